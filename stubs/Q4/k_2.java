// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper.
package Q4;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class k_2 extends ContextWrapper {
    /** The fragment's base inflater; null means the base context's. */
    public LayoutInflater a;
    private LayoutInflater inflater;

    public k_2(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) return super.getSystemService(name);
        if (inflater == null) inflater = (a != null ? a : LayoutInflater.from(getBaseContext())).cloneInContext(this);
        return inflater;
    }

    public void clear() {
        a = null;
        inflater = null;
    }
}
