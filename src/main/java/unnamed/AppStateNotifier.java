/*
 * Maps application state codes to a foreground or background label and records it as crash key 0
 * whenever the label changes.
 */
package unnamed;

public final class AppStateNotifier implements AppStateListener {
    public String lastState;

    @Override
    public final void onApplicationStateChange(int newState) {
        boolean foreground = newState == 1 || newState == 2;
        String state = foreground ? "app_foreground" : "app_background";

        // Repeats of the same label skip the write.
        if (!state.equals(this.lastState)) {
            this.lastState = state;
            CrashKeyHolder.crashKeys.set(0, state);
        }
    }
}
