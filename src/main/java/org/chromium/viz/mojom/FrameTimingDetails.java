/*
 * Holds six nested structs (three TimeTicks, a SwapTimings, a PresentationFeedback and a
 * BeginFrameId) and converts them to and from a 56-byte Mojo struct: the 8-byte data header
 * followed by six 8-byte pointers at offsets 8 through 48 (8 + 6 × 8 = 56). Each field is decoded
 * through its own type's decode from the pointer at its offset, and encode writes them back at the
 * same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.PresentationFeedback;
import org.chromium.gfx.mojom.SwapTimings;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class FrameTimingDetails extends Struct {

	public static final int STRUCT_SIZE = 56;
	public static final DataHeader[] VERSION_ARRAY =
			new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
	public static final DataHeader DEFAULTVERSION = VERSION_ARRAY[0];

	/**
	 * Wire order is c, d, e at offsets 8, 16, 24, not the declaration order c, e, d; decode and
	 * encode must keep to the offsets, not the field order.
	 */
	public TimeTicks c;

	public TimeTicks e;

	public TimeTicks d;

	public SwapTimings swapTimings;

	public PresentationFeedback presentationFeedback;

	public BeginFrameId beginFrameId;

	public FrameTimingDetails(int version) {
		super(STRUCT_SIZE, version);
	}

	public FrameTimingDetails() {
		this(0);
	}

	public static FrameTimingDetails deserializeBuffer(ByteBuffer data) {
		return deserializeMessage(
				new Message(data, new ArrayList<>()));
	}

	public static FrameTimingDetails deserializeMessage(
			Message message) {
		return org.chromium.viz.mojom.FrameTimingDetails.decode(
				new Decoder(message));
	}

	public static FrameTimingDetails decode(
			Decoder decoder0) {
		if (decoder0 == null) {
			return null;
		}
		decoder0.increaseStackDepth();
		try {
			FrameTimingDetails result =
					new FrameTimingDetails(
					decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

			// Every pointer is read with nullable false, so each nested field is expected to be
			// present.
			result.c = TimeTicks.decode(decoder0.readPointer(8,
					false));

			result.d = TimeTicks.decode(decoder0.readPointer(16,
					false));

			result.e = TimeTicks.decode(decoder0.readPointer(24,
					false));

			result.swapTimings = SwapTimings.decode(decoder0.readPointer(32,
					false));

			result.presentationFeedback = PresentationFeedback.decode(decoder0.readPointer(40,
					false));

			result.beginFrameId = BeginFrameId.decode(decoder0.readPointer(48,
					false));
			return result;
		} finally {
			decoder0.decreaseStackDepth();
		}
	}

	@Override
	public final void encode(Encoder encoder) {
		Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULTVERSION);

		// Each nested struct is encoded behind its pointer slot; these offsets must match the ones
		// in decode.
		encoder0.encode(this.c, 8,
				false);

		encoder0.encode(this.d, 16,
				false);

		encoder0.encode(this.e, 24,
				false);

		encoder0.encode(this.swapTimings, 32,
				false);

		encoder0.encode(this.presentationFeedback, 40,
				false);

		encoder0.encode(this.beginFrameId, 48,
				false);
	}
}
