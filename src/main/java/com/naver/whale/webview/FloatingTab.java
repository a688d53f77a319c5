/*
 * Hosts a browser tab whose page is shown inside a ContentSurfaceViewHolder supplied from outside.
 * setSurfaceHolder attaches the tab's content view to the holder and registers for info bar and
 * keyboard events; detachSurfaceHolder reverses each step and destroys the holder. Info bars,
 * except translate compact bars, are reparented into a bottom container that a popup shows at the
 * bottom of the window. The popup is dismissed when the last info bar goes. Visibility calls and
 * destroy do nothing to the page view while no holder is attached.
 */
package com.naver.whale.webview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.Map;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.content.WebContentsFactory;
import org.chromium.chrome.browser.infobar.InfoBarContainer;
import org.chromium.chrome.browser.infobar.TranslateCompactInfoBar;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.ui.BottomContainer;
import org.chromium.components.infobars.InfoBar;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.WindowAndroid;

public class FloatingTab extends TabImpl implements
        InfoBarContainer.InfoBarContainerObserver, KeyboardVisibilityDelegate.KeyboardVisibilityListener{
    /**
     * Popup anchored at the window's bottom-start; its content is bottomContainer, full width and
     * wrapping its height.
     */
    public final PopupWindow popupWindow;
    public final BottomContainer bottomContainer;
    public Context context;
    public int tabType;
    /**
     * Only stored and read here.
     */
    public boolean fullscreenPending;
    /**
     * Keys are matched against URLs with the query removed; values are not read here.
     */
    public Map<String, String> hiddenUrls;
    /** The view that shows this tab's page; null while the tab shows nowhere. */
    public ContentSurfaceViewHolder surfaceHolder;

    @Override
    public int getLaunchType() {
        return 2;
    }

    public FloatingTab(
            Context context,
            WindowAndroid windowAndroid,
            Profile profile,
            int tabType) {
        this(context, windowAndroid, profile, null, tabType);
        // Loads the native new tab page with the given load flags once construction has finished.
        loadUrl(new LoadUrlParams("chrome-native://newtab/", 67108864));
    }

    public FloatingTab(
            Context context,
            WindowAndroid windowAndroid,
            Profile profile,
            WebContents webContents,
            int tabType) {
        super(0, profile, 2);
        this.tabType = tabType;
        this.context = context;

        if (webContents == null) {
            webContents = WebContentsFactory.a(profile, true, false);
        }

        // The context must be a ChromeActivity, because it supplies the tab delegate factory; any
        // other context fails this cast.
        ChromeActivity activity = (ChromeActivity) this.context;

        updateWindowAndroid(windowAndroid);
        initialize(null, null, null, null, webContents, activity.createTabDelegateFactory(), false, null, false);

        l2(true);

        webContents.KK(false);
        webContents.nk(windowAndroid);

        popupWindow = new PopupWindow(context, null, android.R.attr.textSelectHandleWindowStyle);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        bottomContainer = new BottomContainer(context, null);
        bottomContainer.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        popupWindow.setContentView(bottomContainer);
    }

    @Override
    public int V1() {
        // Reports the tabType given at construction.
        return tabType;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onInfoBarContainerShownRatioChanged(InfoBarContainer container, float top) {

    }

    @Override
    public void onInfoBarContainerAttachedToWindow(boolean isAnimationOver) {

    }

    @Override
    public void o(boolean shown) {
        // Hides the bottom container while shown is true and shows it otherwise.
        if (bottomContainer != null) {
            bottomContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    public void detachSurfaceHolder() {
        // Safe to call repeatedly: with no holder attached it returns at once.
        if (this.surfaceHolder == null) return;
        InfoBarContainer container = InfoBarContainer.u(this);
        if (container != null) {
            // Unregisters exactly what setSurfaceHolder registered when an info bar container
            // exists.
            KeyboardVisibilityDelegate.getInstance().removeKeyboardVisibilityListener(this);
            container.removeObserver(this);
        }
        WebContents webContents = getWebContents();
        if (webContents != null) {
            this.surfaceHolder.removeView(webContents.wx().getContainerView());
        }
        // The content view is removed before the holder is destroyed, and the field is cleared
        // last so later visibility calls become no-ops.
        this.surfaceHolder.destroy();
        this.surfaceHolder = null;
    }

    @Override
    public void onAddInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isFirst) {
        // Translate compact bars are left where they are; every other bar moves into the popup's
        // container, and the popup is shown.
        if (infoBar instanceof TranslateCompactInfoBar) {
            return;
        }
        container.setParentView(bottomContainer);
        popupWindow.showAtLocation(bottomContainer, Gravity.START | Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onRemoveInfoBar(InfoBarContainer container, InfoBar infoBar, boolean isLast) {
        // Dismisses only once the last bar is removed and only if the popup is showing.
        if (isLast && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isFullscreenPending() {
        return fullscreenPending;
    }

    public void setFullscreenPending(boolean isFullscreenPending) {
        this.fullscreenPending = isFullscreenPending;
    }

    public void setHiddenUrls(Map<String, String> urls) {
        this.hiddenUrls = urls;
    }

    public boolean isHiddenUrl(String url) {
        // Example: "page?id=1" is looked up as "page"; anything after a '#' is kept. Empty or null
        // input, or no map, gives false.
        String newUrl = url;
        if (TextUtils.isEmpty(newUrl)) {
            return false;
        }
        int index = url.indexOf('?');
        if (index >= 0) {
            newUrl = url.substring(0, index);
        }
        return hiddenUrls != null && hiddenUrls.containsKey(newUrl);
    }

    /**
     * Also toggles input handling and the tab's shown state; setSurfaceVisible changes only the
     * surface.
     */
    public void setContentVisible(boolean visible) {
        if (surfaceHolder == null) return;
        surfaceHolder.setContentVisible(visible);
        surfaceHolder.setInteractive(visible);
        if (visible) {
            show(2, 7);
        } else {
            hide(1);
        }
    }

    public void setSurfaceVisible(boolean visible) {
        if (surfaceHolder == null) return;
        surfaceHolder.setSurfaceVisible(visible);
        if (visible) {
            show(2, 7);
        } else {
            hide(1);
        }
    }

    public void setSurfaceHolder(ContentSurfaceViewHolder holder) {
        // A tab without WebContents keeps its current holder and ignores the new one.
        WebContents webContents = getWebContents();
        if (webContents == null) return;
        // Any previous holder is fully detached and destroyed before it is replaced.
        if (surfaceHolder != null) detachSurfaceHolder();
        surfaceHolder = holder;
        InfoBarContainer container = InfoBarContainer.u(this);
        if (container != null) {
            container.addObserver(this);
            KeyboardVisibilityDelegate.getInstance().addKeyboardVisibilityListener(this);
        }
        webContents = getWebContents();
        surfaceHolder.setWebContents(webContents);
        // The page's container view fills the holder.
        surfaceHolder.addView(webContents.wx().getContainerView(),
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void destroy() {
        // Runs before detachSurfaceHolder because setContentVisible does nothing once the holder is null.
        setContentVisible(false);
        detachSurfaceHolder();
        // The popup may still be showing if an info bar was never removed.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The superclass is torn down last, after the page view has left the holder.
        super.destroy();
    }
}
