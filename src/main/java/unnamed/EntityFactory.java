/*
 * Provider that builds a new Entity on each get call from four other providers, queried in the
 * order source, session, resolver, options. Nothing is cached here, so every call asks each
 * provider again and returns a fresh instance.
 */
package unnamed;

public final class EntityFactory implements InstanceProvider {
    public final InstanceProvider sourceProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider resolverProvider;
    public final InstanceProvider optionsProvider;

    public EntityFactory(InstanceProvider source, InstanceProvider session, InstanceProvider resolver, InstanceProvider options) {
        this.sourceProvider = source;
        this.sessionProvider = session;
        this.resolverProvider = resolver;
        this.optionsProvider = options;
    }

    @Override
    public final Object get() {
        Object source = sourceProvider.get();
        EntitySession session = (EntitySession) sessionProvider.get();
        EntityResolver resolver = (EntityResolver) resolverProvider.get();
        EntityOptions options = (EntityOptions) optionsProvider.get();
        return new Entity((EntitySource) source, session, resolver, options);
    }
}
