// Stand-in for kotlin.Pair: alias of lang.ValuePair.
package app.core;

public final class ValuePair extends lang.ValuePair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
