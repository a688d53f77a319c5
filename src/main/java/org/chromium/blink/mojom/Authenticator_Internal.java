/*
 * Converts the seven Authenticator calls and their replies to and from mojo messages, and routes
 * them between a caller and an implementation. On the calling side, Proxy fills a params struct
 * and encodes it behind a MessageHeader that carries the method ordinal. For the six calls that
 * answer, it also hands the receiver a ForwardToCallback object, which later checks and decodes
 * the reply and calls the user's callback. On the serving side, Stub reads the header, picks the
 * params struct by ordinal, decodes it, and calls the implementation with a ProxyToResponder that
 * encodes the answer under the same ordinal and request id. Both sides share the ordinal
 * constants, struct sizes and field offsets, so these must match the peer's layout byte for byte.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
 * Message structs, stub and proxy for the "blink.mojom.Authenticator" interface.
 */
class Authenticator_Internal {

	/**
	 * Wire ordinals for each method. Stub switches on them, Proxy writes them into request
	 * headers, and the ForwardToCallback classes check them in replies, so a change here must be
	 * made on both ends of the pipe at once.
	 */
	public static final int MAKE_CREDENTIAL_ORDINAL = 0;
	public static final int GET_CREDENTIAL_ORDINAL = 1;
	public static final int IS_USER_VERIFYING_ORDINAL = 2;
	public static final int IS_CONDITIONAL_MEDIATION_ORDINAL = 3;
	public static final int REPORT_ORDINAL = 4;
	public static final int GET_CLIENT_CAPABILITIES_ORDINAL = 5;
	public static final int CANCEL_ORDINAL = 6;

	/**
	 * Interface metadata and factory: the name and version 0 identify the interface, and
	 * buildProxy and buildStub wrap a receiver or an implementation in the classes below. Stub
	 * also passes this object to the control-message helpers.
	 */
	public static final org.chromium.mojo.bindings.Interface.Manager<Authenticator, Authenticator.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<Authenticator, Authenticator.Proxy>() {
		@Override
		public String getName() {
			return "blink.mojom.Authenticator";
		}

		public int getVersion() {
			return 0;
		}

		@Override
		public Authenticator[] buildArray(int size) {
			return new Authenticator[size];
		}

		@Override
		public Authenticator_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
			return new Authenticator_Internal.Proxy(core, messageReceiver);
		}

