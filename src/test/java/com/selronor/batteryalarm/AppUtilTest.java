/*
 * Unit tests for the static helpers in AppUtil, grouped by kind. They cover text formatting and
 * buffer growth, failure wrapping and closing, tracing, and resource names. They also cover
 * data-store file paths, recursive view lookup, and the conversion of plain values into
 * measurement objects and tree nodes. Each helper is called directly, with Robolectric's
 * application as the context where one is needed.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import app.util.AppUtil;
import com.google.android.gms.internal.measurement.*;
import database.InvalidDataException;
import holders.ContextHolder;
import snapshot.*;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textAndCapacityHelpers() {
        assertEquals("expected a non-null reference [a, null]", AppUtil.lenientFormat("a", null));
        // Worked numbers: growing from 10 to fit 11 gives 16, to fit 20 gives 32, near
        // Integer.MAX_VALUE the result caps instead of overflowing, and a negative need fails an
        // assertion.
        assertEquals(16, AppUtil.newCapacity(10, 11));
        assertEquals(32, AppUtil.newCapacity(10, 20));
        assertEquals(Integer.MAX_VALUE, AppUtil.newCapacity(Integer.MAX_VALUE - 1, Integer.MAX_VALUE));
        assertThrows(AssertionError.class, () -> AppUtil.newCapacity(10, -1));
        StringBuilder sb = new StringBuilder();
        // A transform, when given, is used even for a null element; without one, null prints as
        // null, a Character is appended as a char and other objects by their string form.
        AppUtil.appendElement(sb, null, o -> "T");
        AppUtil.appendElement(sb, null, null);
        AppUtil.appendElement(sb, 'c', null);
        AppUtil.appendElement(sb, 42, null);
        assertEquals("Tnullc42", sb.toString());
    }

    @Test
    public void failuresAndClosing() throws IOException {
        IOException io = new IOException("x");
        AppUtil.throwIfFailure("value");
        // A plain value passes throwIfFailure untouched, while a failure made by asFailure
        // rethrows the very same exception instance.
        assertSame(io, assertThrows(IOException.class, () -> AppUtil.throwIfFailure(AppUtil.asFailure(io))));
        Closeable failing = () -> { throw io; };
        RuntimeException error = new RuntimeException("body");
        // With a primary error present, the close failure is attached to it as suppressed; with
        // none, the close failure itself is thrown.
        AppUtil.closeWithSuppressed(failing, error);
        assertSame(io, error.getSuppressed()[0]);
        assertSame(io, assertThrows(IOException.class, () -> AppUtil.closeWithSuppressed(failing, null)));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> AppUtil.throwMissingSavedState("k")).getMessage().contains("'k'"));
    }

    @Test
    public void tracingResourcesFilesAndViews() {
        // A 200-char name becomes a 127-char trace section, so long names are cut to fit.
        AppUtil.beginTraceSection(new String(new char[200]).replace('\0', 'x'));
        assertEquals(127, ShadowTrace.getCurrentSections().peekLast().length());
        ShadowTrace.setEnabled(false);
        assertFalse(AppUtil.isTraceEnabled());
        ContextHolder holder = new ContextHolder();
        holder.context = app;
        // Id 5 has no resource behind it and comes back as plain digits; a known id gives
        // package:type/name; an unknown id in the app range falls back to its decimal form.
        assertEquals("5", AppUtil.resourceIdToString(holder, 5));
        assertEquals(app.getPackageName() + ":string/charging", AppUtil.resourceIdToString(holder, R.string.charging));
        assertEquals("2139029505", AppUtil.resourceIdToString(holder, 0x7f7f0001));
        // The data-store file for a name sits under filesDir/datastore with a .preferences_pb
        // suffix.
        assertEquals(new File(app.getFilesDir(), "datastore/settings.preferences_pb"), AppUtil.preferencesDataStoreFile(app, "settings"));
        FrameLayout root = new FrameLayout(app), row = new FrameLayout(app);
        View text = new View(app);
        root.setId(1);
        text.setId(2);
        row.addView(text);
        root.addView(new View(app));
        root.addView(row);
        // The search descends into child groups but never matches the root itself, and a plain
        // View that is not a group yields null even when its own id matches.
        assertSame(text, AppUtil.findViewByIdRecursive(root, 2));
        assertNull(AppUtil.findViewByIdRecursive(root, 1));
        assertNull(AppUtil.findViewByIdRecursive(text, 2));
    }

    private static s1_2 entity(int type, String str, Double num, Boolean bool, s1_2... kids) {
        return new s1_2(type, "f", str, num, bool, Arrays.asList(kids));
    }

    @Test
    public void measurementEntitiesAndValuesConvert() {
        // Every entity is built with field name f; type 3 without a number gives NaN, type 5
        // converts its children in order with a null child becoming n_2.o, and type 1 is refused.
        assertSame(n_2.o, AppUtil.toMeasurementEntity(null));
        assertEquals(new g_2(Double.NaN), AppUtil.toMeasurementEntity(entity(3, null, null, null)));
        assertEquals(new e_2(true), AppUtil.toMeasurementEntity(entity(4, null, null, true)));
        assertEquals(new o_2("f", Arrays.asList(new q_2("x"), n_2.o)),
                AppUtil.toMeasurementEntity(entity(5, null, null, null, entity(2, "x", null, null), null)));
        assertThrows(IllegalArgumentException.class, () -> AppUtil.toMeasurementEntity(entity(1, null, null, null)));

        assertSame(n_2.p, AppUtil.toMeasurementValue(null));
        assertEquals(new g_2(3.0), AppUtil.toMeasurementValue(3L));
        Map<String, Object> map = new HashMap<>();
        map.put("a", 1);
        map.put(null, "dropped");
        k_2 expectedMap = new k_2();
        expectedMap.m("a", new g_2(1.0));
        assertEquals(expectedMap, AppUtil.toMeasurementValue(map));
        d_2 expectedList = new d_2();
        expectedList.D(0, new e_2(false));
        expectedList.D(1, new q_2("b"));
        assertEquals(expectedList, AppUtil.toMeasurementValue(Arrays.asList(false, "b")));
        // A null key is skipped when its value converts, but a null key holding a plain Object
        // makes the whole map fail.
        map.put(null, new Object());
        assertThrows(IllegalArgumentException.class, () -> AppUtil.toMeasurementValue(map));
    }

    @Test
    public void nodeFromObjectAcceptsOnlyValidPriorities() {
        TreeNode fromLong = AppUtil.nodeFromObject(5L);
        assertTrue(fromLong instanceof DoubleValueNode && fromLong.getValue().equals(5.0));
        assertTrue(AppUtil.nodeFromObject("a") instanceof TextNode);
        assertSame(BlankNode.INSTANCE, AppUtil.nodeFromObject(null));
        // A map carrying the .sv key becomes a pending value, not a text or map node.
        assertTrue(AppUtil.nodeFromObject(Collections.singletonMap(".sv", "timestamp")) instanceof PendingValueNode);
        Map<String, Object> withPriority = new HashMap<>();
        withPriority.put(".value", "x");
        withPriority.put(".priority", 1);
        for (Object bad : new Object[]{true, withPriority, Collections.singletonMap("child", 1)}) {
            assertThrows(InvalidDataException.class, () -> AppUtil.nodeFromObject(bad));
        }
    }
}
