package unnamed;

// The app's resource ids by type, under the nested names its files use; each is a holder under another name.
public abstract class AppResources {
    public abstract static class ViewIds extends unnamed.ViewIds {}
    public abstract static class Ids extends unnamed.ViewIds {}
    public abstract static class id extends unnamed.ViewIds {}
    public abstract static class StringIds extends StringResourceIds {}
    public abstract static class Strings extends StringResourceIds {}
    public abstract static class string extends StringResourceIds {}
    public abstract static class LayoutIds extends LayoutResources {}
    public abstract static class layout extends LayoutResources {}
    public abstract static class DrawableIds extends unnamed.DrawableIds {}
    public abstract static class drawable extends unnamed.DrawableIds {}
    public abstract static class ColorIds extends ColorResourceIds {}
    public abstract static class color extends ColorResourceIds {}
    public abstract static class DimenIds extends DimenResourceIds {}
    public abstract static class dimen extends DimenResourceIds {}
    public abstract static class MenuIds extends MenuResourceIds {}
    public abstract static class PluralIds extends PluralsResourceIds {}
    public abstract static class styleable extends StyleableIds {}
}
