// Stand-in for Firebase Component: the interface it provides, its dependencies, its factory, and whether it joins a set.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {
    private final Class<T> type;
    private final List<Dependency> dependencies;
    private final ComponentFactory factory;
    private final boolean setMember;

    private Component(Class<T> type, List<Dependency> dependencies, ComponentFactory factory, boolean setMember) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.factory = factory;
        this.setMember = setMember;
    }

    /** A builder for the single provider of the interface. */
    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type, false);
    }

    /** A fixed value contributed to the interface's set (as Firebase's library versions are). */
    public static <T> Component<T> intoSet(T value, Class<T> type) {
        return new Builder<>(type, true).factory(container -> value).build();
    }

    /** A builder for a member of the interface's set. */
    public static <T> Builder<T> intoSetBuilder(Class<T> type) {
        return new Builder<>(type, true);
    }

    public Class<T> getInterface() {
        return type;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory getFactory() {
        return factory;
    }

    public boolean isSetMember() {
        return setMember;
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final boolean setMember;
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory factory;

        private Builder(Class<T> type, boolean setMember) {
            this.type = type;
            this.setMember = setMember;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        /** Builds the component; a factory is required. */
        public Component<T> build() {
            if (factory == null) throw new IllegalStateException("Missing required property: factory.");
            return new Component<>(type, dependencies, factory, setMember);
        }
    }
}
