// Stand-in for Timber's Forest holder under a minified name.
package D5;

public class a_2 extends logging.Logger {
    public static final p1.d_2 a = new p1.d_2();
}
