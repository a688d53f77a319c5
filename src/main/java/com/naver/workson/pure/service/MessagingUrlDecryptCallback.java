/*
 * Handles an invalidate-messaging-URL response. After the manager's not-found and response checks,
 * it requires a non-empty messaging URL and decrypts the Base64 field K with the private key from
 * the manager's keyStore. It stores the plain bytes as the manager's encryptionKey, then passes
 * the body to the listener. Every failure, including a decrypt error, reaches the listener as
 * onError with code UNKNOWN.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;
import android.util.Base64;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;

import java.security.PrivateKey;

import javax.crypto.Cipher;

import retrofit2.Response;

public final class MessagingUrlDecryptCallback implements Callback {
    public final ConferenceServiceImpl.ModelManagerExtraImpl modelManagerExtra;
    public final MessagingUrlCallback resultListener;
    
    public MessagingUrlDecryptCallback(ConferenceServiceImpl.ModelManagerExtraImpl managerExtra, MessagingUrlCallback listener) {
        this.resultListener = listener;
        this.modelManagerExtra = managerExtra;
    }
    
    @Override public void onFailure(Throwable tr) {
        resultListener.onError("UNKNOWN", tr.getMessage());
    }
    
    @Override public void onResponse(Response response) {
        MessagingUrlCallback listener = resultListener;
        ModelManagerImpl mgr = modelManagerExtra;
        try {
            ModelManagerImpl.notifyNotFoundListeners(mgr, response);
            WhaleOnInvalidateMessagingUrlResponse body = (WhaleOnInvalidateMessagingUrlResponse) response.body();
            ModelManagerImpl.checkResponse(mgr, response);
            
            // A null or empty URL ends the call here with an empty message, and encryptionKey
            // keeps its previous value.
            if (TextUtils.isEmpty(body.getMessagingUrl())) {
                listener.onError("UNKNOWN", "");
                return;
            }
            // The server sends the session key encrypted; decrypt it with the local private key
            byte[] encodedKeyBytes = Base64.decode(body.getK(), 2);
            PrivateKey sessionKey = mgr.keyStore.privateKey();
            Cipher ciph = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ciph.init(Cipher.DECRYPT_MODE, sessionKey);
            // Stored before onResult so the listener can already use the new key; if doFinal
            // throws, the old key stays.
            mgr.encryptionKey = ciph.doFinal(encodedKeyBytes);
            listener.onResult(body);
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("UNKNOWN", ex.getMessage());
        }
    }
}
