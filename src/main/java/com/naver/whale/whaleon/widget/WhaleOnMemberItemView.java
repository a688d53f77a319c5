/*
 * Displays one conference member as a tile with video, a placeholder image, name, tag icon, status
 * decorations, a timer and a one-shot event animation. setMember is the single entry point that
 * rebinds everything in a fixed order, and each update method reads the shared member field and
 * clears or hides its views when it is null. The handler is shared by two jobs: posting the
 * timer's animating state and scheduling the timed dismissal of a played event. An event runs from
 * showItem until dismissRunnable fires, which then reports it to the listener and clears
 * currentItem.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.widget.video.WhaleOnTimerView;

import org.chromium.base.TraceEvent;

import unnamed.A34;
import unnamed.AnimatedDrawable;
import unnamed.AppResources;
import unnamed.ConferenceEventData;
import unnamed.ConferenceMember;
import unnamed.IconUtils;
import unnamed.lb3;

public class WhaleOnMemberItemView extends FrameLayout {
  public WhaleOnStudyMemberVideoView videoView;
  public ImageView placeholderView;
  public FrameLayout overlayLayout;
  public LottieAnimationView primaryAnimation;
  public LottieAnimationView secondaryAnimation;
  public WhaleOnTimerView timerView;
  public ImageView iconView;
  public TextView nameView;
  public LinearLayout tagLayout;
  public ImageView tagIcon;

  /**
   * Null means an empty tile; every update method checks it first and hides or clears its views
   * instead of reading from it.
   */
  public ConferenceMember member;
  /**
   * Created with the no-argument constructor, so it posts to the looper of the thread that built
   * the view; timer state refreshes and event dismissals both go through it.
   */
  public Handler handler = new Handler();

  /**
   * The event whose animation is playing. It is compared by reference in showItem, so posting the
   * same object again does not restart it.
   */
  public ConferenceEventData currentItem;
  public ItemCallback listener;

  /**
   * Receives an event once its display time has run out, or at once when its duration is negative.
   */
  public interface ItemCallback {

    void onItemReady(ConferenceEventData data);
  }

  /**
   * Posted by showItem after the event's duration. It always hides the primary animation, but
   * reports and clears the event only if one is still set.
   */
  public Runnable dismissRunnable = new Runnable() {
    @Override
    public void run() {
      primaryAnimation.setVisibility(View.GONE);
      if (currentItem != null) {
        if (listener != null) {
          listener.onItemReady(currentItem);
        }
        currentItem = null;
      }
    }
  };

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    TraceEvent.begin("WhaleOnMemberItemView.onMeasure");
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    TraceEvent.end("WhaleOnMemberItemView.onMeasure");
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    TraceEvent.begin("WhaleOnMemberItemView.onLayout");
    super.onLayout(changed, left, top, right, bottom);
    TraceEvent.end("WhaleOnMemberItemView.onLayout");
  }

  @Override
  public void draw(Canvas canvas) {
    TraceEvent.begin("WhaleOnMemberItemView.draw");
    super.draw(canvas);
    TraceEvent.end("WhaleOnMemberItemView.draw");
  }

  public WhaleOnMemberItemView(Context context) {
    super(context);
    initView(context);
  }

  public WhaleOnMemberItemView(Context context, @lb3 AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public WhaleOnMemberItemView(Context context, @lb3 AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * The layout is attached to this view, so the lookups below search this tile's own children. The
   * final setMember(null) leaves a new tile empty: placeholder and tag hidden, name blank,
   * decorations off, and a posted timer refresh that sets animating to false.
   */
  public final void initView(Context context) {
    View root = LayoutInflater.from(context).inflate(AppResources.LayoutIds.whaleOnMemberItemView, this, true);
    videoView = root.findViewById(AppResources.ViewIds.memberVideoView);
    placeholderView = root.findViewById(AppResources.ViewIds.memberPlaceholder);
    overlayLayout = root.findViewById(AppResources.ViewIds.memberOverlay);
    primaryAnimation = root.findViewById(AppResources.ViewIds.memberPrimaryAnimation);
    secondaryAnimation = root.findViewById(AppResources.ViewIds.memberSecondaryAnimation);
    timerView = root.findViewById(AppResources.ViewIds.memberTimer);
    iconView = root.findViewById(AppResources.ViewIds.memberIcon);
    nameView = root.findViewById(AppResources.ViewIds.memberName);
    tagLayout = root.findViewById(AppResources.ViewIds.memberTagLayout);
    tagIcon = root.findViewById(AppResources.ViewIds.memberTagIcon);
    videoView.setState(1);
    configureAnimation();
    configureSecondaryAnimation();
    setMember(null);
  }

  public WhaleOnStudyMemberVideoView getVideoView() {
    return videoView;
  }

  public ConferenceMember getMember() {
    return member;
  }

  public void maybeStartTimer() {
    // Only refreshes the text while the member's timer is not running.
    if (isMemberReady() && !member.getTimer().isRunning()) {
      updateTimerText();
    }
  }

  /**
   * Text is refreshed at once, while the animating state is applied on a later turn of the
   * handler.
   */
  public void updateTimer() {
    updateTimerText();
    scheduleTimerStateUpdate();
  }

  public final void updateTimerText() {
    if (!isMemberReady()) {
      return;
    }
    // Elapsed time is measured against the current wall-clock time, so each call shows a fresh
    // value even while the timer runs.
    timerView.setTimerText(FormatUtils.formatTime(member.getTimer().getElapsedTime(System.currentTimeMillis())));
  }

  private void refreshTimerState() {
    // The animation stays off unless a member with a timer is bound and that timer is running.
    timerView.setAnimating(!isMemberReady() ? false : member.getTimer().isRunning());
  }

  public final void scheduleTimerStateUpdate() {
    handler.post(this::refreshTimerState);
  }

  /**
   * Timer text and timer state are touched only when all three are non-null.
   */
  public final boolean isMemberReady() {
    return member != null && timerView != null && member.getTimer() != null;
  }

  public void setListener(ItemCallback listener) {
    this.listener = listener;
  }

  /**
   * bindVideo runs first so the video view has the new member before refresh; the placeholder
   * visibility is then worked out again here. Passing the same member again repeats the whole
   * rebind.
   */
  public void setMember(@lb3 ConferenceMember member) {
    this.member = member;
    bindVideo();
    resetVideoView();
    updatePlaceholderVisibility();
    updateNameText();
    updateDecorations();
    updateTagIcon();
    updateTimer();
  }

  public void resetVideoView() {
    videoView.refresh();
  }

  public void updatePlaceholderVisibility() {
    if (member == null) {
      hidePlaceholder();
      return;
    }
    if (member.shouldShowPlaceholder()) {
      showPlaceholder();
    } else {
      hidePlaceholder();
    }
  }

  public void updateNameText() {
    if (member == null) {
      nameView.setText("");
      return;
    }
    nameView.setText(member.getDisplayName());
  }

  /**
   * The profile's icon key is mapped to a drawable resource. An empty key, or a resource id of
   * zero or less, hides the tag and drops the image so a previous member's icon does not stay on
   * screen.
   */
  public void updateTagIcon() {
    if (member == null) {
      tagLayout.setVisibility(GONE);
      return;
    }
    String icon = member.getProfile().getIconKey();
    if (TextUtils.isEmpty(icon)) {
      tagLayout.setVisibility(GONE);
      tagIcon.setImageDrawable(null);
    } else {
      int resId = IconUtils.getIconResId(icon);
      if (resId > 0) {
        tagLayout.setVisibility(VISIBLE);
        tagIcon.setImageResource(resId);
      } else {
        tagLayout.setVisibility(GONE);
        tagIcon.setImageDrawable(null);
      }
    }
  }

  /**
   * Ignores the event unless a member is bound and the event is addressed to that member's id.
   */
  public void showItemIfMatch(ConferenceEventData data) {
    if (member != null && data != null && data.isFor(member.getId())) {
      showItem(data);
    }
  }

  /**
   * With a listener, a negative duration skips the animation and reports the event at once. With
   * no listener it falls through, and the dismissal is then due immediately.
   */
  public final void showItem(ConferenceEventData data) {
    if (data == null) {
      return;
    }
    int duration = data.getDuration();
    if (listener != null && duration < 0) {
      listener.onItemReady(data);
      return;
    }
    // Handled events and the event already playing are skipped. Removing the pending dismissal
    // lets a newer event replace an older one. For example, A with 3000 ms at t=0 and B with 2000
    // ms at t=1000 lead to one dismissal at t=3000 that reports only B.
    if (currentItem != data && !data.isHandled()) {
      currentItem = data;
      handler.removeCallbacks(dismissRunnable);
      this.currentItem.play(primaryAnimation, false);
      handler.postDelayed(dismissRunnable, duration);
    }
  }

  public final void pauseAnimation() {
    primaryAnimation.o();
  }

  /**
   * Stops the image only when the primary animation's current drawable is an AnimatedDrawable;
   * other drawables are left alone.
   */
  public final void stopDrawableAnimation() {
    Drawable drawable = primaryAnimation.getDrawable();
    if (drawable instanceof AnimatedDrawable) {
      AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
      animatedDrawable.stop();
    }
  }

  public void updateDecorations() {
    // With no member the icon and overlay are hidden and the secondary animation is stopped.
    if (member == null) {
      iconView.setVisibility(GONE);
      overlayLayout.setVisibility(GONE);
      secondaryAnimation.o();
      return;
    }
    // Only status value 1 shows the icon, the overlay and the secondary animation. Any other value
    // hides them, as in the empty case.
    if (member.getStatus() != 1) {
      iconView.setVisibility(GONE);
      overlayLayout.setVisibility(GONE);
      secondaryAnimation.o();
    } else {
      iconView.setVisibility(VISIBLE);
      overlayLayout.setVisibility(VISIBLE);
      secondaryAnimation.M();
    }
  }

  public final void configureAnimation() {
    primaryAnimation.r(true);
    primaryAnimation.t0(A34.SOFTWARE);
    primaryAnimation.u0(0);
  }

  public final void configureSecondaryAnimation() {
    secondaryAnimation.r(true);
    secondaryAnimation.t0(A34.SOFTWARE);
  }

  /**
   * Covers only the primary animation; the secondary one is driven by updateDecorations.
   */
  public void stopAnimations() {
    pauseAnimation();
    stopDrawableAnimation();
  }

  /**
   * With no member, the video view is given null and the placeholder is hidden. Otherwise the
   * video refreshes before the placeholder is decided.
   */
  public final void bindVideo() {
    if (member == null) {
      videoView.setMember(null);
      hidePlaceholder();
      return;
    }
    videoView.setMember(member);
    videoView.update();
    updatePlaceholderVisibility();
  }

  public final void hidePlaceholder() {
    placeholderView.setVisibility(View.GONE);
  }

  public final void showPlaceholder() {
    placeholderView.setVisibility(View.VISIBLE);
  }
}
