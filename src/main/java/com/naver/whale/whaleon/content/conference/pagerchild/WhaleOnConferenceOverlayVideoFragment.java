/*
 * Shows conference video in an overlay with one large main view and a small sub view, decides
 * which member goes into each, and keeps a pin badge and a screen-sharing notice in step with
 * whoever is in the main view. Presenter callbacks for member lists, video changes and conference
 * start or stop lead into updateVideoMembers, which picks members and passes them to
 * showMemberOnView. That method binds video through the presenter, then fixes the sub frame's size
 * and visibility. The notice fades in, hides itself after a delay posted on the handler, and fades
 * out through two ObjectAnimators that cancel each other. Views are looked up only in
 * onViewCreated, so many methods check isAdded or null first; setPresenter and setClickListener
 * may be called before the views exist. The pinned member lives both in the pinnedMember field and
 * in ConferenceHolder.state.pinnedMember, and updatePinnedMember keeps the two consistent with the
 * current member list.
 */
package com.naver.whale.whaleon.content.conference.pagerchild;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.naver.whale.whaleon.widget.WhaleOnVideoView;

import java.util.List;

import unnamed.ReactionListener;
import unnamed.PinClickListener;
import unnamed.ShowNoticeListener;
import unnamed.ConferencePresenter;
import unnamed.HideNoticeListener;
import unnamed.LongClickListener;
import unnamed.ConferenceMember;
import unnamed.PinTextUpdateListener;
import unnamed.ReactionCatalog;
import unnamed.PinTextEndListener;
import unnamed.DimenRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ConferenceHolder;
import unnamed.StringRes;
import unnamed.ConferenceController;

public class WhaleOnConferenceOverlayVideoFragment extends WhaleOnConferenceViewChild {

    public FrameLayout subFrameLayout;
    public WhaleOnVideoView mainVideoView;
    public WhaleOnVideoView subVideoView;
    public LottieAnimationView pinAnimationView;
    public View shareNoticeContainer;
    public TextView shareNoticeText;
    public ObjectAnimator showNoticeAnimator;
    public ObjectAnimator hideNoticeAnimator;
    /**
     * Last non-self member placed in the main view; showMemberOnView compares against it to decide
     * whether to restart the pin animation, and updatePinnedMember clears it when that member has
     * left.
     */
    public ConferenceMember pinnedMember;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment; it is
     * used only to post and cancel the delayed notice hide.
     */
    public final Handler handler;
    public ConferenceController presenter;
    public View.OnClickListener clickListener;
    public View rootView;
    /**
     * Last panel offset passed to onPanelTranslated.
     */
    public float translationY = 0f;

    /**
     * A single instance, so removeCallbacks can cancel exactly the hide that showShareNotice
     * posted.
     */
    public final Runnable hideNoticeRunnable = this::hideShareNotice;

    public View pinContainer;
    public TextView pinText;
    public View pinTextContainer;
    /**
     * Built lazily the first time the pin animation starts and then reused; it widens and reveals
     * the pin text.
     */
    public ValueAnimator pinTextAnimator;
    public ValueAnimator pinTextReverseAnimator;

    /**
     * Stays UNDEFINED until onViewCreated reads the real orientation; onConfigurationChanged
     * compares against it so the sub video is resized only on orientation changes.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    public WhaleOnConferenceOverlayVideoFragment() {
        handler = new Handler();
    }

    @Override
    public void onVisibilityChanged(final boolean isVisible) {
        if (isVisible) {
            boolean isPresentingUser = mainVideoView.participant != null && mainVideoView.participant.screenSharing;
            if (isPresentingUser) {
                showShareNotice();
            }
        } else {
            hideShareNotice();
        }
    }

    /**
     * Cancels both pin text animators so an earlier expansion cannot keep running over the new
     * state; with animate false the pin view's visibility is left as it was.
     */
    public final void restartPinAnimation(boolean animate) {
        pinAnimationView.K.a(0.0F);
        pinAnimationView.b();
        if (pinTextAnimator != null) {
            pinTextAnimator.cancel();
        }
        if (pinTextReverseAnimator != null) {
            pinTextReverseAnimator.cancel();
        }
        // Playing the pin animation fires the onAnimationStart listener registered in
        // onViewCreated, which starts the pin text expansion.
        if (animate) {
            pinAnimationView.setVisibility(View.VISIBLE);
            pinAnimationView.f();
        }
    }

