package unnamed;

/** Views of the simple-login id list (nid_simple_login_recycler_view), looked up by its owner view and handed in. */
public final class SimpleLoginRecyclerBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public SimpleLoginRecyclerBinding(androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
