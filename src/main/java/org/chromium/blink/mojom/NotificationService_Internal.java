/*
 * Mojo bindings for the blink.mojom.NotificationService interface, split into three layers. One
 * parameter struct per method, plus one response struct per reply-bearing method, writes and reads
 * its fields at fixed byte offsets behind an 8-byte data header. Proxy turns each Java call into a
 * serialized message with an ordinal in its header. Stub reads an incoming message, decodes the
 * payload that matches its ordinal and calls the implementation. For the three methods with
 * replies, the Stub hands the implementation a ProxyToResponder tagged with the request id, and on
 * the calling side a ForwardToCallback checks and decodes the reply before invoking the caller's
 * callback.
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
 * Holds the ordinals, the interface manager and every nested struct, proxy and stub type. Proxy
 * and Stub write these ordinals as literal numbers, so the constants and the literals must stay in
 * step.
 */
class NotificationService_Internal {
    /**
     * Message ordinals carried in each header's type field. Example: MSG_GET_NOTIFICATIONS = 5
     * matches MessageHeader(5, 1, 0) in Proxy.getNotifications and the type == 5 branch in
     * Stub.acceptWithResponder. Changing one value without the matching literals would send
     * messages the other side rejects.
     */
    public static final int MSG_CLOSE_NON_PERSISTENT = 2;
    public static final int MSG_CLOSE_PERSISTENT = 4;
    public static final int MSG_DISPLAY_NON_PERSISTENT = 1;
    public static final int MSG_DISPLAY_PERSISTENT = 3;
    public static final int MSG_GET_NOTIFICATIONS = 5;
    public static final int MSG_GET_PERMISSION_STATUS = 0;
    /**
     * Factory the bindings runtime uses to create proxies, stubs and arrays for this interface.
     * Stub passes it to the interface-control helpers, so its name and version also describe this
     * interface to control messages.
     */
    public static final Interface.Manager<NotificationService, NotificationService.Proxy> MANAGER = new Interface.Manager<NotificationService, NotificationService.Proxy>() {
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            // Fully qualified mojom name that identifies this interface across the pipe.
            return "blink.mojom.NotificationService";
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public int getVersion() {
            // Interface version 0. Each struct below also lists only a version-0 header.
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public NotificationService[] buildArray(int size) {
            return new NotificationService[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, NotificationService impl) {
            return new Stub(core, impl);
        }
    };

    public NotificationService_Internal() {
    }

    /**
     * Request payload for getNotifications, laid out as 8 bytes of header, the registration id at
     * 8, the filter-tag pointer at 16 and the flag in bit 0 of the byte at 24. That byte is padded
     * to 8, so 8 + 8 + 8 + 8 = 32 bytes in all.
     */
    public static final class NotificationServiceGetNotificationsParams extends Struct {
        /**
         * Must equal the byte size in VERSION_ARRAY, because decode validates incoming headers
         * against that array.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public boolean includeTriggered;
        public String filterTag;
        public long serviceWorkerRegistrationId;

        public NotificationServiceGetNotificationsParams(int version) {
            super(32, version);
        }

        public NotificationServiceGetNotificationsParams() {
            this(0);
        }

        public static NotificationServiceGetNotificationsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Counts nesting depth while this struct and anything under it is read. The finally
            // block below lowers the count again even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The version read from the incoming header is kept on the new struct, so decoding
                // the header must come before any field reads.
                NotificationServiceGetNotificationsParams result = new NotificationServiceGetNotificationsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                result.filterTag = decoder0.readString(16, false);
                // Bit index 0 of the byte at offset 24. Further booleans in this struct would use
                // later bits of the same byte.
                result.includeTriggered = decoder0.readBoolean(24, 0);
                return result;
            } finally {
                // Runs on every exit, including a DeserializationException, so a failed decode
                // leaves the shared decoder's depth where it started.
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list. This works for this struct
         * because it carries no handles or interfaces.
         */
        public static NotificationServiceGetNotificationsParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceGetNotificationsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Positions the encoder after a freshly written version-0 header, so the field offsets
            // below are relative to the start of this struct.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
            encoder0.encode(this.serviceWorkerRegistrationId, 8);
            encoder0.encode(this.filterTag, 16, false);
            encoder0.encode(this.includeTriggered, 24, 0);
        }
    }

    /**
     * Implementation-side reply object for getNotifications. It stores the pipe, the core and the
     * caller's request id, so a reply can be sent at any later time and still be matched to its
     * request.
     */
    public static class NotificationServiceGetNotificationsResponseParamsProxyToResponder implements NotificationService.GetNotifications_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public NotificationServiceGetNotificationsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.NotificationService.GetNotifications_Response
        public void call(String[] notificationIds, NotificationData[] notificationDatas) {
            NotificationServiceGetNotificationsResponseParams _response = new NotificationServiceGetNotificationsResponseParams();
            _response.notificationIds = notificationIds;
            _response.notificationDatas = notificationDatas;
            // Header type 5 with flag 2 marks the message as a reply. The stored requestId lets
            // the calling side match it to its pending callback.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(5, 2, this.requestId)));
        }
    }

