/*
 * Zero-argument function that asks the factory's creator to build an item from the context's
 * current state value and an argument list fetched on each invoke.
 */
package unnamed;

import java.util.List;

public final class SerializerFunction extends LambdaBase implements ViewModelFactoryProvider {
    public final FactorySource factory;
    public final ArgsSource argsProvider;
    public final CallContext context;

    public SerializerFunction(FactorySource factory, ArgsSource argsProvider, CallContext context) {
        super(0);
        this.factory = factory;
        this.argsProvider = argsProvider;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ItemFactory itemFactory = this.factory.creator;
        List list = this.argsProvider.get();
        return itemFactory.create(this.context.state.value, list);
    }
}
