package clues.app.core.guide;

/** One guide entry: its name, its image, its two texts and the guide image between them. */
public class GuideItem {
    public final String name;
    public final int image;
    public final String text;
    public final String text2;
    public final int guideImage;

    public GuideItem(String name, int image, String text, String text2, int guideImage) {
        this.name = name;
        this.image = image;
        this.text = text;
        this.text2 = text2;
        this.guideImage = guideImage;
    }
}
