/*
 * Passes calls of an interface that manages fingerprint records, their labels, and enroll and auth
 * sessions across a Mojo message pipe, in both directions. On the calling side, Proxy fills a
 * params struct for each method and serializes it under a header whose type is the method's
 * ordinal. Methods with a reply also register a ForwardToCallback receiver, which decodes the
 * response struct and invokes the caller's callback. On the serving side, Stub checks the header
 * flags, switches on the ordinal, decodes the params and calls the implementation, passing a
 * ProxyToResponder that sends the reply under the request's id. Both sides share the ordinal
 * constants and the struct byte layouts, so those must stay in step with the peer.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
 * Proxy, stub and message structs of the device.mojom.Fingerprint interface.
 */
class Fingerprint_Internal {
    /**
     * Ties the interface name and version 0 to the Proxy and Stub constructors below. The Stub
     * passes this same object to InterfaceControlMessagesHelper when it handles control messages,
     * so the name and version given here are the ones reported on the control path.
     */
    public static final Interface.Manager<Fingerprint, Fingerprint.Proxy> MANAGER =
            new Interface.Manager<Fingerprint, Fingerprint.Proxy>() {
                @Override
                public String getName() {
                    return "device.mojom.Fingerprint";
                }

                @Override
                public int getVersion() {
                    // Version 0 matches every struct in this file, each of which lists a single
                    // version-0 header in its VERSION_ARRAY.
                    return 0;
                }

                // Each call creates a new Proxy that sends through the given receiver. Nothing is
                // cached, so two calls give two independent proxies over whatever receivers they
                // were handed.
                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                // Wraps impl in a new Stub. The Stub's dispatch methods reach impl through
                // getImpl() and call it once for each accepted message.
                @Override
                public Stub buildStub(Core core, Fingerprint impl) {
                    return new Stub(core, impl);
                }

                // Gives generic code a correctly typed Fingerprint array of the requested size. As
                // with any new Java object array, its elements start as null.
                @Override
                public Fingerprint[] buildArray(int size) {
                    return new Fingerprint[size];
                }
            };

    /**
     * Ordinals are the message type values written into every header. The Proxy writes them, the
     * Stub switches on them, and the response classes check them, so each value must match the
     * peer's. Ordinal 9 is a call with no reply: it is sent through accept and handled only by
     * Stub.accept.
     */
    public static final int ADD_FINGERPRINT_OBSERVER_ORDINAL = 9;

    /**
     * Ordinal 2 is a call with a reply. Both the request and its boolean reply carry this type,
     * and the reply is told apart by flag 2.
     */
    public static final int CANCEL_CURRENT_ENROLL_SESSION_ORDINAL = 2;

    /**
     * Ordinal 8 also has a boolean reply. Its request struct is empty, so it is only the header
     * type that selects this method.
     */
    public static final int DESTROY_ALL_RECORDS_ORDINAL = 8;

    /**
     * Ordinal 7 has an empty request and a boolean reply, handled in Stub.acceptWithResponder.
     */
    public static final int END_CURRENT_AUTH_SESSION_ORDINAL = 7;

    /**
     * Ordinal 0 is the one call whose reply carries a map of strings as well as a boolean.
     */
    public static final int GET_RECORDS_FOR_USER_ORDINAL = 0;

    /**
     * Ordinal 5 sends one string and gets a boolean reply.
     */
    public static final int REMOVE_RECORD_ORDINAL = 5;

    /**
     * Ordinal 3 sends one string and gets a string reply.
     */
    public static final int REQUEST_RECORD_LABEL_ORDINAL = 3;

    /**
     * Ordinal 10 has an empty request. Its reply is an int that is mapped through BiometricType on
     * decode.
     */
    public static final int REQUEST_TYPE_ORDINAL = 10;

    /**
     * Ordinal 4 sends two strings and gets a boolean reply.
     */
    public static final int SET_RECORD_LABEL_ORDINAL = 4;

    /**
     * Ordinal 6 is a call with no reply and no arguments.
     */
    public static final int START_AUTH_SESSION_ORDINAL = 6;

    /**
     * Ordinal 1 is a call with no reply and two string arguments.
     */
    public static final int START_ENROLL_SESSION_ORDINAL = 1;

    /**
     * Every member is static, so an instance carries no state.
     */
    public Fingerprint_Internal() {}

    /**
     * Server end of the pipe. It turns incoming messages into calls on the Fingerprint
     * implementation held by the base class. Calls without a reply arrive through accept and calls
     * with a reply through acceptWithResponder, and each of the two knows only its own set of
     * ordinals.
     */
    public static final class Stub extends Interface.Stub<Fingerprint> {
        public Stub(Core core, Fingerprint impl) {
            super(core, impl);
        }

