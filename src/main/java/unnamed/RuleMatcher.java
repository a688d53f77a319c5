/*
 * Rule with id 7 that applies only to constraints of kind 2. It passes unless both flags of the
 * FlagPair are true, so (true, true) fails and any other pair passes.
 */
package unnamed;

public final class RuleMatcher extends SessionOwner {
    public RuleMatcher(SessionStore sessionStore) {
        super(sessionStore);
    }

    @Override
    public final boolean isApplicable(ConstraintTarget constraintTarget) {
        return constraintTarget.constraint.kind == 2;
    }

    @Override
    public final int getRuleId() {
        return 7;
    }

    @Override
    public final boolean isSatisfiedBy(Object target) {
        FlagPair flags = (FlagPair) target;
        return !flags.first || !flags.second;
    }
}
