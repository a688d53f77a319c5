/*
 * Holds one shared, stateless instance; the class declares nothing else.
 */
package unnamed;

public final class EmptyHolder2 {
   public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
