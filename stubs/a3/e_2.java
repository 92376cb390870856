// Stand-in for UMP ConsentRequestParameters merged with emoji2's delete-surrounding-text helper.
package a3;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

public final class e_2 {
    /** Deletes whole emoji spans that touch the deleted range; false leaves the delete to the caller. */
    public static boolean n(InputConnection ic, Editable ed, int before, int after, boolean inCodePoints) {
        if (ed == null || ic == null || before < 0 || after < 0) return false;
        int sel = Selection.getSelectionStart(ed);
        if (sel == -1 || sel != Selection.getSelectionEnd(ed)) return false;
        int start, end;
        if (inCodePoints) {
            start = Character.offsetByCodePoints(ed, sel, -Math.min(before, Character.codePointCount(ed, 0, sel)));
            end = Character.offsetByCodePoints(ed, sel, Math.min(after, Character.codePointCount(ed, sel, ed.length())));
        } else {
            start = Math.max(sel - before, 0);
            end = Math.min(sel + after, ed.length());
        }
        b0.i.Span[] spans = ed.getSpans(start, end, b0.i.Span.class);
        if (spans.length == 0) return false;
        for (b0.i.Span span : spans) {
            start = Math.min(start, ed.getSpanStart(span));
            end = Math.max(end, ed.getSpanEnd(span));
        }
        ic.beginBatchEdit();
        ed.delete(Math.max(start, 0), Math.min(end, ed.length()));
        ic.endBatchEdit();
        return true;
    }
}
