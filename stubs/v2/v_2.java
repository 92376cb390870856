// Stand-in for the UMP request executor (runs inline).
package v2;

public final class v_2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
