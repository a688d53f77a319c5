/*
 * Share-stop listener whose success and failure callbacks both do nothing.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;

public final class NoOpShareStopListener implements ShareController.ShareStopListener {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed() {
    }
}
