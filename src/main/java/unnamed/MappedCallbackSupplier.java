/*
 * Presents a CallbackSupplier whose values are the source's values passed through a mapping
 * function. Callbacks wait in a local SettableCallbackSupplier. The MappedValueForwarder built
 * from this object is handed to the source whenever that pending supplier reports that it is not
 * active. get bypasses the pending supplier and maps the source's current value directly.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.base.Callback;

public final class MappedCallbackSupplier implements CallbackSupplier {
    public final MappedValueForwarder callbackAdapter;
    public final Function mapper;
    public final SettableCallbackSupplier pending;
    public final CallbackSupplier source;

    public MappedCallbackSupplier(SettableCallbackSupplier source, Function function) {
        MappedValueForwarder forwarder;
        this.pending = new SettableCallbackSupplier();
        forwarder = new MappedValueForwarder(this);
        this.callbackAdapter = forwarder;
        this.source = source;
        this.mapper = function;
    }

    @Override // unnamed.CallbackSupplier
    public final void addCallback(Callback callback) {
        SettableCallbackSupplier pending = this.pending;
        pending.addCallback(callback);
        if (!pending.isActive()) {
            this.source.addCallback(this.callbackAdapter);
        }
    }

    @Override // unnamed.CallbackSupplier
    public final Object getOrWait(Callback callback, int i) {
        SettableCallbackSupplier pending = this.pending;
        if (!pending.isActive()) {
            this.source.getOrWait(this.callbackAdapter, 1);
        }
        // The caller's callback and int argument go to the pending supplier, not to the source.
        return pending.getOrWait(callback, i);
    }

    @Override // unnamed.CallbackSupplier
    public final Object get() {
        return this.mapper.apply(this.source.get());
    }
}
