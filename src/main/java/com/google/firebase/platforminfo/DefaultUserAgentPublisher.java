/*
 * Builds a user-agent string of name/version pairs from two sources. The constructor fixes the
 * part taken from the container's set of LibraryVersion components, and getUserAgent appends
 * whatever the process-wide registrar holds at the time of each call. component() declares the set
 * dependency and leaves construction to a factory, while fromContainer passes the container's set
 * and the registrar singleton to the constructor.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
  private final String libraryUserAgent;
  private final GlobalLibraryVersionRegistrar registrar;

  DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registry) {
    // Built only once, so the registrar part is the only one that can change between calls to
    // getUserAgent.
    this.libraryUserAgent = toUserAgent(versions);
    this.registrar = registry;
  }

  public static com.google.firebase.components.Component<UserAgentPublisher> component() {
    return com.google.firebase.components.Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(DefaultUserAgentPublisherFactory.getInstance())
        .build();
  }

  static UserAgentPublisher fromContainer(com.google.firebase.components.ComponentContainer container) {
    return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
  }

  /**
   * Joins each entry as getLibraryName()/getVersion() with single spaces between and none trailing;
   * an empty set yields an empty string.
   */
  private static String toUserAgent(Set<LibraryVersion> libraryInfo) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraryInfo.iterator();
    while (iterator.hasNext()) {
      LibraryVersion lib = iterator.next();
      // Entries come out in the set's iteration order, so callers should not rely on the order of
      // the pairs.
      builder.append(lib.getLibraryName()).append('/').append(lib.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    Set<LibraryVersion> runtimeVersions = registrar.getRegisteredVersions();
    // Skipping the join when nothing is registered avoids a trailing space. For example, a fixed
    // "a/1" with a registered {b/2} gives "a/1 b/2", and with no registered entries it gives just
    // "a/1".
    if (runtimeVersions.isEmpty()) {
      return libraryUserAgent;
    }
    return libraryUserAgent + ' ' + toUserAgent(registrar.getRegisteredVersions());
  }
}
