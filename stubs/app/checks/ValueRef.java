// Stand-in for kotlin Ref.ObjectRef: alias of lang.Holder.
package app.checks;

public final class ValueRef extends lang.Holder {
}
