// Stand-in for minified kotlin CollectionsKt (listOf).
package V4;

public final class j {
    private j() {
    }

    public static java.util.List n(Object[] a) {
        return kotlin.collections.CollectionsKt.listOf(a);
    }
}
