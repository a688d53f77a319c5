package unnamed;

import com.naver.whale.firebase.WhaleFirebaseInstanceIdService;

/** Holds the one TokenStore of the Firebase instance-id service, made on first use. */
public final class TokenStoreHolder {
    public static final WhaleFirebaseInstanceIdService.TokenStore INSTANCE =
            new WhaleFirebaseInstanceIdService.TokenStore();
}
