/*
 * Holds separate back and forward stacks of TabThumbnailInfo entries. It passes their thumbnail
 * tab ids to the content manager's L call when a stack is released, or when an observed tab is
 * selected or finishes, stops or fails loading. The content manager arrives later through
 * setContentManager, and until then every release step does nothing. Peek and pop return null on
 * an empty stack instead of throwing.
 */
package com.naver.whale.edge_swipe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.tab.thumbnail.TabThumbnailInfo;

import java.util.ListIterator;
import java.util.Stack;

import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.url.GURL;

public class TabThumbnailStack {
    /**
     * Stays null until setContentManager is called; every L call below is skipped while it is
     * null.
     */
    public TabContentManager contentManager;
    public Stack<TabThumbnailInfo> forwardStack = new Stack<>();
    public Stack<TabThumbnailInfo> backStack = new Stack<>();

    public void clear() {
        // Releases run before the stacks are emptied, because once they are cleared no ids are
        // left to pass on.
        releaseBackThumbnails();
        releaseForwardThumbnails();
        backStack.clear();
        forwardStack.clear();
    }

    @Nullable
    public TabThumbnailInfo peekBack() {
        if (!backStack.empty()) {
            return backStack.peek();
        }
        return null;
    }

    @Nullable
    public TabThumbnailInfo peekForward() {
        if (!forwardStack.empty()) {
            return forwardStack.peek();
        }
        return null;
    }

    /**
     * Empties the back stack without passing its ids to the content manager, unlike clear.
     */
    public void clearBackStack() {
        backStack.clear();
    }

    @Nullable
    public TabThumbnailInfo popBack() {
        if (!backStack.empty()) {
            return backStack.pop();
        }
        return null;
    }

    @Nullable
    public TabThumbnailInfo popForward() {
        if (!forwardStack.empty()) {
            return forwardStack.pop();
        }
        return null;
    }

    /**
     * Entries are last in, first out per direction: the most recent push is the one the next peek
     * or pop returns.
     */
    public void push(@NonNull TabThumbnailInfo info, boolean forward) {
        if (forward) {
            forwardStack.push(info);
        } else {
            backStack.push(info);
        }
    }

    public void releaseBackThumbnails() {
        if (contentManager != null) {
            // A Stack's list iterator walks from the oldest entry to the newest, and the entries
            // stay in the stack; only their ids are passed on.
            ListIterator<TabThumbnailInfo> iterator = backStack.listIterator();
            while (iterator.hasNext()) {
                TabThumbnailInfo info = iterator.next();
                contentManager.L(info.getThumbnailTabId());
            }
        }
    }

    public final void releaseForwardThumbnails() {
        if (contentManager != null) {
            ListIterator<TabThumbnailInfo> iterator = forwardStack.listIterator();
            while (iterator.hasNext()) {
                TabThumbnailInfo info = iterator.next();
                contentManager.L(info.getThumbnailTabId());
            }
        }
    }

    /**
     * Registers one-shot observers that pass the thumbnail's tab id on. The model observer and the
     * tab observer are independent, so one thumbnail id may be passed twice.
     */
    public void observeTab(@NonNull Tab tab, @NonNull TabThumbnailInfo thumbnailInfo) {
        TabModel observedModel;
        // Only a TabImpl yields a model, through its Z().k call with the tab id; any other Tab
        // gets only the tab observer.
        if (tab instanceof TabImpl) {
            observedModel = ((TabImpl) tab).Z().k(tab.getId());
        } else {
            observedModel = null;
        }

        if (observedModel != null) {
            // Fires on the first selection in that model, then removes itself so it runs once.
            observedModel.addObserver(new TabModelObserver() {
                @Override
                public void didSelectTab(Tab tab, int type, int lastId) {
                    if (contentManager != null) {
                        contentManager.L(thumbnailInfo.getThumbnailTabId());
                    }
                    observedModel.removeObserver(this);
                }
            });
        }

        // Whichever of finished, stopped or failed loading comes first passes the id and removes
        // the observer, so the other two never fire for this thumbnail.
        tab.addObserver(new EmptyTabObserver() {
            @Override
            public void onPageLoadFinished(Tab tab, GURL url) {
                super.onPageLoadFinished(tab, url);
                if (contentManager != null) {
                    contentManager.L(thumbnailInfo.getThumbnailTabId());
                }
                tab.removeObserver(this);
            }

            @Override
            public void onLoadStopped(Tab tab, boolean toDifferentDocument) {
                super.onLoadStopped(tab, toDifferentDocument);
                if (contentManager != null) {
                    contentManager.L(thumbnailInfo.getThumbnailTabId());
                }
                tab.removeObserver(this);
            }

            @Override
            public void onPageLoadFailed(Tab tab, int errorCode) {
                super.onPageLoadFailed(tab, errorCode);
                if (contentManager != null) {
                    contentManager.L(thumbnailInfo.getThumbnailTabId());
                }
                tab.removeObserver(this);
            }
        });
    }

    /**
     * Must be called before any release or observer callback can reach the content manager.
     */
    public void setContentManager(@NonNull TabContentManager contentManager) {
        this.contentManager = contentManager;
    }
}
