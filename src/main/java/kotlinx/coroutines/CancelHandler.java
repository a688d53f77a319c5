/*
 * Declares a cancellation callback interface whose single method receives an optional cause, plus
 * an implementation that forwards that cause to a user-supplied Kotlin function and whose toString
 * embeds strings built by DebugStringsKt.
 */
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancelHandler extends NotCompleted {
    void a(@Nullable Throwable cause);


    final class UserSupplied implements CancelHandler {

        @NotNull
        public final Function1<Throwable, Unit> b;

        public UserSupplied(@NotNull Function1<? super Throwable, Unit> block) {
            // The cast drops the wildcard; invoking with a Throwable still matches what the block
            // accepts.
            this.b = (Function1<Throwable, Unit>) block;
        }

        @Override
        public void a(@Nullable Throwable cause) {
            b.invoke(cause);
        }

        @NotNull
        @Override
        public String toString() {
            return "CancelHandler.UserSupplied[" + DebugStringsKt.a(b) + '@' + DebugStringsKt.b(this) + ']';
        }
    }
}
