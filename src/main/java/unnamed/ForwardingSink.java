/*
 * Wraps the owner's sink. Writes and flushes pass through while this sink is open. close detaches
 * and resets the timeout and sets the owner's state to 3, but does not close the underlying sink.
 */
package unnamed;

public final class ForwardingSink implements Sink {
	public boolean closed;
	public final SinkOwner owner;
	public final ForwardingTimeout timeout;

	public ForwardingSink(SinkOwner sinkOwner) {
		this.owner = sinkOwner;
		this.timeout = new ForwardingTimeout(this.owner.sink.timeout());
	}

	@Override
	public final void write(ByteWriter byteWriter, long count) {
		if(this.closed) {
			throw new IllegalStateException("closed");
		} else {
			long size = byteWriter.size;
			byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
			long offset = 0L;
			// offset is always 0, so this rejects only a negative count or a count larger than the
			// buffer's size. For example, size 10 with count 11 throws.
			if(count < 0L || offset > size || size - offset < count) {
				throw new ArrayIndexOutOfBoundsException();
			}
			this.owner.sink.write(byteWriter, count);
		}
	}

	@Override
	public final void close() {
		// A second close does nothing, so the timeout reset and the state change happen once.
		if(this.closed) {
		} else {
			this.closed = true;
			ForwardingTimeout forwardingTimeout = this.timeout;
			Timeout oldDelegate = forwardingTimeout.delegate;
			// NONE is installed before the old delegate is cleared, so anyone still holding this
			// timeout sees no deadline, while the old delegate's deadline and timeout are reset.
			forwardingTimeout.delegate = Timeout.NONE;
			oldDelegate.clearDeadline();
			oldDelegate.clearTimeout();
			this.owner.state = 3;
		}
	}

	@Override
	public final Timeout timeout() {
		return this.timeout;
	}

	@Override
	public final void flush() {
		// Unlike write, flush after close is silently ignored rather than throwing.
		if(this.closed) {
		} else {
			this.owner.sink.flush();
		}
	}
}
