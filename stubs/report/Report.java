// Stand-in for CrashlyticsReport: its fields as a map.
package report;

import java.util.Map;

public final class Report {
    public final Map<String, Object> fields;

    public Report(Map<String, Object> fields) {
        this.fields = fields;
    }
}
