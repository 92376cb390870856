/*
 * Builds a comma-separated list of the device's supported ABIs, in the order Build.SUPPORTED_ABIS
 * gives them, as a suspendable block.
 */
package app.battery.background;

import android.os.Build;

import coroutines.ResumeCallback;
import coroutines.SuspendBlock;
import coroutines.TaskScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.util.AppUtil;

public final class SupportedAbisCollector extends SuspendBlock implements Function2<Object, Object, Object> {
    public SupportedAbisCollector(int arity, ResumeCallback callback) {
        super(arity, callback);
    }

    @Override
    public final ResumeCallback create(ResumeCallback callback, Object obj) {
        // create always passes arity 2, whatever arity this instance was built with.
        return new SupportedAbisCollector(2, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SupportedAbisCollector) create((ResumeCallback) obj2, (TaskScope) obj)).runBody(Unit.INSTANCE);
    }

    @Override
    public final Object runBody(Object result) {
        AppUtil.throwIfFailure(result);
        // Joins the supported ABIs, separated by ", "
        String[] abis = Build.SUPPORTED_ABIS;
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (String abi : abis) {
            // The separator goes before every element after the first: two ABIs such as arm64-v8a
            // and armeabi-v7a give "arm64-v8a, armeabi-v7a", and an empty array gives the empty
            // string.
            if (++count > 1) {
                builder.append(", ");
            }
            AppUtil.appendElement(builder, abi, null);
        }
        builder.append("");
        return builder.toString();
    }
}
