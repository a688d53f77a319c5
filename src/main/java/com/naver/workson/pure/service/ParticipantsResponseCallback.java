/*
 * Turns a participants response into a List for an InConferenceCallback. A failed HTTP status, a
 * null body or an empty list counts as not found: every registered error listener gets
 * onNotFoundError, and the callback gets onError. Otherwise the manager's usual checks run and the
 * list is delivered through onResult.
 */
package com.naver.workson.pure.service;

import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public final class ParticipantsResponseCallback implements ModelManagerImpl.OnGetParticipantsResponse {
    public final ModelManagerImpl modelManager;
    public final InConferenceCallback resultListener;
    
    public ParticipantsResponseCallback(ModelManagerImpl manager, InConferenceCallback listener) {
        this.resultListener = listener;
        this.modelManager = manager;
    }
    
    @Override public void onFailure(Throwable tr) {
        resultListener.onError("UNKNOWN", tr.getMessage());
    }
    
    @Override
    public void onResponse(Response apiResponse) {
        boolean success;
        InConferenceCallback listener = resultListener;
        Object body;
        
        // Reading the raw status and body is kept apart, so a failure here reports an error
        // without firing the not-found listeners.
        try {
            success = apiResponse.raw().isSuccessful();
            body = apiResponse.body();
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("UNKNOWN", ex.getMessage());
            return;
        }
        
        ModelManagerImpl mgr = modelManager;
        try {
            if (!success || body == null || ((List) body).isEmpty()) {
                Iterator iterator = mgr.errorListeners.iterator();
                while (iterator.hasNext()) {
                    ModelManager.ApiCommonErrorListener l = (ModelManager.ApiCommonErrorListener) iterator.next();
                    l.onNotFoundError();
                }
                // Caught just below and turned into onError with code UNKNOWN; for example, an
                // empty list gives a message ending in that list's string form.
                throw new Exception("onResponse common error : ERROR_CODE_NOT_FOUND "+ body);
            }
            
            ModelManagerImpl.notifyNotFoundListeners(mgr, apiResponse);
            ModelManagerImpl.checkResponse(mgr, apiResponse);
            listener.onResult((List) body);
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("UNKNOWN", ex.getMessage());
        }
    }
}
