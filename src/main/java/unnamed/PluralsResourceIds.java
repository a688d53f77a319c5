package unnamed;

/**
 * Plurals resource ids. Their values are the generated R's (aapt decides them): a name joins with the
 * resource that defines it.
 */
public abstract class PluralsResourceIds {
    public static int selected_items = R.plurals.selected_items;
}
