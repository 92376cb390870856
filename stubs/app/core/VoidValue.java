// Stand-in for kotlin.Unit: alias of lang.Unit.
package app.core;

public final class VoidValue extends lang.Unit {
    public static final VoidValue INSTANCE = new VoidValue();
}
