// Stand-in for Material TooltipDrawable's anchor bookkeeping: compile-only.
package popup;

import android.graphics.Rect;

public class PopupHelper {
    public int screenX;
    public final Rect visibleFrame = new Rect();
}
