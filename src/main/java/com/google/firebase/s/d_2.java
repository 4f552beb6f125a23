package com.google.firebase.s;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions; safe to use from any thread.
 */
public class d_2 {
  private static final d_2 a = new d_2();
  private final Set<f_2> b = new HashSet<>();

  d_2() {}

  public static d_2 a() {
    return a;
  }

  /** A snapshot of the versions registered so far. */
  public Set<f_2> b() {
    synchronized (b) {
      return Collections.unmodifiableSet(new HashSet<>(b));
    }
  }

  public void c(String library, String version) {
    synchronized (b) {
      b.add(f_2.a(library, version));
    }
  }
}
