/*
 * Callable with two modes chosen by an int. Mode 0 takes a URL string, opens it once to find where
 * it leads, and returns an embedded target link if one can be extracted, or else that URL. Any
 * other mode resolves a web invite link object through the resolver and may return null. Mode 0
 * does blocking network I/O, so call() must not run on the main thread.
 */
package com.naver.workson;

import android.webkit.URLUtil;

import com.naver.workson.manager.WhaleOnWebInviteLinkResolver;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnWebInviteLink;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public final class WebLinkResolveTask implements Callable {
    /**
     * 0 selects URL redirect resolution; every other value selects invite-link resolution.
     */
    public final int mode;
    public final Object input;

    public WebLinkResolveTask(Object obj, int type) {
        this.mode = type;
        this.input = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0:
                // Non-HTTP input, such as an app scheme, skips the network step and goes straight
                // to target-link extraction.
                String input = (String) this.input;
                int i = WhaleOnMainActivity.DEFAULT_VALUE;
                String resolvedUrlAfterRedirection = input;
                // Web links are opened once to pick up the redirect target
                if (URLUtil.isHttpUrl(input) || URLUtil.isHttpsUrl(input)) {
                    URLConnection urlConnection = (new URL(input)).openConnection();
                    try {
                        // Reading a header opens the connection. HttpURLConnection follows
                        // same-protocol redirects by default, so a Location header usually appears
                        // only when a redirect was not followed, such as one between http and
                        // https.
                        resolvedUrlAfterRedirection = urlConnection.getHeaderField("Location");
                        if (resolvedUrlAfterRedirection == null || resolvedUrlAfterRedirection.isEmpty()) {
                            // Otherwise getURL gives the final address after any redirects that
                            // were followed, or the input itself when there were none.
                            resolvedUrlAfterRedirection = urlConnection.getURL().toString();
                        }
                    } finally {
                        // disconnect runs even if reading the header throws; that IOException then
                        // propagates out of call().
                        if (urlConnection instanceof HttpURLConnection) {
                            ((HttpURLConnection) urlConnection).disconnect();
                        }
                    }
                }
                String targetLink = WhaleOnViewStringUtils.getTargetLink(resolvedUrlAfterRedirection);
                // A null or empty target falls back to the URL resolved above.
                if (targetLink != null) {
                    if (!targetLink.isEmpty()) {
                        return targetLink;
                    }
                }
                return resolvedUrlAfterRedirection;
            default:
                WhaleOnWebInviteLink whaleOnWebInviteLink = (WhaleOnWebInviteLink) this.input;
                int i2 = WhaleOnMainActivity.DEFAULT_VALUE;
                // The resolver's result is returned as is, including null.
                return WhaleOnWebInviteLinkResolver.resolveOrNull(whaleOnWebInviteLink);
        }
    }
}
