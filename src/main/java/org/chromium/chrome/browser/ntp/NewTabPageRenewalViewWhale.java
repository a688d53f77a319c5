package org.chromium.chrome.browser.ntp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.api.RequestorNewTabCommonResource;
import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.ntp.NewTabImageLoader;
import com.naver.whale.user.LoginManager;
import com.naver.whale.weather.WeatherWidgetContract;
import com.naver.whale.weather.WeatherWidgetFragment;
import com.naver.whale.weather.WeatherWidgetPresenter;
import com.naver.whale.widget.DigitalClockFragment;

import gen.base_module.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.chromium.base.LocaleUtils;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.ntp.scrapbook.NewTabScrapbookCoordinator;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.NtpBackgroundManager;
import org.chromium.chrome.browser.theme.ThemeSharedPrefs;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.model.NtpBackground;
import org.chromium.chrome.browser.theme.model.WhaleImage;
import org.chromium.chrome.browser.theme.setting.ThemeSettingCoordinator;
import org.chromium.chrome.browser.theme.setting.ThemeSettingPageModel;
import org.chromium.chrome.browser.theme.setting.ThemeSettingPopupLayerCoordinator;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * The new-tab page's view, one instance shared by every new-tab page (NewTabPageViewWhaleHolder):
 * the shortcuts (NewTabShortcutPage), the banner (NewTabPageBannerManager) and the strip
 * (NewTabPageStripCoordinator), the widget section (the widget mode's clock or weather) and, with
 * the page's scrapbook setting on, the scrapbook card (NewTabScrapbookCoordinator), over the chosen
 * background (NtpBackgroundManager's, through NewTabImageLoader). What the user does on it goes to
 * the page that holds it now, through its {@link NewTabPageRenewalViewDelegate}; a theme's event
 * banner opens the theme settings popup over it ({@link ThemeSettingHost}).
 */
public class NewTabPageRenewalViewWhale extends FrameLayout
        implements NewTabShortcutPage.ShortcutListener {
    /** The page that shows this view: where its taps go. */
    public interface NewTabPageRenewalViewDelegate {
        /** The shortcuts entered or left edit mode (NewTabShortcutPage.MODE_*). */
        void onShortcutModeChanged(int mode);

        void search(String query);

        void openUrlInNewTab(String url, boolean isIncognito, boolean isBackgroundTab);

        void openBookmarkEditor();

        void focusOmnibox();

        @Nullable
        StatusBarColorController getStatusBarController();

        /** Adds a shortcut for the page's tab (null id) or edits the given one. */
        void addOrEditShortcut(@Nullable BookmarkId bookmarkId);

        void loadUrl(String url);
    }

    /** The theme settings screen opened over the page asks it to go on or close. */
    public interface ThemeSettingDelegate {
        void gotoThemeSettingCurrentView();

        void removeThemeSettingMainView();
    }

    /** Hears the tab-menu icon of the theme settings screen. */
    public interface ThemeSettingListener {
        void onTabMenuIconClick(View view);
    }

    @Nullable
    public NewTabPageRenewalViewDelegate delegate;
    public NewTabShortcutPage shortcutPage;
    public ViewGroup bannerContainer;
    public ImageView thumbnailView;
    /** The chosen background, over the layout's surface colour; gone for the default theme. */
    public ImageView backgroundView;
    public ViewGroup scrapbookContainer;
    @Nullable
    public NewTabPageBannerManager bannerManager;
    /** The strip over the shortcuts (the server's strips and the what's-new one), loaded each time the page shows. */
    @Nullable
    public NewTabPageStripCoordinator stripCoordinator;
    public boolean scrapbookEnabled;
    @Nullable
    public ArrayList<Uri> themeImageUris;
    @Nullable
    public ThemeSettingPageModel.Payload themePayload;
    public Bundle state = new Bundle();
    public boolean shown;
    public boolean urlFocused;
    public boolean thumbnailDirty = true;
    public int lastResultCode;
    /** The one request for the new-tab events this view makes; null until it is shown. */
    @Nullable
    public Disposable eventRequest;

    public NewTabPageRenewalViewWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        shortcutPage = findViewById(R.id.ntp_shortcut_page);
        bannerContainer = findViewById(R.id.ntp_banner_container);
        thumbnailView = findViewById(R.id.ntp_thumbnail);
        backgroundView = findViewById(R.id.ntp_renewal_bg_image);
        if (shortcutPage != null) shortcutPage.listener = this;
        if (getContext() instanceof ChromeActivity && bannerContainer != null) {
            bannerManager = new NewTabPageBannerManager((ChromeActivity) getContext(), bannerContainer);
        }
        if (findViewById(R.id.ntp_strip_container) != null) {
            stripCoordinator = new NewTabPageStripCoordinator(this, new NewTabPageColorProvider(getContext()),
                    new NewTabPageStripCoordinator.Delegate() {
                        @Override
                        public void loadUrl(String url) {
                            if (delegate != null) delegate.loadUrl(url);
                        }

                        @Override
                        public void showWhatsNew(@Nullable Integer featuredId) {
                            if (getContext() instanceof ChromeActivity) {
                                ((ChromeActivity) getContext()).getNoticeManager().showFeaturedItem(featuredId);
                            }
                        }
                    });
        }
        scrapbookContainer = findViewById(R.id.ntp_scrapbook_container);
        widgetSection = findViewById(R.id.ntp_widget_section);
        if (WhalePreferenceManager.getInstance().isNtpScrapbookUsed()) createScrapbookCard();
        WhalePreferenceManager.getInstance().addListener(layoutSettingsListener);
    }

    /** The theme settings' layout switches (whale_using_ntp_*) and widget mode take effect on the page. */
    public final WhalePreferenceManager.SharedPreferenceChangeListener layoutSettingsListener = key -> {
        if (key != null && (key.startsWith("whale_using_ntp_") || key.equals(ThemeSharedPrefs.KEY_NTP_WIDGET_MODE))) {
            applyLayoutSettings();
        }
    };

    /** The scrapbook card, made when the page's scrapbook setting is on. */
    public void createScrapbookCard() {
        if (scrapbookContainer != null && getContext() instanceof ChromeActivity) {
            ChromeActivity activity = (ChromeActivity) getContext();
            scrapbookEnabled = true;
            scrapbookCard = new NewTabScrapbookCoordinator(scrapbookContainer,
                    new NewTabScrapbookCoordinator.Delegate() {
                        @Override
                        public void onNotification(int errorState) {}

                        @Override
                        public void openUrl(String url) {
                            if (delegate != null) delegate.loadUrl(url);
                        }

                        // An item, a category or an image opens in the scrapbook's panel.
                        @Override
                        public void openCategory(ScrapbookItem item, CategoryItem category) {
                            activity.getScrapbookManager().openCategory(category.getId());
                        }

                        @Override
                        public void openItem(ScrapbookItem item, @Nullable String url) {
                            activity.getScrapbookManager().openItem(item);
                        }

                        @Override
                        public void openImage(BelliImageItem belliImageItem) {
                            activity.getScrapbookManager().openItem(belliImageItem);
                        }
                    }, new NewTabPageColorProvider(activity));
        }
    }

    public void setDelegate(@Nullable NewTabPageRenewalViewDelegate delegate) {
        this.delegate = delegate;
    }

    /** The holder hands the shared view to a page of another activity. */
    public void reattach(Activity activity) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        reloadContent();
        onShown();
    }

    /** Reads the shortcuts again and drops a shown banner of the previous page. */
    public void reloadContent() {
        if (shortcutPage != null) {
            shortcutPage.saveShortcuts();
            shortcutPage.loadShortcuts();
        }
        if (bannerManager != null) bannerManager.resetPosition();
        thumbnailDirty = true;
    }

    public void onShown() {
        shown = true;
        setVisibility(VISIBLE);
        if (thumbnailView != null) thumbnailView.setVisibility(GONE);
        if (bannerManager != null) bannerManager.applyBannerStyle();
        applyLayoutSettings();
        showBackground();
        requestEventBanner();
        if (stripCoordinator != null) stripCoordinator.load();
        // The card lists the account's items once; the scrapbook's panel keeps it up to date.
        if (scrapbookCard != null && !scrapbookCard.hasAttachedView()) {
            scrapbookCard.setTablet(DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext()));
            scrapbookCard.setLoggedIn(LoginManager.getInstance().isLoggedIn());
        }
    }

    /**
     * Asks once for the new-tab events: the common-resource server for requester types 1 and 2, the
     * developer's test events for the others (as the strip's repository does).
     */
    public void requestEventBanner() {
        if (bannerManager == null || eventRequest != null) return;
        NewTabCommonResourcePreferencesManager prefs = NewTabCommonResourcePreferencesManager.getInstance();
        int type = prefs.getNeedsRequesterType();
        Single<NewTabEventResponse> events = type == 1 || type == 2
                ? new RequestorNewTabCommonResource().getEventData()
                : Single.fromCallable(prefs::getTestEventResponse);
        eventRequest = events.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEventBanner, error -> {});
    }

    /**
     * Shows the first banner that is within its dates (a date that doesn't parse bounds nothing) and
     * region (KR on a Korean device, GLOBAL elsewhere, any other region everywhere), valid, and not
     * closed before.
     */
    public void showEventBanner(NewTabEventResponse response) {
        if (bannerManager == null) return;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = new Date();
        String ownRegion = "kr".equalsIgnoreCase(LocaleUtils.getCountry(getContext())) ? "KR" : "GLOBAL";
        for (NewTabEventResponse.NewTabBanner banner : response.getNewTabBanners()) {
            Date begin = parseDate(format, banner.getBegin());
            Date end = parseDate(format, banner.getEnd());
            if ((begin != null && now.before(begin)) || (end != null && now.after(end))) continue;
            String region = banner.getRegion();
            boolean regional = "KR".equalsIgnoreCase(region) || "GLOBAL".equalsIgnoreCase(region);
            if (regional && !ownRegion.equalsIgnoreCase(region)) continue;
            if (bannerManager.isValidBanner(banner) && NewTabCommonResourcePreferencesManager
                    .getInstance().isBannerVisible(banner.getBannerId())) {
                bannerManager.showMatchingBanner(banner);
                return;
            }
        }
    }

    @Nullable
    private static Date parseDate(SimpleDateFormat format, String value) {
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The same tab shows the page again. */
    public void onTabReshown() {
        onShown();
    }

    public void onPaused() {
        shown = false;
        if (widget != null) widget.onHide();
        if (shortcutPage != null) shortcutPage.saveShortcuts();
    }

    /** A page let the shared view go. */
    public void onPageReleased() {
        urlFocused = false;
    }

    public void destroy() {
        delegate = null;
        WhalePreferenceManager.getInstance().removeListener(layoutSettingsListener);
        if (eventRequest != null) eventRequest.dispose();
        if (stripCoordinator != null) stripCoordinator.cancelPending();
        if (scrapbookCard != null) scrapbookCard.destroy();
        if (albumLauncher != null) albumLauncher.unregister();
        albumLauncher = null;
        if (widget != null && widget.isAdded() && !widget.getParentFragmentManager().isDestroyed()) {
            widget.getParentFragmentManager().beginTransaction().remove(widget).commitAllowingStateLoss();
        }
        widget = null;
        if (bannerManager != null) bannerManager.hide();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    /** Shows a still picture of the page (while it is being restored). */
    public void setThumbnail(@Nullable Bitmap bitmap) {
        if (thumbnailView == null) return;
        thumbnailView.setImageBitmap(bitmap);
        thumbnailView.setVisibility(bitmap == null ? GONE : VISIBLE);
    }

    public boolean isContentVisible() {
        return shown && getVisibility() == VISIBLE;
    }

    public void refreshView() {
        if (shortcutPage != null) shortcutPage.updateLayoutColumns(getResources().getConfiguration());
        thumbnailDirty = true;
        invalidate();
    }

    public View getContentView() {
        return shortcutPage;
    }

    /** The colour of the browser's bars over this page: its background. */
    public int getThemeColor() {
        return getContext().getColor(R.color.home_surface_background_color);
    }

    public boolean shouldCaptureThumbnail() {
        return thumbnailDirty;
    }

    public void captureThumbnail(Canvas canvas) {
        draw(canvas);
        thumbnailDirty = false;
    }

    public void onUrlFocused() {
        urlFocused = true;
        if (shortcutPage != null) shortcutPage.saveShortcuts();
    }

    public void onUrlUnfocused() {
        urlFocused = false;
    }

    /** The page's native-page hook: its content changed, a new thumbnail is due. */
    public void onNativePageUpdated() {
        thumbnailDirty = true;
    }

    /** Back leaves the shortcuts' edit mode first. */
    public boolean shouldHandleBackPress() {
        return shortcutPage != null && shortcutPage.mode == NewTabShortcutPage.MODE_EDIT;
    }

    public boolean onBackPressed() {
        if (!shouldHandleBackPress()) return false;
        shortcutPage.saveShortcuts();
        return true;
    }

    public void restoreState(Bundle bundle) {
        if (bundle != null) state.putAll(bundle);
    }

    public void applyStateBundle(Bundle bundle) {
        restoreState(bundle);
        reloadContent();
    }

    /** A screen started from the page returned (its result data): the shortcuts may have changed. */
    public void applyResultData(boolean isStart, Bundle bundle) {
        restoreState(bundle);
        if (!isStart) reloadContent();
    }

    public void applyResultState(boolean isStart, Bundle bundle) {
        applyResultData(isStart, bundle);
    }

    public void applyResultPayload(boolean isStart, Bundle bundle) {
        applyResultData(isStart, bundle);
    }

    public void refreshContent() {
        reloadContent();
        refreshView();
    }

    public void setThemeImageUris(@Nullable ArrayList<Uri> uris) {
        themeImageUris = uris;
        thumbnailDirty = true;
    }

    public void onResultCode(int resultCode) {
        lastResultCode = resultCode;
        if (resultCode == Activity.RESULT_OK) refreshContent();
    }

    /** A theme's banner (or campaign) opens the theme settings, bounced to the payload's theme. */
    public void applyTheme(@Nullable ThemeSettingPageModel.Payload payload) {
        themePayload = payload;
        if (!(getContext() instanceof ChromeActivity)) return;
        ChromeActivity activity = (ChromeActivity) getContext();
        if (themeSetting != null && themeSetting.isPopupShowing()) return;
        themeSetting = new ThemeSettingCoordinator(themeSettingHost, themeSettingHost,
                new NewTabPageBackPressHandler(activity.getActivityTabProvider(), this), payload);
        themeSetting.show(activity);
    }

    /**
     * Shows the chosen background, the image loader's current (or, by the change period, next)
     * picture of the background manager's theme; the default theme shows the surface colour.
     */
    public void showBackground() {
        if (backgroundView == null) return;
        if (WhaleThemeManager.getInstance().isDefaultThemeSelected()) {
            backgroundView.setImageDrawable(null);
            backgroundView.setVisibility(GONE);
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        NewTabImageLoader.getInstance().updateBackground(null, landscape, true, metrics.widthPixels,
                metrics.heightPixels, bitmap -> {
                    backgroundView.setImageBitmap(bitmap);
                    backgroundView.setVisibility(VISIBLE);
                    thumbnailDirty = true;
                    // A see-through background changes the widget's text colour.
                    if (widget != null) widget.applyTheme();
                });
    }

    /** The theme settings' layout switches: the shortcuts (favorites) and the scrapbook card. */
    public void applyLayoutSettings() {
        if (shortcutPage != null) {
            shortcutPage.setVisibility(WhalePreferenceManager.getInstance().preferences
                    .getBoolean("whale_using_ntp_favorites", true) ? VISIBLE : GONE);
            shortcutPage.updateLayoutColumns(getResources().getConfiguration());
        }
        boolean scrapbook = WhalePreferenceManager.getInstance().isNtpScrapbookUsed();
        if (scrapbook && scrapbookCard == null) createScrapbookCard();
        if (scrapbookContainer != null) scrapbookContainer.setVisibility(scrapbook ? VISIBLE : GONE);
        applyWidget();
    }

    /** The widget section (ntp_widget_section) and the widget that its container holds, or null. */
    public View widgetSection;
    @Nullable
    public NewTabPageWidgetFragment widget;

    /**
     * The widget section shows while the widget setting is on and the widget mode
     * (NtpBackgroundManager.WidgetMode, the theme settings' layout tab) names a widget: the widget of
     * that kind (1 the clock, narrow; 2 the weather, as wide as the page) is placed in
     * ntp_widget_container as one of the activity's fragments, once the page is in its window.
     */
    public void applyWidget() {
        if (widgetSection == null) return;
        int mode = WhalePreferenceManager.getInstance().isNtpWidgetUsed()
                ? WhaleThemeManager.getInstance().getNtpWidgetMode() : NtpBackgroundManager.WidgetMode.MODE_NONE;
        widgetSection.setVisibility(mode == NtpBackgroundManager.WidgetMode.MODE_NONE ? GONE : VISIBLE);
        View inner = findViewById(R.id.ntp_widget_section_inner);
        inner.getLayoutParams().width = mode == NtpBackgroundManager.WidgetMode.MODE_WIDE
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        inner.requestLayout();
        View container = findViewById(R.id.ntp_widget_container);
        if (!(getContext() instanceof FragmentActivity)
                || ((Activity) getContext()).findViewById(R.id.ntp_widget_container) != container) {
            return;
        }
        FragmentManager fragments = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (fragments.isStateSaved() || fragments.isDestroyed()) return;
        boolean placed = widget != null && widget.getView() != null && widget.getView().getParent() == container;
        if (mode == NtpBackgroundManager.WidgetMode.MODE_NONE) {
            if (widget != null) fragments.beginTransaction().remove(widget).commitNow();
            widget = null;
        } else if (!placed || widget.getWidgetType() != mode) {
            widget = createWidget(mode);
            fragments.beginTransaction().replace(R.id.ntp_widget_container, widget).commitNow();
        }
        if (widget != null && shown) widget.onShow();
    }

    private NewTabPageWidgetFragment createWidget(int mode) {
        if (mode == NtpBackgroundManager.WidgetMode.MODE_NARROW) return new DigitalClockFragment();
        WeatherWidgetFragment weather = new WeatherWidgetFragment();
        weather.weatherController = new WeatherWidgetPresenter(weather, weatherDelegate,
                (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE));
        return weather;
    }

    /**
     * The weather widget's host: the location permission through the activity's window, and a tap's
     * weather page opened by the page.
     */
    public final WeatherWidgetContract.Delegate weatherDelegate = new WeatherWidgetContract.Delegate() {
        @Override
        public void addPermissionListener(WeatherWidgetContract.LocationPermissionListener listener) {
            if (!(getContext() instanceof ChromeActivity)) return;
            ((ChromeActivity) getContext()).getWindowAndroid().requestPermissions(
                    new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                    (permissions, results) -> listener.onPermissionResult(results[0]));
        }

        @Override
        public boolean isValidRegion(String permission) {
            return getContext() instanceof ChromeActivity
                    && ((ChromeActivity) getContext()).getWindowAndroid().canRequestPermission(permission);
        }

        @Override
        public void saveRegion(String url) {
            if (delegate != null) delegate.loadUrl(url);
        }

        @Override
        public void showMessage(int messageResId) {
            Toast.makeText(getContext(), messageResId, Toast.LENGTH_SHORT).show();
        }
    };

    /** The widget is placed once the page is in the activity's window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyWidget();
    }

    /** The theme settings popup over the page, or null. */
    @Nullable
    public ThemeSettingCoordinator themeSetting;
    /** The popup's menu and current-theme popups. */
    @Nullable
    public ThemeSettingPopupLayerCoordinator themeMenu;
    /** Photos picked from the album for a background of their own. */
    @Nullable
    public ActivityResultLauncher<String> albumLauncher;
    public final ThemeSettingHost themeSettingHost = new ThemeSettingHost();

    /**
     * The theme settings popup's delegate and listener: its pages' choices show on the page, and
     * its toolbar's taps (the current theme's preview, the menu, a tablet's close button) open the
     * menu layer over it.
     */
    public class ThemeSettingHost implements ThemeSettingPageModel.Delegate, ThemeSettingPageModel.Listener,
            ThemeSettingDelegate, ThemeSettingListener, ThemeSettingPopupLayerCoordinator.PopupLayerDelegate {
        @Nullable
        @Override
        public SnackbarManager getSnackbarManager() {
            return getContext() instanceof ChromeActivity ? ((ChromeActivity) getContext()).getSnackbarManager() : null;
        }

        @Override
        public void refreshTheme() {
            showBackground();
        }

        @Override
        public void close() {
            if (themeMenu != null) themeMenu.dismissAllPopups();
            if (themeSetting != null) themeSetting.dismissAll();
            showBackground();
        }

        @Override
        public void onItemSelected(int page) {
            refreshView();
        }

        @Override
        public void onApply() {
            showBackground();
        }

        @Override
        public void onCancel() {
            showBackground();
        }

        @Override
        public void gotoThemeSettingCurrentView() {
            if (themeSetting == null || themeSetting.popupLayout == null) return;
            menu().showCurrentThemePopup(themeSetting.popupLayout.findViewById(R.id.current_theme_icon));
        }

        @Override
        public void removeThemeSettingMainView() {
            close();
        }

        @Override
        public void onTabMenuIconClick(View view) {
            menu().showMenuPopup(view);
        }

        @Override
        public void onScrapbookSettingChanged() {
            applyLayoutSettings();
        }

        /** The picked photos become a background of their own, which the page shows. */
        @Override
        public void onFromAlbumSelected() {
            if (albumLauncher == null && getContext() instanceof ChromeActivity) {
                albumLauncher = ((ChromeActivity) getContext()).getActivityResultRegistry().register(
                        "ntp_theme_album", new ActivityResultContracts.GetMultipleContents(), this::onAlbumPicked);
            }
            if (albumLauncher != null) albumLauncher.launch("image/*");
        }

        public void onAlbumPicked(List<Uri> uris) {
            List<WhaleImage> images = new ArrayList<>();
            for (Uri uri : uris) images.add(new WhaleImage(uri));
            NtpBackgroundManager manager = WhaleThemeManager.getInstance().getNtpBackgroundManager();
            NtpBackground background = manager.addUserPhotos(images);
            if (background == null) return;
            manager.applyUserBackground(background);
            close();
        }

        @Override
        public void onPopupLayerDismissed() {}

        // Both the delegate's and the listener's Parcelable defaults: the host carries no state.
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {}

        @Override
        public String getCurrentThemeName() {
            return WhaleThemeManager.getInstance().getNtpBackgroundManager().getCurrentBackground()
                    .getBackgroundThemeName();
        }

        private ThemeSettingPopupLayerCoordinator menu() {
            if (themeMenu == null) {
                themeMenu = new ThemeSettingPopupLayerCoordinator(getContext(),
                        WhaleThemeManager.getInstance().getNtpBackgroundManager(), this);
            }
            return themeMenu;
        }
    }

    @Override
    public void onShortcutClicked(String url) {
        if (delegate != null) delegate.loadUrl(url);
    }

    @Override
    public void onShortcutMoved(View itemView) {
        thumbnailDirty = true;
    }

    @Override
    public void onModeChanged(int mode) {
        if (delegate != null) delegate.onShortcutModeChanged(mode);
    }

    /** The page's scrapbook card (the scrapbook panel updates it); null with the page's scrapbook setting off. */
    @Nullable
    public NewTabScrapbookCoordinator scrapbookCard;
}
