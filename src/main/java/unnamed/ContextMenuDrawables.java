package unnamed;

// Drawable ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuDrawables extends DrawableIds {
}
