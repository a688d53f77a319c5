package com.naver.whale.ntp;

/**
 * 새탭 페이지에서 사용하는 애니메이터를 설정하고 그 애니메이터의 현재 상태를 참조하기 위한 클래스이다
 * isAnimating 으로 애니메이터가 시작되었는지 알려주고 setAnimator 를 통해 애니메이터가 등록된다
 */
public class NewTabPageAnimatorProvider {

    /**
     * Null when no animator is set; the methods then treat the page as not animating.
     */
    public Animator animator;

    public interface Animator {
        boolean isStarted();

        void addOnDestroyListener(OnDestroyListener listener);

        interface OnDestroyListener {
            void onDestroy();
        }
    }

    /**
     * Without an animator the listener is dropped and never called.
     */
    public void addOnDestroyListener(Animator.OnDestroyListener listener) {
        if (animator == null) {
            return;
        }
        animator.addOnDestroyListener(listener);
    }

    public boolean isAnimating() {
        if (animator == null) {
            return false;
        }
        return animator.isStarted();
    }

    public void clearAnimator() {
        animator = null;
    }

    public void setAnimator(Animator animator) {
        this.animator = animator;
    }
}
