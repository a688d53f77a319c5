/*
 * Zero-argument function object, exposed as one shared instance. Each invocation returns
 * NidDataStore's data store for the application context obtained from NidAppContext.
 */
package unnamed;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.datastore.NidDataStore;

public final class DataStoreProvider extends LambdaBase implements ViewModelFactoryProvider {

    public static final DataStoreProvider DATA_STORE_PROVIDER;
    static {
        DataStoreProvider provider = new DataStoreProvider(0);
        DATA_STORE_PROVIDER = provider;
    }

    public DataStoreProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        NidDataStore dataStore = NidDataStore.INSTANCE;
        // The context is read again on every call rather than cached.
        return dataStore.getDataStore(NidAppContext.Companion.getCtx());
    }

}
