/*
 * Gathers static helpers for the app and an abstract base for result listeners: unwrapping failure
 * results, appending and leniently formatting text, growing array capacities, tracing, building
 * three permission dialogs, finding views, converting plain values into measurement and tree-node
 * forms, and locating and closing files. The only shared state is the pair of static fields that
 * cache a reflective trace lookup on platforms before API 29. Each dialog builder inflates a
 * layout and creates the dialog from a DialogBuilder. It then fills in the icon and texts, styles
 * every button through styleButton, and attaches ButtonClickListener instances that hold the
 * dialog and the caller's callback.
 */
package app.util;

import app.actions.ButtonClickListener;

import dialogs.DialogBuilder;

import errors.ThrowableUtils;

import database.InvalidDataException;

import listeners.ResultListener;

import results.FailureResult;

import snapshot.BlankNode;
import snapshot.DoubleValueNode;
import snapshot.LongValueNode;
import snapshot.PendingValueNode;
import snapshot.TextNode;
import snapshot.TreeNode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.selronor.batteryalarm.R;

import app.actions.ButtonStyle;

import control.UnmatchedCaseException;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import holders.ContextHolder;

import nodes.NodeFactory;

import text.TextHelper;

import tracing.ModernTrace;

import alerts.AppDialog;
import alerts.DialogParams;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses supply the loading, error and result callbacks required by ResultListener; the
 * state-change hook is optional.
 */
public abstract class AppUtil implements ResultListener {
    /**
     * No-op by default, so a subclass overrides it only if it reacts to loading-state changes.
     */
    public void onStateChanged(boolean loading) {
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void onError(Throwable e);

    public abstract void onResult(td result);

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves this method
        // unchanged; the method never returns normally.
        throw (T) x;
    }

    /**
     * Returns quietly for any value that is not a FailureResult, so callers can pass a success
     * value straight through.
     */
    public static final void throwIfFailure(Object obj) {
        boolean isFailure = obj instanceof FailureResult;
        if (isFailure) {
            // The throw keyword is only there so the compiler sees the branch end;
            // rethrowUnchecked itself throws the stored exception, which may be a checked one.
            throw rethrowUnchecked(((FailureResult) obj).exception);
        }
    }

    /**
     * The transform, when given, takes precedence over every other case, including a null element,
     * and its result must be a CharSequence.
     */
    public static void appendElement(StringBuilder stringBuilder, Object obj, Function1 transform) {
        if (transform != null) {
            stringBuilder.append((CharSequence) transform.invoke(obj));
        } else if (obj == null) {
            stringBuilder.append("null");
        } else if (obj instanceof CharSequence) {
            stringBuilder.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            // Characters are appended as a single char, not through toString.
            stringBuilder.append(((Character) obj).charValue());
        } else {
            stringBuilder.append((CharSequence) obj.toString());
        }
    }

    /**
     * Rejects a null exception up front, so every FailureResult built here carries a throwable
     * that throwIfFailure can rethrow.
     */
    public static final FailureResult asFailure(Throwable exception) {
        NullChecks.checkParameterNotNull(exception, "exception");
        return new FailureResult(exception);
    }

