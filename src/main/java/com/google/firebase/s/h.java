package com.google.firebase.s;

import android.content.Context;

import com.google.firebase.components.q;

public class h {

  /**
   * Registers an f_2 built from the given pair as a fixed value, with no dependencies.
   */
  public static com.google.firebase.components.d_2<?> a(String library, String version) {
    return com.google.firebase.components.d_2.g(f_2.a(library, version), f_2.class);
  }

  /**
   * The value is computed lazily from the Context, so Context is declared as a dependency before
   * the factory is attached.
   */
  public static com.google.firebase.components.d_2<?> b(String library, a_2<Context> extractor) {
    return com.google.firebase.components.d_2.h(f_2.class)
        .b(q.i(Context.class))
        .f(g_2.b(library, extractor))
        .d();
  }

  static f_2 access$2100(String library, a_2 extractor, com.google.firebase.components.e_2 container) {
    return f_2.a(library, extractor.a((Context) container.a(Context.class)));
  }

  public interface a_2<T> {
    String a(T value);
  }
}
