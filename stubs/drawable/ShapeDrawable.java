// Stand-in for Material BadgeDrawable: compile-only; anchorTo keeps the anchor.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public class ShapeDrawable extends Drawable {
    public View anchor;

    public void anchorTo(View anchor, FrameLayout parent) {
        this.anchor = anchor;
    }

    /**
     * Draws nothing, unlike Material's BadgeDrawable, which paints the badge.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
