// Stand-in for a gms Function (one value in, one out).
package mapping;

public interface Mapper {
    Object apply(Object in);
}
