/*
 * Process-wide lifecycle owner: getLifecycle returns its own LifecycleRegistry, and the
 * constructor hands the new instance to a ProcessLifecycleHelper.
 */
package unnamed;

public final class AppLifecycleOwner implements EventPayload {

    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();

    public boolean isActive = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public AppLifecycleOwner() {
        new ProcessLifecycleHelper(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

}
