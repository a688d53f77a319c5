/*
 * Carries OnDeviceModel calls across a Mojo message pipe in both directions. On the caller side,
 * Proxy packs each call's arguments into a params struct, serializes it under a header whose type
 * is the method id, and hands it to the pipe's receiver, attaching a ForwardToCallback for calls
 * that expect a reply. On the service side, Stub checks the header, decodes the matching params
 * struct and calls the implementation. For replies it passes a ProxyToResponder, which serializes
 * the response struct with the original request id. The method id constants and each struct's
 * field offsets are shared by both sides, so encode and decode must stay in step.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class OnDeviceModel_Internal {

    /**
     * Binds the interface name, its version and the factories for Proxy, Stub and arrays; Stub
     * passes it to the interface control helpers.
     */
    public static final Interface.Manager<
            OnDeviceModel, OnDeviceModel.Proxy> MANAGER =
            new Interface.Manager<OnDeviceModel, OnDeviceModel.Proxy>() {
        @Override
        public String getName() {
            return "on_device_model.mojom.OnDeviceModel";
        }

        // Version 1 equals the highest version that OnDeviceModelStartSessionParams decodes, and
        // that struct is the only one here with a version above 0.
        public int getVersion() {
          return 1;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
          return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, OnDeviceModel impl) {
          return new Stub(core, impl);
        }

        @Override
        public OnDeviceModel[] buildArray(int size) {
          return new OnDeviceModel[size];
        }
    };

    /**
     * These ids are written as the header type by Proxy and by each ProxyToResponder, and read
     * back by Stub and each ForwardToCallback, so changing one value breaks the pairing on both
     * ends. Id 0 is the id createSession sends.
     */
    public static final int startSessionMethodId = 0;
    public static final int classifyTextSafetyMethodId = 1;
    public static final int detectLanguageMethodId = 2;
    public static final int loadAdaptationMethodId = 3;

    /**
     * Receives OnDeviceModel messages and calls the implementation returned by getImpl(). accept serves
     * messages that get no reply, and acceptWithResponder serves those that do.
     */
    public static final class Stub
            extends Interface.Stub<OnDeviceModel> {

        public Stub(Core core, OnDeviceModel impl) {
            super(core, impl);
        }


        /**
         * Handles only messages that expect no reply, which here means the pipe control message
         * (-2) and id 0. Ids 1 to 3 fall to default and return false because they need a
         * responder.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The argument keeps 4 when the header has it and is otherwise 0. It is never 1,
                // whereas acceptWithResponder requires 1, the value the Proxy puts in request headers.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case startSessionMethodId:
                        OnDeviceModelStartSessionParams data =
                                OnDeviceModelStartSessionParams.deserialize(messageWithHeader.getPayload());


                        // sessionParams is null whenever the sender encoded version 0 of the
                        // struct, because decode reads that field only at version 1 or later.
                        getImpl().createSession(data.session, data.sessionParams);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }


        /**
         * Handles every call that returns a value, plus the control message -1. Id 0 reaches
         * default here and is rejected, mirroring how accept rejects ids 1 to 3.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is 5 or 1, the same 4-or-0 rule as accept plus 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        // The control helper answers through messageReceiver directly, without
                        // involving the implementation.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER, messageWithHeader, messageReceiver);
                    case classifyTextSafetyMethodId: {
                        OnDeviceModelClassifyTextSafetyParams data =
                                OnDeviceModelClassifyTextSafetyParams.deserialize(messageWithHeader.getPayload());


                        // The value of header.getRequestId() becomes the responder's request id. The reply is
                        // later sent with that id so the caller can pair it with this request.
                        getImpl().classifyTextSafety(data.text,
                        new OnDeviceModelClassifyTextSafetyResponseParamsProxyToResponder(
                                    getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case detectLanguageMethodId: {
                        OnDeviceModelDetectLanguageParams data =
                                OnDeviceModelDetectLanguageParams.deserialize(messageWithHeader.getPayload());


                        // Same shape as classifyTextSafety: the implementation later replies
                        // through the responder, which carries this request's id.
                        getImpl().detectLanguage(data.text,
                        new OnDeviceModelDetectLanguageResponseParamsProxyToResponder(
                                    getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    case loadAdaptationMethodId: {
                        OnDeviceModelLoadAdaptationParams data =
                                OnDeviceModelLoadAdaptationParams.deserialize(messageWithHeader.getPayload());


                        // The model request travels inside the call and is handed to the
                        // implementation along with the adaptation parameters.
                        getImpl().loadAdaptation(data.adaptationParams, data.model,
                        new OnDeviceModelLoadAdaptationResponseParamsProxyToResponder(
                                    getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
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
     * Layout is an 8-byte header, the session handle at offset 8 and the sessionParams pointer at
     * offset 16. Version 0 ends after the handle at 16 bytes, and version 1 adds the pointer for
     * 24 bytes.
     */
    public static final class OnDeviceModelStartSessionParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0), new DataHeader(24, 1),
                };
        /**
         * Version 1 is the layout encode writes, so outgoing messages always include the
         * sessionParams slot.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[1];

        public InterfaceRequest<org.chromium.on_device_model.mojom.Session > session;
        public SessionParams sessionParams;

        public OnDeviceModelStartSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * New instances default to version 1, the same as DEFAULT_STRUCT_INFO.
         */
        public OnDeviceModelStartSessionParams() {
            this(1);
        }

        /**
         * Builds a message from raw bytes alone, with an empty handle list.
         */
        public static OnDeviceModelStartSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelStartSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelStartSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() in the finally block runs on every exit, including a thrown exception, pairing
            // with this call.
            decoder0.increaseStackDepth();
            try {
                // readAndValidateDataHeader checks the size and version against VERSION_ARRAY. Its
                // elementsOrVersion then decides which fields exist further down.
                int version = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                OnDeviceModelStartSessionParams result =
                        new OnDeviceModelStartSessionParams(version);

                // The session request is not nullable, so it must be present in the message.
                result.session = decoder0.readInterfaceRequest(8, false);

                // For a header of (16, 0), version is 0 and the struct has no bytes at offset 16,
                // so sessionParams stays null. A header of (24, 1) takes this branch.
                if (version >= 1) {
                    result.sessionParams = SessionParams.decode(decoder0.readPointer(16, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The offsets here must match decode: 8 for the non-nullable session and 16 for the
         * nullable sessionParams.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.session, 8, false);

            encoder0.encode(this.sessionParams, 16, true);
        }
    }


    /**
     * Layout is the 8-byte header plus one string pointer at offset 8, for 16 bytes. Only version
     * 0 exists.
     */
    public static final class OnDeviceModelDetectLanguageParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String text;

        public OnDeviceModelDetectLanguageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelDetectLanguageParams() {
            this(0);
        }

        public static OnDeviceModelDetectLanguageParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelDetectLanguageParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelDetectLanguageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OnDeviceModelDetectLanguageParams result =
                        new OnDeviceModelDetectLanguageParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Not nullable, so a message whose text pointer is null fails to decode.
                result.text = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.text, 8, false);
        }
    }


    /**
     * Reply struct holding a single nullable pointer at offset 8.
     */
    public static final class OnDeviceModelDetectLanguageResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public LanguageDetectionResult result;

        public OnDeviceModelDetectLanguageResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelDetectLanguageResponseParams() {
            this(0);
        }

        public static OnDeviceModelDetectLanguageResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelDetectLanguageResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelDetectLanguageResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OnDeviceModelDetectLanguageResponseParams result =
                        new OnDeviceModelDetectLanguageResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer is nullable, so a reply may carry a null result, which the callback
                // receives as is.
                result.result = LanguageDetectionResult.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, true);
        }
    }


