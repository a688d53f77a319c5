/*
 * Type constructor for a captured type projection. It has no classifier and no parameters, and its
 * supertypes are computed lazily. Identity goes through parentType: a capture made with a parent
 * equals that parent and every other capture of the same parent. hashCode follows the same root,
 * so equals and hashCode stay consistent.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedType implements TypeConstructor {

    public final TypeProjection projection;
    /**
     * This field is mutable, unlike the others. The flag constructor fills it from the lazy
     * computation it is given.
     */
    public TypeSupplier typeParameter;
    public final CapturedType parentType;
    public final Object supertypesLazy;
    public final TypeParameter delegateType;

    /**
     * Flag constructor: bit 2 of missingFlags drops lazySupertypes and bit 8 drops delegateType.
     * The parent is always null, so the result is its own equality root.
     */
    public CapturedType(TypeProjection projection, CapturedTypeComputation lazySupertypes, TypeParameter delegateType, int missingFlags) {
        this(projection,
                (missingFlags & 2) != 0 ? null : lazySupertypes,
                (CapturedType) null,
                (missingFlags & 8) != 0 ? null : delegateType);
    }

    public CapturedType(TypeProjection projection, TypeSupplier typeParameter, CapturedType parentType, TypeParameter delegateType) {
        this.projection = projection;
        this.typeParameter = typeParameter;
        this.parentType = parentType;
        this.delegateType = delegateType;
        // supertypes are computed lazily on first access
        this.supertypesLazy = LazyFactory.create(2, new CapturedTypeComputation(this, 2));
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final Classifier getDescriptor() {
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Collection getSupertypes() {
        // Reading the value forces the lazy holder. A null result becomes the shared empty list,
        // so callers never receive null.
        List supertypes = (List) ((LazyHolder) this.supertypesLazy).getValue();
        return supertypes != null ? supertypes : EmptyLists.EMPTY;
    }

    @Override
    public final boolean isFinal() {
        return false;
    }

    @Override
    public final TypeBuiltIns getBuiltIns() {
        return this.projection.getType().getConstructor().getBuiltIns();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        Class thisClass = other != null ? other.getClass() : null;
        if (!CapturedType.class.equals(thisClass)) return false;

        CapturedType otherCapture = (CapturedType) other;
        CapturedType selfRoot = (this.parentType != null) ? this.parentType : this;
        CapturedType otherRoot = (otherCapture.parentType != null) ? otherCapture.parentType : otherCapture;
        return selfRoot == otherRoot;
    }

    @Override
    public final int hashCode() {
        // A capture with no parent falls back to identity hashing, which matches the reference
        // comparison in equals.
        return this.parentType != null ? this.parentType.hashCode() : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }
}
