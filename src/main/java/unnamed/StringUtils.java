package unnamed;

/**
 * String helpers.
 */
public class StringUtils {
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
