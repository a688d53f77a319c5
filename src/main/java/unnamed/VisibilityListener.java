package unnamed;

/** Hears a view (the download indicator) show or hide. */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
