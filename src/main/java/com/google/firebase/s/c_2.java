package com.google.firebase.s;

import com.google.firebase.components.q;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements i {
  private final String a;
  private final d_2 b;

  c_2(Set<f_2> versions, d_2 registry) {
    // Computed once from the versions present at construction; only the registry part is re-read
    // on each call.
    this.a = d(versions);
    this.b = registry;
  }

  public static com.google.firebase.components.d_2<i> b() {
    return com.google.firebase.components.d_2.a(i.class)
        .b(q.j(f_2.class))
        .f(b_2.b())
        .d();
  }

  static i access$2100(com.google.firebase.components.e_2 container) {
    return new c_2(container.b(f_2.class), d_2.a());
  }

  /**
   * Joins each entry as b()/c() with single spaces between and none trailing; an empty set yields
   * an empty string.
   */
  private static String d(Set<f_2> libraryInfo) {
    StringBuilder builder = new StringBuilder();
    Iterator<f_2> iterator = libraryInfo.iterator();
    while (iterator.hasNext()) {
      f_2 lib = iterator.next();
      builder.append(lib.b()).append('/').append(lib.c());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String a() {
    Set<f_2> runtimeVersions = b.b();
    // With an empty registry the fixed string is returned alone, so no trailing space is added.
    if (runtimeVersions.isEmpty()) {
      return a;
    }
    return a + ' ' + d(b.b());
  }
}
