/*
 * Cross-fades two stacked text views by writing new text into the hidden one and fading it in
 * while the visible one fades out, with an optional second pair animated the same way. Each
 * crossFade call first cancels any running fades, picks the outgoing and incoming views from
 * forward, then starts up to four animators together. The animators list is shared with
 * cancelAnimations, which reset also calls.
 */
package com.naver.whale.onboarding.renewal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.TextView

/**
 * 두 텍스트뷰를 교차 페이드하는 유틸리티.
 *
 * 스왑 로직 (animator가 관리하는 상태):
 * - forward=true : 앞=texts.first(나가는), 뒤=texts.second(들어오는) — 정상 순방향
 * - forward=false: 앞=texts.second(나가는), 뒤=texts.first(들어오는) — 스왑 상태
 * - 애니메이션 완료 시 forward를 반전 → 다음은 뒤집힌 방향으로 애니메이션
 */
internal class OnboardingTextCrossFadeAnimator(
    private val texts: Pair<TextView, TextView>,
    private val secondaryTexts: Pair<TextView, TextView>?
) {

    /**
     * Flipped in the fade-in animator's end callback, so the view that just faded in is the one
     * faded out next time.
     */
    private var forward = true
    private var animating = false

    /**
     * One ease-out curve shared by every animator, so primary and secondary views fade in step.
     */
    private val interpolator = PathInterpolator(0.12f, 0.23f, 0.5f, 1f)
    /**
     * Both fades use this length and start together, so they overlap completely rather than
     * running one after the other.
     */
    private val duration = 100L

    /**
     * Holds the animators of the cross-fade in progress so cancelAnimations can stop them; the
     * listener below removes them again.
     */
    private val animators = mutableListOf<ObjectAnimator>()

    fun crossFade(
        primaryText: String,
        secondaryText: String,
    ) {
        cancelAnimations()
        animating = true

        // For example, the first call (forward true) fades texts.first out and texts.second in
        // with primaryText; once that ends, the next call fades texts.second out and texts.first
        // in.
        val (fadeOutView, fadeInView) = if (forward) {
            texts.first to texts.second
        } else {
            texts.second to texts.first
        }

        // With no secondary pair both views are null, so every secondary step below is skipped and
        // secondaryText is ignored.
        val (fadeOutSecondary, fadeInSecondary) = secondaryTexts?.let { secondary ->
            if (forward) {
                secondary.first to secondary.second
            } else {
                secondary.second to secondary.first
            }
        } ?: (null to null)

        // The fade-in animator drives this view's alpha up from 0, so its text is set before the
        // fades start.
        fadeInView.text = primaryText
        fadeInSecondary?.text = secondaryText

        val fadeOutAnimator = ObjectAnimator.ofFloat(fadeOutView, View.ALPHA, 1f, 0f).apply {
            this.duration = this@OnboardingTextCrossFadeAnimator.duration
            this.interpolator = this@OnboardingTextCrossFadeAnimator.interpolator
        }
        val fadeOutSecondaryAnimator =
            fadeOutSecondary?.let { view ->
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                    this.duration = this@OnboardingTextCrossFadeAnimator.duration
                    this.interpolator = this@OnboardingTextCrossFadeAnimator.interpolator
                }
            }
        val fadeInAnimator = ObjectAnimator.ofFloat(fadeInView, View.ALPHA, 0f, 1f).apply {
            this.duration = this@OnboardingTextCrossFadeAnimator.duration
            this.interpolator = this@OnboardingTextCrossFadeAnimator.interpolator
        }
        val fadeInSecondaryAnimator =
            fadeInSecondary?.let { view ->
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                    this.duration = this@OnboardingTextCrossFadeAnimator.duration
                    this.interpolator = this@OnboardingTextCrossFadeAnimator.interpolator
                }
            }

        animators.addAll(
            listOfNotNull(
                fadeOutAnimator,
                fadeOutSecondaryAnimator,
                fadeInAnimator,
                fadeInSecondaryAnimator,
            ),
        )

        // Only the fade-in animator gets a listener; it has the same duration and start as the
        // others, so its end marks the end of the whole cross-fade.
        fadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                forward = !forward
                animating = false
                animators.removeAll(
                    listOfNotNull(
                        fadeOutAnimator,
                        fadeOutSecondaryAnimator,
                        fadeInAnimator,
                        fadeInSecondaryAnimator,
                    ),
                )
                // 나간 뷰는 숨기지 않고 텍스트만 비운다
                fadeOutView.text = ""
                fadeOutSecondary?.text = ""
            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
                animators.removeAll(
                    listOfNotNull(
                        fadeOutAnimator,
                        fadeOutSecondaryAnimator,
                        fadeInAnimator,
                        fadeInSecondaryAnimator,
                    ),
                )
            }
        })

        // Started one after another on the same thread, so all fades begin on the same frame.
        fadeOutAnimator.start()
        fadeOutSecondaryAnimator?.start()
        fadeInAnimator.start()
        fadeInSecondaryAnimator?.start()
    }

    fun cancelAnimations() {
        // Canceling runs onAnimationCancel, which removes entries from animators, so the loop
        // works on a copy of a list that has already been cleared.
        val snapshot = animators.toList()
        animators.clear()
        snapshot.forEach { animator ->
            if (animator.isRunning) {
                animator.cancel()
            }
            // Listeners are removed only after cancel, so the cancel callbacks still run for an
            // animator that was in flight.
            animator.removeAllListeners()
        }
        animating = false
    }

    /** 애니메이션만 정리한다 (방향 상태 forward는 유지). */
    fun reset() {
        cancelAnimations()
    }

    companion object {
        /**
         * The secondary pair defaults to null, giving a primary-only cross-fade.
         */
        fun create(
            texts: Pair<TextView, TextView>,
            secondaryTexts: Pair<TextView, TextView>? = null,
        ): OnboardingTextCrossFadeAnimator = OnboardingTextCrossFadeAnimator(texts, secondaryTexts)
    }
}
