package unnamed;

// Style ids, under another name.
public abstract class StyleRes extends StyleResourceIds {
}
