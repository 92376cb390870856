// Stand-in for GMA MediaContent.
package adclient;

public class AdMedia {
    public void refresh() {
    }
}
