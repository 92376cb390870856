// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager: builds the application component once.
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

import providers.ValueProvider;

public final class ApplicationComponentManager implements GeneratedComponentManager {
    private final ValueProvider supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ValueProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
