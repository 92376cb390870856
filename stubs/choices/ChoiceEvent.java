// Stand-in for Firebase DataSnapshot: a read node with typed value conversion.
package choices;

import com.google.firebase.database.DatabaseReference;

import database.InvalidDataException;
import snapshot.IndexedNode;

public final class ChoiceEvent {
    public final IndexedNode choice;

    public ChoiceEvent(DatabaseReference ref, IndexedNode choice) {
        this.choice = choice;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        Object v = choice.state.getValue();
        if (v == null || type == Object.class) return (T) v;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Integer.class) {
                double d = n.doubleValue();
                if (d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
                    throw new InvalidDataException("Numeric value out of 32-bit integer range: " + n);
                }
                return (T) Integer.valueOf(n.intValue());
            }
            if (type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
        }
        // Firebase can map stored maps onto bean classes, but this stub cannot. Any target type
        // other than Integer, Long and Double must already match the stored value's class, or
        // conversion throws.
        if (type.isInstance(v)) return type.cast(v);
        throw new InvalidDataException("Failed to convert value of type " + v.getClass().getName() + " to " + type.getName());
    }
}
