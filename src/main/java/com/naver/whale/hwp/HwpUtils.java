/*
 * Recognises HWP and HWPX documents by MIME type or file extension, rejects files above a byte
 * limit, and opens accepted files in a browser tab or a side-panel viewer. openWithSizeCheck
 * checks the size and calls openHwpFile. openHwpFile picks a ChromeTabbedActivity from the running
 * activities and either calls openHwpViewer directly or first shows a confirmation dialog whose OK
 * button does the same. openHwpViewer puts the loading URL in a new or the current tab and hands
 * the file to loadHwpInTab. Names and sizes are read from content URIs through the content
 * resolver, or from plain file paths.
 */
package com.naver.whale.hwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.naver.whale.api.ServerUrl;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.log.WLog;
import com.naver.whale.sidebar.SidebarController;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.base.FileUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.app.download.home.DownloadActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabClosureParams;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.url.GURL;

public class HwpUtils {
    /**
     * The limit is 30,000,000 bytes, about 28.6 MiB. isOverSizeLimit rejects only sizes strictly
     * above it, so a file of exactly this size is accepted.
     */
    public static final long MAX_FILE_SIZE_BYTES = 30000000L;
    public static final String HWP_EXTENSION = "hwp";
    public static final String HWPX_EXTENSION = "hwpx";
    public static final String POLARIS_PATH = "polaris/";
    @DrawableRes
    public static final int ICON_RES_ID = R.drawable.favicon_ic_hwp;
    /**
     * The icon and loadingUrl are resolved once, when the class is initialised, from application
     * resources. ContextUtils must already hold the application context before HwpUtils is first
     * used.
     */
    public static final Bitmap icon = BitmapFactory.decodeResource(ContextUtils.getApplicationResources(), ICON_RES_ID);
    public static final String loadingUrl = ContextUtils.getApplicationResources().getString(R.string.hwp_viewer_loading_url);

    /**
     * The values travel as plain ints, and openHwpViewer tests only NEW_TAB. NONE and PANEL
     * therefore both reuse the current tab.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkType {
        int NONE = 0;
        int NEW_TAB = 1;
        int PANEL = 2;
    }

    /**
     * Any path starting with "content" is queried for DISPLAY_NAME, and the first row's value is
     * returned as-is. A null cursor or a missing column falls through to File.getName, so
     * "/sdcard/Download/report.hwp" yields "report.hwp". The path must not be null.
     */
    public static String getDisplayName(String path) {
        if (path.startsWith("content")) {
            Uri uri = Uri.parse(path);
            Cursor cursor = ContextUtils.getApplicationContext().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);

            try {
                if (cursor != null) {
                    final int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        // The result of moveToFirst is not checked. Any exception from reading the
                        // column is caught below and answered with the URI's last path segment
                        // instead.
                        cursor.moveToFirst();
                        String displayName = null;
                        try {
                            displayName = cursor.getString(nameIndex);
                        } catch (Exception e) {
                            return uri.getLastPathSegment();
                        }
                        return displayName;
                    }
                }
            } finally {
                // The finally block runs on every exit, including the early returns above, so the
                // cursor is always closed.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return new File(path).getName();
    }

    /**
     * Follows the same lookup as getDisplayName but returns -1 when reading the size column
     * throws. Plain paths use File.length, which gives 0 for a file that does not exist.
     */
    public static long getFileSize(String path) {
        if (path.startsWith("content")) {
            Uri uri = Uri.parse(path);
            Cursor cursor = ContextUtils.getApplicationContext().getContentResolver()
                    .query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);

            try {
                if (cursor != null) {
                    final int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex != -1) {
                        cursor.moveToFirst();
                        long fileSize = -1;
                        try {
                            fileSize = cursor.getLong(sizeIndex);
                        } catch (Exception e) {
                            return -1;
                        }
                        return fileSize;
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return new File(path).length();
    }

    public static String getHwpExtension() {
        return HWP_EXTENSION;
    }

    public static Bitmap getIcon() {
        return icon;
    }

    public static String getPolarisPath() {
        return "polaris/";
    }

    public static String getLoadingUrl() {
        return loadingUrl;
    }

    /**
     * isHwpUrl matches this server URL as a substring.
     */
    public static String getHwpViewerUrl() {
        return ServerUrl.getServerUrl(9);
    }

    public static boolean isHwpFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        // The comparison ignores case, so "Report.HWP" matches. "a.hwpx" does not match, because
        // its extension is "hwpx", which isHwpxFile handles.
        return FileUtils.getExtension(fileName).equalsIgnoreCase(HWP_EXTENSION);
    }

    public static boolean isHwpxFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return FileUtils.getExtension(fileName).equalsIgnoreCase(HWPX_EXTENSION);
    }

