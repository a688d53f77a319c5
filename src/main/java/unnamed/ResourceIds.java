package unnamed;

// The app's resource ids: view ids directly, the other types under the nested names its files use.
public abstract class ResourceIds extends unnamed.ViewIds {
    public static int[] PatternCanvas = R.styleable.PatternCanvas;
    public static int PatternCanvas_selectedColor = R.styleable.PatternCanvas_selectedColor;
    public static int PatternCanvas_unselectedColor = R.styleable.PatternCanvas_unselectedColor;

    public abstract static class ViewIds extends unnamed.ViewIds {
        public static int alternate_focus_view = R.id.alternate_focus_view;
        public static int hit_area_view = R.id.hit_area_view;
    }
    public abstract static class id extends unnamed.ViewIds {}
    public abstract static class StringResources extends StringResourceIds {}
    public abstract static class string extends StringResourceIds {}
    public abstract static class LayoutIds extends LayoutResources {}
    public abstract static class layout extends LayoutResources {}
    public abstract static class DrawableIds extends unnamed.DrawableIds {}
    public abstract static class drawable extends unnamed.DrawableIds {}
    public abstract static class ColorIds extends ColorResourceIds {}
    public abstract static class ColorResources extends ColorResourceIds {}
    public abstract static class DimenIds extends DimenResourceIds {}
    public abstract static class dimen extends DimenResourceIds {}
    public abstract static class style extends StyleResourceIds {}
}
