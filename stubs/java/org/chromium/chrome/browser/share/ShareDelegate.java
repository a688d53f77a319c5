// Stand-in for Chromium's org.chromium.chrome.browser.share.ShareDelegate (browser engine/UI code that can't be had here):
// a share opens the system's chooser with the shared text and URL (no share sheet here).
package org.chromium.chrome.browser.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.chromium.components.browser_ui.share.ShareParams;

public class ShareDelegate {
    public void share(ShareParams params, ChromeShareExtras extras, int shareOrigin) {
        Activity activity = params.window == null ? null : params.window.getActivity().get();
        if (activity == null) return;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        String text = TextUtils.isEmpty(params.text) ? params.url
                : TextUtils.isEmpty(params.url) ? params.text : params.text + "\n" + params.url;
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(params.title)) send.putExtra(Intent.EXTRA_SUBJECT, params.title);
        activity.startActivity(Intent.createChooser(send, params.title));
    }
}