    /**
     * An empty list or a missing presenter self member changes nothing. With one member, self goes
     * to the main view and the sub frame is cleared. With two, self goes to the sub view and the
     * other member to the main view. With three or more, self stays in the sub view and the main
     * view takes, in order: the presenter's fixed user id, the presenter's pinned member, the
     * first non-self active speaker, the pinnedMember field, then the first non-self member.
     * Example: [me, A, B active speaker] with no fixed id and no pin puts B in main.
     */
    public final void updateVideoMembers(final List<ConferenceMember> members, boolean forceRefresh) {
        final int memberCount = members.size();
        if (memberCount == 0) {
            return;
        }

        ConferenceMember selfMember = presenter != null ? ((ConferencePresenter) presenter).selfMember : null;
        if (selfMember != null) {
            if (memberCount == 1) {
                if (isAdded() && presenter != null) {
                    WhaleOnVideoView videoView = subVideoView;
                    // The flag passed to unbindVideo is whether the sub view's current participant
                    // is screen sharing.
                    boolean duplicated = videoView.participant != null && videoView.participant.screenSharing;
                    ((ConferencePresenter) presenter).unbindVideo(subVideoView, duplicated);
                    subFrameLayout.setVisibility(View.GONE);
                }
                showMemberOnView(true, selfMember, false);
            } else if (memberCount == 2) {
                showMemberOnView(false, selfMember, false);
                for (final ConferenceMember member : members) {
                    if (member.isMe) {
                        continue;
                    }

                    showMemberOnView(true, member, forceRefresh);
                    // Seeds the shared pin only when nothing is pinned yet, and the break means at
                    // most one non-self member is placed.
                    if (ConferenceHolder.state.pinnedMember == null) {
                        ConferenceHolder.state.pinnedMember = member;
                    }
                    break;
                }
            } else {
                ConferenceMember forcedUser = null;
                showMemberOnView(false, selfMember, false);
                if (presenter != null) {
                    String userId = ((ConferencePresenter) presenter).state.fixedUserId;
                    // A null or empty fixed id skips the search entirely.
                    if (!TextUtils.isEmpty(userId)) {
                        for (final ConferenceMember member : members) {
                            if (TextUtils.equals(member.user.getUserId(), userId)) {
                                forcedUser = member;
                                break;
                            }
                        }
                    }
                    if (forcedUser != null) {
                        showMemberOnView(true, forcedUser, forceRefresh);
                        // Returning here skips the active-speaker fallback, so a fixed user wins
                        // even when someone else is speaking.
                        return;
                    }

                    ConferenceMember pinUser = ((ConferencePresenter) presenter).getPinnedMember();
                    if (pinUser != null) {
                        showMemberOnView(true, pinUser, forceRefresh);
                        return;
                    }
                }

                // Starts from the previous main member, so an active speaker replaces it but it is
                // kept when nobody is speaking.
                ConferenceMember mode = pinnedMember;
                for (final ConferenceMember member : members) {
                    if (member.activeSpeaker && !member.isMe) {
                        mode = member;
                        break;
                    }
                }
                if (mode == null) {
                    for (final ConferenceMember member : members) {
                        if (!member.isMe) {
                            mode = member;
                            break;
                        }
                    }
                }
                if (mode != null) {
                    showMemberOnView(true, mode, forceRefresh);
                }
            }
        }
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void onMembersChanged(final List<ConferenceMember> members) {
        updateVideoMembers(members, false);
    }

    @Override
    public void onMemberAdded(final ConferenceMember member) {
        if (!isAdded()) {
            return;
        }

        // A newly added non-self member goes straight to the main view; without forceRefresh,
        // showMemberOnView keeps a current screen share or pinned member.
        if (!member.isMe) {
            showMemberOnView(true, member, false);
        }
    }

    @Override
    public void onMemberVideoStopped(final ConferenceMember member) {
        // Only the main view reacts when video stops; the sub view is not updated here.
        if (mainVideoView.isSameUser(member)) {
            mainVideoView.updateProfile();
        }
    }

    @Override
    public void onMemberVideoAdded(final int mediaType, final ConferenceMember member) {
        if (mainVideoView.isSameUser(member)) {
            mainVideoView.updateMicIcon(true);
        }
        if (subVideoView.isSameUser(member)) {
            subVideoView.updateMicIcon(true);
        }
    }

    @Override
    public void onMemberUpdated(final ConferenceMember params) {
        if (mainVideoView.isSameUser(params)) {
            mainVideoView.updateNameText();
        }
        if (subVideoView.isSameUser(params)) {
            subVideoView.updateNameText();
        }
    }

    @Override
    public void onMemberStatusChanged(int type, final ConferenceMember params) {
        if (mainVideoView.isSameUser(params)) {
            mainVideoView.updateVideoVisibility();
        }
        // The sub view is updated only for self; its frame visibility is recomputed before its
        // video visibility.
        if (subVideoView.isSameUser(params) && params.isMe) {
            updateSubFrameVisibility();
            subVideoView.updateVideoVisibility();
        }
    }

    @Override
    public void onMemberRemoved(final ConferenceMember member) {
        if (subVideoView.isSameUser(member)) {
            subVideoView.refreshParticipant();
        }
        if (mainVideoView.isSameUser(member)) {
            mainVideoView.refreshParticipant();
        }
    }

    @Override
    public void onMemberReloaded(final ConferenceMember member) {
        // Reruns member selection with forceRefresh true so bindings are redone even for views
        // whose member did not change, then refreshes the layout, pin badge and notice for the
        // result.
        mainVideoView.updateVideoVisibility();
        final List<ConferenceMember> members = ((ConferencePresenter) presenter).state.members;
        updateVideoMembers(members, true);
        mainVideoView.updateLayout();
        updatePinVisibility();
        updateShareNotice();
    }

    @Override
    public void onMembersRefreshed(List<PlanetKitConferenceMember> members) {
        /* no-op */
    }

    @Override
    public void onConferenceStopped() {
        resetVideoViews();
    }

    @Override
    public void onConferenceStarted() {
        resetVideoViews();
    }

    @Override
    public void onMemberListChanged(final List<PlanetKitConferenceMember> rawMembers) {
        // Without a pinned member there is nothing to reconcile; otherwise pin state is rechecked
        // once if that member appears in the raw list.
        if (pinnedMember == null) {
            return;
        }
        for (final PlanetKitConferenceMember member : rawMembers) {
            if (member.getUser().isSameMember(pinnedMember.user)) {
                updatePinnedMember();
                break;
            }
        }
    }

    @Override
    public void onUserChanged(ReactionCatalog reactionCatalog) {
        updateViewUser(mainVideoView, reactionCatalog);
    }

    @Override
    public void onUserInfoChanged(ReactionCatalog reactionCatalog) {
        updateViewUser(mainVideoView, reactionCatalog);
        updateViewUser(subVideoView, reactionCatalog);
    }

    /**
     * A reaction is shown only on a view whose current user id equals the catalog's userId; a view
     * with no user ignores it.
     */
    public final void updateViewUser(WhaleOnVideoView videoView, ReactionCatalog reactionCatalog) {
        if (videoView.getUser() == null) {
            return;
        }

        if (TextUtils.equals(videoView.getUser().getUserId(), reactionCatalog.userId)) {
            videoView.showReaction(reactionCatalog);
        }
    }

    @Override
    public void onVideoMembersChanged(final List<ConferenceMember> members, int mediaType) {
        if (!isAdded()) {
            return;
        }

        // Makes main visible again after resetVideoViews may have set it INVISIBLE, unbinds it,
        // and reconciles the pinned member before selection so the fallback cannot reuse someone
        // who has left; pin and notice then follow the new main participant.
        mainVideoView.setVisibility(View.VISIBLE);
        if (presenter != null) {
            WhaleOnVideoView videoView = mainVideoView;
            boolean duplicated = videoView.participant != null && videoView.participant.screenSharing;
            ((ConferencePresenter) presenter).unbindVideo(mainVideoView, duplicated);
        }
        updatePinnedMember();
        updateVideoMembers(members, false);
        updatePinVisibility();
        updateShareNotice();

        // A pinned main view has its zoom reset after being rebound.
        if (mainVideoView.isPinned()) {
            mainVideoView.resetZoom();
        }
    }

    @Override
    public void onVideoRendered(List<ConferenceMember> members) {
        for (int i = 0; i < members.size(); i++) {
            if (mainVideoView.isSameUser(members.get(i))) {
                mainVideoView.updateNameText();
                break;
            }
        }
    }

    @Override
    public void updateVideoUsers() {
        if (!isAdded()) {
            return;
        }

        ((ConferencePresenter) presenter).refreshVideo(mainVideoView.getUser());
        // The main view is always refreshed; the sub view only when it holds a participant.
        if (subVideoView.participant != null) {
            ((ConferencePresenter) presenter).refreshVideo(subVideoView.getUser());
        }
    }

    @Override
    public void startMainVideo() {
        if (!isAdded()) {
            return;
        }

        if (mainVideoView.participant != null) {
            mainVideoView.updateMicIcon(true);
        }
    }

    @Override
    public void onPanelTranslated(float offset, int collapsedY) {
        translationY = offset;
        // The sub frame and pin container track the panel offset exactly, while the notice uses
        // its own interpolation below.
        subFrameLayout.setTranslationY(offset);
        pinContainer.setTranslationY(offset);

        // A collapsedY of zero is skipped, which avoids dividing by zero. The notice moves from
        // collapsedY minus deltaY at offset 0 to collapsedY at offset collapsedY; for example,
        // collapsedY 400, deltaY 40 and offset 200 give 400 - 0.5 * 40 = 380.
        if (collapsedY != 0) {
            float deltaY = getResources().getDimensionPixelSize(
                    DimenRes.whale_on_overlay_share_notice_translation_y_delta);
            shareNoticeContainer.setTranslationY(collapsedY
                    - (1f - (offset / collapsedY)) * deltaY);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Stored first, so that onViewCreated can apply it when the views do not exist yet.
        if (mainVideoView == null || subVideoView == null) {
            return;
        }
        mainVideoView.clickListener = clickListener;
        subVideoView.clickListener = clickListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            updateSubVideoSize();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        return inflater.inflate(LayoutRes.whale_on_fragment_conference_overlay_video_layout,
                container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the notice text and visibility up to date with the main participant when the
        // fragment resumes.
        updateShareNotice();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        // Records the starting orientation so that the first configuration change is compared
        // against the real value.
        orientation = getResources().getConfiguration().orientation;
        mainVideoView = view.findViewById(IdRes.whale_on_conference_overlay_main_video);

        subVideoView = view.findViewById(IdRes.whale_on_conference_overlay_sub_video);
        subFrameLayout = view.findViewById(IdRes.whale_on_conference_overlay_sub_video_frame);
        pinContainer = view.findViewById(IdRes.whale_on_conference_pin_container);
        pinAnimationView = view.findViewById(IdRes.whale_on_conference_overlay_pin_lottie);
        pinText = view.findViewById(IdRes.whale_on_conference_overlay_pin_text);
        pinTextContainer = view.findViewById(IdRes.whale_on_conference_overlay_pin_text_container);
        shareNoticeContainer = view.findViewById(IdRes.whale_on_overlay_share_notice_container);
        shareNoticeText = view.findViewById(IdRes.whale_on_overlay_share_notice_text);

        // The notice fades from transparent to 0.7 alpha over 200 ms, and the hide animator
        // reverses this over 250 ms; show and hide paths below assume these exact end values.
        showNoticeAnimator = ObjectAnimator.ofFloat(shareNoticeContainer, "alpha", 0f, 0.7f);
        showNoticeAnimator.setDuration(200L);
        showNoticeAnimator.addListener(new ShowNoticeListener(this));

        hideNoticeAnimator = ObjectAnimator.ofFloat(shareNoticeContainer, "alpha", 0.7f, 0f);
        hideNoticeAnimator.setDuration(250L);
        hideNoticeAnimator.addListener(new HideNoticeListener(this));

        mainVideoView.setViewMode(6);
        subVideoView.setViewMode(7);

        // One reaction listener instance is shared by both video views.
        ReactionListener reactionListener = new ReactionListener(this);
        mainVideoView.reactionListener = reactionListener;
        subVideoView.reactionListener = reactionListener;

        mainVideoView.longClickListener = new LongClickListener(this, mainVideoView);
        subVideoView.longClickListener = new LongClickListener(this, subVideoView);

        // When the presenter was set before the view was created, the current members are placed
        // at once instead of waiting for the next callback.
        if (presenter != null) {
            final List<ConferenceMember> members = ((ConferencePresenter) presenter).state.members;
            updateVideoMembers(members, false);
        }

        // Applies a click listener that setClickListener stored before the views existed.
        if (clickListener != null) {
            mainVideoView.clickListener = clickListener;
            subVideoView.clickListener = clickListener;
        }
        pinAnimationView.setOnClickListener(new PinClickListener(this));

        // Registered directly on the Lottie animator's listener set
        pinAnimationView.K.I.H.add(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Widths are measured only when the animator is first built, so later text changes
                // keep the old values; for example, a 40 px minimum width and 100 px of text give
                // a 60 px delta.
                if (pinTextAnimator == null) {
                    int containerMinWidth = getResources().getDimensionPixelOffset(DimenRes.whale_on_conference_pin_text_container_min_width);
                    int pinTextWidth = pinText.getMeasuredWidth();
                    int textWidthDelta = pinTextWidth - containerMinWidth;
                    int translationX = getResources().getDimensionPixelOffset(DimenRes.whale_on_conference_pin_text_translateX);
                    pinTextAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 0.f, 1.f);
                    pinTextAnimator.setDuration(250L);
                    pinTextAnimator.addUpdateListener(
                            new PinTextUpdateListener(WhaleOnConferenceOverlayVideoFragment.this, translationX, containerMinWidth, textWidthDelta));
                    pinTextAnimator.addListener(
                            new PinTextEndListener(WhaleOnConferenceOverlayVideoFragment.this, translationX, pinTextWidth, textWidthDelta));
                }
                // Made visible and opaque before starting because hidePinText leaves the container
                // at alpha 0 and minimum width.
                pinTextContainer.setVisibility(View.VISIBLE);
                pinTextContainer.setAlpha(1f);
                pinTextAnimator.start();
            }
        });
        // Sets the initial pin container visibility from whatever is already in the main view.
        updatePinVisibility();
    }

