/*
 * Carries directory listings over a Mojo pipe as a single one-way message. On the sending side,
 * Proxy.onEntries packs the error, the entries array and the more-entries flag into the params
 * struct. It serializes that struct under message type DID_READ_DIRECTORY_TYPE and hands it to the
 * proxy's message receiver. On the receiving side, Stub.accept validates the header, decodes the
 * same struct from the payload and passes its three fields to the implementation's onEntries.
 * Interface control messages are routed to InterfaceControlMessagesHelper together with
 * listenerManager, which builds the Stub and Proxy and reports the interface name.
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

class FileSystemAccessDirectoryEntriesListener_Internal {
    /**
     * Parameters of the message that reports the entries read from a directory.
     */
    public static final class FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams extends Struct {
        /**
         * The body is 32 bytes: an 8-byte header, the error pointer at offset 8, the entries
         * pointer at 16, and the boolean at 24, padded out to 32.
         */
        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks every incoming header
         * against this single entry.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public FileSystemAccessError error;
        public FileSystemAccessEntry[] entries;
        /**
         * Travels as bit 0 of the byte at offset 24.
         */
        public boolean hasMoreEntries;

        public FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading nested structs
         * and lowered in the finally block, so the count is restored even when decoding throws.
         */
        public static FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams(version);
                {
                    // The false argument marks the error pointer as non-nullable, and the error
                    // struct is decoded through its own decoder.
                    Decoder errorDecoder = decoder.readPointer(8, false);
                    result.error = FileSystemAccessError.decode(errorDecoder);
                }
                {
                    Decoder entriesDecoder = decoder.readPointer(16, false);
                    {
                        // With -1 as the expected length, the element count is taken from the
                        // array's own header rather than being fixed.
                        DataHeader entriesHeader = entriesDecoder.readDataHeaderForPointerArray(-1);
                        result.entries = new FileSystemAccessEntry[entriesHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < entriesHeader.elementsOrVersion; ++i1) {
                            // Element pointers are 8 bytes each and follow the 8-byte array
                            // header, so element 2 is read at 2 * 8 + 8 = 24.
                            Decoder entryDecoder = entriesDecoder.readPointer(i1 * 8 + 8, false);
                            result.entries[i1] = FileSystemAccessEntry.decode(entryDecoder);
                        }
                    }
                }
                result.hasMoreEntries = decoder.readBoolean(24, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes through the
         * Message overload.
         */
        public static FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams decode(ByteBuffer data) {
            return decode(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes a header of 32 bytes and version 0, then fills in the same offsets that
            // decode reads.
            Encoder mainEncoder = encoder.getEncoderAtDataOffset(HEADER);
            mainEncoder.encode(this.error, 8, false);
            // A null array becomes a null pointer at offset 16, while decode reads that pointer as
            // non-nullable.
            if (this.entries == null) {
                mainEncoder.encodeNullPointer(16, false);
            } else {
                // Reserves a pointer array of entries.length slots referenced from offset 16; each
                // entry goes at i * 8 + 8, matching the decoder.
                Encoder entriesEncoder = mainEncoder.encodePointerArray(this.entries.length, 16, -1);
                for (int i0 = 0; i0 < this.entries.length; ++i0) {
                    entriesEncoder.encode(this.entries[i0], i0 * 8 + 8, false);
                }
            }
            mainEncoder.encode(this.hasMoreEntries, 24, 0);
        }
    }

    /**
     * Message ordinal stamped on outgoing headers by Proxy and matched by the switch in
     * Stub.accept.
     */
    public static final int DID_READ_DIRECTORY_TYPE = 0;

    public static final class Proxy extends Interface.AbstractProxy implements org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onEntries(FileSystemAccessError result, FileSystemAccessEntry[] entries, boolean hasMoreEntries) {
            FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams _message = new FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams();
            _message.error = result;
            _message.entries = entries;
            _message.hasMoreEntries = hasMoreEntries;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(FileSystemAccessDirectoryEntriesListener_Internal.DID_READ_DIRECTORY_TYPE)));
        }
    }

    public static final class Stub extends Interface.Stub<org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener> {
        public Stub(Core core, org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case DID_READ_DIRECTORY_TYPE:
                        {
                        FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams data =
                                FileSystemAccessDirectoryEntriesListenerDidReadDirectoryParams.decode(messageWithHeader.getPayload());
                        getImpl().onEntries(data.error,data.entries,data.hasMoreEntries);
                        return true;
                    }
                    // Interface control message.
                    case -2:
                        {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(FileSystemAccessDirectoryEntriesListener_Internal.listenerManager, messageWithHeader);
                    }
                    default:
                        {
                        return false;
                    }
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
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), FileSystemAccessDirectoryEntriesListener_Internal.listenerManager, messageWithHeader, receiver);
                    }
                    default:
                        {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Manager for the FileSystemAccessDirectoryEntriesListener interface.
     */
    public static final Interface.Manager<org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener, org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener.Proxy> listenerManager =
            new Interface.Manager<org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener, org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener.Proxy>() {
        @Override
        public Stub buildStub(Core core, org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener impl) {
            return new Stub(core, impl);
        }

        @Override
        public Proxy buildProxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener[] buildArray(int size) {
            return new org.chromium.blink.mojom.FileSystemAccessDirectoryEntriesListener[size];
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public String getName() {
            return "blink.mojom.FileSystemAccessDirectoryEntriesListener";
        }
    };

    public FileSystemAccessDirectoryEntriesListener_Internal() {}
}
