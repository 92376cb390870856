// Stand-in for kotlin Function1: alias of app.functions.Transformer.
package function;

public interface UnaryFunction extends app.functions.Transformer {
}
