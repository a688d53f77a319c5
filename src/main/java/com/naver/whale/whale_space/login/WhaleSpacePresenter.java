/*
 * Defines the callbacks a login screen forwards to its presenter: URL changes, finished pages,
 * session checks, the launching intent and request overriding. EMPTY is a shared no-op
 * implementation that never overrides a URL.
 */
package com.naver.whale.whale_space.login;

import android.content.Intent;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

public interface WhaleSpacePresenter {
    EmptyPresenter EMPTY = new EmptyPresenter();

    void onUrlChanged(String url);
    void onPageFinished(String url);
    void checkSession();
    void setIntent(@NonNull Intent intent);
    boolean shouldOverrideUrl(WebResourceRequest request);

    class EmptyPresenter implements WhaleSpacePresenter {
        @Override public void onUrlChanged(String url) {}
        @Override public void onPageFinished(String url) {}

        @Override public void checkSession() {}
        @Override public void setIntent(@NonNull Intent intent) {}
        @Override public boolean shouldOverrideUrl(WebResourceRequest request) { return false; }
    }
}