    /**
     * Unbinds both views and hides them; main becomes INVISIBLE and keeps its layout space, while
     * the sub frame becomes GONE. onVideoMembersChanged makes main visible again.
     */
    public final void resetVideoViews() {
        if (isAdded()) {
            if (presenter != null) {
                WhaleOnVideoView videoView = mainVideoView;
                boolean isMainDuplicated = videoView.participant != null && videoView.participant.screenSharing;
                ((ConferencePresenter) presenter).unbindVideo(mainVideoView, isMainDuplicated);

                videoView = subVideoView;
                boolean isSubDuplicated = videoView.participant != null && videoView.participant.screenSharing;
                ((ConferencePresenter) presenter).unbindVideo(subVideoView, isSubDuplicated);
            }
            mainVideoView.setVisibility(View.INVISIBLE);
            subFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both animators are created in onViewCreated, so until then this does nothing.
     */
    public final void hideShareNotice() {
        if (showNoticeAnimator == null || hideNoticeAnimator == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        // An unfinished fade-in is snapped to its fully shown state, so the hide fade starts from
        // 0.7 and the visibility check below passes.
        if (showNoticeAnimator.isRunning()) {
            showNoticeAnimator.cancel();
            shareNoticeContainer.setAlpha(0.7f);
            shareNoticeContainer.setVisibility(View.VISIBLE);
        }

        // Starts the hide only if the notice is visible and not already hiding, and drops any
        // pending delayed hide because it would be redundant.
        if (!hideNoticeAnimator.isRunning() &&
                shareNoticeContainer.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(hideNoticeRunnable);
            hideNoticeAnimator.start();
        }
    }

    /**
     * Keeps the shared pin only while its user is still in ConferenceHolder's member list, copying
     * it into the field; otherwise both the field and the shared state are cleared.
     */
    public final void updatePinnedMember() {
        if (ConferenceHolder.state.pinnedMember != null) {
            ConferenceMember pinUser = ConferenceHolder.state.pinnedMember;
            for (final ConferenceMember member : ConferenceHolder.state.members) {
                if (member.user.isSameMember(pinUser.user)) {
                    pinnedMember = pinUser;
                    return;
                }
            }
        }

        pinnedMember = null;
        ConferenceHolder.state.pinnedMember = null;
    }

    public final void showShareNotice() {
        if (showNoticeAnimator == null || hideNoticeAnimator == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        // An unfinished fade-out is snapped to GONE so the branch below starts a fresh fade-in.
        if (hideNoticeAnimator.isRunning()) {
            hideNoticeAnimator.cancel();
            shareNoticeContainer.setAlpha(0f);
            shareNoticeContainer.setVisibility(View.GONE);
        }

        if (!showNoticeAnimator.isRunning()) {
            // The pending hide is removed first so that two delayed hides are never queued.
            handler.removeCallbacks(hideNoticeRunnable);
            // A notice that is already visible only has its 4000 ms auto-hide re-armed; a hidden
            // one fades in.
            if (shareNoticeContainer.getVisibility() == View.VISIBLE) {
                handler.postDelayed(hideNoticeRunnable, 4000L);
            } else {
                showNoticeAnimator.start();
            }
        }
    }

    /**
     * Does nothing while the main view is empty. Otherwise it fills in the sharer's name and
     * resets the width to WRAP_CONTENT so the next measurement reflects the new text; a one-shot
     * layout listener then clamps the width before the notice is shown.
     */
    public final void updateShareNotice() {
        if (mainVideoView.participant == null) {
            return;
        }

        final ConferenceMember member = mainVideoView.participant;
        if (member.screenSharing) {
            final String textFormat = getResources().getString(StringRes.whale_on_conference_screen_sharing_on_overlay);
            final String text = String.format(textFormat, member.name);
            shareNoticeText.setText(text);
            shareNoticeContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            shareNoticeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so that it runs once per update and its own requestLayout does
                    // not trigger it again.
                    shareNoticeContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Layout may complete after the fragment is detached, and then resources
                    // cannot be read.
                    if (getContext() == null || !isAdded()) {
                        return;
                    }

                    int maxContainerWidth = getResources().getDimensionPixelSize(DimenRes.whale_on_overlay_share_notice_width_max);
                    int minContainerMargin = getResources().getDimensionPixelSize(DimenRes.whale_on_overlay_share_notice_margin_start_end_min);
                    int containerWidth = shareNoticeContainer.getMeasuredWidth();
                    boolean containerWidthChanged = false;
                    // Example: measured 500, maximum 360, root 400, margin 24. 500 exceeds 360, so
                    // the width becomes 360; 400 - 360 = 40 is less than 48, so it becomes 400 -
                    // 48 = 352.
                    if (containerWidth > maxContainerWidth) {
                        containerWidthChanged = true;
                        containerWidth = maxContainerWidth;
                    }
                    int rootLayoutWidth = rootView.getMeasuredWidth();
                    if (rootLayoutWidth - containerWidth < minContainerMargin * 2) {
                        containerWidthChanged = true;
                        containerWidth = rootLayoutWidth - minContainerMargin * 2;
                    }
                    if (containerWidthChanged) {
                        shareNoticeContainer.getLayoutParams().width = containerWidth;
                        shareNoticeContainer.requestLayout();
                    }
                }
            });
            shareNoticeContainer.requestLayout();
            showShareNotice();
        } else {
            hideShareNotice();
        }
    }

    /**
     * Skips work when there is no context, or when the sub view is GONE or empty. In landscape the
     * width and height dimensions are swapped, so the height resource becomes the width.
     */
    public final void updateSubVideoSize() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        if (subVideoView.getVisibility() == View.GONE || subVideoView.participant == null) {
            return;
        }

        int width;
        int height;
        if (subVideoView.portrait) {
            width = context.getResources().getDimensionPixelOffset(DimenRes.whale_on_overlay_sub_video_width);
            height = context.getResources().getDimensionPixelOffset(DimenRes.whale_on_overlay_sub_video_height);
        } else {
            width = context.getResources().getDimensionPixelOffset(DimenRes.whale_on_overlay_sub_video_height);
            height = context.getResources().getDimensionPixelOffset(DimenRes.whale_on_overlay_sub_video_width);
        }
        ViewGroup.LayoutParams lp = subVideoView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        subVideoView.requestLayout();
    }

