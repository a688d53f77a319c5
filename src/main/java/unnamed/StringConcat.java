package unnamed;

/**
 * String concatenation helper.
 */
public class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