/**
 * Caller-side receiver for a detectLanguage reply. It accepts only a header with this method id
 * and flags equal to 2, decodes the payload, and passes the result to the stored callback. A wrong
 * header or a DeserializationException returns false, and then the callback is not called.
 */
public static class OnDeviceModelDetectLanguageResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final OnDeviceModel.DetectLanguage_Response mCallback;

        public OnDeviceModelDetectLanguageResponseParamsForwardToCallback(
                OnDeviceModel.DetectLanguage_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flags 2 is exactly what the ProxyToResponder writes, so a request header with
                // flags 1 is rejected here.
                if (!messageWithHeader.getHeader().validateHeader(detectLanguageMethodId, 2)) {
                    return false;
                }
                OnDeviceModelDetectLanguageResponseParams response =
                    OnDeviceModelDetectLanguageResponseParams.deserialize(
                        messageWithHeader.getPayload());
                this.mCallback.respond(
response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback given to the implementation. It remembers the pipe's core and receiver
     * and the request id taken from the incoming header, so a later respond call can address the
     * reply.
     */
    public static class OnDeviceModelDetectLanguageResponseParamsProxyToResponder
            implements OnDeviceModel.DetectLanguage_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelDetectLanguageResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(
LanguageDetectionResult result) {
            OnDeviceModelDetectLanguageResponseParams response =
                    new OnDeviceModelDetectLanguageResponseParams();

            response.result = result;

            // The header repeats the method id, marks the message with flags 2 and echoes
            // mRequestId. The caller's ForwardToCallback checks the first two.
            ServiceMessage serialized =
                    response.serializeWithHeader(mCore,
                            new MessageHeader(detectLanguageMethodId,
                                    2, mRequestId));
            // The boolean returned by accept is discarded, so respond gives no sign of whether the
            // reply was taken.
            mMessageReceiver.accept(serialized);
        }
    }


    /**
     * Same 16-byte layout as the detectLanguage request: a non-nullable string pointer at offset
     * 8.
     */
    public static final class OnDeviceModelClassifyTextSafetyParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String text;

        public OnDeviceModelClassifyTextSafetyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelClassifyTextSafetyParams() {
            this(0);
        }

        public static OnDeviceModelClassifyTextSafetyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelClassifyTextSafetyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelClassifyTextSafetyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OnDeviceModelClassifyTextSafetyParams result =
                        new OnDeviceModelClassifyTextSafetyParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.text = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.text, 8, false);
        }
    }


    /**
     * Reply struct with a nullable SafetyInfo pointer at offset 8, so safetyInfo may arrive as
     * null.
     */
    public static final class OnDeviceModelClassifyTextSafetyResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SafetyInfo safetyInfo;

        public OnDeviceModelClassifyTextSafetyResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelClassifyTextSafetyResponseParams() {
            this(0);
        }

        public static OnDeviceModelClassifyTextSafetyResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelClassifyTextSafetyResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelClassifyTextSafetyResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OnDeviceModelClassifyTextSafetyResponseParams result =
                        new OnDeviceModelClassifyTextSafetyResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.safetyInfo = SafetyInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.safetyInfo, 8, true);
        }
    }


