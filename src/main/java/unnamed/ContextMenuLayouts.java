package unnamed;

// Layout ids, under the name the context-menu and browser UI files import.
public abstract class ContextMenuLayouts extends LayoutResources {
    public static int text_zoom_preference_layout = R.layout.text_zoom_preference_layout;
}
