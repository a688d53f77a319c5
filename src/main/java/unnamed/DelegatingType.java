/*
 * Wraps a delegate simple type. A nullability change is applied to the delegate and then given
 * this wrapper's attributes, while an attribute change wraps this object in an attributed type.
 */
package unnamed;

public abstract class DelegatingType extends DelegatingSimpleTypeBase {
    public final SimpleKotlinType delegate;

    public DelegatingType(SimpleKotlinType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SimpleKotlinType makeNullableAsSpecified(boolean nullable) {
        // Returns this object when the requested nullability already matches, so no new type is
        // created.
        return nullable == this.isMarkedNullable() ? this : this.delegate.makeNullableAsSpecified(nullable).replaceAttributes(this.getAttributes());
    }

    @Override
    public final SimpleKotlinType replaceAttributes(TypeAttributeSet attributes) {
        // Compares the attribute sets by identity, so only a different instance produces a new
        // wrapper; an equal but distinct set still creates one.
        return attributes != this.getAttributes() ? new AttributedSimpleType(this, attributes) : this;
    }

    @Override
    public final SimpleKotlinType getDelegate() {
        return this.delegate;
    }
}
