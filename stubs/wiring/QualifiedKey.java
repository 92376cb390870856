// Stand-in for Firebase Qualified: a component key by type.
package wiring;

public final class QualifiedKey {
    public final Class<?> type;

    private QualifiedKey(Class<?> type) {
        this.type = type;
    }

    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(type);
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores qualifiers, unlike Firebase's Qualified, which also compares them.
        return o instanceof QualifiedKey && ((QualifiedKey) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
