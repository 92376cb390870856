// Stand-in for the gms measurement worker: records each task and runs it at once.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsScheduler {
    public final List<Runnable> posted = new ArrayList<>();

    public void post(Runnable task) {
        posted.add(task);
        task.run();
    }
}
