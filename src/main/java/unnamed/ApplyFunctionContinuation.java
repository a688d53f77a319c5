/*
 * Coroutine body that reads a value out of a ValueHolderImpl and passes it to a stored
 * one-argument function. invoke builds a fresh instance through create, stores the argument in
 * that copy's value field, and runs the copy's invokeSuspend with the unit result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApplyFunctionContinuation extends ContinuationImplBase implements Function2 {
   @Override
   public final Object invoke(Object input, Object continuation) {
      return ((ApplyFunctionContinuation) this.create((ValueHolder) input, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ApplyFunctionContinuation next = new ApplyFunctionContinuation(this.block, continuation);
      // The argument goes into the new copy rather than this instance, so every call works on its
      // own state.
      next.value = value;
      return next;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before the holder is read.
      ResultChecks.throwOnFailure(result);
      HeldValue current = ((ValueHolderImpl) (ValueHolder) this.value).value();
      return this.block.invoke(current);
   }

   public ApplyFunctionContinuation(Function1 block, Continuation continuation) {
      super(2, continuation);
      this.block = block;
   }

   public final Function1 block;
   public Object value;
}
