/*
 * Wraps an EditText's InputConnection so that deletions asked for by an input method go first to
 * a3.e_2.n, applied to the field's current Editable. Only when n returns false does the wrapped
 * connection perform the deletion. At construction, when b0.i.k is set and b() returns 1, it also
 * writes two extras into the EditorInfo: a metadata version number and a replaceAll flag set to
 * false.
 */
package emoji;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.google.android.gms.internal.ads.td;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final EditText editText;
    public final a3.e_2 emojiHelper;

    public EmojiInputConnection(final EditText editText, final InputConnection inputConn, final EditorInfo outAttrs) {
        // false makes the wrapper immutable, so its target connection cannot be replaced later.
        super(inputConn, false);

        a3.e_2 helper = new a3.e_2();

        this.editText = editText;
        this.emojiHelper = helper;

        if (b0.i.k != null) {
            b0.i i = b0.i.a();
            final int b = i.b();
            if (b == 1) if (outAttrs != null) {
                // A missing extras bundle is created, so the two values below always have
                // somewhere to go.
                if (outAttrs.extras == null) outAttrs.extras = new Bundle();
                b0.f_2 e = i.e;
                e.getClass();
                BaseBundle extras = outAttrs.extras;

                c0.b_2 metadata = (c0.b_2) ((td) e.b).y;
                int a = metadata.a(4);
                // The version falls back to 0 when a(4) returns 0; otherwise it is an int read
                // from the metadata's ByteBuffer.
                int i2 = a != 0 ? ((ByteBuffer) metadata.A).getInt(a + metadata.x) : 0;
                String str = "android.support.text.emoji.emojiCompat_metadataVersion";
                extras.putInt(str, i2);
                BaseBundle extras2 = outAttrs.extras;

                ((b0.i) e.c).getClass();
                String str2 = "android.support.text.emoji.emojiCompat_replaceAll";
                extras2.putBoolean(str2, false);
            }
        }

    }

    @Override
    public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        final Editable current = this.editText.getEditableText();
        final a3.e_2 helper = this.emojiHelper;
        helper.getClass();
        // This method passes false as the last argument and the code-point method below passes
        // true; a true result from n ends the call here without reaching the wrapped connection.
        if (!a3.e_2.n(this, current, beforeLength, afterLength, false))
            return super.deleteSurroundingText(beforeLength, afterLength);
        return true;
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        final Editable current = this.editText.getEditableText();
        final a3.e_2 helper = this.emojiHelper;
        helper.getClass();
        if (!a3.e_2.n(this, current, beforeLength, afterLength, true))
            return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        return true;
    }

}
