/*
 * Holds one immutable name and version pair that the user-agent code joins as name/version;
 * equality and hashing both use the two strings.
 */
package com.google.firebase.platforminfo;

/**
 * A library name and its version; equal when both parts are equal.
 */
public final class LibraryVersion {
  private final String libraryName;
  private final String version;

  private LibraryVersion(String name, String version) {
    // Rejecting null here lets equals and hashCode call methods on both fields without further
    // checks.
    if (name == null || version == null) {
      throw new NullPointerException("Null name or version");
    }
    this.libraryName = name;
    this.version = version;
  }

  public static LibraryVersion create(String name, String version) {
    return new LibraryVersion(name, version);
  }

  public String getLibraryName() {
    return libraryName;
  }

  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LibraryVersion && libraryName.equals(((LibraryVersion) o).libraryName) && version.equals(((LibraryVersion) o).version);
  }

  @Override
  public int hashCode() {
    // Multiplication binds before XOR; both fields feed the hash, so equal pairs always hash
    // alike.
    return libraryName.hashCode() * 1000003 ^ version.hashCode();
  }
}
