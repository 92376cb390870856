// Stand-in for the gms measurement flag definitions: the list of all flags and the receiver's two flags.
package flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlagRegistry {
    public static final List<Flag> flags = Collections.synchronizedList(new ArrayList<>());
    public static final Flag TRIGGERS = new Flag("TRIGGERS", false);
    public static final Flag SGTM_BATCHES = new Flag("SGTM_BATCHES", false);

    /** One flag; value starts at the default (a test may set it). */
    public static final class Flag {
        public volatile Object value;

        public Flag(String name, Object defaultValue) {
            this.value = defaultValue;
            flags.add(this);
        }

        public Object b() {
            return value;
        }
    }
}
