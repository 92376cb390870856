// Stand-in for kotlin Ref.ObjectRef (canonical; field value).
package lang;

public class Holder {
    public Object value;
}
