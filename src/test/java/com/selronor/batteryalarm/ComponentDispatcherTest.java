/*
 * Tests ComponentDispatcher, which picks its behaviour from the kind number given to its
 * constructor. Kind 7 reads transport keys from a database, and kinds 9 to 13 forward to event
 * listener callbacks. Kind 0 logs failures and writes reports as JSON. Kinds 14, 19, 21 to 25 and
 * 0 create components from a lookup, some shared between kinds.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import app.registry.ComponentDispatcher;
import com.google.firebase.database.FirebaseDatabase;
import events.EventListener;
import events.EventSource;
import platform.*;
import priority.PriorityCodes;
import report.Report;
import transport.TransportKey;
import wiring.QualifiedKey;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentDispatcherTest {
    @Test
    public void transportContextsQueryReadsDistinctContextsThatHaveEvents() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        String insertContext = "INSERT INTO transport_contexts VALUES (?, ?, ?, ?)";
        // Extras are stored as Base64 and come back as the raw bytes; priority 2 maps to HIGHEST
        // and 0 to DEFAULT.
        db.execSQL(insertContext, new Object[]{1, "cct", 2, Base64.encodeToString("hi".getBytes(), 0)});
        db.execSQL(insertContext, new Object[]{2, "fl", 0, null});
        db.execSQL(insertContext, new Object[]{3, "idle", 1, null});
        // Context 1 has two events and context 3 none, so the result holds exactly two distinct
        // keys.
        for (int contextId : new int[]{1, 1, 2}) {
            db.execSQL("INSERT INTO events (context_id) VALUES (?)", new Object[]{contextId});
        }
        List<?> keys = (List<?>) new ComponentDispatcher(7).apply(db);
        db.close();
        assertEquals(2, keys.size());
        assertEquals(new HashSet<>(Arrays.asList(new TransportKey("cct", "hi".getBytes(), PriorityCodes.HIGHEST),
                new TransportKey("fl", null, PriorityCodes.DEFAULT))), new HashSet<>(keys));
    }

    @Test
    public void eventsFailuresAndReports() {
        List<String> calls = new ArrayList<>();
        EventSource source = new EventSource() { };
        EventListener listener = new EventListener() {
            public void onStart(EventSource s) { calls.add("start" + (s == source)); }
            public void onEnd(EventSource s) { calls.add("end" + (s == source)); }
            public void onCancel(EventSource s) { calls.add("cancel" + (s == source)); }
            public void onPause() { calls.add("pause"); }
            public void onResume() { calls.add("resume"); }
        };
        for (int kind = 9; kind <= 13; kind++) {
            // Kinds 9 to 13 call onStart, onEnd, onCancel, onPause and onResume in turn, passing
            // the source only to the first three.
            new ComponentDispatcher(kind).handleEvent(listener, source);
        }
        assertEquals(Arrays.asList("starttrue", "endtrue", "canceltrue", "pause", "resume"), calls);
        new ComponentDispatcher(0).onFailure(new Exception("x"));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("ComponentDispatcher").get(0).type);
        // The report's map is written as UTF-8 JSON, so the non-ASCII é survives the round trip.
        byte[] json = (byte[]) new ComponentDispatcher(0).apply(new Report(Collections.singletonMap("v", "café")));
        assertEquals("{\"v\":\"café\"}", new String(json, StandardCharsets.UTF_8));
    }

    @Test
    public void componentsAreCreatedPerKind() {
        Set<Object> versions = Collections.singleton(new VersionEntry());
        container.ComponentLookup lookup = key -> key.equals(QualifiedKey.of(VersionEntry.class)) ? versions : null;
        assertSame(FirebaseDatabase.getInstance(), new ComponentDispatcher(14).createComponent(lookup));
        // Kind 19 creates a scheduled executor, and kinds 0 and 21 to 24 all return that same
        // instance.
        Object executor = new ComponentDispatcher(19).createComponent(lookup);
        assertTrue(executor instanceof ScheduledExecutorService);
        for (int kind : new int[]{0, 21, 22, 23, 24}) {
            assertSame(executor, new ComponentDispatcher(kind).createComponent(lookup));
        }
        // Clearing VersionRegistry.instance lets the first kind 25 creation set it; a second
        // creation reuses that registry, and each takes the versions set from the lookup.
        VersionRegistry.instance = null;
        AgentPublisher first = (AgentPublisher) new ComponentDispatcher(25).createComponent(lookup);
        assertSame(versions, first.versions);
        assertSame(VersionRegistry.instance, first.registry);
        assertSame(first.registry, ((AgentPublisher) new ComponentDispatcher(25).createComponent(lookup)).registry);
    }
}
