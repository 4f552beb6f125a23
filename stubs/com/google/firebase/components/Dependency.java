// Stand-in for Firebase Dependency: an interface a component needs, as one value or as a set.
package com.google.firebase.components;

public final class Dependency {
    private final Class<?> type;
    private final boolean set;

    private Dependency(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    /** A required single value. */
    public static Dependency required(Class<?> type) {
        return new Dependency(type, false);
    }

    /** The set of all values registered into the interface's set. */
    public static Dependency setOf(Class<?> type) {
        return new Dependency(type, true);
    }

    public Class<?> getInterface() {
        return type;
    }

    public boolean isSet() {
        return set;
    }
}