    /**
     * When this returns false, openHwpFile shows the confirmation dialog instead of opening the
     * viewer directly.
     */
    public static boolean isTabViewerEnabled() {
        return LoginManager.getInstance().isLoggedIn() //로그인 되면 탭으로 열기
                || WhalePreferenceManager.getInstance().isHwpViewerOpenDirect();
    }

    /**
     * Both arguments must be non-empty even though either one alone can decide the match. A MIME
     * type of "application/hwp" with an empty file name therefore returns false.
     */
    public static boolean isHwpDocument(String mimeType, String fileName) {
        if (TextUtils.isEmpty(mimeType) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        return (mimeType.equals("application/hwp") || mimeType.equals("application/x-hwp")
                || mimeType.equals("application/vnd.hancom.hwpx")
                || isHwpFile(fileName)
                || isHwpxFile(fileName));
    }

    public static boolean isHwpUrl(GURL gURL) {
        if (gURL == null) {
            return false;
        }

        String url = gURL.getSpec();
        // Matching on contains means any URL embedding the viewer or loading URL, for example in a
        // query string, also counts as an HWP page.
        return url.contains(getHwpViewerUrl()) || url.contains(getLoadingUrl());
    }

    public static boolean isOverSizeLimit(String filePath) {
        try {
            // A size of -1 (unreadable) is below the limit and passes. Only a real size above the
            // limit is logged, with that size.
            long size = getFileSize(filePath);
            if (size <= MAX_FILE_SIZE_BYTES) {
                return false;
            }
            HwpErrorLogger.Log.log(new HwpErrorLogger.OverFileSizeLimitException(size));
            return true;
        } catch (SecurityException e) {
            // A SecurityException from the content query is treated as over the limit, so the file
            // is not opened.
            return true;
        }
    }

    public static void showMessage(int msgID) {
        showSnackbarOrToast(msgID);
    }

    public static boolean openWithSizeCheck(String filePath, int linkType) {
        if (isOverSizeLimit(filePath)) {
            // The over-size message is posted to the main looper with a one-second delay. The
            // method returns false at once without opening anything.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showSnackbarOrToast(R.string.hwp_viewer_toast_over_file_size_limit);
            }, 1000L);
            return false;
        }

