/*
 * Holds a nullability qualifier, the collection of applicability types it applies to, and a
 * definitely-not-null flag, as an immutable value with field-by-field equality, hashing and text.
 */
package unnamed;

import java.util.Collection;

public final class DefaultQualifiers {
    public final NullabilityInfo nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;

    /**
     * The flag is derived rather than passed: it is true only when the qualifier's level is
     * NOT_NULL.
     */
    public DefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes) {
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.level == NullabilityLevel.NOT_NULL);
    }

    public DefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultQualifiers)) {
            return false;
        }

        DefaultQualifiers defaultQualifiers = (DefaultQualifiers) o;
        return KotlinChecks.areEqual(this.nullabilityQualifier, defaultQualifiers.nullabilityQualifier) && KotlinChecks.areEqual(this.qualifierApplicabilityTypes, defaultQualifiers.qualifierApplicabilityTypes) && this.definitelyNotNull == defaultQualifiers.definitelyNotNull;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fields in declaration order with factor 31, then adds 1 for the
        // flag. With a qualifier hash of 2 and a types hash of 5, the result is (5 + 2 * 31) * 31
        // = 2077, or 2078 when the flag is set. Both fields must be non-null here, since hashCode
        // is called on each.
        int hashCode = (this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31;
        boolean z = this.definitelyNotNull;
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The flag and the closing ')' go to ToStringHelper, which finishes the text after the
        // other fields.
        return ToStringHelper.appendAndClose(new StringBuilder("JavaDefaultQualifiers(nullabilityQualifier=").append(this.nullabilityQualifier).append(", qualifierApplicabilityTypes=").append(this.qualifierApplicabilityTypes).append(", definitelyNotNull="), this.definitelyNotNull, ')');
    }
}
