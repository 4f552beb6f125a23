/*
 * Makes components that each add one LibraryVersion to a set. The create method uses a fixed pair.
 * The fromContext method needs the Android Context, and an extractor reads the version from it
 * when the container builds the value. LibraryVersionFactory calls fromContainer for that lazy
 * case.
 */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class LibraryVersionComponent {

  /**
   * Registers a LibraryVersion built from the given pair as a fixed value, with no dependencies.
   */
  public static com.google.firebase.components.Component<?> create(String library, String version) {
    return com.google.firebase.components.Component.intoSet(LibraryVersion.create(library, version), LibraryVersion.class);
  }

  public static com.google.firebase.components.Component<?> fromContext(String library, VersionExtractor<Context> extractor) {
    return com.google.firebase.components.Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(LibraryVersionFactory.of(library, extractor))
        .build();
  }

  static LibraryVersion fromContainer(String library, VersionExtractor extractor, com.google.firebase.components.ComponentContainer container) {
    // The Context comes from the dependency declared in fromContext. The extractor is raw, so its
    // result is used as a String with no type check at this call.
    return LibraryVersion.create(library, extractor.extract((Context) container.get(Context.class)));
  }

  public interface VersionExtractor<T> {
    String extract(T value);
  }
}
