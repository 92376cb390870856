// Stand-in for Hilt FragmentGetContextFix.FragmentGetContextFixEntryPoint.
package N4;

public interface a_2 {
}
