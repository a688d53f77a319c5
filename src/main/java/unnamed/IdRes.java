package unnamed;

// View ids, under another name.
public abstract class IdRes extends ViewIds {
}
