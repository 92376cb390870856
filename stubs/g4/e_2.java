// Stand-in for the emoji2 key listener's R8-merged key-down helper.
package g4;

public final class e_2 {
    public e_2(int kind) {
    }
}
