// Stand-in for a gms flag-value callback.
package flags;

public interface FlagSupplier {
    Object get();
}
