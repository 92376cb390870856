// Stand-in for kotlin Function2: alias of functions.Function2.
package functions;

public interface BinaryFunction extends Function2 {
}
