package unnamed;

// Drawable ids, under another name.
public abstract class DrawableRes extends DrawableIds {
}
