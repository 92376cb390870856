/*
 * Acts as a singleton-level component through its interfaces. Its only member is contextHandler,
 * which always refers to the instance itself.
 */
package app.registry;

import component.ComponentMarker;

import entrypoints.SingletonAccess;
import entrypoints.SingletonProviders;

import singleton.SingletonMarker;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class SelfContainer implements AppInjector, SingletonMarker, SingletonAccess, SingletonProviders, ComponentMarker {

    public final SelfContainer contextHandler = this;
}
