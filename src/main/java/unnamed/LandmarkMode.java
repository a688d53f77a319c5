/*
 * Lists four landmark modes, each carrying the int number given in its constructor, exposed
 * through NumberedEnum. toString prints the class name, the identity hash in hex, that number and
 * the constant name.
 */
package unnamed;

public enum LandmarkMode implements NumberedEnum {
    LANDMARK_UNKNOWN(0),
    LANDMARK_NONE(1),
    LANDMARK_ALL(2),
    LANDMARK_CONTOUR(3),
    ;

    public final int value;


    private LandmarkMode(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "<" + LandmarkMode.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this))
                + " number=" + value + " name=" + name() + '>';
    }
}
