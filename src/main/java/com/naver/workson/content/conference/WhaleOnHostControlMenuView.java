/*
 * Implements a slide-in menu overlay for a conference screen that shows one group of actions at a
 * time and forwards each tapped action to a caller-supplied HostController. A caller opens it with
 * showHostControlMenuContainer, passing a mode that updateMenuVisibility turns into visible
 * groups, plus the controller that receives clicks. Any action tap, or a tap on the transparent
 * background, closes it through hideHostControlMenuContainer, which drops the controller. Open
 * state is read from the menu container's visibility, and each animator is cancelled before the
 * other starts.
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

import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

import unnamed.DimenResourceIds;
import unnamed.ViewIds;
import unnamed.LayoutResources;

public class WhaleOnHostControlMenuView extends FrameLayout implements View.OnClickListener {

    /**
     * Values passed as mode to showHostControlMenuContainer; updateMenuVisibility handles only
     * these five, so any other value leaves every container's visibility as it was.
     */
    private static final int MENU_MODE_DEFAULT = 0;
    private static final int MENU_MODE_HOST = 1;
    private static final int MENU_MODE_NON_HOST = 2;
    private static final int MENU_MODE_CREATOR = 3;
    private static final int MENU_MODE_SPEAKER = 10;

    /**
     * Source-only int constants passed to HostController.setSpeakerControl, one per speaker
     * button; they are plain ints, so nothing at runtime limits a caller to 0 through 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpeakerControlType {
        int SPEAKER = 0;
        int HANDSET = 1;
        int EARPHONE = 2;
        int BLUETOOTH = 3;
        int MUTE = 4;
    }

    /**
     * Child views looked up in the constructor; the containers are the groups switched by
     * updateMenuVisibility, except handDownAllContainer, which only setLowerHandsAllVisible
     * changes.
     */
    public final View transparentBg;
    public final WhaleOnSwipeClosableContainer menuContainer;
    public final View hostContainer;
    public final View handDownAllContainer;
    public final View waitingRoomContainer;
    public final View creatorContainer;
    public final View sortContainer;
    public final View speakerControlContainer;

    /**
     * Checked by show and hide so that a second request while one animation runs is ignored, and
     * each cancels the other before starting.
     */
    public ObjectAnimator showAnimator = new ObjectAnimator();
    public ObjectAnimator hideAnimator = new ObjectAnimator();

    /**
     * Receives clicks only while the menu is open: set on show and cleared to null on hide, which
     * is why every click branch checks it for null.
     */
    public HostController hostController = null;
    /**
     * Starts at MENU_MODE_DEFAULT, so the constructor's first updateMenuVisibility call shows only
     * the sort group.
     */
    public int menuMode = 0;

    public WhaleOnHostControlMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children just added to this FrameLayout.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutResources.works_on_alert_control_state, this, true);
        transparentBg = view.findViewById(ViewIds.works_on_participants_transparent_bg);
        menuContainer = view.findViewById(ViewIds.works_on_participants_menu_container);
        hostContainer = view.findViewById(ViewIds.works_on_participants_host_container);
        handDownAllContainer = view.findViewById(ViewIds.works_on_participants_hand_down_all_container);
        waitingRoomContainer = view.findViewById(ViewIds.works_on_participants_waiting_room_container);
        creatorContainer = view.findViewById(ViewIds.works_on_participants_creator_container);
        sortContainer = view.findViewById(ViewIds.works_on_participants_sort_container);
        speakerControlContainer = view.findViewById(ViewIds.works_on_speaker_control_container);
        // Applies the default mode before any listener is attached, so the layout starts with only
        // the sort group visible.
        updateMenuVisibility();
        // This view handles every button's click itself and tells them apart by view id in
        // onClick.
        transparentBg.setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_hand_down_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_kick).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_video_off_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_video_request_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_mic_off_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_mic_request_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_accept_join_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_deny_join_all).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_message_to_waiting).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_claim_host).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_sort_by_name).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_participants_sort_by_time).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_speaker_speaker).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_speaker_handset).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_speaker_earphone).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_speaker_bluetooth).setOnClickListener(this);
        view.findViewById(ViewIds.works_on_speaker_mute).setOnClickListener(this);
        // Both the layout listener and the swipe delegate are handed this view, so they can act on
        // the menu from outside it.
        menuContainer.getViewTreeObserver().addOnGlobalLayoutListener(new HostControlMenuLayoutListener(this));
        menuContainer.swipeDelegate = new HostMenuSwipeDelegate(this);
    }

    /**
     * Every method has an empty default, so an implementation overrides only the actions it
     * supports and the rest do nothing when tapped.
     */
    public interface HostController {
        default void lowerAllHands() {}
        default void showKickMemberSelection() {}
        default void setAllVideoOff() {}
        default void requestToAllVideoOn() {}
        default void setAllMicMute() {}
        default void requestToAllMicUnMute() {}
        default void acceptJoinAll() {}
        default void denyJoinAll() {}
        default void setSortByName() {}
        default void setSortByTime() {}
        default void MessageToWaiting() {}
        default void requestClaimHost() {}
        default void setSpeakerControl(int type) {}
    }

    /**
     * Disabled views are drawn at half opacity and enabled ones at full, so a disabled button
     * looks greyed out without a separate drawable.
     */
    public static void setEnabledWithAlpha(View v, boolean b) {
        v.setEnabled(b);
        v.setAlpha(b ? 1.0F : 0.5F);
    }

    /**
     * Shows exactly the groups for menuMode: default shows sort only; host adds the host and
     * waiting-room groups; non-host adds the host group without waiting room; creator adds the
     * creator group; speaker shows only the speaker group. For example mode 2 leaves hostContainer
     * and sortContainer visible and hides the other three.
     */
    public final void updateMenuVisibility() {
        switch (menuMode) {
            case MENU_MODE_DEFAULT:
                hostContainer.setVisibility(View.GONE);
                waitingRoomContainer.setVisibility(View.GONE);
                creatorContainer.setVisibility(View.GONE);
                sortContainer.setVisibility(View.VISIBLE);
                speakerControlContainer.setVisibility(View.GONE);
                break;
            case MENU_MODE_HOST:
                hostContainer.setVisibility(View.VISIBLE);
                waitingRoomContainer.setVisibility(View.VISIBLE);
                creatorContainer.setVisibility(View.GONE);
                sortContainer.setVisibility(View.VISIBLE);
                speakerControlContainer.setVisibility(View.GONE);
                break;
            case MENU_MODE_NON_HOST:
                hostContainer.setVisibility(View.VISIBLE);
                waitingRoomContainer.setVisibility(View.GONE);
                creatorContainer.setVisibility(View.GONE);
                sortContainer.setVisibility(View.VISIBLE);
                speakerControlContainer.setVisibility(View.GONE);
                break;
            case MENU_MODE_CREATOR:
                hostContainer.setVisibility(View.GONE);
                waitingRoomContainer.setVisibility(View.GONE);
                creatorContainer.setVisibility(View.VISIBLE);
                sortContainer.setVisibility(View.VISIBLE);
                speakerControlContainer.setVisibility(View.GONE);
                break;
            case MENU_MODE_SPEAKER:
                hostContainer.setVisibility(View.GONE);
                waitingRoomContainer.setVisibility(View.GONE);
                creatorContainer.setVisibility(View.GONE);
                sortContainer.setVisibility(View.GONE);
                speakerControlContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Ignored while the show animation runs or the menu is already open, so a repeated tap neither
     * restarts the animation nor swaps the controller.
     */
    public final void showHostControlMenuContainer(int mode, HostController controller) {
        if (!showAnimator.isRunning() && !isHostControlMenuContainerOpened()) {
            // The mode is stored and applied before the animation starts, so the right groups are
            // visible from its first frame.
            menuMode = mode;
            updateMenuVisibility();
            this.hostController = controller;
            // A running hide animation is cancelled first so the two animators never drive the
            // menu at the same time.
            if (hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            showAnimator.start();
        }
    }

    /**
     * Does nothing while hiding or when the menu container is already not visible; in that case
     * hostController is also left as it was.
     */
    public final void hideHostControlMenuContainer() {
        if (!hideAnimator.isRunning() && isHostControlMenuContainerOpened()) {
            // The controller is dropped before the animation, so taps that arrive while the menu
            // slides out reach no controller.
            this.hostController = null;
            if (showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            hideAnimator.start();
        }
    }

    /**
     * Open means the container's visibility is VISIBLE; show and hide both use this as their
     * guard.
     */
    public final boolean isHostControlMenuContainerOpened() {
        return menuContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void onClick(View v) {
        // Each action calls the controller first and then hides, because hiding clears
        // hostController; reversing the order would drop the action.
        int id = v.getId();
        if (id == ViewIds.works_on_participants_hand_down_all) {
            if (hostController != null) {
                hostController.lowerAllHands();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_kick) {
            if (hostController != null) {
                hostController.showKickMemberSelection();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_video_off_all) {
            if (hostController != null) {
                hostController.setAllVideoOff();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_video_request_all) {
            if (hostController != null) {
                hostController.requestToAllVideoOn();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_mic_off_all) {
            if (hostController != null) {
                hostController.setAllMicMute();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_mic_request_all) {
            if (hostController != null) {
                hostController.requestToAllMicUnMute();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_accept_join_all) {
            if (hostController != null) {
                hostController.acceptJoinAll();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_deny_join_all) {
            if (hostController != null) {
                hostController.denyJoinAll();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_message_to_waiting) {
            if (hostController != null) {
                hostController.MessageToWaiting();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_claim_host) {
            if (hostController != null) {
                hostController.requestClaimHost();
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_sort_by_name) {
            // Unlike the other actions, the sort buttons close the menu only when a controller is
            // present, so with a null controller the menu stays open after a sort tap.
            if (hostController != null) {
                hostController.setSortByName();
                hideHostControlMenuContainer();
            }
        } else if (id == ViewIds.works_on_participants_sort_by_time) {
            if (hostController != null) {
                hostController.setSortByTime();
                hideHostControlMenuContainer();
            }
        } else if (id == ViewIds.works_on_speaker_speaker) {
            // The five speaker buttons map one to one onto SpeakerControlType values; for example
            // the mute button sends 4.
            if (hostController != null) {
                hostController.setSpeakerControl(SpeakerControlType.SPEAKER);
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_speaker_handset) {
            if (hostController != null) {
                hostController.setSpeakerControl(SpeakerControlType.HANDSET);
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_speaker_earphone) {
            if (hostController != null) {
                hostController.setSpeakerControl(SpeakerControlType.EARPHONE);
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_speaker_bluetooth) {
            if (hostController != null) {
                hostController.setSpeakerControl(SpeakerControlType.BLUETOOTH);
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_speaker_mute) {
            if (hostController != null) {
                hostController.setSpeakerControl(SpeakerControlType.MUTE);
            }
            hideHostControlMenuContainer();
        } else if (id == ViewIds.works_on_participants_transparent_bg) {
            // A tap on the background outside the menu only closes it, without calling the
            // controller.
            hideHostControlMenuContainer();
        }
    }

    /**
     * Rereads the menu width from the dimension resource, so a value that differs per
     * configuration, such as orientation, is applied after a change.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (menuContainer != null) {
            final ViewGroup.LayoutParams layoutParams = menuContainer.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_member_alert_width);
            menuContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shown or hidden independently of the mode, since updateMenuVisibility never touches this
     * container.
     */
    public final void setLowerHandsAllVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        handDownAllContainer.setVisibility(visibility);
    }

    /**
     * Disables and dims the button of the device now in use and enables the rest; for example
     * EARPIECE disables only the handset button, and NONE disables mute. device must not be null,
     * since equals is called on it.
     */
    public final void setSelectedAudioDevice(AppRTCAudioManager.AudioDevice device) {
        setEnabledWithAlpha(speakerControlContainer.findViewById(ViewIds.works_on_speaker_speaker),
                !device.equals(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE));
        setEnabledWithAlpha(speakerControlContainer.findViewById(ViewIds.works_on_speaker_handset),
                !device.equals(AppRTCAudioManager.AudioDevice.EARPIECE));
        setEnabledWithAlpha(speakerControlContainer.findViewById(ViewIds.works_on_speaker_earphone),
                !device.equals(AppRTCAudioManager.AudioDevice.WIRED_HEADSET));
        setEnabledWithAlpha(speakerControlContainer.findViewById(ViewIds.works_on_speaker_bluetooth),
                !device.equals(AppRTCAudioManager.AudioDevice.BLUETOOTH));
        setEnabledWithAlpha(speakerControlContainer.findViewById(ViewIds.works_on_speaker_mute),
                !device.equals(AppRTCAudioManager.AudioDevice.NONE));
    }

    /**
     * Speaker and mute are always shown; bluetooth, earphone and handset appear only when the set
     * contains BLUETOOTH, WIRED_HEADSET or EARPIECE. For example a set of SPEAKER_PHONE and
     * BLUETOOTH shows speaker, bluetooth and mute and hides the other two.
     */
    public final void updateAudioDevices(Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
        boolean hasBluetooth = availableAudioDevices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH);
        boolean hasEarphone = availableAudioDevices.contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
        boolean hasHandset = availableAudioDevices.contains(AppRTCAudioManager.AudioDevice.EARPIECE);
        speakerControlContainer.findViewById(ViewIds.works_on_speaker_bluetooth).setVisibility(hasBluetooth ? View.VISIBLE : View.GONE);
        speakerControlContainer.findViewById(ViewIds.works_on_speaker_earphone).setVisibility(hasEarphone ? View.VISIBLE : View.GONE);
        speakerControlContainer.findViewById(ViewIds.works_on_speaker_handset).setVisibility(hasHandset ? View.VISIBLE : View.GONE);
        speakerControlContainer.findViewById(ViewIds.works_on_speaker_speaker).setVisibility(View.VISIBLE);
        speakerControlContainer.findViewById(ViewIds.works_on_speaker_mute).setVisibility(View.VISIBLE);
    }
}
