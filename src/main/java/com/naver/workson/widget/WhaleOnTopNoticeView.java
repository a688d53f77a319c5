/*
 * Shows a notice at the top of the floating view that fades in over 200 ms and out over 250 ms by
 * animating alpha. Callers pass a message to show it or null to hide it. showNotice sets the text
 * and leaves the rest to a layout listener. The show and hide paths cancel each other's running
 * animation. A notice that is already visible schedules its own hide after 4 seconds unless the
 * delegate reports video-party sharing.
 */
package com.naver.workson.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * Floating View의 상단에 표시하는 안내 View
 */
public class WhaleOnTopNoticeView extends LinearLayout {

  public ObjectAnimator showAnimator;
  public ObjectAnimator hideAnimator;

  public ImageView shareImageView;
  public TextView noticeText;
  public TextView finishButton;

  public View rootView;

  public float infoHeight = 0;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A single stored Runnable is used so that removeCallbacks can cancel a hide posted earlier; a
   * fresh lambda would not match it.
   */
  public final Runnable hideRunnable = this::startHidingAnimation;
  /**
   * Starts as the shared empty delegate, so isVideoPartySharing can be called before setDelegate.
   */
  public Delegate delegate = Delegate.sEmpty;

  public interface Delegate {

    Empty sEmpty = new Empty(0);

    void alertStopMyShare();

    int getMainViewMeasuredWidth();

    default boolean isVideoPartySharing() {
      return false;
    }

    class Empty implements Delegate {

      public Empty() {}

      public Empty(int ignored) {}

      @Override
      public final void alertStopMyShare() {}

      @Override
      public final int getMainViewMeasuredWidth() {
        return 0;
      }
    }
  }

  public WhaleOnTopNoticeView(Context context) {
    super(context);
    initViews(context);
  }

  public WhaleOnTopNoticeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public WhaleOnTopNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * TopNotice View를 초기화한다.
   */
  public final void initViews(Context context) {
    // With attachToRoot true, inflate returns this layout itself. rootView and both animators
    // therefore act on the whole notice view.
    rootView =
        LayoutInflater.from(context)
            .inflate(LayoutResources.works_on_top_notice_view_layout, this, true);
    shareImageView = rootView.findViewById(ViewIds.works_on_overlay_share_notice_image);
    noticeText = rootView.findViewById(ViewIds.works_on_overlay_notice_text);
    finishButton = rootView.findViewById(ViewIds.works_on_overlay_notice_finish);
    finishButton.setOnClickListener(new TopNoticeStopShareClickListener(this));
    showAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 0, 1);
    showAnimator.setDuration(200);
    showAnimator.addListener(new NoticeShowListener(this));
    hideAnimator = ObjectAnimator.ofFloat(rootView, "alpha", 1, 0);
    hideAnimator.setDuration(250);
    hideAnimator.addListener(new NoticeHideListener(this));
  }

  /**
   * 메시지를 바인딩하고 Notice View의 너비를 wrap_content로 되돌린 뒤,
   * 레이아웃이 끝나면 {@link TopNoticeWidthLayoutListener}에서 나머지 처리를 한다.
   */
  public final void showNotice(String message, boolean finishVisible) {
    noticeText.setText(message);
    // Width is reset to wrap_content before the relayout so the new message is measured at its
    // natural width. The listener receives finishVisible for the work after layout.
    rootView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new TopNoticeWidthLayoutListener(this, finishVisible));
    rootView.requestLayout();
  }

  /**
   * 정보 영역의 높이에 맞춰 Notice View를 세로로 이동시킨다.
   */
  public final void onInfoHeightChanged(float infoHeight, float maxInfoHeight) {
    // Example: with maxInfoHeight 100, infoHeight 40 and a delta of 20 px, ratio is 0.6,
    // infoCalculatedY is 12 and translationY is 88. At infoHeight 0 it is max minus delta; at max
    // it is max.
    this.infoHeight = infoHeight;
    // A zero maximum would be a division by zero, so only infoHeight is stored and the position is
    // left unchanged.
    if (maxInfoHeight != 0) {
      float ratio = 1 - (infoHeight / maxInfoHeight);
      int deltaY =
          getResources()
              .getDimensionPixelSize(DimenResourceIds.works_on_overlay_share_notice_translation_y_delta);
      float infoCalculatedY = ratio * deltaY;
      rootView.setTranslationY(maxInfoHeight - infoCalculatedY);
    }
  }

  /**
   * Delegate 지정
   */
  public final void setDelegate(Delegate delegate) {
    this.delegate = delegate;
  }

  public final void startHidingAnimation() {
    if (showAnimator != null && hideAnimator != null) {
      // A running fade-in is cut short and the view is forced fully visible, so the fade-out below
      // starts from alpha 1.
      if (showAnimator.isRunning()) {
        showAnimator.cancel();
        rootView.setAlpha(1f);
        rootView.setVisibility(VISIBLE);
      }
      // Fades out only if no fade-out is running and the view is visible. Any pending timed hide
      // is removed so it cannot start a second fade-out.
      if (!hideAnimator.isRunning() && rootView.getVisibility() == VISIBLE) {
        handler.removeCallbacks(hideRunnable);
        hideAnimator.start();
      }
    }
  }

  public final void startShowingAnimation() {
    if (showAnimator != null && hideAnimator != null) {
      // A running fade-out is cancelled and the view is forced hidden, so the visibility test
      // below picks the fade-in.
      if (hideAnimator.isRunning()) {
        hideAnimator.cancel();
        rootView.setAlpha(0f);
        rootView.setVisibility(GONE);
      }
      if (!showAnimator.isRunning()) {
        handler.removeCallbacks(hideRunnable);
        // A hidden view fades in. A view that is already visible restarts the 4 s auto-hide
        // instead. The hide is skipped while video-party sharing, so the notice stays up.
        if (rootView.getVisibility() != VISIBLE) {
          showAnimator.start();
        } else if (!delegate.isVideoPartySharing()) {
          handler.postDelayed(hideRunnable, 4000);
        }
      }
    }
  }

  /**
   * FloatingView의 상단에 위치한 강의 Notice 영역을 관리한다.
   * @param isLectureMode 앱이 강의모드인지 여부
   */
  public final void updateOverlayNotice(boolean isLectureMode) {
    if (isLectureMode) {
      showNotice(getResources().getString(StringResourceIds.works_on_lecture_mode_notice), false);
    } else {
      startHidingAnimation();
    }
  }

  /**
   * FloatingView의 상단에 위치한 NoticeView를 화면공유 상태에 맞게 갱신한다.
   * @param sharerName 화면공유 중인 사람의 이름
   */
  public final void updateScreenShareNotice(String sharerName) {
    if (sharerName != null) {
      shareImageView.setVisibility(VISIBLE);
      showNotice(
          getResources()
              .getString(StringResourceIds.works_on_conference_screen_sharing_on_overlay, sharerName),
          false);
    } else {
      startHidingAnimation();
    }
  }

  public final void updateShareVideoNotice(boolean imageVisible, boolean finishVisible, String sharerName) {
    // Unlike the screen-share notice, the caller sets both the image and finish-button visibility
    // here. The message is built with String.format on the resource text.
    if (sharerName != null) {
      String message =
              String.format(
                      getResources().getString(StringResourceIds.works_on_youtube_is_sharing_now_noti),
                      sharerName);
      showNotice(message, finishVisible);
      shareImageView.setVisibility(imageVisible ? VISIBLE : GONE);
      finishButton.setVisibility(finishVisible ? VISIBLE : GONE);
    } else {
      startHidingAnimation();
    }
  }
}
