// Stand-in for minified kotlin.Unit: holds the served kotlin.Unit.INSTANCE.
package U4;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
