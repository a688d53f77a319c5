package unnamed;

/** Hands out the object it wraps (the app menu's list, AppMenuListContainerNewEra.getDelegate). */
public interface DelegateProvider {
    Object get();
}
