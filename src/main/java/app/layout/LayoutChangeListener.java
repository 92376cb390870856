/*
 * Reacts to a view's layout change in one of several ways, chosen by variant, and casts the shared
 * target to the type that variant expects. One variant keeps an item view's shape drawable sized
 * to, and anchored on, its anchor view. The default records the changed view's on-screen x and the
 * window's visible frame into a PopupHelper.
 */
package app.layout;

import drawable.ShapeDrawable;

import items.ItemView;

import android.graphics.Rect;
import android.view.View;

import app.adapter.ItemLayoutStyle;

import com.google.android.material.bottomappbar.BottomAppBar;

import popup.PopupHelper;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which of the listener behaviours below applies
    public final int variant;
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (variant) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            case 1:
                ItemView listItemView = (ItemLayoutStyle) this.target;
                View view2 = listItemView.anchorView;
                // Only a visible anchor (visibility 0) is measured. A hidden anchor or a null
                // drawable leaves the drawable unchanged.
                if (view2.getVisibility() == 0) {
                    ShapeDrawable shapeDrawable = listItemView.shapeDrawable;
                    if (shapeDrawable != null) {
                        Rect rect = new Rect();
                        view2.getDrawingRect(rect);
                        shapeDrawable.setBounds(rect);
                        shapeDrawable.anchorTo(view2, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                PopupHelper popupHelper = (PopupHelper) this.target;
                popupHelper.getClass();
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                // Only the x coordinate is kept; the y in iArr[1] is dropped.
                popupHelper.screenX = iArr[0];
                view.getWindowVisibleDisplayFrame(popupHelper.visibleFrame);
                return;
        }
    }
}
