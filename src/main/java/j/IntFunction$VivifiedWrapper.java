/*
 * Abstract base implementing IntFunction, which IntFunction$Wrapper.convert checks for with
 * instanceof.
 */
package j$.util.function;

public abstract class IntFunction$VivifiedWrapper implements IntFunction {
}
