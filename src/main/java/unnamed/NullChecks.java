/*
 * Throws NullPointerException at the first null among the first use slots of the array; slots from
 * use onward are never checked.
 */
package unnamed;

public abstract class NullChecks {
    public static void checkElementsNotNull(int use, Object[] ar) {
        for (int i = 0; i < use; i++) {
            if (ar[i] == null) {
                String valueOf = String.valueOf(i);
                // The message reads "at index " followed by the index, for example "at index 2".
                throw new NullPointerException(valueOf.length() != 0 ? "at index ".concat(valueOf) : new String("at index "));
            }
        }
    }
}
