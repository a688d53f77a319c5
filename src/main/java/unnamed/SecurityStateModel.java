package unnamed;

/**
 * The address bar's security icon state (written from LocationBarPhoneWhale's calls): the level
 * the icon shows, which the bar lowers while it has focus and raises again when it loses it.
 */
public class SecurityStateModel {
    private int mLevel;

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }
}