/**
 * Matches replies by classifyTextSafetyMethodId and flags 2, then hands the decoded safetyInfo to
 * the callback. Any mismatch or decode failure returns false without calling it.
 */
public static class OnDeviceModelClassifyTextSafetyResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final OnDeviceModel.ClassifyTextSafety_Response mCallback;

        public OnDeviceModelClassifyTextSafetyResponseParamsForwardToCallback(
                OnDeviceModel.ClassifyTextSafety_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(classifyTextSafetyMethodId, 2)) {
                    return false;
                }
                OnDeviceModelClassifyTextSafetyResponseParams response =
                    OnDeviceModelClassifyTextSafetyResponseParams.deserialize(
                        messageWithHeader.getPayload());
                this.mCallback.respond(
response.safetyInfo);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Holds the request id from the classifyTextSafety request so the reply can carry it back.
     */
    public static class OnDeviceModelClassifyTextSafetyResponseParamsProxyToResponder
            implements OnDeviceModel.ClassifyTextSafety_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelClassifyTextSafetyResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(
SafetyInfo safetyInfo) {
            OnDeviceModelClassifyTextSafetyResponseParams response =
                    new OnDeviceModelClassifyTextSafetyResponseParams();

            response.safetyInfo = safetyInfo;

            ServiceMessage serialized =
                    response.serializeWithHeader(mCore,
                            new MessageHeader(classifyTextSafetyMethodId,
                                    2, mRequestId));
            mMessageReceiver.accept(serialized);
        }
    }


/**
 * Layout is the header, a non-nullable LoadAdaptationParams pointer at offset 8 and a non-nullable
 * interface request at offset 16, for 24 bytes in total.
 */
public static final class OnDeviceModelLoadAdaptationParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(24, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public LoadAdaptationParams adaptationParams;
        public InterfaceRequest<org.chromium.on_device_model.mojom.OnDeviceModel > model;

        public OnDeviceModelLoadAdaptationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelLoadAdaptationParams() {
            this(0);
        }

        public static OnDeviceModelLoadAdaptationParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelLoadAdaptationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelLoadAdaptationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OnDeviceModelLoadAdaptationParams result =
                        new OnDeviceModelLoadAdaptationParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Both fields are required, so a null pointer or a missing request makes decode
                // fail rather than return nulls.
                result.adaptationParams = LoadAdaptationParams.decode(decoder0.readPointer(8, false));
                result.model = decoder0.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.adaptationParams, 8, false);
            encoder0.encode(this.model, 16, false);
        }
    }


    /**
     * The header is 8 bytes and the int is 4, which gives 12; the size is padded to 16.
     */
    public static final class OnDeviceModelLoadAdaptationResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0),
                };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;

        public OnDeviceModelLoadAdaptationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelLoadAdaptationResponseParams() {
            this(0);
        }

        public static OnDeviceModelLoadAdaptationResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelLoadAdaptationResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OnDeviceModelLoadAdaptationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                OnDeviceModelLoadAdaptationResponseParams result =
                        new OnDeviceModelLoadAdaptationResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The raw int is passed through LoadModelResult.validate and then
                // LoadModelResult.coerce before the callback ever sees it.
                result.result = decoder0.readInt(8);
                LoadModelResult.validate(result.result);
                result.result = LoadModelResult.coerce(result.result);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // encode writes the int exactly as given; only decode applies the LoadModelResult
            // steps.
            encoder0.encode(this.result, 8);
        }
    }


