package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final  class OsPriorityPreferenceSpecifics extends
        GeneratedMessageLite<
            OsPriorityPreferenceSpecifics, OsPriorityPreferenceSpecifics.Builder> implements
        OsPriorityPreferenceSpecificsOrBuilder {
  public int bitField0;
  public static final int SPECIFICS_FIELD_NUMBER = 1;
  public PreferenceSpecifics specifics;
  @Override
  public boolean hasSpecifics() {
    return ((bitField0 & 0x00000001) != 0);
  }
  @Override
  public PreferenceSpecifics getSpecifics() {
    return specifics == null ? PreferenceSpecifics.getDefaultInstance() : specifics;
  }
  private void setSpecifics(PreferenceSpecifics value) {
    value.getClass();
    specifics = value;
    bitField0 |= 0x00000001;
    }
  // Merges value into the present specifics, or takes it as is when none is set.
  private void mergeSpecifics(PreferenceSpecifics value) {
    value.getClass();
    if (specifics != null &&
        specifics != PreferenceSpecifics.getDefaultInstance()) {
      specifics =
        PreferenceSpecifics.newBuilder(specifics).mergeFrom(value).buildPartial();
    } else {
      specifics = value;
    }
    bitField0 |= 0x00000001;
  }
  private void clearSpecifics() {  specifics = null;
    bitField0 = (bitField0 & ~0x00000001);
  }

  public static OsPriorityPreferenceSpecifics parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OsPriorityPreferenceSpecifics parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OsPriorityPreferenceSpecifics parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OsPriorityPreferenceSpecifics parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OsPriorityPreferenceSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OsPriorityPreferenceSpecifics, Builder> implements
      OsPriorityPreferenceSpecificsOrBuilder {
    // Construct using org.chromium.components.sync.protocol.OsPriorityPreferenceSpecifics.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasSpecifics() {
      return instance.hasSpecifics();
    }
    @Override
    public PreferenceSpecifics getSpecifics() {
      return instance.getSpecifics();
    }
    public Builder setSpecifics(PreferenceSpecifics value) {
      copyOnWrite();
      instance.setSpecifics(value);
      return this;
    }
    public Builder setSpecifics(
        PreferenceSpecifics.Builder builderForValue) {
      copyOnWrite();
      instance.setSpecifics(builderForValue.build());
      return this;
    }
    public Builder mergeSpecifics(PreferenceSpecifics value) {
      copyOnWrite();
      instance.mergeSpecifics(value);
      return this;
    }
    public Builder clearSpecifics() {  copyOnWrite();
      instance.clearSpecifics();
      return this;
    }

  }
  // Operations the protobuf runtime asks of this message type.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new OsPriorityPreferenceSpecifics();
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0", "specifics"};
        String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OsPriorityPreferenceSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (OsPriorityPreferenceSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OsPriorityPreferenceSpecifics>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final OsPriorityPreferenceSpecifics DEFAULT_INSTANCE;
  static {
    OsPriorityPreferenceSpecifics defaultInstance = new OsPriorityPreferenceSpecifics();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        OsPriorityPreferenceSpecifics.class, defaultInstance);
  }

  public static OsPriorityPreferenceSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<OsPriorityPreferenceSpecifics> PARSER;

  public static Parser<OsPriorityPreferenceSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
