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

/**
 * Holds the Proxy, the Stub and one parameter struct per method of OnDeviceModel. Each struct's a
 * writes its fields at the same offsets its decode reads them from, so an offset changed in one
 * place must change in the other.
 */
class OnDeviceModel_Internal {

    public static final Interface.Manager<
            OnDeviceModel, OnDeviceModel.Proxy> MANAGER =
            new Interface.Manager<OnDeviceModel, OnDeviceModel.Proxy>() {
        @Override
        public String l() {
            return "on_device_model.mojom.OnDeviceModel";
        }

        public int m() {
          return 1;
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder receiver) {
          return new Proxy(core, receiver);
        }

        @Override
        public Stub i(Core core, OnDeviceModel impl) {
          return new Stub(core, impl);
        }

        @Override
        public OnDeviceModel[] g(int size) {
          return new OnDeviceModel[size];
        }
    };

    /**
     * These ids go into every message header and are matched by the Stub switches and the response
     * checks. Both ends must agree on them, so renumbering breaks the exchange.
     */
    public static final int startSessionMethodId = 0;
    public static final int classifyTextSafetyMethodId = 1;
    public static final int detectLanguageMethodId = 2;
    public static final int loadAdaptationMethodId = 3;

    /**
     * Receives OnDeviceModel messages and calls the implementation returned by a(). i3 serves
     * messages that get no reply, and my serves those that do.
     */
    public static final class Stub
            extends Interface.Stub<OnDeviceModel> {

        public Stub(Core core, OnDeviceModel impl) {
            super(core, impl);
        }


        /**
         * Only id 0 and control id -2 are accepted here. A method that expects a reply arriving on
         * this path falls to default and returns false.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // The argument keeps 4 when the header has it and is otherwise 0. It is never 1,
                // whereas my requires 1, the value the Proxy puts in request headers.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.e()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper
                                .b(MANAGER, messageWithHeader);
                    // The Proxy's createSession is sent under startSessionMethodId, so id 0 is
                    // dispatched back to createSession here.
                    case startSessionMethodId:
                        OnDeviceModelStartSessionParams data =
                                OnDeviceModelStartSessionParams.deserialize(messageWithHeader.e());


                        a().createSession(data.session, data.sessionParams);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is reported on standard error and the message is refused
                // with false. The implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }


        /**
         * Serves methods that reply, passing each one a responder tied to messageReceiver. A
         * message with id 0 arriving here hits default and returns false.
         */
        public boolean my(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // This is 5 or 1, the same 4-or-0 rule as i3 plus 1.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.e()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(),
                                MANAGER, messageWithHeader, messageReceiver);
                    case classifyTextSafetyMethodId: {
                        OnDeviceModelClassifyTextSafetyParams data =
                                OnDeviceModelClassifyTextSafetyParams.deserialize(messageWithHeader.e());


                        // The value of header.c() becomes the responder's request id. The reply is
                        // later sent with that id so the caller can pair it with this request.
                        a().classifyTextSafety(data.text,
                        new OnDeviceModelClassifyTextSafetyResponseParamsProxyToResponder(
                                    YF(), messageReceiver, header.c()));
                        return true;
                    }
                    case detectLanguageMethodId: {
                        OnDeviceModelDetectLanguageParams data =
                                OnDeviceModelDetectLanguageParams.deserialize(messageWithHeader.e());


                        a().detectLanguage(data.text,
                        new OnDeviceModelDetectLanguageResponseParamsProxyToResponder(
                                    YF(), messageReceiver, header.c()));
                        return true;
                    }
                    case loadAdaptationMethodId: {
                        OnDeviceModelLoadAdaptationParams data =
                                OnDeviceModelLoadAdaptationParams.deserialize(messageWithHeader.e());


                        a().loadAdaptation(data.adaptationParams, data.model,
                        new OnDeviceModelLoadAdaptationResponseParamsProxyToResponder(
                                    YF(), messageReceiver, header.c()));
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
     * Version 1 added sessionParams. A version 0 message is 16 bytes and carries only session.
     */
    public static final class OnDeviceModelStartSessionParams extends Struct {

        /**
         * The header takes bytes 0 to 7, session sits at 8 and sessionParams takes 16 to 23,
         * giving 24.
         */
        public static final int STRUCT_SIZE = 24;
        /**
         * Entries are ordered by version. Index 0 is 16 bytes for version 0 and index 1 is 24
         * bytes for version 1.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                        new DataHeader(16, 0), new DataHeader(24, 1),
                };
        /**
         * Encoding always uses version 1, so sessionParams is always written.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[1];

        public InterfaceRequest<org.chromium.on_device_model.mojom.Session > session;
        public SessionParams sessionParams;

        public OnDeviceModelStartSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Defaults to version 1 to match DEFAULT_STRUCT_INFO.
         */
        public OnDeviceModelStartSessionParams() {
            this(1);
        }

        /**
         * Wraps the bytes in a Message with an empty handle list.
         */
        public static OnDeviceModelStartSessionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelStartSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null rather than an exception.
         */
        public static OnDeviceModelStartSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // b() in the finally block runs on every exit, including a thrown exception, pairing
            // with this call.
            decoder0.d();
            try {
                int version = decoder0.e(VERSION_ARRAY).b;
                OnDeviceModelStartSessionParams result =
                        new OnDeviceModelStartSessionParams(version);

                // session is read for every version because it exists in version 0.
                result.session = decoder0.K(8, false);

                // A version 0 sender has no bytes at 16, so sessionParams stays null instead of
                // being read past the struct.
                if (version >= 1) {
                    result.sessionParams = SessionParams.decode(decoder0.S(16, true));
                }
                return result;
            } finally {
                decoder0.b();
            }
        }

        /**
         * Writes session at 8 and sessionParams at 16, the offsets decode reads.
         */
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.y(this.session, 8, false);

            encoder0.z(this.sessionParams, 16, true);
        }
    }


