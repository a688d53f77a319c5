/*
 * Lambda of no arguments that forwards to a StoreOwnerLambda and returns its StoreOwner.
 */
package unnamed;

public final class DelegatingSupplier extends LambdaBase implements ViewModelFactoryProvider {
    public DelegatingSupplier(LambdaBase delegate, int id) {
        super(0);
        kind = id;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both branches cast and call the delegate the same way, so kind does not change the
        // result.
        switch (kind) {
            case 0:
                return (StoreOwner) ((StoreOwnerLambda) delegate).invoke();
            default:
                return (StoreOwner) ((StoreOwnerLambda) delegate).invoke();
        }
    }

    public final int kind;
    public final LambdaBase delegate;
}
