/*
 * Runs a subclass's doExecute against a client request and routes failures into a shared
 * completion source. Remote failures are converted to a Status and set as an ApiException. Runtime
 * exceptions are set directly. Only DeadObjectException is also rethrown to the caller after the
 * task has failed.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class StatusExceptionHandlingTask extends FeatureClientBase {
	public final ListenerToken taskCompletionSource;

	public StatusExceptionHandlingTask(int methodKey, ListenerToken taskCompletionSource) {
		super(methodKey);
		this.taskCompletionSource = taskCompletionSource;
	}

	@Override
	public final void setFailedResult(Status status) {
		ApiException exception = new ApiException(status);
		this.taskCompletionSource.trySetException(exception);
	}

	@Override
	public final void setFailure(Exception exception) {
		this.taskCompletionSource.trySetException(exception);
	}

	@Override
	public final void run(ClientRequest request) throws DeadObjectException {
		try {
			this.doExecute(request);
		} catch (DeadObjectException e) {
			Status status = ApiClient.toStatus(e);
			this.setFailedResult(status);
			// Rethrown so the caller can react to the dead remote process, because the task result
			// alone would hide it.
			throw e;
		} catch (RemoteException e) {
			Status status = ApiClient.toStatus(e);
			this.setFailedResult(status);
		} catch (RuntimeException e) {
			this.taskCompletionSource.trySetException(e);
		}

	}

	public abstract void doExecute(ClientRequest request);
}
