/*
 * Connects the MediaLog interface to a message pipe. Proxy turns each addRecord call into one
 * serialized message. Stub checks the header of an incoming message, decodes it and passes the
 * record to an implementation. Both sides use ADD_RECORD_ORDINAL as the message type and
 * MediaLogAddLogRecordParams as the payload layout, so that struct's encode and decode must stay
 * in step. MANAGER builds both sides and is also passed to the control-message helper.
 */
package org.chromium.media.mojom;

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

class MediaLog_Internal {
    /**
     * Bindings use this factory to build a Proxy for callers or a Stub around an implementation.
     * getName and getVersion return a fixed name and version 0.
     */
    public static final Interface.Manager<MediaLog, MediaLog.Proxy> MANAGER = new Interface.Manager<MediaLog, MediaLog.Proxy>() {
        public String getName() {
            return "media.mojom.MediaLog";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public MediaLog[] buildArray(int size) { return new MediaLog[size]; }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaLog impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Proxy.addRecord and Stub.accept share this value; if only one side changed it, the stub
     * would send every record to its default branch and refuse it.
     */
    public static final int ADD_RECORD_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements MediaLog.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) { super(core, messageReceiver); }

        @Override
        public void addRecord(MediaLogRecord event) {
            MediaLogAddLogRecordParams _message = new MediaLogAddLogRecordParams();
            _message.record = event;
            // The message is sent through accept with no responder, so no reply is awaited and the
            // caller gets nothing back.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ADD_RECORD_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() { return super.getProxyHandler(); }
    }

    public static final class Stub extends Interface.Stub<MediaLog> {
        public Stub(Core core, MediaLog impl) { super(core, impl); }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that fails this check is refused with false before its ordinal is
                // read. The value checked is 4 or 0, depending on header.hasFlag(4).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // An unknown type reaches the default branch and the message is refused with
                // false.
                switch (header.getType()) {
                    case ADD_RECORD_ORDINAL: {
                        MediaLogAddLogRecordParams data = MediaLogAddLogRecordParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((MediaLog) getImpl()).addRecord(data.record);
                        return true;
                    }

                    // Type -2 never reaches the implementation; it goes to
                    // InterfaceControlMessagesHelper.handleRunOrClosePipe together with MANAGER.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and turned into a refusal instead
                // of being thrown on.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Depending on header.hasFlag(4), the value checked is 5 or 1, one more than in
                // accept. An addRecord message that arrives with a responder has no case below, so
                // it falls to default and is refused.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // Type -1 is the only type this method accepts, and it goes to handleRun
                        // with the core and the responder.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, responder);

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
     * Payload of an addRecord message: a 16-byte struct whose only field is the record, read as a
     * pointer at offset 8.
     */
    public static final class MediaLogAddLogRecordParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so the incoming data header is validated against this single
         * entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public MediaLogRecord record;

        public MediaLogAddLogRecordParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaLogAddLogRecordParams() {
            this(0);
        }

        public static MediaLogAddLogRecordParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty list and then decodes it the same way as
            // deserializeFromMessage.
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        // Deserializes the params from a message.
        public static MediaLogAddLogRecordParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static MediaLogAddLogRecordParams decode(Decoder decoder0) {
            // A null decoder gives a null result instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before any read and lowered in finally, so it is restored even
            // when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The version taken from the validated data header becomes the version of the new
                // struct.
                MediaLogAddLogRecordParams result = new MediaLogAddLogRecordParams(
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion
                );

                // Reads offset 8 with false, the same arguments encode() writes with; change them
                // together.
                result.record = MediaLogRecord.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The cast to Struct selects the encode overload for struct fields, so the record is
            // written through that path.
            encoder0.encode((Struct) record,8, false);
        }

    }

}
