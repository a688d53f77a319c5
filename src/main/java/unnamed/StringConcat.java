package unnamed;

/**
 * Joins the string forms of its arguments (null as "null"), as string concatenation does.
 */
public final class StringConcat {
    public static String concat(Object... parts) {
        return start(parts).toString();
    }

    public static StringBuilder start(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
