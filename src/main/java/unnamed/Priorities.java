/*
 * Defines three priority options, each built with null; the static block runs after their
 * initializers, so PRIORITIES holds HIGH, LOW, NORMAL, all non-null.
 */
package unnamed;

public abstract class Priorities {
   public static final PriorityKey[] PRIORITIES;
   public static final PriorityOption HIGH = new PriorityOption(null);
   public static final PriorityOption LOW = new PriorityOption(null);
   public static final PriorityOption NORMAL = new PriorityOption(null);

   static {
      PRIORITIES = new PriorityKey[]{HIGH, LOW, NORMAL};
   }
}
