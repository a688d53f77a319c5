package unnamed;

/** The toolbar editor's preview toolbar: its area, its row and the row's side margins. */
public class BottomToolbarSizes {
    public int rootHeight;
    public int height;
    public int horizontalMargin;
}
