package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Size;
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
import org.chromium.skia.mojom.BitmapN32;
import org.chromium.url.mojom.Url;

/**
 * Wire-level parts of ContentIndexService: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class ContentIndexService_Internal {

    public static final Interface.Manager<ContentIndexService, ContentIndexService.Proxy> MANAGER =
            new Interface.Manager<ContentIndexService, ContentIndexService.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.ContentIndexService";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ContentIndexService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ContentIndexService[] buildArray(int size) {
                    return new ContentIndexService[size];
                }
            };

    private static final int GET_ICON_SIZES_ORDINAL = 0;
    private static final int ADD_ORDINAL = 1;
    private static final int DELETE_ORDINAL = 2;
    private static final int GET_DESCRIPTIONS_ORDINAL = 3;

    public static final class Proxy extends Interface.AbstractProxy implements ContentIndexService.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getIconSizes(int category, GetIconSizes_Response callback) {
            ContentIndexServiceGetIconSizesParams _message = new ContentIndexServiceGetIconSizesParams();
            _message.category = category;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_ICON_SIZES_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentIndexServiceGetIconSizesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void add(long registrationId, ContentDescription description, BitmapN32[] icons, Url launchUrl, Add_Response callback) {
            ContentIndexServiceAddParams _message = new ContentIndexServiceAddParams();
            _message.registrationId = registrationId;
            _message.description = description;
            _message.icons = icons;
            _message.launchUrl = launchUrl;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentIndexServiceAddResponseParamsForwardToCallback(callback));
        }

        @Override
        public void delete(long registrationId, String id, Delete_Response callback) {
            ContentIndexServiceDeleteParams _message = new ContentIndexServiceDeleteParams();
            _message.registrationId = registrationId;
            _message.id = id;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DELETE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentIndexServiceDeleteResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getDescriptions(long registrationId, GetDescriptions_Response callback) {
            ContentIndexServiceGetDescriptionsParams _message = new ContentIndexServiceGetDescriptionsParams();
            _message.registrationId = registrationId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_DESCRIPTIONS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new ContentIndexServiceGetDescriptionsResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<ContentIndexService> {

        Stub(Core core, ContentIndexService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case GET_ICON_SIZES_ORDINAL: {
                        ContentIndexServiceGetIconSizesParams data = ContentIndexServiceGetIconSizesParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getIconSizes(data.category, new ContentIndexServiceGetIconSizesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ADD_ORDINAL: {
                        ContentIndexServiceAddParams data = ContentIndexServiceAddParams.deserialize(messageWithHeader.getPayload());
                        getImpl().add(data.registrationId, data.description, data.icons, data.launchUrl, new ContentIndexServiceAddResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DELETE_ORDINAL: {
                        ContentIndexServiceDeleteParams data = ContentIndexServiceDeleteParams.deserialize(messageWithHeader.getPayload());
                        getImpl().delete(data.registrationId, data.id, new ContentIndexServiceDeleteResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_DESCRIPTIONS_ORDINAL: {
                        ContentIndexServiceGetDescriptionsParams data = ContentIndexServiceGetDescriptionsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getDescriptions(data.registrationId, new ContentIndexServiceGetDescriptionsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class ContentIndexServiceGetIconSizesParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int category;

        public ContentIndexServiceGetIconSizesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceGetIconSizesParams() {
            this(0);
        }

        public static ContentIndexServiceGetIconSizesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceGetIconSizesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceGetIconSizesParams result = new ContentIndexServiceGetIconSizesParams(mainDataHeader.elementsOrVersion);
                result.category = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.category, 8);
        }
    }

    public static final class ContentIndexServiceGetIconSizesResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Size[] sizes;

        public ContentIndexServiceGetIconSizesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceGetIconSizesResponseParams() {
            this(0);
        }

        public static ContentIndexServiceGetIconSizesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceGetIconSizesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceGetIconSizesResponseParams result = new ContentIndexServiceGetIconSizesResponseParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.sizes = new Size[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.sizes[i1] = Size.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.sizes == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.sizes.length, 8, -1);
                for (int i0 = 0; i0 < this.sizes.length; ++i0) {
                    encoder1.encode(this.sizes[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    static class ContentIndexServiceGetIconSizesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ContentIndexService.GetIconSizes_Response mCallback;

        ContentIndexServiceGetIconSizesResponseParamsForwardToCallback(ContentIndexService.GetIconSizes_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_ICON_SIZES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentIndexServiceGetIconSizesResponseParams response = ContentIndexServiceGetIconSizesResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.sizes);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ContentIndexServiceGetIconSizesResponseParamsProxyToResponder implements ContentIndexService.GetIconSizes_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ContentIndexServiceGetIconSizesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Size[] sizes) {
            ContentIndexServiceGetIconSizesResponseParams _response = new ContentIndexServiceGetIconSizesResponseParams();
            _response.sizes = sizes;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(GET_ICON_SIZES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ContentIndexServiceAddParams extends Struct {

        private static final int STRUCT_SIZE = 40;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long registrationId;
        public ContentDescription description;
        public BitmapN32[] icons;
        public Url launchUrl;

        public ContentIndexServiceAddParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceAddParams() {
            this(0);
        }

        public static ContentIndexServiceAddParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceAddParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceAddParams result = new ContentIndexServiceAddParams(mainDataHeader.elementsOrVersion);
                result.registrationId = decoder0.readLong(8);
                result.description = ContentDescription.decode(decoder0.readPointer(16, true));
                Decoder decoder1 = decoder0.readPointer(24, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.icons = new BitmapN32[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.icons[i1] = BitmapN32.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                result.launchUrl = Url.decode(decoder0.readPointer(32, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registrationId, 8);
            encoder0.encode(this.description, 16, true);
            if (this.icons == null) {
                encoder0.encodeNullPointer(24, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.icons.length, 24, -1);
                for (int i0 = 0; i0 < this.icons.length; ++i0) {
                    encoder1.encode(this.icons[i0], 8 + 8 * i0, false);
                }
            }
            encoder0.encode(this.launchUrl, 32, true);
        }
    }

    public static final class ContentIndexServiceAddResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int error;

        public ContentIndexServiceAddResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceAddResponseParams() {
            this(0);
        }

        public static ContentIndexServiceAddResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceAddResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceAddResponseParams result = new ContentIndexServiceAddResponseParams(mainDataHeader.elementsOrVersion);
                result.error = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
        }
    }

    static class ContentIndexServiceAddResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ContentIndexService.Add_Response mCallback;

        ContentIndexServiceAddResponseParamsForwardToCallback(ContentIndexService.Add_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ADD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentIndexServiceAddResponseParams response = ContentIndexServiceAddResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ContentIndexServiceAddResponseParamsProxyToResponder implements ContentIndexService.Add_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ContentIndexServiceAddResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            ContentIndexServiceAddResponseParams _response = new ContentIndexServiceAddResponseParams();
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(ADD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ContentIndexServiceDeleteParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long registrationId;
        public String id;

        public ContentIndexServiceDeleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceDeleteParams() {
            this(0);
        }

        public static ContentIndexServiceDeleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceDeleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceDeleteParams result = new ContentIndexServiceDeleteParams(mainDataHeader.elementsOrVersion);
                result.registrationId = decoder0.readLong(8);
                result.id = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registrationId, 8);
            encoder0.encode(this.id, 16, true);
        }
    }

    public static final class ContentIndexServiceDeleteResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int error;

        public ContentIndexServiceDeleteResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceDeleteResponseParams() {
            this(0);
        }

        public static ContentIndexServiceDeleteResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceDeleteResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceDeleteResponseParams result = new ContentIndexServiceDeleteResponseParams(mainDataHeader.elementsOrVersion);
                result.error = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
        }
    }

    static class ContentIndexServiceDeleteResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ContentIndexService.Delete_Response mCallback;

        ContentIndexServiceDeleteResponseParamsForwardToCallback(ContentIndexService.Delete_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DELETE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentIndexServiceDeleteResponseParams response = ContentIndexServiceDeleteResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ContentIndexServiceDeleteResponseParamsProxyToResponder implements ContentIndexService.Delete_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ContentIndexServiceDeleteResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error) {
            ContentIndexServiceDeleteResponseParams _response = new ContentIndexServiceDeleteResponseParams();
            _response.error = error;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DELETE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class ContentIndexServiceGetDescriptionsParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long registrationId;

        public ContentIndexServiceGetDescriptionsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceGetDescriptionsParams() {
            this(0);
        }

        public static ContentIndexServiceGetDescriptionsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceGetDescriptionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceGetDescriptionsParams result = new ContentIndexServiceGetDescriptionsParams(mainDataHeader.elementsOrVersion);
                result.registrationId = decoder0.readLong(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.registrationId, 8);
        }
    }

    public static final class ContentIndexServiceGetDescriptionsResponseParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int error;
        public ContentDescription[] descriptions;

        public ContentIndexServiceGetDescriptionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContentIndexServiceGetDescriptionsResponseParams() {
            this(0);
        }

        public static ContentIndexServiceGetDescriptionsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContentIndexServiceGetDescriptionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                ContentIndexServiceGetDescriptionsResponseParams result = new ContentIndexServiceGetDescriptionsResponseParams(mainDataHeader.elementsOrVersion);
                result.error = decoder0.readInt(8);
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.descriptions = new ContentDescription[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.descriptions[i1] = ContentDescription.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
            if (this.descriptions == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.descriptions.length, 16, -1);
                for (int i0 = 0; i0 < this.descriptions.length; ++i0) {
                    encoder1.encode(this.descriptions[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    static class ContentIndexServiceGetDescriptionsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final ContentIndexService.GetDescriptions_Response mCallback;

        ContentIndexServiceGetDescriptionsResponseParamsForwardToCallback(ContentIndexService.GetDescriptions_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_DESCRIPTIONS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                ContentIndexServiceGetDescriptionsResponseParams response = ContentIndexServiceGetDescriptionsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.error, response.descriptions);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class ContentIndexServiceGetDescriptionsResponseParamsProxyToResponder implements ContentIndexService.GetDescriptions_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        ContentIndexServiceGetDescriptionsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int error, ContentDescription[] descriptions) {
            ContentIndexServiceGetDescriptionsResponseParams _response = new ContentIndexServiceGetDescriptionsResponseParams();
            _response.error = error;
            _response.descriptions = descriptions;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(GET_DESCRIPTIONS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
