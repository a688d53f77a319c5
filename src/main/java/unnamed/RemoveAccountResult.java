package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/**
 * The finished result of an explicit account removal, handed to the caller's removeAccount
 * callback in the form AccountManager gives it (KEY_BOOLEAN_RESULT).
 */
public final class RemoveAccountResult implements AccountManagerFuture<Bundle> {
    private final Bundle result = new Bundle();

    public RemoveAccountResult(boolean removed) {
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, removed);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Bundle getResult() {
        return result;
    }

    @Override
    public Bundle getResult(long timeout, TimeUnit unit) {
        return result;
    }
}
