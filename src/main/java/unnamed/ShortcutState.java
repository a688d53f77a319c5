package unnamed;

/** The state a shortcut grid starts in (ShortcutStates.create), by its number. */
public class ShortcutState {
    public final int state;

    public ShortcutState(int state) {
        this.state = state;
    }
}
