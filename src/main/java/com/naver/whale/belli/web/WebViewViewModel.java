/*
 * Keeps one WebViewHolder for as long as the ViewModel lives, so a recreated screen can reattach
 * the same loaded WebView. It also holds flags describing the page's state. initialize creates the
 * holder only on its first call and later only rebinds the bridge. reset replaces the holder with
 * a fresh one, and release, which onCleared calls, destroys the holder and clears initialized.
 */
package com.naver.whale.belli.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewViewModel extends ViewModel {

    @Nullable
    public WebViewHolder holder;

    /**
     * Set to true once initialize has created a holder, and set back to false only by release.
     * reset and clearHolder leave it as it is.
     */
    public boolean initialized;

    public boolean keepAlive;

    /**
     * Set only by markFinished and never cleared in this class.
     */
    public boolean finished;

    /** The page waits for the network to come back to reload. */
    public boolean needsReload;

    /** A blank page was recovered from (its renderer went away). */
    public boolean blankRecovered;

    /** The page itself shows an error, so the app's error view stays hidden. */
    public boolean errorVisible;

    /** The next view created loads the home page again instead of keeping the page. */
    public boolean pendingReload;

    public boolean loading;

    public final void detachHolder() {
        WebViewHolder holder = this.holder;
        if (holder != null) {
            holder.detach();
        }
    }

    public final void reset(
            @NotNull Context context,
            @Nullable ScrapbookWebView.PageDataProvider pageDataProvider,
            @Nullable ScrapbookWebView.JavascriptApiListener apiListener) {
        // The old holder is fully destroyed before its replacement is built, so two WebViews never
        // exist together here.
        clearHolder();
        WebViewHolder newHolder = new WebViewHolder(context);
        newHolder.attachBridge(pageDataProvider, apiListener);
        holder = newHolder;
    }

    public final void initialize(
            @NotNull Context context,
            @Nullable ScrapbookWebView.PageDataProvider pageDataProvider,
            @Nullable ScrapbookWebView.JavascriptApiListener apiListener) {
        WebViewHolder currentHolder;
        if (!initialized) {
            WebViewHolder newHolder = new WebViewHolder(context);
            initialized = true;
            holder = newHolder;
            currentHolder = newHolder;
        } else {
            // On later calls the existing holder is reused, and only its provider and listener are
            // replaced.
            currentHolder = holder;
        }
        currentHolder.attachBridge(pageDataProvider, apiListener);
    }

    @Nullable
    public final WebViewHolder getHolder() {
        return holder;
    }

    public final boolean isKeepAlive() {
        return keepAlive;
    }

    public final void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void release() {
        // Unlike reset, release leaves no holder behind, and clearing initialized lets the next
        // initialize build a new one.
        clearHolder();
        initialized = false;
    }

    public final void setHolder(@Nullable WebViewHolder holder) {
        this.holder = holder;
    }

    @NotNull
    public final android.webkit.WebView attachWebView(@NotNull ViewGroup container, @NotNull ViewGroup.LayoutParams layoutParams) {
        // A holder must already exist, so initialize or reset has to run first.
        WebViewHolder holderRef = holder;
        holderRef.attachTo(container, layoutParams);
        return holder.getWebView();
    }

    public final void clearHolder() {
        // destroy already calls detach, so this separate detach repeats it. The field is set to
        // null last, so later calls see no holder.
        WebViewHolder holder = this.holder;
        if (holder != null) {
            holder.detach();
        }

        WebViewHolder holder2 = this.holder;
        if (holder2 != null) {
            holder2.destroy();
        }

        this.holder = null;
    }

    public final void markFinished() {
        this.finished = true;
    }

    @Override
    public void onCleared() {
        // The ViewModel's owner is going away for good, so the WebView is destroyed rather than
        // kept.
        release();
        super.onCleared();
    }
}
