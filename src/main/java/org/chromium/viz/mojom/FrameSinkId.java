/*
 * Holds two ints, c and d, and converts them to and from a 16-byte Mojo struct: an 8-byte data
 * header, c at offset 8, d at offset 12. decode and encode use the same offsets, and
 * deserializeBuffer and deserializeMessage both funnel into decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * org.chromium.viz.mojom.FrameSinkId
 */
@NullMarked
public final class FrameSinkId extends Struct {

	public static final int STRUCT_SIZE = 16;
	public static final DataHeader[] VERSION_ARRAY =
			new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
	public static final DataHeader DEFAULTVERSION = VERSION_ARRAY[0];

	public int c;

	public int d;

	public FrameSinkId(int version) {
		super(STRUCT_SIZE, version);
	}

	public FrameSinkId() {
		this(0);
	}

	public static FrameSinkId deserializeBuffer(ByteBuffer data) {
		return deserializeMessage(
				new Message(data, new ArrayList<>()));
	}

	public static FrameSinkId deserializeMessage(
			Message message) {
		return FrameSinkId.decode(
				new Decoder(message));
	}

	public static FrameSinkId decode(
			Decoder decoder0) {
		// A null decoder gives null rather than a zero-filled struct.
		if (decoder0 == null) {
			return null;
		}
		// The finally block lowers the stack depth again even if reading the header or a field
		// throws.
		decoder0.increaseStackDepth();
		try {
			FrameSinkId result =
					new FrameSinkId(
					decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

			result.c = decoder0.readInt(8);

			result.d = decoder0.readInt(12);
			return result;
		} finally {
			decoder0.decreaseStackDepth();
		}
	}

	@Override
	public final void encode(Encoder encoder) {
		Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULTVERSION);

		encoder0.encode(this.c, 8);

		encoder0.encode(this.d, 12);
	}
}
