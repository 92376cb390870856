// Stand-in for Material NavigationBarItemView: compile-only.
package items;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ItemView extends FrameLayout {
    public View anchorView;
    public drawable.ShapeDrawable shapeDrawable;

    public ItemView(Context context) {
        super(context);
    }

    public abstract int getItemDefaultMarginResId();

    public abstract int getItemLayoutResId();
}
