/*
 * Binds a click on a view to a MotionLayout transition, following a motion scene's OnClick
 * element. The constructor reads targetId and clickAction from XML attributes, and
 * attachIfMatching and detachListener add or remove this listener on the target view. onClick
 * chooses how to run the owning ConstraintSetTransition from the clickAction bits: 1 forward, 256
 * backward, 16 cancel forward, 4096 cancel backward.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionClickAction implements View.OnClickListener {
    /**
     * -1 means no target view, in which case attachIfMatching puts the listener on the
     * MotionLayout itself.
     */
    public int targetId = -1;
    /**
     * The default 17 is 0x11: the forward bit 1 plus the cancel-forward bit 16.
     */
    public int clickAction = 17;

    public final ConstraintSetTransition transition;

    public MotionClickAction(Context context, ConstraintSetTransition constraintSetTransition, XmlResourceParser attrs) {
        this.transition = constraintSetTransition;


        styledattr:
        {
            // Only attributes present in the XML are visited, so absent ones keep the field
            // defaults.
            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(attrs), StyleableIds.OnClick);

            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == StyleableIds.OnClick_targetId) {
                    this.targetId = a.getResourceId(attr, this.targetId);
                } else if (attr == StyleableIds.OnClick_clickAction) {
                    this.clickAction = a.getInt(attr, this.clickAction);
                }
            }
            a.recycle();
        }
    }

    /**
     * Attach clicker to a view if it needs to go to a specific transition
     */

    public final void attachIfMatching(MotionLayout motionLayout, int current, ConstraintSetTransition constraintSetTransition) {
        View v = motionLayout;
        if (this.targetId != -1) {
            v = motionLayout.findViewById(this.targetId);
        }
        if (v == null) {
            Log.e("MotionScene", "OnClick could not find id " + this.targetId);
            return;
        }
        // A transition with no start state (-1) attaches unconditionally. Otherwise the listener
        // is set only when a requested direction matches the current state; for example,
        // clickAction 17 with current equal to endId matches through the cancel-forward bit.
        int cur = constraintSetTransition.startId;
        int dest = constraintSetTransition.endId;
        if (cur == -1) {
            v.setOnClickListener(this);
            return;
        }
        boolean isForward = (this.clickAction & 1) != 0;
        boolean isBackward = (this.clickAction & 256) != 0;
        boolean cancelForward = (this.clickAction & 16) != 0;
        boolean cancelBackward = (this.clickAction & 4096) != 0;
        if ((isForward && current == cur)
                | (isBackward && current == cur)
                | (cancelForward && current == dest)
                | (cancelBackward && current == dest)) {
            v.setOnClickListener(this);
        }
    }

    /**
     * Detach the clicker
     */
    public final void detachListener(MotionLayout motionLayout) {
        if (targetId == -1) {
            // No target ID
            return;
        }

        View v = motionLayout.findViewById(targetId);
        if (v == null) {
            Log.e("MotionScene", " (*)  could not find id " + targetId);
            return;
        }
        v.setOnClickListener(null);
    }



    @Override
    public final void onClick(View view) {
        ConstraintSetTransition transition = this.transition;
        MotionSceneHolder motionSceneHolder = transition.scene;
        MotionLayout motionLayout = motionSceneHolder.motionLayout;

        if (!motionLayout.C) {
            return;
        }
        // With no start state, a new transition is built from the scene and this one, starting at
        // the layout's y value and ending at this end; when y is -1, z is called with the end id
        // instead.
        if (transition.startId == -1) {
            int currentState = motionLayout.y;
            if (currentState == -1) {
                motionLayout.z(transition.endId);
                return;
            }
            ConstraintSetTransition newTransition = new ConstraintSetTransition(motionSceneHolder, transition);
            newTransition.startId = currentState;
            newTransition.endId = transition.endId;
            motionLayout.w(newTransition);
            motionLayout.y();
            return;
        }

        ConstraintSetTransition constraintSetTransition = motionSceneHolder.currentTransition;


        int action = this.clickAction;
        boolean isForward = (action & 0x1) != 0;
        boolean isBackward = (action & 0x100) != 0;

        boolean cancelForward = (action & 0x10) != 0;
        boolean cancelBackward = (action & 0x1000) != 0;
        boolean isTransitionVisible = isForward | isBackward;
        boolean isCancelVisible = cancelForward | cancelBackward;
        // Example: the default 17 sets bits 1 and 16, so it reaches this block and afterward keeps
        // only forward or only cancel forward.
        if (isTransitionVisible && isCancelVisible) {
            if (constraintSetTransition != transition) {
                motionLayout.w(transition);
            }
            // Both directions requested: keep only one, chosen from the current state and progress
            if (motionLayout.y == motionLayout.z || motionLayout.H > 0.5F) {
                isTransitionVisible = false;
            } else {
                isCancelVisible = false;
            }
        }

        // A click on a transition other than the scene's current one is ignored unless the
        // layout's y value equals this transition's start or end. For a transition with no start,
        // the click goes ahead only while y differs from the end.
        if (constraintSetTransition != transition) {
            int next = transition.endId;
            int dest = transition.startId;
            if (dest == -1) {
                if (motionLayout.y == next) {
                    return;
                }
            } else {
                int state = motionLayout.y;
                if (state != dest && state != next) {
                    return;
                }
            }
        }

        // Checks run in a fixed priority: forward, cancel forward, backward, cancel backward. The
        // first that applies wins, and each calls w with this transition before its own step.
        if (isTransitionVisible && isForward) {
            motionLayout.w(transition);
            motionLayout.y();
            return;
        }
        if (isCancelVisible && cancelForward) {
            motionLayout.w(transition);
            motionLayout.n(0.0f);
            return;
        }
        if (isTransitionVisible && isBackward) {
            motionLayout.w(transition);
            motionLayout.t(1.0f);
            return;
        }

        if (isCancelVisible && cancelBackward) {
            motionLayout.w(transition);
            motionLayout.t(0.0f);
        }
    }
}
