/*
 * Holds a protobuf-lite message with four optional fields: three byte strings and one long, whose
 * presence is tracked by separate bits of bitField0. Changes flow from a Builder, which copies its
 * wrapped instance on write, through the static setter and clearer forms, to the instance methods
 * that set or clear a presence bit and store the value. The static parseFrom overloads pass
 * DEFAULT_INSTANCE to the parse helpers inherited from GeneratedMessageLite. dynamicMethod answers
 * the runtime's requests for new instances, builders, the default instance, the parser and the
 * initialization state.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UniquePosition extends
        GeneratedMessageLite<UniquePosition, UniquePosition.Builder> implements
        UniquePositionOrBuilder {
    /**
     * All three byte-string fields start as ByteString.EMPTY, so their getters never return null
     * on a fresh message even when the presence bit is unset; position_ keeps Java's default of 0.
     */
    public UniquePosition() {
        value_ = ByteString.EMPTY;
        compressed_ = ByteString.EMPTY;
        uncompressed_ = ByteString.EMPTY;
    }
    /**
     * Presence bits: 0x1 is value, 0x2 is compressed, 0x4 is position and 0x8 is uncompressed, so
     * the mask does not follow the field number (field 3 uses 0x8, field 4 uses 0x4). For example,
     * setting compressed and then position leaves 0x2 | 0x4 = 0x6. Keep each mask paired with its
     * own accessors.
     */
    public int bitField0;
    public static final int valueFieldNumber = 
            1;
    public ByteString value_;
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public boolean hasValue() {
      // Only the presence bit is consulted; getValue still returns value_ when this is false,
      // which is then the empty byte string set by the constructor.
      return ((bitField0 & 0x00000001) != 0);
    }
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public ByteString getValue() {
      return value_;
    }
    private void setValue(ByteString value) {
      // Calling getClass dereferences the argument, so a null throws NullPointerException before
      // the bit or the field is touched, and the message stays unchanged.
      value.getClass();
      bitField0 |= 0x00000001;
      value_ = value;
    }
    @SuppressWarnings("deprecation")
    private void clearValue() {
      bitField0 = (bitField0 & ~0x00000001);
      // The value is reset from the default instance, whose constructor made it ByteString.EMPTY,
      // so a cleared field reads the same as one that was never set.
      value_ = getDefaultInstance().getValue();
    }

    public static final int compressedFieldNumber = 
            2;
    public ByteString compressed_;
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public boolean hasCompressed() {
      return ((bitField0 & 0x00000002) != 0);
    }
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public ByteString getCompressed() {
      return compressed_;
    }
    /**
     * Same pattern as setValue: a null is rejected by the getClass dereference, then bit 0x2 is
     * set.
     */
    public final void setCompressed(ByteString value) {
      value.getClass();
      bitField0 |= 0x00000002;
      compressed_ = value;
    }
    @SuppressWarnings("deprecation")
    public final void clearCompressed() {
      bitField0 = (bitField0 & ~0x00000002);
      compressed_ = getDefaultInstance().getCompressed();
    }

    public static final int uncompressedFieldNumber = 
            3;
    public ByteString uncompressed_;
    @Override
    public boolean hasUncompressed() {
      // Uses mask 0x8, not 0x4, which belongs to position.
      return ((bitField0 & 0x00000008) != 0);
    }
    @Override
    public ByteString getUncompressed() {
      return uncompressed_;
    }
    public final void setUncompressed(ByteString value) {
      value.getClass();
      // Setting the empty byte string still sets bit 0x8, so hasUncompressed turns true even
      // though the getter's result matches the unset default.
      bitField0 |= 0x00000008;
      uncompressed_ = value;
    }
    public final void clearUncompressed() {
      bitField0 = (bitField0 & ~0x00000008);
      uncompressed_ = getDefaultInstance().getUncompressed();
    }

    public static final int positionFieldNumber = 
            4;
    public long position_;
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public boolean hasPosition() {
      // Uses mask 0x4, even though position is field 4.
      return ((bitField0 & 0x00000004) != 0);
    }
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public long getPosition() {
      return position_;
    }
    public final void setPosition(long value) {
      bitField0 |= 0x00000004;
      position_ = value;
    }
    @SuppressWarnings("deprecation")
    public final void clearPosition() {
      bitField0 = (bitField0 & ~0x00000004);
      // Reset to the literal 0L rather than read from the default instance; both give the same
      // value because the constructor never assigns position_.
      position_ = 0L;
    }

    // Static forms of the setters and clearers, used by the Builder.
    public static void clearCompressed(UniquePosition position) {
      position.clearCompressed();
    }
    public static void clearUncompressed(UniquePosition position) {
      position.clearUncompressed();
    }
    public static void clearPosition(UniquePosition position) {
      position.clearPosition();
    }
    public static void clearValue(UniquePosition position) {
      position.clearValue();
    }
    public static void setCompressed(UniquePosition position, ByteString value) {
      position.setCompressed(value);
    }
    public static void setUncompressed(UniquePosition position, ByteString value) {
      position.setUncompressed(value);
    }
    public static void setPosition(UniquePosition position, long value) {
      position.setPosition(value);
    }
    public static void setValue(UniquePosition position, ByteString value) {
      position.setValue(value);
    }

    public static UniquePosition parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the inherited static helper as the
      // message-type prototype. Malformed input surfaces as InvalidProtocolBufferException, or
      // IOException for the stream forms.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UniquePosition parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UniquePosition parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UniquePosition parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UniquePosition parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UniquePosition parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UniquePosition parseFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UniquePosition parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UniquePosition parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UniquePosition parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UniquePosition parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UniquePosition parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Creates a Builder that wraps DEFAULT_INSTANCE until its first mutation; the one-argument
      // form below also merges the prototype's fields into it.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UniquePosition prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable front end over a wrapped UniquePosition: reads delegate straight to instance, and
     * every mutator calls copyOnWrite before changing it, so a built message or the shared default
     * instance is never modified in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UniquePosition, Builder> implements
        UniquePositionOrBuilder {
      // Construct using org.chromium.components.sync.protocol.UniquePosition.newBuilder()
      public Builder() {
        // Starts out sharing DEFAULT_INSTANCE; the first copyOnWrite replaces it with a private
        // copy.
        super(UniquePosition.defaultInstanceForBuilder());
      }


      @SuppressWarnings("deprecation")
      @Override
      @Deprecated
      public boolean hasValue() {
        return instance.hasValue();
      }
      @SuppressWarnings("deprecation")
      @Override
      @Deprecated
      public ByteString getValue() {
        return instance.getValue();
      }
      @SuppressWarnings("deprecation")
      @Deprecated
      public Builder setValue(ByteString value) {
        // copyOnWrite must come before the static setter; otherwise the setter would write into an
        // instance that may be DEFAULT_INSTANCE or a message already returned from build.
        copyOnWrite();
        UniquePosition.setValue(instance, value);
        return this;
      }
      @SuppressWarnings("deprecation")
      @Deprecated
      public Builder clearValue() {
        copyOnWrite();
        UniquePosition.clearValue(instance);
        return this;
      }

      @SuppressWarnings("deprecation")
      @Override
      @Deprecated
      public boolean hasCompressed() {
        return instance.hasCompressed();
      }
      @SuppressWarnings("deprecation")
      @Override
      @Deprecated
      public ByteString getCompressed() {
        return instance.getCompressed();
      }
      @SuppressWarnings("deprecation")
      @Deprecated
      public Builder setCompressed(ByteString value) {
        copyOnWrite();
        UniquePosition.setCompressed(instance, value);
        return this;
      }
      @SuppressWarnings("deprecation")
      @Deprecated
      public Builder clearCompressed() {
        copyOnWrite();
        UniquePosition.clearCompressed(instance);
        return this;
      }

      @Override
      public boolean hasUncompressed() {
        return instance.hasUncompressed();
      }
      @Override
      public ByteString getUncompressed() {
        return instance.getUncompressed();
      }
      public Builder setUncompressed(ByteString value) {
        copyOnWrite();
        UniquePosition.setUncompressed(instance, value);
        return this;
      }
      public Builder clearUncompressed() {
        copyOnWrite();
        UniquePosition.clearUncompressed(instance);
        return this;
      }

      @SuppressWarnings("deprecation")
      @Override
      @Deprecated
      public boolean hasPosition() {
        return instance.hasPosition();
      }
      @SuppressWarnings("deprecation")
      @Override
      @Deprecated
      public long getPosition() {
        return instance.getPosition();
      }
      @SuppressWarnings("deprecation")
      @Deprecated
      public Builder setPosition(long value) {
        copyOnWrite();
        UniquePosition.setPosition(instance, value);
        return this;
      }
      @SuppressWarnings("deprecation")
      @Deprecated
      public Builder clearPosition() {
        copyOnWrite();
        UniquePosition.clearPosition(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch for the runtime's per-message requests; any MethodToInvoke not handled here falls
      // through to the UnsupportedOperationException at the end.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UniquePosition();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
          };
          String info = "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<UniquePosition> parser = PARSER;
          // Double-checked lazy creation: the volatile PARSER is read once into a local, and the
          // class lock is taken only while it is still null. The re-read inside the lock makes
          // concurrent first callers share one parser instead of each installing its own.
          if (parser == null) {
            synchronized (UniquePosition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UniquePosition>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Reports the message as initialized (1) without inspecting any field, and the matching
          // set request below stores nothing.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final UniquePosition DEFAULT_INSTANCE;
    static {
      // Runs once during class initialization, before any static method can use DEFAULT_INSTANCE.
      // Registering the instance lets GeneratedMessageLite look it up by class.
      UniquePosition defaultInstance = new UniquePosition();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          UniquePosition.class, defaultInstance);
    }

    public static UniquePosition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static UniquePosition defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case; it is volatile so a parser published by one thread is
     * seen fully constructed by others.
     */
    public static volatile Parser<UniquePosition> PARSER;

    public static Parser<UniquePosition> parser() {
      // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the same
      // cached PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
