/*
 * Shows a bottom sheet that lists the user's handoff devices and lets the adapter send tab or file
 * data to one of them. Static helpers run first: they need a logged-in user and, for file content
 * below Android Q, read-storage permission before the caller's action runs. Once created, the
 * fragment binds its views into a loading state and registers for night-mode changes. startHandoff
 * then fetches devices off the main thread and gives the adapter a post helper. The fetch result
 * swaps the loading state for the device list or the no-device view, and reset or onDestroy tear
 * this down.
 */
package com.naver.whale.bottomlayout.handoff;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.naver.whale.api.RequestorHandoff;
import com.naver.whale.api.model.HandoffUserDeviceResponse;
import com.naver.whale.handoff.HandoffDevice;
import com.naver.whale.handoff.HandoffPostActivity;
import com.naver.whale.handoff.HandoffPostHelper;
import com.naver.whale.handoff.data.HandoffBaseData;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.WindowAndroid;

public class HandoffPopup extends BottomSheetDialogFragment implements WhaleThemeManager.NightModeListener {

    /* Max Device Count */
    public static final int MAX_DEVICE_COUNT = 10;

    /**
     * Shared with the adapter by reference, so showDevices refills this same list and then only
     * needs notifyDataSetChanged.
     */
    @NonNull public final List<HandoffDevice> devices = new ArrayList<>();

    /**
     * View
     */
    public LottieAnimationView animationView;
    public TextView titleView;
    public TextView descView;
    public RecyclerView recyclerView;
    public View mainView;

    // 핸들 부분
    public View handleView;

    // no device 처리
    public View mainContentsContainer;
    public View noDeviceContainer;

    public TextView noDeviceTitleView;
    public TextView noDeviceDescView;

    /** Handoff Devices Horizontal recyclerView Adapter */
    public HandoffDevicesAdapter devicesAdapter;

