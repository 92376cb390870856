/*
 * Returns a new Object on every get for id 2; any other id throws an AssertionError carrying that
 * id.
 */
package factory;

import providers.ValueProvider;

/** The generated switching provider: id 2 is the retained-scope binding. */
public final class IndexedFactory implements ValueProvider {
    private final int id;

    public IndexedFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 2) return new Object();
        throw new AssertionError(id);
    }
}
