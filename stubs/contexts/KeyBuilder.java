// Stand-in for the transport TransportContext.Builder.
package contexts;

import priority.PriorityCodes;
import transport.TransportKey;

public final class KeyBuilder {
    /**
     * A public field, so null can be stored here directly; the library builder's setPriority
     * throws NullPointerException on null.
     */
    public PriorityCodes priority;
    public byte[] extras;
    private String backendName;

    public KeyBuilder setBackendName(String name) {
        if (name == null) throw new NullPointerException("Null backendName");
        backendName = name;
        return this;
    }

    public TransportKey build() {
        String missing = (backendName == null ? " backendName" : "") + (priority == null ? " priority" : "");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
        return new TransportKey(backendName, extras, priority);
    }
}
