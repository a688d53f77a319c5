/*
 * Adapts a FunctionDelegateImpl to the FunctionMarker and FunctionHolder interfaces, forwarding
 * invoke to it and basing equality and hash on it.
 */
package unnamed;

public final class FunctionDelegateWrapper implements FunctionMarker, FunctionHolder {
	public final FunctionDelegateImpl delegate;

	public FunctionDelegateWrapper(FunctionDelegateImpl delegate) {
		this.delegate = delegate;
	}

	@Override
	public final FunctionDelegate getFunctionDelegate() {
		return this.delegate;
	}

	@Override
	public final void invoke(Object value) {
		this.delegate.invoke(value);
	}

	@Override
	public final boolean equals(Object other) {
		// Any object that implements both interfaces compares by its delegate, so two distinct
		// wrappers around equal delegates are equal, which matches hashCode.
		if(other instanceof FunctionMarker && other instanceof FunctionHolder) {
			FunctionDelegate otherDelegate = ((FunctionHolder)other).getFunctionDelegate();
			return this.delegate.equals(otherDelegate);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.delegate.hashCode();
	}
}
