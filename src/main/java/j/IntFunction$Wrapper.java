/*
 * Adapts this package's IntFunction to java.util.function.IntFunction by wrapping it; apply
 * forwards each int to the wrapped function and returns its result.
 */
package j$.util.function;

public final class IntFunction$Wrapper implements java.util.function.IntFunction {

    final IntFunction wrappedValue;

    private IntFunction$Wrapper(IntFunction wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static java.util.function.IntFunction convert(IntFunction function) {
        // A null input gives null rather than a wrapper.
        if (function == null) {
            return null;
        }
        if (function instanceof IntFunction$VivifiedWrapper) {
            throw null;
        }
        return new IntFunction$Wrapper(function);
    }

    public java.lang.Object apply(int i){
        return wrappedValue.apply(i);
    }


}
