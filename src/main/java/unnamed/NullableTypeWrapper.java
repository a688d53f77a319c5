/*
 * Wraps a PlainType delegate in a type that reports itself as a type parameter and not marked
 * nullable. Replacing the delegate or its attributes builds a new wrapper around the changed
 * delegate. refineType makes nullable or type-variable types non-null, keeps a wrapper only around
 * type variables, and handles range types one bound at a time. withNullability(true) drops the
 * wrapper.
 */
package unnamed;

public final class NullableTypeWrapper extends DelegatingType implements TypeParameterMarker {
    public final PlainType delegate;

    public NullableTypeWrapper(PlainType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(PlainType delegate) {
        return new NullableTypeWrapper(delegate);
    }

    @Override
    public final ResolvedType refineType(TypeReference typeReference) {
        ResolvedType resolved = typeReference.unwrap();
        // Types that are neither nullable nor type variables pass through unchanged.
        if (TypeFlags.isNullable(resolved) || TypeFlags.isTypeVariable(resolved)) {
            if (resolved instanceof PlainType) {
                PlainType plainType = (PlainType) resolved;
                PlainType nonNullType = plainType.withNullability(false);
                // A type that is not a type variable comes back non-null without a wrapper.
                if (!TypeFlags.isTypeVariable(plainType)) {
                    return nonNullType;
                }
                return new NullableTypeWrapper(nonNullType);
            }
            // Only PlainType and RangeType are handled; any other type here throws.
            if (!(resolved instanceof RangeType)) {
                throw new IllegalStateException(("Incorrect type: " + resolved).toString());
            }
            RangeType rangeType = (RangeType) resolved;
            PlainType lowerBound = rangeType.lowerBound;
            // Each bound is treated like a plain type: made non-null, and wrapped only if it is
            // a type variable. The original type's enhancement is kept.
            PlainType lowerNonNull = lowerBound.withNullability(false);
            PlainType lowerResult = TypeFlags.isTypeVariable(lowerBound) ? new NullableTypeWrapper(lowerNonNull) : lowerNonNull;
            PlainType upperBound = rangeType.upperBound;
            PlainType upperNonNull = upperBound.withNullability(false);
            // Example: for a range whose lower bound is a type variable and whose upper bound is
            // not, only the lower bound gets wrapped.
            return TypeEnhancement.wrap(TypeFactory.rangeOf(lowerResult, TypeFlags.isTypeVariable(upperBound) ? new NullableTypeWrapper(upperNonNull) : upperNonNull), TypeEnhancement.enhancementOf(resolved));
        }
        return resolved;
    }

    @Override
    public final ResolvedType substituteAttributes(TypeAttributes attributes) {
        return new NullableTypeWrapper(this.delegate.withAttributes(attributes));
    }

    @Override
    public final PlainType withNullability(boolean z) {
        // Asking for the nullable form returns the delegate made nullable, without the wrapper;
        // asking for non-null returns this wrapper unchanged.
        if (z) {
            return this.delegate.withNullability(true);
        }
        return this;
    }

    @Override
    public final PlainType withAttributes(TypeAttributes attributes) {
        return new NullableTypeWrapper(this.delegate.withAttributes(attributes));
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }
}