    /**
     * Holds the device fetch subscription so reset can cancel a request still in flight.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RequestorHandoff requestor;

    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    public ControllerDelegate controllerDelegate;

    public HandoffPopup() {
        this.requestor = new RequestorHandoff();
        // Passes the devices list itself to the adapter, so later changes to it show up in the
        // list without a new adapter.
        devicesAdapter = new HandoffDevicesAdapter(devices);
    }

    /**
     * 핸드오프 하려면 로그인 필요
     * 로그인 된 상태 아니면 끝.
     * <p>
     * 1. 로그인 되어있고
     * 2. 권한 있는지 체크
     * 3. 권한 체크 이후 액션 실행
     *
     * @param dataList        핸드오프 할 데이터들
     * @param afterCheckPermission 권한 체크 이후 액션
     */
    public static void checkPermissionsThen(@NonNull AsyncInitializationActivity activity,
                                            @NonNull List<HandoffBaseData> dataList,
                                            @NonNull Runnable afterCheckPermission) {
        // 1. 로그인 되어있고
        if (!LoginManager.getInstance().isLoggedIn()) {
            // Without login the action never runs; the login page opens unless the caller is
            // already a HandoffPostActivity.
            if (!(activity instanceof HandoffPostActivity)) {
                LoginManager.getInstance().startLoginPageFromHandoff(activity);
            }
            return;
        }

        // May be null, in which case the AndroidX permission path below is used instead.
        WindowAndroid window = activity.getWindowAndroid();

        // 2. 권한 체크
        List<String> deniedPermissions = collectMissingPermissions(activity, dataList);
        if (deniedPermissions.isEmpty()) {
            afterCheckPermission.run();
            return;
        }
        // This path only asks for the permission, with no callback, so afterCheckPermission is not
        // run here even if the user grants it.
        if (window == null) {
            ActivityCompat.requestPermissions(activity,
                    deniedPermissions.toArray(new String[0]), 429);
            return;
        }
        window.requestPermissions(
                deniedPermissions.toArray(new String[0]),
                (permissions, grantResults) -> {
                    // Only the first result is checked, which fits because
                    // collectMissingPermissions returns at most one permission.
                    if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        afterCheckPermission.run();
                    }
                });
    }

    /**
     * Returns the permissions still missing for the file items in dataList, or an empty list. The
     * loop stops at the first file-type item, so the check runs at most once. For example, [text,
     * file, file] skips the text item, checks storage on the first file and breaks. On Q or later
     * the list is always empty.
     */
    public static List<String> collectMissingPermissions(@NonNull AsyncInitializationActivity activity, @NonNull List<HandoffBaseData> dataList) {
        WindowAndroid window = activity.getWindowAndroid();
        boolean isQOrLater = isQOrLater();
        List<String> deniedPermissions = new ArrayList<>();
        for (HandoffBaseData data: dataList) {
            if (!HandoffPostHelper.isFileContentType(data.getType())) {
                continue;
            }

            // Q 미만에서만 확인 필요
            if (!isQOrLater) {
                if (!hasPermission(activity, window, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // 외부 스토리지 권한이 없으면 요청한다.
                    deniedPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            }
            break;
        }
        return deniedPermissions;
    }

    /**
     * A null permission counts as granted. Otherwise the WindowAndroid check is used when a window
     * exists, with ContextCompat as the fallback.
     */
    public static boolean hasPermission(Activity activity, WindowAndroid window, @Nullable String permission) {
        if (permission == null) return true;
        if (window == null) {
            return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return window.hasPermission(permission);
    }

    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Re-reads drawables and colors from resources so the current day or night variants apply.
     * bindViews must have run first, because every view field is used here. The adapter refresh
     * rebinds the device items only when there are any.
     */
    @Override
    public void onNightModeChanged(boolean isNightMode) {
        mainView
                .setBackground(ContextCompat.getDrawable(getContext(), R.drawable.handoff_bottom_layout_bg));
        handleView
                .setBackground(ContextCompat.getDrawable(getContext(), R.drawable.reader_mode_appearance_handle));

        int textColorPrimary = ContextCompat.getColor(getContext(), R.color.default_text_color);
        int textColorSecondary = ContextCompat.getColor(getContext(), R.color.default_text_color_secondary);

        titleView.setTextColor(textColorPrimary);
        descView.setTextColor(textColorSecondary);

        noDeviceTitleView.setTextColor(textColorPrimary);
        noDeviceDescView.setTextColor(textColorSecondary);

        if (devices.size() > 0) {
            devicesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The request runs on the IO scheduler and its result comes back on the main thread, where
     * views are touched. Any error is shown as the no-device state.
     */
    public final void subscribeDevices() {
        disposables.add(requestor.getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> showDevices(r)
                        , throwable -> {
                            showNoDevices(throwable);
                        })
        );
    }

    /**
     * The views must all be found before setUpRecyclerView and showFindingState, which use them.
     * The night-mode listener added here is removed in onDestroy.
     */
    public final void bindViews(View view) {
        animationView = view.findViewById(R.id.handoff_find_devices_lottie);
        mainView = view.findViewById(R.id.handoff_main_view);
        handleView = view.findViewById(R.id.handle);
        titleView = view.findViewById(R.id.handoff_title);
        descView = view.findViewById(R.id.handoff_desc);

        mainContentsContainer = view.findViewById(R.id.main_contents_container);
        noDeviceContainer = view.findViewById(R.id.no_device_container);

        noDeviceTitleView = view.findViewById(R.id.no_device_title);
        noDeviceDescView = view.findViewById(R.id.no_device_desc);

        recyclerView = view.findViewById(R.id.handoff_devices_recycler);

        setUpRecyclerView();
        showFindingState();
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /**
     * Setting Hand off data and do handoff
     *
     * @param tab      핸드오프 할 탭
     * @param dataList 핸드 오프 해야 할 데이터들
     */
    public void startHandoff(@Nullable Tab tab, @NonNull List<HandoffBaseData> dataList, @Nullable Context context) {
        // 유저가 가지고 있는 핸드오프 단말 리스트 가져와서 리사이클러 뷰에 보여주기
        if (context == null) {
            // Falls back to the fragment's own context when the caller passes none.
            context = getContext();
        }

        // Starts the device fetch before the helper is built; the adapter only gets its helper at
        // the end of this method.
        subscribeDevices();

        HandoffPostHelper helper = new HandoffPostHelper(
                tab,
                dataList,
                context);
        helper.addListener(new HandoffPostHelper.Listener() {
            @Override
            public void onError(int devicePosition, @Nullable String alertMessage) {
                // Errors without a message are ignored, so the user sees no dialog for them.
                if (!TextUtils.isEmpty(alertMessage)) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(alertMessage)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
        devicesAdapter.setPostHelper(helper);
    }

    public final void setUpRecyclerView() {
        // RecyclerView 셋팅
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is the one built in the constructor, so it already holds the devices list.
        recyclerView.setAdapter(devicesAdapter);
        recyclerView.setClipToPadding(false);
    }

    /**
     * clear cancels the current subscriptions but keeps the container usable, so a later
     * subscribeDevices can add to it again.
     */
    public void reset() {
        disposables.clear();
        devicesAdapter.releasePostHelper();
    }

    /**
     * The throwable is not read, so a failed fetch and an empty result look the same. INVISIBLE
     * hides the main content but keeps its layout space.
     */
    public final void showNoDevices(@Nullable Throwable throwable) {
        mainContentsContainer.setVisibility(View.INVISIBLE);
        noDeviceContainer.setVisibility(View.VISIBLE);
    }

    public final void showDevices(List<HandoffUserDeviceResponse> deviceResponses) {
        // The response can arrive after the fragment is detached, and getContext below would then
        // be null.
        if (!isAdded()) {
            return;
        }

        // A null or empty response shows the no-device state instead of an empty list.
        if (deviceResponses == null || deviceResponses.size() == 0) {
            showNoDevices(null);
            return;
        }

        animationView.setVisibility(View.GONE);
        // Clears the list so a repeated fetch replaces the old devices instead of adding to them.
        devices.clear();

        for (HandoffUserDeviceResponse response : deviceResponses) {
            devices.add(new HandoffDevice(response.getDeviceType(), response.getClientName(), response.getCacheGuid(), response.getVersion()));
        }

        titleView.setText(R.string.handoff_bottom_layout_title);
        // One device uses the singular string; any other count fills the format string, so three
        // devices put 3 into it.
        if (deviceResponses.size() == 1) {
            descView.setText(getContext().getString(R.string.handoff_device_count_desc_format_one));
        } else {
            descView.setText(getContext().getString(R.string.handoff_device_count_desc_format, deviceResponses.size()));
        }
        recyclerView.setVisibility(View.VISIBLE);
        devicesAdapter.notifyDataSetChanged();
    }

    // set delegate
    public void setControllerDelegate(ControllerDelegate delegate) {
        this.controllerDelegate = delegate;
    }

    /**
     * Sets the loading state that bindViews uses at first: the Lottie loading animation shows and
     * the list stays hidden until showDevices runs.
     */
    public final void showFindingState() {
        // 로띠 실행
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("loading.json");
        animationView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        titleView.setText(R.string.handoff_find_device_title);
        descView.setText(R.string.handoff_find_device_desc);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.OneLineToolbarRecommendationPopup);
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog d = (BottomSheetDialog)dialog;
        // 열린 상태로 설정
        bottomSheetBehavior = d.getBehavior();
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_layout_handoff, container,
                false);
        // Binding here leaves the views ready, and in their loading state, before any fetch result
        // arrives.
        bindViews(v);
        return v;
    }

    public interface ControllerDelegate {
        void onDismissed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in bindViews so the theme manager does not keep a reference
        // to this fragment after it is destroyed.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (controllerDelegate != null) {
            // The delegate is told when the fragment is destroyed, which here stands for its
            // dismissal.
            controllerDelegate.onDismissed();
        }
    }

    public static HandoffPopup newInstance() {
        return new HandoffPopup();
    }
}
