/*
 * Runs the pre-join preview screen, where the user sets camera, microphone, background effect,
 * nickname and profile image before entering a conference room. The factory methods pack the room
 * id, the room name, one room identifier and a join-source code into arguments. onCreateView reads
 * them, builds the presenter from stored camera, mic and front-camera choices, and hands it the
 * room data. onViewCreated then binds the views and works out the nickname and profile image.
 * Clicks go to the presenter, which answers through the contract's view methods, and navigation
 * and dialogs go through the inherited mainFragment when it is set. onResume reattaches video and
 * reapplies the stored filter and background, and onPause detaches video.
 */
package com.naver.workson.content.camerasetting;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.workson.InitParameterWrapper;
import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.workson.content.conference.instant.cameraeffect.DefaultAssets;
import com.naver.workson.content.conference.instant.cameraeffect.OnlyFrameBackgroundData;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnImageUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.WhaleOnProfileImageView;
import com.naver.workson.widget.WhaleOnProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;
import com.naver.workson.widget.video.WhaleOnColorFrame;
import com.naver.workson.widget.video.WhaleOnVideoFrameLayout;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;
import java.util.Random;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ArrayResources;
import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

/**
 * Acts as the view side of the camera-setting contract: the presenter holds the camera, mic and
 * join state, and this fragment draws that state and forwards user input to it. onViewCreated
 * reads presenter.studyRoom and presenter.cameraOn, so it relies on onCreateView having created
 * the presenter first.
 */
public class WhaleOnCameraSettingFragment extends WhaleOnContentFragment implements View.OnClickListener, WhaleOnCameraSettingContract.View {

    /**
     * The same id is the target of the replace transaction that opens the effect panel and of the
     * findFragmentById lookup that closes it, so both keep working only while they share this
     * value.
     */
    public static final int instantFrameContainerId = ViewIds.works_on_camera_setting_instant_frame_full;

    /**
     * Created in onViewCreated with no listener, then shown and dismissed by presenter callbacks;
     * onDestroyView dismisses it if it is still showing.
     */
    public WhaleOnProgressDialog progressDialog;
    /**
     * Null until onCreateView runs; onViewCreated, onDestroyView and every click path dereference
     * it without checks.
     */
    public WhaleOnCameraSettingPresenter presenter;

    /**
     * Filled from the arguments in onCreateView; roomId is later used for the history check and
     * passed along when the conference opens.
     */
    public String roomId;
    public String roomName;
    /**
     * Unlike roomId and roomName, which default to "", this defaults to null when the argument is
     * absent.
     */
    public String messageRoomId;
    /**
     * Besides being forwarded on join, this is the default mic state when no mic preference is
     * stored.
     */
    public boolean prepareOrJoin;

    /**
     * Each factory stores only one of the password, invite code or message room id, so the other
     * two read back as their defaults in onCreateView.
     */
    private static final String ARG_ROOM_ID = "room_id";
    private static final String ARG_ROOM_NAME = "room_name";
    private static final String ARG_MESSAGE_ROOM_ID = "message_room_id";
    private static final String ARG_ROOM_PASSWORD = "room_password";
    private static final String ARG_INVITE_CODE = "invite_code";
    private static final String ARG_PREPARE_OR_JOIN = "is_prepare_or_join";
    private static final String ARG_JOIN_FROM  ="join_from";
    private static final String IMAGE_PROFILE  = "profile_url";
    private static final String DISPLAY_NAME  = "display_name";

    /**
     * Source-only int constants that tell presenter.initRoomData which of the stored identifiers
     * to use for joining.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({JoinFrom.ROOM_ID, JoinFrom.INVITE_CODE, JoinFrom.MESSAGE_ROOM})
    public @interface JoinFrom {
        int ROOM_ID = 0;
        int INVITE_CODE = 1;
        int MESSAGE_ROOM = 2;
    }

    public ViewGroup contentView;
    public TextView nameText;
    public ImageView videoImage;
    public ImageView micImage;
    public View backgroundContainer;
    public View profileSettingContainer;
    public View buttonsContainer;
    public ImageView frontBackButton;
    public WhaleOnProfileImageView profileImageView;
    public VideoView myVideoView;

    public TextView enterButton;
    public FrameLayout instantFrameContainer;
    // Color frame
    public WhaleOnColorFrame colorFrame;

    public WhaleOnVideoFrameLayout videoFrame;
    /**
     * The last orientation seen; onConfigurationChanged compares against it so frame updates run
     * only when the orientation really changes.
     */
    public int orientation;

    public WhaleOnProfilePopupView profilePopup;

