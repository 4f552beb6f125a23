package com.google.firebase.s;

/**
 * Publishes the user-agent string built from the library versions.
 */
public interface i {
  String a();
}
