/*
 * Lays out a context menu that pairs an optional preview (a web page in a floating tab, or a
 * fetched image) with the list of menu items. On portrait phones the two are stacked vertically;
 * in landscape or on tablets they sit side by side. updatePreviewState runs the usual sequence:
 * updateDimensions measures the free space, updateListHeight sizes the list, the preview is
 * switched on if it fits, and updateLayout arranges the views. After the list's next layout,
 * updateLayout starts loadLinkPreview, while an image preview's callback reruns updateLayout and
 * defers sizeImagePreview until the image is laid out. Shared flags (previewActive,
 * previewEnabled, imageSized, tabLoaded) gate each step, and detaching logs preview statistics,
 * destroys the preview tab and its window, and drops listeners.
 */
package org.chromium.chrome.browser.contextmenu;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.log.NLogWrapper;
import com.naver.whale.log.WLog;
import com.naver.whale.webview.ContentSurfaceViewHolder;
import com.naver.whale.webview.FloatingTab;

import java.net.MalformedURLException;
import java.net.URL;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.content.ContentUtils;
import org.chromium.chrome.browser.lifecycle.LifecycleObserver;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarProgressBar;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.components.embedder_support.contextmenu.ContextMenuNativeDelegate;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.ActivityWindowAndroid;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContentDelegateImpl;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.PreviewGestureListener;
import unnamed.PreviewTabObserver;
import unnamed.PreviewToggleListener;