    /**
     * Comes from the display-name argument, where "" means none was given. onViewCreated may
     * replace it with the account nickname, and refreshProfileSettings falls back to it when
     * nickName is empty.
     */
    public String displayName = "";
    /**
     * Picks what the enter button sends as the profile image: 1 sends profileUrl, 2 sends
     * "REMOVE", and any other value, including the initial 0, sends "". refreshProfileSettings
     * sets it to 1 or 2.
     */
    public int joinMode;
    /**
     * The name actually sent on join and saved as the last user name, which can differ from
     * displayName.
     */
    public String nickName = "";
    /**
     * Read only by refreshProfileSettings, to choose joinMode when the screen was not launched
     * from "works_on".
     */
    public boolean defaultImageProfile = false;
    /**
     * Only when this is true do the two open-fragment methods save the image-profile choice
     * (joinMode == 1) to preferences.
     */
    public boolean imageProfileChanged = false;

    /**
     * Lazily filled cache, so the profile view and the popup show the same random image.
     */
    public Drawable randomProfileDrawable;

    /**
     * Set when the effect panel slides in; onBackPressed closes the panel first while it is true,
     * and hideCameraEffectPanel does nothing while it is false.
     */
    public boolean effectPanelShown = false;
    /**
     * Loaded from preferences in onViewCreated and reapplied whenever video turns on.
     */
    public String overlayFrameType = "";
    /**
     * Taken from the arguments and sent on join only when joinMode is 1.
     */
    public String profileUrl = "";

