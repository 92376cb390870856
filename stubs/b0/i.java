// Stand-in for androidx EmojiCompat without an emoji font: processing marks each emoji cluster with a Span.
package b0;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.android.gms.internal.ads.td;

import java.util.ArrayList;
import java.util.List;

public final class i {
    /** Load states: 0 loading, 1 succeeded, 2 failed, 3 default. */
    public static volatile i k;
    public final f_2 e;
    private final List<InitCallback> callbacks = new ArrayList<>();
    private volatile int loadState;

    public i(int loadState) {
        this.loadState = loadState;
        this.e = new f_2(new td(c0.b_2.empty()), this);
    }

    public static i a() {
        i instance = k;
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized. Call EmojiCompat.init() first.");
        return instance;
    }

    public int b() {
        return loadState;
    }

    public void setLoadState(int state) {
        List<InitCallback> ready;
        synchronized (callbacks) {
            loadState = state;
            if (state != 1 && state != 2) return;
            ready = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (InitCallback cb : ready) post(cb, state);
    }

    public void f(InitCallback cb) {
        if (cb == null) throw new NullPointerException("initCallback cannot be null");
        synchronized (callbacks) {
            if (loadState == 1 || loadState == 2) post(cb, loadState);
            else if (!callbacks.contains(cb)) callbacks.add(cb);
        }
    }

    /**
     * Failure callbacks always receive null in this stub, whereas EmojiCompat passes the error
     * that made loading fail.
     */
    private static void post(InitCallback cb, int state) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state == 1) cb.onInitialized();
            else cb.onFailed(null);
        });
    }

    /** Marks the emoji clusters that start in [start, end) with a Span. */
    public CharSequence e(CharSequence cs, int start, int end) {
        if (loadState != 1) throw new IllegalStateException("Not initialized yet");
        if (start < 0 || end < start) throw new IllegalArgumentException("start should be <= than end");
        if (cs == null) return null;
        if (end > cs.length()) throw new IllegalArgumentException("end should be < than charSequence length");
        Spannable out = cs instanceof Spannable ? (Spannable) cs : null;
        int p = start;
        while (p < end) {
            int c = Character.codePointAt(cs, p);
            int q = p + Character.charCount(c);
            // EmojiCompat finds emoji by matching against its font's metadata, but this stub uses
            // a code-point test instead. A code point at or above 0x1F000, or in 0x2600 to 0x27BF,
            // starts a cluster. The cluster then extends over ZWJ-joined code points, U+FE0F,
            // U+20E3 and skin-tone modifiers. For example, a thumbs-up (two chars) followed by
            // U+1F3FB (two chars) gives one span over four chars.
            if (c >= 0x1F000 || (c >= 0x2600 && c <= 0x27BF)) {
                while (q < cs.length()) {
                    int n = Character.codePointAt(cs, q);
                    if (n == 0x200D && q + 1 < cs.length()) {
                        q += 1 + Character.charCount(Character.codePointAt(cs, q + 1));
                    } else if (n == 0xFE0F || n == 0x20E3 || (n >= 0x1F3FB && n <= 0x1F3FF)) {
                        q += Character.charCount(n);
                    } else {
                        break;
                    }
                }
                if (out == null) out = new SpannableString(cs);
                if (out.getSpans(p, q, Span.class).length == 0) out.setSpan(new Span(), p, q, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            p = q;
        }
        return out == null ? cs : out;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable t) {
        }
    }

    /** Marks one emoji (EmojiSpan). */
    public static final class Span {
    }
}
