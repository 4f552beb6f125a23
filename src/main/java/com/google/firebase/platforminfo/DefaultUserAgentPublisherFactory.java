/*
 * Supplies the one factory that DefaultUserAgentPublisher.component() attaches; each create call
 * builds a new publisher from the container.
 */
package com.google.firebase.platforminfo;

/**
 * Stateless factory shared as one instance; creation is delegated to DefaultUserAgentPublisher.
 */
final class DefaultUserAgentPublisherFactory implements com.google.firebase.components.ComponentFactory {
  private static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

  private DefaultUserAgentPublisherFactory() {}

  public static com.google.firebase.components.ComponentFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    // The container must hold the LibraryVersion set that component() declares as its dependency.
    return DefaultUserAgentPublisher.fromContainer(container);
  }
}
