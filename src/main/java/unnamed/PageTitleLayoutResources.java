package unnamed;

/** Layout ids, under the name PageTitleLayout imports. */
public abstract class PageTitleLayoutResources extends LayoutResources {
}
