// Stand-in for kotlin.Unit (final in stdlib) as a subclassable singleton type.
package lang;

public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
