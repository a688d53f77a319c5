package unnamed;

/**
 * The one-time login number's status: 1 is SUCCESS (a number was issued), 2 is FAIL; the server
 * and the stored and parcelled forms carry the name.
 */
public final class OtnStatConverter {
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;

    private OtnStatConverter() {
    }

    /** An unknown or missing name counts as FAIL. */
    public static int fromString(String value) {
        return "SUCCESS".equalsIgnoreCase(value) ? SUCCESS : FAIL;
    }

    public static String toStatString(int stat) {
        return stat == SUCCESS ? "SUCCESS" : "FAIL";
    }

    public static String toParcelString(int stat) {
        return toStatString(stat);
    }
}
