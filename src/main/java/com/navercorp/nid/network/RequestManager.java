/*
 * Starts one asynchronous network request per call, on a new RequestTask that is given the
 * listener and the class the response is parsed into. The task runs on AsyncTask's shared thread
 * pool, so separate calls can run in parallel; without an executor, execute() falls back to
 * AsyncTask's default queue.
 */
package com.navercorp.nid.network;

import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.navercorp.nid.network.request.Request;
import com.navercorp.nid.network.response.OnResponseListener;
import com.navercorp.nid.network.vo.ResponseBase;

import java.util.concurrent.Executor;

import unnamed.RequestTask;

@Keep
@SuppressWarnings("rawtypes")
public class RequestManager<T extends ResponseBase> {
    private Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public void request(Request request, OnResponseListener<T> responseListener,
                        Class<T> responseClass) {

        RequestTask requestTask = new RequestTask();
        // Codes start at -1 and the response at null until the task fills them in.
        requestTask.responseCode = -1;
        requestTask.errorCode = -1;
        requestTask.response = null;
        requestTask.responseListener = responseListener;
        requestTask.responseClass = responseClass;

        if (executor != null) {
            requestTask.executeOnExecutor(executor, new Request[]{request});
        } else {
            requestTask.execute(new Request[]{request});
        }
    }
}
