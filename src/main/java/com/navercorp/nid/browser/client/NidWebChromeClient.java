/*
 * Forwards WebView page progress to the hosting browser activity and answers WebView file-chooser
 * requests. Each chooser request stores the WebView's callback on the activity, then opens a
 * system content picker limited to images. The result comes back to the activity under request
 * code 1100 for the single-URI callback or 1101 for the URI-array callback, which is how the two
 * paths differ.
 */
package com.navercorp.nid.browser.client;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.navercorp.nid.browser.NidWebBrowserActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NidWebChromeClient extends WebChromeClient implements com.navercorp.nid.webkit.client.WebChromeClient {
    @NotNull
    public final NidWebBrowserActivity activity;

    public NidWebChromeClient(@NotNull NidWebBrowserActivity activity) {
        this.activity = activity;
    }

    @NotNull
    public final NidWebBrowserActivity getActivity() {
        return this.activity;
    }

    public final void launchFileChooser(@NotNull ValueCallback<Uri> uploadMsg, @Nullable String acceptType, @Nullable String capture) {
        // The callback is stored before the picker starts so that it is already in place when the
        // activity receives the result.
        this.activity.setUploadMessage(uploadMsg);
        Intent i = new Intent("android.intent.action.GET_CONTENT");
        i.addCategory("android.intent.category.OPENABLE");
        i.setType("image/*");
        this.activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 1100);
    }

    public final void openDefaultFileChooser(@NotNull ValueCallback<Uri> uploadMsg) {
        launchFileChooser(uploadMsg, (String)null, (String)null);
    }

    public final void openFileChooserWithType(@NotNull ValueCallback<Uri> uploadMsg, @NotNull String acceptType) {
        launchFileChooser(uploadMsg, (String)null, (String)null);
    }

    @Override
    public void onProgressChanged(@Nullable WebView view, int newProgress) {
        this.activity.updateProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(@Nullable WebView webView, @Nullable ValueCallback<Uri[]> filePathCallback, @Nullable FileChooserParams fileChooserParams) {
        // Cancel any pending chooser callback before registering the new one
        ValueCallback<Uri[]> previousCallback = this.activity.getFilePathCallback();
        // Completing the old callback with null ends that request with no file, so an earlier
        // chooser that got no answer does not stay open.
        if (previousCallback != null) {
            previousCallback.onReceiveValue((Uri[])null);
        }

        if (this.activity.getFilePathCallback() != null) {
            this.activity.setFilePathCallback((ValueCallback<Uri[]>)null);
        }

        this.activity.setFilePathCallback(filePathCallback);
        Intent i = new Intent("android.intent.action.GET_CONTENT");
        i.addCategory("android.intent.category.OPENABLE");
        i.setType("image/*");
        this.activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 1101);
        // Returning true tells WebView that the app has taken over the chooser and will answer
        // filePathCallback itself.
        return true;
    }
}
