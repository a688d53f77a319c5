/*
 * Carries storage-change notifications for an observer across a Mojo message pipe. It sends them
 * from one side and delivers them to a local implementation on the other. Proxy turns each call
 * into a params struct, serializes it under a message header whose type is one of the five IDs,
 * and passes it to a MessageReceiver. Stub checks the header, decodes the payload with the struct
 * that matches the type, and calls the same-named method on its implementation. Each struct's
 * encode and decode must use the same offsets, and Proxy and Stub must pair each ID with the same
 * struct.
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

class StorageAreaObserver_Internal {
    /**
     * These IDs are written as the header type by Proxy and switched on by Stub. The pairings in
     * use are: 0 with KeyChangedParams and onItemChanged, 1 with KeyChangeFailedParams and
     * onItemRemoved, 2 with KeyDeletedParams and onItemAdded, 3 with AllDeletedParams and
     * onAllDeleted, and 4 with ShouldSendOldValueOnMutationsParams and setFlag.
     */
    public static final int ON_ITEM_CHANGED_ID = 0;
    public static final int ON_ITEM_REMOVED_ID = 1;
    public static final int ON_ITEM_ADDED_ID = 2;
    public static final int ON_ALL_DELETED_ID = 3;
    public static final int ON_CLEAR_ID = 4;
    /**
     * Assigned once in the static block below. Stub passes it to the control-message helpers for
     * types -2 and -1.
     */
    public static final Interface.Manager<StorageAreaObserver, StorageAreaObserver.Proxy> MANAGER;

    public StorageAreaObserver_Internal() {}

    /**
     * Holds one boolean. The size of 16 is the 8-byte data header plus one 8-byte slot whose bit 0
     * holds value.
     */
    public static final class StorageAreaObserverShouldSendOldValueOnMutationsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 with size 16 is listed, so readAndValidateDataHeader checks an incoming
         * header against this entry alone.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public boolean value;

        public StorageAreaObserverShouldSendOldValueOnMutationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StorageAreaObserverShouldSendOldValueOnMutationsParams() {
            this(0);
        }

        /**
         * The buffer is wrapped with an empty handle list, which is enough because none of these
         * structs carries handles.
         */
        public static StorageAreaObserverShouldSendOldValueOnMutationsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static StorageAreaObserverShouldSendOldValueOnMutationsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null rather than throwing. Every other path raises the stack depth
         * and lowers it again in finally.
         */
        public static StorageAreaObserverShouldSendOldValueOnMutationsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            StorageAreaObserverShouldSendOldValueOnMutationsParams result;
            // The depth is raised before any read so nested decodes count against the decoder's
            // limit. The finally block keeps the count balanced when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The version read from the header is handed to the constructor, so the struct
                // records the version it was decoded at.
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new StorageAreaObserverShouldSendOldValueOnMutationsParams(elementsOrVersion);
                // Offset 8 is the first byte after the 8-byte header, and bit 0 is the only bit
                // used in that slot.
                result.value = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Passes the same (8, 0) arguments that decode gives to readBoolean. The two must stay in step or
         * the value is written where decode does not look.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.value, 8, 0);
        }
    }

    /**
     * Size 24 is the 8-byte header, the boolean's slot at offset 8, and the source string pointer
     * at offset 16.
     */
    public static final class StorageAreaObserverAllDeletedParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public boolean wasNonempty;
        public String source;

        public StorageAreaObserverAllDeletedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StorageAreaObserverAllDeletedParams() {
            this(0);
        }

        public static StorageAreaObserverAllDeletedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static StorageAreaObserverAllDeletedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static StorageAreaObserverAllDeletedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            StorageAreaObserverAllDeletedParams result;
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new StorageAreaObserverAllDeletedParams(elementsOrVersion);
                result.wasNonempty = decoder0.readBoolean(8, 0);
                // Passing false makes source non-nullable. encode passes the same flag at the same
                // offset.
                result.source = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.wasNonempty, 8, 0);
            encoder0.encode(this.source, 16, false);
        }
    }

    /**
     * Size 32 is the 8-byte header plus three 8-byte pointers at offsets 8, 16 and 24.
     */
    public static final class StorageAreaObserverKeyDeletedParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public byte[] key;
        public byte[] oldValue;
        public String source;

        public StorageAreaObserverKeyDeletedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StorageAreaObserverKeyDeletedParams() {
            this(0);
        }

        public static StorageAreaObserverKeyDeletedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static StorageAreaObserverKeyDeletedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static StorageAreaObserverKeyDeletedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            StorageAreaObserverKeyDeletedParams result;
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new StorageAreaObserverKeyDeletedParams(elementsOrVersion);
                result.key = decoder0.readBytes(8, 0, -1);
                // The nullability argument is 1 for oldValue and 0 for key, so only oldValue may
                // be absent. Both use -1, so no fixed array length is required.
                result.oldValue = decoder0.readBytes(16, 1, -1);
                result.source = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // Offsets and flags mirror decode one for one. Changing one side alone would put
            // fields where the other does not look.
            encoder0.encode(this.key, 8, 0, -1);
            encoder0.encode(this.oldValue, 16, 1, -1);
            encoder0.encode(this.source, 24, false);
        }
    }

    /**
     * Size 24 is the 8-byte header, the key pointer at 8 and the source pointer at 16.
     */
    public static final class StorageAreaObserverKeyChangeFailedParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public byte[] key;
        public String source;

        public StorageAreaObserverKeyChangeFailedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StorageAreaObserverKeyChangeFailedParams() {
            this(0);
        }

        public static StorageAreaObserverKeyChangeFailedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static StorageAreaObserverKeyChangeFailedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static StorageAreaObserverKeyChangeFailedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            StorageAreaObserverKeyChangeFailedParams result;
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new StorageAreaObserverKeyChangeFailedParams(elementsOrVersion);
                result.key = decoder0.readBytes(8, 0, -1);
                result.source = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.key, 8, 0, -1);
            encoder0.encode(this.source, 16, false);
        }
    }

    /**
     * Size 40 is the 8-byte header plus four 8-byte pointers: key at 8, newValue at 16, oldValue
     * at 24 and source at 32.
     */
    public static final class StorageAreaObserverKeyChangedParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public byte[] key;
        public byte[] newValue;
        public byte[] oldValue;
        public String source;

        public StorageAreaObserverKeyChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StorageAreaObserverKeyChangedParams() {
            this(0);
        }

        public static StorageAreaObserverKeyChangedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static StorageAreaObserverKeyChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static StorageAreaObserverKeyChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            StorageAreaObserverKeyChangedParams result;
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new StorageAreaObserverKeyChangedParams(elementsOrVersion);
                result.key = decoder0.readBytes(8, 0, -1);
                result.newValue = decoder0.readBytes(16, 0, -1);
                // Only oldValue is read with nullability 1. key and newValue use 0 and so must be
                // present.
                result.oldValue = decoder0.readBytes(24, 1, -1);
                result.source = decoder0.readString(32, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.key, 8, 0, -1);
            encoder0.encode(this.newValue, 16, 0, -1);
            encoder0.encode(this.oldValue, 24, 1, -1);
            encoder0.encode(this.source, 32, false);
        }
    }

    static {
        // Builds Stubs for local implementations and Proxies over a receiver, and reports the
        // interface name and version.
        MANAGER = new Interface.Manager<StorageAreaObserver, StorageAreaObserver.Proxy>() {
            @Override
            public Stub buildStub(Core core, StorageAreaObserver impl) {
                return new Stub(core, impl);
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            // Returns 0, which matches the single version-0 DataHeader each params struct accepts.
            public int getVersion() {
                return 0;
            }

            @Override
            public String getName() {
                return "blink.mojom.StorageAreaObserver";
            }

            @Override
            public StorageAreaObserver[] buildArray(int size) {
                return new StorageAreaObserver[size];
            }
        };
    }

    /**
     * Each method fills a params struct, serializes it with a header holding only a type, and
     * hands it to the handler's receiver. No responder is given, so no reply is expected.
     */
    public static final class Proxy extends Interface.AbstractProxy implements StorageAreaObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setFlag(boolean value) {
            StorageAreaObserverShouldSendOldValueOnMutationsParams _message = new StorageAreaObserverShouldSendOldValueOnMutationsParams();
            _message.value = value;
            // The header type here is 4. Stub routes type 4 to setFlag, so the two must change
            // together.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(ON_CLEAR_ID)));
        }

        @Override
        public void onItemChanged(byte[] key, byte[] newValue, byte[] oldValue, String source) {
            StorageAreaObserverKeyChangedParams _message = new StorageAreaObserverKeyChangedParams();
            _message.key = key;
            _message.newValue = newValue;
            _message.oldValue = oldValue;
            _message.source = source;
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(ON_ITEM_CHANGED_ID)));
        }

        @Override
        public void onItemRemoved(byte[] key, String source) {
            StorageAreaObserverKeyChangeFailedParams _message = new StorageAreaObserverKeyChangeFailedParams();
            _message.key = key;
            _message.source = source;
            // Type 1 is sent with KeyChangeFailedParams, the struct Stub decodes for that type.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(ON_ITEM_REMOVED_ID)));
        }

        @Override
        public void onAllDeleted(boolean wasNonempty, String source) {
            StorageAreaObserverAllDeletedParams _message = new StorageAreaObserverAllDeletedParams();
            _message.wasNonempty = wasNonempty;
            _message.source = source;
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(ON_ALL_DELETED_ID)));
        }

        @Override
        public void onItemAdded(byte[] key, byte[] oldValue, String source) {
            StorageAreaObserverKeyDeletedParams _message = new StorageAreaObserverKeyDeletedParams();
            _message.key = key;
            _message.oldValue = oldValue;
            _message.source = source;
            // Type 2 is sent with KeyDeletedParams, which holds key, oldValue and source.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(ON_ITEM_ADDED_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Decodes incoming messages and calls the wrapped implementation. For a message it does not
     * handle, it returns false instead of throwing.
     */
    public static final class Stub extends Interface.Stub<StorageAreaObserver> {
        public Stub(Core core, StorageAreaObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // asServiceMessage and the later deserialize calls can throw
                // DeserializationException, which the catch below turns into false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flag set is 4 when the header has flag 4 and 0 otherwise. So a
                // plain message passes with or without that flag, and any other flag makes accept
                // return false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Interface control message.
                    case -2:
                        // Type -2 is the control message, which is handed to the helper together
                        // with MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(StorageAreaObserver_Internal.MANAGER, messageWithHeader);
                    case ON_ITEM_CHANGED_ID: {
                        // The payload is decoded in full before the implementation runs. If
                        // decoding throws, the implementation is never called.
                        StorageAreaObserverKeyChangedParams data = StorageAreaObserverKeyChangedParams.deserialize(messageWithHeader.getPayload());
                        ((StorageAreaObserver) this.getImpl()).onItemChanged(data.key, data.newValue, data.oldValue, data.source);
                        return true;
                    }
                    case ON_ITEM_REMOVED_ID: {
                        StorageAreaObserverKeyChangeFailedParams data = StorageAreaObserverKeyChangeFailedParams.deserialize(messageWithHeader.getPayload());
                        ((StorageAreaObserver) this.getImpl()).onItemRemoved(data.key, data.source);
                        return true;
                    }
                    case ON_ITEM_ADDED_ID: {
                        StorageAreaObserverKeyDeletedParams data = StorageAreaObserverKeyDeletedParams.deserialize(messageWithHeader.getPayload());
                        ((StorageAreaObserver) this.getImpl()).onItemAdded(data.key, data.oldValue, data.source);
                        return true;
                    }
                    case ON_ALL_DELETED_ID: {
                        StorageAreaObserverAllDeletedParams data = StorageAreaObserverAllDeletedParams.deserialize(messageWithHeader.getPayload());
                        ((StorageAreaObserver) this.getImpl()).onAllDeleted(data.wasNonempty, data.source);
                        return true;
                    }
                    case ON_CLEAR_ID: {
                        StorageAreaObserverShouldSendOldValueOnMutationsParams data = StorageAreaObserverShouldSendOldValueOnMutationsParams.deserialize(messageWithHeader.getPayload());
                        ((StorageAreaObserver) this.getImpl()).setFlag(data.value);
                        return true;
                    }
                    // Any other type is refused here, including -1, which only acceptWithResponder accepts.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 5 when the header has flag 4 and 1 otherwise. Every flag
                // set accepted here differs from those accept allows.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (header.validateHeader(flags)) {
                    int type = header.getType();
                    // Only type -1 is answered, through handleRun with the responder. Every
                    // interface method ID gives false on this path.
                    if (type == -1) {
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), StorageAreaObserver_Internal.MANAGER, messageWithHeader, messageReceiver);
                    }
                    return false;
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
