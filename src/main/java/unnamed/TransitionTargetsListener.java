/*
 * Swaps a transition's targets when it starts: for each non-null entering or exiting target
 * object, TransitionSupport.replaceTargets is called with the saved target list and null. The
 * listener detaches itself when the transition ends, while cancel, pause and resume do nothing.
 */
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

public final class TransitionTargetsListener implements Transition.TransitionListener {

    public final TransitionSupport support;
    public final Object inTarget;
    public final ArrayList inTargets;
    public final Object outTarget;
    public final ArrayList outTargets;

    public TransitionTargetsListener(TransitionSupport support, Object inTarget, ArrayList inTargets, Object outTarget, ArrayList outTargets) {
        this.support = support;
        this.inTarget = inTarget;
        this.inTargets = inTargets;
        this.outTarget = outTarget;
        this.outTargets = outTargets;
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        // Removing itself on end keeps it from running again on a later start of the same
        // transition; a cancel alone leaves it attached.
        transition.removeListener(this);
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionPause(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionResume(Transition transition) {
    }

    @Override // android.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        TransitionSupport support = this.support;
        Object obj = this.inTarget;
        // A null target means that side has nothing to swap, so its list is left unused.
        if (obj != null) {
            support.replaceTargets(obj, this.inTargets, null);
        }
        Object obj2 = this.outTarget;
        if (obj2 != null) {
            support.replaceTargets(obj2, this.outTargets, null);
        }
    }
}
