/*
 * Builds OptionsMessage values in protobuf style: merges fill builder fields, and bitField records
 * which scalar and message fields are set as well as which of the three lists the builder owns and
 * may append to. buildPartial copies the fields into a new message and maps the presence bits to
 * the message's own layout, while mergeFrom copies set fields and concatenates lists, either from
 * a parsed stream or from another message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class OptionsMessageBuilder extends MessageBuilder3 {
  /**
   * Builder presence bits: 1 intX, 2 intY, 8 fieldAMessage, 16 fieldBInt, 32 fieldCMessage, 64
   * fieldDInt; bits 4, 128 and 256 mean that listZ, listE and listF are private mutable copies.
   */
  public int bitField;
  public int intX;
  public int intY;
  public List listZ;
  public ProtoOptions fieldAMessage;
  public int fieldBInt;
  public ProtoOptions fieldCMessage;
  public int fieldDInt;
  public List listE;
  public List listF;

  public static OptionsMessageBuilder create() {
    OptionsMessageBuilder builder = new OptionsMessageBuilder();
    // Starts intX at 6 and every list and message at a shared empty or default value, with no bits
    // set.
    builder.intX = 6;
    List emptyList = Collections.EMPTY_LIST;
    builder.listZ = emptyList;
    builder.fieldCMessage = builder.fieldAMessage = ProtoOptions.DEFAULT_INSTANCE;
    builder.listE = emptyList;
    builder.listF = emptyList;
    return builder;
  }

  @Override
  public final Message2 build() {
    // Unlike buildPartial, build throws UninitializedMessageException when the result reports it
    // is not initialized.
    OptionsMessage result = this.buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException();
    }
    return result;
  }

  @Override
  public final MessageBuilderBase mergeFrom(MessageInput input, ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException {
    OptionsMessage parsed = null;
    try {
      OptionsMessage.PARSER.getClass();
      parsed = new OptionsMessage(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep whatever was parsed before the failure
      parsed = (OptionsMessage) e.k;
      // The partial message taken from the exception is still merged by the finally block before
      // the exception reaches the caller.
      throw e;
    } finally {
      if (parsed != null) {
        this.mergeFrom(parsed);
      }
    }
    return this;
  }

  @Override
  public final MessageBuilderBase mergeFrom(BaseMessage message) {
    this.mergeFrom((OptionsMessage) message);
    return this;
  }

  @Override
  public final Object clone() {
    OptionsMessageBuilder builder = create();
    // The snapshot from buildPartial freezes the lists, so the clone and this builder each copy a
    // list before their next append instead of sharing a mutable one.
    builder.mergeFrom(this.buildPartial());
    return builder;
  }

  public final OptionsMessage buildPartial() {
    OptionsMessage result = new OptionsMessage(this);
    int fromBits = this.bitField;
    int toBits = 0;
    // Maps builder bits to message bits: 1 to 1, 2 to 2, 8 to 4, 16 to 8, 32 to 16 and 64 to 32,
    // so builder bits 8 and 16 (value 24) become message value 12; the list bits have no message
    // counterpart.
    if ((fromBits & 1) == 1) {
      toBits |= 1;
    }

    result.intX = this.intX;
    if ((fromBits & 2) == 2) {
      toBits |= 2;
    }

    result.intY = this.intY;
    if ((fromBits & 4) == 4) {
      // Freezing the list and clearing its ownership bit lets the message and the builder share
      // it; the next merge into this builder copies it before appending.
      this.listZ = Collections.unmodifiableList(this.listZ);
      this.bitField &= -5;
    }

    result.listZ = this.listZ;
    if ((fromBits & 8) == 8) {
      toBits |= 4;
    }

    result.fieldAMessage = this.fieldAMessage;
    if ((fromBits & 16) == 16) {
      toBits |= 8;
    }

    result.fieldBInt = this.fieldBInt;
    if ((fromBits & 32) == 32) {
      toBits |= 16;
    }

    result.fieldCMessage = this.fieldCMessage;
    if ((fromBits & 64) == 64) {
      toBits |= 32;
    }

    result.fieldDInt = this.fieldDInt;
    if ((this.bitField & 128) == 128) {
      this.listE = Collections.unmodifiableList(this.listE);
      this.bitField &= -129;
    }

    result.listE = this.listE;
    if ((this.bitField & 256) == 256) {
      this.listF = Collections.unmodifiableList(this.listF);
      this.bitField &= -257;
    }

    result.listF = this.listF;
    result.bitField = toBits;
    return result;
  }

  public final void mergeFrom(OptionsMessage message) {
    if (message == OptionsMessage.DEFAULT_INSTANCE) {
      return;
    }
    if ((message.bitField & 1) == 1) {
      int value = message.intX;
      this.bitField |= 1;
      this.intX = value;
    }

    if ((message.bitField & 2) == 2) {
      int value = message.intY;
      this.bitField |= 2;
      this.intY = value;
    }

    // Lists append rather than replace: an empty builder list just takes the incoming list without
    // owning it, and otherwise the builder copies its list once, sets the ownership bit, then
    // appends, so merging [a] into [b] yields [b, a].
    if (!message.listZ.isEmpty()) {
      if (this.listZ.isEmpty()) {
        this.listZ = message.listZ;
        this.bitField &= -5;
      } else {
        if ((this.bitField & 4) != 4) {
          this.listZ = new ArrayList(this.listZ);
          this.bitField |= 4;
        }

        this.listZ.addAll(message.listZ);
      }
    }

    if ((message.bitField & 4) == 4) {
      ProtoOptions incoming = message.fieldAMessage;
      // A set, non-default sub-message is merged field by field with the incoming one; otherwise
      // the incoming one replaces it.
      if ((this.bitField & 8) == 8 && this.fieldAMessage != ProtoOptions.DEFAULT_INSTANCE) {
        ProtoOptionsBuilder optionsBuilder = ProtoOptions.newBuilder(this.fieldAMessage);
        optionsBuilder.mergeFrom(incoming);
        this.fieldAMessage = optionsBuilder.buildPartial();
      } else {
        this.fieldAMessage = incoming;
      }

      this.bitField |= 8;
    }

    if ((message.bitField & 8) == 8) {
      int value = message.fieldBInt;
      this.bitField |= 16;
      this.fieldBInt = value;
    }

    if ((message.bitField & 16) == 16) {
      ProtoOptions incoming = message.fieldCMessage;
      if ((this.bitField & 32) == 32 && this.fieldCMessage != ProtoOptions.DEFAULT_INSTANCE) {
        ProtoOptionsBuilder optionsBuilder = ProtoOptions.newBuilder(this.fieldCMessage);
        optionsBuilder.mergeFrom(incoming);
        this.fieldCMessage = optionsBuilder.buildPartial();
      } else {
        this.fieldCMessage = incoming;
      }

      this.bitField |= 32;
    }

    if ((message.bitField & 32) == 32) {
      int value = message.fieldDInt;
      this.bitField |= 64;
      this.fieldDInt = value;
    }

    if (!message.listE.isEmpty()) {
      if (this.listE.isEmpty()) {
        this.listE = message.listE;
        this.bitField &= -129;
      } else {
        if ((this.bitField & 128) != 128) {
          this.listE = new ArrayList(this.listE);
          this.bitField |= 128;
        }

        this.listE.addAll(message.listE);
      }
    }

    if (!message.listF.isEmpty()) {
      if (this.listF.isEmpty()) {
        this.listF = message.listF;
        this.bitField &= -257;
      } else {
        if ((this.bitField & 256) != 256) {
          this.listF = new ArrayList(this.listF);
          this.bitField |= 256;
        }

        this.listF.addAll(message.listF);
      }
    }

    this.mergeExtensionFields(message);
    // Unknown fields from both sides are kept, with this builder's first.
    this.unknownFields = this.unknownFields.concat(message.unknownFields);
  }
}
