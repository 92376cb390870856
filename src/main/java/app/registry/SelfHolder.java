/*
 * Acts as an activity-level component. It takes a SelfContainer and a DependencyContainer but
 * stores neither; its only state is self, pointing back at itself.
 */
package app.registry;

import component.ComponentMarker;

import entrypoints.ActivityAccess;

import injection.ActivityInjector;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class SelfHolder implements ActivityInjector, ActivityAccess, ComponentMarker {

    public final SelfHolder self = this;

    public SelfHolder(SelfContainer selfContainer, DependencyContainer dependencyContainer) {
    }
}
