/*
 * Decides whether a resolved type should be wrapped as a not-null type and returns the wrapper, or
 * null when no wrapping is needed. An existing NotNullWrapperType is returned unchanged. Only
 * captured types and types whose constructor declares a type parameter are candidates. A
 * LazyTypeParameterDecl that is not yet initialized is wrapped without further checks.
 */
package unnamed;

public final class WrapperUtils {
   public static final NotNullWrapperType wrapIfNeeded(ResolvedType type, boolean strictNullability) {
      if (type instanceof NotNullWrapperType) {
         return (NotNullWrapperType)type;
      }
      type.typeConstructor();
      boolean shouldWrap;
      if (!(type.typeConstructor().declaration() instanceof TypeParameterDecl) && !(type instanceof CapturedTypeNode)) {
         shouldWrap = false;
      } else {
         TypeDeclaration declaration = type.typeConstructor().declaration();
         LazyTypeParameterDecl parameter;
         if (declaration instanceof LazyTypeParameterDecl) {
            parameter = (LazyTypeParameterDecl)declaration;
         } else {
            parameter = null;
         }

         shouldWrap = true;
         // Once the declaration is initialized or not lazy: in strict mode a type-parameter type
         // wraps when NullabilityChecks.acceptsNull holds; otherwise the type wraps when its lower
         // bound fails SubtypeChecker.isSubtypeOfAny.
         if (parameter == null || parameter.initialized) {
            shouldWrap = strictNullability && type.typeConstructor().declaration() instanceof TypeParameterDecl
                  ? NullabilityChecks.acceptsNull(type)
                  : !SubtypeChecker.isSubtypeOfAny(CheckerStates.create(24, false), FlexibleTypes.lowerIfFlexible(type), SupertypePolicies.LOWER_IF_FLEXIBLE);
         }
      }

      if (shouldWrap) {
         if (type instanceof FlexibleTypeNode) {
            FlexibleTypeNode flexible = (FlexibleTypeNode)type;
            // For a flexible type, both bounds are asserted to share one type constructor before
            // wrapping.
            TypeAssertions.areEqual(flexible.lowerBound.typeConstructor(), flexible.upperBound.typeConstructor());
         }

         // The wrapper holds the lower bound made non-nullable, together with the strict flag.
         return new NotNullWrapperType(FlexibleTypes.lowerIfFlexible(type).withNullability(false), strictNullability);
      }

      return null;
   }
}
