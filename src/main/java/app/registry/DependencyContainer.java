/*
 * Holds the given SelfContainer, a reference to itself, and one provider built at construction.
 */
package app.registry;

import component.ComponentMarker;

import entrypoints.RetainedAccess;
import entrypoints.RetainedLifecycleAccess;

import factory.IndexedFactory;

import providers.CachedProvider;
import providers.ValueProvider;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class DependencyContainer implements RetainedAccess, RetainedLifecycleAccess, ComponentMarker {

    public final DependencyContainer contextHandler = this;
    public final SelfContainer mainActivity;
    public final ValueProvider defaultRequest;

    public DependencyContainer(SelfContainer selfContainer) {
        this.mainActivity = selfContainer;
        IndexedFactory source = new IndexedFactory(2);
        CachedProvider provider = new CachedProvider();
        // The provider gets the shared UNSET marker as its instance and the factory built with
        // index 2 as its delegate, and is then exposed as defaultRequest.
        provider.instance = CachedProvider.UNSET;
        provider.delegate = source;
        this.defaultRequest = provider;
    }
}
