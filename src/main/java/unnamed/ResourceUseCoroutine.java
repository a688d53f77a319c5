/*
 * Suspend lambda that opens a resource by key from the owner's provider, passes it to the block
 * and returns the block's result. The resource is closed on both paths: when the block throws,
 * that exception goes to closeFinally and is then rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResourceUseCoroutine extends SuspendLambdaBase implements Function1 {
    public final ResourceStore owner;
    public final String key;
    public final Function1 block;

    public ResourceUseCoroutine(ResourceStore owner, String key, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in by the resumed continuation is rethrown before the resource is
        // opened.
        ResultChecks.throwOnFailure(obj);
        OpenedResource resource = this.owner.provider.open(this.key);
        Object obj2;
        try {
            obj2 = this.block.invoke(resource);
        } catch (Throwable th) {
            Closeables.closeFinally(resource, th);
            throw th;
        }
        Closeables.closeFinally(resource, (Throwable) null);
        return obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each invocation builds a fresh instance bound to the given continuation and runs it at
        // once with Unit.
        return new ResourceUseCoroutine(this.owner, this.key, this.block, continuation).invokeSuspend(UnitValue.INSTANCE);
    }
}
