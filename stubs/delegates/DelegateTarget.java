// Stand-in for the delegate type of androidx.webkit boundary proxies (class-loader anchor).
package delegates;

public class DelegateTarget {
}
