// Stand-in for kotlin SynchronizedLazyImpl: forwards to kotlin.LazyKt.lazy.
package U4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public i(Function0<?> initializer) {
        delegate = LazyKt.lazy(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
