// Stand-in for emoji2 EmojiInputFilter: processes inserted text once emoji support is loaded.
package emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    private final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode() || source == null || b0.i.k == null || b0.i.k.b() != 1) return source;
        // the view setting its own text again is left alone
        if (dstart == 0 && dend == 0 && dest.length() == 0 && source == textView.getText()) return source;
        CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
        return b0.i.a().e(text, 0, text.length());
    }
}
