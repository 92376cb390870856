// Stand-in for GMA FullScreenContentCallback (a = dismissed, c = impression, e = showed).
package I1;

public abstract class r_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
