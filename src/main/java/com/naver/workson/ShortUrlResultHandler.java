/*
 * Holds one captured object and acts on it through whichever interface is invoked: error logging
 * for a failed short URL resolution, a completion that shows terms or the main screen, or an
 * action that runs a wrapped join task. Each method casts the object to the type it expects, so a
 * handler must only be used through the interface that matches what it was built with.
 */
package com.naver.workson;

import android.util.Log;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

// Shared handler: the captured object is a String, a ServiceInitListener or a JoinWebInviteLinkTask depending on the callback used
public final class ShortUrlResultHandler implements Consumer, Action, CompleteListener {

    public final Object shortUrl;

    public ShortUrlResultHandler(Object obj) {
        this.shortUrl = obj;
    }

    @Override
    public void accept(Object obj) {
        int i = WhaleOnMainActivity.DEFAULT_VALUE;
        // The Throwable argument is logged together with the captured short URL, and nothing
        // further is done.
        Log.e("WhaleOnMainActivity", "Failed to resolve short URL: " + this.shortUrl, (Throwable) obj);
    }

    @Override
    public final void onResult(Task task) {
        ServiceInitListener serviceInitListener = (ServiceInitListener) this.shortUrl;
        // The activity is reached through the listener's connection.
        WhaleOnMainActivity activity = serviceInitListener.connection.activity;
        try {
            // The task result is the Boolean passed to showTermsOrMainFragment; a failed task
            // shows the network alert instead, with a click listener built around the same service
            // listener.
            WhaleOnMainActivity.showTermsOrMainFragment(activity, (Boolean) task.getResult());
        } catch (WhaleOnException e) {
            e.printStackTrace();
            NestedActivityFinishClickListener finishClickListener = new NestedActivityFinishClickListener(serviceInitListener);
            int i = WhaleOnMainActivity.DEFAULT_VALUE;
            activity.alertNetworkOnMainFragment(finishClickListener);
        }
    }

    @Override
    public void run() {
        ((JoinWebInviteLinkTask) this.shortUrl).run();
    }

}
