// Stand-in for dagger DoubleCheck: calls its delegate once and caches the result.
package providers;

public final class CachedProvider implements ValueProvider {
    public static final Object UNSET = new Object();
    public volatile Object instance = UNSET;
    public ValueProvider delegate;

    /**
     * Leaves delegate null, so get() throws NullPointerException until it is set; DoubleCheck has
     * no such constructor.
     */
    public CachedProvider() {
    }

    public CachedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    Object current = instance;
                    if (current != UNSET && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
