/*
 * Builds translationX slide animators for sidebar views and keeps at most one AnimatorSet as the
 * current animation. Callers build animators from a SlideIngredient, then put them in a set with
 * play2 or playTogether3, which cancel and replace any earlier set, and then call startAnimation.
 * Bezier slides take a fixed 150 ms, while the other slides scale by velocity or take the given
 * duration.
 */
package com.naver.whale.sidebar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import org.chromium.ui.interpolators.BakedBezierInterpolator;

public class SidebarAnimatorManager {

    /**
     * Base duration in milliseconds for every slide animator.
     */
    public static final int DEFAULT_DURATION = 150;

    public AnimatorSet animatorSet;

    public void cancelCurrentAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        // The field is cleared even when the set has already finished, so startAnimation does
        // nothing until a new set is made.
        animatorSet = null;
    }


    /**
     * 애니메이션 내부적으로 사용되는 정보를 담는 모델, 실제 슬라이딩 뷰 이동에 필요한 데이터를 전달한다.
     */
    public static class SlideIngredient {

        /** 슬라이딩 대상 View*/
        @NonNull public View slidingView;
        public float from;
        public float to;
        /** 애니메이션 시간으로 변환하기 위한 velocity */
        public float velocity;

        public SlideIngredient(@NonNull View sldiingView, float from, float to) {
            // A velocity of 1 keeps the plain 150 ms duration in createVelocitySlideAnimator.
            this(sldiingView, from, to, 1f);
        }

        public SlideIngredient(@NonNull View sldingView, float from, float to, float velocity) {
            this.slidingView = sldingView;
            this.from = from;
            this.to = to;
            this.velocity = velocity;
        }

        @NonNull
        public View getSlidingView() {
            return slidingView;
        }

        public float getFrom() {
            return from;
        }

        public float getTo() {
            return to;
        }

        public float getVelocity() {
            return velocity;
        }
    }

    public interface Animatable {
        /** 사이드바의 진입 시 사용되는 슬라이딩 데이터*/
        @NonNull
        SlideIngredient getEnterIngredient();
        /** 사이드바의 종료 시 사용되는 슬라이딩 데이터*/
        @NonNull
        SlideIngredient getExitIngredient();
    }

    /**
     * Interpolator {@link BakedBezierInterpolator#g}를 사용하는 애니메이터 생성
     */
    public Animator createBezierSlideAnimator(SlideIngredient ingredient) {
        View slidingView = ingredient.getSlidingView();
        float[] values = new float[] { ingredient.getFrom(), ingredient.getTo() };
        Animator animator = ObjectAnimator.ofFloat(slidingView, View.TRANSLATION_X, values);
        animator.setInterpolator(BakedBezierInterpolator.g);
        animator.setDuration(DEFAULT_DURATION);
        return animator;
    }

    public Animator createVelocitySlideAnimator(SlideIngredient ingredient) {
        // Duration is 150 times the velocity, cut to whole milliseconds. For example, 0.5 gives 75
        // ms and 2 gives 300 ms, while a negative velocity gives a negative value that
        // createSlideAnimator clamps to 0.
        return createSlideAnimator(ingredient, (long) (DEFAULT_DURATION * ingredient.getVelocity()));
    }

    /**
     * {@link DecelerateInterpolator}를 사용하는 애니메이터 생성
     * */
    public Animator createSlideAnimator(SlideIngredient ingredient, long duration) {
        View slidingView = ingredient.getSlidingView();
        float[] values = new float[] { ingredient.getFrom(), ingredient.getTo() };
        Animator animator = ObjectAnimator.ofFloat(slidingView, View.TRANSLATION_X, values);
        animator.setInterpolator(new DecelerateInterpolator());
        // Negative values are clamped to 0 because Animator.setDuration rejects negative
        // durations.
        animator.setDuration(duration < 0 ? 0 : duration);
        return animator;
    }

    /** 새 {@link AnimatorSet}을 만들고 animator를 추가한다.*/
    public AnimatorSet.Builder play2(Animator animator) {
        cancelCurrentAnimation();
        animatorSet = new AnimatorSet();
        // The returned builder lets the caller chain with, before or after onto this new set
        // before calling startAnimation.
        return animatorSet.play(animator);
    }

    /**
     * 새 {@link AnimatorSet}에서 animators를 동시에 재생하도록 설정한다.
     *
     * @param animators 동시에 재생할 animator들
     */
    public void playTogether3(Animator ... animators) {
        cancelCurrentAnimation();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void startAnimation() {
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
