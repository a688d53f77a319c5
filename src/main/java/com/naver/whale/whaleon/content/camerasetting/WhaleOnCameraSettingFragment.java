/*
 * Runs the pre-join preview screen. onCreateView reads the arguments from one of two factories,
 * then builds and starts the presenter before the layout exists. onViewCreated wires the views,
 * creates the preview panel, binds the video view and loads the name, profile image, saved
 * background and colour frame. Clicks go to the presenter, which calls back through the
 * view-contract methods to update icons, progress, errors and navigation via the main fragment.
 * displayName, modeIndex, defaultName and hasCustomImage are shared with CameraSettingListener and
 * decide which name and mode text are sent on join.
 */
package com.naver.whale.whaleon.content.camerasetting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnHistoryManager;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceBackgroundSelectFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.widget.WhaleOnPreviewPanel;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;
import com.naver.whale.whaleon.widget.video.WhaleOnColorFrame;

import java.io.File;
import java.util.Random;

import org.chromium.chrome.browser.preferences.f;

import unnamed.Analytics;
import unnamed.BackgroundFileUtils;
import unnamed.BackgroundSettingParser;
import unnamed.Br0;
import unnamed.DialogHelper;
import unnamed.FrameColor;
import unnamed.L83;
import unnamed.LoadingDialog;
import unnamed.NameUtils;
import unnamed.PS4;
import unnamed.ProfileInfoLoader;
import unnamed.R;
import unnamed.dp;
import unnamed.lb3;

