package unnamed;

/** The toolbar editor's feature grid and grid-item sizes, scaled to the window. */
public class ItemLayoutSizes {
    public int featureListWidth;
    public int featureListHorizontalMargin;
    public int featureListTopMargin;
    public int itemWidth;
    public int itemHeight;
    public int itemBgHeightForEditMode;
    public int horizontalSpace;
    public int verticalSpace;
    public int iconSize;
    public int iconTopMargin;
    public int textTopMargin;
    public int textTopMarginForTwoLines;
    public int textSize;
}
