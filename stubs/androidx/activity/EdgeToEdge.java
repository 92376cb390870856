// Stand-in for androidx.activity.EdgeToEdge (default scrims).
package androidx.activity;

public final class EdgeToEdge {
    public static final int DEFAULT_LIGHT_SCRIM = 0xE6FFFFFF;
    public static final int DEFAULT_DARK_SCRIM = 0x801B1B1B;

    private EdgeToEdge() {
    }
}
