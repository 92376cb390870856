// Stand-in for the gms measurement flag definitions under the receiver's name.
package analytics;

public class AnalyticsFlags extends flags.FlagRegistry {
}
