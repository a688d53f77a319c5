/*
 * Tracks one HTTP exchange over a codec's connection and records its failures. I/O errors from
 * reading headers or finishing a stream go through trackFailure. trackFailure marks the exchange
 * failed, notifies the listener, and, while holding the connection's lock, decides whether the
 * connection should stop taking new exchanges and whether its route failure count grows.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

public final class Exchange {
	public boolean						failed;
	public final HttpCall				call;
	public final ExchangeEventListener	eventListener;
	public final HttpExchangeCodec		exchangeFinder;
	public final HttpConnection			connection;

	public Exchange(HttpCall httpCall, ExchangeEventListener listener, HttpExchangeCodec codec) {
		this.call = httpCall;
		this.eventListener = listener;
		this.exchangeFinder = codec;
		this.connection = codec.connection();
	}

	/**
	 * Any error is tracked before the call is told the message is done; the two flags reach
	 * messageDone in the reverse order of this method's parameters.
	 */
	public final IOException streamFinished(boolean z, boolean z2, IOException iOException) {
		if (iOException != null) {
			this.trackFailure(iOException);
		}
		return this.call.messageDone(this, z2, z, iOException);
	}

	public final ResponseBuilder readResponseHeaders(boolean expectContinue) {
		ResponseBuilder responseBuilder;
		try {
			responseBuilder = this.exchangeFinder.readResponseHeaders(expectContinue);
			// A null builder is returned unchanged and is not tied to this exchange.
			if (responseBuilder != null) {
				responseBuilder.exchange = this;
			}
		} catch (Exception ex) {
			// the codec may throw IOException without declaring it
			if (ex instanceof IOException) {
				this.trackFailure((IOException) ex);
			}
			throw ex;
		}
		return responseBuilder;
	}

	/**
	 * Connection counters are updated under the connection's monitor, so concurrent failures on
	 * one connection cannot lose increments.
	 */
	public final void trackFailure(IOException e) {
		this.failed = true;
		this.eventListener.onFailure(e);
		HttpConnection failedConnection = this.exchangeFinder.connection();
		HttpCall call = this.call;
		synchronized (failedConnection) {
			if (e instanceof StreamResetException) {
				// 8: refused stream, 9: cancel
				if (((StreamResetException) e).k == 8) {
					// Example: the first refused stream only raises the count to 1; a second one
					// retires the connection and adds a route failure.
					int i2 = failedConnection.refusedStreamCount + 1;
					failedConnection.refusedStreamCount = i2;
					if (i2 > 1) {
						failedConnection.noNewExchanges = true;
						failedConnection.routeFailureCount++;
					}
				} else if (((StreamResetException) e).k == 9 && call.canceled) {
				} else {
					// Other reset codes, and a cancel reset when the call itself was not canceled,
					// retire the connection at once.
					failedConnection.noNewExchanges = true;
					failedConnection.routeFailureCount++;
				}
			} else if (!(failedConnection.http2Connection != null) || (e instanceof ConnectionShutdownException)) {
				failedConnection.noNewExchanges = true;
				if (failedConnection.successCount == 0) {
					HttpConnection.connectFailed(call.client, failedConnection.route, e);
					failedConnection.routeFailureCount++;
				}
			}
		}
	}
}
