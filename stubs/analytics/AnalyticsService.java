// Stand-in for the gms measurement service core: its log, config and worker.
package analytics;

import flags.FlagRegistry;

public class AnalyticsService {
    public AnalyticsLog log = new AnalyticsLog();
    public Config config = new Config();
    public AnalyticsScheduler scheduler = new AnalyticsScheduler();

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static class Config {
        public boolean isEnabled(String appId, FlagRegistry.Flag flag) {
            return Boolean.TRUE.equals(flag.b());
        }
    }
}