    /**
     * The sub frame is hidden while another member screen shares in the main view; otherwise it is
     * shown only when the sub view has a participant whose video is on.
     */
    public final void updateSubFrameVisibility() {
        final ConferenceMember mainMember = mainVideoView.participant;
        final ConferenceMember subMember = subVideoView.participant;
        if (mainMember != null && !mainMember.isMe && mainMember.screenSharing) {
            subFrameLayout.setVisibility(View.GONE);
            return;
        }
        if (subMember == null || subMember.videoOff) {
            subFrameLayout.setVisibility(View.GONE);
        } else {
            subFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The pin badge is hidden only when self is in the main view.
     */
    public final void showMemberOnView(boolean isMainView, final ConferenceMember member, boolean forceRefresh) {
        WhaleOnVideoView targetView = isMainView ? mainVideoView : subVideoView;
        if (!isAdded() || presenter == null) {
            return;
        }
        pinAnimationView.setVisibility(isMainView && member.isMe ? View.GONE : View.VISIBLE);

        // && binds tighter than ||, so the sub view always rebinds, and the main view rebinds when
        // the new member is screen sharing or when the current main member is neither screen
        // sharing nor pinned. Example: main shows pinned A and non-sharing B arrives, so A stays
        // unless forceRefresh is set.
        boolean needRefresh = !isMainView
                || member.screenSharing
                || !(targetView.participant != null && targetView.participant.screenSharing)
                && !(targetView.participant != null && targetView.participant.pinned);
        if (needRefresh || forceRefresh) {
            ((ConferencePresenter) presenter).bindVideo(member, targetView, member.screenSharing, forceRefresh);
            targetView.applyParticipant(member);

            if (isMainView && !member.isMe) {
                // The pin animation restarts when main switches to a different user, or when
                // member.pinned disagrees with whether the pin view's value read here is nonzero.
                boolean transitionedPinStatus = pinnedMember == null || !pinnedMember.user.isSameMember(member.user);
                boolean memberPinAnimating = pinAnimationView.K.c() != 0.0f;
                if (transitionedPinStatus || member.pinned != memberPinAnimating) {
                    restartPinAnimation(member.pinned);
                }
                // Recorded for every non-self member shown in main, whether or not that member is
                // pinned.
                pinnedMember = member;
            }
        }
        // The sub view is resized after binding. Frame visibility is recomputed even when no
        // rebind happened.
        if (!isMainView) {
            updateSubVideoSize();
        }
        updateSubFrameVisibility();
    }

    public final void updatePinVisibility() {
        // The pin container is hidden while the main view shows a screen share.
        boolean condition = mainVideoView.participant != null && mainVideoView.participant.screenSharing;
        pinContainer.setVisibility(condition ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(ConferenceController presenter) {
        this.presenter = presenter;
    }

    /**
     * Collapses the pin text to the container's minimum width at alpha 0; onAnimationStart makes
     * the container opaque again on the next pin animation.
     */
    public static void hidePinText(WhaleOnConferenceOverlayVideoFragment controller) {
        controller.pinText.setAlpha(0f);
        controller.pinTextContainer.setAlpha(0f);
        controller.pinTextContainer.getLayoutParams().width =
                controller.getResources().getDimensionPixelOffset(DimenRes.whale_on_conference_pin_text_container_min_width);
        controller.pinTextContainer.requestLayout();
    }
}
