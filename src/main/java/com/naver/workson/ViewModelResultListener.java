/*
 * One class serving two roles chosen by the caller. As an Rx error Consumer, target is a web
 * invite link and callback a join task. As a CompleteListener, target is the activity and callback
 * the next listener.
 */
package com.naver.workson;

import android.util.Log;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.utils.WhaleOnWebInviteLink;

import io.reactivex.functions.Consumer;

public final class ViewModelResultListener implements CompleteListener, Consumer {

    public final int type;
    public final Object target;
    public final Object callback;

    public ViewModelResultListener(int type, Object priority, Object callback) {
        this.type = type;
        this.target = priority;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        WhaleOnWebInviteLink link = (WhaleOnWebInviteLink) target;
        JoinWebInviteLinkTask joinTask = (JoinWebInviteLinkTask) callback;
        Throwable t = (Throwable) o;
        // After the failure is logged, the join task still runs.
        Log.e("WhaleOnMainActivity", "Failed to resolve web invite link: ".concat(String.valueOf(link)), t);
        joinTask.run();
    }

    @Override
    public void onResult(Task task) {
        WhaleOnMainActivity activity = (WhaleOnMainActivity) target;
        CompleteListener listener = (CompleteListener) callback;
        // Clear view models, then pass the result on.
        switch (type) {
            case 0:
                activity.getViewModelStore().clear();
                if (listener != null) {
                    listener.onResult(task);
                }
                return;
                
            default:
                activity.getViewModelStore().clear();
                if (listener != null) {
                    listener.onResult(task);
                }
                return;

        }

    }


}