/**
 * Matches replies by loadAdaptationMethodId and flags 2 and passes the decoded int result to the
 * callback.
 */
public static class OnDeviceModelLoadAdaptationResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final OnDeviceModel.LoadAdaptation_Response mCallback;

        public OnDeviceModelLoadAdaptationResponseParamsForwardToCallback(
                OnDeviceModel.LoadAdaptation_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(loadAdaptationMethodId, 2)) {
                    return false;
                }
                OnDeviceModelLoadAdaptationResponseParams response =
                    OnDeviceModelLoadAdaptationResponseParams.deserialize(
                        messageWithHeader.getPayload());
                this.mCallback.respond(
response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for loadAdaptation. It serializes the int result under the stored
     * request id.
     */
    public static class OnDeviceModelLoadAdaptationResponseParamsProxyToResponder
            implements OnDeviceModel.LoadAdaptation_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelLoadAdaptationResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(
int result) {
            OnDeviceModelLoadAdaptationResponseParams response =
                    new OnDeviceModelLoadAdaptationResponseParams();

            response.result = result;

            ServiceMessage serialized =
                    response.serializeWithHeader(mCore,
                            new MessageHeader(loadAdaptationMethodId,
                                    2, mRequestId));
            mMessageReceiver.accept(serialized);
        }
    }

    /**
     * Every method serializes its arguments with the core from getProxyHandler() and sends them
     * through that handler's message receiver.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements OnDeviceModel.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


/**
 * Encoded as OnDeviceModelStartSessionParams under id 0. It has no callback, so it is sent with accept
 * and a header holding only the id.
 */
@Override
        public void createSession(

                InterfaceRequest<org.chromium.on_device_model.mojom.Session > session,
 SessionParams sessionParams) {
            OnDeviceModelStartSessionParams _message =
                new OnDeviceModelStartSessionParams();

            _message.session = session;

            _message.sessionParams = sessionParams;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(startSessionMethodId)));
        }

/**
 * Request header: method id 1, flags 1, request id 0. The reply is routed to a new
 * ForwardToCallback wrapping the caller's callback.
 */
@Override
        public void classifyTextSafety(

                String text,
 OnDeviceModel.ClassifyTextSafety_Response callback) {
            OnDeviceModelClassifyTextSafetyParams _message =
                new OnDeviceModelClassifyTextSafetyParams();

            _message.text = text;
            // A request header carries flag 1 and request id 0, and the ForwardToCallback receives
            // the reply. The Stub accepts this only in acceptWithResponder.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(classifyTextSafetyMethodId, 1, 0L)),
                    new OnDeviceModelClassifyTextSafetyResponseParamsForwardToCallback(callback));
        }

@Override
        public void detectLanguage(

                String text,
 OnDeviceModel.DetectLanguage_Response callback) {
            // Sent with the same request header shape as classifyTextSafety, but under
            // detectLanguageMethodId.
            OnDeviceModelDetectLanguageParams _message =
                new OnDeviceModelDetectLanguageParams();

            _message.text = text;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(detectLanguageMethodId, 1, 0L)),
                    new OnDeviceModelDetectLanguageResponseParamsForwardToCallback(callback));
        }

@Override
        public void loadAdaptation(

                LoadAdaptationParams adaptationParams,
                InterfaceRequest<org.chromium.on_device_model.mojom.OnDeviceModel > model,
 OnDeviceModel.LoadAdaptation_Response callback) {
            // Both fields are encoded as non-nullable, matching what the Stub requires when
            // decoding.
            OnDeviceModelLoadAdaptationParams _message =
                new OnDeviceModelLoadAdaptationParams();

            _message.adaptationParams = adaptationParams;

            _message.model = model;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(loadAdaptationMethodId, 1, 0L)),
                    new OnDeviceModelLoadAdaptationResponseParamsForwardToCallback(callback));
        }
    }

    public OnDeviceModel_Internal() {}
}
