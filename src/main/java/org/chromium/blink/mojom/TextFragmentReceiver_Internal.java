/*
 * Carries the six calls of the TextFragmentReceiver interface across a Mojo message pipe, turning
 * each call into a serialized message and back again. On the calling side, Proxy packs an empty
 * params struct under the call's ordinal. For calls with a reply, it also registers a
 * ForwardToCallback receiver that later checks and decodes the response struct and invokes the
 * caller's callback. On the serving side, Stub checks the header flags, decodes the params to
 * validate the payload, and calls the implementation. For replying calls, Stub passes a
 * ProxyToResponder that serializes the reply with flag 2 and the original request id. The ordinal
 * constants and the manager are shared by both sides.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Groups the wire-level pieces of the interface as static nested types and constants; no member
 * keeps per-instance state of the outer class.
 */
class TextFragmentReceiver_Internal {
	/**
	 * Each ordinal is written into a message header as its type and matched by the switch
	 * statements in Stub. A request and its reply share the same ordinal, so renumbering one
	 * breaks both dispatch and reply matching with the peer.
	 */
	public static final int cancelOrdinal = 0;

	public static final int requestSelectorOrdinal = 1;

	/**
	 * Messages under this ordinal reach the implementation's removeSelectors, and
	 * Proxy.removeSelectors is the method that sends them.
	 */
	public static final int removeFragmentsOrdinal = 2;

	public static final int extractTextFragmentsMatchesOrdinal = 3;

	public static final int getExistingSelectorsOrdinal = 4;

	public static final int extractFirstFragmentRectOrdinal = 5;

	/**
	 * Factory and identity for the interface: it builds proxies, stubs and arrays, and Stub passes
	 * it to the interface control helpers for the -1 and -2 message types.
	 */
	public static final Interface.Manager<TextFragmentReceiver, TextFragmentReceiver.Proxy> manager = new Interface.Manager<TextFragmentReceiver, TextFragmentReceiver.Proxy>() {
		@Override
		public String getName() {
			return "blink.mojom.TextFragmentReceiver";
		}

		// Reports interface version 0; every struct below likewise lists only a version 0 entry in
		// its VERSION_ARRAY.
		public int getVersion() {
			return 0;
		}

		@Override
		public TextFragmentReceiver[] buildArray(int length) {
			return new TextFragmentReceiver[length];
		}

		@Override
		public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
			return new Proxy(core, receiver);
		}

