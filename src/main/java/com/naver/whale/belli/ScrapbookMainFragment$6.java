package com.naver.whale.belli;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.instantpanel.PanelUtils;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.DeviceFormFactor;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import unnamed.ContextMenuIds;
import unnamed.FetchCallback;
import unnamed.ScrapbookCallback;
import unnamed.ScrapbookFragmentListener;
import unnamed.ScrapbookImageTarget;
import unnamed.ScrapbookNavigator;
import unnamed.ScrapbookPage;
import unnamed.ScrapbookPageFetcher;
import unnamed.ScrapbookRequest;

/**
 * Turns scrapbook UI actions into calls on the fragment's ScrapbookManager delegate. Most actions
 * are dropped silently while that delegate is null.
 */
public class ScrapbookMainFragment$6 extends ScrapbookManager$ContentsDelegate {

    @Override
    public final void requestCapture(final String imageUrl, final ScrapbookCallback callback) {
        // Without a delegate the callback is never invoked. With no tab, or when the tab check
        // fails, it gets onFailed with null.
        if (fragment.delegate == null) return;
        final Tab tab = fragment.delegate.getTab();
        if (tab == null || tab.e()) {
            callback.onFailed(null);
            return;
        }
        final ScrapbookPageFetcher helper = new ScrapbookPageFetcher();
        helper.fetch(imageUrl, tab, new FetchCallback(fragment, callback));
    }

    @Override
    public final void onEditItem(final ScrapbookItem item) {
        FragmentActivity activity = fragment.getActivity();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        int fragmentId = ContextMenuIds.scrapbookFragmentFrame;
        ScrapbookFragmentListener fragmentListener = new ScrapbookFragmentListener(this, 1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        // 태블릿에서는 패널 안에 표시하고 그 외에는 별도 화면으로 띄움
        if (DeviceFormFactor.b(activity)) {
            // The listener is passed only for in-panel display. The activity path returns its
            // result through request code 103 instead.
            bundle.putParcelable("fragment_listener", fragmentListener);
            Fragment editFragment = new ScrapbookEditItemFragment();
            bundle.putBoolean("close_on_back_press", false);
            editFragment.setArguments(bundle);
            ScrapbookNavigator.showFragment(childFragmentManager, fragmentId, editFragment);
            return;
        }
        Intent intent = new Intent(activity, ScrapbookEditItemFragmentWrapperActivity.class);
        intent.putExtras(bundle);
        // Request codes 103, 104 and 105 separate the edit item, create memo and edit memo
        // results, so they must stay distinct.
        activity.startActivityForResult(intent, 103);
    }

    @Override
    public final void onCreateMemo(final CategoryItem category) {
        FragmentActivity activity = fragment.getActivity();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        int fragmentId = ContextMenuIds.scrapbookFragmentFrame;
        ScrapbookFragmentListener fragmentListener = new ScrapbookFragmentListener(this, 0);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 1);
        bundle.putParcelable("item", null);
        // Creating a memo from the "all" view assigns it to the unassigned category rather than to
        // "all".
        bundle.putParcelable("category_item", "all".equalsIgnoreCase(category.getId()) ? CategoryItem.createUnassignedCategory() : category);
        if (DeviceFormFactor.b(activity)) {
            bundle.putParcelable("fragment_listener", fragmentListener);
            Fragment memoFragment = new ScrapbookCreateEditMemoFragment();
            memoFragment.setArguments(bundle);
            ScrapbookNavigator.showFragment(childFragmentManager, fragmentId, memoFragment);
            return;
        }
        Intent intent = new Intent(activity, ScrapbookCreateEditMemoFragmentWrapperActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 104);
    }

