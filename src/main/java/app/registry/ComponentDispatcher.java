/*
 * One class backs several single-method callbacks, and the kind fixed at construction picks the
 * body that runs in handleEvent, createComponent and apply. handleEvent routes a lifecycle signal
 * to a listener. createComponent builds a component from a ComponentLookup, mostly through
 * registrar helpers. apply either reads transport contexts from a database or encodes a report to
 * bytes. Each of these methods falls back to a default branch for any kind it does not list, so a
 * kind chosen for one method still gives a result from the others. onFailure and onResult ignore
 * kind.
 */
package app.registry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import container.ComponentLookup;

import contexts.KeyBuilder;

import encoders.ByteTransformer;

import events.EventListener;
import events.EventNotifier;
import events.EventSource;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import json.ReportJson;

import logging.Logger;

import mapping.Mapper;

import platform.AgentPublisher;
import platform.VersionEntry;
import platform.VersionRegistry;

import priority.PriorityCodes;

import report.Report;

import results.ResultEvent;
import results.ResultListener;

import store.StoreFunction;

import tasks.FailureListener;

import transport.TransportKey;

import wiring.ComponentCreator;
import wiring.QualifiedKey;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ComponentDispatcher implements ByteTransformer, StoreFunction, Mapper, EventNotifier, ComponentCreator,
        FailureListener, ResultListener {

    // Final, so an instance keeps the same behaviour for its whole lifetime.
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception arg) {
        arg.getMessage();
        Logger.logError(new Object[0]);
    }

    // Kinds 9 to 12 map to start, end, cancel and pause in that order. Every other kind, such as
    // 13 or 0, calls onResume.
    @Override
    public void handleEvent(EventListener listener, EventSource source) {
        switch (kind) {
            case 9: {
                (listener).onStart(source);
                return;
            }
            case 10: {
                (listener).onEnd(source);
                return;
            }
            case 11: {
                (listener).onCancel(source);
                return;
            }
            case 12: {
                (listener).onPause();
                return;
            }
            default: {
                (listener).onResume();
                return;
            }
        }
    }

    @Override
    public void onResult(ResultEvent arg) {
    }

    // Kind 15 has no case, so like any unlisted kind it reaches the default executor branch. Kinds
    // 19 and 21 to 24 return the same ExecutorsRegistrar.a.get() value as that default.
    @Override
    public Object createComponent(ComponentLookup arg) {
        switch (kind) {
            case 14: {
                return DatabaseRegistrar.a(arg);
            }
            case 16: {
                return TransportRegistrar.c(arg);
            }
            case 17: {
                return TransportRegistrar.b(arg);
            }
            case 18: {
                return TransportRegistrar.a(arg);
            }
            case 19: {
                return ExecutorsRegistrar.a.get();
            }
            case 20: {
                return FirebaseInstallationsRegistrar.a(arg);
            }
            case 21: {
                return ExecutorsRegistrar.a.get();
            }
            case 22: {
                return ExecutorsRegistrar.a.get();
            }
            case 23: {
                return ExecutorsRegistrar.a.get();
            }
            case 24: {
                return ExecutorsRegistrar.a.get();
            }
            case 25: {
                // Gathers every VersionEntry registered in the lookup, then pairs that set with
                // the shared VersionRegistry.
                Set result = arg.allOf(QualifiedKey.of(VersionEntry.class));
                VersionRegistry component = VersionRegistry.instance;
                // The second read inside the lock stops two threads that both saw null from each
                // creating and publishing a registry.
                if (component == null) {
                    synchronized (VersionRegistry.class) {
                        component = VersionRegistry.instance;
                        if (component == null) {
                            component = new VersionRegistry(0);
                            VersionRegistry.instance = component;
                        }
                    }
                }
                return new AgentPublisher(result, component);
            }
            case 26: {
                return FirebaseSessionsRegistrar.b(arg);
            }
            case 27: {
                return FirebaseSessionsRegistrar.a(arg);
            }
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        }
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 7: {
                // The join yields one row per event, so distinct is needed. Without it, a context
                // with three events would be listed three times. Contexts that have no events do
                // not appear at all.
                Cursor rawQuery =
                        ((SQLiteDatabase) arg)
                                .rawQuery(
                                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                        new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        KeyBuilder builder = TransportKey.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        // Priority is stored as an integer column and mapped back to its code
                        // here.
                        builder.priority = PriorityCodes.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags. A null
                        // column stays null rather than becoming an empty array.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when decoding or building a key
                    // throws.
                    rawQuery.close();
                }
            }
            // Every kind other than 7 treats arg as a Report, so any other argument throws
            // ClassCastException. The encoded JSON text is returned as UTF-8 bytes.
            default: {
                Report report = (Report) arg;
                return ReportJson.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }
}
