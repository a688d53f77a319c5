/*
 * Resumes a suspended NidDataStore.load call: invokeSuspend stores the result, sets the sign bit
 * of label, and calls load again, passing this object as its continuation.
 */
package unnamed;

import com.navercorp.nid.datastore.NidDataStore;

import kotlin.coroutines.Continuation;

public final class LoadNidDataStoreContinuation extends Continuation2
{
    public int I$0;
    public int label;
    public Object result;
    public final NidDataStore this$0;
    
    public LoadNidDataStoreContinuation(final NidDataStore store, final Continuation continuation) {
        super(continuation);
        this.this$0 = store;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, 0, this);
    }
}
