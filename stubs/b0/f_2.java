// Stand-in for androidx EmojiCompat.CompatInternal19 (metadata repo + owner).
package b0;

public final class f_2 {
    public final Object b;
    public final Object c;

    public f_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
