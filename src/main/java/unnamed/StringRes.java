package unnamed;

// String ids, under another name.
public abstract class StringRes extends StringResourceIds {
}
