// Stand-in for kotlin.Pair (final in stdlib); fields only, so Kotlin reads first/second directly.
package lang;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