        return openHwpFile(filePath, linkType);
    }

    /**
     * A DownloadActivity seen before the loop stops forces NEW_TAB. The chosen activity is the
     * last ChromeTabbedActivity seen. Trace [Tabbed A, Download, Tabbed B]: the loop breaks at
     * Download and picks A with NEW_TAB. [Tabbed A, Tabbed B] picks B with the caller's linkType.
     */
    public static boolean openHwpFile(String filePath, int linkType) {
        Activity mostRecentActivity = null;

        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (activity instanceof DownloadActivity) {
                linkType = LinkType.NEW_TAB;
                if (mostRecentActivity != null) { // found
                    break;
                }
                // maybe figure out after next iteration
                continue;
            }

            if (activity instanceof ChromeTabbedActivity) {
                mostRecentActivity = activity;
            }
        }

        if (mostRecentActivity == null) {
            return false;
        }

        if (HwpUtils.isTabViewerEnabled()) {
            openHwpViewer(mostRecentActivity, filePath, linkType);
        } else {
            showHwpAlertDialog(mostRecentActivity, filePath, linkType);
        }
        // True means an activity was found, even when the viewer opens only after the user
        // confirms the dialog.
        return true;
    }

    public static void openHwpViewer(Activity activity, String filePath, int linkType) {
        // Activities that are not a ChromeActivity are ignored, with no message.
        if (!(activity instanceof ChromeActivity)) {
            return;
        }

        final LoadUrlParams loadUrlParams = new LoadUrlParams(getLoadingUrl());

        ChromeActivity chromeActivity = (ChromeActivity) activity;
        Tab parentTab = chromeActivity.getActivityTab();
        if (linkType == LinkType.NEW_TAB) {
            // The new tab starts on the loading URL, with the current activity tab as its parent.
            final Tab hwpTab = chromeActivity.getTabCreator(false).createNewTab(loadUrlParams, 0, parentTab);
            loadHwpInTab(hwpTab, activity, filePath);
        } else {
            // In this branch the activity tab may be null; loadHwpInTab then returns because null
            // fails its instanceof check.
            final Tab hwpTab = parentTab;
            loadHwpInTab(hwpTab, activity, filePath);
        }
    }

    public static void loadHwpInTab(Tab tab, Context context, String filePath) {
        if (!(tab instanceof TabImpl)) {
            return;
        }
        TabImpl tabImpl = (TabImpl) tab;
        // If the tab has no loader, the method returns without showing any error.
        final HwpFileLoaderOnTab hwpFileLoader = tabImpl.X();
        if (hwpFileLoader == null) {
            return;
        }

        // The listener is set before load so that errors raised during loading reach it.
        hwpFileLoader.setListener(new HwpFileLoaderOnTab.OnHwpLoaderListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error handling is posted to the main thread. It shows the error message,
                // then passes closure parameters built for this tab to the tab model's current
                // model.
                new Handler(Looper.getMainLooper()).post(() -> {
                    showMessage(R.string.hwp_viewer_error_message);
                    tabImpl.Z().getCurrentModel().w().b(TabClosureParams.b(tab).d(false).a(false).b(), false);
                });
            }
        });

        hwpFileLoader.load(tab, filePath);
    }

    public static void showHwpInPanel(ChromeActivity chromeActivity, String hwpFilePath) {
        InstantPanelManager mInstantPanelManager = chromeActivity.getInstantPanelManager();
        SidebarController sidebarController = chromeActivity.getSidebarController();
        if (mInstantPanelManager == null || sidebarController == null) {
            return;
        }

        // When the viewer is already showing, its current fragment is reused for the new file, and
        // the cast assumes that fragment is an HwpViewerFragment. Otherwise a new panel is added.
        if (mInstantPanelManager.isHwpViewerShown()) {
            Fragment fragment = mInstantPanelManager.getCurrentFragment();
            ((HwpViewerFragment) fragment).openFile(hwpFilePath, getDisplayName(hwpFilePath));
        } else {
            addHwpPanel(mInstantPanelManager, hwpFilePath);
        }
    }

    /**
     * Opens an empty viewer: the path is null and the display name is "".
     */
    public static void openHwpPanel(@NonNull InstantPanelManager instantPanelManager) {
        addHwpPanel(instantPanelManager, null);
    }

    public static void addHwpPanel(@NonNull InstantPanelManager instantPanelManager,
                                    @Nullable String hwpFilePath) {
        // The display name is resolved now, on the caller's thread, before the panel exists. The
        // fragment is created later by the builder with the captured values.
        final String displayName = hwpFilePath != null ? getDisplayName(hwpFilePath) : "";
        instantPanelManager.showPanel(new InstantFragment.Builder() {
            @Override
            @NonNull
            public Fragment createFragment() {
                return HwpViewerFragment.newInstance(hwpFilePath, displayName);
            }
        }.setKeepAlive(true).setFloating(false).setItemId("hwp_viewer"));

    }

    public static void showHwpAlertDialog(Activity activity,
                                             String filePath,
                                             int linkType) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_hwp_alert_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        AlertDialog dialog = builder.show();

        View checkBox = dialogView.findViewById(R.id.hwp_alert_do_not_show_checkbox);
        // The checkbox state lives in the view's selected flag rather than a checked state. It
        // starts selected, and the click listener below toggles it.
        checkBox.setEnabled(true);
        checkBox.setSelected(true);

        dialogView.findViewById(R.id.hwp_alert_ok).setOnClickListener(v -> {
            // The viewer opens first. If the box is still selected, the direct-open preference is
            // saved, so isTabViewerEnabled returns true and later opens skip this dialog.
            openHwpViewer(activity, filePath, linkType);

            if (checkBox.isSelected()) {
                WhalePreferenceManager.getInstance().setHwpViewerOpenDirect(true);
            }
            dialog.dismiss();
        });

        dialogView.findViewById(R.id.hwp_alert_cancel).setOnClickListener(v -> dialog.dismiss());
        checkBox.setOnClickListener(v -> {
            boolean checked = !checkBox.isSelected();
            checkBox.setSelected(checked);
        });
    }

    public static void showSnackbarOrToast(@StringRes int messageResId) {
        // prefer the first snackbar-capable activity that is not a ChromeActivity
        Context appContext = null;
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (!(activity instanceof SnackbarManager.SnackbarManageable)) {
                continue;
            }
            appContext = activity;
            // If every capable activity is a ChromeActivity, the loop never breaks, and the last
            // one seen is used.
            if (!(activity instanceof ChromeActivity)) {
                break;
            }
        }

        if (appContext != null) {
            final SnackbarManager.SnackbarManageable manageable = (SnackbarManager.SnackbarManageable) appContext;
            manageable.getSnackbarManager().showSnackbar(Snackbar.make(appContext.getText(messageResId), null));
        } else {
            // With no snackbar-capable activity running, a long toast is shown on the application
            // context instead.
            Toast.makeText(ContextUtils.getApplicationContext(), messageResId, Toast.LENGTH_LONG).show();
        }

    }

    public static void logOpenViewer(String documentType) {
        // Records one fixed docViewer / openViewer / tap event, with documentType as the last
        // argument.
        WLog.logEvent("docViewer", "openViewer", "tap", documentType);
    }
}
