// Stand-in for Firebase ComponentFactory: makes a component's value from its container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
