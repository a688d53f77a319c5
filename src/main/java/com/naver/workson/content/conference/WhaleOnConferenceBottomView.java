/*
 * Drives the bottom menu overlay of a conference screen. It holds an expandable extra-actions
 * container with share, breakout, background, hands-up, settings and reaction entries, a
 * waiting-room toast, and a chat toast that slides in and hides itself on a timer. The view
 * handles every click itself and passes user actions to a BottomViewDelegate. initConference has
 * to run before the share and menu update methods, because they read view models and services that
 * it installs. The waitingMembers list is shared state: the waiting-member callbacks fill it, and
 * both the toast text and the accept and deny clicks read it.
 */
package com.naver.workson.content.conference;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.PlainChat;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnImageUtils;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnProfileImageView;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DimenResourceIds;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * The view is its own click listener for every control, so onClick tells them apart: reaction
 * images by identity in reactionViews, everything else by view id.
 */
public class WhaleOnConferenceBottomView extends FrameLayout implements View.OnClickListener {
    /**
     * Null until setBottomViewDelegate runs. The reaction, breakout-stop, background, hands-up and
     * settings branches of onClick call it without a null check, so it needs to be set before
     * those controls can be tapped.
     */
    public BottomViewDelegate delegate;
    /**
     * This and the next three view models stay null until initConference fetches them, and the
     * update methods dereference them directly.
     */
    public HostCommandViewModel hostCommandViewModel;
    public MemberStateViewModel memberStateViewModel;
    public ShareStateViewModel shareStateViewModel;
    public StudyViewModel studyViewModel;
    /**
     * Created empty in the constructor, which never gives them a target; show and hide only check
     * isRunning on them, cancel them and start them.
     */
    public ObjectAnimator additionalHideAnimator;
    public ObjectAnimator additionalShowAnimator;
    /**
     * Set in onAddedWaitingMembers when members arrive while the extra-actions container is open,
     * so the toast does not appear over the menu at that moment.
     */
    public boolean pendingWaitingToast;
    public final ScrollView additionalScrollView;
    public final View stopBreakoutRoomContainer;
    public final View whiteBoardContainer;
    public final View screenShareContainer;
    public final View youtubeShareContainer;
    public final View translateContainer;
    public final View backgroundContainer;
    public final View settingContainer;
    public final View dividerWhiteBoard;
    public final ImageView whiteBoardIcon;
    public final ImageView screenShareIcon;
    public final ImageView youtubeShareIcon;
    public final TextView whiteBoardText;
    public final TextView screenShareText;
    public final TextView youtubeShareText;
    public final TextView settingText;
    public final View transparentBackground;
    public final View waitingToast;
    public final TextView waitingToastDescription;
    public final TextView waitingToastAccept;
    public final TextView waitingToastDenyOrOpen;
    public final View chatToast;
    public final TextView chatToastSender;
    public final TextView chatToastMessage;
    public final View chatToastContainer;
    public final WhaleOnProfileImageView chatToastSenderProfile;
    public final View handsUpContainer;
    public final TextView handsUpText;
    public final WhaleOnSwipeClosableContainer additionalContainer;
    /**
     * Bound to the main looper, so the delayed chat-toast hide runs on the UI thread.
     */
    public final Handler handler;
    /**
     * Posted with a 2000 ms delay to hide the chat toast; removed by hideChatToastImmediately,
     * onDetachedFromWindow and each repost, so at most one is pending.
     */
    public final AnimatorStartRunnable hideChatToastRunnable;
    public static final int defaultValue = 0;
    public ObjectAnimator toastSlideAnimator;
    public ValueAnimator toastFadeAnimator;
    /**
     * Ten image slots in layout order; initConference addresses them by reaction ordinal, so
     * position n shows the reaction whose ordinal is n.
     */
    public final ArrayList<ImageView> reactionViews;
    /**
     * Only the wrapper members whose pendingJoin flag is false, rebuilt from scratch on every
     * waiting-room update.
     */
    public final ArrayList<WhaleOnMemberWrapper> waitingMembers;
    /**
     * Both services start as the sEmpty instances so the constructor and early calls can query
     * them before initConference supplies the real ones.
     */
    public ConferenceService conferenceService;
    public InConferenceService inConferenceService;

