// Stand-in for androidx.navigation.NavDestination.
package app.navigation;

import android.os.Bundle;
import android.util.SparseIntArray;

public class Destination {
    public static int marker;
    public navigation.DestinationGraph parent;
    public final Identity identity = new Identity();
    /** Fragment class of a fragment destination; null for a graph. */
    public String className;
    /** Action id to destination id. */
    public final SparseIntArray actions = new SparseIntArray();

    public static final class Identity {
        public int id;
    }

    /** addInDefaultArgs: no destination declares defaults. */
    public Bundle mergeArguments(Bundle args) {
        return args == null ? null : new Bundle(args);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(identity.id) + ") " + className;
    }
}