    @Override
    public final void onEditMemo(final ScrapbookItem item, final CategoryItem category) {
        FragmentActivity activity = fragment.getActivity();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        int fragmentId = ContextMenuIds.scrapbookFragmentFrame;
        ScrapbookFragmentListener fragmentListener = new ScrapbookFragmentListener(this, 2);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 2);
        bundle.putParcelable("item", item);
        bundle.putParcelable("category_item", category);
        if (DeviceFormFactor.b(activity)) {
            bundle.putParcelable("fragment_listener", fragmentListener);
            Fragment memoFragment = new ScrapbookCreateEditMemoFragment();
            memoFragment.setArguments(bundle);
            ScrapbookNavigator.showFragment(childFragmentManager, fragmentId, memoFragment);
            return;
        }
        Intent intent = new Intent(activity, ScrapbookCreateEditMemoFragmentWrapperActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 105);
    }

    @Override
    public final void onItemRemoved(final ScrapbookItem item) {
        if (fragment.delegate == null) return;
        fragment.delegate.onItemRemoved(item);
    }

    @Override
    public final void onItemChanged(final int mode, final ScrapbookItem item) {
        if (fragment.delegate == null) return;
        fragment.delegate.onItemChanged(item);
    }

    @Override
    public final void onOpenItem(final ScrapbookItem item) {
        if (fragment.delegate != null) {
            final Tab tab = fragment.delegate.getTab();
            if (tab != null) {
                // The false flag here differs from the true passed by onOpenItemAndClosePanel.
                fragment.delegate.openItem(tab.v(), item, false);
            }
        }
    }

    @Override
    public final void onShowImage(final BelliImageItem belliImageItem) {
        if (fragment.activity instanceof ChromeBaseAppCompatActivity) {
            ScrapbookNavigator.showImageViewer(
                    (ChromeBaseAppCompatActivity) fragment.activity,
                    ContextMenuIds.scrapbook_image_viewer_frame,
                    belliImageItem,
                    new ScrapbookMainFragment$6$1(this)
            );
        }
    }

    @Override
    public final void onPageRequested(final ScrapbookPage page) {
        if (fragment.delegate == null) return;
        fragment.delegate.onPageRequested(page);
    }

    @Override
    public final void onPageUpdated(final ScrapbookPage page) {
        if (fragment.delegate == null) return;
        fragment.delegate.onPageUpdated(page);
    }

    @Override
    public final void onRequestSent(final ScrapbookRequest contents) {
        if (fragment.delegate == null) return;
        fragment.delegate.onRequestSent(contents);
    }

    @Override
    public final void onSettingsRequested() {
        if (fragment.delegate == null) return;
        fragment.delegate.onSettingsRequested();
    }

    @Override
    public final void requestImage(final ScrapbookImageTarget pageController, final String shareUrl) {
        // A null or empty share URL makes no request and never calls back.
        if (TextUtils.isEmpty(shareUrl)) return;
        ScrapbookPageFetcher.fetchUrl(shareUrl, new FetchCallback(pageController, shareUrl));
    }

    @Override
    public final void onOpenUrl(final String url) {
        if (fragment.delegate != null) {
            final Tab tab = fragment.delegate.getTab();
            if (tab != null) {
                tab.loadUrl(new LoadUrlParams(url, 2));
                // Outside the tablet layout the panel is dismissed after the URL starts loading,
                // so the page becomes visible.
                if (!PanelUtils.isTabletLayout(fragment.getContext())) {
                    if (fragment.panelDelegate != null) {
                        fragment.panelDelegate.onPanelDismissRequested(true);
                    }
                }
            }
        }
    }

    @Override
    public final void onOpenItemAndClosePanel(final ScrapbookItem item) {
        if (fragment.delegate != null) {
            final Tab tab = fragment.delegate.getTab();
            if (tab != null) {
                // Here the panel is dismissed before the item opens, the reverse of the order in
                // onOpenUrl.
                if (!PanelUtils.isTabletLayout(fragment.getContext())) {
                    if (fragment.panelDelegate != null) {
                        fragment.panelDelegate.onPanelDismissRequested(true);
                    }
                }
                fragment.delegate.openItem(tab.v(), item, true);
            }
        }
    }

    public final ScrapbookMainFragment fragment;

    public ScrapbookMainFragment$6(ScrapbookMainFragment fragment) {
        this.fragment = fragment;
    }
}
