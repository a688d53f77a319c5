/*
 * Joins parent, the decimal axis, then selfName: concat(2, "a", "b") returns "a2b".
 */
package unnamed;

public abstract class StringUtils2 {


    public static String concat(int axis, String parent, String selfName) {

        StringBuilder sb = new StringBuilder(parent);
        sb.append(axis);
        sb.append(selfName);
        return sb.toString();
    }



}
