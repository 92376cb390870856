// Stand-in for the transport TransportContext (backend name, extras, priority).
package transport;

import contexts.KeyBuilder;

import java.util.Arrays;
import java.util.Objects;

import priority.PriorityCodes;

public final class TransportKey {
    public final String backendName;
    public final byte[] extras;
    public final PriorityCodes priority;

    /**
     * Unlike the library, reachable without the builder's checks; a null backendName makes equals
     * throw NullPointerException.
     */
    public TransportKey(String backendName, byte[] extras, PriorityCodes priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static KeyBuilder builder() {
        KeyBuilder builder = new KeyBuilder();
        builder.priority = PriorityCodes.DEFAULT;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransportKey)) return false;
        TransportKey k = (TransportKey) o;
        return backendName.equals(k.backendName) && Arrays.equals(extras, k.extras) && priority == k.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }
}
