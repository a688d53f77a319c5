/*
 * Throws IllegalArgumentException when size or step is not positive. If the two values are equal,
 * the message is built from size alone; for example, (0, 0) reports size 0. For example, (5, -1)
 * produces the message that names both values.
 */
package unnamed;

public abstract class SizeStepValidator {
    public static final void checkSizeAndStep(int size, int step) {
        String str;
        if (size <= 0 || step <= 0) {
            if (size != step) {
                str = "Both size " + size + " and step " + step + " must be greater than zero.";
            } else {
                str = StringConcat.concat(size, "size ", " must be greater than zero.");
            }
            throw new IllegalArgumentException(str.toString());
        }
    }
}
