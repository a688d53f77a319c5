/*
 * Shows a notice banner that fades in, hides itself after a delay unless the callback marks it
 * persistent, and fades out. The showMessage, showWarning and showFormattedMessage methods set the
 * text and icons, but only hide, never show. updateMessage then resizes the banner after the next
 * layout pass. show and hide cancel each other's alpha animator; the animator listeners set
 * visibility and schedule the auto-hide runnable on a shared Handler. A NoticeCallback supplies
 * the persistent flag, the available width and the action click. applyOffset shifts the banner
 * vertically and stores the offset that the next fade-in reuses.
 */
package com.naver.whale.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.NoticeDefaults;
import unnamed.NonNull;
import unnamed.Nullable;

public class WhaleOnTopNoticeView extends LinearLayout {

    /**
     * Durations and the auto-hide delay are in milliseconds, the unit used by
     * ObjectAnimator.setDuration and Handler.postDelayed.
     */
    public static final int FADE_IN_DURATION = 200;
    public static final int FADE_OUT_DURATION = 250;
    public static final int AUTO_HIDE_DELAY = 4000;

    /**
     * Inflating with attachToRoot true returns this view itself, so alpha, visibility and
     * translation on rootView apply to the whole banner.
     */
    public View rootView;
    public ImageView warningIcon;
    public ImageView actionIcon;
    public TextView messageView;
    public TextView actionView;

    /**
     * Last currentY passed to applyOffset. Each fade-in resets the banner's translation to this
     * value.
     */
    public float offset = 0;

    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;

    /**
     * A Handler built without arguments uses the looper of the constructing thread, so
     * hideRunnable runs on the thread that created the view.
     */
    public final Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending auto-hide scheduled from
     * any of the show paths.
     */
    public final Runnable hideRunnable = this::hide;

    /**
     * Starts as the shared no-op callback, so the callback calls in show, hide and layout work
     * before setPolicy is called.
     */
    @NonNull
    public NoticeCallback policy = NoticeCallback.DEFAULT;

    public WhaleOnTopNoticeView(Context context) {
        super(context);
        initViews(context);
    }

    public WhaleOnTopNoticeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WhaleOnTopNoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(AppResources.LayoutIds.whaleon_top_notice_view, this, true);
        warningIcon = rootView.findViewById(AppResources.ViewIds.notice_warning_icon);
        actionIcon = rootView.findViewById(AppResources.ViewIds.notice_action_icon);
        messageView = rootView.findViewById(AppResources.ViewIds.notice_message);

