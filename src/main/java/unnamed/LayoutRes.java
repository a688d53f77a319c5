package unnamed;

// Layout ids, under another name.
public abstract class LayoutRes extends LayoutResources {
}
