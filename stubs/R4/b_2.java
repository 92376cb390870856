// Stand-in for Hilt GeneratedComponentManager (b() = generatedComponent()).
package R4;

public interface b_2 {
    Object b();
}
