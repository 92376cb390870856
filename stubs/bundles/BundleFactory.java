// Stand-in for androidx.core.os.bundleOf: builds a Bundle from kotlin.Pair or lang.ValuePair (key, value) items.
package bundles;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle bundleOf(Object... pairs) {
        Bundle b = new Bundle(pairs.length);
        for (Object p : pairs) {
            boolean kp = p instanceof kotlin.Pair;
            String k = (String) (kp ? ((kotlin.Pair<?, ?>) p).getFirst() : ((lang.ValuePair) p).first);
            Object v = kp ? ((kotlin.Pair<?, ?>) p).getSecond() : ((lang.ValuePair) p).second;
            if (v == null) b.putString(k, null);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Long) b.putLong(k, (Long) v);
            else if (v instanceof Double) b.putDouble(k, (Double) v);
            else if (v instanceof CharSequence) b.putCharSequence(k, (CharSequence) v);
            else if (v instanceof Parcelable) b.putParcelable(k, (Parcelable) v);
            else if (v instanceof Serializable) b.putSerializable(k, (Serializable) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass().getCanonicalName() + " for key \"" + k + "\"");
        }
        return b;
    }
}
