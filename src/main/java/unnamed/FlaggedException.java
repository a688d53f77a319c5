/*
 * Failure carrying a retryable flag; the no-argument form is not retryable and has a null message.
 */
package unnamed;

public final class FlaggedException extends FailureBase {
    public final boolean retryable;

    // Constructors
    public FlaggedException(boolean retryable, String message) {
        super(message);
        this.retryable = retryable;
    }

    public FlaggedException() {
        this(false, null);
    }
}
