package com.google.firebase.s;

/**
 * Binds a library name and an extractor; the extractor receives the container's Context only when
 * the component is created.
 */
final class g_2 implements com.google.firebase.components.h {
  private final String a;
  private final h.a_2 b;

  private g_2(String name, h.a_2 extractor) {
    this.a = name;
    this.b = extractor;
  }

  public static com.google.firebase.components.h b(String name, h.a_2 extractor) {
    return new g_2(name, extractor);
  }

  @Override
  public Object a(com.google.firebase.components.e_2 container) {
    return h.access$2100(a, b, container);
  }
}
