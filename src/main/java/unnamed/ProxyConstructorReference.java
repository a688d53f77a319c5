/*
 * Function reference to the ReflectedMethod constructor that takes a Method. invoke casts its
 * argument to Method and builds a new ReflectedMethod. getOwner, getName and getSignature describe
 * that constructor for reflection.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class ProxyConstructorReference extends FunctionReferenceBase implements Function1 {
   /**
    * Shared instance with arity 1, matching the single argument invoke takes.
    */
   public static final ProxyConstructorReference INSTANCE = new ProxyConstructorReference(1);

   public ProxyConstructorReference(int arity) {
      super(arity);
   }

   @Override
   public final DeclarationOwner getOwner() {
      return ReflectionSupport.factory.classReference(ReflectedMethod.class);
   }

   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final String getSignature() {
      return "<init>(Ljava/lang/reflect/Method;)V";
   }

   @Override
   public final Object invoke(Object input) {
      Method method = (Method)input;
      return new ReflectedMethod(method);
   }
}
