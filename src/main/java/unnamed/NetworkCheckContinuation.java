/*
 * The continuation for NidNetworkUtil's suspending isLTENetworkResponse. On resume it stores the
 * result and calls that method again, passing itself.
 */
package unnamed;

import com.navercorp.nid.utils.NidNetworkUtil;

import kotlin.coroutines.Continuation;

public final class NetworkCheckContinuation extends ContinuationBase
{
    public Object result;
    public int resultFlags;
    public final NidNetworkUtil networkUtil;

    public NetworkCheckContinuation(final NidNetworkUtil networkUtil, final Continuation continuation) {
        super(continuation);
        this.networkUtil = networkUtil;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, following the Kotlin
        // suspend-function convention.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.networkUtil.isLTENetworkResponse(this);
    }
}
