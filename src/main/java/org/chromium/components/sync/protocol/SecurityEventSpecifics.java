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

public final class SecurityEventSpecifics extends
        GeneratedMessageLite<
            SecurityEventSpecifics, SecurityEventSpecifics.Builder> implements
        SecurityEventSpecificsOrBuilder {
  // Bit 0 is set while the timestamp is present.
  public int bitField0_;
  public Object event_;
  public enum EventCase {
    GAIA_PASSWORD_REUSE_EVENT(1),
    EVENT_NOT_SET(0);
    public final int value;
    private EventCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EventCase valueOf(int value) {
      return forNumber(value);
    }

    public static EventCase forNumber(int value) {
      switch (value) {
        case 1: return GAIA_PASSWORD_REUSE_EVENT;
        case 0: return EVENT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public EventCase
  getEventCase() {
    return EventCase.forNumber(
        eventCase_);
  }

  // 1 while event_ holds a GaiaPasswordReuse, 0 when no event is set.
  public int eventCase_ = 0;
  public long timestamp_;

  public static final int TIMESTAMP_FIELD_NUMBER = 2;

  @Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public long getTimestamp() {
    return timestamp_;
  }

  public static final int GAIA_PASSWORD_REUSE_EVENT_FIELD_NUMBER = 1;

  @Override
  public boolean hasGaiaPasswordReuseEvent() {
    return eventCase_ == 1;
  }

  @Override
  public GaiaPasswordReuse getGaiaPasswordReuseEvent() {
    if (eventCase_ == 1) {
       return (GaiaPasswordReuse) event_;
    }
    return GaiaPasswordReuse.getDefaultInstance();
  }
  public final void clearEvent() {
    eventCase_ = 0;
    event_ = null;
  }
  public final void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
      timestamp_ = 0L;
  }
  public final void clearGaiaPasswordReuseEvent() {
    if (eventCase_ == 1) {
      eventCase_ = 0;
      event_ = null;
    }
  }

  /**
   * Merges the given event into the current one, or sets it if no
   * non-default GaiaPasswordReuse event is held.
   */
  public final void mergeGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
    // Null check.
    value.getClass();
  if (eventCase_ == 1
        && event_ != GaiaPasswordReuse.getDefaultInstance()) {
      event_ = GaiaPasswordReuse.newBuilder((GaiaPasswordReuse) event_)
          .mergeFrom(value)
          .buildPartial();
    } else {
      event_ = value;
    }
    eventCase_ = 1;
  }

  public final void setTimestamp(long value) {
    bitField0_ |= 0x00000001;
    timestamp_ = value;

  }

  public final void setGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
    // Null check.
    value.getClass();
  event_ = value;
    eventCase_ = 1;
  }

  public static SecurityEventSpecifics parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecurityEventSpecifics parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityEventSpecifics parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecurityEventSpecifics parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityEventSpecifics parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SecurityEventSpecifics parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityEventSpecifics parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityEventSpecifics parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecurityEventSpecifics parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityEventSpecifics parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SecurityEventSpecifics parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityEventSpecifics parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SecurityEventSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SecurityEventSpecifics, Builder> implements
      SecurityEventSpecificsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public EventCase
        getEventCase() {
      return instance.getEventCase();
    }

    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }


    @Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }

    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }

    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    @Override
    public boolean hasGaiaPasswordReuseEvent() {
      return instance.hasGaiaPasswordReuseEvent();
    }

    @Override
    public GaiaPasswordReuse getGaiaPasswordReuseEvent() {
      return instance.getGaiaPasswordReuseEvent();
    }

    public Builder setGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
      copyOnWrite();
      instance.setGaiaPasswordReuseEvent(value);
      return this;
    }

    public Builder clearGaiaPasswordReuseEvent() {
      copyOnWrite();
      instance.clearGaiaPasswordReuseEvent();
      return this;
    }

    public Builder mergeGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
      copyOnWrite();
      instance.mergeGaiaPasswordReuseEvent(value);
      return this;
    }

    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }

    public Builder setGaiaPasswordReuseEvent(
        GaiaPasswordReuse.Builder builderForValue) {
      copyOnWrite();
      instance.setGaiaPasswordReuseEvent(
          builderForValue.build());
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case BUILD_MESSAGE_INFO: {
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002\u1002\u0000",
            new Object[]{"event_", "eventCase_", "bitField0_", GaiaPasswordReuse.class, "timestamp_"});
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SecurityEventSpecifics();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case GET_PARSER: {
        Parser<SecurityEventSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (SecurityEventSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final SecurityEventSpecifics DEFAULT_INSTANCE;
  static {
    SecurityEventSpecifics defaultInstance = new SecurityEventSpecifics();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        SecurityEventSpecifics.class, defaultInstance);
  }

  public static SecurityEventSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<SecurityEventSpecifics> PARSER;

  public static Parser<SecurityEventSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
