/*
 * In-memory AgeSignalsClient that answers from fields set beforehand rather than from a service.
 * Each check returns an already-completed PendingResult. It holds the configured result or
 * exception, or an IllegalStateException when nothing fitting is set.
 */
package unnamed;

import com.google.android.play.agesignals.AgeSignalsException;

public final class FakeAgeSignalsManager implements AgeSignalsClient {
    public AgeSignalsOutcome response;
    public AgeSignalsException exception;
    public AgeSignalsAccessOutcome accessResponse;

    @Override
    public final PendingResult checkAgeSignals(AgeSignalsQuery query) {
        // When both are set, response wins over the exception.
        AgeSignalsOutcome response = this.response;
        if (response != null) {
            return PendingResults.ofResult(response);
        }
        AgeSignalsException exception = this.exception;
        if (exception != null) {
            return PendingResults.ofException(exception);
        }
        // An unconfigured fake fails through the returned result rather than by throwing from the
        // call.
        return PendingResults.ofException(new IllegalStateException("FakeAgeSignalsManager not configured with a response or exception."));
    }

    @Override
    public final PendingResult checkAgeSignalsAccess(AgeSignalsAccessQuery query) {
        // The order is the reverse of checkAgeSignals: a set exception wins over the access
        // response.
        AgeSignalsException exception = this.exception;
        if (exception != null) {
            return PendingResults.ofException(exception);
        }
        AgeSignalsAccessOutcome accessResponse = this.accessResponse;
        if (accessResponse != null) {
            return PendingResults.ofResult(accessResponse);
        }
        return PendingResults.ofException(new IllegalStateException("FakeAgeSignalsManager not configured with an age signals access response or exception."));
    }
}
