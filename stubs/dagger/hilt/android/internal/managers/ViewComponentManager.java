// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager (its FragmentContextWrapper).
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static final class FragmentContextWrapper extends ContextWrapper {
        /** The fragment's base inflater; null means the base context's. */
        public LayoutInflater baseInflater;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) return super.getSystemService(name);
            if (inflater == null) inflater = (baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext())).cloneInContext(this);
            return inflater;
        }

        /**
         * Called by hand here; Hilt's wrapper clears these itself when the fragment is destroyed.
         */
        public void clear() {
            baseInflater = null;
            inflater = null;
        }
    }
}
