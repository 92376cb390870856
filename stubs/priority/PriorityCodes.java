// Stand-in for the transport Priority and its int mapping.
package priority;

public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromValue(int value) {
        if (value < 0 || value >= values().length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return values()[value];
    }
}
