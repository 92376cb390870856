// Stand-in for minified kotlin.Pair: alias of lang.ValuePair.
package U4;

public final class e_2 extends lang.ValuePair {
    public e_2(Object first, Object second) {
        super(first, second);
    }
}
