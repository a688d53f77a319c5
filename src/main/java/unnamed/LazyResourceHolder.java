/*
 * Holds a resource's config, name and options, and creates the resource only on demand through a
 * CallbackState that wraps a ResourceFactory built from this holder. The fields are assigned
 * before the holder is passed to the factory. close casts an existing resource to ClosableResource
 * and closes it.
 */
package unnamed;

public final class LazyResourceHolder implements AutoCloseable {
    public final ResourceConfig config;
    public final String name;
    public final ResourceOptions options;
    public final CallbackState lazyClient;

    public LazyResourceHolder(ResourceConfig config, String str, ResourceOptions options) {
        this.config = config;
        this.name = str;
        this.options = options;
        this.lazyClient = new CallbackState(new ResourceFactory(this));
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws Exception {
        CallbackState callbackState = this.lazyClient;
        // Only close the resource if it was ever created.
        if (callbackState.value != UninitializedValue.INSTANCE) {
            ((ClosableResource) callbackState.getValue()).close();
        }
    }
}
