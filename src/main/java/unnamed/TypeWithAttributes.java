/*
 * Represents a type value built on a CapturedType constructor, holding its delegate type,
 * attributes and nullability. Every copy operation builds a new instance rather than mutating this
 * one. Refinement refines the constructor's projection and, when a type parameter exists, its
 * supertypes. It reports no type arguments and takes its member scope from ScopeFactory.
 */
package unnamed;

import java.util.List;

public final class TypeWithAttributes extends PlainType implements CaptureMarker {
    public final int kind;
    public final CapturedType typeConstructor;
    public final TypeValue delegate;
    public final TypeAttrs attributes;
    public final boolean nullable;
    public final boolean definitelyNotNull;

    public TypeWithAttributes(int kind, CapturedType typeConstructor, TypeValue delegate, TypeAttrs attributes, boolean nullable, boolean definitelyNotNull) {
        this.kind = kind;
        this.typeConstructor = typeConstructor;
        this.delegate = delegate;
        this.attributes = attributes;
        this.nullable = nullable;
        this.definitelyNotNull = definitelyNotNull;
    }

    // Bit 8 of defaultsMask selects the empty attributes, bit 0x10 a non-nullable type.
    public TypeWithAttributes(int kind, CapturedType typeConstructor, TypeValue delegate, TypeAttrs attributes, boolean nullable, int defaultsMask) {
        // This constructor always sets definitelyNotNull to false; a mask of 32 sets neither bit 8
        // nor 0x10, so attributes and nullable pass through unchanged.
        this(kind, typeConstructor, delegate, (defaultsMask & 8) != 0 ? TypeAttrs.EMPTY : attributes,
                (defaultsMask & 0x10) != 0 ? false : nullable, false);
    }

    @Override
    public final TypeWithAttributes refineKotlinType(TypeRefiner refiner) {
        CapturedType t = this.typeConstructor;
        ProjectionValue projection = t.projection.refine(refiner);
        RefinedSupertypes supertypes = null;
        // Refined supertypes are built only when the constructor has a type parameter; otherwise
        // null is passed.
        if(t.typeParameter != null) {
            supertypes = new RefinedSupertypes(t, refiner);
        }

        // The new constructor points at the original's parent, or at the original itself, so
        // refinements chain back to the first one.
        CapturedType t2 = t.parentType != null ? t.parentType : t;

        TypeParamRef jT = t.delegateType;

        CapturedType t3 = new CapturedType(projection, supertypes, t2, jT);

        TypeValue lowerType = this.delegate;

        return new TypeWithAttributes(this.kind, t3, lowerType, this.attributes, this.nullable, 32);
    }

    @Override
    public final TypeValue refine(TypeRefiner refiner) {
        return refineKotlinType(refiner);
    }

    @Override
    public final PlainType replaceAttributes(TypeAttrs attributes) {
        boolean nullable = this.nullable;
        boolean definitelyNotNull = this.definitelyNotNull;
        // Only attributes change; nullability and definitelyNotNull are copied as they are.
        return new TypeWithAttributes(this.kind, this.typeConstructor, this.delegate, attributes, nullable, definitelyNotNull);
    }

    @Override
    public final TypeAttrs getAttributes() {
        return this.attributes;
    }

    @Override
    public final List getArguments() {
        return EmptyLists.LIST;
    }

    @Override
    public final TypeOrigin getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final TypeScope getMemberScope() {
        return ScopeFactory.create(1, true);
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final PlainType withNullability(boolean nullable) {
        // Goes through the mask constructor, so definitelyNotNull is reset to false here and in
        // makeNullableAsSpecified.
        return new TypeWithAttributes(this.kind, this.typeConstructor, this.delegate, this.attributes, nullable, 32);
    }

    @Override
    public final TypeValue makeNullableAsSpecified(boolean nullable) {
        return new TypeWithAttributes(this.kind, this.typeConstructor, this.delegate, this.attributes, nullable, 32);
    }
}
