/*
 * Shows a full-size panel that loads the handoff device list in the background. It shows a loading
 * animation, then either a horizontal device list or an error message, and it closes through its
 * controller delegate. Views are built in initViews from either constructor; show then starts the
 * device request and hands the adapter a HandoffPostHelper for the given tab and contents. The
 * device request lives in disposables until onClose, and the night-mode listener stays registered
 * until cancel. Static helpers check login and file or media permissions before a handoff runnable
 * is run.
 */
package com.naver.whale.bottomlayout.handoff;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.api.RequestorHandoff;
import com.naver.whale.api.model.HandoffUserDeviceResponse;
import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.handoff.HandoffDevice;
import com.naver.whale.handoff.HandoffPostActivity;
import com.naver.whale.handoff.HandoffPostHelper;
import com.naver.whale.handoff.data.HandoffBaseData;
import com.naver.whale.handoff.data.HandoffUriData;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.BuildInfo;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.WindowAndroid;

import unnamed.MediaPermissions;

public class HandoffBottomLayout extends FrameLayout implements BottomLayoutController.BottomLayout,
        View.OnClickListener, WhaleThemeManager.NightModeListener {
    public static final int PERMISSION_REQUEST_CODE = 10;
    public static final int HANDOFF_REQUEST_CODE = 20;
    public static final int RETRY_REQUEST_CODE = 22;

    /**
     * Tab passed to show; it may be null and is what getTab returns.
     */
    @Nullable
    public Tab currentTab;
    /**
     * Delegate told when the panel closes; it stays null until setControllerDelegate is called,
     * and cancel checks for that.
     */
    public ControllerDelegate callback;

    public LottieAnimationView animationView;
    public View contentView;
    public View listContainer;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView iconView;
    public RecyclerView deviceList;
    public RequestorHandoff devicesLoader;
    public HandoffDevicesAdapter adapter;

    /**
     * The adapter is given this same list object, so showDevices refills it in place and then
     * notifies the adapter.
     */
    @NonNull
    public final List<HandoffDevice> devices = new ArrayList<>();
    /**
     * Holds the device request so that onClose can dispose of it before results reach the views.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public HandoffBottomLayout(@NonNull final Context context,
                               @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HandoffBottomLayout(@NonNull final Context context) {
        super(context);
        initViews();
    }

    /**
     * Returns the runtime permissions still needed to send the file-type contents, with no
     * duplicates; contents that are not file types are skipped.
     */
    public static List<String> collectMissingPermissions(
            @NonNull AsyncInitializationActivity activity, @NonNull List<HandoffBaseData> contents) {
        WindowAndroid window = activity.getWindowAndroid();
        // When both BuildInfo.e() and BuildInfo.l() are true, media permissions are checked item
        // by item; otherwise a single storage permission check covers all items.
        boolean filesystem =
                !(BuildInfo.e() && BuildInfo.l());
        List<String> missingPermissions = new ArrayList<>();
        for (HandoffBaseData content : contents) {
            if (!HandoffPostHelper.isFileContentType(content.getType())) continue;

            if (filesystem) {
                if (!hasPermission(activity, window, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;// If we need file system permissions, then skip the rest.
            }

            // File contents that are not HandoffUriData add no permission here. The MIME prefix
            // maps to a group for MediaPermissions: image 2, audio 3, video 4, anything else 0.
            // For example, two images and a video with nothing granted give two entries.
            if (content instanceof HandoffUriData) {
                String type = ((HandoffUriData) content).getMimeType();
                int permissionGroup = type.startsWith("image") ? 2 :
                        type.startsWith("audio") ? 3 :
                                type.startsWith("video") ? 4 :
                                        0;
                String permission = MediaPermissions.getPermission(permissionGroup);
                if (!hasPermission(activity, window, permission)) {
                    if (!missingPermissions.contains(permission)) {
                        missingPermissions.add(permission);
                    }
                }
            }
        }
        return missingPermissions;
    }

    /**
     * A null permission counts as granted; without a WindowAndroid, the activity's own grant state
     * is checked.
     */
    public static boolean hasPermission(Activity activity, WindowAndroid window,
                                        @Nullable String permission) {
        if (permission == null) return true;
        return window == null
                ? ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                : window.hasPermission(permission);
    }

    /**
     * Runs runnable at once when the user is logged in and no permission is missing; otherwise it
     * opens the login page or requests the missing permissions.
     */
    public static void checkPermissionsAndRun(
            @NonNull AsyncInitializationActivity activity, @NonNull List<HandoffBaseData> contents, @NonNull Runnable runnable) {
        // A logged-out user gets a toast and the login page, opened with request code 430 inside
        // HandoffPostActivity. The runnable is dropped, not queued.
        if (!LoginManager.getInstance().isLoggedIn()) {
            Toast.makeText(ContextUtils.getApplicationContext(), R.string.handoff_login_required, Toast.LENGTH_LONG).show();
            if (activity instanceof HandoffPostActivity) {
                LoginManager.getInstance().startLoginPageForResult(activity, 430);
            } else {
                LoginManager.getInstance().startLoginPageFromHandoff(activity);
            }
            return;
        }

        WindowAndroid window = activity.getWindowAndroid();
        List<String> missingPermissions = collectMissingPermissions(activity, contents);
        if (missingPermissions.isEmpty()) {
            runnable.run();
        } else if (window == null) {
            ActivityCompat.requestPermissions(activity,
                    missingPermissions.toArray(new String[0]), 429);
        } else {
            window.requestPermissions(missingPermissions.toArray(new String[0]),
                    (p, r) -> onPermissionResult(runnable, p, r));
        }
    }

    /**
     * Only the first result decides. If two permissions were requested and just the first was
     * granted, runnable still runs; an empty result array runs nothing.
     */
    public static void onPermissionResult(Runnable runnable, String[] p, int[] r) {
        if (r.length == 0) return;
        if (r[0] == PackageManager.PERMISSION_GRANTED) {
            runnable.run();
        }
    }

    @Override
    public Tab getTab() {
        return currentTab;
    }

    @Override
    public void setControllerDelegate(ControllerDelegate listener) {
        callback = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Disposing of the request stops showDevices or showError from running after the panel closes.
     */
    @Override
    public void onClose() {
        disposables.clear();
        adapter.releasePostHelper();
    }

    /**
     * Back always closes the panel and is reported as handled.
     */
    @Override
    public boolean handleBackPress() {
        cancel();
        return true;
    }

    /**
     * The panel reports itself as non-interactive, not hideable and not visible, and it ignores
     * the visibility, translation and offset calls below.
     */
    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean canHide() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void refreshState() {
    }

    @Override
    public void setVisibilityAnimated(boolean swipeEnabled) {

    }

    @Override
    public void setTranslationFraction(float alpha) {

    }

    @Override
    public void setTopOffset(int flag) {

    }

    /**
     * Unregisters the night-mode listener added in initViews before asking the delegate to close
     * the layout; onClose does not unregister it.
     */
    @Override
    public void cancel() {
        WhaleThemeManager.getInstance().removeNightModeListener(this);

        if (callback != null) {
            callback.onLayoutClosed();
        }
    }

    /**
     * Fetches on the IO scheduler and delivers on the main thread, because both result handlers
     * change views.
     */
    public final void subscribeToDevices() {
        disposables.add(
                devicesLoader.getDevices()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (s) -> showDevices(s),
                                (error) -> showError(error)));
    }

    public View getListContainerView() {
        return listContainer;
    }

    /**
     * Runs from both constructors. setupRecyclerView, showLoading and updateListWidth all read
     * views found just above, so this order must hold.
     */
    public final void initViews() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        View view = View.inflate(getContext(), R.layout.handoff_bottom_layout, this);

        animationView = view.findViewById(R.id.handoff_loading_animation);
        contentView = view.findViewById(R.id.handoff_content);
        listContainer = view.findViewById(R.id.handoff_list_container);
        titleText = view.findViewById(R.id.handoff_title);
        subtitleText = view.findViewById(R.id.handoff_subtitle);
        iconView = view.findViewById(R.id.handoff_icon);
        deviceList = view.findViewById(R.id.handoff_device_list);

        setupRecyclerView();

        contentView.setOnClickListener(this);
        iconView.setOnClickListener(this);

        devicesLoader = new RequestorHandoff();

        showLoading();

        WhaleThemeManager.getInstance().addNightModeListener(this);

        updateListWidth();
    }

    /**
     * Each call starts a new device request and replaces the adapter's post helper.
     */
    public void show(@Nullable Tab tab, @NonNull List<HandoffBaseData> contents) {
        currentTab = tab;

        subscribeToDevices();

        HandoffPostHelper contentLister = new HandoffPostHelper(tab, contents, getContext());
        contentLister.addListener(new HandoffPostHelper.Listener() {
            @Override
            public void onError(int position, @Nullable String deviceName) {
                // Errors without a device name are dropped. Otherwise the name is the dialog's
                // whole message, and OK only dismisses it.
                if (!TextUtils.isEmpty(deviceName)) {
                    new AlertDialog.Builder(HandoffBottomLayout.this.getContext())
                            .setMessage(deviceName)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                }
            }
        });

        adapter.setPostHelper(contentLister);
    }

    /**
     * Horizontal list backed by the shared devices list; turning off clipToPadding lets items draw
     * and scroll through the list's padding.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        deviceList.setLayoutManager(layoutManager);
        adapter = new HandoffDevicesAdapter(devices);
        deviceList.setAdapter(adapter);
        deviceList.setClipToPadding(false);
    }

    /**
     * The throwable is ignored, so a failed request and an empty device list show the same fixed
     * error text.
     */
    public final void showError(@Nullable Throwable t) {
        animationView.setVisibility(GONE);
        titleText.setTextSize(22);
        titleText.setText(R.string.handoff_error_title);
        subtitleText.setText(R.string.handoff_error_message);
        deviceList.setVisibility(GONE);
    }

    /**
     * A null or empty response is shown as an error. Otherwise the old entries are replaced; with
     * three devices, for example, the subtitle is handoff_devices_count formatted with 3.
     */
    public final void showDevices(List<HandoffUserDeviceResponse> devices) {
        if (devices == null || devices.size() == 0) {
            showError(null);
            return;
        }
        animationView.setVisibility(GONE);
        this.devices.clear();
        for (HandoffUserDeviceResponse handoffDevice : devices) {
            this.devices.add(new HandoffDevice(handoffDevice.getDeviceType(),
                    handoffDevice.getClientName(),
                    handoffDevice.getCacheGuid(), handoffDevice.getVersion()));
        }
        // The title size is 20 here, versus 22 in the loading and error states.
        titleText.setTextSize(20);
        titleText.setText(R.string.handoff_devices_title);
        subtitleText.setText(
                getContext().getString(R.string.handoff_devices_count, devices.size()));
        deviceList.setVisibility(VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Taps on the content area and on the icon both close the panel.
        if (v == contentView) {
            cancel();
        } else if (v == iconView) {
            cancel();
        }
    }

    /**
     * Reruns the width clamp after every size change, since the content width may have changed.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateListWidth();
    }

    /**
     * Waits for the next layout pass so that both measured widths exist before comparing them.
     */
    public final void updateListWidth() {
        // Keep the list container no wider than the content view.
        listContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so each call clamps only once. A 1200
                        // px list beside 1080 px content is set to 1080, while a 900 px list is
                        // left alone.
                        listContainer.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        if (listContainer.getMeasuredWidth() < contentView.getMeasuredWidth()) {
                            return;
                        }
                        listContainer.getLayoutParams().width = contentView.getMeasuredWidth();
                        listContainer.requestLayout();
                    }
                });
    }

    /**
     * Lottie plays loading.json from assets and takes its images from the images/ folder; the
     * device list stays hidden until showDevices runs.
     */
    public final void showLoading() {
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("loading.json");
        animationView.setVisibility(VISIBLE);
        deviceList.setVisibility(GONE);
        titleText.setTextSize(22);
        titleText.setText(R.string.handoff_loading_title);
        subtitleText.setText(R.string.handoff_loading_message);
    }

    /**
     * Reloads drawables and colors from resources so the current night-mode variants apply. The
     * list items are rebound only when there are devices to redraw.
     */
    @Override
    public void onNightModeChanged(boolean userRequested) {
        listContainer.setBackground(
                ContextCompat.getDrawable(getContext(), R.drawable.handoff_list_background));
        titleText.setTextColor(ContextCompat.getColor(
                getContext(), R.color.handoff_title_text));
        subtitleText.setTextColor(ContextCompat.getColor(
                getContext(), R.color.handoff_subtitle_text));

        iconView.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.handoff_icon));
        if (devices.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }
}
