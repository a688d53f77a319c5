package unnamed;

// Dimen ids, under another name.
public abstract class DimenRes extends DimenResourceIds {
}
