package unnamed;

/** The preview address bar's margins: above and below it, and beside its menu and reload buttons. */
public class MarginSizes {
    public int verticalMargin;
    public int menuButtonLeft;
    public int menuButtonRight;
    public int reloadButtonLeft;
    public int reloadButtonRight;
}
