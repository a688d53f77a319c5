/*
 * On each instance-ID token refresh, fetches the current token and stores it in the tokenSubject
 * of the TokenStore that getInstance returns, the static TokenStoreHolder.INSTANCE; getToken reads
 * the token directly and leaves the store untouched.
 */
package com.naver.whale.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.ObservableValue;
import unnamed.TokenStoreHolder;

public class WhaleFirebaseInstanceIdService extends FirebaseInstanceIdService {
    public static final String TAG = WhaleFirebaseInstanceIdService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // getToken can return null before a token exists, and that null is stored as it is.
        TokenStore.getInstance().tokenSubject.set(token);
    }

    public static String getToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    public static class TokenStore {

        public final ObservableValue<String> tokenSubject = new ObservableValue<>();

        public static TokenStore getInstance() {
            return TokenStoreHolder.INSTANCE;
        }

    }
}
