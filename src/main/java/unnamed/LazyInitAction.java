/*
 * Deferred no-argument action that checks its owner's source and its holder's target.
 */
package unnamed;

public final class LazyInitAction extends FunctionBase implements NoArgFunction {
    public final LazyHolder state;
    public final LazyOwner owner;

    public LazyInitAction(LazyOwner owner, LazyHolder state) {
        super(0);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The getClass calls throw NullPointerException when either reference is null; otherwise
        // invoke returns null.
        TargetRef target = this.state.value.target;
        this.owner.source.getClass();
        target.getClass();
        return null;
    }
}
