// Stand-in for emoji2 EmojiProcessor.delete: a delete key next to or inside an emoji removes it whole.
package s2;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

public final class e_2 {
    public static boolean l(Editable content, KeyEvent event, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) return false;
        int caret = Selection.getSelectionStart(content);
        if (caret == -1 || caret != Selection.getSelectionEnd(content)) return false;
        for (b0.i.Span span : content.getSpans(caret, caret, b0.i.Span.class)) {
            int start = content.getSpanStart(span);
            int end = content.getSpanEnd(span);
            if ((forwardDelete && start == caret) || (!forwardDelete && end == caret) || (caret > start && caret < end)) {
                content.delete(start, end);
                return true;
            }
        }
        return false;
    }
}
