/*
 * Immutable caption and drawable resource id that ImageSliderAdapter copies into one page.
 */
package slider;

/** One guide slide: a text and an image. */
public final class SlideItem {
    public final String text;
    public final int imageRes;

    public SlideItem(String text, int imageRes) {
        this.text = text;
        this.imageRes = imageRes;
    }
}
