/*
 * Hosts a shortcut page view inside a Fragment and forwards lifecycle, configuration and
 * night-mode events to it. The page is inflated in onCreateView and given the stored listener. A
 * night-mode observer is registered in onViewCreated and removed in onDestroyView. Each public
 * method checks for a missing page, so calls made before the view exists or after it is torn down
 * do nothing.
 */
package org.chromium.chrome.browser.ntp;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.naver.whale.shortcut.WhaleShortcutPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds;

public class NewTabShortcutFragment extends Fragment implements org.chromium.chrome.browser.theme.WhaleThemeManager.NightModeListener {
    /**
     * Non-null only between onCreateView and onDestroyView; it is set to null once the page is
     * destroyed.
     */
    public WhaleShortcutPage shortcutPage;

    public WhaleShortcutPage.PageListener pageListener;

    public static NewTabShortcutFragment newInstance(WhaleShortcutPage.PageListener listener) {
        NewTabShortcutFragment fragment = new NewTabShortcutFragment();
        // Stored here but only reaches the page when the view is inflated, so it takes effect on
        // the next view created.
        fragment.setPageListener(listener);
        return fragment;
    }

    public void refreshPage() {
        if (shortcutPage == null) {
            return;
        }
        shortcutPage.refresh();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // Configuration changes can arrive while detached or before inflation; both cases are
        // skipped.
        if (!isAdded() || shortcutPage == null) {
            return;
        }
        shortcutPage.applyConfiguration(newConfiguration);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceIds.LayoutIds.new_tab_shortcut_fragment, container, false);

        shortcutPage = view.findViewById(ResourceIds.ViewIds.shortcut_page);
        // A later setPageListener call does not reach this page, only a page inflated afterwards.
        shortcutPage.setListener(pageListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the observer added in onViewCreated. pageListener is kept so a later view
        // gets it again; it is cleared in onDestroy.
        org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (shortcutPage != null){
            shortcutPage.destroy();
        }
        // Clearing the reference turns later refresh, pause, resume and selection calls into
        // no-ops.
        shortcutPage = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        pageListener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView, so this fragment is observed only while its
        // view exists.
        org.chromium.chrome.browser.theme.WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    public void refreshLayout() {
        if (!isAdded() || shortcutPage == null) return;
        shortcutPage.relayout();
    }

    public void clearSelectionIfNeeded() {
        // The selection is cleared only when the page reports mode 2.
        if (shortcutPage == null || shortcutPage.getPageMode() != 2) {
            return;
        }

        shortcutPage.clearSelection();
    }

    public int getPageMode(){
        if(shortcutPage == null) {
            // Without a page, callers get 1 rather than an error.
            return 1;
        }

        return shortcutPage.getPageMode();
    }

    @Override
    public void onNightModeChanged(boolean isIncognito) {
        // Relayout is skipped while detached or without a page.
        refreshLayout();
    }

    public final void setPageListener(WhaleShortcutPage.PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void pausePage(){
        if (shortcutPage != null) {
            shortcutPage.pause();
        }
    }

    public void resumePage(){
        if (shortcutPage != null) {
            shortcutPage.resume();
        }
    }
}
