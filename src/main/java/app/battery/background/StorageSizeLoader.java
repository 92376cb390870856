/*
 * Computes the total size of the device's data partition in gigabytes, rounded to two decimals, as
 * a suspendable block. Any exception during the read, format or parse is logged and turns into
 * 0.0, so callers always get a Double back.
 */
package app.battery.background;

import android.os.Environment;

import coroutines.ResumeCallback;
import coroutines.SuspendBlock;
import coroutines.TaskScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import logging.Logs;

import tree.LogTree;

import app.util.AppUtil;

import java.util.Arrays;
import java.util.Locale;

public final class StorageSizeLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    public StorageSizeLoader(int arity, ResumeCallback callback) {
        super(arity, callback);
    }

    @Override
    public final ResumeCallback create(ResumeCallback callback, Object obj) {
        // create always passes arity 2, whatever arity this instance was built with.
        return new StorageSizeLoader(2, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageSizeLoader) create((ResumeCallback) obj2, (TaskScope) obj)).runBody(Unit.INSTANCE);
    }

    @Override
    public final Object runBody(Object result) {
        AppUtil.throwIfFailure(result);
        try {
            // Uses total space, not free space, and divides by 1024 cubed, so 128,000,000,000
            // bytes gives about 119.21.
            double totalSpaceInGB = Environment.getDataDirectory().getTotalSpace() / (1024.0 * 1024.0 * 1024.0);
            LogTree tag = Logs.tree;
            Object[] arr = new Object[0];
            tag.getClass();
            // The debug log is called with no arguments, so the computed size is not written to
            // it.
            LogTree.debug(arr);
            Object[] args = {new Double(totalSpaceInGB)};
            // Formatting and parsing back rounds to two decimals, so 59.6046 gives "59.60" and
            // then 59.6. The format uses Locale.ROOT, so the decimal point is the one that
            // parseDouble reads.
            String format = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(args, 1));
            return new Double(Double.parseDouble(format));
        } catch (NumberFormatException e) {
            LogTree tag2 = Logs.tree;
            e.getMessage();
            Object[] arr2 = new Object[0];
            tag2.getClass();
            LogTree.error(arr2);
            return new Double(0.0d);
        } catch (Exception e2) {
            LogTree tag3 = Logs.tree;
            e2.getMessage();
            Object[] arr3 = new Object[0];
            tag3.getClass();
            LogTree.error(arr3);
            return new Double(0.0d);
        }
    }
}
