/*
 * Shows a pop-up action menu for one conference member and forwards the chosen action to a
 * caller-supplied MemberMenuDelegate. The constructor inflates the layout, binds each row and
 * routes every row click and the background tap to onClick, which calls the delegate and then
 * closes the menu. showMemberMenuContainer stores the member and delegate, sets each row's
 * visibility, enabled state and label, then starts showAnimator. The inputs are whether the member
 * is the local user, whether the local user is host, the init parameters and the conference info.
 * hideMemberMenuContainer clears both references and starts hideAnimator. initConference should
 * run before the menu opens, since the camera, mic and waiting-room rows read inConferenceService.
 */
package com.naver.workson.content.conference;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnConferenceMemberMenuView extends FrameLayout implements
        View.OnClickListener {

    public final View transparentBg;
    public final WhaleOnSwipeClosableContainer menuContainer;
    public final ScrollView menuScrollView;
    public final TextView lowerHandText;
    public final TextView cameraText;
    public final TextView micText;
    public final TextView pinText;
    public final TextView dmButton;
    public final TextView cameraEffectButton;
    public final TextView renameButton;
    public final TextView profileButton;
    public final TextView makeHostButton;
    public final TextView moveToWaitingButton;
    public final TextView kickButton;


    /**
     * Each animator is started by show or hide and cancelled on detach, and each start first
     * cancels the other, so at most one of the two runs at a time.
     */
    public ObjectAnimator showAnimator = new ObjectAnimator();
    public ObjectAnimator hideAnimator = new ObjectAnimator();

    /**
     * Set when the menu opens and reset to null by hideMemberMenuContainer.
     */
    public WhaleOnMemberWrapper memberWrapper;

    /**
     * When true the pin row is hidden, and the make-host label depends on whether the target
     * member is the creator.
     */
    public boolean isHostMode = false;
    /**
     * Only consulted for members other than the local user; the DM row is never shown on the local
     * user's own menu.
     */
    public boolean isDmEnabled = false;

    public MemberMenuDelegate memberMenuDelegate;
    /**
     * Null until initConference runs; while null the camera and mic rows are disabled and the
     * waiting-room row stays hidden.
     */
    public InConferenceService inConferenceService;


    public WhaleOnConferenceMemberMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout is added under this FrameLayout, so the lookups below
        // search this view's own children.
        View view = inflater.inflate(LayoutResources.works_on_conference_member_menu_layout, this, true);

        transparentBg = view.findViewById(ViewIds.works_on_conference_transparent_bg);
        menuContainer = view.findViewById(ViewIds.works_on_conference_menu_container);
        menuScrollView = view.findViewById(ViewIds.works_on_conference_menu_scroll_view);
        lowerHandText = view.findViewById(ViewIds.works_on_menu_lower_hand_text);
        cameraText = view.findViewById(ViewIds.works_on_menu_camera_text);
        micText = view.findViewById(ViewIds.works_on_menu_mic_text);
        pinText = view.findViewById(ViewIds.works_on_menu_pin_text);
        dmButton = view.findViewById(ViewIds.works_on_dm_button);
        cameraEffectButton = view.findViewById(ViewIds.works_on_camera_effect_button);
        renameButton = view.findViewById(ViewIds.works_on_rename_button);
        profileButton = view.findViewById(ViewIds.works_on_profile_button);
        makeHostButton = view.findViewById(ViewIds.works_on_make_host_button);
        moveToWaitingButton = view.findViewById(ViewIds.works_on_move_to_waiting_button);
        kickButton = view.findViewById(ViewIds.works_on_kick_button);

        // All rows and the background share this one listener; onClick tells them apart by view
        // id.
        transparentBg.setOnClickListener(this);
        lowerHandText.setOnClickListener(this);
        cameraText.setOnClickListener(this);
        micText.setOnClickListener(this);
        pinText.setOnClickListener(this);
        dmButton.setOnClickListener(this);
        cameraEffectButton.setOnClickListener(this);
        renameButton.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        makeHostButton.setOnClickListener(this);
        moveToWaitingButton.setOnClickListener(this);
        kickButton.setOnClickListener(this);


        menuContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new MemberMenuLayoutListener(this));

        menuContainer.swipeDelegate = new MemberMenuSwipeDelegate(this);

    }

    /**
     * Returns false only when the member is someone else, the local user is not host, profiles are
     * not allowed (or init parameters are null), and the caller has moderator permission. Example:
     * a non-host tapping another member with moderator permission and profiles off gets false.
     * getMe() is dereferenced directly, so the local member must already be known.
     */
    public static boolean isMenuIncluded(WhaleOnMemberWrapper wrapper, boolean hasModeratorPermission) {
        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        boolean isMe = wrapper.member.isMe();
        boolean isHost = ViewMemberManager.instance.getMe().member.isHost();

        return isMe || isHost || (initParameter != null && initParameter.isAllowShowMemberProfile()) || !hasModeratorPermission;
    }

    /**
     * Each callback matches one menu row; onClick calls it only while a delegate is set.
     */
    public interface MemberMenuDelegate {
        void onLowerHand();

        void onToggleCamera();

        void onToggleMic();

        void onTogglePin();

        void onShowProfile();

        void onMakeHost();

        void onMoveToWaiting();

        void onWhisper();

        void onKick();

        void onCameraEffect();

        void onRename();
    }

    public final void showMemberMenuContainer(WhaleOnMemberWrapper wrapper, MemberMenuDelegate memberMenuDelegate) {
        // Returning early while opening or already open keeps a second call from replacing the
        // member and delegate under a visible menu.
        if (showAnimator.isRunning() || isMemberMenuContainerOpened()) {
            return;
        }

        this.memberMenuDelegate = memberMenuDelegate;
        this.memberWrapper = wrapper;

        // On the local user's own menu, lower-hand appears only when their own hand is raised,
        // camera, mic and camera-effect rows are shown, and the rows that act on other people are
        // hidden.
        if (this.memberWrapper.member.isMe()) {
            if (memberWrapper.member.isRaiseHand()) {
                lowerHandText.setVisibility(VISIBLE);
            } else {
                lowerHandText.setVisibility(GONE);
            }

            cameraText.setVisibility(VISIBLE);
            micText.setVisibility(VISIBLE);
            dmButton.setVisibility(GONE);
            cameraEffectButton.setVisibility(VISIBLE);
            makeHostButton.setVisibility(GONE);
            moveToWaitingButton.setVisibility(GONE);
            kickButton.setVisibility(GONE);
        } else {
            if (isDmEnabled) {
                dmButton.setVisibility(VISIBLE);
            } else {
                dmButton.setVisibility(GONE);
            }

            cameraEffectButton.setVisibility(GONE);

            // A host viewing another member gets the moderation rows; a non-host gets none of them
            // and is left with DM, pin, rename and profile at most.
            if (ViewMemberManager.instance.getMe().member.isHost()) {
                // 손 내림, 카메라, 마이크, 방장 위임,
                if (memberWrapper.member.isRaiseHand()) {
                    lowerHandText.setVisibility(VISIBLE);
                } else {
                    lowerHandText.setVisibility(GONE);
                }

                cameraText.setVisibility(VISIBLE);
                micText.setVisibility(VISIBLE);
                makeHostButton.setVisibility(VISIBLE);
                // The waiting-room row needs both a service and a conference with the waiting room
                // enabled.
                if (inConferenceService != null && inConferenceService.getConferenceInfo().isEnabledWaitingRoom()) {
                    moveToWaitingButton.setVisibility(VISIBLE);
                } else {
                    moveToWaitingButton.setVisibility(GONE);
                }
                kickButton.setVisibility(VISIBLE);
            } else {
                lowerHandText.setVisibility(GONE);
                cameraText.setVisibility(GONE);
                micText.setVisibility(GONE);
                makeHostButton.setVisibility(GONE);
                moveToWaitingButton.setVisibility(GONE);
                kickButton.setVisibility(GONE);
            }
        }

        if (isHostMode) {
            pinText.setVisibility(GONE);
        } else {
            pinText.setVisibility(VISIBLE);
        }

        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // renameButton
        if ((this.memberWrapper.member.isMe() || ViewMemberManager.instance.getMe().member.isHost()) && (initParameter == null || !initParameter.getLaunchedFrom().equals("works_on"))) {
            renameButton.setVisibility(VISIBLE);
        } else {
            renameButton.setVisibility(GONE);
        }

        if (initParameter != null && initParameter.isAllowShowMemberProfile()) {
            profileButton.setVisibility(VISIBLE);
        } else {
            profileButton.setVisibility(GONE);
        }

        // Enabled state is set apart from visibility, so a row can be shown but disabled when the
        // conference has camera or mic turned off.
        boolean enabledCamera = inConferenceService != null && inConferenceService.getConferenceInfo().isEnabledCamera();
        cameraText.setEnabled(enabledCamera);
        boolean enabledMic = inConferenceService != null && inConferenceService.getConferenceInfo().isEnabledMic();
        micText.setEnabled(enabledMic);

        // For another member whose video is paused the label becomes a request; otherwise it names
        // the toggle. For example, the local user with paused video sees "camera on", and another
        // member with live video gives "camera off".
        if (!this.memberWrapper.member.isMe() && this.memberWrapper.member.isVideoPaused()) {
            cameraText.setText(StringResourceIds.works_on_request_camera_on);
        } else {
            int stringId = this.memberWrapper.member.isVideoPaused() ? StringResourceIds.works_on_camera_on : StringResourceIds.works_on_camera_off;
            cameraText.setText(stringId);
        }

        if (!this.memberWrapper.member.isMe() && this.memberWrapper.member.isMicMuted()) {
            micText.setText(StringResourceIds.works_on_request_mic_on);
        } else {
            int stringId = this.memberWrapper.member.isMicMuted() ? StringResourceIds.works_on_mic_on : StringResourceIds.works_on_mic_off;
            micText.setText(stringId);
        }

        WhaleOnMemberWrapper pinnedMember = ViewMemberManager.instance.getMemberByUserId(ViewMemberManager.instance.pinnedMemberId);

        // The label reads pin-off only when the pinned member is this member; no pinned member
        // (null) gives pin-on.
        int stringId = pinnedMember != null && pinnedMember.isSameMember(this.memberWrapper) ? StringResourceIds.works_on_pin_off : StringResourceIds.works_on_pin_on;
        pinText.setText(stringId);

        // Outside host mode the plain make-host label is always used; in host mode only the
        // creator gets it and others get the temporary-host label.
        if (isHostMode) {
            if (this.memberWrapper.member.isCreator()) {
                makeHostButton.setText(StringResourceIds.works_on_menu_make_host);
            } else {
                makeHostButton.setText(StringResourceIds.works_on_make_temporary_host);
            }

        } else {
            makeHostButton.setText(StringResourceIds.works_on_menu_make_host);
        }
        // Cancelling a running hide first lets a reopen reverse a close that is still in progress.
        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        showAnimator.start();
    }


    public final void hideMemberMenuContainer() {
        // Returns early while already closing or when the container is not visible, so repeated
        // taps start the hide only once.
        if (hideAnimator.isRunning() || !isMemberMenuContainerOpened()) {
            return;
        }

        // The delegate and member are dropped before the animation, so clicks during the close
        // reach no delegate.
        this.memberMenuDelegate = null;
        this.memberWrapper = null;

        if (showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        hideAnimator.start();
    }

    public final boolean isMemberMenuContainerOpened() {
        // Reads only visibility, not animation state, which is why show and hide also check their
        // animators.
        return menuContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-reads the width from the dimension resource so a configuration-specific value takes
        // effect; setLayoutParams makes the container lay out again with it.
        if (menuContainer != null) {
            ViewGroup.LayoutParams layoutParams = menuContainer.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(
                    DimenResourceIds.works_on_waiting_member_alert_width);
            menuContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops either animation so it does not keep running after the view leaves the window.
        if (showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        if (hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Lowering a hand is the one action that leaves the menu open.
        if (id == ViewIds.works_on_menu_lower_hand_text) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onLowerHand();
            }
        } else if (id == ViewIds.works_on_menu_camera_text) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onToggleCamera();
            }
            // The delegate is called before hiding because hideMemberMenuContainer sets
            // memberMenuDelegate to null.
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_menu_mic_text) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onToggleMic();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_menu_pin_text) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onTogglePin();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_dm_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onWhisper();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_camera_effect_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onCameraEffect();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_rename_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onRename();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_profile_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onShowProfile();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_make_host_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onMakeHost();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_move_to_waiting_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onMoveToWaiting();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_kick_button) {
            if (memberMenuDelegate != null) {
                memberMenuDelegate.onKick();
            }
            hideMemberMenuContainer();
        } else if (id == ViewIds.works_on_conference_transparent_bg) {
            hideMemberMenuContainer();
        }
    }

    /**
     * Keeps only the in-conference service; showMemberMenuContainer reads its conference info each
     * time the menu opens.
     */
    public final void initConference(ConferenceService conferenceService) {
        inConferenceService = conferenceService.getInConferenceService();
    }
}
