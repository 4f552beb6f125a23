/*
 * Remembers a library name and a version extractor and, on each container request, hands both to
 * LibraryVersionComponent.fromContainer.
 */
package com.google.firebase.platforminfo;

final class LibraryVersionFactory implements com.google.firebase.components.ComponentFactory {
  private final String libraryName;
  private final LibraryVersionComponent.VersionExtractor extractor;

  private LibraryVersionFactory(String name, LibraryVersionComponent.VersionExtractor extractor) {
    this.libraryName = name;
    this.extractor = extractor;
  }

  public static com.google.firebase.components.ComponentFactory of(String name, LibraryVersionComponent.VersionExtractor extractor) {
    return new LibraryVersionFactory(name, extractor);
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    // Nothing is cached here, so every call builds a new LibraryVersion from the container's
    // Context.
    return LibraryVersionComponent.fromContainer(libraryName, extractor, container);
  }
}