		@Override
		public Authenticator_Internal.Stub buildStub(Core core, Authenticator impl) {
			return new Authenticator_Internal.Stub(core, impl);
		}
	};

	public Authenticator_Internal() {}

	/**
	 * Cancel takes no arguments, so its struct is only the 8-byte data header.
	 */
	public static final class AuthenticatorCancelParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorCancelParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorCancelParams() {
			this(0);
		}

		public static AuthenticatorCancelParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			// Depth is raised before any read and lowered in finally, so the count stays balanced
			// even when header validation throws partway through.
			decoder.increaseStackDepth();
			try {
				// Fails when the size and version pair in the bytes is not listed in
				// VERSION_HEADERS; the version that is read is kept on the result.
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorCancelParams result = new AuthenticatorCancelParams(mainDataVersion);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		/**
		 * Wraps raw bytes in a Message with an empty handle list, then decodes through
		 * deserializeMessage.
		 */
		public static AuthenticatorCancelParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorCancelParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		/**
		 * Writes only the header; the returned encoder is not kept because there are no fields to
		 * place.
		 */
		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
		}
	}

	/**
	 * Created by Stub for one getClientCapabilities request. It keeps the request id so that the
	 * reply header repeats it and the reply can be matched to the pending request on the other
	 * side.
	 */
	public static class AuthenticatorGetClientCapabilitiesResponseParamsProxyToResponder
			implements Authenticator.GetClientCapabilities_Response {

		public final Core core;
		public final MessageReceiver receiver;
		public final long requestId;

		public AuthenticatorGetClientCapabilitiesResponseParamsProxyToResponder(Core core, MessageReceiver receiver,
				long requestId) {
			this.core = core;
			this.receiver = receiver;
			this.requestId = requestId;
		}

		@Override
		public void onResponse(org.chromium.blink.mojom.WebAuthnClientCapability[] capabilities) {
			AuthenticatorGetClientCapabilitiesResponseParams _response = new AuthenticatorGetClientCapabilitiesResponseParams();
			_response.capabilities = capabilities;
			// Flag 2 marks the message as a response.
			ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
					GET_CLIENT_CAPABILITIES_ORDINAL, 2, requestId));
			receiver.accept(_message);
		}

	}

	/**
	 * Given to the receiver by Proxy.getClientCapabilities as the reply's destination. It checks
	 * for this ordinal with flag 2, decodes the payload, and passes the array to the user's
	 * callback. A wrong header or a DeserializationException returns false without calling the
	 * callback.
	 */
	public static class AuthenticatorGetClientCapabilitiesResponseParamsForwardToCallback
			extends SideEffectFreeCloseable implements MessageReceiver {

		public final Authenticator.GetClientCapabilities_Response callback;

		public AuthenticatorGetClientCapabilitiesResponseParamsForwardToCallback(
				Authenticator.GetClientCapabilities_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
		        if (!messageWithHeader.getHeader().validateHeader(GET_CLIENT_CAPABILITIES_ORDINAL, 2)) {
		            return false;
		        }

		        AuthenticatorGetClientCapabilitiesResponseParams response = AuthenticatorGetClientCapabilitiesResponseParams.deserializeMessage(messageWithHeader.getPayload());
				callback.onResponse(response.capabilities);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * 16 bytes: the 8-byte header plus one pointer at offset 8 to the capability array.
	 */
	public static final class AuthenticatorGetClientCapabilitiesResponseParams extends Struct {

		public static final int STRUCT_SIZE = 16;
		public WebAuthnClientCapability[] capabilities;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorGetClientCapabilitiesResponseParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorGetClientCapabilitiesResponseParams() {
			this(0);
		}

		public static AuthenticatorGetClientCapabilitiesResponseParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				// The version comes from the bytes, not the default, so a decoded struct records
				// what the sender wrote.
				AuthenticatorGetClientCapabilitiesResponseParams result = new AuthenticatorGetClientCapabilitiesResponseParams(mainDataVersion);

				{
					// The array pointer at offset 8 is read as non-nullable (false), matching
					// encodeNullPointer(8, false) and encode(..., false) in encode.
					Decoder _decoder1 = decoder.readPointer(8, false);
					{
						// The element count comes from the array's own header and sizes the Java
						// array. encode passes the same -1.
						DataHeader _header1 = _decoder1.readDataHeaderForPointerArray(-1);
						result.capabilities = new org.chromium.blink.mojom.WebAuthnClientCapability[_header1.elementsOrVersion];
						// Worked example: with three capabilities, the element pointers sit at
						// offsets 8, 16 and 24 of the array data, just past its 8-byte header, and
						// each is decoded as non-nullable.
						for (int i1 = 0; i1 < _header1.elementsOrVersion; ++i1) {
							{
								// Each array element is an 8-byte pointer.
								Decoder _decoder2 = _decoder1.readPointer(8 + 8 * i1, false);
								result.capabilities[i1] = org.chromium.blink.mojom.WebAuthnClientCapability.decode(_decoder2);
							}
						}
					}
				}

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorGetClientCapabilitiesResponseParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorGetClientCapabilitiesResponseParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			{

				// A null field goes through encodeNullPointer, while an empty array is still
				// written as a zero-length pointer array, which decodes back to an empty Java
				// array.
				if (this.capabilities == null) {
					encoder0.encodeNullPointer(8, false);
				} else {
					// Mirrors decode: a pointer array of capabilities.length entries with 8-byte
					// slots, where element i is written as a non-nullable struct at 8 + 8 * i.
					Encoder encoder1 = encoder0.encodePointerArray(this.capabilities.length, 8, -1);
					for (int i0 = 0; i0 < this.capabilities.length; ++i0) {
						encoder1.encode(this.capabilities[i0], 8 + 8 * i0, false);
					}
				}
			}
		}
	}

	/**
	 * Request struct for getClientCapabilities; it carries no arguments, so it has the header
	 * only.
	 */
	public static final class AuthenticatorGetClientCapabilitiesParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorGetClientCapabilitiesParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorGetClientCapabilitiesParams() {
			this(0);
		}

		public static AuthenticatorGetClientCapabilitiesParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorGetClientCapabilitiesParams result = new AuthenticatorGetClientCapabilitiesParams(mainDataVersion);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorGetClientCapabilitiesParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorGetClientCapabilitiesParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
		}
	}

	/**
	 * Stub's responder for report. It sends the status and the optional exception details back
	 * under REPORT_ORDINAL with the original request id.
	 */
	public static class AuthenticatorReportResponseParamsProxyToResponder
			implements Authenticator.Report_Response {

		public final Core core;
		public final MessageReceiver receiver;
		public final long requestId;

		public AuthenticatorReportResponseParamsProxyToResponder(Core core, MessageReceiver receiver,
				long requestId) {
			this.core = core;
			this.receiver = receiver;
			this.requestId = requestId;
		}

		@Override
		public void onResponse(int status, org.chromium.blink.mojom.WebAuthnDomExceptionDetails domExceptionDetails) {
			AuthenticatorReportResponseParams _response = new AuthenticatorReportResponseParams();
			_response.status = status;
			_response.domExceptionDetails = domExceptionDetails;
			ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
					REPORT_ORDINAL, 2, requestId));
			receiver.accept(_message);
		}

	}

	/**
	 * Proxy-side handler for report replies: it checks the header against REPORT_ORDINAL and flag
	 * 2, decodes, then gives the callback the status and details in that order.
	 */
	public static class AuthenticatorReportResponseParamsForwardToCallback
			extends SideEffectFreeCloseable implements MessageReceiver {

		public final Authenticator.Report_Response callback;

		public AuthenticatorReportResponseParamsForwardToCallback(
				Authenticator.Report_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
		        if (!messageWithHeader.getHeader().validateHeader(REPORT_ORDINAL, 2)) {
		            return false;
		        }

		        AuthenticatorReportResponseParams response = AuthenticatorReportResponseParams.deserializeMessage(messageWithHeader.getPayload());
				callback.onResponse(response.status, response.domExceptionDetails);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * Layout: status int at offset 8, four bytes of padding, then the details pointer at 16, for
	 * 24 bytes in all.
	 */
	public static final class AuthenticatorReportResponseParams extends Struct {

		public static final int STRUCT_SIZE = 24;
		public int status;
		public org.chromium.blink.mojom.WebAuthnDomExceptionDetails domExceptionDetails;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorReportResponseParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorReportResponseParams() {
			this(0);
		}

		public static AuthenticatorReportResponseParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorReportResponseParams result = new AuthenticatorReportResponseParams(mainDataVersion);

				// The status is read as a raw int and passed to AuthenticatorStatus.validate
				// before the details pointer is touched.
				result.status = decoder.readInt(8);
				org.chromium.blink.mojom.AuthenticatorStatus.validate(result.status);
				org.chromium.blink.mojom.AuthenticatorStatus.toKnownValue(result.status);
				// The pointer at 16 is read as nullable (true), the same flag and offset encode
				// uses.
				result.domExceptionDetails = org.chromium.blink.mojom.WebAuthnDomExceptionDetails.decode(decoder.readPointer(16, true));

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorReportResponseParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorReportResponseParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			encoder0.encode(this.status, 8);
			encoder0.encode(this.domExceptionDetails, 16, true);
		}
	}

	/**
	 * Report request: one non-nullable options pointer at offset 8, so 16 bytes in all.
	 */
	public static final class AuthenticatorReportParams extends Struct {

		public static final int STRUCT_SIZE = 16;
		public org.chromium.blink.mojom.PublicKeyCredentialReportOptions options;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorReportParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorReportParams() {
			this(0);
		}

		public static AuthenticatorReportParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorReportParams result = new AuthenticatorReportParams(mainDataVersion);

				// The decoder for the non-nullable pointer at offset 8 is handed to
				// PublicKeyCredentialReportOptions.f, and its result becomes options.
				result.options = org.chromium.blink.mojom.PublicKeyCredentialReportOptions.f(decoder.readPointer(8, false));

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorReportParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorReportParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			// Written non-nullable at offset 8, the slot decode reads.
			encoder0.encode(this.options, 8, false);
		}
	}

	/**
	 * Stub's responder for isConditionalMediationAvailable; it sends the boolean back with the
	 * original request id.
	 */
	public static class AuthenticatorIsConditionalMediationAvailableResponseParamsProxyToResponder
			implements Authenticator.IsConditionalMediationAvailable_Response {

		public final Core core;
		public final MessageReceiver receiver;
		public final long requestId;

		public AuthenticatorIsConditionalMediationAvailableResponseParamsProxyToResponder(Core core,
				MessageReceiver receiver, long requestId) {
			this.core = core;
			this.receiver = receiver;
			this.requestId = requestId;
		}

		@Override
		public void onResponse(boolean available) {
			AuthenticatorIsConditionalMediationAvailableResponseParams _response = new AuthenticatorIsConditionalMediationAvailableResponseParams();
			_response.available = available;
			ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
					IS_CONDITIONAL_MEDIATION_ORDINAL, 2, requestId));
			receiver.accept(_message);
		}

	}

	/**
	 * Proxy-side handler for isConditionalMediationAvailable replies. It returns false on a header
	 * mismatch or decode failure, and otherwise forwards available to the callback.
	 */
	public static class AuthenticatorIsConditionalMediationAvailableResponseParamsForwardToCallback
			extends SideEffectFreeCloseable implements MessageReceiver {

		public final Authenticator.IsConditionalMediationAvailable_Response callback;

		public AuthenticatorIsConditionalMediationAvailableResponseParamsForwardToCallback(
				Authenticator.IsConditionalMediationAvailable_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
		        if (!messageWithHeader.getHeader().validateHeader(IS_CONDITIONAL_MEDIATION_ORDINAL, 2)) {
		            return false;
		        }

		        AuthenticatorIsConditionalMediationAvailableResponseParams response = AuthenticatorIsConditionalMediationAvailableResponseParams.deserializeMessage(messageWithHeader.getPayload());
				callback.onResponse(response.available);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * The boolean occupies bit 0 of the byte at offset 8, and the struct is padded out to 16
	 * bytes.
	 */
	public static final class AuthenticatorIsConditionalMediationAvailableResponseParams extends Struct {

		public static final int STRUCT_SIZE = 16;
		public boolean available;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorIsConditionalMediationAvailableResponseParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorIsConditionalMediationAvailableResponseParams() {
			this(0);
		}

		public static AuthenticatorIsConditionalMediationAvailableResponseParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorIsConditionalMediationAvailableResponseParams result = new AuthenticatorIsConditionalMediationAvailableResponseParams(mainDataVersion);

				// Bit 0 of byte 8, the same slot encode writes with encode(this.available, 8, 0).
				result.available = decoder.readBoolean(8, 0);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorIsConditionalMediationAvailableResponseParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorIsConditionalMediationAvailableResponseParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			encoder0.encode(this.available, 8, 0);
		}
	}

	/**
	 * Request struct for isConditionalMediationAvailable; it has no fields and is header only.
	 */
	public static final class AuthenticatorIsConditionalMediationAvailableParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorIsConditionalMediationAvailableParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorIsConditionalMediationAvailableParams() {
			this(0);
		}

		public static AuthenticatorIsConditionalMediationAvailableParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorIsConditionalMediationAvailableParams result = new AuthenticatorIsConditionalMediationAvailableParams(mainDataVersion);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorIsConditionalMediationAvailableParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorIsConditionalMediationAvailableParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
		}
	}

	/**
	 * Stub's responder for isUserVerifyingPlatformAuthenticatorAvailable; it sends the boolean
	 * under IS_USER_VERIFYING_ORDINAL with the original request id.
	 */
	public static class AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParamsProxyToResponder
			implements Authenticator.IsUserVerifyingPlatformAuthenticatorAvailable_Response {

		public final Core core;
		public final MessageReceiver receiver;
		public final long requestId;

		public AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParamsProxyToResponder(Core core,
				MessageReceiver receiver, long requestId) {
			this.core = core;
			this.receiver = receiver;
			this.requestId = requestId;
		}

		@Override
		public void onResponse(boolean available) {
			AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams _response = new AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams();
			_response.available = available;
			ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
					IS_USER_VERIFYING_ORDINAL, 2, requestId));
			receiver.accept(_message);
		}

	}

	/**
	 * Proxy-side handler for isUserVerifyingPlatformAuthenticatorAvailable replies, with the same
	 * header check, decode and callback steps as the other handlers.
	 */
	public static class AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParamsForwardToCallback
			extends SideEffectFreeCloseable implements MessageReceiver {

		public final Authenticator.IsUserVerifyingPlatformAuthenticatorAvailable_Response callback;

		public AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParamsForwardToCallback(
				Authenticator.IsUserVerifyingPlatformAuthenticatorAvailable_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
		        if (!messageWithHeader.getHeader().validateHeader(IS_USER_VERIFYING_ORDINAL, 2)) {
		            return false;
		        }

		        AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams response = AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams.deserializeMessage(messageWithHeader.getPayload());
				callback.onResponse(response.available);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * Same layout as the conditional-mediation response: one boolean at bit 0 of byte 8, padded to
	 * 16 bytes.
	 */
	public static final class AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams extends Struct {

		public static final int STRUCT_SIZE = 16;
		public boolean available;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams() {
			this(0);
		}

		public static AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams result = new AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams(mainDataVersion);

				result.available = decoder.readBoolean(8, 0);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			encoder0.encode(this.available, 8, 0);
		}
	}

	/**
	 * Request struct for isUserVerifyingPlatformAuthenticatorAvailable; it has no fields.
	 */
	public static final class AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams extends Struct {

		public static final int STRUCT_SIZE = 8;

		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams() {
			this(0);
		}

		public static AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams result = new AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams(mainDataVersion);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
		}
	}

	/**
	 * Stub's responder for getCredential; it wraps the single GetCredentialResponse value and
	 * sends it under GET_CREDENTIAL_ORDINAL.
	 */
	public static class AuthenticatorGetCredentialResponseParamsProxyToResponder
			implements Authenticator.GetCredential_Response {

		public final Core core;
		public final MessageReceiver receiver;
		public final long requestId;

		public AuthenticatorGetCredentialResponseParamsProxyToResponder(Core core, MessageReceiver receiver,
				long requestId) {
			this.core = core;
			this.receiver = receiver;
			this.requestId = requestId;
		}

		@Override
		public void onResponse(org.chromium.blink.mojom.GetCredentialResponse response) {
			AuthenticatorGetCredentialResponseParams _response = new AuthenticatorGetCredentialResponseParams();
			_response.response = response;
			ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
					GET_CREDENTIAL_ORDINAL, 2, requestId));
			receiver.accept(_message);
		}

	}

	/**
	 * Proxy-side handler for getCredential replies; it forwards response.response to the callback
	 * once the header and payload check out.
	 */
	public static class AuthenticatorGetCredentialResponseParamsForwardToCallback
			extends SideEffectFreeCloseable implements MessageReceiver {

		public final Authenticator.GetCredential_Response callback;

		public AuthenticatorGetCredentialResponseParamsForwardToCallback(
				Authenticator.GetCredential_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
		        if (!messageWithHeader.getHeader().validateHeader(GET_CREDENTIAL_ORDINAL, 2)) {
		            return false;
		        }

		        AuthenticatorGetCredentialResponseParams response = AuthenticatorGetCredentialResponseParams.deserializeMessage(messageWithHeader.getPayload());
				callback.onResponse(response.response);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * 24 bytes: the response is stored inline from offset 8 rather than behind a pointer, taking
	 * the 16 bytes after the header.
	 */
	public static final class AuthenticatorGetCredentialResponseParams extends Struct {

		public static final int STRUCT_SIZE = 24;
		public org.chromium.blink.mojom.GetCredentialResponse response;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorGetCredentialResponseParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorGetCredentialResponseParams() {
			this(0);
		}

		public static AuthenticatorGetCredentialResponseParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorGetCredentialResponseParams result = new AuthenticatorGetCredentialResponseParams(mainDataVersion);

				// Decoded from this same decoder at offset 8, with no readPointer step, so its
				// bytes live inside this struct.
				result.response = org.chromium.blink.mojom.GetCredentialResponse.decode(decoder, 8);

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorGetCredentialResponseParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorGetCredentialResponseParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			// Written at offset 8 with nullable false, matching the inline read in decode.
			encoder0.encode(this.response, 8, false);
		}
	}

	/**
	 * getCredential request: one non-nullable options pointer at offset 8.
	 */
	public static final class AuthenticatorGetCredentialParams extends Struct {

		public static final int STRUCT_SIZE = 16;
		public org.chromium.blink.mojom.PublicKeyCredentialRequestOptions options;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorGetCredentialParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorGetCredentialParams() {
			this(0);
		}

		public static AuthenticatorGetCredentialParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorGetCredentialParams result = new AuthenticatorGetCredentialParams(mainDataVersion);

				// The decoder for the non-nullable pointer at offset 8 is handed to
				// PublicKeyCredentialRequestOptions.f.
				result.options = org.chromium.blink.mojom.PublicKeyCredentialRequestOptions.f(decoder.readPointer(8, false));

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorGetCredentialParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorGetCredentialParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			encoder0.encode(this.options, 8, false);
		}
	}

	/**
	 * Stub's responder for makeCredential; it carries three values (status, credential and
	 * details) back in one reply.
	 */
	public static class AuthenticatorMakeCredentialResponseParamsProxyToResponder
			implements Authenticator.MakeCredential_Response {

		public final Core core;
		public final MessageReceiver receiver;
		public final long requestId;

		public AuthenticatorMakeCredentialResponseParamsProxyToResponder(Core core, MessageReceiver receiver,
				long requestId) {
			this.core = core;
			this.receiver = receiver;
			this.requestId = requestId;
		}

		@Override
		public void onResponse(int status, org.chromium.blink.mojom.MakeCredentialAuthenticatorResponse credential, org.chromium.blink.mojom.WebAuthnDomExceptionDetails domExceptionDetails) {
			AuthenticatorMakeCredentialResponseParams _response = new AuthenticatorMakeCredentialResponseParams();
			_response.status = status;
			_response.credential = credential;
			_response.domExceptionDetails = domExceptionDetails;
			ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
					MAKE_CREDENTIAL_ORDINAL, 2, requestId));
			receiver.accept(_message);
		}

	}

	/**
	 * Proxy-side handler for makeCredential replies; it passes status, credential and details to
	 * the callback in the order the response struct holds them.
	 */
	public static class AuthenticatorMakeCredentialResponseParamsForwardToCallback
			extends SideEffectFreeCloseable implements MessageReceiver {

		public final Authenticator.MakeCredential_Response callback;

		public AuthenticatorMakeCredentialResponseParamsForwardToCallback(
				Authenticator.MakeCredential_Response callback) {
			this.callback = callback;
		}

		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
		        if (!messageWithHeader.getHeader().validateHeader(MAKE_CREDENTIAL_ORDINAL, 2)) {
		            return false;
		        }

		        AuthenticatorMakeCredentialResponseParams response = AuthenticatorMakeCredentialResponseParams.deserializeMessage(messageWithHeader.getPayload());
				callback.onResponse(response.status, response.credential, response.domExceptionDetails);
				return true;
			} catch (DeserializationException e) {
				return false;
			}
		}
	}

	/**
	 * 32 bytes: status int at 8 padded to 16, then the credential pointer at 16 and the details
	 * pointer at 24.
	 */
	public static final class AuthenticatorMakeCredentialResponseParams extends Struct {

		public static final int STRUCT_SIZE = 32;
		public int status;
		public org.chromium.blink.mojom.MakeCredentialAuthenticatorResponse credential;
		public org.chromium.blink.mojom.WebAuthnDomExceptionDetails domExceptionDetails;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorMakeCredentialResponseParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorMakeCredentialResponseParams() {
			this(0);
		}

		public static AuthenticatorMakeCredentialResponseParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorMakeCredentialResponseParams result = new AuthenticatorMakeCredentialResponseParams(mainDataVersion);

				// As in the report response, the status goes through AuthenticatorStatus.validate
				// before the pointers are read.
				result.status = decoder.readInt(8);
				org.chromium.blink.mojom.AuthenticatorStatus.validate(result.status);
				org.chromium.blink.mojom.AuthenticatorStatus.toKnownValue(result.status);
				// Both pointers are read as nullable, so a reply may omit either; encode writes
				// them with the same offsets and flags.
				result.credential = org.chromium.blink.mojom.MakeCredentialAuthenticatorResponse.decode(decoder.readPointer(16, true));
				result.domExceptionDetails = org.chromium.blink.mojom.WebAuthnDomExceptionDetails.decode(decoder.readPointer(24, true));

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorMakeCredentialResponseParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorMakeCredentialResponseParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			encoder0.encode(this.status, 8);
			encoder0.encode(this.credential, 16, true);
			encoder0.encode(this.domExceptionDetails, 24, true);
		}
	}

	/**
	 * makeCredential request: one non-nullable options pointer at offset 8.
	 */
	public static final class AuthenticatorMakeCredentialParams extends Struct {

		public static final int STRUCT_SIZE = 16;
		public org.chromium.blink.mojom.PublicKeyCredentialCreationOptions options;
		public static final DataHeader[] VERSION_HEADERS = { new DataHeader(STRUCT_SIZE, 0) };
		public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

		public AuthenticatorMakeCredentialParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public AuthenticatorMakeCredentialParams() {
			this(0);
		}

		public static AuthenticatorMakeCredentialParams decode(Decoder decoder) {
			if (decoder == null) {
				return null;
			}
			decoder.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
				int mainDataVersion = mainDataHeader.elementsOrVersion;
				AuthenticatorMakeCredentialParams result = new AuthenticatorMakeCredentialParams(mainDataVersion);

				// The decoder for the pointer at offset 8 is handed to
				// PublicKeyCredentialCreationOptions.f.
				result.options = org.chromium.blink.mojom.PublicKeyCredentialCreationOptions.f(decoder.readPointer(8, false));

				return result;
			} finally {
				decoder.decreaseStackDepth();
			}
		}

		public static AuthenticatorMakeCredentialParams deserialize(ByteBuffer data) {
			return deserializeMessage(new Message(data, new ArrayList<>()));
		}

		public static AuthenticatorMakeCredentialParams deserializeMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
			encoder0.encode(this.options, 8, false);
		}
	}

	/**
	 * Dispatches incoming messages to the implementation. accept takes messages sent without a
	 * responder; acceptWithResponder takes those that expect a reply.
	 */
	public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<Authenticator> {

		/**
		 * Keeps the core and implementation; getCore and getImpl below return them for each
		 * dispatched call.
		 */
		public Stub(Core core, Authenticator impl) {
			super(core, impl);
		}

		/**
		 * Returns true once the implementation or control helper has taken the message. It returns
		 * false for an unknown ordinal, a header with unexpected flags, or a payload that fails to
		 * decode.
		 */
		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				// Flag 4 is the only flag accepted on messages without a responder.
				int flags = header.hasFlag(4) ? 4 : 0;
				// Worked case: flags 4 has flag 4 and is checked against 4 and passes, while flags
				// 1 lacks flag 4, is checked against 0, and is turned away here.
				if (!header.validateHeader(flags))
				return false;
				switch(header.getType()) {
					// -2 is a control message handled by the shared helper with MANAGER. Negative
					// ordinals cannot clash with the method ordinals 0 to 6.
					case -2:
					return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
					case CANCEL_ORDINAL: {
						// The empty payload is still decoded, so a malformed one throws before
						// cancel runs.
						AuthenticatorCancelParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().cancel();
						return true;
					}
					default:
					return false;
				}
			} catch (DeserializationException e) {
				// The error is printed and swallowed; the sender only sees false, and the
				// implementation is not called.
				System.err.println(e.toString());
				return false;
			}
		}

		@Override
		public boolean acceptWithResponder(Message message, MessageReceiver responder) {
			try {
				ServiceMessage messageWithHeader = message.asServiceMessage();
				MessageHeader header = messageWithHeader.getHeader();
				// Flag 1 is required here; flag 4 may be set in addition.
				int flags = header.hasFlag(4) ? 5 : 1;
				// Worked case: flags 5 is checked against 5 and flags 1 against 1, both passing,
				// while flags 2 lacks flag 4, is checked against 1, and fails.
				if (!header.validateHeader(flags))
				return false;
				switch(header.getType()) {
					// -1 is the control run message, answered through the same responder.
					case -1:
					return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
					case MAKE_CREDENTIAL_ORDINAL: {
						// Decoding comes first, so on a DeserializationException no responder is
						// built and makeCredential is never called.
						AuthenticatorMakeCredentialParams data = AuthenticatorMakeCredentialParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().makeCredential(data.options,
								new AuthenticatorMakeCredentialResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
						return true;
					}
					case GET_CREDENTIAL_ORDINAL: {
						AuthenticatorGetCredentialParams data = AuthenticatorGetCredentialParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().getCredential(data.options,
								new AuthenticatorGetCredentialResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
						return true;
					}
					case IS_USER_VERIFYING_ORDINAL: {
						// Decoded only to validate the empty payload; the result is discarded
						// before the implementation runs.
						AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().isUserVerifyingPlatformAuthenticatorAvailable(
								new AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
						return true;
					}
					case IS_CONDITIONAL_MEDIATION_ORDINAL: {
						AuthenticatorIsConditionalMediationAvailableParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().isConditionalMediationAvailable(
								new AuthenticatorIsConditionalMediationAvailableResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
						return true;
					}
					case REPORT_ORDINAL: {
						AuthenticatorReportParams data = AuthenticatorReportParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().report(data.options,
								new AuthenticatorReportResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
						return true;
					}
					case GET_CLIENT_CAPABILITIES_ORDINAL: {
						AuthenticatorGetClientCapabilitiesParams.deserializeMessage(messageWithHeader.getPayload());
						getImpl().getClientCapabilities(
								new AuthenticatorGetClientCapabilitiesResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
						return true;
					}
					default:
					// Unknown ordinals are rejected, and so is CANCEL_ORDINAL arriving with a
					// responder, since cancel is only handled in accept.
					return false;
				}
			} catch (DeserializationException e) {
				System.err.println(e.toString());
				return false;
			}
		}
	}

	/**
	 * Caller side: each method fills a params struct, encodes it with the header shown, and gives
	 * it to the receiver obtained from getProxyHandler.
	 */
	public static final class Proxy
			extends org.chromium.mojo.bindings.Interface.AbstractProxy
			implements Authenticator.Proxy {

		public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
			super(core, messageReceiver);
		}

		/**
		 * The user's callback is wrapped in a ForwardToCallback that is passed with the request as
		 * the destination for its reply.
		 */
		@Override
		public void makeCredential(org.chromium.blink.mojom.PublicKeyCredentialCreationOptions options, Authenticator.MakeCredential_Response callback) {
			AuthenticatorMakeCredentialParams _message = new AuthenticatorMakeCredentialParams();
			_message.options = options;
			// Flag 1 marks a request that expects a response.
			getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(
							MAKE_CREDENTIAL_ORDINAL,
							1,
							0)),
					new AuthenticatorMakeCredentialResponseParamsForwardToCallback(callback));
		}

		@Override
		public void getCredential(org.chromium.blink.mojom.PublicKeyCredentialRequestOptions options, Authenticator.GetCredential_Response callback) {
			AuthenticatorGetCredentialParams _message = new AuthenticatorGetCredentialParams();
			_message.options = options;
			// Same pattern as makeCredential: flag 1, request id 0, and the reply is decoded by
			// the matching ForwardToCallback.
			getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(
							GET_CREDENTIAL_ORDINAL,
							1,
							0)),
					new AuthenticatorGetCredentialResponseParamsForwardToCallback(callback));
		}

		@Override
		public void isUserVerifyingPlatformAuthenticatorAvailable(Authenticator.IsUserVerifyingPlatformAuthenticatorAvailable_Response callback) {
			AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams _message = new AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableParams();
			// No arguments, so the header-only params struct is sent.
			getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(
							IS_USER_VERIFYING_ORDINAL,
							1,
							0)),
					new AuthenticatorIsUserVerifyingPlatformAuthenticatorAvailableResponseParamsForwardToCallback(callback));
		}

		@Override
		public void isConditionalMediationAvailable(Authenticator.IsConditionalMediationAvailable_Response callback) {
			AuthenticatorIsConditionalMediationAvailableParams _message = new AuthenticatorIsConditionalMediationAvailableParams();
			// Same header-only request as above, under IS_CONDITIONAL_MEDIATION_ORDINAL.
			getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(
							IS_CONDITIONAL_MEDIATION_ORDINAL,
							1,
							0)),
					new AuthenticatorIsConditionalMediationAvailableResponseParamsForwardToCallback(callback));
		}

		@Override
		public void report(org.chromium.blink.mojom.PublicKeyCredentialReportOptions options, Authenticator.Report_Response callback) {
			AuthenticatorReportParams _message = new AuthenticatorReportParams();
			_message.options = options;
			// Sends the options under REPORT_ORDINAL with flag 1; the reply is decoded as status
			// plus details.
			getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(
							REPORT_ORDINAL,
							1,
							0)),
					new AuthenticatorReportResponseParamsForwardToCallback(callback));
		}

		@Override
		public void getClientCapabilities(Authenticator.GetClientCapabilities_Response callback) {
			AuthenticatorGetClientCapabilitiesParams _message = new AuthenticatorGetClientCapabilitiesParams();
			// Header-only request; the reply carries the capability array.
			getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(
							GET_CLIENT_CAPABILITIES_ORDINAL,
							1,
							0)),
					new AuthenticatorGetClientCapabilitiesResponseParamsForwardToCallback(callback));
		}

		@Override
		public void cancel() {
			// The struct has no fields, so only its header is encoded.
			AuthenticatorCancelParams _message = new AuthenticatorCancelParams();
			// Sent on the no-responder path with a header holding only the ordinal, so there is no
			// callback and the Stub handles it in accept.
			getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
					new MessageHeader(CANCEL_ORDINAL)));
		}

		@Override
		public Interface.Proxy.Handler getProxyHandler() {
			return super.getProxyHandler();
		}
	}
}
