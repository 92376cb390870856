// Stand-in for an R8-outlined string concatenation.
package text;

public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(String a, String b, String c) { return a + b + c; }
}
