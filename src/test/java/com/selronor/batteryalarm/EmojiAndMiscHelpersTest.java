/*
 * Tests emoji text helpers and several small utilities on Robolectric views. The emoji tests
 * depend on the static b0.i.k, which each test sets and reset clears. spans counts the b0.i.Span
 * objects left in a text. The remaining tests cover a bounded object pool, a reflective proxy
 * handler that forwards to a DelegateTarget, and layout-change listeners that update a badge
 * drawable and a popup position.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.text.*;
import android.text.method.*;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import app.adapter.ItemLayoutStyle;
import app.layout.LayoutChangeListener;
import app.proxy.ReflectiveInvocationHandler;
import emoji.*;
import pool.ObjectPool;

import java.lang.reflect.Proxy;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EmojiAndMiscHelpersTest {
    /**
     * Two chars forming one code point, so removing it must remove both chars.
     */
    private static final String SMILE = "\uD83D\uDE00";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EditText edit = new EditText(activity);

    @After
    public void reset() {
        b0.i.k = null;
    }

    private static int spans(Spanned text) {
        return text.getSpans(0, text.length(), b0.i.Span.class).length;
    }

    @Test
    public void watcherMarksInsertedEmojiOrReprocessesOnceLoaded() {
        EmojiEditTextWatcher watcher = new EmojiEditTextWatcher(edit);
        edit.addTextChangedListener(watcher);
        activity.setContentView(edit);
        // While b0.i.k is null the first emoji gets no span; once it is set with 1, the next
        // appended emoji is marked, starting at 3 after a and the first emoji's two chars.
        edit.append("a" + SMILE);
        b0.i.k = new b0.i(1);
        edit.append(SMILE);
        assertEquals(3, edit.getText().getSpanStart(edit.getText().getSpans(0, 5, b0.i.Span.class)[0]));

        // Set with 0, the watcher installs its delegate once and keeps it on later edits; after
        // setLoadState(1) the whole text is reprocessed, both emoji carry spans and the cursor set
        // earlier stays at 1.
        b0.i loading = b0.i.k = new b0.i(0);
        edit.append("b");
        EditTextInitCallback callback = watcher.delegateWatcher;
        edit.append("c");
        assertSame(callback, watcher.delegateWatcher);
        edit.setSelection(1);
        loading.setLoadState(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, spans(edit.getText()));
        assertEquals(1, edit.getSelectionStart());
    }

    @Test
    public void inputConnectionReportsMetadataAndDeletesWholeEmoji() {
        EditorInfo info = new EditorInfo();
        b0.i.k = new b0.i(1);
        edit.setText("a" + SMILE + "b" + SMILE);
        b0.i.a().e(edit.getText(), 0, edit.length());
        EmojiInputConnection connection = new EmojiInputConnection(edit, edit.onCreateInputConnection(new EditorInfo()), info);
        // The editor info is filled with metadata version 0 and replaceAll false.
        assertEquals(0, info.extras.getInt("android.support.text.emoji.emojiCompat_metadataVersion", -1));
        assertFalse(info.extras.getBoolean("android.support.text.emoji.emojiCompat_replaceAll", true));
        // The text a, emoji, b, emoji is six chars. Deleting one code point at 6 drops the last
        // emoji, and deleting one char at 3 removes the first emoji's two chars, leaving ab. The
        // cursor is then at 1, where the next delete removes a.
        edit.setSelection(6);
        assertTrue(connection.deleteSurroundingTextInCodePoints(1, 0));
        edit.setSelection(3);
        assertTrue(connection.deleteSurroundingText(1, 0));
        assertEquals("ab", edit.getText().toString());
        assertTrue(connection.deleteSurroundingText(1, 0));
        assertEquals("b", edit.getText().toString());
    }

    @Test
    public void keyListenerDeletesWholeEmojiAndPassesOtherKeysOn() {
        b0.i.k = new b0.i(1);
        Editable content = new SpannableStringBuilder("a" + SMILE + SMILE + "b");
        b0.i.a().e(content, 0, content.length());
        EmojiKeyListener listener = new EmojiKeyListener(TextKeyListener.getInstance());
        // With the cursor at 3, between the two emoji, DEL removes the first and FORWARD_DEL the
        // second, each whole, leaving ab; at 2 no emoji is beside the cursor, so the wrapped
        // listener removes b.
        Selection.setSelection(content, 3);
        for (int key : new int[]{KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_FORWARD_DEL}) {
            assertTrue(listener.onKeyDown(edit, content, key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        assertEquals("ab", content.toString());
        Selection.setSelection(content, 2);
        listener.onKeyDown(edit, content, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("a", content.toString());
    }

    @Test
    public void textViewHelperWrapsOnceAndUnwrapsOnlyWhileConfigured() {
        TextView view = new TextView(activity);
        EmojiTextViewDelegate delegate = new EmojiTextViewDelegate(view);
        // Before b0.i.k is set, N(true) installs no transformation; afterwards repeated calls wrap
        // only once, keep a null original and add a single filter.
        delegate.N(true);
        assertNull(view.getTransformationMethod());
        b0.i.k = new b0.i(1);
        delegate.N(true);
        delegate.N(true);
        assertNull(((EmojiTransformationMethod) view.getTransformationMethod()).original);
        InputFilter own = view.getFilters()[0];
        assertEquals(1, view.getFilters().length);
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9), new EmojiInputFilter(view), own});
        // N(false) strips both emoji filters and the transformation but keeps the length filter; a
        // password transformation set afterwards is left untouched by N(true).
        delegate.N(false);
        assertNull(view.getTransformationMethod());
        assertTrue(view.getFilters()[0] instanceof InputFilter.LengthFilter && view.getFilters().length == 1);
        view.setTransformationMethod(PasswordTransformationMethod.getInstance());
        delegate.N(true);
        assertSame(PasswordTransformationMethod.getInstance(), view.getTransformationMethod());
    }

    @Test
    public void objectPoolIsABoundedStackThatRejectsDuplicates() {
        // Capacity 2: the third release is dropped, acquire returns the newest first and an empty
        // pool gives null. releaseUnique throws for an instance already held and returns false
        // when the pool is full. Capacity 0 is refused.
        ObjectPool<String> pool = new ObjectPool<>(2);
        pool.release("a");
        pool.release("b");
        pool.release("c");
        assertEquals("b", pool.acquire());
        assertEquals("a", pool.acquire());
        assertNull(pool.acquire());
        String a = "a";
        assertTrue(pool.releaseUnique(a));
        assertThrows(IllegalStateException.class, () -> pool.releaseUnique(a));
        assertTrue(pool.releaseUnique("b"));
        assertFalse(pool.releaseUnique("c"));
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool<String>(0));
    }

    public interface Greeter {
        String greet(String name);
    }

    /**
     * Package-private, so the handler's reflective call made through it fails and surfaces as a
     * RuntimeException.
     */
    interface Hidden {
        String greet(String name);
    }

    public static class Target extends delegates.DelegateTarget implements Greeter, Hidden {
        public String greet(String name) {
            if (name == null) throw new IllegalStateException("boom");
            return "hi " + name;
        }
    }

    @Test
    public void proxyForwardsToTheDelegateAndUnwrapsItsExceptions() {
        ReflectiveInvocationHandler handler = new ReflectiveInvocationHandler(new Target());
        ClassLoader loader = getClass().getClassLoader();
        Greeter greeter = (Greeter) Proxy.newProxyInstance(loader, new Class<?>[]{Greeter.class}, handler);
        assertEquals("hi bo", greeter.greet("bo"));
        // The target's own exception comes out unchanged rather than wrapped.
        assertEquals("boom", assertThrows(IllegalStateException.class, () -> greeter.greet(null)).getMessage());
        Hidden hidden = (Hidden) Proxy.newProxyInstance(loader, new Class<?>[]{Hidden.class}, handler);
        assertTrue(assertThrows(RuntimeException.class, () -> hidden.greet("x")).getMessage().startsWith("Reflection failed for method"));
    }

    @Test
    public void layoutListenersMoveTheBadgeAndRecordThePopupPosition() {
        ItemLayoutStyle item = new ItemLayoutStyle(activity);
        View anchor = item.anchorView = new View(activity);
        anchor.addOnLayoutChangeListener(new LayoutChangeListener(1, item));
        // The first layout happens before shapeDrawable is set, so nothing is updated; later
        // layouts copy the anchor's bounds and the anchor itself, except while the anchor is
        // invisible.
        anchor.layout(0, 0, 40, 20);
        item.shapeDrawable = new drawable.ShapeDrawable();
        anchor.layout(0, 0, 50, 30);
        assertEquals(new Rect(0, 0, 50, 30), item.shapeDrawable.getBounds());
        assertSame(anchor, item.shapeDrawable.anchor);
        anchor.setVisibility(View.INVISIBLE);
        anchor.layout(0, 0, 60, 60);
        assertEquals(new Rect(0, 0, 50, 30), item.shapeDrawable.getBounds());

        popup.PopupHelper popup = new popup.PopupHelper();
        FrameLayout root = new FrameLayout(activity);
        // With 30px left padding the child lands at x 30 on screen, and the listener stores that
        // same value in screenX along with a non-empty visible frame.
        root.setPadding(30, 0, 0, 0);
        root.addView(anchor = new View(activity));
        anchor.addOnLayoutChangeListener(new LayoutChangeListener(2, popup));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        assertEquals(30, location[0]);
        assertEquals(30, popup.screenX);
        assertFalse(popup.visibleFrame.isEmpty());
    }
}
