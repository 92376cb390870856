// Stand-in for an indexed value source read by an index -> get(index) lambda.
package app.indexing;

public interface IndexedValues {
    Object get(int index);
}
