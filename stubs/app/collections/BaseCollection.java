// Stand-in for kotlin.collections.AbstractCollection.
package app.collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
