package com.google.firebase.s;

/**
 * A library name and its version; equal when both parts are equal.
 */
public final class f_2 {
  private final String a;
  private final String b;

  private f_2(String name, String version) {
    if (name == null || version == null) {
      throw new NullPointerException("Null name or version");
    }
    this.a = name;
    this.b = version;
  }

  public static f_2 a(String name, String version) {
    return new f_2(name, version);
  }

  public String b() {
    return a;
  }

  public String c() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof f_2 && a.equals(((f_2) o).a) && b.equals(((f_2) o).b);
  }

  @Override
  public int hashCode() {
    return a.hashCode() * 1000003 ^ b.hashCode();
  }
}
