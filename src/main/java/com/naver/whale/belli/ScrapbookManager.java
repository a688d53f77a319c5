/*
 * Connects the browser's tabs, downloads, login state and notification permission to the scrapbook
 * panel that the instant panel manager hosts. The constructor wires the listeners. A finished tab
 * load and a delegate check request both lead to refreshPageCheck, which passes scrap status on to
 * checkResultListeners. A profile change rebuilds the ScrapbookHelper, whose reset callback runs
 * resetScrapbook, and an account change clears the cached user info. Every open path ends in
 * openScrapbookPanel, which either updates the open ScrapbookMainFragment or shows a new one, then
 * starts a user-info fetch that runs one at a time. Downloads go through the system
 * DownloadManager, with each enqueued id kept in downloadIds until its completion broadcast
 * settles it.
 */
package com.naver.whale.belli;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.ScrapbookUserInfoResponse;
import com.naver.whale.badge_count.BadgeCountManager;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.belli.web.WebViewViewModel;
import com.naver.whale.hwp.HwpUtils;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.log.WLog;
import com.naver.whale.notice.NoticeManager;
import com.naver.whale.notice.featured_item.FeaturedItem;
import com.naver.whale.notice.tutorial.TutorialPopupLayout;
import com.naver.whale.push.WhalePushCategory;
import com.naver.whale.scrapbook.ScrapbookHelper;
import com.naver.whale.user.LoginManager;
import com.naver.whale.widget.WhalePopupDialog;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.download.FileAccessPermissionHelper;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.share.ChromeShareExtras;
import org.chromium.chrome.browser.share.ShareDelegate;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorProfileSupplier;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabObserver;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.browser_ui.share.ShareParams;
import org.chromium.components.signin.AccountsChangeObserver;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public class ScrapbookManager {

    public static final int REQUEST_CODE_CATEGORY = 102;
    public static final int REQUEST_CODE_LANDING_PANEL = 103;
    public static final int REQUEST_CODE_ITEM_DETAIL = 104;

    public static final int REQUEST_CODE_ITEM_EDIT = 105;

    /**
     * Return values of checkNotificationPermission; maybeShowPermissionPopup shows the popup for
     * any value other than NOTIFICATION_GRANTED, and passes permissionDenied true exactly when the
     * value is NOTIFICATION_ALLOWED_UNKNOWN.
     */
    public static final int NOTIFICATION_DENIED = 0;
    public static final int NOTIFICATION_ALLOWED_UNKNOWN = 1;
    public static final int NOTIFICATION_GRANTED = 2;

    /**
     * Base callbacks handed to ScrapbookMainFragment; every method here does nothing, and the
     * manager's constructor overrides them in an anonymous subclass. The parcel form carries no
     * state: writeToParcel writes nothing and CREATOR builds a plain Delegate, so an unparcelled
     * copy has only these no-op methods.
     */
    public static class Delegate implements Parcelable {
        public Delegate() {

        }

        public Delegate(Parcel in) {

        }

        public static final Creator<Delegate> CREATOR = new Creator<Delegate>() {
            @Override
            public Delegate createFromParcel(Parcel in) {
                return new Delegate(in);
            }

            @Override
            public Delegate[] newArray(int size) {
                return new Delegate[size];
            }
        };

        public void onCheckResult(ScrapbookRepository.CheckResult result) {
        }

        public void downloadItem(WindowAndroid windowAndroid, ScrapbookItem item,
                boolean openDirectly) {
        }

        public Tab getCurrentTab() {
            return null;
        }

        public void loadUrl(String url) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public void onItemAdded(@NonNull BelliItem addedItem) {
        }

        public void onItemRemoved(@NonNull ScrapbookItem removeItem) {

        }

        public void onItemReverted(int revertItemAdapterIndex, @NonNull ScrapbookItem revertItem) {

        }

        public void onCheckResultRemoved(ScrapbookRepository.CheckResult result) {

        }

        public void shareItem(ShareParams shareParams) {

        }

        public void showNotice() {

        }

        public void showSnackbar(@NonNull String message, @Nullable String actionText, int type,
                @Nullable Runnable actionRunnable) {

        }
    }

    /**
     * No-op implementation of LoginDelegateInternal; its parcel methods defer to the interface
     * defaults, which report no contents and write nothing.
     */
    public static class LoginDelegate implements LoginDelegateInternal {
        public LoginDelegate() {

        }

        public LoginDelegate(Parcel in) {

        }

        public static final Creator<LoginDelegate> CREATOR = new Creator<LoginDelegate>() {
            @Override
            public LoginDelegate createFromParcel(Parcel in) {
                return new LoginDelegate(in);
            }

            @Override
            public LoginDelegate[] newArray(int size) {
                return new LoginDelegate[size];
            }
        };

        @Override
        public int describeContents() {
            return LoginDelegateInternal.super.describeContents();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            LoginDelegateInternal.super.writeToParcel(dest, flags);
        }

        @Override
        public void dismiss() {

        }

        @Override
        public void onLoginDone() {

        }
    }

    /**
     * The defaults for describeContents and writeToParcel let implementers supply only dismiss and
     * onLoginDone, plus onSignInRequested when they need it.
     */
    public interface LoginDelegateInternal extends Parcelable {

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }

        void dismiss();

        void onLoginDone();

        /** The login screen's button: the delegate starts the sign-in. */
        default void onSignInRequested() {
        }
    }

    /**
     * Callback hooks for the scrapbook content screens, all empty here so callers override only
     * the events they handle; like Delegate, it carries no state through a parcel.
     */
    public static class ContentsDelegate implements Parcelable {

        public ContentsDelegate() {
        }

        public ContentsDelegate(Parcel in) {
            // do nothing
        }

        public static final Creator<ContentsDelegate> CREATOR = new Creator<ContentsDelegate>() {
            @Override
            public ContentsDelegate createFromParcel(Parcel in) {
                return new ContentsDelegate(in);
            }

            @Override
            public ContentsDelegate[] newArray(int size) {
                return new ContentsDelegate[size];
            }
        };

        public void onJsCheckResult(ScrapbookRepository.CheckResult jsCheckResult) {

        }

        public void onItemAdded(@Nullable String folderLocalId,
                ScrapbookRepository.AddResult addResult) {

        }

        public void onDeleteResult(ScrapbookRepository.DeleteResult deleteResult) {

        }

        public void onDeleteById(String id, ScrapbookRepository.DeleteResult result) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void dismiss() {
        }

        public void onRefresh() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public void onCategorySelected(
            @NonNull CategoryItem category) {

        }

        public void onItemSelected(ScrapbookItem selectedItem) {

        }

        public void onItemCategoryChanged(@NonNull ScrapbookItem selectedItem, @NonNull CategoryItem category) {

        }

        public void onMenusChanged(
            List<CategoryItem> myMenus) {

        }

        public void onImageSelected(@NonNull BelliImageItem selectedItem) {

        }

        public void onItemRemoved(@NonNull ScrapbookItem removeItem) {

        }

        public void onItemReverted(int revertItemAdapterIndex, @NonNull ScrapbookItem revertItem) {

        }

        public void onItemUpdated(ScrapbookItem item) {

        }

        public void onItemUrlChanged(ScrapbookItem item, String newUrl) {

        }

        public void onUrlOpened(String url) {

        }

        public void onCheckResultUpdated(ScrapbookRepository.CheckResult jsCheckResult) {

        }

        public void onShare(ShareParams linkShareParams) {

        }

        public void onSync() {

        }
    }

    /**
     * Result callback whose ResultCode values are 0 for RESULT_OK and -1 for RESULT_CANCELED, as
     * declared in the nested annotation.
     */
    public interface FragmentResultListener extends Parcelable {

        void onFragmentResult(@ResultCode int resultCode, @Nullable Bundle data);

        @IntDef({
            ResultCode.RESULT_OK,
            ResultCode.RESULT_CANCELED
        })
        @Retention(RetentionPolicy.SOURCE)
        @interface ResultCode {
            int RESULT_OK = 0;
            int RESULT_CANCELED = -1;
        }

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Receives the removal and revert events that the manager's delegate passes on to every
     * listener registered through addRemoveListener.
     */
    public interface OnItemRemoveListener {

        void onItemRemoved(@NonNull ScrapbookItem removeItem);

        void onItemReverted(int revertItemAdapterIndex, @NonNull ScrapbookItem revertItem);
    }

    /**
     * Instance repository used for page checks and user info; item add and delete events come
     * separately through the static observer registered in the constructor.
     */
    public ScrapbookRepository repository = new ScrapbookRepository();
    public @Nullable ScrapbookHelper scrapbookHelper;

    public @Nullable BroadcastReceiver downloadReceiver;

    public ActivityTabProvider activityTabProvider;
    public TabModelSelector tabModelSelector;

    public InstantPanelManager instantPanelManager;
    public Supplier<ShareDelegate> shareDelegateSupplier;

    /**
     * CheckResult callbacks that receive each onChecked from refreshPageCheck; the delegate adds
     * one in onCheckResult and removes it in onCheckResultRemoved.
     */
    public ObserverList<ScrapbookRepository.CheckResult> checkResultListeners = new ObserverList<>();
    public ObserverList<OnItemRemoveListener> removeListeners = new ObserverList<>();
    public ObserverList<OnScrapbookResetListener> resetListeners = new ObserverList<>();
    public @Nullable ScrapbookRepository.ScrapbookModelObserver modelObserver;
    public Callback<Profile> profileCallback;
    /**
     * Handed to every newly created main fragment, so a fragment opened before the user-info fetch
     * finishes still receives the response when it arrives.
     */
    public @NonNull final ObservableSupplierImpl<ScrapbookUserInfoResponse> userInfoSupplier;
    public @NonNull final OnScrapbookResetListener resetListener;
    public @NonNull final AccountsChangeObserver accountsObserver;

    public TabModelSelectorProfileSupplier profileSupplier;
    public Supplier<List<Activity>> runningActivitySupplier;
    public Supplier<Context> appContextSupplier;
    public Supplier<FragmentActivity> activitySupplier;

    public @Nullable ScrapbookUserInfoResponse userInfo;
    /**
     * Set while a getUserInfo request is in flight so that repeated panel opens do not start a
     * second request.
     */
    public boolean userInfoLoading = false;

    public Delegate delegate;
    public @NonNull SnackbarManager snackbarManager;
    /**
     * Maps each DownloadManager id enqueued by downloadItem to its openDirectly flag;
     * handleDownloadComplete reads it to ignore foreign ids and to choose between opening now and
     * offering a snackbar.
     */
    public Map<Long, Boolean> downloadIds = new HashMap<>();

    public TabModelSelectorTabObserver tabObserver;

    /**
     * Order matters here. resetListener is assigned before profileCallback is registered, so any
     * helper built by bindScrapbookHelper always gets a non-null listener. The delegate's loadUrl
     * uses the tabModelSelector parameter captured here, while initTabObserver stores the same
     * selector in the field.
     */
    public ScrapbookManager(
            TabModelSelector tabModelSelector,
            ActivityTabProvider activityTabProvider,
            InstantPanelManager instantPanelManager,
            NoticeManager noticeManager,
            boolean isTablet,
            ObservableSupplier<ShareDelegate> shareDelegateSupplier,
            @NonNull TabModelSelectorProfileSupplier profileSupplier,
            @NonNull Supplier<List<Activity>> runningActivitySupplier,
            @NonNull Supplier<Context> appContextSupplier,
            @NonNull Supplier<FragmentActivity> activitySupplier,
            @NonNull SnackbarManager snackbarManager) {

        initTabObserver(tabModelSelector, isTablet);

        this.activityTabProvider = activityTabProvider;
        this.instantPanelManager = instantPanelManager;

        this.shareDelegateSupplier = shareDelegateSupplier;

        this.profileSupplier = profileSupplier;
        this.runningActivitySupplier = runningActivitySupplier;
        this.appContextSupplier = appContextSupplier;
        this.activitySupplier = activitySupplier;
        this.snackbarManager = snackbarManager;

        resetListener = createResetListener();

        // Registered on the repository's static observer list, so destroy removes it; added items
        // are passed to the current helper by URL, and deletions are ignored.
        modelObserver = new ScrapbookRepository.ScrapbookModelObserver() {
            @Override
            public void onItemAdded(BelliListResponse addedItem) {
                if (scrapbookHelper != null) {
                    scrapbookHelper.notifyItemAdded(addedItem.getUrl());
                }
            }

            @Override
            public void onItemDeleted(String deletedUrl) {
            }
        };
        ScrapbookRepository.addObserver(modelObserver);

        // Each profile the supplier reports rebuilds the helper; the callback is kept in a field
        // so destroy can remove exactly this observer.
        profileCallback = this::bindScrapbookHelper;
        profileSupplier.addObserver(profileCallback);
        userInfoSupplier = new ObservableSupplierImpl<>();

        // An account change clears userInfo, so the next openScrapbookPanel fetches it again; on
        // logout it also releases the WebView model.
        accountsObserver = () -> onLoginChanged(activitySupplier);
        LoginManager.getInstance().addAccountsChangeObserver(accountsObserver);

        this.delegate = new Delegate() {
            @Override
            public void onCheckResult(ScrapbookRepository.CheckResult result) {
                // The listener is added before the refresh, so the check started at once already
                // reports to it, provided refreshPageCheck passes its guards.
                checkResultListeners.addObserver(result);
                refreshPageCheck(activityTabProvider.get());
            }

            @Override
            public void downloadItem(@NonNull WindowAndroid windowAndroid,
                    @NonNull ScrapbookItem item,
                    boolean openDirectly) {
                downloadWithPermission(windowAndroid, item, openDirectly);
            }

            @Override
            public Tab getCurrentTab() {
                return activityTabProvider.get();
            }

            @Override
            public void loadUrl(String url) {
                // Opens the URL in a new tab instead of the current one.
                tabModelSelector.openNewTab(new LoadUrlParams(url), 0, null, false);
            }

            @Override
            public void onItemAdded(@NonNull BelliItem addedItem) {
                if (scrapbookHelper != null) {
                    scrapbookHelper.notifyItemAdded(addedItem.getUrl());
                }
            }

            @Override
            public void onItemRemoved(@NonNull ScrapbookItem removeItem) {
                for (OnItemRemoveListener removeListener : removeListeners) {
                    removeListener.onItemRemoved(removeItem);
                }
            }

            @Override
            public void onItemReverted(int revertItemAdapterIndex, @NonNull ScrapbookItem revertItem) {
                for (OnItemRemoveListener removeListener : removeListeners) {
                    removeListener.onItemReverted(revertItemAdapterIndex, revertItem);
                }
            }

            @Override
            public void onCheckResultRemoved(ScrapbookRepository.CheckResult result) {
                checkResultListeners.removeObserver(result);
            }

            @Override
            public void shareItem(ShareParams shareParams) {
                // Sharing is skipped silently while the share delegate supplier has nothing to
                // give yet.
                ShareDelegate delegate = shareDelegateSupplier.get();
                if (delegate != null) {
                    delegate.share(shareParams,
                            new ChromeShareExtras.Builder()
                                    .setIsUrlOfVisiblePage(false)
                                    .setSaveLastUsed(true)
                                    .build(),
                            1);
                }
            }

            @Override
            public void showNotice() {
                noticeManager.tryShowTutorial(3);
            }

            @Override
            public void showSnackbar(@NonNull String message, @Nullable String actionText, int type,
                    @Nullable Runnable actionRunnable) {
                // A controller is created only when actionRunnable is present; its onAction
                // ignores the action data and just runs the runnable. The action text is set with
                // null data, so a tap delivers null to onAction.
                Snackbar snackbar = Snackbar
                        .make(message, actionRunnable != null ? new SnackbarManager.SnackbarController() {
                            @Override
                            public void onAction(Object actionData) {
                                actionRunnable.run();
                            }
                        } : null)
                                .U()
                                .setSingleLine(true)
                                .setAlertType(type)
                                .setShowAtTop(true);
                if (actionText != null) {
                    snackbar.setAction(actionText, null);
                }
                snackbarManager.showSnackbar(snackbar);
            }
        };
    }

    /**
     * The returned listener is registered with the ScrapbookHelper, not added to resetListeners,
     * so resetScrapbook never notifies itself and cannot loop.
     */
    @NonNull
    public final OnScrapbookResetListener createResetListener() {
        return this::resetScrapbook;
    }

    /**
     * Only a finished load refreshes the page check; a started one does nothing.
     */
    public final void initTabObserver(
            TabModelSelector tabModelSelector,
            boolean isTablet
    ) {
        this.tabModelSelector = tabModelSelector;
        // The observer follows tabs of the given selector, so a load finishing in any of those
        // tabs triggers a check, not only one in the active tab; destroy tears it down.
        tabObserver = new TabModelSelectorTabObserver(this.tabModelSelector) {

            @Override
            public void onPageLoadStarted(Tab tab, GURL url) {

            }

            @Override
            public void onPageLoadFinished(Tab tab, GURL gurl) {
                refreshPageCheck(tab);
            }
        };
    }

    /**
     * Decides in three steps. Notifications enabled returns NOTIFICATION_GRANTED. Below API 33
     * (TIRAMISU) it returns NOTIFICATION_ALLOWED_UNKNOWN. Otherwise it returns
     * NOTIFICATION_ALLOWED_UNKNOWN when a rationale is required or the stored permission state
     * equals 2, and NOTIFICATION_DENIED in all other cases. Example: API 34, notifications off, no
     * rationale, stored state 0 gives NOTIFICATION_DENIED.
     */
    public final int checkNotificationPermission(Activity activity) {
        if (NotificationManagerCompat.from(ContextUtils.getApplicationContext()).areNotificationsEnabled()) {
            return NOTIFICATION_GRANTED;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return NOTIFICATION_ALLOWED_UNKNOWN;
        }

        boolean rationaleRequired = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.POST_NOTIFICATIONS);
        boolean systemPermissionDenied = WhalePreferenceManager.getInstance()
                .getPostNotificationsPermissionState() == 2;

        return (rationaleRequired || systemPermissionDenied) ? NOTIFICATION_ALLOWED_UNKNOWN
                : NOTIFICATION_DENIED;
    }

    /**
     * Goes through openLanding with landing type 1, so a phone always builds a new panel, while an
     * open full-screen tablet panel only updates its landing.
     */
    public void openItem(@NonNull ScrapbookItem selectedItem) {
        openLanding(1, selectedItem);
    }

    /**
     * Opens with landing type 4 and the category id; only newly created fragments receive
     * categoryId, because updateLanding takes no category.
     */
    public void openCategory(@NonNull String categoryId) {
        openScrapbookPanel(4, null, categoryId);
    }

    /**
     * With the enabled flag set, only the open panel's pages are reset. Without it, the selected
     * category also returns to All and the open memo and item-edit activities are finished. In
     * both cases outside reset listeners are notified and a long toast is shown afterwards, but
     * only when an application context is available.
     */
    public final void resetScrapbook() {
        if (ScrapbookConstants.enabled) {
            // 패널이 열린 상태인지 확인
            if (instantPanelManager.getCurrentFragment() instanceof ScrapbookMainFragment) {
                ((ScrapbookMainFragment) instantPanelManager.getCurrentFragment()).resetPages();
            }
        } else {
            ScrapbookContentMainFragment.setSelectedCategory(CategoryItem.createAllCategory());

            // 패널이 열린 상태인지 확인
            if (instantPanelManager.getCurrentFragment() instanceof ScrapbookMainFragment) {
                ((ScrapbookMainFragment) instantPanelManager.getCurrentFragment()).resetPages();
            }

            // 열려 있는 메모 작성/수정 화면과 항목 수정 화면을 닫음
            List<Activity> runningActivities = runningActivitySupplier.get();
            if (runningActivities != null) {
                for (Activity runningActivity : runningActivities) {
                    if (runningActivity instanceof ScrapbookCreateEditMemoFragmentWrapperActivity
                            || runningActivity instanceof ScrapbookEditItemFragmentWrapperActivity) {
                        runningActivity.finish();
                    }
                }
            }
        }

        for (OnScrapbookResetListener listener : resetListeners) {
            listener.onScrapbookReset();
        }
        Context context = appContextSupplier.get();
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.scrapbook_reset_text,
                    context.getString(R.string.scrapbook_name)),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the file through the system DownloadManager, using the login auth cookie and saving it
     * to the public Downloads folder under the item's file name. The completion receiver is
     * registered once, on the application context, and reused for later downloads until destroy
     * unregisters it. The enqueue id is then recorded with openDirectly; for example, id 42 with
     * true stores 42 -> true.
     */
    public final void downloadItem(ScrapbookItem item, boolean openDirectly) {

        Context context = ContextUtils.getApplicationContext();
        String fileName = item.getFileContentFileName();

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.getUrl()))
                .setTitle(fileName)
                .setDescription(fileName)
                .setMimeType(item.getMimeType())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        item.getFileContentFileName())
                .addRequestHeader("Cookie", LoginManager.getInstance().getAuthCookie());
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        request.allowScanningByMediaScanner();

        if (downloadReceiver == null) {
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleDownloadComplete(context, intent);
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // 시스템 DownloadManager가 보내는 완료 브로드캐스트를 받아야 하므로 exported로 등록
            context.registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }

        downloadIds.put(downloadManager.enqueue(request), openDirectly);
        // The start toast gets true when the item's MIME type contains "image", for example
        // "image/png".
        DownloadUtils.showDownloadStartToast(ContextUtils.getApplicationContext(), item.getMimeType().contains("image"));
    }

    /**
     * Runs for every DOWNLOAD_COMPLETE broadcast on the device, including downloads this class
     * never enqueued. Ids missing from downloadIds are ignored, as is -1 when the extra is absent.
     * On success the stored openDirectly flag decides: true opens the file now, false hands
     * DownloadUtils.H a controller that opens it from the snackbar action. STATUS_SUCCESSFUL,
     * STATUS_FAILED or a missing downloaded file URI removes the id; any other status keeps it in
     * the map.
     */
    public final void handleDownloadComplete(Context context, Intent intent) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // A null here means the id was never enqueued by this manager, or was already settled, so
        // the broadcast is ignored.
        Boolean res = downloadIds.get(downloadId);
        if (res != null) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadedFileUri = downloadManager.getUriForDownloadedFile(downloadId);
            if (downloadedFileUri == null) {
                downloadIds.remove(downloadId);
            }
            if (downloadedFileUri != null) {
                String mediaType;
                int status;
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                // The query filters on a single id, so only the first row is read for its status
                // and media type.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int mediaTypeColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE);

                status = cursor.getInt(columnIndex);
                mediaType = cursor.getString(mediaTypeColumnIndex);
                cursor.close();

                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    downloadIds.remove(downloadId);
                    if (res) {
                        openDownloadedFile(mediaType, context, downloadedFileUri);
                    } else {
                        // The snackbar action captures mediaType, the context and the URI, so it
                        // opens the same file later, after the id has already left the map.
                        DownloadUtils.showDownloadCompleteSnackbar(
                                new SnackbarManager.SnackbarController() {
                                    @Override
                                    public void onAction(Object actionData) {
                                        openDownloadedFile(mediaType, context, downloadedFileUri);
                                    }
                                });
                    }
                } else if (status == DownloadManager.STATUS_FAILED) {
                    downloadIds.remove(downloadId);
                }
            }
        }
    }

    /**
     * Runs from the profile supplier observer. The previous helper is unhooked from the reset
     * listener before it is destroyed, so a helper being torn down cannot trigger resetScrapbook.
     * The new helper is built on the original profile returned by profile.getOriginalProfile().
     */
    public final void bindScrapbookHelper(Profile profile) {
        // 기존 헬퍼 오브젝트를 정리합니다. 재사용되는 경우를 가정하지 않습니다.
        if (scrapbookHelper != null) {
            scrapbookHelper.removeResetListener(resetListener);
            scrapbookHelper.destroy();
        }
        scrapbookHelper = new ScrapbookHelper(profile.getOriginalProfile());
        scrapbookHelper.addResetListener(resetListener);
    }

    /**
     * @return 현재 패널이 열려있고 {@link ScrapbookMainFragment}일 경우 그 Fragment
     * 그렇지 않으면 {@code null}
     */
    public final @Nullable ScrapbookMainFragment getMainFragment() {
        // Whatever fragment the instant panel currently shows, or null when nothing is shown; any
        // type other than ScrapbookMainFragment also yields null.
        Fragment fragment = instantPanelManager.getCurrentFragment();
        return fragment instanceof ScrapbookMainFragment
                ? (ScrapbookMainFragment) fragment : null;
    }

    /**
     * Clearing userInfo lets the next openScrapbookPanel fetch data for the new account. The
     * WebView model is looked up in the activity's ViewModel store and released only on logout,
     * and only if it was initialized.
     */
    public final void onLoginChanged(Supplier<FragmentActivity> activitySupplier) {
        userInfo = null;
        if (!LoginManager.getInstance().isLoggedIn()) {
            WebViewViewModel webViewViewModel = new ViewModelProvider(activitySupplier.get())
                    .get(WebViewViewModel.class);
            if (webViewViewModel.isInitialized()) {
                webViewViewModel.release();
            }
        }
    }

    /**
     * 팝업에서 '알림 권한 허용하기' 버튼을 클릭하거나 '기기 설정에서 알림 켜기' 버튼 클릭시 Tracking logging 및 적절한 동작 호출
     *
     * @param permissionDenied 권한 거부 상태
     */
    public final void onNotificationPopupAction(boolean permissionDenied, Activity activity) {
        // permissionDenied true means the runtime prompt is not used: the button opens the system
        // notification settings instead.
        if (permissionDenied) {
            WLog.logEvent("scrapbook", "popup_notifications_gotodevicesettings", "tap");
            openAppNotificationSettings(activity);
        } else {
            WLog.logEvent("scrapbook", "popup_notifications_allow", "tap");
            requestNotificationPermission(activity);
        }
    }

    /**
     * ScrapbookMainFragment에게 결과 전달
     *
     * @param resultCode 수행 결과
     * @param data 전달할 데이터
     */
    public void forwardActivityResult(int resultCode, Intent data) {
        // Any resultCode other than Activity.RESULT_OK counts as failure, and a null intent sends
        // a null bundle; nothing happens when the main fragment is not open.
        ScrapbookMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            Bundle bundle = data != null ? data.getExtras() : null;
            mainFragment.onResultReceived(bundle, resultCode == Activity.RESULT_OK);
        }
    }

    /**
     * ScrapbookMainFragment에게 결과 전달
     *
     * @param isSuccess 수행 결과
     */
    public void forwardSuccessResult(boolean isSuccess) {
        ScrapbookMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.onSuccessResultReceived(isSuccess);
        }
    }

    /**
     * ScrapbookMainFragment에게 결과 전달
     *
     * @param resultCode 수행 결과
     * @param data 전달할 데이터
     */
    public void forwardEditResult(int resultCode, Intent data) {
        // Unlike the other forwarders, this one hands the bundle to applySearchedItem rather than
        // onResultReceived.
        ScrapbookMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            Bundle bundle = data != null ? data.getExtras() : null;
            mainFragment.applySearchedItem(bundle, resultCode == Activity.RESULT_OK);
        }
    }

    /**
     * ScrapbookMainFragment에게 결과 전달
     *
     * @param resultCode 수행 결과
     * @param data 전달할 데이터
     */
    public void forwardDeleteResult(int resultCode, Intent data) {
        ScrapbookMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            Bundle bundle = data != null ? data.getExtras() : null;
            mainFragment.onResultReceived(bundle, resultCode == Activity.RESULT_OK);
        }
    }

    /**
     * Listeners added here receive the onItemRemoved and onItemReverted calls that the delegate
     * passes on; a listener is added once per call.
     */
    public void addRemoveListener(@Nullable OnItemRemoveListener removeListener) {
        removeListeners.addObserver(removeListener);
    }

    public void removeRemoveListener(@Nullable OnItemRemoveListener removeListener) {
        removeListeners.removeObserver(removeListener);
    }

    /**
     * Listeners added here run after every resetScrapbook, and destroy clears them all.
     */
    public void addResetListener(@NonNull OnScrapbookResetListener resetListener) {
        resetListeners.addObserver(resetListener);
    }

    public void removeResetListener(@NonNull OnScrapbookResetListener resetListener) {
        resetListeners.removeObserver(resetListener);
    }

    @MainThread
    public void destroy() {
        if (tabObserver != null) {
            tabObserver.destroy();
            tabObserver = null;
        }

        if (downloadReceiver != null) {
            ContextUtils.getApplicationContext().unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }

        if (modelObserver != null) {
            ScrapbookRepository.removeObserver(modelObserver);
            modelObserver = null;
        }

        if (profileCallback != null) {
            profileSupplier.removeObserver(profileCallback);
            profileCallback = null;
        }

        if (scrapbookHelper != null) {
            scrapbookHelper.removeResetListener(resetListener);
            scrapbookHelper.destroy();
            scrapbookHelper = null;
        }

        LoginManager.getInstance().removeAccountsChangeObserver(accountsObserver);
        resetListeners.clear();

        downloadIds.clear();
    }

    /**
     * From API 30 (R) the download starts at once. Below that it goes through
     * FileAccessPermissionHelper and runs only if access is granted; a denial drops the download
     * without any message.
     */
    public void downloadWithPermission(@NonNull WindowAndroid source,
            @NonNull ScrapbookItem item,
            boolean openDirectly) {
        // Both paths run the same captured task, so the item and openDirectly reach downloadItem
        // unchanged whether or not a permission prompt comes first.
        Runnable downloadTask = () -> downloadItem(item, openDirectly);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            downloadTask.run();
        } else {
            FileAccessPermissionHelper.requestFileAccessPermission(source, isGranted -> {
                if (!isGranted) return;
                downloadTask.run();
            });
        }
    }

    public final void refreshPageCheck(Tab tab) {
        // Skips the check when no scrapbook panel is open, when the tab is null, or when the tab
        // shows the new tab page. onChecked is passed to every registered listener, while onExists
        // and onFailed are dropped here.
        if (getMainFragment() == null || tab == null || tab.getNativePage() instanceof NewTabPageWhale)
            return;
        repository.checkPageScrapped(tab,
                new ScrapbookRepository.CheckResult() {
                    @Override
                    public void onExists(@NonNull String belliId
                    ) {

                    }

                    @Override
                    public void onChecked(@NonNull ScrapbookRepository.BelliJs result, boolean scrapped
                    ) {
                        for (ScrapbookRepository.CheckResult listener : checkResultListeners) {
                            listener.onChecked(result, scrapped
                            );
                        }
                    }

                    @Override
                    public void onFailed(@NonNull String url
                    ) {
                    }
                });
    }

    public final void openFileWithIntent(
            @NonNull Context context,
            @NonNull Uri downloadedFileUri,
            @Nullable String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Intent.normalizeMimeType lowercases the type and strips parameters, so "Text/HTML;
        // charset=utf-8" becomes "text/html". A null or empty result leaves the type unset, so the
        // system resolves the handler from the URI alone.
        String filteredMimetype = Intent.normalizeMimeType(mimeType);
        if (TextUtils.isEmpty(filteredMimetype)) {
            intent.setData(downloadedFileUri);
        } else {
            intent.setDataAndType(downloadedFileUri, filteredMimetype);
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because the context can be the application context; the
        // grant flags let the viewer read the DownloadManager URI.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no app handles the type, the intent is dropped and the user gets no message.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Passes the value it receives as the path, which openDownloadedFile fills with the content
     * URI string.
     */
    public final void openHwpFile(@NonNull Context context, @NonNull String path) {
        HwpUtils.openHwpFile(path, 1);
    }

    public final void openDownloadedFile(String mediaType, Context context, Uri downloadedFileUri) {
        // Media types containing "hwp", such as "application/x-hwp", go to HwpUtils; any other
        // type, such as "application/pdf", goes to a VIEW intent.
        if (mediaType.contains("hwp")) {
            openHwpFile(context, downloadedFileUri.toString());
        } else {
            openFileWithIntent(context, downloadedFileUri, mediaType);
        }
    }

    /**
     * Tries the per-app notification settings screen first, naming this package in the extra. If
     * no activity handles that action, it falls back to the app details settings page addressed by
     * a "package:" URI.
     */
    public final void openAppNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /**
     * 필요하면 알림 권한 팝업을 띄우고, 새 항목 배지가 있으면 새 항목 랜딩으로 스크랩북 패널을 연다.
     */
    public void openFromPush() {
        // The popup check runs before the panel opens, and it returns early for most users, as
        // maybeShowPermissionPopup shows.
        maybeShowPermissionPopup();
        // A scrapbook badge count above zero selects landing type 5, which openScrapbookPanel
        // treats as fromNewItem; a count of zero selects 0.
        int landingType = BadgeCountManager.getInstance().getCategoryCount(WhalePushCategory.SCRAPBOOK) > 0 ? 5 : 0;
        openLanding(landingType, null);
    }

    public final void openLanding(int landingType, @Nullable ScrapbookItem scrapbookItem) {
        openScrapbookPanel(landingType, scrapbookItem, null);
    }

    /**
     * scrapbookFull is true on a tablet outside a multi-display context. An open main fragment is
     * updated in place when the panel is full-screen or the landing type is 5; otherwise a new
     * panel is shown. Example: a phone with type 1 always shows a new panel, while type 5 with the
     * fragment open updates it. The panel is draggable only when not full-screen.
     */
    public final void openScrapbookPanel(int landingType,
            @Nullable ScrapbookItem scrapbookItem,
            @Nullable String categoryId) {
        boolean scrapbookFull = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
        boolean isLandscape = ContextUtils.getApplicationContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (!scrapbookFull && !isLandscape) {
            LoginManager.getInstance().isLoggedIn();
        }
        boolean fromNewItem = landingType == 5;
        Fragment curFragment = instantPanelManager.getCurrentFragment();
        if ((scrapbookFull || fromNewItem) && curFragment instanceof ScrapbookMainFragment) {
            ((ScrapbookMainFragment) curFragment).updateLanding(landingType, scrapbookItem);
        } else {
            instantPanelManager.showPanel(
                    new InstantFragment.Builder() {
                        // The fragment is built lazily by the builder, so it always gets the
                        // current delegate, snackbar manager and shared user-info supplier.
                        @NonNull
                        @Override
                        public Fragment createFragment() {
                            ScrapbookMainFragment fragment = ScrapbookMainFragment.newInstance(delegate,
                                    landingType,
                                    scrapbookItem,
                                    1,
                                    categoryId);
                            fragment.setSnackbarManager(snackbarManager);
                            fragment.setUserInfoSupplier(userInfoSupplier);
                            return fragment;
                        }
                    }
                            .setCancelable(true)
                            .setDraggable(!scrapbookFull)
                            .setItemId("scrap_book")
                            .setType(0)
                            .setHandleBackground(LoginManager.getInstance().isLoggedIn()
                                    ? R.drawable.scrapbook_panel_handle_bg
                                    : R.drawable.instant_panel_handle_bg));
        }

        // Only one fetch runs at a time. On success the response is cached and pushed to the
        // supplier. On error userInfo stays null, so the next open tries again.
        if (!userInfoLoading && userInfo == null) {
            userInfoLoading = true;
            repository.getUserInfo(
                    new ScrapbookRepository.UserInfoResult() {
                        @Override
                        public void onSuccess(ScrapbookUserInfoResponse response) {
                            userInfo = response;
                            userInfoSupplier.set(userInfo);
                            userInfoLoading = false;
                        }

                        @Override
                        public void onError(Throwable t) {
                            userInfoLoading = false;
                        }
                    });
        }
    }

    /**
     * With the enabled flag set, this opens landing type 2 on the item. Otherwise it opens through
     * openFromPush and forwards the item only if a main fragment is found right afterwards.
     */
    public void showItem(@NonNull ScrapbookItem selectedItem) {
        if (ScrapbookConstants.enabled) {
            openLanding(2, selectedItem);
        } else {
            openFromPush();
            ScrapbookMainFragment mainFragment = getMainFragment();
            if (mainFragment != null) {
                mainFragment.showItem(selectedItem);
            }
        }
    }

    /**
     * When the enabled flag is set, the category argument is not used and only the item's landing
     * opens.
     */
    public void showItemInCategory(@NonNull ScrapbookItem selectedItem, @NonNull CategoryItem category) {
        if (ScrapbookConstants.enabled) {
            openLanding(2, selectedItem);
        } else {
            openFromPush();
            ScrapbookMainFragment mainFragment = getMainFragment();
            if (mainFragment != null) {
                mainFragment.showItemInCategory(selectedItem, category);
            }
        }
    }

    public final void showNotificationPermissionPopup(Activity activity, boolean permissionDenied) {
        boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
        // The popup's action button calls back into onNotificationPopupAction with the same
        // permissionDenied value chosen here.
        TutorialPopupLayout notificationPopupView =
                new TutorialPopupLayout(activity, FeaturedItem.SCRAPBOOK_NOTIFICATION_PERMISSION,
                        isTablet,
                        () -> ScrapbookManager.this.onNotificationPopupAction(permissionDenied, activity));
        if (permissionDenied) {
            notificationPopupView.setActionButtonText(R.string.featured_item_scrapbook_permission_button_denied);
        } else {
            notificationPopupView.setActionButtonText(R.string.featured_item_scrapbook_permission_button);
        }

        // The popup is attached to the activity's content view.
        ViewGroup container = activity.findViewById(android.R.id.content);
        WhalePopupDialog popupDialog = new WhalePopupDialog(activity, container, notificationPopupView, true);
        popupDialog.show();
    }

    /**
     * Only a ChromeActivity with a live WindowAndroid can request permissions here; any other
     * activity, or a missing window, returns without prompting.
     */
    public final void requestNotificationPermission(Activity activity) {
        if (activity instanceof ChromeActivity) {
            ChromeActivity chromeActivity = (ChromeActivity) activity;
            WindowAndroid windowAndroid = chromeActivity.getWindowAndroid();
            if (windowAndroid == null) {
                return;
            }
            windowAndroid.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                    (permissions, grantResults) -> {
                        // An empty result array, as happens when the request is interrupted,
                        // leaves the stored grant state unchanged; otherwise the first result is
                        // saved.
                        if (grantResults.length == 0) {
                            return;
                        }
                        WhalePreferenceManager.getInstance()
                                .setPostNotificationsPermissionGranted(
                                        grantResults[0] == PackageManager.PERMISSION_GRANTED);
                    });
        }
    }

    /**
     * Three early returns come first: the account type check, a featured item that is already
     * enabled, and a missing activity. Marking the item as seen before showing keeps the popup to
     * a single showing. Example: state NOTIFICATION_DENIED shows the popup with permissionDenied
     * false, so its button requests POST_NOTIFICATIONS.
     */
    public final void maybeShowPermissionPopup() {
        if (!LoginManager.getInstance().isNaverLogin()) {
            return;
        }

        // 팝업 한번이라도 노출한 사용자 -> 스킵
        if (FeaturedItem.SCRAPBOOK_NOTIFICATION_PERMISSION.isEnabled()) {
            return;
        }

        Activity activity = activitySupplier.get();
        if (activity == null) {
            return;
        }

        int notificationState = checkNotificationPermission(activity);
        if (notificationState != NOTIFICATION_GRANTED) {

            FeaturedItem.SCRAPBOOK_NOTIFICATION_PERMISSION.markAsSeen();

            showNotificationPermissionPopup(activity,
                    notificationState == NOTIFICATION_ALLOWED_UNKNOWN);
        }
    }
}