    /**
     * Android's Trace.beginSection rejects section names longer than 127 characters, so longer
     * names are cut to their first 127 characters rather than failing.
     */
    public static void beginTraceSection(String sectionName) {
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    /**
     * Given the current capacity i and the required minimum i2, grows by about one and a half
     * times. If that is still too small, it jumps to the next power of two at or above i2. For
     * example, i=10, i2=12 gives 10+5+1=16; i=10, i2=40 gives 16, which is too small, so
     * highestOneBit(39)=32 shifted left gives 64.
     */
    public static int newCapacity(int i, int i2) {
        // A negative minimum means the caller's size arithmetic has already overflowed.
        if (i2 < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int i3 = i + (i >> 1) + 1;
        if (i3 < i2) {
            i3 = Integer.highestOneBit(i2 - 1) << 1;
        }
        // If the growth overflowed int, the result is capped at Integer.MAX_VALUE instead of
        // returning a negative size.
        if (i3 < 0) {
            return Integer.MAX_VALUE;
        }
        return i3;
    }

    /**
     * Builds a dialog that cannot be dismissed by back or outside touches, so the user must pick
     * Continue or Cancel. The dialog is created before the buttons are wired, because each
     * listener needs the dialog instance.
     */
    public static AppDialog showRationaleDialog(Context context, Function0 onContinueClick, Function0 onCancelClick) {
        View inflates = LayoutInflater.from(context).inflate(R.layout.dialog_explain_permission, null);
        DialogBuilder builder = new DialogBuilder(context, R.style.CustomAlertDialog);
        ((DialogParams) builder.params).view = inflates;
        ((DialogParams) builder.params).cancelable = false;
        AppDialog dialog = builder.create();

        ImageView imageView = inflates.findViewById(R.id.ivIcon);
        TextView textView = inflates.findViewById(R.id.tvTitle);
        TextView textView3 = inflates.findViewById(R.id.tvMessage);
        Button button = (Button) inflates.findViewById(R.id.btnContinue);
        Button button2 = (Button) inflates.findViewById(R.id.btnCancel);

        imageView.setImageResource(R.drawable.ic_info);
        imageView.setColorFilter(context.getColor(R.color.accent));
        textView.setText("🛡️ Why This Permission?");

        String message = "🔋 Why Battery Alarm needs this permission:\n\n" +
                "• Show critical battery alerts when your phone reaches the set limit\n" +
                "• Display warnings even when you're gaming, watching videos, or using other apps\n" +
                "• Prevent battery damage from overcharging\n" +
                "• Work in the background without interruption\n\n" +
                "🔒 Your privacy is protected:\n" +
                "• We only show battery-related alerts\n" +
                "• No access to your personal data\n" +
                "• No recording or monitoring of other apps";
        textView3.setText(message);
        // Layout lookups can return null; the check fails fast before styling touches the button.
        NullChecks.checkNotNull(button);
        styleButton(button, context, ButtonStyle.PRIMARY);
        NullChecks.checkNotNull(button2);
        styleButton(button2, context, ButtonStyle.SECONDARY);
        // Each button gets its own listener carrying the dialog, a distinct integer code and the
        // matching callback.
        button.setOnClickListener(new ButtonClickListener(dialog, 3, onContinueClick));
        button2.setOnClickListener(new ButtonClickListener(dialog, 4, onCancelClick));
        return dialog;
    }

    /**
     * Unlike the rationale dialog, this one is cancelable, so it can close without either callback
     * running.
     */
    public static AppDialog showPermissionDeniedDialog(Context context, Function0 onTryAgainClick, Function0 onCancelClick) {
        View inflates = LayoutInflater.from(context).inflate(R.layout.dialog_permission_denied, null);
        DialogBuilder builder = new DialogBuilder(context, R.style.CustomAlertDialog);
        ((DialogParams) builder.params).view = inflates;
        ((DialogParams) builder.params).cancelable = true;
        AppDialog dialog = builder.create();
        Button button = (Button) inflates.findViewById(R.id.btnCancel);
        Button button2 = (Button) inflates.findViewById(R.id.btnTryAgain);
        ((ImageView) inflates.findViewById(R.id.ivWarningIcon)).setImageResource(R.drawable.ic_warning);
        ((ImageView) inflates.findViewById(R.id.ivWarningIcon)).setColorFilter(context.getColor(R.color.warning_red));
        ((TextView) inflates.findViewById(R.id.tvTitle)).setText("⚠️ Permission Denied");
        ((TextView) inflates.findViewById(R.id.tvMessage)).setText("Battery Alarm cannot function without display overlay permission. You can enable it later in Settings > Apps > Battery Alarm > Display over other apps.");
        NullChecks.checkNotNull(button2);
        styleButton(button2, context, ButtonStyle.PRIMARY);
        NullChecks.checkNotNull(button);
        styleButton(button, context, ButtonStyle.SECONDARY);
        ((Button) inflates.findViewById(R.id.btnTryAgain)).setOnClickListener(new ButtonClickListener(dialog, 5, onTryAgainClick));
        ((Button) inflates.findViewById(R.id.btnCancel)).setOnClickListener(new ButtonClickListener(dialog, 6, onCancelClick));
        return dialog;
    }

    /**
     * Non-cancelable dialog with three actions. The message embeds the app_name string, so the
     * steps name the app as it appears in the system list.
     */
    public static AppDialog showPermissionRequiredDialog(Context context, final Function0 onGoToSettingsClick, final Function0 onCancelClick, final Function0 onTryAgainClick) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_permission_required, null);
        DialogBuilder builder = new DialogBuilder(context, R.style.CustomAlertDialog);
        ((DialogParams) builder.params).view = dialogView;
        ((DialogParams) builder.params).cancelable = false;
        AppDialog dialog = builder.create();
        Button cancelButton = dialogView.findViewById(R.id.btnCancel);
        Button settingsButton = dialogView.findViewById(R.id.btnGoToSettings);
        Button tryAgainButton = dialogView.findViewById(R.id.btnTryAgain);
        TextView textView3 = dialogView.<TextView>findViewById(R.id.tvMessage);
        ImageView imageView = dialogView.findViewById(R.id.ivIcon);
        TextView titleView = dialogView.findViewById(R.id.tvTitle);
        imageView.setImageResource(R.drawable.ic_lock);
        imageView.setColorFilter(context.getColor(R.color.primary));
        titleView.setText("🔐 Permission Required");
        String permissionName = context.getString(R.string.app_name);
        // Confirms that getString produced a value before it is spliced into the message.
        NullChecks.checkExpressionNotNull(permissionName, "getString(...)");
        String message = "🔋 Battery Alarm needs special permission to show battery alerts over other apps.\n\n" +
                "📱 Steps to enable:\n" +
                "1. Tap 'Go to Settings' below\n" +
                "2. Find and tap '" + permissionName + "' in the list\n" +
                "3. Toggle ON 'Allow display over other apps'\n" +
                "4. Return to this app\n\n" +
                "⚠️ This permission is required to show battery alerts even when you're using other apps.";
        textView3.setText(message);
        NullChecks.checkNotNull(settingsButton);
        styleButton(settingsButton, context, ButtonStyle.PRIMARY);
        NullChecks.checkNotNull(cancelButton);
        styleButton(cancelButton, context, ButtonStyle.SECONDARY);
        NullChecks.checkNotNull(tryAgainButton);
        styleButton(tryAgainButton, context, ButtonStyle.TERTIARY);
        settingsButton.setOnClickListener(new ButtonClickListener(dialog, 0, onGoToSettingsClick));
        cancelButton.setOnClickListener(new ButtonClickListener(dialog, 1, onCancelClick));
        // The try-again button uses the listener constructor that takes the callback first and no
        // integer code.
        tryAgainButton.setOnClickListener(new ButtonClickListener(onTryAgainClick, dialog));
        return dialog;
    }

