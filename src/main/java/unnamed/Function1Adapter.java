/*
 * Wraps a Function1 so it can act as a ValueObserver: onChanged passes each value to the function.
 * Equality and hash code follow the wrapped function, so two adapters around the same function are
 * equal and hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements ValueObserver, FunctionHolder {
    public final LambdaBase function;

    public Function1Adapter(Function1 function1) {
        // The function must also be a LambdaBase, or construction fails with ClassCastException.
        this.function = (LambdaBase) function1;
    }

    @Override
    public final BaseFunction getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.function).invoke(value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any object that is both a ValueObserver and a FunctionHolder compares by its function,
        // not only another Function1Adapter.
        if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionHolder)) {
            return false;
        }
        BaseFunction function = ((FunctionHolder) obj).getFunction();
        return this.function.equals(function);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
