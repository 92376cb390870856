// Stand-in for Hilt ApplicationComponentManager: builds the application component once.
package Q4;

import providers.ValueProvider;

public final class f_2 implements R4.b_2 {
    private final ValueProvider supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public f_2(ValueProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object b() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
