// Stand-in for Firebase Dependency: an interface a component needs, as one value or as a set.
package com.google.firebase.components;

public final class q {
    private final Class<?> type;
    private final boolean set;

    private q(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    /** A required single value. */
    public static q i(Class<?> type) {
        return new q(type, false);
    }

    /** The set of all values registered into the interface's set. */
    public static q j(Class<?> type) {
        return new q(type, true);
    }

    public Class<?> getInterface() {
        return type;
    }

    public boolean isSet() {
        return set;
    }
}
