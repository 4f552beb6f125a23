// Stand-in for Firebase Component: the interface it provides, its dependencies, its factory, and whether it joins a set.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2<T> {
    private final Class<T> type;
    private final List<q> dependencies;
    private final h factory;
    private final boolean setMember;

    private d_2(Class<T> type, List<q> dependencies, h factory, boolean setMember) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.factory = factory;
        this.setMember = setMember;
    }

    /** A builder for the single provider of the interface. */
    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type, false);
    }

    /** A fixed value contributed to the interface's set (as Firebase's library versions are). */
    public static <T> d_2<T> g(T value, Class<T> type) {
        return new b_2<>(type, true).f(container -> value).d();
    }

    /** A builder for a member of the interface's set. */
    public static <T> b_2<T> h(Class<T> type) {
        return new b_2<>(type, true);
    }

    public Class<T> getInterface() {
        return type;
    }

    public List<q> getDependencies() {
        return dependencies;
    }

    public h getFactory() {
        return factory;
    }

    public boolean isSetMember() {
        return setMember;
    }

    public static final class b_2<T> {
        private final Class<T> type;
        private final boolean setMember;
        private final List<q> dependencies = new ArrayList<>();
        private h factory;

        private b_2(Class<T> type, boolean setMember) {
            this.type = type;
            this.setMember = setMember;
        }

        /** Adds a dependency. */
        public b_2<T> b(q dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** Sets the factory. */
        public b_2<T> f(h factory) {
            this.factory = factory;
            return this;
        }

        /** Builds the component; a factory is required. */
        public d_2<T> d() {
            if (factory == null) throw new IllegalStateException("Missing required property: factory.");
            return new d_2<>(type, dependencies, factory, setMember);
        }
    }
}
