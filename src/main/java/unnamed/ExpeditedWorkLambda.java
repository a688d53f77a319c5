/*
 * A zero-argument function whose id chooses what it does with a Worker. Id 0 always throws,
 * because expedited work needs getForegroundInfo. Any other id returns the worker's a() result.
 */
package unnamed;

import androidx.work.Worker;

public final class ExpeditedWorkLambda extends LambdaBase implements ViewModelFactoryProvider {
	public final int id;
	public final Worker worker;

	public ExpeditedWorkLambda(Worker worker, int id) {
		super(0);
		this.id = id;
		this.worker = worker;
	}

	@Override
	public final Object invoke() {
		switch(this.id) {
			case 0:
				// Dereferences the worker, so a null worker fails with NullPointerException before
				// the message below is built.
				this.worker.getClass();
				throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
			default:
				return this.worker.a();
		}
	}
}