public class WhaleOnCameraSettingFragment extends WhaleOnContentFragment implements View.OnClickListener,
        CameraSettingContract.CameraSettingView, CompoundButton.OnCheckedChangeListener {
    /**
     * The same id is used to find backgroundSelectContainer, to add the selector child in
     * showBackgroundSelect and to look it up in findInstantFragment.
     */
    public static final int CHILD_FRAGMENT_CONTAINER_ID = R.id.background_select_container;

    public static final String ARG_ROOM_ID = "room_id";
    public static final String ARG_ROOM_NAME = "room_name";
    public static final String ARG_ROOM_PASSWORD = "room_password";
    public static final String ARG_IS_PREPARE_OR_JOIN = "is_prepare_or_join";

    public View previewContainer;
    public ImageView backgroundImage;
    public ImageView cameraToggleIcon;
    public ImageView micIcon;
    public ImageView cameraSwitchIcon;
    public ImageView backgroundButton;
    public View sideContainer;

    public ViewGroup contentContainer;
    public ViewGroup controlPanelContainer;
    public TextView title;
    public TextView nameText;
    public TextView startButton;
    public WhaleOnProfileImageView profileImageView;
    public WhaleOnPreviewPanel controlPanel;
    public CameraSettingContract.CameraSettingPresenter presenter;
    public LoadingDialog progressDialog;
    public boolean landscape;
    public boolean useLegacyLayout;

    /**
     * Fallback name chosen at load time from history, account, NameUtils or random arrays;
     * updateNameText copies it into displayName only while displayName is empty.
     */
    public String defaultName = "";
    /**
     * Set only when an account image is loaded; updateNameText then starts in mode 1 instead of
     * mode 2.
     */
    public boolean hasCustomImage = false;
    /**
     * True from showBackgroundSelect until removeInstantFragment ends; shouldInterceptBack and
     * dismissBackgroundSelect both test it, so a second dismissal has no effect.
     */
    public boolean backgroundSelectShowing = false;
    public FrameLayout backgroundSelectContainer;

    public String roomId;
    public String roomName;
    public String roomPassword;
    public boolean isPrepareOrJoin;
    /**
     * Name sent on join and saved to history; filled by CameraSettingListener after a successful
     * custom image upload, or from defaultName by updateNameText.
     */
    public String displayName = "";
    /**
     * Read in onClick, where only 2 selects the alternate mode text for the join call;
     * updateNameText treats 1 as a custom profile.
     */
    public int modeIndex;

    // 초대 코드를 통한 회의 참여인 경우
    public String inviteCode;
    public boolean fromInviteCode;

    // 초대 코드를 통한 회의 참여 인자
    public static final String ARG_INVITE_CODE = "invite_code";
    public static final String ARG_FROM_INVITE_CODE = "is_from_invite_code";

    public WhaleOnColorFrame colorFrame;

    /**
     * Joins by room id and password; no invite code is stored, so onCreateView reads an empty one
     * by default.
     */
    public static WhaleOnCameraSettingFragment newInstance(String roomId, String title, String password,
                                                           boolean isPrepareOrJoin) {
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_ROOM_NAME, title);
        args.putString(ARG_ROOM_PASSWORD, password);
        args.putBoolean(ARG_IS_PREPARE_OR_JOIN, isPrepareOrJoin);
        args.putBoolean(ARG_FROM_INVITE_CODE, false);

        WhaleOnCameraSettingFragment fragment = new WhaleOnCameraSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Joins through joinWithInviteCode; no password is stored, so onCreateView reads an empty one,
     * and ARG_IS_PREPARE_OR_JOIN is written as false.
     */
    public static WhaleOnCameraSettingFragment newInviteCodeInstance(String roomId, String title, String inviteCode,
                                                                     boolean isPrepareOrJoin) {
        Bundle args = new Bundle();
        args.putString(ARG_INVITE_CODE, inviteCode);
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_ROOM_NAME, title);
        args.putBoolean(ARG_IS_PREPARE_OR_JOIN, false);
        args.putBoolean(ARG_FROM_INVITE_CODE, true);

        WhaleOnCameraSettingFragment fragment = new WhaleOnCameraSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return 48;
    }

    @Override
    public int getContentLayoutId() {
        return android.R.color.black;
    }

    @Override
    public boolean isLandscapeOnly() {
        return false;
    }

    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container, @lb3 Bundle savedInstanceState) {
        // Without arguments every field below keeps its Java default, so the presenter is started
        // with null strings and false flags.
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString(ARG_ROOM_ID, "");
            roomName = args.getString(ARG_ROOM_NAME, "");
            roomPassword = args.getString(ARG_ROOM_PASSWORD, "");
            inviteCode = args.getString(ARG_INVITE_CODE, "");
            isPrepareOrJoin = args.getBoolean(ARG_IS_PREPARE_OR_JOIN);
            fromInviteCode = args.getBoolean(ARG_FROM_INVITE_CODE);
        }

        // Runs before the presenter is constructed, and the presenter receives this same listener.
        getStateListener().initialize(getContext());

        presenter = new CameraSettingPresenterImpl(this, isPrepareOrJoin, getStateListener());
        // The presenter starts here, before the layout is inflated; the video view is only bound
        // later in onViewCreated.
        presenter.start(roomId, roomName, roomPassword, inviteCode, fromInviteCode);

        return inflater.inflate(R.layout.fragment_whaleon_camera_setting, container, false);
    }

    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getMainFragment() != null) {
            getMainFragment().releaseWhaleOn();
        }

        PlanetKitVideoView videoView = view.findViewById(R.id.preview_video_view);
        title = view.findViewById(R.id.room_title);
        title.setText(roomName);
        contentContainer = view.findViewById(R.id.content_container);
        previewContainer = view.findViewById(R.id.preview_container);
        backgroundImage = view.findViewById(R.id.background_image);
        nameText = view.findViewById(R.id.name_text);
        cameraToggleIcon = view.findViewById(R.id.camera_toggle_icon);
        micIcon = view.findViewById(R.id.mic_icon);
        cameraSwitchIcon = view.findViewById(R.id.camera_switch_icon);
        startButton = view.findViewById(R.id.start_button);
        backgroundButton = view.findViewById(R.id.background_button);
        backgroundSelectContainer = view.findViewById(CHILD_FRAGMENT_CONTAINER_ID);
        colorFrame = view.findViewById(R.id.color_frame);

        // Study mode picks the start label here; the restricted message in onClick branches on the
        // same flag.
        startButton.setText(getStateListener().isStudy() ? R.string.camera_setting_start_study : R.string.camera_setting_start);
        startButton.setOnClickListener(this);

        view.findViewById(R.id.profile_button).setOnClickListener(this);
        view.findViewById(R.id.camera_toggle_button).setOnClickListener(this);
        view.findViewById(R.id.mic_button).setOnClickListener(this);
        view.findViewById(R.id.camera_switch_button).setOnClickListener(this);
        view.findViewById(R.id.exit_button).setOnClickListener(this);
        backgroundButton.setOnClickListener(this);

        WhaleOnUtils.setTint(backgroundImage, Br0.f(view.getContext(), R.color.icon_tint));
        WhaleOnUtils.setTint(cameraToggleIcon, Br0.f(view.getContext(), R.color.icon_tint));
        WhaleOnUtils.setTint(micIcon, Br0.f(getContext(), R.color.icon_tint));
        WhaleOnUtils.setTint(cameraSwitchIcon, Br0.f(getContext(), R.color.icon_tint));
        // When backgrounds are unsupported the button is hidden and left untinted, so its click
        // can not open the selector.
        if (BackgroundFileUtils.isBackgroundUnsupported()) {
            backgroundButton.setVisibility(View.GONE);
        } else {
            WhaleOnUtils.setTint(backgroundButton, Br0.f(getContext(), R.color.icon_tint));
        }

        sideContainer = view.findViewById(R.id.side_container);
        profileImageView = view.findViewById(R.id.profile_image);
        profileImageView.setImageSize(R.dimen.profile_image_size);
        WhaleOnImageLoader imageLoader = WhaleOnImageLoader.getInstance();
        // The placeholder is built from the profile image key and stays until updateProfileImage
        // or loadProfileImage sets an image.
        Drawable placeholder = imageLoader.getProfileDrawable(WhaleOnSessionManager.getInstance().getProfileImageKey(false));
        profileImageView.setColorPlaceholder(placeholder);

        // Orientation at creation is stored so onConfigurationChanged can tell a real change from
        // a repeat.
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        useLegacyLayout = WhaleOnUtils.isLegacyLayout();
        progressDialog = new LoadingDialog(getContext());

        // Must run before updateProfileImage, pickRandomName and loadProfileImage below, since
        // each of them calls into controlPanel.
        initControlPanel(view);

        // Only landscape needs a layout pass here; portrait keeps the inflated layout unchanged.
        if (landscape) {
            layoutPreview(landscape);
        }
        presenter.bindVideoView(videoView);
        // Signed-out users get the default image and a random name; signed-in users load their
        // account name and image through a callback.
        if (!WhaleOnUtils.isLoggedIn()) {
            updateProfileImage();
            pickRandomName();
        } else {
            loadProfileImage();
        }
        loadSavedBackground();
        updateColorFrame();
    }

    /**
     * Reads the stored value from f.l().g0(). If parseFileName yields a name, the file is resolved
     * through BackgroundFileUtils; a null file clears the background and stores an empty value via
     * f3, so later calls return at the first check. If no name is parsed, the whole stored value
     * is used directly as a file path.
     */
    public final void loadSavedBackground() {
        String savedBackground = f.l().g0();
        if (TextUtils.isEmpty(savedBackground)) {
            return;
        }

        String fileName = BackgroundSettingParser.parseFileName(savedBackground);
        if (!TextUtils.isEmpty(fileName)) {
            File file = BackgroundFileUtils.getBackgroundFile(getContext(), fileName);
            if (file == null) {
                getStateListener().getBackgroundManager().clearBackground();
                f.l().f3("");
            } else {
                getStateListener().getBackgroundManager().setBackground(getContext(), file);
            }
        } else {
            File file = new File(savedBackground);
            getStateListener().getBackgroundManager().setBackground(getContext(), file);
        }
    }

    /**
     * Shows the frame only when the value from f.l().M() is non-empty and parseColor returns a
     * colour; either failure hides it. Runs at start and again after the selector child is
     * removed.
     */
    public final void updateColorFrame() {
        String savedColor = f.l().M();
        if (TextUtils.isEmpty(savedColor)) {
            colorFrame.setVisibility(View.GONE);
            return;
        }

        FrameColor color = BackgroundSettingParser.parseColor(savedColor);
        if (color == null) {
            colorFrame.setVisibility(View.GONE);
            return;
        }

        colorFrame.applyColors(color.getStartColor(), color.getEndColor());
        colorFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (WhaleOnUtils.isLegacyLayout()) {
            WhaleOnUtils.lockOrientation(getActivity(), false);
        }
    }

    @Override
    public void onDestroyView() {
        // The joining state is reset and any progress dialog dismissed before the panel is
        // released; controlPanel.release relies on onViewCreated having created the panel.
        if (getMainFragment() != null) {
            getMainFragment().resetJoining();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        controlPanel.release();
        super.onDestroyView();
    }

    @Override
    public void onVisibilityChanged(boolean shown) {
        // Returns early when detached, since both the button drawable and the panel theme are
        // rebuilt from the context.
        Context context = getContext();
        if (context == null) {
            return;
        }

        startButton.setBackground(Br0.i(context, R.drawable.start_button_background));
        controlPanel.applyTheme(context);
    }

    @Override
    public boolean shouldInterceptBack() {
        // An open background selector is closed first, with the cancel animation; only otherwise
        // does back go to the main fragment. true is returned even when runIfReady defers the
        // reset, and false lets default back handling run when there is no main fragment.
        if (backgroundSelectShowing) {
            dismissBackgroundSelect(true);
            return true;
        }
        if (getMainFragment() != null) {
            presenter.runIfReady(this::resetContent);
            return true;
        }
        return false;
    }

    private void resetContent() {
        getMainFragment().resetContent();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The local shadows the field; when they differ, !this.landscape equals the new
        // orientation, which layoutPreview then stores. setPortrait runs on every call, changed or
        // not.
        boolean landscape = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (this.landscape != landscape) {
            updateNameText();
            layoutPreview(!this.landscape);
        }
        colorFrame.setPortrait(!landscape);
    }

    @Override
    public void onClick(View view) {
        // Clicks after detaching are dropped, since several branches need the context, the
        // presenter and the main fragment.
        if (!isAdded()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.profile_button) {
            controlPanel.show();
            Analytics.sendEvent("whale", "whaleOn", "preview.profile", "tap");
        } else if (id == R.id.camera_toggle_button) {
            presenter.toggleCamera();
        } else if (id == R.id.mic_button) {
            presenter.toggleMic();
        } else if (id == R.id.camera_switch_button) {
            presenter.switchCamera();
        } else if (id == R.id.start_button) {
            // The restricted check runs before any analytics or history write, so a blocked start
            // records nothing.
            if (WhaleOnUtils.isRestricted(getContext())) {
                showErrorDialog(getStateListener().isStudy() ? R.string.camera_setting_restricted_study
                        : R.string.camera_setting_restricted);
                return;
            }
            Analytics.sendEvent("whale", "whaleOn", "preview.enter", "tap");
            // Saved before joining; loadProfileImage prefers this saved name over the account name
            // on later loads.
            WhaleOnHistoryManager.getInstance().setUserName(displayName);

            // Only modeIndex 2 selects the alternate text; any other value, such as 1, takes the
            // other one.
            String mode = FormatUtils.getModeText(modeIndex == 2);
            // 색 설정
            String uuidString = f.l().M();

            // 초대 코드를 통한 참여인 경우
            if (this.fromInviteCode) {
                // The stored colour value read above is the same one updateColorFrame parses, and
                // it goes to both join paths.
                presenter.joinWithInviteCode(roomId, inviteCode, displayName, mode, uuidString);
            } else {
                presenter.joinRoom(roomId, roomPassword, displayName, mode, uuidString);
            }
        } else if (id == R.id.exit_button) {
            Analytics.sendEvent("whale", "whaleOn", "preview.exit", "tap");
            // Like back, exit waits on runIfReady before the landing is removed.
            presenter.runIfReady(this::exitToMain);
        } else if (id == R.id.background_button) {
            showBackgroundSelect();
            Analytics.sendEvent("whale", "whaleOn", "preview.background", "tap");
        }
    }

    private void exitToMain() {
        removeLanding();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only the mirror switch is handled; any other button using this listener is ignored.
        if (button.getId() == R.id.mirror_switch) {
            presenter.setMirrorEnabled(checked);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @L83 String[] permissions,
                                           @L83 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 장치 권한 요청 결과
        if (requestCode == 9091) {
            // An empty result array counts as denied, and one denied entry is enough: {GRANTED,
            // DENIED} stays denied, so onPermissionsGranted is not called.
            boolean denied = grantResults.length == 0;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                    break;
                }
            }
            if (!denied) {
                presenter.onPermissionsGranted(getContext());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 카메라 촬영 결과
            case 9092:
                // The bitmap is read from the "data" extra and given to both the profile view and
                // the panel so they show the same image.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    profileImageView.setImageBitmap(bitmap);
                    controlPanel.setBitmap(bitmap);
                }
                break;
            // 갤러리 선택 결과
            case 9090:
                // The picked image arrives as a URI and, as with the camera result, goes to both
                // the profile view and the panel.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    profileImageView.setImageUri(uri);
                    controlPanel.setUri(uri);
                }
                break;
        }
    }

    @Override
    public void setMediaStates(boolean cameraEnabled, boolean micEnabled, boolean speakerEnabled) {
        setCameraEnabled(cameraEnabled);
        setMicEnabled(micEnabled);
        setSpeakerEnabled(speakerEnabled);
    }

    @Override
    public void setSpeakerEnabled(boolean enabled) {
    }

    @Override
    public void setCameraEnabled(boolean enabled) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // With the camera on, the profile image and name are hidden so the video preview shows;
        // with it off they are shown again.
        if (enabled) {
            cameraToggleIcon.setImageDrawable(Br0.i(context, R.drawable.ic_camera_on));
            profileImageView.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
        } else {
            cameraToggleIcon.setImageDrawable(Br0.i(context, R.drawable.ic_camera_off));
            profileImageView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMicEnabled(boolean enabled) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (enabled) {
            micIcon.setImageDrawable(Br0.i(context, R.drawable.ic_mic_on));
        } else {
            micIcon.setImageDrawable(Br0.i(context, R.drawable.ic_mic_off));
        }
    }

    @Override
    public void setVideoState(boolean enabled) {
        // In study mode a disabled video shows the default drawable and skips the image type;
        // otherwise enabled maps to type 1 and disabled to type 2, for both the view and the
        // panel.
        if (getStateListener().isStudy() && !enabled) {
            profileImageView.setRawDrawable(getDefaultProfileDrawable());
            controlPanel.setStudyDrawable(getDefaultProfileDrawable());
            return;
        }

        int imageType = enabled ? 1 : 2;
        profileImageView.restoreImageType(imageType);
        controlPanel.setImageType(imageType);
    }

    @Override
    public void showConferenceRoom(boolean cameraEnabled, boolean micEnabled, boolean speakerEnabled, String displayName) {
        WhaleOnMainFragment fragment = getMainFragment();
        if (fragment != null) {
            // Passes this fragment's roomId and isPrepareOrJoin; without a main fragment the call
            // is dropped, as in the other forwarding methods.
            fragment.showConferenceRoom(cameraEnabled, micEnabled, speakerEnabled, false,
                    roomId, isPrepareOrJoin, false, false, displayName);
        }
    }

    @Override
    public void showWaitingRoom(@L83 WaitingRoomInfo waitingRoomInfo) {
        WhaleOnMainFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.showWaitingRoom(waitingRoomInfo);
        }
    }

    @Override
    public void showPreviewError(@PS4 int errorResId) {
        controlPanel.showError(errorResId);
    }

    @Override
    public void stopPreview() {
        controlPanel.stop();
    }

    @Override
    public void setStartEnabled(boolean isEnable) {
        startButton.setEnabled(isEnable);
    }

    @Override
    public void removeLanding() {
        if (getMainFragment() != null) {
            getMainFragment().removeLanding();
        }
    }

    @Override
    public void showProgress() {
        // Showing or dismissing is skipped once the fragment is detached.
        if (progressDialog != null && isAdded()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && isAdded()) {
            progressDialog.dismiss();
        }
    }

    public final void initControlPanel(View view) {
        controlPanelContainer = view.findViewById(R.id.control_panel_container);
        // The listener keeps a reference to this fragment and writes displayName and modeIndex
        // back after a successful upload.
        controlPanel = WhaleOnPreviewPanel.create(controlPanelContainer, getLayoutInflater(), new CameraSettingListener(this));
        controlPanel.show();
    }

    public final void layoutPreview(boolean landscape) {
        this.landscape = landscape;
        // In landscape the legacy layout moves the profile image and name up; the offset needs
        // measured sizes, so it is computed once in a global layout listener that removes itself.
        if (useLegacyLayout) {
            if (landscape) {
                previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                previewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // With a top margin of 40 and a title height of 60, targetSize is
                                // 100; a 900 px container gives upper = (900 - 100) / 2 = 400, so
                                // both views move up 400 px. Integer division drops an odd pixel.
                                int targetSize = ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin +
                                        title.getMeasuredHeight();
                                int upper = (previewContainer.getMeasuredHeight() - targetSize) / 2;
                                profileImageView.setTranslationY(-upper);
                                nameText.setTranslationY(-upper);
                            }
                        }
                );
            } else {
                // Portrait undoes the landscape shift.
                profileImageView.setTranslationY(0);
                nameText.setTranslationY(0);
            }
        } else {
            // The non-legacy layout hides the side column in landscape and sets the preview width
            // from a dimension in either orientation.
            sideContainer.setVisibility(landscape ? View.GONE : View.VISIBLE);
            previewContainer.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.preview_container_width);
        }
    }

    /**
     * Study mode gives both the view and the panel the default drawable; otherwise image type 2 is
     * restored and the panel drawable cleared. Also the fallback whenever the account image can
     * not be used.
     */
    public final void updateProfileImage() {
        if (getStateListener().isStudy()) {
            profileImageView.setRawDrawable(getDefaultProfileDrawable());
            controlPanel.setDefaultDrawable(getDefaultProfileDrawable());
            return;
        }
        profileImageView.restoreImageType(2);
        controlPanel.clearDrawable();
    }

    /**
     * displayName is filled from defaultName only while it is empty, and modeIndex is set with it:
     * a loaded account image gives mode 1, otherwise mode 2. A name already set by the listener
     * keeps its mode. The panel is refreshed first, then given the custom flag and the name.
     */
    public final void updateNameText() {
        controlPanel.refresh();
        if (TextUtils.isEmpty(displayName)) {
            modeIndex = hasCustomImage ? 1 : 2;
            displayName = defaultName;
        }
        boolean isCustom = (modeIndex == 1);
        controlPanel.setProfile(isCustom, displayName);
        nameText.setText(displayName);
    }

    /**
     * Does nothing once a default name exists. Otherwise one entry from each array is joined with
     * a space; both arrays must be non-empty, since nextInt(0) throws.
     */
    public final void pickRandomName() {
        if (!TextUtils.isEmpty(defaultName)) {
            return;
        }

        String[] first = getResources().getStringArray(R.array.random_name_first);
        String[] last = getResources().getStringArray(R.array.random_name_second);
        Random random = new Random();
        String name = first[random.nextInt(first.length)] + ' ' + last[random.nextInt(last.length)];
        setRoomName(name);
    }

    /**
     * Null becomes an empty string, so defaultName is never null, and the panel receives the same
     * value.
     */
    public final void setRoomName(String name) {
        if (name == null) {
            name = "";
        }
        defaultName = name;
        controlPanel.setDefaultName(name);
    }

    public final void loadProfileImage() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The callback may arrive after the view is gone, so both branches first check isAdded and
        // profileImageView.
        WhaleOnImageLoader.getInstance().loadProfileInfo(new ProfileInfoLoader.ProfileCallback() {
            @Override
            public void onProfileLoaded(@L83 String userName, @lb3 String nickName, @lb3 String imageKey) {
                if (!isAdded() || profileImageView == null) {
                    return;
                }

                // An empty account name takes the failure path, which uses the default image and
                // name.
                if (TextUtils.isEmpty(userName)) {
                    onFailed();
                    return;
                }

                // A name saved by an earlier join takes priority over the account name.
                String name = WhaleOnHistoryManager.getInstance().getUserName();
                if (!TextUtils.isEmpty(name)) {
                    setRoomName(name);
                } else {
                    setRoomName(userName);
                }

                // With no image key, or with account type 2, the default image is used and nothing
                // is loaded.
                if (imageKey == null || WhaleOnSessionManager.getInstance().getSettings().getAccountType() == 2) {
                    updateProfileImage();
                    return;
                }

                // i() loads the drawable for the key, and x() takes the result, falling back to
                // the default image on null. A loaded image sets hasCustomImage, so updateNameText
                // picks mode 1, and it is given to both the view and the panel.
                new dp<Drawable>() {
                    @Override
                    public Drawable i() {
                        return WhaleOnImageLoader.loadDrawable(context, imageKey);
                    }

                    @Override
                    public void x(Drawable rawDrawable) {
                        if (rawDrawable == null) {
                            updateProfileImage();
                            return;
                        }
                        hasCustomImage = true;
                        profileImageView.setDrawable(rawDrawable);
                        controlPanel.setCustomDrawable(rawDrawable);
                    }
                }.j(dp.h);
            }

            @Override
            public void onFailed() {
                if (!isAdded() || profileImageView == null) {
                    return;
                }

                updateProfileImage();
                String name = WhaleOnHistoryManager.getInstance().getUserName();
                if (!TextUtils.isEmpty(name)) {
                    setRoomName(name);
                } else {
                    // With no saved name, NameUtils supplies the default.
                    setRoomName(NameUtils.getDefaultName());
                }
            }
        }, WhaleOnSessionManager.getInstance().getSettings().getRoomIdKey());
    }

    /**
     * The dialog methods all go through the main fragment; without it the request is dropped.
     */
    @Override
    public void showErrorDialog(@PS4 int textResId) {
        if (getMainFragment() != null) {
            getMainFragment().showErrorDialog(textResId);
        }
    }

    @Override
    public void showBuiltDialog(DialogHelper.BuiltDialog dialog) {
        if (getMainFragment() != null) {
            getMainFragment().showBuiltDialog(dialog);
        }
    }

    @Override
    public void showConfirmDialog(DialogInterface.OnClickListener okListener) {
        if (getMainFragment() != null) {
            getMainFragment().showConfirmDialog(okListener);
        }
    }

    public final void showBackgroundSelect() {
        if (!isAdded()) {
            return;
        }

        // Height is read before the container is shown, so the slide starts one content height
        // below its resting place: a 600 px content area animates translationY from 600 to 0 over
        // 200 ms.
        int prevHeight = contentContainer.getMeasuredHeight();
        backgroundSelectContainer.setVisibility(View.VISIBLE);

        WhaleOnConferenceBackgroundSelectFragment backgroundFragment =
                WhaleOnConferenceBackgroundSelectFragment.newInstance(
                        presenter.getRoomId(),
                        getStateListener().isStudy(),
                        1,
                        new WhaleOnConferenceBackgroundSelectFragment.BackgroundSelectListener() {
                            @Override
                            public void onSelectionFinished(boolean canceled) {
                                // A finished selection is removed at once; a canceled one slides
                                // down first.
                                dismissBackgroundSelect(canceled);
                            }

                            @Override
                            public void onPreviewStopped() {
                            }
                        });
        getChildFragmentManager().u()
                .y(CHILD_FRAGMENT_CONTAINER_ID, backgroundFragment)
                .p();

        ObjectAnimator.ofFloat(backgroundSelectContainer,
                "translationY", prevHeight, 0)
                .setDuration(200)
                .start();
        // Set after the transaction and animation are started; back handling and
        // dismissBackgroundSelect act on the selector only once this is true.
        backgroundSelectShowing = true;
    }

    public final void dismissBackgroundSelect(boolean canceled) {
        // Returns at once when no selector is shown, so repeated calls have no effect.
        if (!backgroundSelectShowing || !isAdded()) {
            return;
        }

        // The child is looked up once, and the same reference is removed at the end of the
        // animation; it is notified with onMemberUpdated first.
        WhaleOnConferenceInstantFragment instantFragment = findInstantFragment();
        if (instantFragment != null) {
            instantFragment.onMemberUpdated();
        }
        // The canceled path slides the container down by its measured height over 200 ms and
        // removes the child only when the animation ends.
        int translationY = backgroundSelectContainer.getMeasuredHeight();
        if (canceled) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(backgroundSelectContainer, "translationY", 0, translationY);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeInstantFragment(instantFragment);
                }
            });
            animator.setDuration(200).start();
        } else {
            removeInstantFragment(instantFragment);
        }
    }

    /**
     * An IllegalStateException from the removal skips updateColorFrame, but
     * backgroundSelectShowing is still cleared so the selector can be opened again.
     */
    public final void removeInstantFragment(WhaleOnConferenceInstantFragment fragment) {
        try {
            if (fragment != null) {
                getChildFragmentManager().u().x(fragment).p();
            }
            updateColorFrame();
        } catch (IllegalStateException e) {
        }
        backgroundSelectShowing = false;
    }

    @lb3
    public final WhaleOnConferenceInstantFragment findInstantFragment() {
        if (!isAdded()) {
            return null;
        }

        // Returns the child in the container only when it is an added instance of the instant
        // fragment type; anything else gives null.
        Fragment fragment = getChildFragmentManager().r0(CHILD_FRAGMENT_CONTAINER_ID);
        if (fragment instanceof WhaleOnConferenceInstantFragment && fragment.isAdded()) {
            return ((WhaleOnConferenceInstantFragment) fragment);
        }
        return null;
    }

    public Drawable defaultProfileDrawable;

    /**
     * Built on first use from the profile image key and then reused for the life of this fragment,
     * even if that key later changes.
     */
    public final Drawable getDefaultProfileDrawable() {
        if (defaultProfileDrawable == null) {
            WhaleOnImageLoader imageLoader = WhaleOnImageLoader.getInstance();
            defaultProfileDrawable = imageLoader.getDefaultDrawable(getContext(),
                    WhaleOnSessionManager.getInstance().getProfileImageKey(false));
        }
        return defaultProfileDrawable;
    }
}