    /**
     * Builds a GradientDrawable for SECONDARY and TERTIARY backgrounds, while PRIMARY takes its
     * background from the primary_button_bg drawable. Every style ends with the same text, spacing
     * and padding settings; padding values are in pixels.
     */
    public static void styleButton(final Button button, Context context, ButtonStyle style) {
        GradientDrawable drawable = new GradientDrawable();
        switch (style) {
            case PRIMARY:
                drawable.setColor(context.getColor(R.color.primary));
                drawable.setCornerRadius(24f);
                button.setBackground(context.getDrawable(R.drawable.primary_button_bg));
                button.setTextColor(context.getColor(R.color.white));
                button.setElevation(8f);
                break;
            case SECONDARY:
                drawable.setColor(Color.TRANSPARENT);
                drawable.setStroke(3, context.getColor(R.color.primary));
                drawable.setCornerRadius(24f);
                button.setBackground(drawable);
                button.setTextColor(context.getColor(R.color.primary));
                button.setElevation(4f);
                break;
            case TERTIARY:
                drawable.setColor(context.getColor(R.color.light_gray));
                drawable.setCornerRadius(20f);
                button.setBackground(drawable);
                button.setTextColor(context.getColor(R.color.dark_gray));
                button.setElevation(2f);
                break;
            default:
                // Reached only if a new ButtonStyle constant is added without a matching case
                // here.
                throw new UnmatchedCaseException();
        }
        button.setAllCaps(false);
        button.setLetterSpacing(0.02f);
        button.setPadding(32, 16, 32, 16);
        // Removing the state list animator stops the platform's press animation from overriding
        // the elevation set above.
        button.setStateListAnimator(null);
    }

