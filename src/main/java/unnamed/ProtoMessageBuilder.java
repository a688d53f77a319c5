/*
 * Builds ProtoMessage values field by field, tracking which fields are set in the presence mask
 * bitField0. mergeFromMessage folds another message in, and mergeFrom parses one from a
 * CodedInputStream before folding it in. buildPartial copies the builder's fields and mask into a
 * new message, and build also checks that message with isInitialized.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoMessageBuilder extends MessageBuilder3 {
    /**
     * Bits: 1 intField1, 2 intField2, 4 messageField1, 8 intField3, 16 messageField2, 32
     * intField4.
     */
    public int bitField0;
    public int intField1;
    public int intField2;
    public ProtoOptions messageField1;
    public int intField3;
    public ProtoOptions messageField2;
    public int intField4;



    @Override
    public final Message2 build() {
        ProtoMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // build differs from buildPartial only in this check, so callers that want an incomplete
        // message use buildPartial.
        throw new UninitializedMessageException();
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProtoMessage protoMessage = null;
        ProtoMessage parsedMessage;
        try {
            try {
                ProtoMessage.PARSER.getClass();
                parsedMessage = new ProtoMessage(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                protoMessage = (ProtoMessage) e.k;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (protoMessage != null) {
                // Only an InvalidProtocolBufferException supplies a message to merge; any other
                // Throwable is rethrown with the builder unchanged.
                mergeFromMessage(protoMessage);
            }
            throw th;
        }

        mergeFromMessage(parsedMessage);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageLite messageLite) {
        mergeFromMessage((ProtoMessage) messageLite);
        return this;
    }

    @Override
    public final Object clone() {
        // Unset message fields start as the default instance rather than null; merging the partial
        // result then restores every set field and its bit.
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        ProtoOptions defaultInstance = ProtoOptions.DEFAULT_INSTANCE;
        builder.messageField2 = defaultInstance;
        builder.messageField1 = defaultInstance;
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    public final ProtoMessage buildPartial() {
        ProtoMessage resultMessage = new ProtoMessage(this);
        // Every value is copied whether or not its bit is set; only the mask decides which fields
        // count as present. Example: bitField0 = 5 (binary 101) gives the message a mask of 5,
        // marking intField1 and messageField1.
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;

        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 1;
        }
        resultMessage.intField1 = this.intField1;

        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        resultMessage.intField2 = this.intField2;

        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        resultMessage.messageField1 = this.messageField1;

        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        resultMessage.intField3 = this.intField3;

        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        resultMessage.messageField2 = this.messageField2;

        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        resultMessage.intField4 = this.intField4;


        resultMessage.bitField0 = to_bitField0;
        return resultMessage;
    }

    public final void mergeFromMessage(ProtoMessage message) {
        // Merging the default instance changes nothing, so it returns at once.
        if (message == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        int msg_bitField0 = message.bitField0;

        // Scalar fields set in the source overwrite ours and set the matching bit; unset source
        // fields leave ours untouched.
        if ((msg_bitField0 & 1) == 1) {
            int msg_intField1 = message.intField1;
            this.bitField0 |= 1;
            this.intField1 = msg_intField1;
        }
        if ((msg_bitField0 & 2) == 2) {
            int msg_intField2 = message.intField2;
            this.bitField0 |= 2;
            this.intField2 = msg_intField2;
        }
        if ((msg_bitField0 & 4) == 4) {
            ProtoOptions msg_messageField1 = message.messageField1;

            // A nested message is merged field by field only when ours is set and is not the
            // default instance; otherwise the source value replaces it. Either way, bit 4 is set
            // afterward.
            if ((this.bitField0 & 4) == 4 && (this.messageField1 != ProtoOptions.DEFAULT_INSTANCE)) {

                ProtoOptionsBuilder optionsBuilder = ProtoOptions.newBuilder(this.messageField1);
                optionsBuilder.mergeFrom(msg_messageField1);
                this.messageField1 = optionsBuilder.buildPartial();
            } else {
                this.messageField1 = msg_messageField1;
            }
            this.bitField0 |= 4;
        }
        if ((message.bitField0 & 8) == 8) {
            int msg_intField3 = message.intField3;
            this.bitField0 |= 8;
            this.intField3 = msg_intField3;
        }


        if ((message.bitField0 & 16) == 16) {
            ProtoOptions msg_messageField2 = message.messageField2;
            if ((this.bitField0 & 16) == 16 && (this.messageField2 != ProtoOptions.DEFAULT_INSTANCE)) {

                ProtoOptionsBuilder optionsBuilder = ProtoOptions.newBuilder(this.messageField2);
                optionsBuilder.mergeFrom(msg_messageField2);
                this.messageField2 = optionsBuilder.buildPartial();
            } else {
                this.messageField2 = msg_messageField2;
            }
            this.bitField0 |= 16;
        }

        if ((message.bitField0 & 32) == 32) {
            int msg_intField4 = message.intField4;
            this.bitField0 |= 32;
            this.intField4 = msg_intField4;
        }

        // Extension fields are merged next, then the source's unknown fields are appended after
        // ours.
        mergeExtensionFields(message);

        unknownFields = this.unknownFields.concat(message.unknownFields);
    }

}
