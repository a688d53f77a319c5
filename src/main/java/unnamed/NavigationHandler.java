package unnamed;

/** The bookmark list's own back step: true when it took the press. */
public interface NavigationHandler {
    boolean handleBack();
}