    /**
     * Searches only the children of a ViewGroup, returning the first child subtree, in child
     * order, that contains the id. The view itself is never matched, and a plain View always
     * yields null.
     */
    public static View findViewByIdRecursive(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            View foundView = childAt.findViewById(id);
            if (foundView != null) {
                return foundView;
            }
        }
        return null;
    }

    /**
     * Converts recursively: null maps to the shared constant n_2.o, and the value from v() minus
     * one selects one of four branches. Branches 1 to 3 fall back to an empty or null-valued
     * result when the matching presence check fails. Branch 4 converts each element of q()
     * depth-first before building the container, and any other code throws.
     */
    public static n_2 toMeasurementEntity(s1_2 entity) {
        List childStates;
        n_2 result;
        if (entity == null) {
            return n_2.o;
        }
        int type = entity.v() - 1;
        if (type == 1) {
            result = entity.u() ? new com.google.android.gms.internal.measurement.q_2(entity.p()) : n_2.v_3;
        } else if (type == 2) {
            result = entity.t() ? new com.google.android.gms.internal.measurement.g_2(entity.n()) : new com.google.android.gms.internal.measurement.g_2(null);
        } else if (type == 3) {
            result = entity.s() ? new com.google.android.gms.internal.measurement.e_2(entity.r()) : new com.google.android.gms.internal.measurement.e_2(null);
        } else if (type == 4) {
            childStates = entity.q();
            ArrayList childEntities = new ArrayList();
            Iterator it = childStates.iterator();
            while (it.hasNext()) {
                n_2 childEntity = toMeasurementEntity((s1_2) it.next());
                childEntities.add(childEntity);
            }
            result = new o_2(entity.o(), childEntities);
        } else {
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
        return result;
    }

    /**
     * Ids at or below 16777215 are returned as decimal text without asking Resources, for example
     * 42 becomes "42". Larger ids are looked up by name, and an id that Resources cannot find also
     * falls back to its decimal text.
     */
    public static String resourceIdToString(ContextHolder context, int resId) {
        String valueOf;
        // The context is read through ContextHolder.context, so the holder itself must not be
        // null.
        NullChecks.checkParameterNotNull(context, "context");
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }

        try {
            Resources resources = ((Context) context.context).getResources();
            valueOf = resources.getResourceName(resId);
            NullChecks.checkNotNull(valueOf);
        } catch (Resources.NotFoundException e) {
            valueOf = String.valueOf(resId);
        }
        return valueOf;
    }

    /**
     * Each argument is first replaced in place by its string form. A null argument becomes "null",
     * and a toString that throws is logged and replaced by a marker naming the class, identity
     * hash and exception type. The caller's array is overwritten.
     */
    public static String lenientFormat(Object... args) {
        for (int i = 0; i < args.length; i++) {
            String str;
            if (args[i] == null) {
                str = "null";
            } else {
                try {
                    str = args[i].toString();
                } catch (Exception e) {
                    String classNameHex = args[i].getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(args[i]));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + classNameHex, e);
                    str = "<" + classNameHex + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = str;
        }
        // The buffer is sized as the template length plus 16 characters per argument, to limit
        // regrowth.
        StringBuilder sb = new StringBuilder("expected a non-null reference".length() + (args.length * 16));
        int i2 = 0;
        int i3 = 0;
        while (i2 < args.length) {
            // The template holds no "%s", so the loop stops at once and every argument goes into
            // the bracketed tail; for ("a", null) the result is "expected a non-null reference [a,
            // null]".
            int indexOf = "expected a non-null reference".indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) ("expected a non-null reference"), i3, indexOf).append(args[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb.append((CharSequence) ("expected a non-null reference"), i3, "expected a non-null reference".length());
        // Arguments without a placeholder are appended in brackets.
        if (i2 < args.length) {
            sb.append(" [").append(args[i2]);
            for (int i4 = i2 + 1; i4 < args.length; i4++) {
                sb.append(", ").append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Maps plain Java values recursively. Null becomes the constant n_2.p, and Long and Integer
     * are widened to double so every number uses the same type as Double. Maps and Lists are
     * converted element by element, and any other type throws IllegalArgumentException.
     */
    public static n_2 toMeasurementValue(Object value) {
        if (value == null) {
            return n_2.p;
        }
        if (value instanceof String) {
            return new com.google.android.gms.internal.measurement.q_2((String) value);
        }
        if (value instanceof Double) {
            return new com.google.android.gms.internal.measurement.g_2((Double) value);
        }
        if (value instanceof Long) {
            return new com.google.android.gms.internal.measurement.g_2(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new com.google.android.gms.internal.measurement.g_2(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new com.google.android.gms.internal.measurement.e_2((Boolean) value);
        }
        if (value instanceof Map) {
            com.google.android.gms.internal.measurement.k_2 mapEntity = new com.google.android.gms.internal.measurement.k_2();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked, so a null key's value is still
                // converted, and would throw on an unsupported type, but it is not stored.
                n_2 childEntity = toMeasurementValue(map.get(key));
                if (key != null) {
                    // Non-string keys are stored under their toString text, so two keys with the
                    // same text end up under one name.
                    String keyString = key instanceof String ? (String) key : key.toString();
                    mapEntity.m(keyString, childEntity);
                }
            }
            return mapEntity;
        } else if (value instanceof List) {
            com.google.android.gms.internal.measurement.d_2 childEntities = new com.google.android.gms.internal.measurement.d_2();
            List list = (List) value;
            for (Object element : list) {
                n_2 childEntity = toMeasurementValue(element);
                // Elements are converted and added in the list's iteration order.
                childEntities.D(childEntities.x(), childEntity);
            }
            return childEntities;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    /**
     * A long node is rebuilt as a double node with a blank priority, so 5L and 5.0 are accepted
     * alike. The node is then checked, and anything else invalid throws InvalidDataException.
     */
    public static TreeNode nodeFromObject(Object value) {
        TreeNode node = NodeFactory.fromObject(value, BlankNode.INSTANCE);
        if (node instanceof LongValueNode) {
            LongValueNode priorityNode = (LongValueNode) node;
            node = new DoubleValueNode((double) priorityNode.value, BlankNode.INSTANCE);
        }
        if (isValidPriorityNode(node)) {
            return node;
        }
        throw new InvalidDataException("Node contains invalid priority: Must be a string, double, ServerValue, or null");
    }

    /**
     * A node is valid only if it carries no priority of its own and is empty or a double, text or
     * pending node.
     */
    public static boolean isValidPriorityNode(TreeNode node) {
        if (!node.priority().isEmpty()) {
            return false;
        }
        return node.isEmpty() || (node instanceof DoubleValueNode) || (node instanceof TextNode) || (node instanceof PendingValueNode);
    }

    /**
     * On API 29 and later the public check is used. Earlier platforms go through reflection, with
     * the Method and tag cached in the static fields below.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            boolean enabled = ModernTrace.isEnabled();
            return enabled;
        }
        // Older platforms hide isTagEnabled, so it is called via reflection.
        try {
            if (isTagEnabledMethod == null) {
                // The tag is read before the method is stored, so a non-null cached method means
                // the tag has been set.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class<?>[] parameterTypes = {Long.TYPE};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, traceTagApp)).booleanValue();
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException is rethrown
            // as is, and any other cause is wrapped in a RuntimeException.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            // Lookup or access failures are logged at verbose level and treated as tracing off, so
            // callers never see them.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    /**
     * Null until the first reflective lookup in isTraceEnabled on a platform below API 29.
     */
    public static Method isTagEnabledMethod = null;
    /**
     * Holds Trace.TRACE_TAG_APP once the reflective lookup has run; it is meaningless while
     * isTagEnabledMethod is null.
     */
    public static long traceTagApp;

    /**
     * Never returns normally; it always throws with a message naming the missing key.
     */
    public static final void throwMissingSavedState(String str) {
        NullChecks.checkParameterNotNull(str, "key");
        throw new IllegalArgumentException(TextHelper.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * The path is built under the application context's files directory, for example name
     * "settings" becomes filesDir/datastore/settings.preferences_pb; the directory is not created
     * here.
     */
    public static final File preferencesDataStoreFile(Context context, String name) {
        NullChecks.checkParameterNotNull(name, "name");
        String fileName = name + ".preferences_pb";
        NullChecks.checkParameterNotNull(fileName, "fileName");
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }

    /**
     * A null closeable does nothing. With no pending error, a failure from close propagates to the
     * caller.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable error) throws IOException {
        if (closeable != null) {
            if (error == null) {
                closeable.close();
                return;
            }
            // With a pending error, a failure from close is attached to it as suppressed and
            // swallowed, so the original error stays the one the caller rethrows.
            try {
                closeable.close();
            } catch (Throwable closeError) {
                ThrowableUtils.addSuppressed(error, closeError);
            }
        }
    }
}
