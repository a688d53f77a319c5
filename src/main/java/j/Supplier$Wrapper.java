/*
 * Adapts this package's Supplier to java.util.function.Supplier by wrapping it; get delegates to
 * the wrapped supplier and returns its value.
 */
package j$.util.function;

public final class Supplier$Wrapper implements java.util.function.Supplier {

    final Supplier wrappedValue;

    private Supplier$Wrapper(Supplier wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static java.util.function.Supplier convert(Supplier supplier) {
        // A null input gives null rather than a wrapper.
        if (supplier == null) {
            return null;
        }
        if (supplier instanceof Supplier$VivifiedWrapper) {
            throw null;
        }
        return new Supplier$Wrapper(supplier);
    }

    public java.lang.Object get(){
        return wrappedValue.get();
    }


}