public class ContextMenuContainer extends LinearLayout
        implements WhaleThemeManager.NightModeListener, LifecycleObserver {

    /**
     * Serves both as adapter position 0 and as the ignored size in the UNSPECIFIED measure specs
     * used to measure the first row.
     */
    public static final int DEFAULT_VALUE = 0;

    public final Activity activity;

    /**
     * Pixel sizes from resources; updateDimensions subtracts each one twice (once per side) from
     * the free space and sets them as this view's margins.
     */
    public final int horizontalMargin;
    public final int verticalMargin;

    /**
     * Set by updatePreviewState when a preview fits and has a usable URL, and cleared by
     * loadLinkPreview when the link cannot be previewed; isPreviewVisible also requires
     * previewEnabled.
     */
    public boolean previewActive = false;
    /**
     * Set once loadLinkPreview starts loading, so later layout passes never create a second
     * preview tab.
     */
    public boolean tabLoaded = false;
    /**
     * Becomes true once sizeImagePreview has fixed the preview to the image's on-screen size; from
     * then on the layouts wrap the container instead of stretching it.
     */
    public boolean imageSized = false;
    public boolean isPortrait = false;
    /**
     * Read once from the user preference at construction; updateLayout receives it as
     * previewVisible, so it picks between the shown-preview and hidden-preview header.
     */
    public boolean previewEnabled = WhalePreferenceManager.getInstance().isTabularContextMenuPreview();
    public boolean inMultiWindowMode = false;
    /**
     * Raised when an image is ready to be sized; updateLayout consumes it and registers a single
     * global-layout listener that calls sizeImagePreview.
     */
    public boolean awaitingImageLayout = false;
    public boolean dismissed = false;
    public boolean isTablet = false;

    /**
     * Dwell logging in onDetachedFromWindow happens only while this is nonzero; it holds an
     * elapsedRealtime timestamp.
     */
    public long previewStartTime = 0;
    public boolean previewStarted = false;
    public boolean scrolled = false;
    public boolean toggled = false;
    /**
     * closedBy, scrolled and toggled are reported as-is in the detach log.
     */
    public String closedBy = "close";

    public String linkUrl;
    public String imageUrl;
    public boolean linkPreview;
    public boolean imagePreview;
    public ContextMenuNativeDelegate contextMenuDelegate;
    /** The dialog the menu shows in (set by whoever shows it). */
    public android.app.Dialog menuDialog;

    /**
     * Height of the first adapter row, measured unconstrained; all list heights assume every row
     * is this tall.
     */
    public int itemHeight = 0;
    /**
     * Free width and height inside the parent after both margins, as computed by updateDimensions.
     */
    public int availableWidth = 0;
    public int availableHeight = 0;
    public boolean hasMeasuredItem = false;
    /**
     * Rows shown in a stacked layout: 5 by default, or 3 when updateListHeight finds too little
     * room for the preview.
     */
    public int visibleItemCount = 5;
    /**
     * Height of all rows plus vertical padding, before any cap on visible rows.
     */
    public int listHeight = 0;

    /**
     * Added to each preview tab in loadLinkPreview and removed from it on detach.
     */
    public final PreviewTabObserver tabObserver = new PreviewTabObserver(this);

    /**
     * Non-null only from a successful loadLinkPreview until detach.
     */
    public FloatingTab previewTab;

    public final LinearLayout topContainer;
    public final TextView headerText;
    public final TextView headerBlank;
    public final TextView headerButton;
    public final LinearLayout hiddenLayout;
    public final TextView hiddenHeaderText;
    public final View divider;
    public final ImageView headerImage;
    public final ContentSurfaceViewHolder webViewHolder;
    public final ViewGroup webViewContainer;
    public final ContextMenuListView listView;
    public ToolbarProgressBar progressBar;

    /**
     * The context must be an Activity, or the cast below throws; all child lookups rely on the
     * inflated container layout.
     */
    public ContextMenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        verticalMargin = getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_vertical_margin);
        horizontalMargin = getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_horizontal_margin);

        activity = (Activity) getContext();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(ContextMenuLayouts.revamped_context_menu_container, this, true);

        if (activity instanceof AppCompatActivity) {
            WhaleThemeManager.getInstance().syncActivityNightMode((AppCompatActivity) activity);
        }

        topContainer = findViewById(ContextMenuIds.context_top_container);
        headerText = findViewById(ContextMenuIds.context_header_text);
        headerBlank = findViewById(ContextMenuIds.context_header_blank);
        headerButton = findViewById(ContextMenuIds.context_header_button);
        hiddenLayout = findViewById(ContextMenuIds.context_hidden_layout);
        hiddenHeaderText = findViewById(ContextMenuIds.context_hidden_header_text_view);
        divider = findViewById(ContextMenuIds.context_divider);
        headerImage = findViewById(ContextMenuIds.context_header_image);
        webViewHolder = findViewById(ContextMenuIds.context_web_view);
        webViewHolder.attachToActivity(activity, false);
        webViewContainer = findViewById(ContextMenuIds.context_web_view_container);
        listView = findViewById(ContextMenuIds.context_selectable_items);

        // The stub inflates once, replaces itself with the toolbar holder, and the progress bar is
        // looked up inside that holder.
        if (progressBar == null) {
            ViewStub stub = findViewById(ContextMenuIds.progress_bar_stub_for_context_menu);
            ViewGroup mToolbarHolder = (ViewGroup) stub.inflate();
            progressBar = mToolbarHolder.findViewById(ContextMenuIds.toolbar_progress_bar);
        }

        // Orientation is captured once here; usesWideLayout and the width caps read this stored
        // value.
        isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Returning true consumes every touch on the preview area, so it never reaches the parent
        // views.
        topContainer.setOnTouchListener((v, event) -> true);
        topContainer.setClipToOutline(true);
        topContainer.setElevation(getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_shadow));
        listView.setElevation(getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_shadow));
        // Shadow colors for outlines need API 28; on older versions the default shadow color
        // stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int mShadowColor = getContext().getColor(ContextMenuColors.context_menu_preview_shadow_color);
            int mShadowColorForList = getContext().getColor(ContextMenuColors.context_menu_list_shadow_color);
            topContainer.setOutlineAmbientShadowColor(mShadowColor);
            topContainer.setOutlineSpotShadowColor(mShadowColor);
            listView.setOutlineAmbientShadowColor(mShadowColorForList);
            listView.setOutlineSpotShadowColor(mShadowColorForList);
        }

        inMultiWindowMode = activity.isInMultiWindowMode();

        WLog.logScreen("contextMenu");
        isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
    }

    public static String getHost(String url) {
        if (!URLUtil.isNetworkUrl(url)) return url;

        URL uri;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            return url;
        }
        return uri.getHost();
    }

    /**
     * The view must carry LinearLayout.LayoutParams, or the cast throws.
     */
    public static int getVerticalMargins(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        return params.topMargin + params.bottomMargin;
    }

    /**
     * Picks one of three header states (preview off; on and shown; on but hidden by the user),
     * then picks a stacked or side-by-side arrangement, then sizes the list.
     */
    public final void updateLayout(boolean previewVisible) {
        // Only an active preview gets the toggle listener; otherwise any earlier listener is
        // cleared.
        headerButton.setOnClickListener(!previewActive ? null : new PreviewToggleListener(this));

        if (!previewActive) {
            headerButton.setText(ContextMenuStrings.contextmenu_preview_false);
            headerBlank.setVisibility(VISIBLE);
            headerText.setVisibility(GONE);
            hiddenLayout.setVisibility(GONE);
            divider.setVisibility(GONE);

            // linkPreview decides which preview view is hidden: the web container for links, the
            // image for everything else.
            if (linkPreview) {
                webViewContainer.setVisibility(GONE);
            } else {
                headerImage.setVisibility(GONE);
            }
        } else if (previewVisible) {
            headerButton.setText(ContextMenuStrings.contextmenu_preview_disable);
            headerBlank.setVisibility(GONE);
            headerText.setVisibility(VISIBLE);
            hiddenLayout.setVisibility(GONE);
            divider.setVisibility(VISIBLE);

            if (linkPreview) {
                webViewContainer.setVisibility(VISIBLE);
            } else {
                headerImage.setVisibility(VISIBLE);
            }
        } else {
            headerButton.setText(ContextMenuStrings.contextmenu_preview_enable);
            headerBlank.setVisibility(VISIBLE);
            headerText.setVisibility(GONE);
            hiddenLayout.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);

            if (linkPreview) {
                webViewContainer.setVisibility(GONE);
            } else {
                headerImage.setVisibility(GONE);
            }
        }

        LinearLayout.LayoutParams topContainerParams = (LayoutParams) topContainer.getLayoutParams();
        LinearLayout.LayoutParams listParams = (LayoutParams) listView.getLayoutParams();
        final int itemMargin = getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_list_view_margin);
        // Stacked layout, used when no preview shows or on a portrait phone.
        if (!isPreviewVisible() || !usesWideLayout()) {
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            getLayoutParams().height = availableHeight;

            topContainerParams.width = imageSized ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            // A stretching preview takes the height the list leaves over through weight 1 with
            // zero height, while a sized image just wraps.
            if (isPreviewVisible() && !imageSized) {
                topContainerParams.height = 0;
                topContainerParams.weight = 1;
            } else {
                topContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                topContainerParams.weight = 0;
            }

            // The list sits centered below the preview, with no start margin.
            listParams.gravity = Gravity.CENTER_HORIZONTAL;
            listParams.topMargin = itemMargin;
            listParams.setMarginStart(0);
            listParams.resolveLayoutDirection(getLayoutDirection());
        } else {
            // Preview and list side by side.
            setOrientation(HORIZONTAL);
            // Side-by-side layout: preview first, list to its end, both aligned to the top.
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

            getLayoutParams().height = availableHeight;

            {
                int width;
                if (imageSized) {
                    width = LayoutParams.WRAP_CONTENT;
                } else {
                    // Example: availableWidth 1000, preview margins 16+16, list width 300 and list
                    // margin 12 leave 656; on a phone with availableHeight 700 this is capped at
                    // round(700 × 0.842105263) = 589.
                    width = availableWidth;
                    {
                        LayoutParams params = (LayoutParams) topContainer.getLayoutParams();
                        width -= params.leftMargin + params.rightMargin;
                    }
                    {
                        LayoutParams params = (LayoutParams) listView.getLayoutParams();
                        width -= params.width;
                    }

                    width -= getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_list_view_margin);

                    // Landscape tablets are capped by a resource width, while portrait tablets
                    // keep the full remainder.
                    if (isTablet) {
                        if (!isPortrait) {
                            width = Math.min(width, getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_top_container_width_land_tablet));
                        }
                    } else {
                        // Keep the preview no wider than a fixed share of the available height.
                        width = Math.min(width, Math.round(availableHeight * 0.842105263f));
                    }
                }

                topContainerParams.width = width;
            }

            // A sized image wraps; tablets are limited to the smaller of availableHeight and a
            // resource maximum; phones fill the height.
            topContainerParams.height = imageSized ? ViewGroup.LayoutParams.WRAP_CONTENT : isTablet ? Math.min(availableHeight, getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_top_container_max_height_tablet)) : ViewGroup.LayoutParams.MATCH_PARENT;
            topContainerParams.weight = 0;

            // The start margin now separates list from preview, and resolving the layout direction
            // maps it to the correct side in right-to-left locales.
            listParams.gravity = Gravity.NO_GRAVITY | Gravity.TOP;
            listParams.topMargin = 0;
            listParams.setMarginStart(itemMargin);
            listParams.resolveLayoutDirection(getLayoutDirection());
        }

        // An unsized image fills the container so the ImageView scales it to fit; sizeImagePreview
        // later reads that scale from the image matrix.
        if (imagePreview && !imageSized) {
            headerImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            headerImage.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (awaitingImageLayout) {
                awaitingImageLayout = false;
                // sizeImagePreview returns at once after imageSized is set, so later layout passes
                // that reach it again change nothing.
                headerImage.getViewTreeObserver().addOnGlobalLayoutListener(this::sizeImagePreview);
            }
        }

        topContainer.requestLayout();

        final ListAdapter adapter = listView.getAdapter();
        // Example: itemHeight 48, 7 rows and padding 8+8 give listHeight 352; a stacked layout
        // showing a preview caps it at getListHeightForItems(5) = 286.
        if ((adapter != null) && !adapter.isEmpty()) {
            View measureView = adapter.getView(DEFAULT_VALUE, null, listView);
            measureView.measure(MeasureSpec.makeMeasureSpec(DEFAULT_VALUE, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(DEFAULT_VALUE, MeasureSpec.UNSPECIFIED));
            int baseHeight = listView.getPaddingTop() + listView.getPaddingBottom();
            itemHeight = measureView.getMeasuredHeight();
            listHeight = (itemHeight * adapter.getCount()) + baseHeight;

            {
                int height = listHeight;

                if (isPreviewVisible() && !usesWideLayout()) {
                    height = Math.min(height, getListHeightForItems(visibleItemCount));
                }

                listView.getLayoutParams().height = height;
            }

            // The listener removes itself after the next layout and starts the link preview once
            // the list has its size; loadLinkPreview does nothing for image previews or an already
            // loaded tab.
            listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadLinkPreview();
                }
            });
        }

        // Unless a preview is visible, the top container takes the list's width so the header
        // lines up with the list.
        if (previewEnabled && previewActive) return;
        else topContainer.getLayoutParams().width = listView.getLayoutParams().width;
    }

    /**
     * Runs at most once (guarded by imageSized), and only when an enabled, active preview already
     * holds a drawable.
     */
    public final void sizeImagePreview() {
        if (imageSized) return;
        if (!previewActive) return;
        if (headerImage.getDrawable() == null) return;
        if (!previewEnabled) return;

        imageSized = true;

        // Size the preview to the image as it is scaled on screen.
        float[] imageValues = new float[9];
        headerImage.getImageMatrix().getValues(imageValues);
        int width = Math.round(headerImage.getDrawable().getIntrinsicWidth() * imageValues[Matrix.MSCALE_X]);
        int height = Math.round(headerImage.getDrawable().getIntrinsicHeight() * imageValues[Matrix.MSCALE_Y]);

        headerImage.getLayoutParams().width = width;
        headerImage.getLayoutParams().height = height;
        topContainer.getLayoutParams().width = width;
        topContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Stacked layouts shrink to their content; side by side keeps availableHeight.
        if (!isPreviewVisible() || !usesWideLayout()) {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        requestLayout();
    }

    /**
     * Uses the insets the root window reports for the given type mask; before root insets exist,
     * it derives them from the visible display frame.
     */
    public final Rect getContentInsets() {
        View decor = activity.getWindow().getDecorView();

        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets != null) {
            Insets rect = insets.getInsets(519);
            return new Rect(rect.left, rect.top, rect.right, rect.bottom);
        }

        // Without root insets, derive them from the visible display frame.
        Rect windowVisible = new Rect();
        // Example: a 1080×2400 display with visible frame (0, 80, 1080, 2300) gives insets (0, 80,
        // 0, 100); negative results clamp to 0.
        decor.getWindowVisibleDisplayFrame(windowVisible);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Rect(Math.max(0, windowVisible.left), Math.max(0, windowVisible.top), Math.max(0, metrics.widthPixels - windowVisible.right), Math.max(0, metrics.heightPixels - windowVisible.bottom));
    }

    public final boolean hasRoomForPreview() {
        // Wide layouts compare widths against availableWidth; stacked layouts check the height
        // left above a five-row list.
        if (usesWideLayout()) {
            int listWidth = listView.getLayoutParams().width;
            int width = listView.getLayoutParams().width;
            {
                LayoutParams params = (LayoutParams) listView.getLayoutParams();
                width += params.leftMargin + params.rightMargin;
            }
            return width + listWidth < availableWidth;
        } else {
            // Example: availableHeight 1000, list margins 12 and a 286-pixel list leave 702, at
            // least 286 × 1.4615384 ≈ 418, so the preview fits.
            int height = getListHeightForItems(visibleItemCount);
            return availableHeight - getVerticalMargins(listView) - height >= height * 1.4615384f;
        }
    }

    /**
     * Any tablet, or a phone held in landscape, uses the side-by-side arrangement.
     */
    public final boolean usesWideLayout() {
        return !isPortrait || isTablet;
    }

    public final boolean isPreviewVisible() {
        return previewEnabled && previewActive;
    }

    public final void loadImagePreview() {
        // Skipped when there is no image URL, the preview is inactive, or the menu is previewing a
        // link instead.
        if (TextUtils.isEmpty(imageUrl)) return;

        if (!previewActive) return;

        if (linkPreview) return;

        // The requested size is half of availableWidth, or a resource maximum if updateDimensions
        // has not produced a width yet.
        int imageSize = availableWidth > 0 ?
                availableWidth / 2 :
                getResources().getDimensionPixelSize(ContextMenuDimens.context_menu_image_preview_max_size);

        // Once the bitmap shows, awaitingImageLayout makes the updateLayout call register
        // sizeImagePreview for the next layout pass.
        Callback<android.graphics.Bitmap> callback = bitmap -> {
            // The image shows, and is sized once it is laid out.
            headerImage.setImageBitmap(bitmap);
            headerImage.setVisibility(VISIBLE);
            awaitingImageLayout = true;
            updateLayout(previewEnabled);
        };
        // contextMenuDelegate must be a ContextMenuNativeDelegateImpl, or the cast throws; nothing
        // is requested once its pointer is zero.
        ContextMenuNativeDelegateImpl delegate = (ContextMenuNativeDelegateImpl) contextMenuDelegate;
        long nativePointer = delegate.nativePointer;
        if (nativePointer != 0L) {
            N.VIIJOOO(2, imageSize, imageSize, nativePointer, delegate, delegate.renderFrameHost, callback);
        }
    }

    public final void loadLinkPreview() {
        // Proceeds only for an active link preview whose tab has not been loaded yet.
        if (!previewActive) return;

        if (tabLoaded) return;

        if (!linkPreview) return;

        BottomSheetController bottomSheet = null;
        if (activity instanceof ChromeActivity) {
            bottomSheet = ((ChromeActivity) activity).getBottomSheetController();
        }

        WindowAndroid windowAndroid = webViewHolder.windowAndroid;
        Profile profile = activity instanceof ChromeActivity ? ((ChromeActivity) activity).getProfileSupplier().get() : null;
        previewTab = new FloatingTab(activity, windowAndroid, profile, 3);
        // Internal-scheme URLs, and hosts without a bottom sheet controller, abandon the preview
        // in the else branch.
        if (!UrlUtilities.isInternalScheme(linkUrl) && bottomSheet != null) {
            BottomSheetControllerProvider.attach(windowAndroid, bottomSheet);
            if (previewTab.getWebContents() != null) {
                String userAgent = ContentUtils.a();
                previewTab.getWebContents().Z1(userAgent);
            }

            previewTab.Q(true);
            previewTab.U0(true);

            previewTab.setSurfaceHolder(webViewHolder);

            previewTab.addObserver(tabObserver);
            ContentView webView = previewTab.d();
            if (webView != null) {
                PreviewGestureListener listener = new PreviewGestureListener(this);
                GestureDetector gestureDetector = new GestureDetector(activity, listener);
                // The gesture detector only watches touches; returning false lets the web view
                // still handle them.
                webView.setOnTouchListener((v, event) -> {
                    gestureDetector.onTouchEvent(event);
                    return false;
                });
                // Overscroll effects are turned off in both directions inside the preview.
                webView.setOverscrollHandler(null);
                ContentDelegateImpl webContentDelegate = (ContentDelegateImpl) webView.delegate;
                if (webContentDelegate != null) {
                    webContentDelegate.horizontalOverscroll = false;
                }
                if (webContentDelegate != null) {
                    webContentDelegate.verticalOverscroll = false;
                }
            }
        } else {
            // Clearing previewActive removes the preview from later layouts, and the null tab
            // skips the load below.
            previewActive = false;
            previewTab.destroy();
            previewTab = null;
        }

        if (previewTab != null) {
            previewTab.loadUrl(new LoadUrlParams(linkUrl, 0));
            previewTab.setContentVisible(true);
            webViewContainer.setVisibility(VISIBLE);
            webViewHolder.renderView.surfaceViewHelper.surfaceView.setVisibility(VISIBLE);
            // Puts the SurfaceView above its window so the rendered page is not hidden behind the
            // menu's views.
            webViewHolder.renderView.surfaceViewHelper.surfaceView.setZOrderOnTop(true);
            tabLoaded = true;
        }
    }

    /**
     * With initial set, a link preview is not loaded here but through the listener that
     * updateLayout registers. Without useAnimation no preview starts, and this method never clears
     * previewActive.
     */
    public final void updatePreviewState(boolean initial, boolean useAnimation) {
        updateDimensions();
        updateListHeight();

        if (useAnimation && hasRoomForPreview()) {
            if (linkPreview) {
                if (URLUtil.isNetworkUrl(linkUrl)) {
                    previewActive = true;
                    previewStarted = true;
                    if (previewEnabled && !initial) loadLinkPreview();
                }
            } else if (imagePreview && !TextUtils.isEmpty(imageUrl)) {
                previewActive = true;
                previewStarted = true;
                if (previewEnabled) {
                    // An image that is already set only needs sizing after layout; otherwise it
                    // stays hidden until loadImagePreview's callback shows it.
                    if (headerImage.getDrawable() == null) {
                        headerImage.setVisibility(GONE);
                        loadImagePreview();
                    } else {
                        awaitingImageLayout = true;
                    }
                }
            }
        }

        updateLayout(previewEnabled);
    }

    /**
     * Measures the first row, picks 5 or 3 visible rows for stacked layouts, and caps the list at
     * that many rows.
     */
    public final void updateListHeight() {
        final ListAdapter adapter = listView.getAdapter();
        int recommendedChildHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        int recommendedListHeight;
        if ((adapter != null) && !adapter.isEmpty()) {
            View measureView = adapter.getView(DEFAULT_VALUE, null, listView);
            measureView.measure(MeasureSpec.makeMeasureSpec(DEFAULT_VALUE, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(DEFAULT_VALUE, MeasureSpec.UNSPECIFIED));
            itemHeight = measureView.getMeasuredHeight();

            {
                visibleItemCount = 5;

                // Show fewer items when the preview would not fit above the list.
                if (!usesWideLayout()) {
                    int defaultHeight = getListHeightForItems(visibleItemCount);

                    // Example: itemHeight 48, padding 8 and availableHeight 700 with margins 12:
                    // 700 − 12 − 286 = 402 < 418, so 3 rows are shown (190 pixels).
                    boolean hasRoom = availableHeight - getVerticalMargins(listView) - defaultHeight >= defaultHeight * 1.4615384f;
                    if (!hasRoom) visibleItemCount = 3;
                }
            }

            recommendedListHeight = itemHeight * adapter.getCount() + recommendedChildHeight;
            recommendedListHeight = Math.min(recommendedListHeight, getListHeightForItems(visibleItemCount));
        } else {
            // A missing or empty adapter gives the list zero height.
            recommendedListHeight = 0;
        }

        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        listView.measure(widthSpec, heightSpec);
        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        lp.height = recommendedListHeight;
        listView.setLayoutParams(lp);
    }

    public final void updateDimensions() {
        int height;
        {
            View parent = getParent() instanceof View ? (View) getParent() : null;
            // Prefers the parent's measured size minus its padding; before the parent is measured,
            // falls back to the display size minus the window insets.
            if (parent != null && parent.getMeasuredHeight() > 0) {
                height = parent.getMeasuredHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
            } else {
                Rect contentInsets = getContentInsets();
                height = Math.max(0, getResources().getDisplayMetrics().heightPixels - contentInsets.top - contentInsets.bottom);
            }

            availableHeight = Math.max(0, height - verticalMargin * 2);
        }

        int width;
        {
            View parent = getParent() instanceof View ? (View) getParent() : null;
            if (parent != null && parent.getMeasuredWidth() > 0) {
                width = parent.getMeasuredWidth() - parent.getPaddingStart() - parent.getPaddingEnd();
            } else {
                Rect contentInsets = getContentInsets();
                width = Math.max(0, getResources().getDisplayMetrics().widthPixels - contentInsets.left - contentInsets.right);
            }

            // Example: parent width 1080, no padding and horizontalMargin 24 give availableWidth
            // 1032; results never go below 0.
            availableWidth = Math.max(0, width - horizontalMargin * 2);
        }

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = availableHeight;
        params.width = availableWidth;

        // Margins are applied only when the parent's layout params support them.
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) params;
            margins.topMargin = verticalMargin;
            margins.bottomMargin = verticalMargin;
            margins.leftMargin = horizontalMargin;
            margins.rightMargin = horizontalMargin;
        }

        requestLayout();
    }

    public final int getListHeightForItems(int count) {
        // Only the top padding counts, plus count full rows and four-fifths of another: with
        // padding 8 and itemHeight 48, 5 rows give 8 + 240 + 38 = 286.
        return listView.getPaddingTop() + (itemHeight * count) + Math.round(itemHeight * 0.8f);
    }

    @Override
    public final void onAttachedToWindow() {
        // Registration here is paired with the unregistration in onDetachedFromWindow.
        if (activity instanceof ChromeActivity) {
            ((ChromeActivity) activity).getLifecycleDispatcher().register(this);
        }

        WhaleThemeManager.getInstance().addNightModeListenerAndNotify(this);

        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Dwell is logged only when a preview started and a start time was recorded: whole
        // seconds, reported as "60+" above 60 (75 s gives "60+"), and sent twice with the final
        // flag false and then true.
        if (previewStarted && previewStartTime != 0) {
            long dwell = (SystemClock.elapsedRealtime() - previewStartTime) / 1000;
            // Resetting the start time keeps a later detach from logging again.
            previewStartTime = 0;

            try {
                JSONObject object = new JSONObject();
                object.put("preview", previewEnabled ? "on" : "off");
                object.put("dwell", dwell > 60 ? "60+" : String.valueOf(dwell));
                object.put("closedBy", closedBy);
                object.put("scrolled", scrolled);
                object.put("toggled", toggled);

                String action = imagePreview ? "image_preview" : "link_preview";
                String status = object.toString();
                NLogWrapper.INSTANCE.logAction("contextMenu", action, "status", status, false);
                NLogWrapper.INSTANCE.logAction("contextMenu", action, "status", status, true);
            } catch (JSONException ignored) {
            }
        }

        if (activity instanceof ChromeActivity) {
            ((ChromeActivity) activity).getLifecycleDispatcher().unregister(this);
        }

        {
            // Teardown order: touch listener removed, content hidden, observer removed, surface
            // detached, and only then the tab destroyed.
            if (previewTab != null) {
                View webView = previewTab.d();
                if (webView != null) {
                    webView.setOnTouchListener(null);
                }

                previewTab.setContentVisible(false);
                previewTab.removeObserver(tabObserver);
                previewTab.detachSurfaceHolder();
                previewTab.destroy();
                previewTab = null;
            }

            ContentSurfaceViewHolder contentSurfaceViewHolder = webViewHolder;
            // The holder's window must be an ActivityWindowAndroid for the cast; it is
            // unregistered from application-status callbacks, destroyed, and nulled so a repeated
            // detach skips it.
            WindowAndroid windowAndroid = contentSurfaceViewHolder.windowAndroid;
            if (windowAndroid != null) {
                ActivityWindowAndroid activityWindow = (ActivityWindowAndroid) windowAndroid;
                ApplicationStatus.unregisterActivityStateListener(activityWindow);
                ApplicationStatus.unregisterWindowFocusChangedListener(activityWindow);
                contentSurfaceViewHolder.windowAndroid.destroy();
                contentSurfaceViewHolder.windowAndroid = null;
            }
        }

        // Drops the dialog, adapter and click listener so the detached view keeps no references to
        // them.
        menuDialog = null;
        listView.setAdapter(null);
        listView.setOnItemClickListener(null);

        WhaleThemeManager.getInstance().removeNightModeListener(this);

        super.onDetachedFromWindow();
    }

    /**
     * The first call (made when the container registers) only records it; a later change of the
     * dark theme closes the menu's dialog.
     */
    @Override
    public final void onNightModeChanged(boolean enabled) {
        if (dismissed) {
            if (menuDialog != null) {
                menuDialog.dismiss();
            }
        }

        dismissed = true;
    }
}
