/*
 * Abstract base implementing Supplier, which Supplier$Wrapper.convert checks for with instanceof.
 */
package j$.util.function;

public abstract class Supplier$VivifiedWrapper implements Supplier {
}
