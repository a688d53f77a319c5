package unnamed;

/** A page view that a pull past its top refreshes: whether a refresh is under way. */
public interface RefreshTarget {
    boolean isRefreshActive();
}