    /**
     * Calling-side receiver for the getNotifications reply. The Proxy registers it with
     * acceptWithResponder, and it turns the reply message back into a callback call.
     */
    public static class NotificationServiceGetNotificationsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final NotificationService.GetNotifications_Response callback;

        public NotificationServiceGetNotificationsResponseParamsForwardToCallback(NotificationService.GetNotifications_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a message of type 5 whose flags are exactly 2. Any other message is
                // refused with false before decoding, and the callback is not invoked.
                if (!messageWithHeader.getHeader().validateHeader(5, 2)) {
                    return false;
                }
                // A malformed payload throws DeserializationException, which the catch below turns
                // into false, so the callback runs only with a fully decoded response.
                NotificationServiceGetNotificationsResponseParams response = NotificationServiceGetNotificationsResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                this.callback.call(response.notificationIds, response.notificationDatas);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload holding two pointer arrays, ids at offset 8 and data at 16. With the 8-byte
     * header that makes 24 bytes.
     */
    public static final class NotificationServiceGetNotificationsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public NotificationData[] notificationDatas;
        public String[] notificationIds;

        public NotificationServiceGetNotificationsResponseParams(int version) {
            super(24, version);
        }

        public NotificationServiceGetNotificationsResponseParams() {
            this(0);
        }

        public static NotificationServiceGetNotificationsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceGetNotificationsResponseParams result = new NotificationServiceGetNotificationsResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Follows the pointer at offset 8 to a separate array block. The false argument
                // marks the pointer as non-nullable.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // The -1 argument puts no fixed length on the array, so the count comes from the
                // array's own header.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.notificationIds = new String[si.elementsOrVersion];
                for (int i0 = 0; i0 < si.elementsOrVersion; i0++) {
                    // Array elements are 8-byte pointers that start after the 8-byte array header,
                    // so element i sits at 8 + 8*i. Example: element 2 is read at 8 + 16 = 24.
                    result.notificationIds[i0] = decoder1.readString((i0 * 8) + 8, false);
                }
                Decoder datasDecoder = decoder0.readPointer(16, false);
                DataHeader datasHeader = datasDecoder.readDataHeaderForPointerArray(-1);
                result.notificationDatas = new NotificationData[datasHeader.elementsOrVersion];
                for (int i1 = 0; i1 < datasHeader.elementsOrVersion; i1++) {
                    // Each element goes through NotificationData.f using the pointer at the same 8
                    // + 8*i slot as the id array. Nothing here checks that the two arrays have the
                    // same length.
                    result.notificationDatas[i1] = NotificationData.f(datasDecoder.readPointer((i1 * 8) + 8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceGetNotificationsResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceGetNotificationsResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Each of the two arrays is written independently. A null array becomes a null
            // pointer, and a non-null array becomes a pointer to a new array block.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
            String[] ids = this.notificationIds;
            if (ids != null) {
                // Reserves an array of ids.length pointer slots, referenced from offset 8 of this
                // struct, and returns an encoder positioned at that array.
                Encoder encoder1 = encoder0.encodePointerArray(ids.length, 8, -1);
                int i0 = 0;
                while (true) {
                    String[] currentIds = this.notificationIds;
                    if (i0 >= currentIds.length) {
                        break;
                    }
                    // Writes the string for slot i at 8 + 8*i inside the array block, mirroring
                    // the offsets decode reads.
                    encoder1.encode(currentIds[i0], (i0 * 8) + 8, false);
                    i0++;
                }
            } else {
                // A null ids array is written as a null pointer. Decode reads this field as
                // non-nullable.
                encoder0.encodeNullPointer(8, false);
            }
            NotificationData[] datas = this.notificationDatas;
            // The data array is the last field, so the method returns directly after writing a
            // null pointer.
            if (datas == null) {
                encoder0.encodeNullPointer(16, false);
                return;
            }
            // Same layout as the id array, at offset 16 of this struct. Each element is encoded as
            // a nested NotificationData struct behind its slot pointer.
            Encoder datasEncoder = encoder0.encodePointerArray(datas.length, 16, -1);
            int i1 = 0;
            while (true) {
                NotificationData[] currentDatas = this.notificationDatas;
                if (i1 < currentDatas.length) {
                    datasEncoder.encode(currentDatas[i1], (i1 * 8) + 8, false);
                    i1++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Request payload for closePersistentNotification, a single string pointer after the header (8
     * + 8 = 16 bytes). No reply struct exists, because this method is sent without a responder.
     */
    public static final class NotificationServiceClosePersistentNotificationParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public String notificationId;

        public NotificationServiceClosePersistentNotificationParams(int version) {
            super(16, version);
        }

        public NotificationServiceClosePersistentNotificationParams() {
            this(0);
        }

        public static NotificationServiceClosePersistentNotificationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceClosePersistentNotificationParams result = new NotificationServiceClosePersistentNotificationParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The id is read as a non-nullable string from the pointer at offset 8.
                result.notificationId = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceClosePersistentNotificationParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceClosePersistentNotificationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Header and the single string pointer are written in one chained call. The offset 8
            // must match decode.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER).encode(this.notificationId, 8, false);
        }
    }

    /**
     * Implementation-side reply object for displayPersistentNotification, which sends a single int
     * error code back.
     */
    public static class NotificationServiceDisplayPersistentNotificationResponseParamsProxyToResponder implements NotificationService.DisplayPersistentNotification_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public NotificationServiceDisplayPersistentNotificationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.NotificationService.DisplayPersistentNotification_Response
        public void call(int error) {
            NotificationServiceDisplayPersistentNotificationResponseParams _response = new NotificationServiceDisplayPersistentNotificationResponseParams();
            _response.error = error;
            // Type 3, reply flag 2, carrying the request id of the original call.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(3, 2, this.requestId)));
        }
    }

    /**
     * Calling-side receiver that turns the type-3 reply into a call to the stored callback.
     */
    public static class NotificationServiceDisplayPersistentNotificationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final NotificationService.DisplayPersistentNotification_Response callback;

        public NotificationServiceDisplayPersistentNotificationResponseParamsForwardToCallback(NotificationService.DisplayPersistentNotification_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Exact match on type 3 and flags 2. A reply with any other header returns false
                // without invoking the callback.
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                NotificationServiceDisplayPersistentNotificationResponseParams response = NotificationServiceDisplayPersistentNotificationResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                this.callback.call(response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload with one int at offset 8. The header plus an int padded to 8 bytes gives 16.
     */
    public static final class NotificationServiceDisplayPersistentNotificationResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public int error;

        public NotificationServiceDisplayPersistentNotificationResponseParams(int version) {
            super(16, version);
        }

        public NotificationServiceDisplayPersistentNotificationResponseParams() {
            this(0);
        }

        public static NotificationServiceDisplayPersistentNotificationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceDisplayPersistentNotificationResponseParams result = new NotificationServiceDisplayPersistentNotificationResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the raw 32-bit value first. Enum checks follow before the struct is
                // returned.
                result.error = decoder0.readInt(8);
                // The raw value goes through both PersistentNotificationError helpers. Anything
                // either throws leaves decode, after the finally block restores the stack depth.
                PersistentNotificationError.validate(result.error);
                int i0 = result.error;
                PersistentNotificationError.checkValue(i0);
                result.error = i0;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceDisplayPersistentNotificationResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceDisplayPersistentNotificationResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER).encode(this.error, 8);
        }
    }

    /**
     * Request payload for displayPersistentNotification: a long at 8 and two struct pointers at 16
     * and 24, giving 32 bytes with the header.
     */
    public static final class NotificationServiceDisplayPersistentNotificationParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public NotificationData notificationData;
        public NotificationResources notificationResources;
        public long serviceWorkerRegistrationId;

        public NotificationServiceDisplayPersistentNotificationParams(int version) {
            super(32, version);
        }

        public NotificationServiceDisplayPersistentNotificationParams() {
            this(0);
        }

        public static NotificationServiceDisplayPersistentNotificationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceDisplayPersistentNotificationParams result = new NotificationServiceDisplayPersistentNotificationParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                // Both nested structs are read through NotificationData.f and
                // NotificationResources.f from non-nullable pointers. Their own layouts are
                // defined by those types.
                result.notificationData = NotificationData.f(decoder0.readPointer(16, false));
                result.notificationResources = NotificationResources.f(decoder0.readPointer(24, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceDisplayPersistentNotificationParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceDisplayPersistentNotificationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
            // Write order matches the offsets decode reads. Any field added later needs the same
            // offset on both sides and a new STRUCT_SIZE.
            encoder0.encode(this.serviceWorkerRegistrationId, 8);
            encoder0.encode(this.notificationData, 16, false);
            encoder0.encode(this.notificationResources, 24, false);
        }
    }

    /**
     * Request payload for closeNonPersistentNotification: one string token at offset 8, giving 16
     * bytes.
     */
    public static final class NotificationServiceCloseNonPersistentNotificationParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public String token;

        public NotificationServiceCloseNonPersistentNotificationParams(int version) {
            super(16, version);
        }

        public NotificationServiceCloseNonPersistentNotificationParams() {
            this(0);
        }

        public static NotificationServiceCloseNonPersistentNotificationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceCloseNonPersistentNotificationParams result = new NotificationServiceCloseNonPersistentNotificationParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The token is read as non-nullable. The Stub passes it unchanged to
                // closeNonPersistentNotification.
                result.token = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceCloseNonPersistentNotificationParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceCloseNonPersistentNotificationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER).encode(this.token, 8, false);
        }
    }

    /**
     * Request payload for displayNonPersistentNotification. It carries a token, two nested structs
     * and an interface endpoint for listener events.
     */
    public static final class NotificationServiceDisplayNonPersistentNotificationParams extends Struct {
        /**
         * 8 header + 8 token pointer + 8 data pointer + 8 resources pointer + 8 interface slot at
         * 32 = 40 bytes.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public NonPersistentNotificationListener eventListener;
        public NotificationData notificationData;
        public NotificationResources notificationResources;
        public String token;

        public NotificationServiceDisplayNonPersistentNotificationParams(int version) {
            super(40, version);
        }

        public NotificationServiceDisplayNonPersistentNotificationParams() {
            this(0);
        }

        public static NotificationServiceDisplayNonPersistentNotificationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceDisplayNonPersistentNotificationParams result = new NotificationServiceDisplayNonPersistentNotificationParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.token = decoder0.readString(8, false);
                result.notificationData = NotificationData.f(decoder0.readPointer(16, false));
                result.notificationResources = NotificationResources.f(decoder0.readPointer(24, false));
                // The slot at 32 holds an interface endpoint rather than a pointer. The listener's
                // MANAGER builds a typed proxy from it, so the receiving side gets a usable
                // listener and not raw bytes.
                result.eventListener = (NonPersistentNotificationListener) decoder0.readServiceInterface(32, false, NonPersistentNotificationListener.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceDisplayNonPersistentNotificationParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceDisplayNonPersistentNotificationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
            encoder0.encode(this.token, 8, false);
            encoder0.encode(this.notificationData, 16, false);
            encoder0.encode(this.notificationResources, 24, false);
            // Writes the listener into the interface slot at 32 using the same MANAGER that decode
            // uses to rebuild it.
            encoder0.encode(this.eventListener, 32, false, NonPersistentNotificationListener.MANAGER);
        }
    }

    /**
     * Implementation-side reply object for getPermissionStatus, sending a single int status.
     */
    public static class NotificationServiceGetPermissionStatusResponseParamsProxyToResponder implements NotificationService.GetPermissionStatus_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public NotificationServiceGetPermissionStatusResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.NotificationService.GetPermissionStatus_Response
        public void call(int status) {
            NotificationServiceGetPermissionStatusResponseParams _response = new NotificationServiceGetPermissionStatusResponseParams();
            _response.status = status;
            // This reply is sent with type 0 and flags 6, which sets flag 4 along with the reply
            // flag 2. The forwarding receiver accepts only this exact combination.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(0, 6, this.requestId)));
        }
    }

    /**
     * Calling-side receiver that turns the type-0 reply into a callback with the decoded status.
     */
    public static class NotificationServiceGetPermissionStatusResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final NotificationService.GetPermissionStatus_Response callback;

        public NotificationServiceGetPermissionStatusResponseParamsForwardToCallback(NotificationService.GetPermissionStatus_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires flags of exactly 6, matching what the responder above sends. A reply
                // with flags 2 alone would be refused.
                if (!messageWithHeader.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                NotificationServiceGetPermissionStatusResponseParams response = NotificationServiceGetPermissionStatusResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                this.callback.call(response.status);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload with one int status at offset 8, giving 16 bytes with padding.
     */
    public static final class NotificationServiceGetPermissionStatusResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];
        public int status;

        public NotificationServiceGetPermissionStatusResponseParams(int version) {
            super(16, version);
        }

        public NotificationServiceGetPermissionStatusResponseParams() {
            this(0);
        }

        public static NotificationServiceGetPermissionStatusResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                NotificationServiceGetPermissionStatusResponseParams result = new NotificationServiceGetPermissionStatusResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The raw int is read first and then passed through the PermissionStatus helpers.
                // Any exception they throw propagates out of decode.
                result.status = decoder0.readInt(8);
                PermissionStatus.validate(result.status);
                int i0 = result.status;
                PermissionStatus.checkValue(i0);
                result.status = i0;
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceGetPermissionStatusResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceGetPermissionStatusResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER).encode(this.status, 8);
        }
    }

    /**
     * getPermissionStatus takes no arguments, so its payload is only the 8-byte header.
     */
    public static final class NotificationServiceGetPermissionStatusParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

        public NotificationServiceGetPermissionStatusParams(int version) {
            super(8, version);
        }

        public NotificationServiceGetPermissionStatusParams() {
            this(0);
        }

        public static NotificationServiceGetPermissionStatusParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only the header is read and validated. The Stub still calls this so that a
                // malformed header causes a DeserializationException.
                return new NotificationServiceGetPermissionStatusParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static NotificationServiceGetPermissionStatusParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList()));
        }

        public static NotificationServiceGetPermissionStatusParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writing the header is the entire encoding. The returned encoder is unused because
            // there are no fields.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
        }
    }

    /**
     * Calling-side implementation. Each method fills a parameter struct, serializes it with the
     * core from the proxy handler and passes it to the handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements NotificationService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.NotificationService
        public void closeNonPersistentNotification(String token) {
            NotificationServiceCloseNonPersistentNotificationParams _message = new NotificationServiceCloseNonPersistentNotificationParams();
            _message.token = token;
            // Type 2 with no flags, sent through accept, so no reply is expected and no callback
            // is registered.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.blink.mojom.NotificationService
        public void closePersistentNotification(String notificationId) {
            NotificationServiceClosePersistentNotificationParams _message = new NotificationServiceClosePersistentNotificationParams();
            _message.notificationId = notificationId;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override // org.chromium.blink.mojom.NotificationService
        public void getPermissionStatus(NotificationService.GetPermissionStatus_Response callback) {
            Struct _message = new NotificationServiceGetPermissionStatusParams();
            // Flag 1 marks a call that expects a reply, and the request-id field is written as 0.
            // acceptWithResponder also receives the ForwardToCallback that will decode the reply
            // and invoke callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new NotificationServiceGetPermissionStatusResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.NotificationService
        public void displayPersistentNotification(long serviceWorkerRegistrationId, NotificationData notificationData, NotificationResources notificationResources, NotificationService.DisplayPersistentNotification_Response callback) {
            NotificationServiceDisplayPersistentNotificationParams _message = new NotificationServiceDisplayPersistentNotificationParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.notificationData = notificationData;
            _message.notificationResources = notificationResources;
            // Type 3 sent with a responder. The callback receives only the decoded error code,
            // through the type-3 ForwardToCallback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new NotificationServiceDisplayPersistentNotificationResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.NotificationService
        public void getNotifications(long serviceWorkerRegistrationId, String filterTag, boolean includeTriggered, NotificationService.GetNotifications_Response callback) {
            NotificationServiceGetNotificationsParams _message = new NotificationServiceGetNotificationsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.filterTag = filterTag;
            _message.includeTriggered = includeTriggered;
            // Type 5 sent with a responder. The filter tag is encoded as non-nullable, and the
            // reply arrives as two arrays through the type-5 ForwardToCallback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5, 1, 0)), new NotificationServiceGetNotificationsResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.NotificationService
        public void displayNonPersistentNotification(String token, NotificationData notificationData, NotificationResources notificationResources, NonPersistentNotificationListener eventListener) {
            NotificationServiceDisplayNonPersistentNotificationParams _message = new NotificationServiceDisplayNonPersistentNotificationParams();
            _message.token = token;
            _message.notificationData = notificationData;
            _message.notificationResources = notificationResources;
            _message.eventListener = eventListener;
            // Type 1 sent without a responder. The listener endpoint travels inside the message,
            // and it is the only way this call produces events back.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Receiving side that decodes incoming messages and calls the wrapped implementation. accept
     * handles the three one-way methods and acceptWithResponder handles the three with replies.
     */
    public static final class Stub extends Interface.Stub<NotificationService> {
        public Stub(Core core, NotificationService impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // For one-way messages the only allowed flags are 0, or 4 when flag 4 is present.
                // A message carrying the expects-response flag fails here and is not dispatched.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 falls to the control-message helper at the end of this block. The
                // ordinals 4, 1 and 2 are checked in turn, and any other type, including those of
                // reply-bearing methods, returns false.
                if (type != -2) {
                    if (type == 4) {
                        NotificationServiceClosePersistentNotificationParams data = NotificationServiceClosePersistentNotificationParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().closePersistentNotification(data.notificationId);
                        return true;
                    }
                    // Reaching here means the type is neither -2 nor 4. Type 2 closes by token,
                    // type 1 falls through to the display branch below, and anything else returns
                    // false.
                    if (type != 1) {
                        if (type != 2) {
                            return false;
                        }
                        NotificationServiceCloseNonPersistentNotificationParams data = NotificationServiceCloseNonPersistentNotificationParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().closeNonPersistentNotification(data.token);
                        return true;
                    }
                    NotificationServiceDisplayNonPersistentNotificationParams data = NotificationServiceDisplayNonPersistentNotificationParams.decodeFromMessage(messageWithHeader.getPayload());
                    getImpl().displayNonPersistentNotification(data.token, data.notificationData, data.notificationResources, data.eventListener);
                    return true;
                }
                // Run-or-close-pipe control messages are handled by the shared helper, using
                // MANAGER to describe this interface.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(NotificationService_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decoding failures are printed and reported as false, and the implementation is
                // not called for that message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Reply-bearing messages must carry flag 1, or flags 5 when flag 4 is present.
                // This keeps one-way messages out of this path.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Type -1 goes to the run control-message helper together with the responder.
                // Types 0, 3 and 5 are dispatched, and every other type returns false.
                if (type != -1) {
                    if (type == 0) {
                        // The decoded struct is discarded because the call has no arguments.
                        // Decoding it still validates the payload header.
                        NotificationServiceGetPermissionStatusParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().getPermissionStatus(new NotificationServiceGetPermissionStatusResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    } else if (type == 3) {
                        NotificationServiceDisplayPersistentNotificationParams data = NotificationServiceDisplayPersistentNotificationParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The responder is built from this stub's core, the given receiver and the
                        // incoming request id. This is how the implementation's later reply
                        // reaches the right pending call.
                        getImpl().displayPersistentNotification(data.serviceWorkerRegistrationId, data.notificationData, data.notificationResources, new NotificationServiceDisplayPersistentNotificationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    } else if (type != 5) {
                        return false;
                    } else {
                        NotificationServiceGetNotificationsParams data = NotificationServiceGetNotificationsParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().getNotifications(data.serviceWorkerRegistrationId, data.filterTag, data.includeTriggered, new NotificationServiceGetNotificationsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                } else {
                    // Run control messages may need their own reply, so the receiver is passed
                    // through to the helper.
                    return InterfaceControlMessagesHelper.handleRun(getCore(), NotificationService_Internal.MANAGER, messageWithHeader, receiver);
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
