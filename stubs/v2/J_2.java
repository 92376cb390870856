// Stand-in for the UMP ConsentInformation provider.
package v2;

public final class J_2 {
    private final O_2 information;

    J_2(c_2 requester) {
        information = new O_2(requester);
    }

    public Object b_3() {
        return information;
    }
}
