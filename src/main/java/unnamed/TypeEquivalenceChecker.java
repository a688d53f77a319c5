/*
 * Decides whether two declarations count as the same, by kind. Classes compare by type constructor
 * and packages by fully qualified name. Type parameters compare by owner equivalence and index.
 * Callables compare by name, expect flag, owner equivalence and overridability checked in both
 * directions. Owner comparison calls back into areEquivalent, so the check recurses up the
 * containment chain.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypeEquivalenceChecker {
    public static final TypeEquivalenceChecker INSTANCE = new TypeEquivalenceChecker();

    /**
     * Follows kind-2 members to their single overridden member until another kind is reached, then
     * returns that member's source. Returns null when a step has zero or several overridden
     * members.
     */
    public static SourceRef unwrapToType(CallableNode callable) {
        while (callable instanceof CallableMemberNode) {
            CallableMemberNode member = (CallableMemberNode) callable;
            if (member.getKindCode() == 2) {
                callable = (CallableMemberNode) CollectionHelpers.singleOrNull((Iterable) member.getOverriddenNodes());
                if (callable == null) {
                    return null;
                }
            } else {
                break;
            }
        }
        return callable.getSource();
    }

    public final boolean areEquivalent(DeclarationNode first, DeclarationNode second, boolean allowCopies) {
        if ((first instanceof ClassNode) && (second instanceof ClassNode)) {
            return Equality.areEqual(((ClassifierNode) first).getTypeConstructor(), ((ClassifierNode) second).getTypeConstructor());
        }
        if ((first instanceof TypeParameterNode) && (second instanceof TypeParameterNode)) {
            // The predicate decides only the case where an owner is a callable member.
            return areTypeArgumentsEquivalent((TypeParameterNode) first, (TypeParameterNode) second, allowCopies, FalsePredicate.INSTANCE);
        }
        if ((first instanceof CallableNode) && (second instanceof CallableNode)) {
            CallableNode callable = (CallableNode) first;
            CallableNode other = (CallableNode) second;
            // Identical callables match at once.
            if (callable.equals(other)) {
                return true;
            }
            // Names must match, expect flags must agree when both are members, and neither may be
            // local. Two callables in the same container match only when allowCopies is set and
            // both unwrap to the same source.
            if (Equality.areEqual(callable.getName(), other.getName())
                    && (!(callable instanceof MemberNode) || !(other instanceof MemberNode) || ((MemberNode) callable).isExpect() == ((MemberNode) other).isExpect())
                    && (!Equality.areEqual(callable.getContainingNode(), other.getContainingNode()) || allowCopies && Equality.areEqual(unwrapToType(callable), unwrapToType(other)))
                    && !DescriptorPaths.isLocal(callable) && !DescriptorPaths.isLocal(other)) {
                DeclarationNode owner = callable.getContainingNode();
                DeclarationNode otherOwner = other.getContainingNode();
                // An owner that is a callable member fails the match here; otherwise the owners
                // must themselves be equivalent.
                if (!(owner instanceof CallableMemberNode) && !(otherOwner instanceof CallableMemberNode) ? areEquivalent(owner, otherOwner, allowCopies) : false) {
                    OverrideEquivalenceCheck check = new OverrideEquivalenceCheck(callable, other, allowCopies);
                    OverrideChecker checker = new OverrideChecker(check);
                    // Overridability must give code 1 in both directions; a one-way match is not
                    // enough.
                    if (checker.checkOverridable(callable, other, null, true).getResultCode() == 1
                            && checker.checkOverridable(other, callable, null, true).getResultCode() == 1) {
                        return true;
                    }
                }
            }
            return false;
        } else if ((first instanceof PackageFragmentNode) && (second instanceof PackageFragmentNode)) {
            return Equality.areEqual(((PackageFragmentBase) first).fqName, ((PackageFragmentBase) second).fqName);
        } else {
            // Any other pairing falls back to plain equality.
            return Equality.areEqual(first, second);
        }
    }

    /**
     * Type parameters in the same container match only when they are identical. In different
     * containers, they match when the owners are equivalent, or pass ownersMatch if either owner
     * is a callable member, and the indexes are equal. For example, index 0 in two equivalent
     * classes matches, but index 0 and index 1 do not.
     */
    public final boolean areTypeArgumentsEquivalent(TypeParameterNode first, TypeParameterNode second, boolean allowCopies, Function2 ownersMatch) {
        if (first.equals(second)) {
            return true;
        }
        if (!Equality.areEqual(first.getContainingNode(), second.getContainingNode())) {
            DeclarationNode owner = first.getContainingNode();
            DeclarationNode otherOwner = second.getContainingNode();
            if ((!(owner instanceof CallableMemberNode) && !(otherOwner instanceof CallableMemberNode) ? areEquivalent(owner, otherOwner, allowCopies)
                    : ((Boolean) ownersMatch.invoke(owner, otherOwner)).booleanValue()) && first.getIndex() == second.getIndex()) {
                return true;
            }
        }
        return false;
    }
}
