package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SessionHeader extends GeneratedMessageLite<
    SessionHeader, SessionHeader.Builder> implements
    SessionHeaderOrBuilder {
  public SessionHeader() {
    windows_ = emptyProtobufList();
    name_ = "";
  }
  // Presence bits of the optional fields.
  public int bitField;
  public static final int WINDOWS_FIELD_NUMBER = 3;
  public Internal.ProtobufList<SessionWindow> windows_;
  @Override
  public List<SessionWindow> getWindowsList() {
    return windows_;
  }
  public List<? extends SessionWindowOrBuilder>
      getWindowsOrBuilderList() {
    return windows_;
  }
  @Override
  public int getWindowsCount() {
    return windows_.size();
  }
  @Override
  public SessionWindow getWindows(int index) {
    return windows_.get(index);
  }
  public SessionWindowOrBuilder getWindowsOrBuilder(
      int index) {
    return windows_.get(index);
  }
  // Replaces the list with a mutable copy before the first change.
  public final void ensureWindowsIsMutable() {
    Internal.ProtobufList<SessionWindow> tmp = windows_;
    if (!tmp.isModifiable()) {
      windows_ =
          mutableCopy(tmp);
     }
  }
  public final void setWindows(
      int index, SessionWindow value) {
    value.getClass();
  ensureWindowsIsMutable();
    windows_.set(index, value);
  }
  public final void addWindows(SessionWindow value) {
    value.getClass();
  ensureWindowsIsMutable();
    windows_.add(value);

  }
  public final void addWindows(
      int index, SessionWindow value) {
    value.getClass();
  ensureWindowsIsMutable();
    windows_.add(index, value);

  }
  public final void addAllWindows(
      Iterable<? extends SessionWindow> values) {
    ensureWindowsIsMutable();
    AbstractMessageLite.addAll(
        values, windows_);
  }
  public final void clearWindows() {
    windows_ = emptyProtobufList();
  }
  public final void removeWindows(int index) {
    ensureWindowsIsMutable();
    windows_.remove(index);
  }

  public static final int NAME_FIELD_NUMBER = 2;
  public String name_;
  @Override
  public boolean hasName() {
    return ((bitField & 0x00000002) != 0);
  }
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
  bitField |= 0x00000002;
    name_ = value;
  }
  private void clearName() {
    bitField = (bitField & ~0x00000002);
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    name_ = value.toStringUtf8();
    bitField |= 0x00000002;
  }

  public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
  public int deviceType_;
  @Override
  @Deprecated public boolean hasDeviceType() {
    return ((bitField & 0x00000008) != 0);
  }
  @Override
  @Deprecated public SyncEnums.DeviceType getDeviceType() {
    SyncEnums.DeviceType result = SyncEnums.DeviceType.forNumber(deviceType_);
    return result == null ? SyncEnums.DeviceType.TYPE_UNSET : result;
  }
  @SuppressWarnings("deprecation")
  private void setDeviceType(SyncEnums.DeviceType value) {
    deviceType_ = value.getNumber();
    bitField |= 0x00000008;
  }
  @SuppressWarnings("deprecation")
  private void clearDeviceType() {
    bitField = (bitField & ~0x00000008);
    deviceType_ = 0;
  }

  public static final int DEVICE_EXTRA_TYPE_FIELD_NUMBER = 6;
  public int deviceExtraType_;
  @Override
  public boolean hasDeviceExtraType() {
    return ((bitField & 0x00000010) != 0);
  }
  @Override
  public SyncEnums.DeviceExtraType getDeviceExtraType() {
    SyncEnums.DeviceExtraType result = SyncEnums.DeviceExtraType.forNumber(deviceExtraType_);
    return result == null ? SyncEnums.DeviceExtraType.EXTRA_TYPE_UNSET : result;
  }
  public final void setDeviceExtraType(SyncEnums.DeviceExtraType value) {
    deviceExtraType_ = value.getNumber();
    bitField |= 0x00000010;
  }
  public final void clearDeviceExtraType() {
    bitField = (bitField & ~0x00000010);
    deviceExtraType_ = 0;
  }

  public static final int DEVICE_FORM_FACTOR_FIELD_NUMBER = 4;
  public int deviceFormFactor_;
  @Override
  public boolean hasDeviceFormFactor() {
    return ((bitField & 0x00000004) != 0);
  }
  @Override
  public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
    SyncEnums.DeviceFormFactor result = SyncEnums.DeviceFormFactor.forNumber(deviceFormFactor_);
    return result == null ? SyncEnums.DeviceFormFactor.DEVICE_FORM_FACTOR_UNSPECIFIED : result;
  }
  private void setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
    deviceFormFactor_ = value.getNumber();
    bitField |= 0x00000004;
  }
  private void clearDeviceFormFactor() {
    bitField = (bitField & ~0x00000004);
    deviceFormFactor_ = 0;
  }

  public long timestamp_;
  @Override
  public boolean hasTimestamp() {
    return ((bitField & 0x00000001) != 0);
  }
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  public final void setTimestamp(long value) {
    bitField |= 0x00000001;
    timestamp_ = value;
  }
  public final void clearTimestamp() {
    bitField = (bitField & ~0x00000001);
    timestamp_ = 0L;
  }

  public static final int EXTRA_FIELD_NUMBER = 1000;

  public static SessionHeader parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SessionHeader parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SessionHeader parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SessionHeader parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SessionHeader parseFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SessionHeader parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SessionHeader parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SessionHeader parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SessionHeader parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SessionHeader parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SessionHeader parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SessionHeader parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SessionHeader prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SessionHeader, Builder> implements
      SessionHeaderOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<SessionWindow> getWindowsList() {
      return Collections.unmodifiableList(
          instance.getWindowsList());
    }
    @Override
    public int getWindowsCount() {
      return instance.getWindowsCount();
    }
    @Override
    public SessionWindow getWindows(int index) {
      return instance.getWindows(index);
    }
    public Builder setWindows(
        int index, SessionWindow value) {
      copyOnWrite();
      SessionHeader.assignWindowAt(instance, index, value);
      return this;
    }
    public Builder setWindows(
        int index, SessionWindow.Builder builderForValue) {
      copyOnWrite();
      SessionHeader.assignWindowAt(instance, index,
          (SessionWindow) ((GeneratedMessageLite.Builder) builderForValue).build());
      return this;
    }
    public Builder addWindows(SessionWindow value) {
      copyOnWrite();
      SessionHeader.assignAddWindow(instance, value);
      return this;
    }
    public Builder addWindows(
        int index, SessionWindow value) {
      copyOnWrite();
      SessionHeader.assignWindowAtIndex(instance, index, value);
      return this;
    }
    public Builder addWindows(
        SessionWindow.Builder builderForValue) {
      copyOnWrite();
      SessionHeader.assignAddWindow(instance,
          (SessionWindow) ((GeneratedMessageLite.Builder) builderForValue).build());
      return this;
    }
    public Builder addWindows(
        int index, SessionWindow.Builder builderForValue) {
      copyOnWrite();
      SessionHeader.assignWindowAtIndex(instance, index,
          (SessionWindow) ((GeneratedMessageLite.Builder) builderForValue).build());
      return this;
    }
    public Builder addAllWindows(
        Iterable<? extends SessionWindow> values) {
      copyOnWrite();
      SessionHeader.assignAllWindows(instance, values);
      return this;
    }
    public Builder clearWindows() {
      copyOnWrite();
      SessionHeader.assignClearWindows(instance);
      return this;
    }
    public Builder removeWindows(int index) {
      copyOnWrite();
      SessionHeader.removeWindowFrom(instance, index);
      return this;
    }

    @Override
    public boolean hasName() {
      return instance.hasName();
    }
    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      SessionHeader.assignName(instance, value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      SessionHeader.assignClearName(instance);
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      SessionHeader.assignNameBytes(instance, value);
      return this;
    }

    @Deprecated @Override
    public boolean hasDeviceType() {
      return instance.hasDeviceType();
    }
    @Deprecated @Override
    public SyncEnums.DeviceType getDeviceType() {
      return instance.getDeviceType();
    }
    @Deprecated 
    @SuppressWarnings("deprecation")
    public Builder setDeviceType(SyncEnums.DeviceType value) {
      copyOnWrite();
      SessionHeader.assignDeviceType(instance, value);
      return this;
    }
    @Deprecated 
    @SuppressWarnings("deprecation")
    public Builder clearDeviceType() {
      copyOnWrite();
      SessionHeader.assignClearDeviceType(instance);
      return this;
    }

    @Override
    public boolean hasDeviceExtraType() {
      return instance.hasDeviceExtraType();
    }
    @Override
    public SyncEnums.DeviceExtraType getDeviceExtraType() {
      return instance.getDeviceExtraType();
    }
    public Builder setDeviceExtraType(SyncEnums.DeviceExtraType value) {
      copyOnWrite();
      SessionHeader.assignDeviceExtraType(instance, value);
      return this;
    }
    public Builder clearDeviceExtraType() {
      copyOnWrite();
      SessionHeader.assignClearDeviceExtraType(instance);
      return this;
    }

    @Override
    public boolean hasDeviceFormFactor() {
      return instance.hasDeviceFormFactor();
    }
    @Override
    public SyncEnums.DeviceFormFactor getDeviceFormFactor() {
      return instance.getDeviceFormFactor();
    }
    public Builder setDeviceFormFactor(SyncEnums.DeviceFormFactor value) {
      copyOnWrite();
      SessionHeader.assignDeviceFormFactor(instance, value);
      return this;
    }
    public Builder clearDeviceFormFactor() {
      copyOnWrite();
      SessionHeader.assignClearDeviceFormFactor(instance);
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
    public Builder setTimestamp(long value) {
      copyOnWrite();
      SessionHeader.assignTimestamp(instance, value);
      return this;
    }
    public Builder clearTimestamp() {
      copyOnWrite();
      SessionHeader.assignClearTimestamp(instance);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField", "name_", "windows_", SessionWindow.class, "deviceFormFactor_", SyncEnums.DeviceFormFactor.internalGetVerifier(), "deviceType_", SyncEnums.DeviceType.internalGetVerifier(), "deviceExtraType_", SyncEnums.DeviceExtraType.internalGetVerifier(), "timestamp_"};
        String info =
            "\u0001\u0006\u0000\u0001\u0002\u03e8\u0006\u0000\u0001\u0000\u0002\u1008\u0001\u0003\u001b\u0004\u180c\u0002\u0005\u180c\u0003\u0006\u180c\u0004\u03e8\u1002\u0000";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new SessionHeader();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_PARSER: {
        Parser<SessionHeader> parser = PARSER;
        if (parser == null) {
          synchronized (SessionHeader.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static SessionHeader getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<SessionHeader> PARSER;

  public static Parser<SessionHeader> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final SessionHeader DEFAULT_INSTANCE = new SessionHeader();
  static {
    registerDefaultInstance(
        SessionHeader.class, DEFAULT_INSTANCE);
  }
  public static SessionHeader defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void assignAllWindows(SessionHeader instance, Iterable values) {
      instance.addAllWindows(values);
  }

  public static void assignWindowAt(SessionHeader instance, int index, SessionWindow value) {
      instance.setWindows(index, value);
  }

  public static void assignWindowAtIndex(SessionHeader instance, int index, SessionWindow value) {
      instance.addWindows(index, value);
  }

  public static void assignAddWindow(SessionHeader instance, SessionWindow value) {
      instance.addWindows(value);
  }

  public static void assignName(SessionHeader instance, String value) {
      instance.setName(value);
  }

  public static void assignClearName(SessionHeader instance) {
      instance.clearName();
  }

  public static void assignNameBytes(SessionHeader instance, ByteString value) {
      instance.setNameBytes(value);
  }

  public static void assignDeviceType(SessionHeader instance, SyncEnums.DeviceType value) {
      instance.setDeviceType(value);
  }

  public static void assignClearDeviceType(SessionHeader instance) {
      instance.clearDeviceType();
  }

  public static void assignDeviceExtraType(SessionHeader instance, SyncEnums.DeviceExtraType value) {
      instance.setDeviceExtraType(value);
  }

  public static void assignClearDeviceExtraType(SessionHeader instance) {
      instance.clearDeviceExtraType();
  }

  public static void assignDeviceFormFactor(SessionHeader instance, SyncEnums.DeviceFormFactor value) {
      instance.setDeviceFormFactor(value);
  }

  public static void assignClearDeviceFormFactor(SessionHeader instance) {
      instance.clearDeviceFormFactor();
  }

  public static void assignTimestamp(SessionHeader instance, long value) {
      instance.setTimestamp(value);
  }

  public static void assignClearTimestamp(SessionHeader instance) {
      instance.clearTimestamp();
  }

  public static void assignClearWindows(SessionHeader instance) {
      instance.clearWindows();
  }

  public static void removeWindowFrom(SessionHeader instance, int index) {
      instance.removeWindows(index);
  }

}