        /**
         * Handles ordinals 1, 6 and 9 and the -2 control type. Any other type falls to default and
         * returns false, including the ordinals of methods with replies. A payload that fails to
         * decode is logged and also yields false, and in that case the implementation is never
         * called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage gives the header-aware view of the message, from which the
                // header and the payload are read separately below.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is tolerated, no other flag is allowed here.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    // Rejection happens before any decoding. The expected flag value is 0, or 4
                    // when flag 4 is set. A header carrying flag 1 (0 + 1 = 1) or flag 2 therefore
                    // fails here, so a request that wants a reply, or a reply itself, never
                    // reaches the no-reply dispatch.
                    return false;
                }
                // The header type is the method ordinal that the sender's Proxy wrote.
                switch (header.getType()) {
                    case -2: // interface control message
                        // The helper answers this control type using MANAGER, and no
                        // implementation method runs. Control messages on this path expect no
                        // reply, so no receiver is passed.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case START_ENROLL_SESSION_ORDINAL: {
                        // userId and newLabel-like pairs are not involved here: this struct holds
                        // userId at offset 8 and label at offset 16, and the two are read out of
                        // it in that order.
                        FingerprintStartEnrollSessionParams data =
                                FingerprintStartEnrollSessionParams.deserialize(messageWithHeader.getPayload());
                        // The arguments go to the implementation as userId, then label, matching
                        // the method's parameter order.
                        getImpl().startEnrollSession(data.userId, data.label);
                        return true;
                    }
                    case START_AUTH_SESSION_ORDINAL: {
                        // The empty params struct is still decoded, so that a bad struct header
                        // throws and is rejected before startAuthSession runs. The decoded object
                        // itself is discarded.
                        FingerprintStartAuthSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().startAuthSession();
                        return true;
                    }
                    case ADD_FINGERPRINT_OBSERVER_ORDINAL: {
                        // The struct's only field is an interface read from offset 8. decode
                        // builds it with FingerprintObserver.MANAGER before the implementation
                        // sees it.
                        FingerprintAddFingerprintObserverParams data =
                                FingerprintAddFingerprintObserverParams.deserialize(messageWithHeader.getPayload());
                        // The observer is handed straight to the implementation, which from then
                        // on holds the client-side object.
                        getImpl().addFingerprintObserver(data.observer);
                        return true;
                    }
                    default:
                        // This default covers both unknown ordinals and reply-bearing ordinals
                        // that reached the no-reply path.
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and turned into false rather than
                // rethrown, so the caller sees only a rejected message.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Serves the methods that reply. Each case decodes the params, then gives the
         * implementation a ProxyToResponder holding the core, the receiver for the reply, and the
         * request id copied from this header. That id is what lets the reply be matched to this
         * request. The method returns true once dispatch is done, whether or not respond has been
         * called yet.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is required, flag 4 is tolerated.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    // The expected flag value is 1 | 4 = 5 when flag 4 is present, and 1
                    // otherwise. A header whose flags are 0 or 2, for instance, fails here before
                    // anything is decoded.
                    return false;
                }
                switch (header.getType()) {
                    case -1: // interface control message
                        // For this control type the helper gets both the core and the receiver, so
                        // it can send its own reply. No implementation method is called.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    case GET_RECORDS_FOR_USER_ORDINAL: {
                        // userId is the single string at offset 8 of the request struct.
                        FingerprintGetRecordsForUserParams data =
                                FingerprintGetRecordsForUserParams.deserialize(messageWithHeader.getPayload());
                        // The request id is read from the header at dispatch time and fixed in the
                        // responder. The responder is the only link from the implementation back
                        // to this caller, and its reply reuses ordinal 0.
                        getImpl().getRecordsForUser(data.userId,
                                new FingerprintGetRecordsForUserResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CANCEL_CURRENT_ENROLL_SESSION_ORDINAL: {
                        // The empty params are decoded only to validate their header. If decoding
                        // throws, cancelCurrentEnrollSession is not called and the method returns
                        // false.
                        FingerprintCancelCurrentEnrollSessionParams.deserialize(messageWithHeader.getPayload());
                        // The responder created here will send its boolean under ordinal 2 with
                        // this request's id.
                        getImpl().cancelCurrentEnrollSession(
                                new FingerprintCancelCurrentEnrollSessionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REQUEST_RECORD_LABEL_ORDINAL: {
                        // The request struct holds one string, recordPath, at offset 8.
                        FingerprintRequestRecordLabelParams data =
                                FingerprintRequestRecordLabelParams.deserialize(messageWithHeader.getPayload());
                        // recordPath and a responder are the only arguments. The label comes back
                        // later through respond as a string.
                        getImpl().requestRecordLabel(data.recordPath,
                                new FingerprintRequestRecordLabelResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SET_RECORD_LABEL_ORDINAL: {
                        // The request struct holds recordPath at offset 8 and newLabel at offset
                        // 16.
                        FingerprintSetRecordLabelParams data =
                                FingerprintSetRecordLabelParams.deserialize(messageWithHeader.getPayload());
                        // The arguments are passed as recordPath, newLabel, responder, matching
                        // the method signature whatever order the struct declares its fields in.
                        getImpl().setRecordLabel(data.recordPath, data.newLabel,
                                new FingerprintSetRecordLabelResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REMOVE_RECORD_ORDINAL: {
                        // Decodes the single recordPath string from offset 8.
                        FingerprintRemoveRecordParams data =
                                FingerprintRemoveRecordParams.deserialize(messageWithHeader.getPayload());
                        // The responder sends its boolean back under ordinal 5 with the id from
                        // this header.
                        getImpl().removeRecord(data.recordPath,
                                new FingerprintRemoveRecordResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case END_CURRENT_AUTH_SESSION_ORDINAL: {
                        // The empty request struct is checked for a valid header only.
                        FingerprintEndCurrentAuthSessionParams.deserialize(messageWithHeader.getPayload());
                        // The responder created here carries ordinal 7's reply path and this
                        // request's id.
                        getImpl().endCurrentAuthSession(
                                new FingerprintEndCurrentAuthSessionResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DESTROY_ALL_RECORDS_ORDINAL: {
                        // The empty request is decoded only to validate it; a decode failure skips
                        // the call.
                        FingerprintDestroyAllRecordsParams.deserialize(messageWithHeader.getPayload());
                        // The reply from this responder uses ordinal 8 and this request's id.
                        getImpl().destroyAllRecords(
                                new FingerprintDestroyAllRecordsResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REQUEST_TYPE_ORDINAL: {
                        // The empty request is decoded only for validation, as in the other
                        // argument-free cases.
                        FingerprintRequestTypeParams.deserialize(messageWithHeader.getPayload());
                        // The responder sends the int type back under ordinal 10.
                        getImpl().requestType(
                                new FingerprintRequestTypeResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Ordinals 1, 6 and 9 also land here, because those calls carry no reply
                        // and are accepted only by accept.
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, a decode failure is printed and reported as false. No responder
                // has been created at that point, so no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client end of the pipe. Each interface method fills a params struct, serializes it with the
     * core from the proxy handler under a header naming the ordinal, and passes it to the
     * handler's message receiver. Methods with a callback use acceptWithResponder and wrap the
     * callback in a ForwardToCallback. The others use accept with the one-argument header and get
     * nothing back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements Fingerprint.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The header's flag value 1 marks the message as expecting a response, which is exactly
         * what Stub.acceptWithResponder demands. The callback is not run here; the
         * ForwardToCallback runs it when a reply of type 2 with flag 2 arrives.
         */
        @Override
        public void cancelCurrentEnrollSession(
                Fingerprint.CancelCurrentEnrollSession_Response callback) {
            // The struct has no fields, so only the header and the ordinal carry meaning.
            FingerprintCancelCurrentEnrollSessionParams _message =
                    new FingerprintCancelCurrentEnrollSessionParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(
                                        CANCEL_CURRENT_ENROLL_SESSION_ORDINAL,
                                        1,
                                        0L)),
                            new FingerprintCancelCurrentEnrollSessionResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void requestRecordLabel(String recordPath, Fingerprint.RequestRecordLabel_Response callback) {
            // recordPath is copied into the struct's only field and encoded as a non-nullable
            // string at offset 8.
            FingerprintRequestRecordLabelParams _message =
                    new FingerprintRequestRecordLabelParams();
            _message.recordPath = recordPath;
            // The call is sent with flag 1, and the reply's string label reaches callback through
            // the ForwardToCallback for ordinal 3.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(
                                        REQUEST_RECORD_LABEL_ORDINAL,
                                        1,
                                        0L)),
                            new FingerprintRequestRecordLabelResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void removeRecord(String recordPath, Fingerprint.RemoveRecord_Response callback) {
            // The single recordPath field becomes the string at offset 8 of the request.
            FingerprintRemoveRecordParams _message = new FingerprintRemoveRecordParams();
            _message.recordPath = recordPath;
            // This is a reply-bearing send. The boolean result later reaches callback only if the
            // reply header has type 5 and flags 2.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(
                                        REMOVE_RECORD_ORDINAL,
                                        1,
                                        0L)),
                            new FingerprintRemoveRecordResponseParamsForwardToCallback(callback));
        }

        /**
         * Sent with the one-argument header, which carries no flags, so the message takes the
         * Stub's accept path. No reply ever comes back.
         */
        @Override
        public void addFingerprintObserver(FingerprintObserver observer) {
            // The observer is encoded as an interface at offset 8, using
            // FingerprintObserver.MANAGER.
            FingerprintAddFingerprintObserverParams _message =
                    new FingerprintAddFingerprintObserverParams();
            _message.observer = observer;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                        getProxyHandler().getCore(), new MessageHeader(ADD_FINGERPRINT_OBSERVER_ORDINAL)));
        }

        /**
         * Both strings are required on the wire (non-nullable), recordPath at offset 8 and
         * newLabel at offset 16. The boolean reply comes back through ordinal 4.
         */
        @Override
        public void setRecordLabel(
                String recordPath, String newLabel, Fingerprint.SetRecordLabel_Response callback) {
            // The fields are set by name, so the argument order and the field declaration order do
            // not matter here; only the encode offsets fix the layout.
            FingerprintSetRecordLabelParams _message = new FingerprintSetRecordLabelParams();
            _message.recordPath = recordPath;
            _message.newLabel = newLabel;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(
                                        SET_RECORD_LABEL_ORDINAL,
                                        1,
                                        0L)),
                            new FingerprintSetRecordLabelResponseParamsForwardToCallback(callback));
        }

        /**
         * A no-reply call with an empty struct. The flags-free header routes it to Stub.accept
         * under ordinal 6.
         */
        @Override
        public void startAuthSession() {
            FingerprintStartAuthSessionParams _message = new FingerprintStartAuthSessionParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(START_AUTH_SESSION_ORDINAL)));
        }

        /**
         * The int reply goes to callback after decode has passed it through
         * BiometricType.toKnownValue.
         */
        @Override
        public void requestType(Fingerprint.RequestType_Response callback) {
            FingerprintRequestTypeParams _message = new FingerprintRequestTypeParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(REQUEST_TYPE_ORDINAL,
                                        1, 0L)),
                            new FingerprintRequestTypeResponseParamsForwardToCallback(callback));
        }

        /**
         * A no-reply call under ordinal 1. userId is written at offset 8 and label at offset 16,
         * and there is no way to learn whether the call succeeded.
         */
        @Override
        public void startEnrollSession(String userId, String label) {
            FingerprintStartEnrollSessionParams _message =
                    new FingerprintStartEnrollSessionParams();
            _message.userId = userId;
            _message.label = label;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                        getProxyHandler().getCore(), new MessageHeader(START_ENROLL_SESSION_ORDINAL)));
        }

        /**
         * Sent with flag 1 under ordinal 8. The struct carries no arguments, and the boolean reply
         * reaches callback.
         */
        @Override
        public void destroyAllRecords(Fingerprint.DestroyAllRecords_Response callback) {
            FingerprintDestroyAllRecordsParams _message = new FingerprintDestroyAllRecordsParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(
                                        DESTROY_ALL_RECORDS_ORDINAL,
                                        1,
                                        0L)),
                            new FingerprintDestroyAllRecordsResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Reply-bearing call under ordinal 7 with an empty request struct.
         */
        @Override
        public void endCurrentAuthSession(Fingerprint.EndCurrentAuthSession_Response callback) {
            FingerprintEndCurrentAuthSessionParams _message =
                    new FingerprintEndCurrentAuthSessionParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(
                                        END_CURRENT_AUTH_SESSION_ORDINAL,
                                        1,
                                        0L)),
                            new FingerprintEndCurrentAuthSessionResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * The reply carries a map of record strings and a boolean. The ForwardToCallback hands
         * both to callback in that order.
         */
        @Override
        public void getRecordsForUser(String userId, Fingerprint.GetRecordsForUser_Response callback) {
            FingerprintGetRecordsForUserParams _message = new FingerprintGetRecordsForUserParams();
            // userId is written as the non-nullable string at offset 8.
            _message.userId = userId;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                new MessageHeader(GET_RECORDS_FOR_USER_ORDINAL,
                                        1, 0L)),
                            new FingerprintGetRecordsForUserResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Every method above calls this twice: once for the core used in serialization, and once
         * for the receiver that sends. Both come from the same handler object.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Params of the no-reply call that passes an observer. The 16-byte size is the 8-byte struct
     * header plus one 8-byte interface slot at offset 8.
     */
    public static final class FingerprintAddFingerprintObserverParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * The accepted struct headers, listed by version. Only version 0 with size 16 is listed,
         * and decode checks each incoming header against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        /**
         * encode writes this header, so every outgoing struct claims version 0 and size 16.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = FingerprintAddFingerprintObserverParams.VERSION_ARRAY[0];

        public FingerprintObserver observer;

        /**
         * The version comes from the decoded header, while the size passed to Struct stays
         * STRUCT_SIZE whatever the version.
         */
        public FingerprintAddFingerprintObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Used when sending; always builds a version-0 struct.
         */
        public FingerprintAddFingerprintObserverParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list. With this overload there are
         * no handles in the Message to go with the bytes.
         */
        public static FingerprintAddFingerprintObserverParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintAddFingerprintObserverParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintAddFingerprintObserverParams decode(Decoder decoder) {
            // A null decoder gives a null result rather than an exception.
            if (decoder == null) {
                return null;
            }
            FingerprintAddFingerprintObserverParams result;
            // The depth counter is raised before any read and lowered in finally. That keeps it
            // balanced even when readAndValidateDataHeader or a field read throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintAddFingerprintObserverParams(mainDataHeader.elementsOrVersion);

                {
                    // Reads the interface at offset 8 as non-nullable, building it through
                    // FingerprintObserver.MANAGER, the same manager encode uses.
                    result.observer = decoder.readServiceInterface(8, false, FingerprintObserver.MANAGER);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes DEFAULT_STRUCT_INFO and returns an encoder whose
            // offsets are relative to this struct. Offset 8 is therefore the first slot after the
            // header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.observer, 8, false, FingerprintObserver.MANAGER);
        }
    }

    /**
     * Empty params. STRUCT_SIZE 8 is the struct header alone, so decode reads and checks the
     * header and nothing more.
     */
    public static final class FingerprintCancelCurrentEnrollSessionParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintCancelCurrentEnrollSessionParams.VERSION_ARRAY[0];

        public FingerprintCancelCurrentEnrollSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintCancelCurrentEnrollSessionParams() {
            this(0);
        }

        public static FingerprintCancelCurrentEnrollSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintCancelCurrentEnrollSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintCancelCurrentEnrollSessionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raised before the header read and lowered in finally, even though there are no
            // fields to read.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // The return happens inside try, and the finally block still lowers the depth
                // before the value leaves the method.
                return new FingerprintCancelCurrentEnrollSessionParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written. The returned encoder is not kept, because there is no
            // field to write through it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply to ordinal 2. The 16 bytes are the 8-byte header plus an 8-byte slot whose first byte
     * holds the boolean at offset 8, bit 0; the remaining bytes are padding.
     */
    public static final class FingerprintCancelCurrentEnrollSessionResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintCancelCurrentEnrollSessionResponseParams.VERSION_ARRAY[0];

        public boolean success;

        public FingerprintCancelCurrentEnrollSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintCancelCurrentEnrollSessionResponseParams() {
            this(0);
        }

        public static FingerprintCancelCurrentEnrollSessionResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintCancelCurrentEnrollSessionResponseParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintCancelCurrentEnrollSessionResponseParams decode(Decoder decoder) {
            // A null decoder yields null, and the depth counter is not touched.
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintCancelCurrentEnrollSessionResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintCancelCurrentEnrollSessionResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // readBoolean(8, 0) takes bit 0 of the byte at offset 8, the same position
                    // encode writes to.
                    result.success = decoder.readBoolean(8, 0);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes success into bit 0 of byte 8. A false value leaves that bit 0.
            encoder0.encode(this.success, 8, 0);
        }
    }

    /**
     * Handed to the implementation as the reply callback for ordinal 2. It keeps the core, the
     * receiver and the request id from the incoming header. respond wraps the result in a response
     * struct and sends it with flag 2 and that id, and each call to respond sends one message.
     */
    public static class FingerprintCancelCurrentEnrollSessionResponseParamsProxyToResponder
            implements Fingerprint.CancelCurrentEnrollSession_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintCancelCurrentEnrollSessionResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            FingerprintCancelCurrentEnrollSessionResponseParams _response =
                    new FingerprintCancelCurrentEnrollSessionResponseParams();
            _response.success = success;
            // Flag 2 marks a response, and mRequestId repeats the request's id. If the request
            // arrived with id 7, this header is type 2, flags 2, id 7.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(CANCEL_CURRENT_ENROLL_SESSION_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Registered by the Proxy as the receiver of the reply. accept checks for type 2 with flag 2,
     * decodes the response, and passes success to the callback. On a wrong header or a decode
     * failure it returns false and the callback is not called.
     */
    public static class FingerprintCancelCurrentEnrollSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.CancelCurrentEnrollSession_Response mCallback;

        public FingerprintCancelCurrentEnrollSessionResponseParamsForwardToCallback(
                Fingerprint.CancelCurrentEnrollSession_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // validateHeader(type, flags) requires both the ordinal and the flag value to
                // match. A reply tagged with another ordinal, or a request carrying flag 1, fails
                // here.
                if (!messageWithHeader.getHeader().validateHeader(
                            CANCEL_CURRENT_ENROLL_SESSION_ORDINAL, 2)) {
                    return false;
                }
                FingerprintCancelCurrentEnrollSessionResponseParams response =
                        FingerprintCancelCurrentEnrollSessionResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The callback runs on the thread that delivered the message, and only after a
                // full successful decode.
                mCallback.respond(response.success);
            } catch (DeserializationException e) {
                // Unlike the Stub, this path returns false on a decode failure without logging.
                return false;
            }
            return true;
        }
    }

    /**
     * Empty request for ordinal 8. The 8-byte size holds only the struct header.
     */
    public static final class FingerprintDestroyAllRecordsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintDestroyAllRecordsParams.VERSION_ARRAY[0];

        public FingerprintDestroyAllRecordsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintDestroyAllRecordsParams() {
            this(0);
        }

        public static FingerprintDestroyAllRecordsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintDestroyAllRecordsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintDestroyAllRecordsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Checks the header against the single version-0 entry of size 8, and the version
                // it reports is kept in the struct.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                return new FingerprintDestroyAllRecordsParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes just the struct header for the empty params.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Boolean reply of ordinal 8, laid out as an 8-byte header followed by the bool at offset 8,
     * bit 0, padded to 16.
     */
    public static final class FingerprintDestroyAllRecordsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintDestroyAllRecordsResponseParams.VERSION_ARRAY[0];

        public boolean success;

        public FingerprintDestroyAllRecordsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintDestroyAllRecordsResponseParams() {
            this(0);
        }

        public static FingerprintDestroyAllRecordsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintDestroyAllRecordsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintDestroyAllRecordsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintDestroyAllRecordsResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintDestroyAllRecordsResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // Same bit position as encode: offset 8, bit 0.
                    result.success = decoder.readBoolean(8, 0);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    /**
     * Reply sender for ordinal 8, built by Stub.acceptWithResponder with the request's id. For
     * example, for a request received with id 42, respond(false) sends type 8, flags 2, id 42, and
     * a payload whose bit 0 at offset 8 is clear.
     */
    public static class FingerprintDestroyAllRecordsResponseParamsProxyToResponder
            implements Fingerprint.DestroyAllRecords_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintDestroyAllRecordsResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            FingerprintDestroyAllRecordsResponseParams _response =
                    new FingerprintDestroyAllRecordsResponseParams();
            _response.success = success;
            // Serializes the struct under the response header, which carries the same ordinal and
            // the stored request id.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(DESTROY_ALL_RECORDS_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 8. It invokes the callback once per valid reply, and returns
     * false without calling it for any other header.
     */
    public static class FingerprintDestroyAllRecordsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.DestroyAllRecords_Response mCallback;

        public FingerprintDestroyAllRecordsResponseParamsForwardToCallback(
                Fingerprint.DestroyAllRecords_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The check is against ordinal 8 and flag 2, so only replies to this method pass.
                if (!messageWithHeader.getHeader().validateHeader(
                            DESTROY_ALL_RECORDS_ORDINAL, 2)) {
                    return false;
                }
                FingerprintDestroyAllRecordsResponseParams response =
                        FingerprintDestroyAllRecordsResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // success is delivered as decoded. An absent or invalid reply leaves the callback
                // uncalled.
                mCallback.respond(response.success);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Empty request for ordinal 7. Its size of 8 is the struct header only.
     */
    public static final class FingerprintEndCurrentAuthSessionParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintEndCurrentAuthSessionParams.VERSION_ARRAY[0];

        public FingerprintEndCurrentAuthSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintEndCurrentAuthSessionParams() {
            this(0);
        }

        public static FingerprintEndCurrentAuthSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintEndCurrentAuthSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintEndCurrentAuthSessionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // The struct is built with the version from the header. Only version 0 passes
                // readAndValidateDataHeader here.
                return new FingerprintEndCurrentAuthSessionParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // No fields, so only the struct header is written.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Boolean reply of ordinal 7, using the same 16-byte layout as the other boolean replies.
     */
    public static final class FingerprintEndCurrentAuthSessionResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintEndCurrentAuthSessionResponseParams.VERSION_ARRAY[0];

        public boolean success;

        public FingerprintEndCurrentAuthSessionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintEndCurrentAuthSessionResponseParams() {
            this(0);
        }

        public static FingerprintEndCurrentAuthSessionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintEndCurrentAuthSessionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintEndCurrentAuthSessionResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintEndCurrentAuthSessionResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintEndCurrentAuthSessionResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The boolean is at offset 8, bit 0.
                    result.success = decoder.readBoolean(8, 0);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes bit 0 at byte offset 8, mirroring decode.
            encoder0.encode(this.success, 8, 0);
        }
    }

    /**
     * Reply sender for ordinal 7. It stores the core, receiver and request id, and sends a single
     * response message per respond call.
     */
    public static class FingerprintEndCurrentAuthSessionResponseParamsProxyToResponder
            implements Fingerprint.EndCurrentAuthSession_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintEndCurrentAuthSessionResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            FingerprintEndCurrentAuthSessionResponseParams _response =
                    new FingerprintEndCurrentAuthSessionResponseParams();
            _response.success = success;
            // The response header uses flag 2 and the stored id, so the ForwardToCallback on the
            // caller's side accepts it.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(END_CURRENT_AUTH_SESSION_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 7. It checks the header, decodes, and forwards success to the
     * callback.
     */
    public static class FingerprintEndCurrentAuthSessionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.EndCurrentAuthSession_Response mCallback;

        public FingerprintEndCurrentAuthSessionResponseParamsForwardToCallback(
                Fingerprint.EndCurrentAuthSession_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires type 7 and flags exactly 2.
                if (!messageWithHeader.getHeader().validateHeader(
                            END_CURRENT_AUTH_SESSION_ORDINAL, 2)) {
                    return false;
                }
                FingerprintEndCurrentAuthSessionResponseParams response =
                        FingerprintEndCurrentAuthSessionResponseParams.deserialize(
                                messageWithHeader.getPayload());
                mCallback.respond(response.success);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Request of ordinal 0. The 16 bytes are the header plus one pointer slot at offset 8 for the
     * userId string.
     */
    public static final class FingerprintGetRecordsForUserParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintGetRecordsForUserParams.VERSION_ARRAY[0];

        public String userId;

        public FingerprintGetRecordsForUserParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintGetRecordsForUserParams() {
            this(0);
        }

        public static FingerprintGetRecordsForUserParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintGetRecordsForUserParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintGetRecordsForUserParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FingerprintGetRecordsForUserParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintGetRecordsForUserParams(mainDataHeader.elementsOrVersion);

                {
                    // Reads the string pointer at offset 8 as non-nullable.
                    result.userId = decoder.readString(8, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes userId as a non-nullable string at offset 8, mirroring decode.
            encoder0.encode(this.userId, 8, false);
        }
    }

    /**
     * Reply of ordinal 0. The 24 bytes are the 8-byte header, the map pointer at offset 8, and the
     * boolean at offset 16, bit 0, padded to an 8-byte boundary.
     */
    public static final class FingerprintGetRecordsForUserResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintGetRecordsForUserResponseParams.VERSION_ARRAY[0];

        /**
         * Keys and values are both strings. After decode it is a HashMap, so its iteration order
         * is unspecified.
         */
        public java.util.Map<String, String> records;

        public boolean success;

        public FingerprintGetRecordsForUserResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintGetRecordsForUserResponseParams() {
            this(0);
        }

        public static FingerprintGetRecordsForUserResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintGetRecordsForUserResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintGetRecordsForUserResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FingerprintGetRecordsForUserResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // The version from the header is stored before the fields are read. A header that
                // fails validation throws before any field is touched.
                result = new FingerprintGetRecordsForUserResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The map is an out-of-line struct reached through the pointer at offset 8.
                    // nullable false means a null pointer is not accepted here.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // The map struct's own header is read first. Its key and value arrays
                        // follow as pointers at offsets 8 and 16 of that struct.
                        decoder1.readDataHeaderForMap();

                        Decoder decoder2 = decoder1.readPointer(8, false);
                        // Passing -1 accepts a key array of any length.
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                        String[] result0 = new String[si2.elementsOrVersion];
                        int index0 = 0;
                        // Element i of a pointer array sits at 8 + 8 * i, after the 8-byte array
                        // header, so the third key (i = 2) is read at offset 24. Each key is a
                        // non-nullable string.
                        for (; index0 < si2.elementsOrVersion; ++index0) {
                            int index1 = index0;
                            {
                                result0[index1] = decoder2.readString(8 + 8 * index1, false);
                            }
                        }

                        Decoder decoder3 = decoder1.readPointer(16, false);
                        // Passing the key count makes the value array's length required to equal
                        // it. result0 and result1 therefore line up index by index, and the loop
                        // below cannot run past result1.
                        DataHeader si3 = decoder3.readDataHeaderForPointerArray(si2.elementsOrVersion);
                        String[] result1 = new String[si3.elementsOrVersion];
                        int index2 = 0;
                        for (; index2 < si3.elementsOrVersion; ++index2) {
                            int index3 = index2;
                            {
                                // Values use the same 8 + 8 * i layout as the keys, so value i
                                // pairs with key i.
                                result1[index3] = decoder3.readString(8 + 8 * index3, false);
                            }
                        }

                        // Keys and values are paired by index into a HashMap. If a key repeats,
                        // put keeps the value of its last occurrence, so the map can hold fewer
                        // entries than the arrays have elements.
                        result.records = new HashMap<String, String>();
                        for (int i = 0; i < result0.length; ++i) {
                            result.records.put(result0[i], result1[i]);
                        }
                    }
                }
                {
                    // success is read from offset 16, bit 0, after the 8-byte map pointer.
                    result.success = decoder.readBoolean(16, 0);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null map is written as a null pointer at offset 8.
            if (this.records == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encoderForMap(8) writes the pointer at offset 8 and returns an encoder for the
                // map struct, whose key and value arrays go at its offsets 8 and 16.
                Encoder encoder1 = encoder0.encoderForMap(8);
                {
                    int size0 = this.records.size();
                    String[] keys0 = new String[size0];
                    String[] values1 = new String[size0];
                    int index0 = 0;
                    // A single pass over entrySet fills both arrays at the same index, so key i
                    // and value i stay a pair whatever order the map yields. For example, {a=x,
                    // b=y} might come out as keys [b, a] with values [y, x].
                    for (Map.Entry<String, String> pair : this.records.entrySet()) {
                        keys0[index0] = pair.getKey();
                        values1[index0] = pair.getValue();
                        ++index0;
                    }

                    {
                        // -1 sets no fixed length. Key i is written at 8 + 8 * i inside the array,
                        // mirroring decode.
                        Encoder encoder2 = encoder1.encodePointerArray(keys0.length, 8, -1);
                        for (int i0 = 0; i0 < keys0.length; ++i0) {
                            encoder2.encode(keys0[i0], 8 + 8 * i0, false);
                        }
                    }

                    {
                        // The value array goes at offset 16 of the map struct and has the same
                        // length as the key array, which is the length decode requires.
                        Encoder encoder2 = encoder1.encodePointerArray(values1.length, 16, -1);
                        for (int i1 = 0; i1 < values1.length; ++i1) {
                            encoder2.encode(values1[i1], 8 + 8 * i1, false);
                        }
                    }
                }
            }

            // success is written at offset 16, bit 0, whether or not the map was null.
            encoder0.encode(this.success, 16, 0);
        }
    }

    /**
     * Reply sender for ordinal 0. respond takes the map and the boolean and sends them in one
     * response struct under the stored request id.
     */
    public static class FingerprintGetRecordsForUserResponseParamsProxyToResponder
            implements Fingerprint.GetRecordsForUser_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintGetRecordsForUserResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(java.util.Map<String, String> records, boolean success) {
            FingerprintGetRecordsForUserResponseParams _response =
                    new FingerprintGetRecordsForUserResponseParams();
            // The map reference is stored as given and encoded when serializeWithHeader runs just
            // below.
            _response.records = records;
            _response.success = success;
            // Serialization happens here, so changes made to records after respond returns are not
            // part of the message.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(GET_RECORDS_FOR_USER_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 0. After a valid header and decode, it passes the decoded HashMap
     * and the boolean to the callback.
     */
    public static class FingerprintGetRecordsForUserResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.GetRecordsForUser_Response mCallback;

        public FingerprintGetRecordsForUserResponseParamsForwardToCallback(
                Fingerprint.GetRecordsForUser_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                            GET_RECORDS_FOR_USER_ORDINAL, 2)) {
                    return false;
                }
                FingerprintGetRecordsForUserResponseParams response =
                        FingerprintGetRecordsForUserResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // records is the HashMap built in decode, in which a repeated key keeps only its
                // last value.
                mCallback.respond(response.records, response.success);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Request of ordinal 5, holding one string pointer at offset 8 in a 16-byte struct.
     */
    public static final class FingerprintRemoveRecordParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintRemoveRecordParams.VERSION_ARRAY[0];

        public String recordPath;

        public FingerprintRemoveRecordParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintRemoveRecordParams() {
            this(0);
        }

        public static FingerprintRemoveRecordParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRemoveRecordParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRemoveRecordParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FingerprintRemoveRecordParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintRemoveRecordParams(mainDataHeader.elementsOrVersion);

                {
                    // recordPath is read as a non-nullable string from offset 8.
                    result.recordPath = decoder.readString(8, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes recordPath at offset 8, the offset decode reads it from.
            encoder0.encode(this.recordPath, 8, false);
        }
    }

    /**
     * Boolean reply of ordinal 5, with the bool at offset 8, bit 0.
     */
    public static final class FingerprintRemoveRecordResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintRemoveRecordResponseParams.VERSION_ARRAY[0];

        public boolean success;

        public FingerprintRemoveRecordResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintRemoveRecordResponseParams() {
            this(0);
        }

        public static FingerprintRemoveRecordResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRemoveRecordResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRemoveRecordResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintRemoveRecordResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintRemoveRecordResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The same bit that encode sets.
                    result.success = decoder.readBoolean(8, 0);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    /**
     * Reply sender for ordinal 5. It is given to removeRecord and sends one boolean response per
     * respond call.
     */
    public static class FingerprintRemoveRecordResponseParamsProxyToResponder
            implements Fingerprint.RemoveRecord_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintRemoveRecordResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            FingerprintRemoveRecordResponseParams _response =
                    new FingerprintRemoveRecordResponseParams();
            _response.success = success;
            // The header pairs ordinal 5 with flag 2 and the original request id.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(REMOVE_RECORD_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 5, which forwards success only after the header and the decode
     * are both valid.
     */
    public static class FingerprintRemoveRecordResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.RemoveRecord_Response mCallback;

        public FingerprintRemoveRecordResponseParamsForwardToCallback(
                Fingerprint.RemoveRecord_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                            REMOVE_RECORD_ORDINAL, 2)) {
                    return false;
                }
                FingerprintRemoveRecordResponseParams response =
                        FingerprintRemoveRecordResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.success);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Request of ordinal 3, holding one string pointer at offset 8.
     */
    public static final class FingerprintRequestRecordLabelParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintRequestRecordLabelParams.VERSION_ARRAY[0];

        public String recordPath;

        public FingerprintRequestRecordLabelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintRequestRecordLabelParams() {
            this(0);
        }

        public static FingerprintRequestRecordLabelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestRecordLabelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestRecordLabelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FingerprintRequestRecordLabelParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintRequestRecordLabelParams(mainDataHeader.elementsOrVersion);

                {
                    // Reads recordPath from offset 8 as a required string.
                    result.recordPath = decoder.readString(8, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.recordPath, 8, false);
        }
    }

    /**
     * Reply of ordinal 3. It carries a string pointer at offset 8 in place of a boolean, in the
     * same 16-byte size.
     */
    public static final class FingerprintRequestRecordLabelResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintRequestRecordLabelResponseParams.VERSION_ARRAY[0];

        public String label;

        public FingerprintRequestRecordLabelResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintRequestRecordLabelResponseParams() {
            this(0);
        }

        public static FingerprintRequestRecordLabelResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestRecordLabelResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestRecordLabelResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintRequestRecordLabelResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintRequestRecordLabelResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // label is read as non-nullable, so a reply with a null label fails to decode
                    // and never reaches the callback.
                    result.label = decoder.readString(8, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // label is encoded as non-nullable at offset 8, matching decode.
            encoder0.encode(this.label, 8, false);
        }
    }

    /**
     * Reply sender for ordinal 3. respond sends the label string back under the stored request id.
     */
    public static class FingerprintRequestRecordLabelResponseParamsProxyToResponder
            implements Fingerprint.RequestRecordLabel_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintRequestRecordLabelResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(String label) {
            FingerprintRequestRecordLabelResponseParams _response =
                    new FingerprintRequestRecordLabelResponseParams();
            _response.label = label;
            // Type 3, flag 2, and the id taken from the request header.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(REQUEST_RECORD_LABEL_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 3, which hands the decoded label to the callback.
     */
    public static class FingerprintRequestRecordLabelResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.RequestRecordLabel_Response mCallback;

        public FingerprintRequestRecordLabelResponseParamsForwardToCallback(
                Fingerprint.RequestRecordLabel_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                            REQUEST_RECORD_LABEL_ORDINAL, 2)) {
                    return false;
                }
                FingerprintRequestRecordLabelResponseParams response =
                        FingerprintRequestRecordLabelResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The label is passed as decoded; by the non-nullable read it is never null here.
                mCallback.respond(response.label);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Empty request of ordinal 10. Its 8-byte size is the struct header alone.
     */
    public static final class FingerprintRequestTypeParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintRequestTypeParams.VERSION_ARRAY[0];

        public FingerprintRequestTypeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintRequestTypeParams() {
            this(0);
        }

        public static FingerprintRequestTypeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestTypeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestTypeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                return new FingerprintRequestTypeParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the struct header, since the struct has no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply of ordinal 10. The int type occupies 4 bytes at offset 8, and the struct is padded to
     * 16.
     */
    public static final class FingerprintRequestTypeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintRequestTypeResponseParams.VERSION_ARRAY[0];

        /**
         * Holds a BiometricType value. After decode it has already been passed through
         * toKnownValue.
         */
        public int type;

        public FingerprintRequestTypeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintRequestTypeResponseParams() {
            this(0);
        }

        public static FingerprintRequestTypeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestTypeResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintRequestTypeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintRequestTypeResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintRequestTypeResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // Reads the raw 32-bit int at offset 8, and BiometricType.validate runs on
                    // that raw value before it is stored.
                    int intResult = decoder.readInt(8);
                    BiometricType.validate(intResult);
                    result.type = intResult;
                    // An unknown value is replaced by the known value that toKnownValue returns.
                    result.type = BiometricType.toKnownValue(result.type);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes type as given. The validate and toKnownValue steps run only on decode, so the
            // receiving side is the one that maps the value.
            encoder0.encode(this.type, 8);
        }
    }

    /**
     * Reply sender for ordinal 10. respond sends the int type under the stored request id.
     */
    public static class FingerprintRequestTypeResponseParamsProxyToResponder
            implements Fingerprint.RequestType_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintRequestTypeResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int type) {
            FingerprintRequestTypeResponseParams _response =
                    new FingerprintRequestTypeResponseParams();
            _response.type = type;
            // The header carries ordinal 10, flag 2, and the request's id.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(REQUEST_TYPE_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 10, which passes the decoded and mapped type to the callback.
     */
    public static class FingerprintRequestTypeResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.RequestType_Response mCallback;

        public FingerprintRequestTypeResponseParamsForwardToCallback(
                Fingerprint.RequestType_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                            REQUEST_TYPE_ORDINAL, 2)) {
                    return false;
                }
                FingerprintRequestTypeResponseParams response =
                        FingerprintRequestTypeResponseParams.deserialize(messageWithHeader.getPayload());
                // response.type has already been through toKnownValue in decode.
                mCallback.respond(response.type);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Request of ordinal 4. The 24 bytes are the header plus two string pointers, at offsets 8 and
     * 16.
     */
    public static final class FingerprintSetRecordLabelParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintSetRecordLabelParams.VERSION_ARRAY[0];

        /**
         * Declared before recordPath, but newLabel is the second string on the wire, at offset 16.
         * The wire order is set by the offsets in decode and encode, not by the declaration order.
         */
        public String newLabel;

        public String recordPath;

        public FingerprintSetRecordLabelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintSetRecordLabelParams() {
            this(0);
        }

        public static FingerprintSetRecordLabelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintSetRecordLabelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintSetRecordLabelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FingerprintSetRecordLabelParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintSetRecordLabelParams(mainDataHeader.elementsOrVersion);

                {
                    // recordPath is the first string, at offset 8.
                    result.recordPath = decoder.readString(8, false);
                }

                {
                    // newLabel is read from offset 16. Both strings are required, so a null in
                    // either fails the decode.
                    result.newLabel = decoder.readString(16, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.recordPath, 8, false);
            // Writes newLabel at offset 16, after recordPath at 8, mirroring decode.
            encoder0.encode(this.newLabel, 16, false);
        }
    }

    /**
     * Boolean reply of ordinal 4, with the bool at offset 8, bit 0.
     */
    public static final class FingerprintSetRecordLabelResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintSetRecordLabelResponseParams.VERSION_ARRAY[0];

        public boolean success;

        public FingerprintSetRecordLabelResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintSetRecordLabelResponseParams() {
            this(0);
        }

        public static FingerprintSetRecordLabelResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintSetRecordLabelResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintSetRecordLabelResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FingerprintSetRecordLabelResponseParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintSetRecordLabelResponseParams(mainDataHeader.elementsOrVersion);

                {
                    result.success = decoder.readBoolean(8, 0);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    /**
     * Reply sender for ordinal 4. It sends success with flag 2 and the id copied from the request
     * header.
     */
    public static class FingerprintSetRecordLabelResponseParamsProxyToResponder
            implements Fingerprint.SetRecordLabel_Response {
        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public FingerprintSetRecordLabelResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean success) {
            FingerprintSetRecordLabelResponseParams _response =
                    new FingerprintSetRecordLabelResponseParams();
            _response.success = success;
            // Response header: type 4, flags 2, and the stored request id.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore,
                    new MessageHeader(SET_RECORD_LABEL_ORDINAL,
                            2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply receiver for ordinal 4. It checks type 4 and flag 2, decodes, and passes success to
     * the callback.
     */
    public static class FingerprintSetRecordLabelResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final Fingerprint.SetRecordLabel_Response mCallback;

        public FingerprintSetRecordLabelResponseParamsForwardToCallback(
                Fingerprint.SetRecordLabel_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                            SET_RECORD_LABEL_ORDINAL, 2)) {
                    return false;
                }
                FingerprintSetRecordLabelResponseParams response =
                        FingerprintSetRecordLabelResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.success);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Empty request of ordinal 6, a call with no reply. Only the 8-byte struct header is encoded.
     */
    public static final class FingerprintStartAuthSessionParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintStartAuthSessionParams.VERSION_ARRAY[0];

        public FingerprintStartAuthSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintStartAuthSessionParams() {
            this(0);
        }

        public static FingerprintStartAuthSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintStartAuthSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintStartAuthSessionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // Returns the struct from inside try, and finally still lowers the depth.
                return new FingerprintStartAuthSessionParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request of ordinal 1, a call with no reply. It holds two string pointers, userId at offset 8
     * and label at offset 16, in 24 bytes.
     */
    public static final class FingerprintStartEnrollSessionParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO =
                FingerprintStartEnrollSessionParams.VERSION_ARRAY[0];

        /**
         * Declared first, yet label is encoded second, at offset 16. The offsets in encode and
         * decode fix the wire order, not the declaration order.
         */
        public String label;

        public String userId;

        public FingerprintStartEnrollSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FingerprintStartEnrollSessionParams() {
            this(0);
        }

        public static FingerprintStartEnrollSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintStartEnrollSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * @return The deserialized struct.
         */
        public static FingerprintStartEnrollSessionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FingerprintStartEnrollSessionParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FingerprintStartEnrollSessionParams(mainDataHeader.elementsOrVersion);

                {
                    // userId is read first, from offset 8.
                    result.userId = decoder.readString(8, false);
                }

                {
                    // label is read from offset 16. Both strings are non-nullable, so a null in
                    // either is rejected when decoding.
                    result.label = decoder.readString(16, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.userId, 8, false);
            // Writes label at offset 16, after userId at 8, the order decode expects.
            encoder0.encode(this.label, 16, false);
        }
    }

}
