package unnamed;

/** A preview toolbar button and its dashed outline. */
public class ToolbarSizes {
    public int width;
    public int height;
    public int bgRadius;
    public int strokeWidth;
    public int dashWidth;
    public int dashGap;
}
