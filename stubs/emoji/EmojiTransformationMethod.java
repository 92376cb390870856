// Stand-in for emoji2 EmojiTransformationMethod: processes the (optionally transformed) text.
package emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod original;

    public EmojiTransformationMethod(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) return source;
        if (original != null) source = original.getTransformation(source, view);
        if (source != null && b0.i.k != null && b0.i.k.b() == 1) return b0.i.a().e(source, 0, source.length());
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence source, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (original != null) original.onFocusChanged(view, source, focused, direction, previouslyFocusedRect);
    }
}
