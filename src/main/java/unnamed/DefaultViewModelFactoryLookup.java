/*
 * Supplies the ViewModel factory for a NormalLoginFragment. When invoked, it resolves the lazy
 * store owner and returns that owner's default factory if it has a non-null one, and otherwise the
 * fragment's own default factory.
 */
package unnamed;

public final class DefaultViewModelFactoryLookup extends LambdaBase implements ViewModelFactoryProvider {
    public final NormalLoginFragment owner;
    public final Object viewModelLazy;

    public DefaultViewModelFactoryLookup(NormalLoginFragment owner, LazyHolder viewModelLazy) {
        super(0);
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public Object invoke() {
        // Calling getValue resolves the lazy holder at this point, not at construction.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyHolder) viewModelLazy).getValue();

        if (value instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory hasDefaultFactory = (HasDefaultViewModelProviderFactory) value;
            ViewModelProviderFactory factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        return this.owner.getDefaultViewModelProviderFactory();
    }
}