    /**
     * Size 16 is the 8-byte header plus text at offset 8. There is only version 0.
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
            decoder0.d();
            try {
                OnDeviceModelDetectLanguageParams result =
                        new OnDeviceModelDetectLanguageParams(decoder0.e(VERSION_ARRAY).b);

                result.text = decoder0.c0(8, false);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.t(this.text, 8, false);
        }
    }


    /**
     * The reply to detectLanguage, holding a LanguageDetectionResult at offset 8.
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
            decoder0.d();
            try {
                OnDeviceModelDetectLanguageResponseParams result =
                        new OnDeviceModelDetectLanguageResponseParams(decoder0.e(VERSION_ARRAY).b);

                result.result = LanguageDetectionResult.decode(decoder0.S(8, true));
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.z(this.result, 8, true);
        }
    }


/**
 * Caller side of detectLanguage. It turns the reply message into a call on mCallback.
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
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // The header must carry detectLanguageMethodId and 2, the values the matching
                // ProxyToResponder writes. Any other message returns false and leaves the callback
                // uncalled.
                if (!messageWithHeader.d().l(detectLanguageMethodId, 2)) {
                    return false;
                }
                OnDeviceModelDetectLanguageResponseParams response =
                    OnDeviceModelDetectLanguageResponseParams.deserialize(
                        messageWithHeader.e());
                this.mCallback.respond(
response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A reply that fails to decode returns false, and mCallback is never invoked for
                // it.
                return false;
            }
        }
    }

    /**
     * Implementation side of detectLanguage. It turns respond into a reply message sent to
     * mMessageReceiver.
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

            // Flag value 2 together with mRequestId is what the ForwardToCallback check on the
            // caller's side expects.
            ServiceMessage serialized =
                    response.e(mCore,
                            new MessageHeader(detectLanguageMethodId,
                                    2, mRequestId));
            mMessageReceiver.i3(serialized);
        }
    }


    /**
     * Same layout as OnDeviceModelDetectLanguageParams, with text at offset 8 in a 16-byte struct.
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
            decoder0.d();
            try {
                OnDeviceModelClassifyTextSafetyParams result =
                        new OnDeviceModelClassifyTextSafetyParams(decoder0.e(VERSION_ARRAY).b);

                result.text = decoder0.c0(8, false);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.t(this.text, 8, false);
        }
    }


    /**
     * The reply to classifyTextSafety, holding a SafetyInfo at offset 8.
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
            decoder0.d();
            try {
                OnDeviceModelClassifyTextSafetyResponseParams result =
                        new OnDeviceModelClassifyTextSafetyResponseParams(decoder0.e(VERSION_ARRAY).b);

                result.safetyInfo = SafetyInfo.decode(decoder0.S(8, true));
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.z(this.safetyInfo, 8, true);
        }
    }


/**
 * Caller side of classifyTextSafety, built like the detectLanguage counterpart.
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
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Only a message carrying classifyTextSafetyMethodId and 2 reaches the callback.
                if (!messageWithHeader.d().l(classifyTextSafetyMethodId, 2)) {
                    return false;
                }
                OnDeviceModelClassifyTextSafetyResponseParams response =
                    OnDeviceModelClassifyTextSafetyResponseParams.deserialize(
                        messageWithHeader.e());
                this.mCallback.respond(
response.safetyInfo);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation side of classifyTextSafety. The reply reuses the request id received from the
     * Stub.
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
                    response.e(mCore,
                            new MessageHeader(classifyTextSafetyMethodId,
                                    2, mRequestId));
            mMessageReceiver.i3(serialized);
        }
    }


/**
 * There is only version 0. The header takes 8 bytes, adaptationParams sits at 8 and model at 16,
 * giving 24.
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
            decoder0.d();
            try {
                OnDeviceModelLoadAdaptationParams result =
                        new OnDeviceModelLoadAdaptationParams(decoder0.e(VERSION_ARRAY).b);

                // The fields are read in offset order, with adaptationParams at 8 before model at
                // 16.
                result.adaptationParams = LoadAdaptationParams.decode(decoder0.S(8, false));
                result.model = decoder0.K(16, false);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.z(this.adaptationParams, 8, false);
            encoder0.y(this.model, 16, false);
        }
    }


    /**
     * The reply to loadAdaptation. The int at offset 8 plus padding fills the 16 bytes after the
     * header.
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
            decoder0.d();
            try {
                OnDeviceModelLoadAdaptationResponseParams result =
                        new OnDeviceModelLoadAdaptationResponseParams(decoder0.e(VERSION_ARRAY).b);

                // The raw int passes through LoadModelResult.validate and then coerce before it is
                // handed to the callback.
                result.result = decoder0.I(8);
                LoadModelResult.validate(result.result);
                result.result = LoadModelResult.coerce(result.result);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            // respond stores the int it is given unchanged, with no validate or coerce step on
            // this side.
            encoder0.r(this.result, 8);
        }
    }


/**
 * Caller side of loadAdaptation. It passes on the int produced by decode.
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
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Only a message carrying loadAdaptationMethodId and 2 reaches the callback.
                if (!messageWithHeader.d().l(loadAdaptationMethodId, 2)) {
                    return false;
                }
                OnDeviceModelLoadAdaptationResponseParams response =
                    OnDeviceModelLoadAdaptationResponseParams.deserialize(
                        messageWithHeader.e());
                this.mCallback.respond(
response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation side of loadAdaptation. It echoes mRequestId in the reply header.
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
                    response.e(mCore,
                            new MessageHeader(loadAdaptationMethodId,
                                    2, mRequestId));
            mMessageReceiver.i3(serialized);
        }
    }

    /**
     * Caller-side implementation of OnDeviceModel. Each method fills the matching parameter struct
     * and sends it.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements OnDeviceModel.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }


/**
 * Encoded as OnDeviceModelStartSessionParams under id 0. It has no callback, so it is sent with i3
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
            a().e().i3(
                    _message.e(a().YF(),
                            new MessageHeader(startSessionMethodId)));
        }

@Override
        public void classifyTextSafety(

                String text,
 OnDeviceModel.ClassifyTextSafety_Response callback) {
            OnDeviceModelClassifyTextSafetyParams _message =
                new OnDeviceModelClassifyTextSafetyParams();

            _message.text = text;
            // A request header carries flag 1 and request id 0, and the ForwardToCallback receives
            // the reply. The Stub accepts this only in my.
            a().e()
                    .my(
                    _message.e(a().YF(),
                            new MessageHeader(classifyTextSafetyMethodId, 1, 0L)),
                    new OnDeviceModelClassifyTextSafetyResponseParamsForwardToCallback(callback));
        }

@Override
        public void detectLanguage(

                String text,
 OnDeviceModel.DetectLanguage_Response callback) {
            OnDeviceModelDetectLanguageParams _message =
                new OnDeviceModelDetectLanguageParams();

            _message.text = text;
            // Same path as classifyTextSafety, with detectLanguageMethodId and a detectLanguage
            // ForwardToCallback.
            a().e()
                    .my(
                    _message.e(a().YF(),
                            new MessageHeader(detectLanguageMethodId, 1, 0L)),
                    new OnDeviceModelDetectLanguageResponseParamsForwardToCallback(callback));
        }

@Override
        public void loadAdaptation(

                LoadAdaptationParams adaptationParams,
                InterfaceRequest<org.chromium.on_device_model.mojom.OnDeviceModel > model,
 OnDeviceModel.LoadAdaptation_Response callback) {
            OnDeviceModelLoadAdaptationParams _message =
                new OnDeviceModelLoadAdaptationParams();

            _message.adaptationParams = adaptationParams;

            _message.model = model;
            // Both adaptationParams and the model request go in one message, and the reply arrives
            // through a loadAdaptation ForwardToCallback.
            a().e()
                    .my(
                    _message.e(a().YF(),
                            new MessageHeader(loadAdaptationMethodId, 1, 0L)),
                    new OnDeviceModelLoadAdaptationResponseParamsForwardToCallback(callback));
        }
    }

    public OnDeviceModel_Internal() {}
}
