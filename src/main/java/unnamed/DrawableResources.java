package unnamed;

// Drawable ids, under another name.
public abstract class DrawableResources extends DrawableIds {
}
