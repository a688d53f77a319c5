/*
 * Replaces RecyclerView's add and remove animations with a spring-driven fade combined with a
 * small vertical slide. Both paths go through createSpringAnimator, which springs alpha from one
 * end to the other and derives translationY from the current alpha. When a spring without
 * overshoot passes 90% of the way, it is cancelled and snapped to its end value. On removal, the
 * view is reset to rest and the finish is reported to RecyclerView.
 */
package com.naver.whale.interaction;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

public class CommonListItemAnimator extends DefaultItemAnimator {
    public static final float ALPHA_HIDDEN = 0.f;
    public static final float ALPHA_VISIBLE = 1.f;
    public static final int TRANSLATION_OFFSET = 10;
    public static final float SPRING_THRESHOLD_FACTOR = 0.9f;

    public final RecyclerView recyclerView;

    public CommonListItemAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(ALPHA_HIDDEN);
        // An added row starts fully transparent and 10 px above its resting position.
        holder.itemView.setTranslationY(TRANSLATION_OFFSET * -1);

        SpringAnimator animator = createSpringAnimator(holder, true, ALPHA_HIDDEN, ALPHA_VISIBLE);
        animator.start();

        // Returning true tells RecyclerView that an animation was queued for this holder.
        return true;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        SpringAnimator animator = createSpringAnimator(holder, false, ALPHA_VISIBLE, ALPHA_HIDDEN);
        animator.start();

        return true;
    }

    public final SpringAnimator createSpringAnimator(final RecyclerView.ViewHolder holder,
            final boolean isAppearing,
            final float from,
            final float to) {
        // The value at 90% of the way from start to end: adding (0 to 1) gives 0.9, and removing
        // (1 to 0) gives 0.1.
        final float threshold = SPRING_THRESHOLD_FACTOR * (to - from) + from;

        // Spring constants come from an array resource, and the spring is created for the list
        // view.
        SpringAnimator animator = SpringAnimator.Factory.create(recyclerView,
                R.array.omnibox_url_spring_properties)
                .withEndAction(() -> {
                    // Only removal needs cleanup here, because dispatchRemoveFinished lets
                    // RecyclerView reuse the view, which must be left opaque and untranslated.
                    if (!isAppearing) {
                        // The list then recycles the view for other rows, so it is left at rest.
                        holder.itemView.setAlpha(ALPHA_VISIBLE);
                        holder.itemView.setTranslationY(0);
                        dispatchRemoveFinished(holder);
                    }
                })
                .withUpdateListener(animator1 -> {
                    float animatedValue = animator1.getAnimatedValue();
                    // Once the value passes the threshold, jump to the end value
                    if (from < to) {
                        // Going upward, the jump happens at or above the threshold; the else
                        // branch mirrors it for the downward direction.
                        if (animatedValue >= threshold) {
                            if (animator1 instanceof SpringAnimator) {
                                SpringAnimator an = (SpringAnimator) animator1;
                                if (!an.isOvershootEnabled()) {
                                    animator1.cancel();
                                    // The spring is stopped, and this frame still writes the exact
                                    // end value so the row never stays at a partial alpha.
                                    animatedValue = to;
                                }
                            }
                        }
                    } else {
                        if (animatedValue <= threshold) {
                            if (animator1 instanceof SpringAnimator) {
                                SpringAnimator an = (SpringAnimator) animator1;
                                if (!an.isOvershootEnabled()) {
                                    animator1.cancel();
                                    animatedValue = to;
                                }
                            }
                        }
                    }

                    holder.itemView.setAlpha(animatedValue);
                    // The offset shrinks as alpha grows; for example, alpha 0.5 gives (int)(0.5 ×
                    // 10) = 5, so translationY is -5, and alpha 1 gives 0.
                    holder.itemView.setTranslationY((int) ((1 - animatedValue) * TRANSLATION_OFFSET) * -1);
                });

        animator.addSpringListener(new SpringAnimator.Listener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // The item becomes visible only when the spring starts.
                if (isAppearing) {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sets the spring's range only after the listeners are attached, using the same from and
        // to that produced the threshold.
        animator.setStartEndValues(from, to);

        return animator;
    }
}
