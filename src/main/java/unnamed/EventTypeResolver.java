package unnamed;

/**
 * Maps the 1-based code of an int-coded enum (1..n) to its ordinal (0..n-1), for switches over it.
 */
public final class EventTypeResolver {
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException("no enum constant for code 0");
        }
        return code - 1;
    }
}