        actionView = rootView.findViewById(AppResources.ViewIds.notice_action);
        // The animators target rootView, so they are created only after inflation has assigned it.
        actionView.setOnClickListener(this::onActionClick);
        createAnimators();
    }

    private void onActionClick(View v) {
        policy.onActionClicked();
    }

    /**
     * Sets an object that wants to get callbacks from custom view
     */
    public void setPolicy(NoticeCallback policy) {
        this.policy = policy;
    }

    public void show() {
        if (fadeInAnimator == null || fadeOutAnimator == null) return;
        // A fade-out in progress is cancelled, and the banner is forced to transparent and GONE so
        // the fade-in below starts from the hidden state.
        if (fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
            rootView.setAlpha(0);
            rootView.setVisibility(GONE);
        }

        // A repeated show during a fade-in is ignored; the fade-in's end listener will schedule
        // the auto-hide.
        if (fadeInAnimator.isRunning()) {
            return;
        }
        handler.removeCallbacks(hideRunnable);

        // An already visible banner only restarts the auto-hide countdown. For example, a show
        // arriving 3 s into the 4 s window moves the hide to 4 s from now.
        if (rootView.getVisibility() == VISIBLE) {
            // fade-in 중복 실행 방지
            if (!policy.isPersistent()) {
                // forced notice가 아닐 때만 auto hide 활성화
                handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY);
            }
            return;
        }
        fadeInAnimator.start();
    }

    public void hide() {
        if (fadeInAnimator == null || fadeOutAnimator == null) return;
        // Mirrors show: a running fade-in is cancelled and the banner forced fully visible, so the
        // fade-out below starts from opaque.
        if (fadeInAnimator.isRunning()) {
            fadeInAnimator.cancel();
            rootView.setAlpha(1);
            rootView.setVisibility(VISIBLE);
        }

        if (fadeOutAnimator.isRunning()) {
            return;
        }

        if (rootView.getVisibility() != VISIBLE) {
            // 이미 숨겨진 상태면 무시
            return;
        }
        // The pending auto-hide is removed so hideRunnable does not run again after this fade-out.
        handler.removeCallbacks(hideRunnable);
        fadeOutAnimator.start();
    }

    public void showFormattedMessage(
            boolean withActionIcon, boolean withActionText, @Nullable String formatterArgument) {
        // A null argument hides the banner instead of updating it. The other show variants treat
        // false or null the same way.
        if (formatterArgument != null) {
            Resources res = getResources();
            String message =
                    String.format(res.getString(AppResources.StringIds.notice_formatted_message), formatterArgument);
            updateMessage(message, withActionText);
            warningIcon.setVisibility(GONE);
            actionIcon.setVisibility(withActionIcon ? VISIBLE : GONE);
            // The action text's visibility matches the flag passed to updateMessage, which picks
            // the matching maximum width.
            actionView.setVisibility(withActionText ? VISIBLE : GONE);
        } else {
            hide();
        }
    }

    public void showMessage(boolean show) {
        if (show) {
            Resources res = getResources();
            String message = res.getString(AppResources.StringIds.notice_plain_message);
            warningIcon.setVisibility(GONE);
            updateMessage(message, false);
        } else {
            hide();
        }
    }

    public void showWarning(@Nullable String colorTag) {
        if (colorTag != null) {
            Resources res = getResources();
            String message =
                    String.format(res.getString(AppResources.StringIds.notice_warning_message), colorTag);
            warningIcon.setVisibility(VISIBLE);
            updateMessage(message, false);
        } else {
            hide();
        }
    }

    /**
     * The width is reset to WRAP_CONTENT so the next measure reflects the new text. A one-shot
     * layout listener then clamps that measured width.
     */
    public final void updateMessage(String message, boolean withActionText) {
        messageView.setText(message);
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.width = LayoutParams.WRAP_CONTENT;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the requestLayout issued inside it does not
                // trigger the listener again.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getContext() == null) return;

                int targetWidth =
                        getResources().getDimensionPixelSize(
                                withActionText
                                        ? AppResources.DimenIds.notice_max_width_with_action
                                        : AppResources.DimenIds.notice_max_width);
                int offscreenSize = getResources().getDimensionPixelSize(AppResources.DimenIds.notice_side_margin);

                boolean shouldUpdate = false;
                // For example, with a maximum of 600 px, a measured width of 700 is clamped to
                // 600. A measured width of 500 becomes the target and needs no change yet.
                if (rootView.getMeasuredWidth() > targetWidth) {
                    shouldUpdate = true;
                } else {
                    targetWidth = rootView.getMeasuredWidth();
                }

                int availableWidth = policy.getAvailableWidth();
                int offset = offscreenSize * 2;
                // 양쪽 여백이 남도록 너비를 줄인다
                if (availableWidth > offset && availableWidth - targetWidth < offset) {
                    shouldUpdate = true;
                    targetWidth = availableWidth - offset;
                }

                // A relayout is requested only when the width actually changes.
                if (shouldUpdate) {
                    ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                    lp.width = targetWidth;
                    rootView.requestLayout();
                }
            }
        });
        // Makes sure a layout pass follows, so the global layout listener above gets called.
        rootView.requestLayout(); // ViewTreeObserver가 레이아웃 패스를 예약하도록 강제
    }

    /**
     * 현재 위치와 시작 위치의 비율로 배너의 세로 위치를 계산한다.
     */
    public void applyOffset(float currentY, float startY) {
        // The offset is stored even when startY is 0, where no translation is computed because the
        // ratio would divide by zero.
        offset = currentY;
        if (startY == 0) return;

        // For example, with startY 100, currentY 50 and a 40 px distance resource: progress is 0.5
        // and the translation is 100 - 20 = 80. When currentY equals startY, the translation is
        // startY.
        float progress = 1f - (currentY / startY);
        int delta = getResources().getDimensionPixelSize(AppResources.DimenIds.notice_offset_distance);
        float resultY = startY - (progress * delta);
        rootView.setTranslationY(resultY);
    }

    public final void createAnimators() {
        // Both animators are built once and reused; each fade starts from a fixed alpha, not from
        // the current one.
        fadeInAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f);
        fadeInAnimator.setDuration(FADE_IN_DURATION);
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                handler.removeCallbacks(hideRunnable);
                // Translation is restored to the stored offset, and the banner is made visible
                // before alpha starts rising from 0.
                rootView.setTranslationY(offset);
                rootView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                handler.removeCallbacks(hideRunnable);
                // The auto-hide is scheduled only after the fade-in completes, so the 4 s delay
                // counts from full opacity.
                if (!policy.isPersistent()) {
                    handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY);
                }
            }
        });

        fadeOutAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f);
        fadeOutAnimator.setDuration(FADE_OUT_DURATION);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rootView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling the fade-out in show also reaches this end callback, so GONE is set
                // there as well before the fade-in.
                rootView.setVisibility(GONE);
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnTopNoticeView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnTopNoticeView.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("WhaleOnTopNoticeView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("WhaleOnTopNoticeView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnTopNoticeView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnTopNoticeView.onMeasure");
    }

    /**
     * 배너를 띄우는 쪽과 상호작용하기 위한 인터페이스
     */
    public interface NoticeCallback {

        /**
         * Shared default instance. Its available width of 0 disables the side-margin clamp in
         * updateMessage, and its click handler does nothing.
         */
        NoOpNoticeCallback DEFAULT = new NoOpNoticeCallback();

        class NoOpNoticeCallback implements NoticeCallback {
            @Override
            public boolean isPersistent() { return NoticeDefaults.isPersistent(this); }
            @Override
            public int getAvailableWidth() { return 0; }
            @Override
            public void onActionClicked() {}
        }

        /** 배너가 자동으로 사라지지 않는 고정 상태로 띄워야 하는 경우 */
        boolean isPersistent();

        /** 현재 가용한 viewport width 반환 */
        int getAvailableWidth();

        /** 액션 텍스트에 대한 클릭 이벤트 */
        void onActionClicked();
    }
}
