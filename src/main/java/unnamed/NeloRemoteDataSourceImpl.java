/*
 * Remote data source that forwards a send request to the injected API as a Kotlin suspend call and
 * drops the API's result.
 */
package unnamed;

import com.navercorp.nid.core.nelo.data.remote.api.NeloApi;
import com.navercorp.nid.core.nelo.domain.datasource.NeloRemoteDataSource;

import kotlin.coroutines.Continuation;

public final class NeloRemoteDataSourceImpl implements NeloRemoteDataSource {
    public final NeloApi api;

    public NeloRemoteDataSourceImpl(NeloApi neloApi) {
        this.api = neloApi;
    }

    @Override
    public final Object send(ApiRequestTarget apiRequestTarget, Continuation continuation) {
        Object send = this.api.send(apiRequestTarget, continuation);
        // A suspended API call must hand back the suspension marker so the coroutine resumes
        // later; otherwise the result is replaced with Unit.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : UnitValue.INSTANCE;
    }
}
