/*
 * Wraps a KeyListener and first gives backspace and forward-delete presses to s2.e_2.l, passing
 * false for KEYCODE_DEL and true for KEYCODE_FORWARD_DEL. When l reports the key handled, the meta
 * state is adjusted and the press is consumed. All other keys, unhandled deletes and the remaining
 * listener methods go straight to the wrapped listener.
 */
package emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {

    public final g4.e_2 metaStateHelper;
    public final KeyListener keyListener;

    public EmojiKeyListener(final KeyListener keyListener) {
        super();

        g4.e_2 helper = new g4.e_2(21);

        this.keyListener = keyListener;
        this.metaStateHelper = helper;
    }

    @Override
    public final int getInputType() {
        return keyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable content, final int keyCode, final KeyEvent event) {
        final g4.e_2 helper = metaStateHelper;
        helper.getClass();
        final boolean handled;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = s2.e_2.l(content, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = s2.e_2.l(content, event, true);
        } else {
            handled = false;
        }
        // adjustMetaAfterKeypress clears one-shot meta states such as a pressed shift, as a
        // listener does after a keypress it handled; returning true keeps the wrapped listener
        // from acting on the same key.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
            return true;
        }
        return keyListener.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable content, final int keyCode, final KeyEvent event) {
        return keyListener.onKeyUp(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable content, final KeyEvent event) {
        return keyListener.onKeyOther(view, content, event);
    }

    @Override
    public final void clearMetaKeyState(final View view, final Editable content, final int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
