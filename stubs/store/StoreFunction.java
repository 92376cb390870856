// Stand-in for the transport SQLiteEventStore.Function (a step run on the event database).
package store;

public interface StoreFunction {
    Object apply(Object db);
}