    /**
     * Builds the preview for joining by room id with a password; the join source is stored as
     * JoinFrom.ROOM_ID.
     */
    public static WhaleOnCameraSettingFragment newInstanceWithId(String roomId, String roomName, String password, boolean prepareOrJoin, String profileUrl, String nickName) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_ROOM_NAME, roomName);
        args.putString(ARG_ROOM_PASSWORD, password);
        args.putBoolean(ARG_PREPARE_OR_JOIN, prepareOrJoin);
        args.putInt(ARG_JOIN_FROM, JoinFrom.ROOM_ID);
        args.putString(IMAGE_PROFILE, profileUrl);
        args.putString(DISPLAY_NAME, nickName);

        WhaleOnCameraSettingFragment fragment = new WhaleOnCameraSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the preview for joining by invite code; no password is stored, so it reads back as
     * "".
     */
    public static WhaleOnCameraSettingFragment newInstanceWithInviteCode(String roomId, String roomName, String inviteCode, boolean prepareOrJoin, String profileUrl, String nickName) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_ROOM_NAME, roomName);
        args.putString(ARG_INVITE_CODE, inviteCode);
        args.putBoolean(ARG_PREPARE_OR_JOIN, prepareOrJoin);
        args.putInt(ARG_JOIN_FROM, JoinFrom.INVITE_CODE);
        args.putString(IMAGE_PROFILE, profileUrl);
        args.putString(DISPLAY_NAME, nickName);


        WhaleOnCameraSettingFragment fragment = new WhaleOnCameraSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the preview for a room tied to a message room; the message room id reads back as null
     * if the caller passed null.
     */
    public static WhaleOnCameraSettingFragment newInstanceWithMessageRoom(String roomId, String roomName, String messageRoomId, boolean prepareOrJoin , String profileUrl, String nickName) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_ROOM_NAME, roomName);
        args.putString(ARG_MESSAGE_ROOM_ID, messageRoomId);
        args.putBoolean(ARG_PREPARE_OR_JOIN, prepareOrJoin);
        args.putInt(ARG_JOIN_FROM, JoinFrom.MESSAGE_ROOM);
        args.putString(IMAGE_PROFILE, profileUrl);
        args.putString(DISPLAY_NAME, nickName);

        WhaleOnCameraSettingFragment fragment = new WhaleOnCameraSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resets the shared profile state before this screen sets its own profile image and
        // colour.
        if (mainFragment != null) {
            mainFragment.resetProfileManager();
        }

        myVideoView = view.findViewById(ViewIds.works_on_camera_setting_my_video);
        buttonsContainer = view.findViewById(ViewIds.works_on_buttons_container);
        TextView title = view.findViewById(ViewIds.works_on_camera_setting_title);
        title.setText(roomName);

        contentView = view.findViewById(ViewIds.works_on_camera_setting_content_view);
        nameText = view.findViewById(ViewIds.works_on_camera_setting_name);
        videoImage = view.findViewById(ViewIds.works_on_camera_setting_video_image);
        micImage = view.findViewById(ViewIds.works_on_camera_setting_mic_image);
        backgroundContainer = view.findViewById(ViewIds.works_on_camera_setting_background_container);
        ImageView backgroundImage = view.findViewById(ViewIds.works_on_camera_setting_background_image);
        TextView backgroundText = view.findViewById(ViewIds.works_on_camera_setting_background_text);

        profileSettingContainer = view.findViewById(ViewIds.works_on_camera_setting_profile_setting_container);
        ImageView settingImage = view.findViewById(ViewIds.works_on_camera_setting_profile_setting_image);
        TextView settingText = view.findViewById(ViewIds.works_on_camera_setting_profile_setting_text);

        // Front / back camera toggle button
        frontBackButton = view.findViewById(ViewIds.works_on_conference_video_front_back_button_top);

        enterButton = view.findViewById(ViewIds.works_on_camera_setting_enter_channel);
        instantFrameContainer = view.findViewById(instantFrameContainerId);

        colorFrame = view.findViewById(ViewIds.overlay_color_frame);

        videoFrame = view.findViewById(ViewIds.works_on_camera_setting_video_frame);
        videoFrame.setCover(true);
        // Seeds the frame with the current portrait state; later rotations are handled in
        // onConfigurationChanged.
        videoFrame.setVideoPortrait(WhaleOnViewUtils.isDevicePortrait(requireContext()));

        myVideoView.setScaleType(1);

        // One listener serves every control, and onClick tells them apart by view id; each
        // control's icon and its label share an id pair, so both trigger the same action.
        final View.OnClickListener clickListener = this;
        enterButton.setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_video_image).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_camera_text).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_mic_image).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_mic_text).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_background_image).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_background_text).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_profile_setting_image).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_profile_setting_text).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_conference_video_front_back_button_top).setOnClickListener(clickListener);
        view.findViewById(ViewIds.works_on_camera_setting_close_button).setOnClickListener(clickListener);

        // When backgrounds are disabled the entry point is hidden, and onResume likewise skips
        // applying any stored background.
        if (WhaleOnImageUtils.isBackgroundDisabled(requireContext())) {
            backgroundContainer.setVisibility(View.GONE);
        }

        // presenter.studyRoom was set in onCreateView, so it is already known here.
        if (presenter.studyRoom) {
            enterButton.setText(StringResourceIds.whale_on_study_preview_join_now);
        } else {
            enterButton.setText(StringResourceIds.works_on_preview_join_now);
        }


        // update name text

        WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        WorksOnInitParameter params = conferenceManager.initParameters;

        // Set nick name
        
        if (displayName != null && displayName.isEmpty()) {
            String userNickName = HistoryManagerHolder.historyManagerInstance.lastUserName;

            WorksOnInitParameter.Preference preference;
            if (params != null && (preference = params.getPreference()) != null) {
                displayName = preference.getAccountNickName();
            } else {
                displayName = "";
            }

            if (userNickName != null && !userNickName.isEmpty()) {
                nickName = userNickName; // Local history takes precedence
            } else {
                nickName = displayName;
            }
        } else {
            nickName = displayName;
        }

        nameText.setText(nickName);

        profileImageView = view.findViewById(ViewIds.works_on_camera_setting_profile_view);
        // The profile colour comes from the profile manager for the current user id, so the same
        // user gets the same colour.
        profileImageView.setColorFilter(ProfileManagerHolder.profileManagerInstance.getColor(conferenceManager.initParameters.getUserId()));

        // Baseline for the change check in onConfigurationChanged.
        orientation = getResources().getConfiguration().orientation;
        profileImageView.setSize(DimenResourceIds.works_on_camera_setting_profile_size);

        progressDialog = new WhaleOnProgressDialog(requireContext(), null);

        // True only when the init parameters say the app was launched from "works_on"; this flag
        // decides the popup's default-name visibility and which profile branch runs below.
        boolean launchWorksOn = (params != null && Objects.equals(params.getLaunchedFrom(), "works_on"));
        profilePopup = WhaleOnProfilePopupView.createCameraSettingPopup(view.findViewById(ViewIds.works_on_camera_setting_popup_dim), getLayoutInflater(), new ProfilePopupDelegate(this));
        profilePopup.defaultNameVisible = launchWorksOn;

        // Set Profile Image

        if (!WhaleOnViewUtils.isLoggedIn()) { // Set Random Image
            updateProfileImage();

            if (TextUtils.isEmpty(nickName)) {
                // Both arrays must be non-empty, since nextInt(0) throws. Each word is picked
                // uniformly and the two are joined with a space, so arrays of 10 and 20 entries
                // give 200 possible names.
                String[] adjs = getResources().getStringArray(ArrayResources.works_on_nick_name_adjective);
                String[] nouns = getResources().getStringArray(ArrayResources.works_on_nick_name_noun);

                Random random = new Random();

                int adjsIndex = random.nextInt(adjs.length);
                int nounsIndex = random.nextInt(nouns.length);

                String adj = adjs[adjsIndex];
                String noun = nouns[nounsIndex];

                setNickName(adj + " " + noun);
                nameText.setText(nickName);
            }

            // Opens the profile editor only when this room is not yet in the local history.
            checkRoomHistoryAndShowProfile();
        } else if (launchWorksOn) { // Set Works On Guest Image & Name
            profileSettingContainer.setVisibility(View.GONE);

            profilePopup.setEditingName(nickName);

            // Load the profile image asynchronously and deliver the result on the result scheduler
            ProfileImageCallback loadImageTask = new ProfileImageCallback(this, 0);
            ProfileImageCallback onSuccess = new ProfileImageCallback(this, 1);
            ProfileImageCallback onFail = new ProfileImageCallback(this, 2);
            Single.create(loadImageTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onFail);
        } else if (params != null){ // Set Guest Image
            String serviceId = params.getAccountName();
            String launchedFrom = params.getLaunchedFrom();

            // The result arrives later through ProfileUrlCallback, not as a return value.
            WorksOnUIDelegate.getUiDelegate().getProfileUrl(requireContext(), serviceId, launchedFrom, new ProfileUrlCallback(this));
        }

        // The stored overlay shows only while the camera is on, and it is cleared otherwise;
        // onVideoOnOff repeats this rule on each toggle.
        overlayFrameType = WhaleOnViewPreferenceManager.getOverlayFrameType(requireContext());
        if (presenter.cameraOn) {
            applyOverlayFrame(overlayFrameType);
        } else {
            applyOverlayFrame("");
        }
    }

    /**
     * A null name becomes "". nickName stores the result of getMaxSizeOfNickName, while the popup
     * is given the unprocessed name, so the two can differ.
     */
    public void setNickName(String name) {
        if (name == null) {
            name = "";
        }
        nickName = InitParameterWrapper.Companion.getMaxSizeOfNickName(name);
        profilePopup.setEditingName(name);
    }


    /**
     * Study rooms show the cached random drawable in both the view and the popup; other rooms
     * switch to profile type 2, the same type onImageProfileOnOff uses when the image profile is
     * off.
     */
    public void updateProfileImage() {
        if (presenter.studyRoom) {
            profileImageView.setDefaultImage(getRandomProfileDrawable());
            profilePopup.setOnlyRandomProfile(getRandomProfileDrawable());
        } else {
            profileImageView.switchProfileType(2);
            profilePopup.setOnlyTextProfile();
        }
    }

    /**
     * An open effect panel is closed first; otherwise the screen is popped through mainFragment.
     * Returning false lets the host handle the back press itself.
     */
    @Override
    public boolean onBackPressed() {
        if (effectPanelShown) {
            hideCameraEffectPanel();
            return true;
        }

        if (mainFragment != null) {
            mainFragment.popContentFragment();
            return true;
        }

        return false;
    }


    /**
     * Clears the main fragment's camera-setting-open flag and dismisses the dialog and popup
     * before the presenter and super are torn down.
     */
    @Override
    public void onDestroyView() {
        if (mainFragment != null) {
            mainFragment.cameraSettingOpening = false;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        profilePopup.destroy();

        presenter.onDestroy();

        super.onDestroyView();
    }

    public boolean isPrepareOrJoin() {
        return prepareOrJoin;
    }

    /**
     * Created once per fragment from the current user id and then reused.
     */
    public Drawable getRandomProfileDrawable() {
        if (randomProfileDrawable == null) {
            randomProfileDrawable = ProfileManagerHolder.profileManagerInstance.getRandomProfileImageForStudy(requireContext(), ConferenceManagerHolder.conferenceManagerInstance.initParameters.getUserId());
        }

        return randomProfileDrawable;
    }

    /**
     * An empty type or one that DefaultAssets does not know hides the frame; a known type is drawn
     * with the colour and image resources looked up by its frameName.
     */
    public void applyOverlayFrame(String overlayFrameType) {
        if (TextUtils.isEmpty(overlayFrameType)) {
            colorFrame.setVisibility(View.GONE);
            return;
        }

        OnlyFrameBackgroundData data  = DefaultAssets.findFrameOverlayData(overlayFrameType);
        if (data == null) {
            colorFrame.setVisibility(View.GONE);
            return;
        }

        String frameName = data.frameName;
        colorFrame.setFrame(DefaultAssets.getFrameColorResIdFromName(frameName), DefaultAssets.getFrameImageResIdFromName(frameName));
        colorFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks that arrive after the fragment is detached are dropped, because several branches call
     * requireContext or requireActivity, which would throw. Each branch returns, so at most one
     * action runs.
     */
    @Override
    public void onClick(View v) {
        if (!isAdded()) {
            return;
        }

        int viewId = v.getId();

        if (viewId == ViewIds.works_on_camera_setting_video_image || viewId == ViewIds.works_on_camera_setting_camera_text) {
            presenter.cameraOnOffToggle();
            return;
        }

        if (viewId == ViewIds.works_on_camera_setting_mic_image || viewId == ViewIds.works_on_camera_setting_mic_text) {
            presenter.micOnOffToggle();
            return;
        }

        // Blocked with a toast when the camera is unavailable. The height is read first so the
        // panel can start one full content height below and slide up to 0 over 200 ms. Using
        // replace keeps at most one effect fragment in the container.
        if (viewId == ViewIds.works_on_camera_setting_background_image || viewId == ViewIds.works_on_camera_setting_background_text) {
            if (!presenter.isCameraAvailable()) {
                showCameraUnavailableToast();
                return;
            }

            if (isAdded()) {
                final int height = contentView.getMeasuredHeight();

                instantFrameContainer.setVisibility(View.VISIBLE);

                WhaleOnConferenceCameraEffectFragment cameraEffectFragment = WhaleOnConferenceCameraEffectFragment.newInstance(presenter.studyRoom,
                        1, new BackgroundSelectHandler(WhaleOnCameraSettingFragment.this));

                FragmentManager childFragmentManager = getChildFragmentManager();
                childFragmentManager.beginTransaction().replace(instantFrameContainerId, cameraEffectFragment, null).commit();

                ObjectAnimator.ofFloat(instantFrameContainer, "translationY", height, 0).setDuration(200).start();

                effectPanelShown = true;
            }

            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "preview.background", "tap");
            return;
        }

        if (viewId == ViewIds.works_on_camera_setting_profile_setting_image || viewId == ViewIds.works_on_camera_setting_profile_setting_text) {
            showProfileEditor();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "preview.profile", "tap");
            return;
        }

        if (viewId == ViewIds.works_on_conference_video_front_back_button_top) {
            presenter.cameraFrontChangeToggle(requireContext());
            return;
        }

        // Refuses to join while already on a call. The nickname is saved to history before
        // joining, which makes it the preferred name on the next visit (see onViewCreated). The
        // overlay type is read fresh from preferences, not from the field.
        if (viewId == ViewIds.works_on_camera_setting_enter_channel) {
            if (WhaleOnViewUtils.isOnTheCall(requireContext())) {
                alert(presenter.studyRoom ? StringResourceIds.whale_on_study_alert_on_the_call : StringResourceIds.works_on_alert_on_the_call);
                return;
            }

            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "preview.enter", "tap");

            String imageProfileUrl = "";

            HistoryManagerHolder.historyManagerInstance.updateLastUserName(nickName);
            // Example: joinMode 2 sends "REMOVE", 1 sends profileUrl, and 0 leaves "".
            if (joinMode == 2) {
                imageProfileUrl = "REMOVE";
            } else if (joinMode == 1) {
                imageProfileUrl = profileUrl;
            }

            String overlayFrameType = WhaleOnViewPreferenceManager.getOverlayFrameType(requireContext());
            presenter.join(nickName, imageProfileUrl, overlayFrameType);
            return;
        }

        if (viewId == ViewIds.works_on_camera_setting_close_button) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "preview.exit", "tap");
            // Hands off to the activity's back handling instead of popping the fragment directly.
            requireActivity().onBackPressed();
            return;
        }
    }

    @Override
    public void onPause() {
        // Pairs with attachMyVideoView in onResume, so the preview view is bound to the presenter
        // only while the fragment is resumed.
        presenter.detachMyVideoView(myVideoView);
        super.onPause();
    }

    /**
     * Reattaches video and then reapplies the stored camera filter and virtual background. The
     * filter is applied whenever backgrounds are enabled, even when no background path is stored.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (WhaleOnViewUtils.isTablet(this)) {
            ThemeUtil.setStatusBarTransparent(requireActivity(), false);
        }

        presenter.attachMyVideoView(myVideoView);

        if (!WhaleOnImageUtils.isBackgroundDisabled(requireContext())) {
            String backgroundFilePath = WhaleOnViewPreferenceManager.getVirtualBackgroundFilePath(requireContext());
            String filterType = WhaleOnViewPreferenceManager.getCameraFilterType(requireContext());

            final WorksOnFeatures worksOnFeatures = WorksOnFeatures.instance;

            worksOnFeatures.getVirtualBackgroundController().setFilterEffect(filterType);

            if (!TextUtils.isEmpty(backgroundFilePath)) {
                if (backgroundFilePath != null) {
                    // A path that matches a bundled asset is replaced by the asset's cached file.
                    // If no cached file exists, the background is cleared and the stored path is
                    // erased, so later resumes do not try again. Any other path is used as a file
                    // on disk.
                    final String assetFileName = DefaultAssets.findBackgroundDataFromAssetPath(requireContext(), backgroundFilePath);
                    if (!TextUtils.isEmpty(assetFileName)) {
                        File file = WhaleOnImageUtils.getCachedAssetFile(requireContext(), assetFileName);
                        if (file == null) {
                            worksOnFeatures.getVirtualBackgroundController().clearVirtualBackground();
                            WhaleOnViewPreferenceManager.setVirtualBackgroundFilePath(requireContext(), "");
                        } else {
                            worksOnFeatures.getVirtualBackgroundController().setVirtualBackground(file);
                        }

                    } else {
                        worksOnFeatures.getVirtualBackgroundController().setVirtualBackground(new File(backgroundFilePath));
                    }
                } else {
                    worksOnFeatures.getVirtualBackgroundController().clearVirtualBackground();
                }
            }
        }
    }

    /**
     * Video and frame orientation update only on a real orientation change, while both widths are
     * re-read from resources on every configuration change, since the dimension can vary by
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            colorFrame.updateVideoOrientation(orientation);
            videoFrame.setVideoPortrait(orientation == Configuration.ORIENTATION_PORTRAIT);
        }

        if (buttonsContainer != null) {
            ViewGroup.LayoutParams lp = buttonsContainer.getLayoutParams();
            lp.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_camera_setting_content_width);
            buttonsContainer.setLayoutParams(lp);
        }

        if (enterButton != null) {
            ViewGroup.LayoutParams lp = enterButton.getLayoutParams();
            lp.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_camera_setting_content_width);
            enterButton.setLayoutParams(lp);
        }
    }

    /**
     * Reads the arguments and builds the presenter before the layout is inflated. Camera and front
     * camera default to on, and the mic defaults to prepareOrJoin; the same defaults apply when no
     * context is available. An unavailable camera forces cameraOn to false, whatever was stored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        int joinFrom = JoinFrom.ROOM_ID;
        String password = null;
        String inviteCode = null;

        if (arguments != null) {
            roomId = arguments.getString(ARG_ROOM_ID, "");
            roomName = arguments.getString(ARG_ROOM_NAME, "");
            messageRoomId = arguments.getString(ARG_MESSAGE_ROOM_ID, null);
            password = arguments.getString(ARG_ROOM_PASSWORD, "");
            inviteCode = arguments.getString(ARG_INVITE_CODE, "");
            prepareOrJoin = arguments.getBoolean(ARG_PREPARE_OR_JOIN);
            joinFrom = arguments.getInt(ARG_JOIN_FROM, JoinFrom.ROOM_ID);
            profileUrl = arguments.getString(IMAGE_PROFILE, "");
            displayName = arguments.getString(DISPLAY_NAME, "");
        }

        boolean availableMic = prepareOrJoin;
        ConferenceService conferenceService = this.conferenceService;

        WhaleOnCameraSettingPresenter presenter = new WhaleOnCameraSettingPresenter();
        presenter.cameraUnavailableToastShown = false;
        presenter.leaveRequested = false;
        // The presenter gets its view before initRoomData, so any callbacks from that call reach
        // this fragment.
        presenter.view = WhaleOnCameraSettingFragment.this;

        Context context = getApplicationContext();

        if (context != null) {
            presenter.cameraOn = context.getSharedPreferences("WhaleOnViewPreference", Context.MODE_PRIVATE)
                    .getBoolean("works_on_use_camera_preferences", true);
            presenter.micOn = context.getSharedPreferences("WhaleOnViewPreference", Context.MODE_PRIVATE)
                    .getBoolean("works_on_use_mic_preferences", availableMic);
            presenter.usingFrontCamera = context.getSharedPreferences("WhaleOnViewPreference", Context.MODE_PRIVATE)
                    .getBoolean("works_on_use_front_camera_preferences", true);
        } else {
            presenter.cameraOn = true;
            presenter.micOn = availableMic;
            presenter.usingFrontCamera = true;
        }

        presenter.conferenceService = conferenceService;
        if (!presenter.isCameraAvailable()) {
            presenter.cameraOn = false;
        }

        presenter.studyRoom = WorksOnFeatures.instance.getStudyController().isStudyRoom();

        this.presenter = presenter;

        presenter.initRoomData(roomId, messageRoomId, password, inviteCode, joinFrom);

        return inflater.inflate(LayoutResources.works_on_fragment_camera_setting_layout, container, false);
    }

    @Override
    public void showCameraUnavailableToast() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Toast.makeText(context, StringResourceIds.works_on_toast_camera_not_available, Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up the child in the panel container and keeps it only if it is an added
     * WhaleOnConferenceInstantFragment, otherwise passing null. The panel slides from 0 down to
     * its measured height over 200 ms, and ChildFragmentRemovalListener receives the animator's
     * events.
     */
    public void hideCameraEffectPanel() {
        if (!effectPanelShown) {
            return;
        }

        if (isAdded()) {
            WhaleOnConferenceInstantFragment instantFragment = null;
            if (isAdded()) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Fragment fragment = childFragmentManager.findFragmentById(instantFrameContainerId);
                if (fragment instanceof WhaleOnConferenceInstantFragment && fragment.isAdded()) {
                    instantFragment = (WhaleOnConferenceInstantFragment) fragment;
                }
            }

            final int height = instantFrameContainer.getMeasuredHeight();

            ObjectAnimator animator = ObjectAnimator.ofFloat(instantFrameContainer, "translationY", 0, height);
            animator.addListener(new ChildFragmentRemovalListener(this, instantFragment));
            animator.setDuration(200).start();
        }
    }

    /**
     * Null once the fragment has no activity; onCreateView then falls back to its built-in
     * defaults.
     */
    @Override
    public Context getApplicationContext() {
        Activity activity = getActivity();
        return activity != null ? activity.getApplicationContext() : null;
    }

    /**
     * Dismisses the popup first so it does not stay over the landing screen.
     */
    @Override
    public void goToLandingFragment() {
        if (profilePopup != null) {
            profilePopup.dismiss();
        }

        if (mainFragment != null) {
            mainFragment.popToLandingFragmentOrExit();
        }
    }

    @Override
    public void showFacingUnavailableToast(boolean front) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Toast.makeText(context, front ? StringResourceIds.works_on_toast_front_camera_unavailable : StringResourceIds.works_on_toast_back_camera_unavailable, Toast.LENGTH_SHORT).show();
    }

    /**
     * The profile popup is dismissed before the progress dialog shows, and nothing is shown once
     * the fragment is detached.
     */
    @Override
    public void showProgressDialog() {
        if (isAdded()) {

            if (profilePopup != null) {
                profilePopup.dismiss();
            }

            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && isAdded()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void enableEnterButton(boolean enable) {
        enterButton.setEnabled(enable);
    }

    @Override
    public void onCameraFrontChange(boolean usingFrontCamera) {
    }

    /**
     * Camera on shows the live video and the flip button, hides the avatar and name, and reapplies
     * the overlay; camera off does the reverse and clears the overlay.
     */
    @Override
    public void onVideoOnOff(boolean on) {
        if (on) {
            myVideoView.setVisibility(View.VISIBLE);
            // Turn on video images
            videoImage.setImageDrawable(requireContext().getDrawable(DrawableIds.works_on_btn_cam_on));
            profileImageView.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);

            frontBackButton.setVisibility(View.VISIBLE);

            applyOverlayFrame(overlayFrameType);
        } else {
            myVideoView.setVisibility(View.GONE);
            videoImage.setImageDrawable(requireContext().getDrawable(DrawableIds.works_on_btn_cam_off));
            profileImageView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);

            frontBackButton.setVisibility(View.GONE);

            applyOverlayFrame("");
        }
    }

    /**
     * All alert variants forward to mainFragment and are silently dropped when it is null.
     */
    @Override
    public void alert(int resId) {
        if (mainFragment != null) {
            mainFragment.alert(resId);
        }
    }

    @Override
    public void alert(final WhaleOnDialog.Builder builder) {
        if (mainFragment != null) {
            mainFragment.showDialog(builder, null);
        }
    }

    @Override
    public void alert(final String message) {
        if (mainFragment != null) {
            mainFragment.alert(message);
        }
    }

    @Override
    public void alertNetwork(final DialogInterface.OnClickListener listener) {
        if (mainFragment != null) {
            mainFragment.alertNetwork(listener);
        }
    }

    /**
     * In study rooms, turning the image profile off shows the random drawable. Otherwise profile
     * type 1 means on and 2 means off, applied to both the view and the popup.
     */
    @Override
    public void onImageProfileOnOff(boolean on) {
        if (presenter.studyRoom && !on) {
            profileImageView.setDefaultImage(getRandomProfileDrawable());
            profilePopup.setRandomProfileImage(getRandomProfileDrawable());
            return;
        }

        int profileType = on ? 1 : 2;
        profileImageView.switchProfileType(profileType);
        profilePopup.switchProfileType(profileType);
    }

    @Override
    public void onMicOnOff(boolean on) {
        if (on) {
            micImage.setImageDrawable(requireContext().getDrawable(DrawableIds.works_on_btn_mic_on));
        } else {
            micImage.setImageDrawable(requireContext().getDrawable(DrawableIds.works_on_btn_mic_off));
        }
    }

    /**
     * Applies the initial state through the same handlers used for toggles, so the first draw
     * matches later updates.
     */
    @Override
    public void initButtonState(boolean isCameraOn, boolean isMicOn, boolean usingFrontCamera) {
        onVideoOnOff(isCameraOn);
        onMicOnOff(isMicOn);
    }

    /**
     * Disabled controls are dimmed to 40% alpha, show the camera-off icon and fall back to the
     * avatar and name. Enabling restores only alpha and the flip button; the video view's
     * visibility is left to onVideoOnOff.
     */
    @Override
    public void setCameraControlsEnabled(boolean enabled) {
        if (videoImage != null) {
            videoImage.setAlpha(enabled ? 1f : 0.4f);
            if (!enabled) {
                videoImage.setImageDrawable(requireContext().getDrawable(DrawableIds.works_on_btn_cam_off));
            }
        }

        if (frontBackButton != null) {
            frontBackButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        if (backgroundContainer != null) {
            backgroundContainer.setAlpha(enabled ? 1f : 0.4f);
        }

        if (!enabled) {
            if (myVideoView != null) {
                myVideoView.setVisibility(View.GONE);
            }
            if (profileImageView != null) {
                profileImageView.setVisibility(View.VISIBLE);
            }
            if (nameText != null) {
                nameText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void checkRoomHistoryAndShowProfile() {
        boolean hasRoomInHistory = HistoryManagerHolder.historyManagerInstance.hasRoomInHistory(roomId);

        if (hasRoomInHistory) {
            return;
        }

        showProfileEditor();
    }

    /**
     * Opens only when init parameters exist and the launch was not from "works_on", matching the
     * hidden profile settings in that launch mode.
     */
    public void showProfileEditor() {

        WorksOnInitParameter params = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (params != null && !Objects.equals(params.getLaunchedFrom(), "works_on") && isAdded()) {
            profilePopup.showMyProfilePopup(nickName);
        }
    }

    @Override
    public void showAlertText(int stringId) {
        profilePopup.showAlertText(stringId);
    }

    @Override
    public void hideAlertText() {
        profilePopup.hideAlertText();
    }

    /**
     * The keyboard does not resize or pan this layout.
     */
    @Override
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    /**
     * Saves the image-profile choice only when it changed, storing true when joinMode is 1, before
     * handing the camera, mic and facing state to the main fragment.
     */
    @Override
    public void openConferenceFragment(boolean cameraOn, boolean micOn, boolean usingFrontCamera) {
        Context context = getContext();
        if (context != null && imageProfileChanged) {
            WhaleOnViewPreferenceManager.setWhaleOnUseImageProfile(context, joinMode == 1);
        }

        if (mainFragment != null) {
            mainFragment.openConferenceFragment(cameraOn, micOn, usingFrontCamera, false, roomId, prepareOrJoin, false, false);
        }
    }

    /**
     * Uses the same preference save as openConferenceFragment, then opens the waiting room with
     * the presenter's room info.
     */
    @Override
    public void openWaitingRoomFragment(WaitingRoomInfo waitingRoomInfo) {
        Context context = getContext();
        if (context != null && imageProfileChanged) {
            WhaleOnViewPreferenceManager.setWhaleOnUseImageProfile(context, joinMode == 1);
        }

        if (mainFragment != null) {
            mainFragment.openWaitingRoomFragment(waitingRoomInfo);
        }
    }

    @Override
    public int getSystemBarColorRes() {
        return ColorResourceIds.works_on_system_bar_dark_bg;
    }

    /**
     * Asks whether to use a newly connected external camera; the confirm button runs
     * CameraPermissionClickListener with onSuccess, and cancel only closes the dialog.
     */
    @Override
    public void promptExternalCameraConnected(Runnable onSuccess) {
        if (!isAdded()) return;

        if (mainFragment != null) {
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
            builder.title = null;
            builder.titleRes = StringResourceIds.works_on_external_camera_connected_message;
            builder.positiveTextRes = StringResourceIds.works_on_external_camera_connected_use;
            builder.positiveListener = new CameraPermissionClickListener(WhaleOnCameraSettingFragment.this, mainFragment, onSuccess);
            builder.negativeButton(StringResourceIds.works_on_cancel);
            alert(builder);
        }
    }

    /**
     * Recomputes joinMode: 1 for a "works_on" launch, otherwise 1 or 2 from defaultImageProfile.
     * An empty nickName falls back to displayName. The popup flag is true exactly when joinMode is
     * 1; for example, a non-"works_on" launch with defaultImageProfile false gives joinMode 2 and
     * false.
     */
    public void refreshProfileSettings() {
        profilePopup.dismiss();

        WorksOnInitParameter params = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        if (params != null && Objects.equals(params.getLaunchedFrom(), "works_on")) {
            joinMode = 1;

            if (TextUtils.isEmpty(nickName)) {
                nickName = displayName;
            }
        } else {
            joinMode = defaultImageProfile ? 1 : 2;

            if (TextUtils.isEmpty(nickName)) {
                nickName = displayName;
            }
        }

        boolean onlyTextProfile = joinMode == 1;
        profilePopup.resetProfileSetting(onlyTextProfile, nickName);
        nameText.setText(nickName);
    }


}
