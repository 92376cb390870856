// Stand-in for the GMA executors (direct).
package adutil;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor primary = Runnable::run, secondary = Runnable::run;
}
