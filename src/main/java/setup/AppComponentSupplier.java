/*
 * Each get call builds a new SelfContainer; nothing is cached, so single-instance behaviour
 * depends on the caller keeping the result.
 */
package setup;

import app.registry.SelfContainer;

import providers.ValueProvider;

/** Builds the application (singleton) component. */
public final class AppComponentSupplier implements ValueProvider {
    @Override
    public Object get() {
        return new SelfContainer();
    }
}
