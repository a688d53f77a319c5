package unnamed;

import J.N;

import com.naver.whale.invalidation.InvalidationServiceUtil;

/** Hands the policy push messages to the native policy service, which fetches the new policy. */
public class PolicyRegistrationListener {
    private final InvalidationServiceUtil util;

    public PolicyRegistrationListener(InvalidationServiceUtil util) {
        this.util = util;
    }

    public void onMessage(String type, Object... args) {
        // setMessage(nativeInvalidationServiceUtilAndroid, message)
        N.VJO(0, util.nativePtr, args.length > 0 && args[0] != null ? String.valueOf(args[0]) : type);
    }
}
