/*
 * Kotlin function-reference object for loadFunction: invoking it calls loadFunction on the
 * receiver, and getName, getSignature and getOwner give the matching reflection metadata.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadFunctionReference extends FunctionRef implements Function2 {
   /**
    * Shared instance; the 2 is the arity, matching invoke's two arguments.
    */
   public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

   @Override
   public final String getSignature() {
      return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
   }

   @Override
   public final String getName() {
      return "loadFunction";
   }

   @Override
   public final Object invoke(Object receiver, Object proto) {
      // Arguments that are not a FunctionLoader and a FunctionProto fail here with
      // ClassCastException.
      return ((FunctionLoader) receiver).loadFunction((FunctionProto) proto);
   }

   @Override
   public final DeclarationContainer getOwner() {
      return ReflectionAccess.FACTORY.classOf(FunctionLoader.class);
   }

   public LoadFunctionReference(int arity) {
      super(arity);
   }
}
