package unnamed;

/** Makes a {@link ShortcutState} (a tile grid starts in state 0). */
public final class ShortcutStates {
    private ShortcutStates() {}

    public static ShortcutState create(int state) {
        return new ShortcutState(state);
    }
}