    public WhaleOnConferenceBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Placeholder animators let onDetachedFromWindow and onReceiveChatMsg call isRunning and
        // cancel before any real animation has been built.
        this.toastSlideAnimator = new ObjectAnimator();
        this.toastFadeAnimator = new ValueAnimator();
        this.reactionViews = new ArrayList();
        this.additionalShowAnimator = new ObjectAnimator();
        this.additionalHideAnimator = new ObjectAnimator();
        this.pendingWaitingToast = false;
        this.waitingMembers = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
        this.hideChatToastRunnable = new AnimatorStartRunnable(this);
        this.conferenceService = ConferenceService.sEmpty;
        this.inConferenceService = InConferenceService.sEmpty;
        // Inflating with attachToRoot true puts the layout inside this FrameLayout, so rootView is
        // this view and every lookup below searches its children.
        View rootView = ((LayoutInflater) this.getContext().getSystemService("layout_inflater")).inflate(LayoutResources.works_on_conference_bottom_menu_layout, this, true);
        this.chatToastContainer = rootView.findViewById(ViewIds.works_on_conference_chat_toast_container);
        this.chatToast = rootView.findViewById(ViewIds.works_on_conference_chat_toast);
        this.chatToastSenderProfile = (WhaleOnProfileImageView)rootView.findViewById(ViewIds.works_on_conference_chat_toast_sender_profile);
        this.chatToastSender = (TextView)rootView.findViewById(ViewIds.works_on_conference_chat_toast_sender);
        this.chatToastMessage = (TextView)rootView.findViewById(ViewIds.works_on_conference_chat_toast_message);
        this.transparentBackground = rootView.findViewById(ViewIds.works_on_conference_transparent_bg);
        this.waitingToast = rootView.findViewById(ViewIds.works_on_conference_waiting_toast);
        this.waitingToastDescription = (TextView)rootView.findViewById(ViewIds.works_on_conference_waiting_toast_description);
        this.waitingToastAccept = (TextView)rootView.findViewById(ViewIds.works_on_conference_waiting_toast_accept);
        this.waitingToastDenyOrOpen = (TextView)rootView.findViewById(ViewIds.works_on_conference_waiting_toast_deny_or_open);
        this.additionalContainer = (WhaleOnSwipeClosableContainer)rootView.findViewById(ViewIds.works_on_conference_additional_container);
        this.additionalScrollView = (ScrollView)rootView.findViewById(ViewIds.works_on_conference_additional_scroll_view);
        this.stopBreakoutRoomContainer = rootView.findViewById(ViewIds.works_on_stop_breakout_room_mode_container);
        this.whiteBoardContainer = rootView.findViewById(ViewIds.works_on_conference_additional_white_board_container);
        this.screenShareContainer = rootView.findViewById(ViewIds.works_on_conference_additional_screen_share_container);
        this.youtubeShareContainer = rootView.findViewById(ViewIds.works_on_conference_youtube_share_container);
        this.translateContainer = rootView.findViewById(ViewIds.works_on_conference_translate_conference_container);
        this.backgroundContainer = rootView.findViewById(ViewIds.works_on_conference_background_container);
        this.settingContainer = rootView.findViewById(ViewIds.works_on_conference_setting_container);
        this.dividerWhiteBoard = rootView.findViewById(ViewIds.divider_white_board);
        this.stopBreakoutRoomContainer.setOnClickListener(this);
        this.whiteBoardContainer.setOnClickListener(this);
        this.screenShareContainer.setOnClickListener(this);
        this.youtubeShareContainer.setOnClickListener(this);
        this.backgroundContainer.setOnClickListener(this);
        this.translateContainer.setOnClickListener(this);
        this.settingContainer.setOnClickListener(this);
        this.whiteBoardIcon = (ImageView)rootView.findViewById(ViewIds.icon_white_board);
        this.screenShareIcon = (ImageView)rootView.findViewById(ViewIds.icon_screen_share);
        this.youtubeShareIcon = (ImageView)rootView.findViewById(ViewIds.icon_youtube_share);
        this.whiteBoardText = (TextView)rootView.findViewById(ViewIds.works_on_conference_additional_white_board_text);
        this.screenShareText = (TextView)rootView.findViewById(ViewIds.works_on_conference_additional_screen_share_text);
        this.youtubeShareText = (TextView)rootView.findViewById(ViewIds.works_on_conference_youtube_share_text);
        this.settingText = (TextView)rootView.findViewById(ViewIds.works_on_conference_additional_setting_text);
        // The add order decides the list index, and the index is what initConference matches to a
        // reaction ordinal.
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_01));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_02));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_03));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_04));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_05));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_06));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_07));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_08));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_09));
        this.reactionViews.add((ImageView)rootView.findViewById(ViewIds.works_on_conference_reaction_10));
        this.handsUpContainer = rootView.findViewById(ViewIds.works_on_conference_hands_up_container);
        this.handsUpText = (TextView)rootView.findViewById(ViewIds.works_on_conference_hands_up);
        this.chatToastSenderProfile.setSize(DimenResourceIds.works_on_study_profile_size);
        // The background-picker entry is hidden when image utils report the feature disabled for
        // this context.
        if (WhaleOnImageUtils.isBackgroundDisabled(this.getContext())) {
            this.backgroundContainer.setVisibility(View.GONE);
        }

        if (this.conferenceService.getConferenceInfo().isEnabledInterpretationMode()) {
            this.translateContainer.setVisibility(View.GONE);
        } else {
            this.translateContainer.setVisibility(View.GONE);
        }

        this.chatToast.setOnClickListener(this);
        this.transparentBackground.setOnClickListener(this);
        this.waitingToastAccept.setOnClickListener(this);
        this.waitingToastDenyOrOpen.setOnClickListener(this);
        this.handsUpContainer.setOnClickListener(this);
        // The fade runs the value from 1 to 0 over 100 ms; the attached listeners get each frame's
        // value and the lifecycle events, and onReceiveChatMsg cancels this fade when a new
        // message arrives mid-fade.
        this.toastFadeAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 1.0F, 0.0F);
        this.toastFadeAnimator.setDuration(100L);
        this.toastFadeAnimator.addUpdateListener(new AlphaUpdateListener(this));
        this.toastFadeAnimator.addListener(new VisibilityAnimatorListener(this, 0));
        // Layout of the extra-actions container is watched through a global layout listener, and
        // swipes on it go to a separate delegate object.
        this.additionalContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BottomViewLayoutListener(this));
        this.additionalContainer.swipeDelegate = new BottomViewSwipeDelegate(this);
        // Starts hidden; updateAdditionalMenu shows it again only for a host in breakout rooms
        // mode.
        this.setBreakoutRoomStopVisible(false);
    }

    /**
     * True only when breakout rooms mode is active and the local member exists and is host; getMe
     * is checked for null before isHost is read.
     */
    public final boolean isHostInBreakoutRoomsMode() {
        return WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode() && this.inConferenceService.getMe() != null && this.inConferenceService.getMe().isHost();
    }

    /**
     * The dim background stays while the menu is open, because a tap on it is also what closes the
     * menu in onClick.
     */
    public final void hideTransparentBackground() {
        if (!this.isAdditionalContainerOpened()) {
            this.transparentBackground.setVisibility(View.GONE);
        }

    }

    /**
     * Only refreshes the share entries while the menu is visible; showAdditionalContainer
     * refreshes them itself before opening.
     */
    public final void refreshAdditionalContainer() {
        if (this.isAdditionalContainerOpened()) {
            this.updateWhiteBoardItem();
            this.updateScreenShareItem();
            this.updateYoutubeShareItem();
        }
    }

    /**
     * Needs studyViewModel, so it must run after initConference. The settings entry is visible
     * only when the host exists and is the local member; its label depends on study mode.
     */
    public final void updateAdditionalMenu() {
        this.updateHandsUpText();
        this.setBreakoutRoomStopVisible(this.isHostInBreakoutRoomsMode());
        int idx = this.studyViewModel.isStudyMode() ? StringResourceIds.works_on_conference_additional_study_setting : StringResourceIds.works_on_conference_additional_conference_setting;
        this.settingText.setText(idx);
        int visibility = this.inConferenceService.getHost() != null && this.inConferenceService.getHost().isMe() ? View.VISIBLE : View.GONE;
        this.settingContainer.setVisibility(visibility);
    }

    /**
     * The divider is switched together with the stop entry so no stray separator remains when the
     * entry is gone.
     */
    public final void setBreakoutRoomStopVisible(boolean isVisible) {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        this.stopBreakoutRoomContainer.setVisibility(visibility);
        this.dividerWhiteBoard.setVisibility(visibility);
    }

    /**
     * Label shows the opposite action: a raised hand shows the hands-down text. With no local
     * member the label stays as it is.
     */
    public final void updateHandsUpText() {
        WhaleOnMember user = this.inConferenceService.getMe();
        if (user != null) {
            boolean isRaisedHand = user.isRaiseHand();
            String handsUp = this.getContext().getString(isRaisedHand ? StringResourceIds.works_on_conference_hands_down : StringResourceIds.works_on_conference_hands_up);
            this.handsUpText.setText(handsUp);
        }

    }

    public final void updateScreenShareItem() {
        WhaleOnMember user = this.inConferenceService.getMe();
        boolean amIHost = user != null && user.isHost();
        boolean isEnabledShare = this.inConferenceService.getConferenceInfo().isEnabledShare();
        boolean isOtherSharingMyWorkspaceMode = this.shareStateViewModel.isOtherSharing();
        boolean hasMySharing = this.shareStateViewModel.isMyScreenSharing() || this.shareStateViewModel.isOtherScreenSharing();
        boolean otherWhiteBoardSharing = this.shareStateViewModel.isMyWhiteBoardSharing() || this.shareStateViewModel.isMyYoutubeSharing();
        boolean enable = amIHost || isEnabledShare && !isOtherSharingMyWorkspaceMode;
        enable = enable && !otherWhiteBoardSharing;
        int screenShareItemText = hasMySharing ? StringResourceIds.works_on_conference_my_screen_sharing_stop_button : StringResourceIds.works_on_conference_additional_my_screen_share;
        this.screenShareText.setText(screenShareItemText);
        this.screenShareContainer.setEnabled(enable);
        float alpha = enable ? 1.0F : 0.5F;
        this.screenShareIcon.setAlpha(alpha);
        alpha = enable ? 1.0F : 0.5F;
        this.screenShareText.setAlpha(alpha);
    }

    /**
     * Same permission rule as the screen-share entry, but blocked by my own screen or YouTube
     * share; the finish label shows when my or another member's whiteboard is being shared.
     */
    public final void updateWhiteBoardItem() {
        WhaleOnMember user = this.inConferenceService.getMe();
        boolean amIHost = user != null && user.isHost();
        boolean isEnabledShare = this.inConferenceService.getConferenceInfo().isEnabledShare();
        boolean isOtherSharingMyWorkspaceMode = this.shareStateViewModel.isOtherSharing();
        boolean hasMySharing = this.shareStateViewModel.isMyWhiteBoardSharing() || this.shareStateViewModel.isOtherWhiteBoardSharing();
        boolean otherScreenSharing = this.shareStateViewModel.isMyScreenSharing() || this.shareStateViewModel.isMyYoutubeSharing();
        boolean enable = amIHost || isEnabledShare && !isOtherSharingMyWorkspaceMode;
        enable = enable && !otherScreenSharing;
        int whiteboardItemText = hasMySharing ? StringResourceIds.works_on_conference_additional_white_board_finish : StringResourceIds.works_on_conference_additional_white_board_start;
        this.whiteBoardText.setText(whiteboardItemText);
        this.whiteBoardContainer.setEnabled(enable);
        float alpha = enable ? 1.0F : 0.5F;
        this.whiteBoardIcon.setAlpha(alpha);
        alpha = enable ? 1.0F : 0.5F;
        this.whiteBoardText.setAlpha(alpha);
    }

    /**
     * Does nothing when a hide is already running or the menu is closed; a running show is
     * cancelled first so the two animations do not act on the container at once.
     */
    public final void hideAdditionalContainer() {
        if (!this.additionalHideAnimator.isRunning() && this.isAdditionalContainerOpened()) {
            if (this.additionalShowAnimator.isRunning()) {
                this.additionalShowAnimator.cancel();
            }

            this.additionalHideAnimator.start();
        }

    }

    /**
     * Drops the pending timed hide as well, so the runnable cannot fire later against a toast that
     * is already gone.
     */
    public final void hideChatToastImmediately() {
        this.handler.removeCallbacks(this.hideChatToastRunnable);
        this.chatToastContainer.setVisibility(View.GONE);
    }

    public final void updateYoutubeShareItem() {
        WhaleOnMember user = this.inConferenceService.getMe();
        boolean amIHost = user != null && user.isHost();
        boolean isEnabledShare = this.inConferenceService.getConferenceInfo().isEnabledShare();
        boolean isOtherSharingMyWorkspaceMode = this.shareStateViewModel.isOtherSharing();
        boolean hasMyShare = this.shareStateViewModel.isMyYoutubeSharing() || this.shareStateViewModel.isOtherVideoPartySharing();
        boolean otherWhiteboardOrScreenShare = this.shareStateViewModel.isMyWhiteBoardSharing() || this.shareStateViewModel.isMyScreenSharing();
        boolean enable = amIHost || isEnabledShare && !isOtherSharingMyWorkspaceMode;
        enable = enable && !otherWhiteboardOrScreenShare;
        int youtubeItemText = hasMyShare ? StringResourceIds.works_on_finish_sharing_youtube : StringResourceIds.works_on_sharing_youtube;
        this.youtubeShareText.setText(youtubeItemText);
        this.youtubeShareContainer.setEnabled(enable);
        float alpha = enable ? 1.0F : 0.5F;
        this.youtubeShareIcon.setAlpha(alpha);
        alpha = enable ? 1.0F : 0.5F;
        this.youtubeShareText.setAlpha(alpha);
    }

    /**
     * Installs the real services, then the view models, then the observers, and finally refreshes
     * the menu. Each observer wraps its live data in skipFirst so the value present at
     * subscription is not handled as a change; the integer passed to BottomViewEventHandler
     * selects which event it is handling.
     */
    public final void initConference(LifecycleOwner lifecycleOwner, ConferenceService conferenceService) {
        this.conferenceService = conferenceService;
        this.inConferenceService = conferenceService.getInConferenceService();
        // The cast requires the view's context to be an Activity itself; any other context throws
        // ClassCastException here.
        this.shareStateViewModel = ViewModelLayer.getViewModelWithConference((Activity)this.getContext(), conferenceService, ShareStateViewModel.class);
        this.hostCommandViewModel = ViewModelLayer.getViewModelWithConference((Activity)this.getContext(),conferenceService, HostCommandViewModel.class);
        this.memberStateViewModel = ViewModelLayer.getViewModelWithConference((Activity)this.getContext(),conferenceService, MemberStateViewModel.class);
        this.studyViewModel = ViewModelLayer.getViewModelWithConference((Activity)this.getContext(), conferenceService,StudyViewModel.class);
        ViewModelUtils.skipFirst(this.shareStateViewModel.getMyScreenShareState()).observe(lifecycleOwner, new BottomViewEventHandler(this, 4));
        ViewModelUtils.skipFirst(this.shareStateViewModel.getMyWhiteBoardShareState()).observe(lifecycleOwner, new BottomViewEventHandler(this, 5));
        ViewModelUtils.skipFirst(this.shareStateViewModel.getMemberScreenShareState()).observe(lifecycleOwner, new BottomViewEventHandler(this, 6));
        ViewModelUtils.skipFirst(this.shareStateViewModel.getMemberWhiteBoardShareState()).observe(lifecycleOwner, new BottomViewEventHandler(this, 7));
        ViewModelUtils.skipFirst(this.shareStateViewModel.getMemberVideoPartyState()).observe(lifecycleOwner, new BottomViewEventHandler(this, 8));
        ViewModelUtils.skipFirst(this.hostCommandViewModel.getHostShareEnabled()).observe(lifecycleOwner, new BottomViewEventHandler(this, 2));
        ViewModelUtils.skipFirst(this.hostCommandViewModel.getHostAllHandDown()).observe(lifecycleOwner, new BottomViewEventHandler(this, 3));
        ViewModelUtils.skipFirst(this.memberStateViewModel.getRaisingHandState()).observe(lifecycleOwner, new BottomViewEventHandler(this, 0));
        ViewModelUtils.skipFirst(this.memberStateViewModel.getHostChanged()).observe(lifecycleOwner, new BottomViewEventHandler(this, 1));
        ReactionController reactionController = this.inConferenceService.getReactionController();
        ReactionController.DefaultType[] types = ReactionController.DefaultType.values();
        int typeCount = types.length;

        // Each default reaction type is bound to the slot matching its ordinal: the click
        // listener, a still image and the type as tag. Ordinals of ten or more have no slot and
        // are skipped, for example ordinal 10 with a list size of 10.
        for(int i = 0; i < typeCount; ++i) {
            ReactionController.DefaultType defaultReaction = types[i];
            int index = defaultReaction.ordinal();
            if (index < this.reactionViews.size()) {
                ImageView view = this.reactionViews.get(index);
                view.setOnClickListener(this);
                Drawable reactionDrawable = reactionController.getDrawableStillImageOf(this.getContext(), defaultReaction);
                view.setImageDrawable(reactionDrawable);
                view.setTag(defaultReaction);
            }
        }

        // Runs last so the menu labels and visibility use the services and view models set just
        // above.
        this.updateAdditionalMenu();
    }

    /**
     * Open means only that the container is VISIBLE; every toast and menu decision in this class
     * rests on this check.
     */
    public final boolean isAdditionalContainerOpened() {
        return this.additionalContainer.getVisibility() == View.VISIBLE;
    }

    public final boolean isReactionBottomViewOpened() {
        return this.isAdditionalContainerOpened();
    }

    /**
     * The argument is the full current waiting set, not a delta: the list is cleared and then
     * refilled with members whose pendingJoin is false.
     */
    public final void updateWaitingMembers(List<WhaleOnMemberWrapper> members) {
        this.waitingMembers.clear();
        Iterator iterator = members.iterator();

        while(iterator.hasNext()) {
            WhaleOnMemberWrapper mem = (WhaleOnMemberWrapper)iterator.next();
            if (!mem.pendingJoin) {
                this.waitingMembers.add(mem);
            }
        }

    }

    /**
     * Exactly one member gives a named message with deny and accept buttons. Any other count,
     * including zero, takes the multi branch. Example: three members format the multi string with
     * 3 and relabel the buttons to open the list and accept all.
     */
    public final void updateWaitingToast() {
        String description;
        if (this.waitingMembers.size() == 1) {
            description = String.format(this.getResources().getString(StringResourceIds.works_on_waiting_room_toast_description_single), this.waitingMembers.get(0).member.getUserName());
            String deny = this.getResources().getString(StringResourceIds.works_on_waiting_room_toast_deny_join);
            this.waitingToastDenyOrOpen.setText(deny);
            String accept = this.getResources().getString(StringResourceIds.works_on_waiting_room_toast_accept_join);
            this.waitingToastAccept.setText(accept);
        } else {
            description = String.format(this.getResources().getString(StringResourceIds.works_on_waiting_room_toast_description_multi), this.waitingMembers.size());
            String open = this.getResources().getString(StringResourceIds.works_on_waiting_room_toast_open_list);
            this.waitingToastDenyOrOpen.setText(open);
            String accept = this.getResources().getString(StringResourceIds.works_on_waiting_room_toast_accept_join_all);
            this.waitingToastAccept.setText(accept);
        }

        this.waitingToastDescription.setText(description);
    }

    /**
     * While the menu is open only the pending flag is set; otherwise the toast and dim background
     * appear, but only when the filtered list is not empty.
     */
    public final void onAddedWaitingMembers(List<WhaleOnMemberWrapper> members) {
        this.updateWaitingMembers(members);
        if (this.isAdditionalContainerOpened()) {
            this.pendingWaitingToast = true;
        } else {
            if (this.waitingMembers.size() > 0) {
                this.updateWaitingToast();
                this.waitingToast.setVisibility(View.VISIBLE);
                this.transparentBackground.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public final void onClick(View v) {
        // A reaction is recognised by identity against reactionViews rather than by id, because
        // all ten slots share one handler.
        int viewId = v.getId();
        boolean clicked = false;
        if (v instanceof ImageView) {
            ImageView img = (ImageView)v;
            Iterator iterator = this.reactionViews.iterator();

            while(iterator.hasNext()) {
                ImageView view = (ImageView)iterator.next();
                if (view == img) {
                    clicked = true;
                    break;
                }
            }
        }

        if (clicked) {
            // The tag set in initConference carries the reaction; a slot that was never bound has
            // a null tag and the tap is ignored.
            ReactionController.ReactionType tag = (ReactionController.ReactionType)v.getTag();
            if (tag != null) {
                this.delegate.onReactionClicked(tag);
                if (this.isReactionBottomViewOpened()) {
                    this.hideAdditionalContainer();
                }
            }
        } else if (viewId == ViewIds.works_on_conference_chat_toast) {
            if (this.delegate != null) {
                this.delegate.onChatToastClicked();
            }
        } else {
            ArrayList list;
            int count;
            // The delegate receives the waitingMembers field itself, and later waiting-room
            // updates clear and refill that same list.
            if (viewId == ViewIds.works_on_conference_waiting_toast_accept) {
                if (this.delegate != null) {
                    list = this.waitingMembers;
                    count = this.waitingMembers.size();
                    if (count > 0) {
                        this.delegate.onWaitingAcceptClicked(list);
                    }
                }

                this.waitingToast.setVisibility(View.GONE);
                this.hideTransparentBackground();
            } else if (viewId == ViewIds.works_on_conference_waiting_toast_deny_or_open) {
                if (this.delegate != null) {
                    list = this.waitingMembers;
                    count = this.waitingMembers.size();
                    if (count == 1) {
                        this.delegate.onWaitingDenyClicked(list);
                    } else {
                        this.delegate.onWaitingOpenClicked();
                    }
                }

                this.waitingToast.setVisibility(View.GONE);
                this.hideTransparentBackground();
            } else if (viewId == ViewIds.works_on_conference_transparent_bg) {
                if (this.waitingToast.getVisibility() == View.VISIBLE) {
                    this.waitingToast.setVisibility(View.GONE);
                    this.hideTransparentBackground();
                } else if (this.isAdditionalContainerOpened()) {
                    this.hideAdditionalContainer();
                }
            } else if (viewId == ViewIds.works_on_stop_breakout_room_mode_container) {
                // Rechecks host and breakout state at click time, since the entry's visibility was
                // set when the menu was last updated.
                if (this.isHostInBreakoutRoomsMode()) {
                    this.delegate.stopBreakoutRoomMode();
                    if (this.additionalContainer.getVisibility() == View.VISIBLE) {
                        this.hideAdditionalContainer();
                    }
                }
            } else if (viewId == ViewIds.works_on_conference_additional_white_board_container) {
                if (this.delegate != null) {
                    this.delegate.onWhiteBoardShareClicked();
                }

                if (this.isAdditionalContainerOpened()) {
                    this.hideAdditionalContainer();
                }
            } else if (viewId == ViewIds.works_on_conference_additional_screen_share_container) {
                if (this.delegate != null) {
                    this.delegate.onMyScreenShareClicked();
                }

                if (this.isAdditionalContainerOpened()) {
                    this.hideAdditionalContainer();
                }
            } else if (viewId == ViewIds.works_on_conference_youtube_share_container) {
                // Whether this starts or stops is decided by the current YouTube share state, not
                // by the entry's label.
                if (this.shareStateViewModel.isMyYoutubeSharing()) {
                    if (this.delegate != null) {
                        this.delegate.stopYoutubeShare();
                    }
                } else if (this.delegate != null) {
                    this.delegate.startYoutubeShare();
                }

                if (this.isAdditionalContainerOpened()) {
                    this.hideAdditionalContainer();
                }
            } else if (viewId == ViewIds.works_on_conference_translate_conference_container) {
                // Closes the menu and shows a long Toast with a fixed message instead of calling
                // the delegate.
                this.hideAdditionalContainer();
                Toast.makeText(this.getContext(), "개발이 완료되지 않았습니다.", Toast.LENGTH_LONG).show();
            } else if (viewId == ViewIds.works_on_conference_background_container) {
                this.hideAdditionalContainer();
                this.delegate.onBackgroundSelectClicked();
            } else if (viewId == ViewIds.works_on_conference_hands_up_container) {
                // Sends the inverse of the current raised-hand state; with no local member nothing
                // happens and the menu stays open.
                WhaleOnMember user = this.inConferenceService.getMe();
                if (user != null) {
                    boolean handUp = !user.isRaiseHand();
                    this.delegate.onRaiseHandClicked(handUp);
                    this.hideAdditionalContainer();
                }
            } else if (viewId == ViewIds.works_on_conference_setting_container) {
                this.delegate.openHostSetting();
                this.hideAdditionalContainer();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams params;
        if (this.chatToastContainer != null) {
            params = this.chatToastContainer.getLayoutParams();
            params.width = this.getResources().getDimensionPixelOffset(DimenResourceIds.works_on_conference_chat_toast_width);
            this.chatToastContainer.setLayoutParams(params);
        }

        if (this.additionalContainer != null) {
            params = this.additionalContainer.getLayoutParams();
            params.width = this.getResources().getDimensionPixelOffset(DimenResourceIds.works_on_waiting_member_alert_width);
            this.additionalContainer.setLayoutParams(params);
        }

        if (this.waitingToast != null) {
            params = this.waitingToast.getLayoutParams();
            params.width = this.getResources().getDimensionPixelOffset(DimenResourceIds.works_on_waiting_member_alert_width);
            this.waitingToast.setLayoutParams(params);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeCallbacks(this.hideChatToastRunnable);
        if (this.toastFadeAnimator.isRunning()) {
            this.toastFadeAnimator.cancel();
        }

        if (this.toastSlideAnimator.isRunning()) {
            this.toastSlideAnimator.cancel();
        }

        if (this.additionalShowAnimator.isRunning()) {
            this.additionalShowAnimator.cancel();
        }

        if (this.additionalHideAnimator.isRunning()) {
            this.additionalHideAnimator.cancel();
        }

    }

    /**
     * A toast is shown only when the menu is closed, no waiting toast is visible, and the message
     * has a sender other than the local user.
     */
    public final void onReceiveChatMsg(Chat msg) {
        // Compares the sender with my user id; an empty sender never counts as mine.
        boolean isFromMe = !TextUtils.isEmpty(msg.getSender()) && msg.getSender().equals(this.inConferenceService.getMyUserId());
        if (!this.isAdditionalContainerOpened() && this.waitingToast.getVisibility() != View.VISIBLE && !isFromMe && msg.getSender() != null) {
            WhaleOnMember sender = null;
            // Finds the sender among current members by client id, ignoring case, and stops at the
            // first match.
            Iterator iterator = this.inConferenceService.getMembers().iterator();

            while (iterator.hasNext()) {
                WhaleOnMember member = (WhaleOnMember) iterator.next();
                if (member.getClientId().equalsIgnoreCase(msg.getSender())) {
                    sender = member;
                    break;
                }
            }

            // In breakout rooms mode the sender may be in another room, so a miss falls back to a
            // lookup across all members by user id.
            if (sender == null && WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
                WhaleOnMemberWrapper temp;
                temp = ViewMemberManager.instance.getMemberByUserIdInAllMembers(
                        msg.getSender());
                sender = (temp != null) ? temp.member : null;
            }

            // With no sender found, the name and profile image keep whatever the previous toast
            // showed.
            if (sender != null) {
                // reading this field makes sure WhaleOnProfileManager is initialized
                ArrayList profileRequests = WhaleOnProfileManager.studyProfileResIds;
                ProfileManagerHolder.profileManagerInstance.requestProfile(sender.getClientId(), sender.getProfileUrl(), sender.getUserName(), this.chatToastSenderProfile);
                this.chatToastSender.setText(sender.getUserName());
            }

            String contentType = msg.getContentType();
            String contentMessage;
            // Text messages show the plain message, or empty text when the chat is not a
            // PlainChat; file messages show the file name; unknown messages return without showing
            // anything; any other type shows empty text.
            switch (contentType) {
                case "text":
                    if (msg instanceof PlainChat) {
                        contentMessage = ((PlainChat) msg).getMessage();
                    } else {
                        contentMessage = "";
                    }
                    break;
                case "file":
                    contentMessage = ((ViewFileChat) msg).getFileName();
                    break;
                case "unknown":
                    return;
                default:
                    contentMessage = "";
            }

            this.chatToastMessage.setText(contentMessage);
            // A hidden toast slides up from its own height plus bottom margin to zero over 100 ms.
            // Example: height 120 px and margin 16 px start it 136 px down. During a fade the fade
            // is cancelled and the slide replayed; during a slide only the text changes; an idle
            // visible toast gets its 2000 ms hide restarted.
            if (this.chatToastContainer.getVisibility() != View.VISIBLE) {
                // The container's layout params must be MarginLayoutParams, or this cast throws.
                int bottomMargin = ((MarginLayoutParams)this.chatToastContainer.getLayoutParams()).bottomMargin;
                int translation = this.chatToastContainer.getMeasuredHeight() + bottomMargin;
                this.toastSlideAnimator = ObjectAnimator.ofFloat(this.chatToastContainer, "translationY", new float[]{(float)translation, 0.0F});
                this.toastSlideAnimator.setDuration(100L);
                this.toastSlideAnimator.addListener(new TranslationAnimatorListener(translation, View.VISIBLE, this));
                this.toastSlideAnimator.start();
            } else if (this.toastSlideAnimator.isRunning() || this.toastFadeAnimator.isRunning()) {
                if (this.toastFadeAnimator.isRunning()) {
                    this.toastFadeAnimator.cancel();
                    this.toastSlideAnimator.start();
                }
            } else {
                this.handler.removeCallbacks(this.hideChatToastRunnable);
                this.handler.postDelayed(this.hideChatToastRunnable, 2000L);
            }

        }
    }

    /**
     * The argument is the remaining waiting set. An empty result closes the toast; otherwise a
     * visible toast is rewritten for the new count.
     */
    public final void onRemovedWaitingMembers(List<WhaleOnMemberWrapper> members) {
        this.updateWaitingMembers(members);
        if (this.waitingMembers.size() == 0) {
            this.waitingToast.setVisibility(View.GONE);
            this.hideTransparentBackground();
        } else if (this.waitingToast.getVisibility() == View.VISIBLE) {
            this.updateWaitingToast();
        }

    }

    public final void setBottomViewDelegate(BottomViewDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only visibility changes; the entry's enabled state is still set by updateYoutubeShareItem.
     */
    public final void setYoutubeAllowed(boolean allow) {
        int visibility = allow ? View.VISIBLE : View.GONE;
        this.youtubeShareContainer.setVisibility(visibility);
    }

    /**
     * Ignored while a show runs or the menu is open. The share entries are refreshed before the
     * animation so they never appear with stale labels, and a running hide is cancelled first.
     */
    public final void showAdditionalContainer() {
        if (!this.additionalShowAnimator.isRunning() && !this.isAdditionalContainerOpened()) {
            this.updateScreenShareItem();
            this.updateWhiteBoardItem();
            this.updateYoutubeShareItem();
            if (this.additionalHideAnimator.isRunning()) {
                this.additionalHideAnimator.cancel();
            }

            this.additionalShowAnimator.start();
            this.updateAdditionalMenu();
        }
    }

    /**
     * Receives every user action this view does not handle itself; the host fragment implements
     * the actual sharing, waiting-room, breakout and reaction behaviour.
     */
    public interface BottomViewDelegate {
        void onRaiseHandClicked(boolean handUp);

        void onChatToastClicked();

        void onWaitingAcceptClicked(List<WhaleOnMemberWrapper> members);

        void onWaitingDenyClicked(List<WhaleOnMemberWrapper> members);

        void onWaitingOpenClicked();

        void onBackgroundSelectClicked();

        void onWhiteBoardShareClicked();

        void onMyScreenShareClicked();

        void startYoutubeShare();

        void stopYoutubeShare();

        void stopBreakoutRoomMode();

        void alertInConferenceFragment(WhaleOnDialog.Builder builder);

        void onReactionClicked(ReactionController.ReactionType reactionType);

        void openHostSetting();
    }
}
