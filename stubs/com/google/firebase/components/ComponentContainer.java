// Stand-in for Firebase ComponentContainer: hands out what the components depend on.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    /** The one value of the interface. */
    <T> T get(Class<T> type);

    /** Every value registered into the set of the interface. */
    <T> Set<T> setOf(Class<T> type);
}
