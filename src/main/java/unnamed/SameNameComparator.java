/*
 * Compares two descriptors for a name conflict and returns an integer code. check gives 1 when
 * both are NamedMembers with equal names and neither has a receiver, and 3 when the names match
 * but exactly one has a receiver. It gives 4 for different names, for two receivers, or when
 * either is not a NamedMember. getContract always reports 3.
 */
package unnamed;

public final class SameNameComparator implements ConflictCondition {
   @Override
   public final int getContract() {
      return 3;
   }

   @Override
   public final int check(Descriptor first, Descriptor second, ClassDescriptorRef classRef) {
      if (second instanceof NamedMember && first instanceof NamedMember) {
         NamedMember member = (NamedMember)second;
         if (Equality.areEqual(member.getName(), ((NamedMember)first).getName())) {
            if (member.getReceiver() == null && ((NamedMember)first).getReceiver() == null) {
               return 1;
            }

            if (member.getReceiver() != null && ((NamedMember)first).getReceiver() != null) {
               return 4;
            }

            return 3;
         }
      }

      return 4;
   }
}
