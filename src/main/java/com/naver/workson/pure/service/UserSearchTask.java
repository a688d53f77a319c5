/*
 * Runs a synchronous user search and hands the outcome to the callback on the UI thread. The
 * response is wrapped in ApiCallbackRunnable as kind 2 and an IOException as kind 3. Because the
 * call blocks, this should run off the UI thread.
 */
package com.naver.workson.pure.service;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class UserSearchTask implements Runnable {
    public final ModelManagerImpl manager;
    public final String query;
    public final List users;
    public final SearchUserCallback callback;

    public UserSearchTask(ModelManagerImpl manager, String query, List users, SearchUserCallback callback) {
        this.manager = manager;
        this.query = query;
        this.users = users;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // The users list is passed to searchUserSync first and the query second; every
            // Response, whatever its status, takes the kind 2 path.
            Response apiResponse = this.manager.searchUserSync(this.users, this.query);
            WhaleOnThreadUtils.postOnUiThread(new ApiCallbackRunnable(2, apiResponse, this));
        } catch (IOException iOException) {
            iOException.printStackTrace();
            WhaleOnThreadUtils.postOnUiThread(new ApiCallbackRunnable(3, iOException, this));
        }
    }
}
