// Stand-in for androidx.core.os.BundleKt (bundleOf): builds a Bundle from kotlin.Pair (key, value) items.
package androidx.core.os;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

import kotlin.Pair;

public final class BundleKt {
    private BundleKt() {
    }

    public static Bundle bundleOf(Pair<?, ?>... pairs) {
        Bundle b = new Bundle(pairs.length);
        for (Pair<?, ?> p : pairs) {
            String k = (String) p.getFirst();
            Object v = p.getSecond();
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
