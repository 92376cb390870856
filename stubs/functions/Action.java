// Stand-in for kotlin Function0: alias of app.functions.Action.
package functions;

public interface Action extends app.functions.Action {
}
