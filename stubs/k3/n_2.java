// Stand-in for Guava RegularImmutableSet (G = the empty multibinding set).
package k3;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class n_2 extends AbstractSet<Object> {
    public static final n_2 G = new n_2(new Object[0]);
    public final int E;
    private final Object[] elements;

    public n_2(Object[] elements) {
        this.elements = elements.clone();
        this.E = elements.length;
    }

    @Override
    public int size() {
        return E;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).iterator();
    }
}
