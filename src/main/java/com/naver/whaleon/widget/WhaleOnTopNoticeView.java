/*
 * Shows a notice at the top of the screen with an icon, an optional accessory icon, a message and
 * an optional action button. The text methods only set content and width. showNotice fades the
 * notice in and, unless the listener is persistent, posts hideNotice on the handler to fade it out
 * after four seconds. showNotice and hideNotice each cancel the opposite fade and snap alpha and
 * visibility first, so a reversal starts from a settled state. The listener falls back to a no-op
 * default whose maximum width of 0 turns off the outer width limit.
 */
package com.naver.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnTopNoticeView extends LinearLayout {
    public static final int SHOW_DURATION = 200;
    public static final int HIDE_DURATION = 250;
    public static final int AUTO_HIDE_DELAY = 4000;

    /**
     * isPersistent returning true turns off auto-hide; getMaxWidth gives the width the notice must
     * fit inside, or 0 for no limit.
     */
    public interface NoticeListener {
        DefaultNoticeListener DEFAULT_LISTENER = new DefaultNoticeListener();

        void onActionClick();
        default boolean isPersistent() {
            return false;
        }
        int getMaxWidth();

        static class DefaultNoticeListener implements NoticeListener {
            @Override
            public void onActionClick() {
            }
            @Override
            public int getMaxWidth() {
                return 0;
            }
        }
    }

    /**
     * Last raw offset passed to updateOffset; the fade-in resets the content's translation to this
     * value, not to the one computed there.
     */
    public float mOffset = 0;

    public View contentView;
    public ImageView iconView;
    public ImageView accessoryIcon;
    public TextView messageView;
    public TextView actionButton;
    /**
     * Created without a Looper argument, so it posts to the thread that built the view;
     * hideRunnable is the only task posted to it.
     */
    public final Handler handler = new Handler();
    public final Runnable hideRunnable = this::hideNotice;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    public @NonNull2
    NoticeListener listener = NoticeListener.DEFAULT_LISTENER;

    public WhaleOnTopNoticeView(Context context) {
        super(context);
        initViews(context);
    }

    private void onActionClicked(View view) {
        listener.onActionClick();
    }

    public WhaleOnTopNoticeView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WhaleOnTopNoticeView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public final void initViews(Context context) {
        contentView =
            LayoutInflater.from(context).inflate(ResourceIds.layout.top_notice_view,
                this, true);
        iconView = contentView.findViewById(ResourceIds.id.top_notice_icon);
        accessoryIcon = contentView.findViewById(ResourceIds.id.top_notice_accessory_icon);
        messageView = contentView.findViewById(ResourceIds.id.top_notice_message);
        actionButton = contentView.findViewById(ResourceIds.id.top_notice_action);
        // The listener field is read on each click, so a listener set later still receives the
        // clicks.
        actionButton.setOnClickListener(this::onActionClicked);
        createAnimators();
    }

    public final void createAnimators() {
        showAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 0F, 1F);
        showAnimator.setDuration(SHOW_DURATION);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing first keeps at most one auto-hide pending. Because cancel also ends an
                // animator, this also runs when hideNotice cancels a fade-in.
                handler.removeCallbacks(hideRunnable);
                if (!listener.isPersistent()) {
                    handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                handler.removeCallbacks(hideRunnable);
                contentView.setTranslationY(mOffset);
                contentView.setVisibility(VISIBLE);
            }
        });
        hideAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 1F, 0F);
        hideAnimator.setDuration(HIDE_DURATION);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentView.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                contentView.setVisibility(VISIBLE);
            }
        });
    }

    public void updateOffset(float offset, float height) {
        mOffset = offset;
        // Example: a height of 200, an offset of 100 and a top_notice_offset of 40 give 200 - 0.5
        // * 40 = 180, and an offset equal to the height gives 200. A zero height skips the
        // division and only stores the offset.
        if (height != 0) {
            float newOffset = height -
                (1.0F - (offset / height)) *
                    getResources().getDimensionPixelSize(ResourceIds.dimen.top_notice_offset);
            contentView.setTranslationY(newOffset);
        }
    }

    public void setListener(NoticeListener listener) {
        this.listener = listener;
    }

    public void hideNotice() {
        if (showAnimator == null || hideAnimator == null) {
            return;
        }
        if (showAnimator.isRunning()) {
            // Cancelling runs the fade-in's end callback, which may post an auto-hide. Forcing
            // full alpha and VISIBLE lets the fade-out below start from a shown state, and that
            // path removes the pending task.
            showAnimator.cancel();
            contentView.setAlpha(1);
            contentView.setVisibility(VISIBLE);
        }
        if (!hideAnimator.isRunning() && contentView.getVisibility() == VISIBLE) {
            handler.removeCallbacks(hideRunnable);
            hideAnimator.start();
        }
    }

    public void showNotice() {
        if (showAnimator == null || hideAnimator == null) {
            return;
        }

        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
            // Cancelling the fade-out also makes its end callback set GONE; alpha 0 makes the next
            // fade-in start from fully hidden.
            contentView.setAlpha(0);
            contentView.setVisibility(GONE);
        }

        if (!showAnimator.isRunning()) {
            handler.removeCallbacks(hideRunnable);
            // Already shown, so the four-second auto-hide timer is only restarted.
            if (contentView.getVisibility() == VISIBLE) {
                if (!listener.isPersistent()) {
                    handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY);
                }
            } else {
                showAnimator.start();
            }
        }
    }

    /**
     * Sets text and width only; visibility is left to showNotice.
     */
    public final void displayMessage(String message, boolean largeWidth) {
        int finalDimenId = largeWidth ? ResourceIds.dimen.top_notice_wide_max_width
            : ResourceIds.dimen.top_notice_max_width;
        messageView.setText(message);
        contentView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT; //reduce width so previous measures are not affected
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the check runs on one layout pass per
                // call and its own requestLayout does not run it again.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (getContext() == null) {
                    return;
                }

                int defaultWidth = getResources().getDimensionPixelSize(finalDimenId);
                int horizontalPadding = getResources().getDimensionPixelSize(ResourceIds.dimen.top_notice_horizontal_margin);

                int correctWidth = contentView.getMeasuredWidth();
                boolean shouldSetCorrectWidth = correctWidth > defaultWidth;

                // content narrower than the limit keeps its measured width
                if (!shouldSetCorrectWidth) {
                    defaultWidth = correctWidth;
                }

                int maxWidth = listener.getMaxWidth();
                int minContentWidth = maxWidth - 2 * horizontalPadding;

                // Example with a limit of 300, a margin of 20 and a getMaxWidth of 280: a measured
                // 400 first clamps to 300, then 280 - 300 < 40 sets 240. A measured 250 also ends
                // at 240, since 280 - 250 = 30 < 40. A getMaxWidth of 0 skips this check.
                boolean contentTooBig = maxWidth > 0 && maxWidth - defaultWidth < 2 * horizontalPadding;

                if (contentTooBig) {
                    defaultWidth = minContentWidth;
                    shouldSetCorrectWidth = true;
                }

                if (shouldSetCorrectWidth) {
                    contentView.getLayoutParams().width = defaultWidth;
                    contentView.requestLayout();
                }
            }
        });
        // Forces the layout pass that fires the listener above, with the new text measured.
        contentView.requestLayout();
    }

    /**
     * True shows the status text and false fades the notice out; neither path starts the fade-in.
     */
    public void showStatus(boolean restoring) {
        if (restoring) {
            displayMessage(getResources().getString(ResourceIds.string.top_notice_status), false);
        } else {
            hideNotice();
        }
    }

    /**
     * A null address hides the notice; otherwise the address is formatted into the message
     * template and the icon is made visible.
     */
    public void showMessage(@Nullable2 String address) {
        if (address != null) {
            String cachedPage = String.format(getResources().getString(ResourceIds.string.top_notice_message_format), address);
            iconView.setVisibility(VISIBLE);
            displayMessage(cachedPage, false);
        } else {
            hideNotice();
        }
    }

    /**
     * expandTap picks the wider width limit and shows the action button, and isAccessVideoEnabled
     * toggles the accessory icon. A null message hides the notice instead.
     */
    public void showMessageWithAction(boolean isAccessVideoEnabled, boolean expandTap, @Nullable2 String message) {
        if (message != null) {
            displayMessage(String.format(getResources().getString(ResourceIds.string.top_notice_action_message_format),
                message), expandTap);
            accessoryIcon.setVisibility(isAccessVideoEnabled ? VISIBLE : GONE);
            actionButton.setVisibility(expandTap ? VISIBLE : GONE);
        } else {
            hideNotice();
        }
    }
}
