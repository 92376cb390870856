// Stand-in for CrashlyticsReportJsonTransform: a report as JSON text.
package json;

import org.json.JSONObject;

import report.Report;

public final class ReportJson {
    public static final ReportJson encoder = new ReportJson();

    public String encode(Object report) {
        return new JSONObject(((Report) report).fields).toString();
    }
}
