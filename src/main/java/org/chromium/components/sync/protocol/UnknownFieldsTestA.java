/*
 * Holds a protobuf-lite message with a single optional boolean whose presence is bit 0x1 of
 * bitField0. Builder mutations copy the wrapped instance on write, then go through the static
 * setter and clearer forms to the instance methods. The static parse overloads pass
 * DEFAULT_INSTANCE to the inherited GeneratedMessageLite helpers. dynamicMethod creates instances,
 * builders and a lazily shared parser, and records the runtime's initialization verdict in
 * memoizedIsInitialized.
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

public final class UnknownFieldsTestA extends
        GeneratedMessageLite<UnknownFieldsTestA, UnknownFieldsTestA.Builder> implements
        UnknownFieldsTestAOrBuilder {
    /**
     * Nothing needs setting here: bitField0 starts at 0 and value_ at false, so a fresh message
     * reports hasValue false and getValue false.
     */
    public UnknownFieldsTestA() {
    }
    public int bitField0;
    public static final int valueFieldNumber = 
            1;
    public boolean value_;
    // 2 = not yet computed, 1 = initialized, 0 = not initialized.
    public byte memoizedIsInitialized = 2;
    @Override
    public boolean hasValue() {
      // The bit is the only way to tell an explicit false from an unset field. After
      // setValue(false), hasValue is true while getValue returns the same false as an unset
      // message.
      return ((bitField0 & 0x00000001) != 0);
    }
    @Override
    public boolean getValue() {
      return value_;
    }
    public final void setValue(boolean value) {
      bitField0 |= 0x00000001;
      value_ = value;
    }
    public final void clearValue() {
      bitField0 = (bitField0 & ~0x00000001);
      // Both the bit and the value are reset, so a cleared message reads exactly like a fresh one.
      value_ = false;
    }

    // Static forms of the setter and clearer, used by the Builder.
    public static void clearValue(UnknownFieldsTestA message) {
      message.clearValue();
    }
    public static void setValue(UnknownFieldsTestA message, boolean value) {
      message.setValue(value);
    }

    public static UnknownFieldsTestA parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      // Each overload passes DEFAULT_INSTANCE as the type prototype to the inherited helper;
      // malformed bytes raise InvalidProtocolBufferException, or IOException for streams.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnknownFieldsTestA parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnknownFieldsTestA parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnknownFieldsTestA parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnknownFieldsTestA parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnknownFieldsTestA parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnknownFieldsTestA parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnknownFieldsTestA parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnknownFieldsTestA parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnknownFieldsTestA parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnknownFieldsTestA parseFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnknownFieldsTestA parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The Builder starts from DEFAULT_INSTANCE; the prototype form below also merges that
      // message's fields in.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UnknownFieldsTestA prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UnknownFieldsTestA, Builder> implements
        UnknownFieldsTestAOrBuilder {
      // Construct using org.chromium.components.sync.protocol.UnknownFieldsTestA.newBuilder()
      public Builder() {
        // Shares DEFAULT_INSTANCE until the first mutation, when copyOnWrite gives the builder its
        // own copy.
        super(UnknownFieldsTestA.defaultInstanceForBuilder());
      }


      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      @Override
      public boolean getValue() {
        return instance.getValue();
      }
      public Builder setValue(boolean value) {
        // Copying first keeps the setter from writing into DEFAULT_INSTANCE or into a message
        // already handed out by build.
        copyOnWrite();
        UnknownFieldsTestA.setValue(instance, value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        UnknownFieldsTestA.clearValue(instance);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UnknownFieldsTestA();
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Returns the cached verdict, which stays 2 until the runtime records one through the
          // case below.
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          // The runtime signals the verdict through arg0: non-null stores 1 and null stores 0.
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info = "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<UnknownFieldsTestA> parser = PARSER;
          // Double-checked locking on the volatile PARSER ensures concurrent first callers end up
          // sharing a single parser.
          if (parser == null) {
            synchronized (UnknownFieldsTestA.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UnknownFieldsTestA>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
      }
      // Any MethodToInvoke not handled above is rejected here.
      throw new UnsupportedOperationException();
    }

    public static final UnknownFieldsTestA DEFAULT_INSTANCE;
    static {
      // Runs during class initialization, so DEFAULT_INSTANCE exists before any static parse or
      // builder method runs; registration lets the runtime find it by class.
      UnknownFieldsTestA defaultInstance = new UnknownFieldsTestA();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          UnknownFieldsTestA.class, defaultInstance);
    }

    public static UnknownFieldsTestA getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static UnknownFieldsTestA defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once by the GET_PARSER case; volatile so other threads see a fully constructed parser.
     */
    public static volatile Parser<UnknownFieldsTestA> PARSER;

    public static Parser<UnknownFieldsTestA> parser() {
      // Goes through dynamicMethod's GET_PARSER case and returns the cached PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
