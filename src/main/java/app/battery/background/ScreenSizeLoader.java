/*
 * Reads the screen's pixel width and height from the context's display metrics as a suspendable
 * block and returns them as a Pair, width first.
 */
package app.battery.background;

import android.content.Context;
import android.util.DisplayMetrics;

import coroutines.ResumeCallback;
import coroutines.SuspendBlock;
import coroutines.TaskScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.Pair;

import app.util.AppUtil;

public final class ScreenSizeLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Context context;

    public ScreenSizeLoader(Context context, ResumeCallback callback) {
        super(2, callback);
        this.context = context;
    }

    @Override
    public final ResumeCallback create(ResumeCallback callback, Object obj) {
        return new ScreenSizeLoader(context, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh block bound to the given continuation and runs it at once with
        // Unit as the resume value.
        return ((ScreenSizeLoader) create((ResumeCallback) obj2, (TaskScope) obj)).runBody(Unit.INSTANCE);
    }

    @Override
    public final Object runBody(Object result) {
        AppUtil.throwIfFailure(result);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Values are raw pixels from the current display metrics, for example Pair(1080, 2400).
        return new Pair(metrics.widthPixels, metrics.heightPixels);
    }
}