		@Override
		public Stub buildStub(Core core, TextFragmentReceiver impl) {
			return new Stub(core, impl);
		}
	};

	/**
	 * Serving-side reply path for requestSelector. Stub creates one per incoming request,
	 * capturing the receiver to write to and the request id that arrived in the header.
	 */
	public static class TextFragmentReceiverRequestSelectorResponseParamsProxyToResponder implements TextFragmentReceiver.RequestSelector_Response {
		public final Core core;

		public final MessageReceiver messageReceiver;

		/**
		 * Copied from the request header so the caller's side can pair this reply with its pending
		 * callback.
		 */
		public final long requestId;

		public TextFragmentReceiverRequestSelectorResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
			this.core = core;
			this.messageReceiver = messageReceiver;
			this.requestId = requestId;
		}

		@Override
		public void respond(String selector, int error, int readyStatus) {
			TextFragmentReceiverRequestSelectorResponseParams _response = new TextFragmentReceiverRequestSelectorResponseParams();
			_response.selector = selector;
			_response.error = error;
			_response.readyStatus = readyStatus;
			// flag 2 marks the message as a response
			ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
					TextFragmentReceiver_Internal.requestSelectorOrdinal,
					2, requestId));
			// The boolean returned by accept is not checked, and respond returns nothing in either
			// case.
			messageReceiver.accept(_result);
		}

	}

	/**
	 * Caller-side receiver for the requestSelector reply: Proxy registers it with
	 * acceptWithResponder, and it turns the reply message back into a callback call.
	 */
	public static class TextFragmentReceiverRequestSelectorResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
		public final TextFragmentReceiver.RequestSelector_Response callback;

		public TextFragmentReceiverRequestSelectorResponseParamsForwardToCallback(TextFragmentReceiver.RequestSelector_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				// The header must carry the requestSelector ordinal and exactly flag 2. A reply
				// tagged for another method, or a message without flag 2, is refused before any
				// decoding.
				if (!header.validateHeader(TextFragmentReceiver_Internal.requestSelectorOrdinal, 2)) {
					return false;
				}
				TextFragmentReceiverRequestSelectorResponseParams response = TextFragmentReceiverRequestSelectorResponseParams
						.decode(messageWithHeader.getPayload());
				// The three decoded fields are passed in wire order; error and readyStatus arrive
				// as plain ints.
				callback.respond(response.selector, response.error, response.readyStatus);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * Wire form of the requestSelector reply. Its 24 bytes are an 8-byte data header, an 8-byte
	 * pointer to selector at offset 8, then error at 16 and readyStatus at 20, 4 bytes each.
	 */
	public static final class TextFragmentReceiverRequestSelectorResponseParams extends Struct {

		public static final int STRUCT_SIZE = 24;

		/**
		 * Only one entry, version 0 at 24 bytes, is listed, so readAndValidateDataHeader checks
		 * incoming headers against that single layout.
		 */
		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverRequestSelectorResponseParams.VERSION_ARRAY[0];

		public String selector;

		public int error;

		public int readyStatus;


		public TextFragmentReceiverRequestSelectorResponseParams(int version) {
			super(TextFragmentReceiverRequestSelectorResponseParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverRequestSelectorResponseParams() {
			this(0);
		}

		/**
		 * Reads the struct from the decoder's current position; a null decoder yields null rather
		 * than an exception. Stack depth is raised on entry and lowered in finally, so it stays
		 * balanced even when a read throws DeserializationException.
		 */
		public static TextFragmentReceiverRequestSelectorResponseParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverRequestSelectorResponseParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverRequestSelectorResponseParams.VERSION_ARRAY);
				// In a struct header, elementsOrVersion holds the version, which is passed to the
				// new object's constructor.
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverRequestSelectorResponseParams(mainDataVersion);
				// The false argument declares the selector string non-nullable.
				result.selector = decoder0.readString(8, false);
				result.error = decoder0.readInt(16);
				// The enum helpers are applied to the raw int, and the field keeps the value
				// exactly as read from offset 16.
				LinkGenerationError.validate(result.error);
				LinkGenerationError.toKnownValue(result.error);
				// readyStatus shares the second 8-byte slot with error, in its upper 4 bytes at
				// offset 20.
				result.readyStatus = decoder0.readInt(20);
				LinkGenerationReadyStatus.validate(result.readyStatus);
				LinkGenerationReadyStatus.toKnownValue(result.readyStatus);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		/**
		 * Convenience overloads: a ByteBuffer is wrapped in a Message with an empty handle list,
		 * and a Message in a Decoder, so the Decoder overload does all the reading.
		 */
		public static TextFragmentReceiverRequestSelectorResponseParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverRequestSelectorResponseParams decode(Message message) {
			return decode(new Decoder(message));
		}


		/**
		 * getEncoderAtDataOffset first reserves the 24-byte header from DEFAULT_STRUCT_INFO. The
		 * fields are then written at the same offsets decode reads, so changing one offset without
		 * the other breaks round-tripping.
		 */
		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(TextFragmentReceiverRequestSelectorResponseParams.DEFAULT_STRUCT_INFO);
			encoder0.encode(this.selector, 8, false);
			encoder0.encode(this.error, 16);
			encoder0.encode(this.readyStatus, 20);
		}

	}

	/**
	 * Caller-side receiver for the getExistingSelectors reply. It follows the same flow as the
	 * requestSelector receiver but is keyed on ordinal 4.
	 */
	public static class TextFragmentReceiverGetExistingSelectorsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
		public final TextFragmentReceiver.GetExistingSelectors_Response callback;

		public TextFragmentReceiverGetExistingSelectorsResponseParamsForwardToCallback(TextFragmentReceiver.GetExistingSelectors_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				if (!header.validateHeader(TextFragmentReceiver_Internal.getExistingSelectorsOrdinal, 2)) {
					return false;
				}
				TextFragmentReceiverGetExistingSelectorsResponseParams response = TextFragmentReceiverGetExistingSelectorsResponseParams
						.decode(messageWithHeader.getPayload());
				// The decoded selectors array is handed to the callback as is, one String per
				// element.
				callback.respond(response.selectors);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * Request struct for getExistingSelectors. It is only the 8-byte header with no fields, so
	 * encode just reserves the header and decode only validates it.
	 */
	public static final class TextFragmentReceiverGetExistingSelectorsParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverGetExistingSelectorsParams.VERSION_ARRAY[0];


		public TextFragmentReceiverGetExistingSelectorsParams(int version) {
			super(TextFragmentReceiverGetExistingSelectorsParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverGetExistingSelectorsParams() {
			this(0);
		}

		/**
		 * Decoding matters even without fields: Stub calls this, so a malformed header raises
		 * DeserializationException and the message is rejected before the implementation runs.
		 */
		public static TextFragmentReceiverGetExistingSelectorsParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverGetExistingSelectorsParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverGetExistingSelectorsParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverGetExistingSelectorsParams(mainDataVersion);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverGetExistingSelectorsParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverGetExistingSelectorsParams decode(Message message) {
			return decode(new Decoder(message));
		}


		/**
		 * Only reserves the 8-byte header; nothing follows it to write.
		 */
		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(TextFragmentReceiverGetExistingSelectorsParams.DEFAULT_STRUCT_INFO);
		}

	}

	/**
	 * Empty request struct for cancel. Stub decodes it inside accept because cancel gets no reply.
	 */
	public static final class TextFragmentReceiverCancelParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverCancelParams.VERSION_ARRAY[0];


		public TextFragmentReceiverCancelParams(int version) {
			super(TextFragmentReceiverCancelParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverCancelParams() {
			this(0);
		}

		public static TextFragmentReceiverCancelParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverCancelParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverCancelParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverCancelParams(mainDataVersion);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverCancelParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverCancelParams decode(Message message) {
			return decode(new Decoder(message));
		}


		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(TextFragmentReceiverCancelParams.DEFAULT_STRUCT_INFO);
		}

	}

	/**
	 * Empty request struct for the removeFragments ordinal, which Proxy.removeSelectors sends.
	 */
	public static final class TextFragmentReceiverRemoveFragmentsParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverRemoveFragmentsParams.VERSION_ARRAY[0];


		public TextFragmentReceiverRemoveFragmentsParams(int version) {
			super(TextFragmentReceiverRemoveFragmentsParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverRemoveFragmentsParams() {
			this(0);
		}

		public static TextFragmentReceiverRemoveFragmentsParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverRemoveFragmentsParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverRemoveFragmentsParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverRemoveFragmentsParams(mainDataVersion);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverRemoveFragmentsParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverRemoveFragmentsParams decode(Message message) {
			return decode(new Decoder(message));
		}


		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(TextFragmentReceiverRemoveFragmentsParams.DEFAULT_STRUCT_INFO);
		}

	}

	/**
	 * Wire form of the extractFirstFragmentRect reply: 16 bytes, made of the 8-byte header plus
	 * one pointer at offset 8 to a nested Rect.
	 */
	public static final class TextFragmentReceiverExtractFirstFragmentRectResponseParams extends Struct {

		public static final int STRUCT_SIZE = 16;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverExtractFirstFragmentRectResponseParams.VERSION_ARRAY[0];

		public Rect bounds;


		public TextFragmentReceiverExtractFirstFragmentRectResponseParams(int version) {
			super(TextFragmentReceiverExtractFirstFragmentRectResponseParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverExtractFirstFragmentRectResponseParams() {
			this(0);
		}

		public static TextFragmentReceiverExtractFirstFragmentRectResponseParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverExtractFirstFragmentRectResponseParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverExtractFirstFragmentRectResponseParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverExtractFirstFragmentRectResponseParams(mainDataVersion);
				// readPointer follows the non-nullable pointer at offset 8, and Rect.decode reads
				// the nested struct from that position.
				result.bounds = Rect.decode(decoder0.readPointer(8, false));
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverExtractFirstFragmentRectResponseParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverExtractFirstFragmentRectResponseParams decode(Message message) {
			return decode(new Decoder(message));
		}


		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(TextFragmentReceiverExtractFirstFragmentRectResponseParams.DEFAULT_STRUCT_INFO);
			// The Rect is written out of line behind the pointer slot at offset 8, mirroring
			// decode.
			encoder0.encode(this.bounds, 8, false);
		}

	}

	/**
	 * Empty request struct for extractTextFragmentsMatches; the reply struct holds all of that
	 * call's data.
	 */
	public static final class TextFragmentReceiverExtractTextFragmentsMatchesParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverExtractTextFragmentsMatchesParams.VERSION_ARRAY[0];


		public TextFragmentReceiverExtractTextFragmentsMatchesParams(int version) {
			super(TextFragmentReceiverExtractTextFragmentsMatchesParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverExtractTextFragmentsMatchesParams() {
			this(0);
		}

		public static TextFragmentReceiverExtractTextFragmentsMatchesParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverExtractTextFragmentsMatchesParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverExtractTextFragmentsMatchesParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverExtractTextFragmentsMatchesParams(mainDataVersion);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverExtractTextFragmentsMatchesParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverExtractTextFragmentsMatchesParams decode(Message message) {
			return decode(new Decoder(message));
		}


		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(TextFragmentReceiverExtractTextFragmentsMatchesParams.DEFAULT_STRUCT_INFO);
		}

	}

	/**
	 * Serving-side responder for extractFirstFragmentRect. It sends the bounds back under ordinal
	 * 5 with flag 2 and the captured request id.
	 */
	public static class TextFragmentReceiverExtractFirstFragmentRectResponseParamsProxyToResponder implements TextFragmentReceiver.ExtractFirstFragmentRect_Response {
		public final Core core;

		public final MessageReceiver messageReceiver;

		public final long requestId;

		public TextFragmentReceiverExtractFirstFragmentRectResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
			this.core = core;
			this.messageReceiver = messageReceiver;
			this.requestId = requestId;
		}

		@Override
		public void respond(Rect bounds) {
			TextFragmentReceiverExtractFirstFragmentRectResponseParams _response = new TextFragmentReceiverExtractFirstFragmentRectResponseParams();
			_response.bounds = bounds;
			ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
					TextFragmentReceiver_Internal.extractFirstFragmentRectOrdinal,
					2, requestId));
			messageReceiver.accept(_result);
		}

	}

	/**
	 * Caller-side receiver for the extractFirstFragmentRect reply. It rejects anything that does
	 * not carry ordinal 5 and flag 2, and it returns false on a decoding failure.
	 */
	public static class TextFragmentReceiverExtractFirstFragmentRectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
		public final TextFragmentReceiver.ExtractFirstFragmentRect_Response callback;

		public TextFragmentReceiverExtractFirstFragmentRectResponseParamsForwardToCallback(TextFragmentReceiver.ExtractFirstFragmentRect_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				if (!header.validateHeader(TextFragmentReceiver_Internal.extractFirstFragmentRectOrdinal, 2)) {
					return false;
				}
				TextFragmentReceiverExtractFirstFragmentRectResponseParams response = TextFragmentReceiverExtractFirstFragmentRectResponseParams
						.decode(messageWithHeader.getPayload());
				callback.respond(response.bounds);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * Wire form of the extractTextFragmentsMatches reply: 16 bytes, made of the header plus a
	 * pointer at offset 8 to an array of string pointers.
	 */
	public static final class TextFragmentReceiverExtractTextFragmentsMatchesResponseParams extends Struct {

		public static final int STRUCT_SIZE = 16;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverExtractTextFragmentsMatchesResponseParams.VERSION_ARRAY[0];

		public String[] text;


		public TextFragmentReceiverExtractTextFragmentsMatchesResponseParams(int version) {
			super(TextFragmentReceiverExtractTextFragmentsMatchesResponseParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverExtractTextFragmentsMatchesResponseParams() {
			this(0);
		}

		public static TextFragmentReceiverExtractTextFragmentsMatchesResponseParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverExtractTextFragmentsMatchesResponseParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverExtractTextFragmentsMatchesResponseParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverExtractTextFragmentsMatchesResponseParams(mainDataVersion);
				{
					Decoder decoder1 = decoder0.readPointer(8, false);
					// The -1 sets no expected length for the array header check, so any element
					// count is accepted.
					DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
					// The array size comes from the element count in the wire header, so a count
					// of zero gives an empty array, not null.
					result.text = new String[arrayHeader.elementsOrVersion];
					for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
						// Element i's string pointer lies at 8 + 8*i, just past the array's own
						// 8-byte header; element 2, for example, is read at offset 24.
						result.text[i1] = decoder1.readString(8 + 8 * i1, false);
					}
				}
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverExtractTextFragmentsMatchesResponseParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverExtractTextFragmentsMatchesResponseParams decode(Message message) {
			return decode(new Decoder(message));
		}


		/**
		 * A null array is written as a null pointer flagged non-nullable instead of entering the
		 * loop. Otherwise a pointer array of text.length slots is laid out, and each string is
		 * written at 8 + 8*i, mirroring decode.
		 */
		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(TextFragmentReceiverExtractTextFragmentsMatchesResponseParams.DEFAULT_STRUCT_INFO);
			if (this.text == null) {
				encoder0.encodeNullPointer(8, false);
			} else {
				Encoder encoder1 = encoder0.encodePointerArray(this.text.length, 8, -1);
				for (int i0 = 0; i0 < this.text.length; ++i0) {
					encoder1.encode(this.text[i0], 8 + 8 * i0, false);
				}
			}
		}

	}

	/**
	 * Serving-side responder for extractTextFragmentsMatches. It wraps the strings in the response
	 * struct and sends them under ordinal 3 with flag 2 and the captured request id.
	 */
	public static class TextFragmentReceiverExtractTextFragmentsMatchesResponseParamsProxyToResponder implements TextFragmentReceiver.ExtractTextFragmentsMatches_Response {
		public final Core core;

		public final MessageReceiver messageReceiver;

		public final long requestId;

		public TextFragmentReceiverExtractTextFragmentsMatchesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
			this.core = core;
			this.messageReceiver = messageReceiver;
			this.requestId = requestId;
		}

		@Override
		public void respond(String[] text) {
			TextFragmentReceiverExtractTextFragmentsMatchesResponseParams _response = new TextFragmentReceiverExtractTextFragmentsMatchesResponseParams();
			_response.text = text;
			ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
					TextFragmentReceiver_Internal.extractTextFragmentsMatchesOrdinal,
					2, requestId));
			messageReceiver.accept(_result);
		}

	}

	/**
	 * Caller-side receiver for the extractTextFragmentsMatches reply. It validates ordinal 3 and
	 * flag 2, decodes the payload, and passes the text array to the callback.
	 */
	public static class TextFragmentReceiverExtractTextFragmentsMatchesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
		public final TextFragmentReceiver.ExtractTextFragmentsMatches_Response callback;

		public TextFragmentReceiverExtractTextFragmentsMatchesResponseParamsForwardToCallback(TextFragmentReceiver.ExtractTextFragmentsMatches_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				if (!header.validateHeader(TextFragmentReceiver_Internal.extractTextFragmentsMatchesOrdinal, 2)) {
					return false;
				}
				TextFragmentReceiverExtractTextFragmentsMatchesResponseParams response = TextFragmentReceiverExtractTextFragmentsMatchesResponseParams
						.decode(messageWithHeader.getPayload());
				callback.respond(response.text);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * Wire form of the getExistingSelectors reply. It has the same layout as the text-matches
	 * reply, with the selectors array behind the pointer at offset 8.
	 */
	public static final class TextFragmentReceiverGetExistingSelectorsResponseParams extends Struct {

		public static final int STRUCT_SIZE = 16;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverGetExistingSelectorsResponseParams.VERSION_ARRAY[0];

		public String[] selectors;


		public TextFragmentReceiverGetExistingSelectorsResponseParams(int version) {
			super(TextFragmentReceiverGetExistingSelectorsResponseParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverGetExistingSelectorsResponseParams() {
			this(0);
		}

		public static TextFragmentReceiverGetExistingSelectorsResponseParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverGetExistingSelectorsResponseParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverGetExistingSelectorsResponseParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverGetExistingSelectorsResponseParams(mainDataVersion);
				{
					Decoder decoder1 = decoder0.readPointer(8, false);
					DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
					// Same pointer-array read as the text reply: a count of 3 allocates three
					// slots, read from offsets 8, 16 and 24.
					result.selectors = new String[arrayHeader.elementsOrVersion];
					for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
						result.selectors[i1] = decoder1.readString(8 + 8 * i1, false);
					}
				}
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverGetExistingSelectorsResponseParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverGetExistingSelectorsResponseParams decode(Message message) {
			return decode(new Decoder(message));
		}


		/**
		 * Writes the selectors with the same null check and per-element offsets as the
		 * text-matches reply, so the two layouts must stay in step with their decoders.
		 */
		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(TextFragmentReceiverGetExistingSelectorsResponseParams.DEFAULT_STRUCT_INFO);
			if (this.selectors == null) {
				encoder0.encodeNullPointer(8, false);
			} else {
				Encoder encoder1 = encoder0.encodePointerArray(this.selectors.length, 8, -1);
				for (int i0 = 0; i0 < this.selectors.length; ++i0) {
					encoder1.encode(this.selectors[i0], 8 + 8 * i0, false);
				}
			}
		}

	}

	/**
	 * Serving-side responder for getExistingSelectors. It sends the selectors under ordinal 4 with
	 * flag 2 and the captured request id.
	 */
	public static class TextFragmentReceiverGetExistingSelectorsResponseParamsProxyToResponder implements TextFragmentReceiver.GetExistingSelectors_Response {
		public final Core core;

		public final MessageReceiver messageReceiver;

		public final long requestId;

		public TextFragmentReceiverGetExistingSelectorsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
			this.core = core;
			this.messageReceiver = messageReceiver;
			this.requestId = requestId;
		}

		@Override
		public void respond(String[] selectors) {
			TextFragmentReceiverGetExistingSelectorsResponseParams _response = new TextFragmentReceiverGetExistingSelectorsResponseParams();
			_response.selectors = selectors;
			ServiceMessage _result = _response.serializeWithHeader(core, new MessageHeader(
					TextFragmentReceiver_Internal.getExistingSelectorsOrdinal,
					2, requestId));
			messageReceiver.accept(_result);
		}

	}

	/**
	 * Entry point for incoming requests. accept handles the two calls without replies and
	 * acceptWithResponder the four with replies; both return false for any message they cannot
	 * validate or do not recognize.
	 */
	public static final class Stub extends Interface.Stub<TextFragmentReceiver> {
		public Stub(Core core, TextFragmentReceiver impl) {
			super(core, impl);
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				// Flag value 4 is tested and, when set, added to the flag value the header must
				// match exactly. Without it, size is 0 and only a header with flags 0 passes; with
				// it, the header must be exactly 4.
				boolean expectResponse = header.hasFlag(4);
				int size = expectResponse ? 4 : 0;
				if (!header.validateHeader(size)) {
					return false;
				}
				switch (header.getType()) {
					case TextFragmentReceiver_Internal.cancelOrdinal:
						// The decoded struct is discarded. The call is there to validate the
						// payload before the implementation is invoked.
						TextFragmentReceiverCancelParams.decode(messageWithHeader.getPayload());
						getImpl().cancel();
						return true;
					case TextFragmentReceiver_Internal.removeFragmentsOrdinal:
						TextFragmentReceiverRemoveFragmentsParams.decode(messageWithHeader.getPayload());
						// This ordinal reaches the implementation as removeSelectors.
						getImpl().removeSelectors();
						return true;
					// interface control message: run or close pipe
					case -2:
						return InterfaceControlMessagesHelper
								.handleRunOrClosePipe(TextFragmentReceiver_Internal.manager, messageWithHeader);
					default:
						return false;
				}
			} catch (DeserializationException e) {
				// A decoding failure is printed to standard error and reported as false, and the
				// implementation is not called.
				System.err.println(e.toString());
				return false;
			}
		}

		@Override
		public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				boolean expectResponse = header.hasFlag(4);
				// Replying calls need flag 1, so the accepted values are 1, or 5 when flag value 4
				// is set. Proxy's replying methods send flag 1, which passes this check; a header
				// with flags 0 or 4 fails it.
				int size = expectResponse ? 5 : 1;
				if (!header.validateHeader(size)) {
					return false;
				}
				switch (header.getType()) {
					case TextFragmentReceiver_Internal.requestSelectorOrdinal:
						TextFragmentReceiverRequestSelectorParams.decode(messageWithHeader.getPayload());
						// A fresh responder per request captures the incoming receiver and request
						// id. The implementation can hold it and reply later, and the reply still
						// carries the right id.
						getImpl().requestSelector(
								new TextFragmentReceiverRequestSelectorResponseParamsProxyToResponder(getCore(), receiver,
										header.getRequestId()));
						return true;
					case TextFragmentReceiver_Internal.extractTextFragmentsMatchesOrdinal:
						TextFragmentReceiverExtractTextFragmentsMatchesParams.decode(messageWithHeader.getPayload());
						getImpl().extractTextFragmentsMatches(
								new TextFragmentReceiverExtractTextFragmentsMatchesResponseParamsProxyToResponder(getCore(), receiver,
										header.getRequestId()));
						return true;
					case TextFragmentReceiver_Internal.getExistingSelectorsOrdinal:
						TextFragmentReceiverGetExistingSelectorsParams.decode(messageWithHeader.getPayload());
						getImpl().getExistingSelectors(
								new TextFragmentReceiverGetExistingSelectorsResponseParamsProxyToResponder(getCore(), receiver,
										header.getRequestId()));
						return true;
					case TextFragmentReceiver_Internal.extractFirstFragmentRectOrdinal:
						TextFragmentReceiverExtractFirstFragmentRectParams.decode(messageWithHeader.getPayload());
						getImpl().extractFirstFragmentRect(
								new TextFragmentReceiverExtractFirstFragmentRectResponseParamsProxyToResponder(getCore(), receiver,
										header.getRequestId()));
						return true;
					// interface control message: run
					case -1:
						return InterfaceControlMessagesHelper
								.handleRun(this.getCore(), TextFragmentReceiver_Internal.manager, messageWithHeader, receiver);
					default:
						return false;
				}
			} catch (DeserializationException e) {
				System.err.println(e.toString());
				return false;
			}
		}

	}

	/**
	 * Caller-side face of the interface: each method builds an empty params struct, serializes it
	 * with a header, and hands it to the proxy handler's receiver.
	 */
	public static final class Proxy extends Interface.AbstractProxy implements TextFragmentReceiver.Proxy {

		public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
			super(core, messageReceiver);
		}

		@Override
		public void requestSelector(TextFragmentReceiver.RequestSelector_Response callback) {
			TextFragmentReceiverRequestSelectorParams _message = new TextFragmentReceiverRequestSelectorParams();
			// The header carries flag 1 and request id 0. The ForwardToCallback wrapper is
			// registered as the receiver for the reply, which it checks for this same ordinal.
			this.getProxyHandler().getMessageReceiver().acceptWithResponder(
					_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(
							TextFragmentReceiver_Internal.requestSelectorOrdinal,
							1, 0)),
					new TextFragmentReceiverRequestSelectorResponseParamsForwardToCallback(callback));
		}

		@Override
		public void cancel() {
			TextFragmentReceiverCancelParams _message = new TextFragmentReceiverCancelParams();
			// cancel uses the one-argument header, with no responder, so no reply is awaited;
			// Stub.accept is the matching side.
			this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(),
					new MessageHeader(TextFragmentReceiver_Internal.cancelOrdinal)));
		}

		@Override
		public void removeSelectors() {
			TextFragmentReceiverRemoveFragmentsParams _message = new TextFragmentReceiverRemoveFragmentsParams();
			// Sent under removeFragmentsOrdinal, even though the method is named removeSelectors.
			this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(),
					new MessageHeader(TextFragmentReceiver_Internal.removeFragmentsOrdinal)));
		}

		@Override
		public void extractTextFragmentsMatches(TextFragmentReceiver.ExtractTextFragmentsMatches_Response callback) {
			TextFragmentReceiverExtractTextFragmentsMatchesParams _message = new TextFragmentReceiverExtractTextFragmentsMatchesParams();
			this.getProxyHandler().getMessageReceiver().acceptWithResponder(
					_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(
							TextFragmentReceiver_Internal.extractTextFragmentsMatchesOrdinal,
							1, 0)),
					new TextFragmentReceiverExtractTextFragmentsMatchesResponseParamsForwardToCallback(callback));
		}

		@Override
		public Interface.Proxy.Handler getProxyHandler() {
			return super.getProxyHandler();
		}

		@Override
		public void getExistingSelectors(TextFragmentReceiver.GetExistingSelectors_Response callback) {
			TextFragmentReceiverGetExistingSelectorsParams _message = new TextFragmentReceiverGetExistingSelectorsParams();
			this.getProxyHandler().getMessageReceiver().acceptWithResponder(
					_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(
							TextFragmentReceiver_Internal.getExistingSelectorsOrdinal,
							1, 0)),
					new TextFragmentReceiverGetExistingSelectorsResponseParamsForwardToCallback(callback));
		}

		@Override
		public void extractFirstFragmentRect(TextFragmentReceiver.ExtractFirstFragmentRect_Response callback) {
			TextFragmentReceiverExtractFirstFragmentRectParams _message = new TextFragmentReceiverExtractFirstFragmentRectParams();
			// Sends under ordinal 5 with flag 1, and the wrapper forwards the decoded Rect to the
			// callback once the reply arrives.
			this.getProxyHandler().getMessageReceiver().acceptWithResponder(
					_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(
							TextFragmentReceiver_Internal.extractFirstFragmentRectOrdinal,
							1, 0)),
					new TextFragmentReceiverExtractFirstFragmentRectResponseParamsForwardToCallback(callback));
		}

	}

	/**
	 * Empty request struct for extractFirstFragmentRect; only its 8-byte header goes on the wire.
	 */
	public static final class TextFragmentReceiverExtractFirstFragmentRectParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverExtractFirstFragmentRectParams.VERSION_ARRAY[0];


		public TextFragmentReceiverExtractFirstFragmentRectParams(int version) {
			super(TextFragmentReceiverExtractFirstFragmentRectParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverExtractFirstFragmentRectParams() {
			this(0);
		}

		public static TextFragmentReceiverExtractFirstFragmentRectParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverExtractFirstFragmentRectParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverExtractFirstFragmentRectParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverExtractFirstFragmentRectParams(mainDataVersion);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverExtractFirstFragmentRectParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverExtractFirstFragmentRectParams decode(Message message) {
			return decode(new Decoder(message));
		}


		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(TextFragmentReceiverExtractFirstFragmentRectParams.DEFAULT_STRUCT_INFO);
		}

	}

	/**
	 * Empty request struct for requestSelector; the 24-byte reply struct above carries all of that
	 * call's data.
	 */
	public static final class TextFragmentReceiverRequestSelectorParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

		public static final DataHeader DEFAULT_STRUCT_INFO = TextFragmentReceiverRequestSelectorParams.VERSION_ARRAY[0];


		public TextFragmentReceiverRequestSelectorParams(int version) {
			super(TextFragmentReceiverRequestSelectorParams.STRUCT_SIZE, version);
		}

		public TextFragmentReceiverRequestSelectorParams() {
			this(0);
		}

		public static TextFragmentReceiverRequestSelectorParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}
			decoder0.increaseStackDepth();
			TextFragmentReceiverRequestSelectorParams result;
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(TextFragmentReceiverRequestSelectorParams.VERSION_ARRAY);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				result = new TextFragmentReceiverRequestSelectorParams(mainDataVersion);
			} finally {
				decoder0.decreaseStackDepth();
			}
			return result;
		}

		public static TextFragmentReceiverRequestSelectorParams decode(ByteBuffer data) {
			return decode(new Message(data, new ArrayList<>()));
		}

		public static TextFragmentReceiverRequestSelectorParams decode(Message message) {
			return decode(new Decoder(message));
		}


		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(TextFragmentReceiverRequestSelectorParams.DEFAULT_STRUCT_INFO);
		}

	}

	/**
	 * Nothing to initialize, because every member of the class is static.
	 */
	public TextFragmentReceiver_Internal() {
	}

}
