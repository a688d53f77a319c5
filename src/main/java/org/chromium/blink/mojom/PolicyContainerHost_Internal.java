/*
 * Implements the wire side of PolicyContainerHost: one parameter struct per method, a Proxy that
 * sends calls, a Stub that receives them, and the MANAGER that builds both. A call on Proxy fills
 * the matching params struct, serializes it behind a MessageHeader that carries the method
 * ordinal, and hands it to the message receiver without waiting for a reply. At the other end,
 * Stub.accept validates the header, switches on its type, decodes the payload with the same struct
 * and calls the implementation. Both sides must use the same struct layouts and ordinals for a
 * message to round-trip.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.ContentSecurityPolicy;
import org.chromium.network.mojom.ReferrerPolicy;

class PolicyContainerHost_Internal {
	/**
	 * These ordinals go in each message header and select the branch in Stub.accept, so both ends must
	 * use the same numbers.
	 */
	public static final int SET_REFERRER_POLICY_ORDINAL = 0;
	public static final int ADD_CONTENT_SECURITY_POLICIES_ORDINAL = 1;

	public PolicyContainerHost_Internal() {}

	/**
	 * Parameters of setReferrerPolicy: one int at offset 8, after the 8-byte header, padded out to
	 * STRUCT_SIZE 16.
	 */
	public static final class PolicyContainerHostSetReferrerPolicyParams extends Struct {
		public static final int STRUCT_SIZE = 16;
		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
		public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
		public int referrerPolicy;

		public PolicyContainerHostSetReferrerPolicyParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public PolicyContainerHostSetReferrerPolicyParams() {
			this(0);
		}

		public static PolicyContainerHostSetReferrerPolicyParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}

			decoder0.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
				PolicyContainerHostSetReferrerPolicyParams result =
						new PolicyContainerHostSetReferrerPolicyParams(mainDataHeader.elementsOrVersion);
				// The int at offset 8 is stored and then replaced by what ReferrerPolicy.validate
				// returns, so the kept value is the validated one.
				int rawInt = decoder0.readInt(8);
				result.referrerPolicy = rawInt;
				ReferrerPolicy.validate(result.referrerPolicy);
				result.referrerPolicy = ReferrerPolicy.validate(result.referrerPolicy);
				return result;
			} finally {
				decoder0.decreaseStackDepth();
			}
		}

		/**
		 * Similar to the method above, but deserializes from a |ByteBuffer| instance.
		 */
		public static PolicyContainerHostSetReferrerPolicyParams decodeFromBuffer(ByteBuffer byteBuffer) {
			Message msg = new Message(byteBuffer, new ArrayList<>());
			return decodeFromMessage(msg);
		}

		/**
		 * Similar to the method above, but deserializes from a |Message| instance.
		 */
		public static PolicyContainerHostSetReferrerPolicyParams decodeFromMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

			// Offset 8 matches readInt(8) in decode.
			encoder0.encode(this.referrerPolicy, 8);
		}
	}

	/**
	 * Parameters of addContentSecurityPolicies: a single pointer at offset 8 to an array of
	 * pointers, each one leading to a ContentSecurityPolicy.
	 */
	public static final class PolicyContainerHostAddContentSecurityPoliciesParams extends Struct {
		public static final int STRUCT_SIZE = 16;
		public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
		public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
		public ContentSecurityPolicy[] contentSecurityPolicies;

		public PolicyContainerHostAddContentSecurityPoliciesParams(int version) {
			super(STRUCT_SIZE, version);
		}

		public PolicyContainerHostAddContentSecurityPoliciesParams() {
			this(0);
		}

		public static PolicyContainerHostAddContentSecurityPoliciesParams decode(Decoder decoder0) {
			if (decoder0 == null) {
				return null;
			}

			decoder0.increaseStackDepth();
			try {
				DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
				PolicyContainerHostAddContentSecurityPoliciesParams result =
						new PolicyContainerHostAddContentSecurityPoliciesParams(mainDataHeader.elementsOrVersion);
				Decoder decoder1 = decoder0.readPointer(8, false);
				{
					// The array header gives the element count, and each element pointer follows
					// it at 8 + 8 * i, so with three policies the pointers sit at offsets 8, 16
					// and 24 of the array.
					DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
					result.contentSecurityPolicies = new ContentSecurityPolicy[si1.elementsOrVersion];
					for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
						Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
						result.contentSecurityPolicies[i1] =
								ContentSecurityPolicy.deserialize(decoder2);
					}
				}
				return result;
			} finally {
				decoder0.decreaseStackDepth();
			}
		}

		/**
		 * Similar to the method above, but deserializes from a |ByteBuffer| instance.
		 */
		public static PolicyContainerHostAddContentSecurityPoliciesParams decodeFromBuffer(ByteBuffer byteBuffer) {
			Message msg = new Message(byteBuffer, new ArrayList<>());
			return decodeFromMessage(msg);
		}

		/**
		 * Similar to the method above, but deserializes from a |Message| instance.
		 */
		public static PolicyContainerHostAddContentSecurityPoliciesParams decodeFromMessage(Message message) {
			return decode(new Decoder(message));
		}

		public final void encode(Encoder encoder) {
			Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

			// A null array is written as a null pointer at offset 8 instead of an array header.
			if (this.contentSecurityPolicies == null) {
				encoder0.encodeNullPointer(8, false);
			} else {
				Encoder encoder1 = encoder0.encodePointerArray(this.contentSecurityPolicies.length, 8, -1);
				for (int i0 = 0; i0 < this.contentSecurityPolicies.length; ++i0) {
					// These element offsets mirror the ones decode reads, with the first pointer
					// right after the 8-byte array header.
					encoder1.encode(this.contentSecurityPolicies[i0], 8 + 8 * i0, false);
				}
			}
		}
	}

	/**
	 * Client end: each method sends one message through the handler's receiver and returns without
	 * getting a response.
	 */
	public static final class Proxy extends Interface.AbstractProxy implements PolicyContainerHost.Proxy {

		public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
			super(core, messageReceiver);
		}

		@Override
		public Interface.Proxy.Handler getProxyHandler() {
			return super.getProxyHandler();
		}

		@Override
		public void setReferrerPolicy(int referrerPolicy) {

			// The params struct is built at version 0 and serialized with the ordinal in its
			// header, which Stub.accept uses to choose the matching decoder.
			PolicyContainerHostSetReferrerPolicyParams _message = new PolicyContainerHostSetReferrerPolicyParams();

			_message.referrerPolicy = referrerPolicy;

			((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_REFERRER_POLICY_ORDINAL)));

		}

		@Override
		public void addContentSecurityPolicies(ContentSecurityPolicy[] contentSecurityPolicies) {

			PolicyContainerHostAddContentSecurityPoliciesParams _message = new PolicyContainerHostAddContentSecurityPoliciesParams();

			// The array is stored as given, and a null array reaches the params struct's encode,
			// which writes it as a null pointer.
			_message.contentSecurityPolicies = contentSecurityPolicies;

			((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ADD_CONTENT_SECURITY_POLICIES_ORDINAL)));

		}
	}

	/**
	 * Receiving end: turns incoming messages back into calls on the implementation passed to the
	 * constructor.
	 */
	public static final class Stub extends Interface.Stub<PolicyContainerHost> {

		public Stub(Core core, PolicyContainerHost impl) {
			super(core, impl);
		}

		/**
		 * Handles only messages of type -1, passing them with the responder to
		 * InterfaceControlMessagesHelper.handleRun. Any other type, a header that fails
		 * validation, or a DeserializationException yields false.
		 */
		@Override
		public boolean acceptWithResponder(Message message, MessageReceiver responder) {

			try {
				ServiceMessage receivedMessage = message.asServiceMessage();
				MessageHeader header = receivedMessage.getHeader();
				// The flags value given to validateHeader depends on whether flag 4 is set in the
				// header, and accept uses a different pair of values.
				if (!header.validateHeader(header.hasFlag(4) ? (0 + 5) : (0 + 1))) {
					return false;
				}
				switch (header.getType()) {
					// Interface control message expecting a response.
					case -1:
						return InterfaceControlMessagesHelper.handleRun(getCore(), PolicyContainerHost_Internal.MANAGER, receivedMessage, responder);
					default:
						return false;
				}
			} catch (DeserializationException e) {
				System.err.println(e.toString());
				return false;
			}
		}

		/**
		 * Dispatches messages that expect no reply by header type: each of the two method ordinals
		 * decodes its params, calls the implementation and returns true.
		 */
		@Override
		public boolean accept(Message message) {
			try {
				ServiceMessage receivedMessage = message.asServiceMessage();
				MessageHeader header = receivedMessage.getHeader();
				if (!header.validateHeader(header.hasFlag(4) ? (0 + 4) : (0 + 0))) {
					return false;
				}
				switch (header.getType()) {
					case SET_REFERRER_POLICY_ORDINAL: {

						// Only the payload is decoded here, because the header has already been
						// read and checked above.
						PolicyContainerHostSetReferrerPolicyParams data =
								PolicyContainerHostSetReferrerPolicyParams.decodeFromMessage(receivedMessage.getPayload());
						((PolicyContainerHost) getImpl()).setReferrerPolicy(data.referrerPolicy);
						return true;
					}
					case ADD_CONTENT_SECURITY_POLICIES_ORDINAL: {

						PolicyContainerHostAddContentSecurityPoliciesParams data =
								PolicyContainerHostAddContentSecurityPoliciesParams.decodeFromMessage(receivedMessage.getPayload());
						((PolicyContainerHost) getImpl()).addContentSecurityPolicies(data.contentSecurityPolicies);
						return true;
					}
					// Interface control message without a response.
					case -2: {
						return InterfaceControlMessagesHelper.handleRunOrClosePipe(PolicyContainerHost_Internal.MANAGER, receivedMessage);
					}
					// An unknown type returns false.
					default:
						return false;
				}
			} catch (DeserializationException e) {
				// A payload that fails to decode is printed to standard error and reported as
				// false instead of being thrown to the caller.
				System.err.println(e.toString());
				return false;
			}
		}
	}

	/**
	 * PolicyContainerHost.MANAGER refers to this object. The name and version 0 identify the
	 * interface, and buildProxy and buildStub create the two ends defined above.
	 */
	public static final Interface.Manager<PolicyContainerHost, PolicyContainerHost.Proxy> MANAGER =
			new Interface.Manager<PolicyContainerHost, PolicyContainerHost.Proxy>() {
		@Override
		public String getName() {
			return "blink.mojom.PolicyContainerHost";
		}

		public int getVersion() {
			return 0;
		}

		@Override
		public PolicyContainerHost[] buildArray(int size) {
			return new PolicyContainerHost[size];
		}

		@Override
		public PolicyContainerHost_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
			return new PolicyContainerHost_Internal.Proxy(core, messageReceiver);
		}

		@Override
		public Stub buildStub(Core core, PolicyContainerHost impl) {
			return new PolicyContainerHost_Internal.Stub(core, impl);
		}
	};
}
