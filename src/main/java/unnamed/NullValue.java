/*
 * Marker object whose only behavior is printing as NULL_VALUE.
 */
package unnamed;

public final class NullValue {
    @Override // java.lang.Object
    public final String toString() {
        return "NULL_VALUE";
    }
}
