package org.chromium.components.data_sharing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.chromium.components.sync.protocol.CollaborationGroupMetadata;

public final class CreateGroupParams
        extends GeneratedMessageLite<CreateGroupParams, CreateGroupParams.Builder>
        implements CreateGroupParamsOrBuilder {
    public int bitField0_;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public String groupId_ = "";
    public static final int METADATA_FIELD_NUMBER = 2;
    public CollaborationGroupMetadata metadata_;

    @Override
    public String getGroupId() {
      return groupId_;
    }
    @Override
    public ByteString getGroupIdBytes() {
      return ByteString.copyFromUtf8(groupId_);
    }
    @Override
    public boolean hasGroupId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    private void setGroupId(
        String value) {
      value.getClass();

      bitField0_ |= 0x00000001;
      groupId_ = value;
    }
    private void setGroupIdBytes(
        ByteString value) {
      groupId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    private void clearGroupId() {
      bitField0_ &= ~0x00000001;
      groupId_ = getDefaultInstance().getGroupId();
    }

    @Override
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public CollaborationGroupMetadata getMetadata() {
      return metadata_ == null ? CollaborationGroupMetadata.getDefaultInstance() : metadata_;
    }
    public final void setMetadata(CollaborationGroupMetadata value) {
      value.getClass();
      metadata_ = value;
      bitField0_ |= 0x00000002;
    }
    public final void mergeMetadata(CollaborationGroupMetadata value) {
      value.getClass();
      if (metadata_ != null &&
          metadata_ != CollaborationGroupMetadata.getDefaultInstance()) {
        metadata_ =
            CollaborationGroupMetadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
      } else {
        metadata_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    public final void clearMetadata() {
      metadata_ = null;
      bitField0_ &= ~0x00000002;
    }

    public static CreateGroupParams parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CreateGroupParams parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupParams parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupParams parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateGroupParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupParams parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CreateGroupParams prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CreateGroupParams, Builder> implements
        CreateGroupParamsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getGroupId() {
        return this.instance.getGroupId();
      }
      @Override
      public ByteString getGroupIdBytes() {
        return this.instance.getGroupIdBytes();
      }
      public Builder setGroupId(
          String value) {
        copyOnWrite();
        this.instance.setGroupId(value);
        return this;
      }
      public Builder setGroupIdBytes(
          ByteString value) {
        copyOnWrite();
        this.instance.setGroupIdBytes(value);
        return this;
      }
      public Builder clearGroupId() {
        copyOnWrite();
        this.instance.clearGroupId();
        return this;
      }

      @Override
      public boolean hasMetadata() {
        return this.instance.hasMetadata();
      }
      @Override
      public CollaborationGroupMetadata getMetadata() {
        return this.instance.getMetadata();
      }
      public Builder setMetadata(CollaborationGroupMetadata value) {
        copyOnWrite();
        this.instance.setMetadata(value);
        return this;
      }
      public Builder setMetadata(
          CollaborationGroupMetadata.Builder builderForValue) {
        copyOnWrite();
        this.instance.setMetadata(builderForValue.build());
        return this;
      }
      public Builder mergeMetadata(CollaborationGroupMetadata value) {
        copyOnWrite();
        this.instance.mergeMetadata(value);
        return this;
      }
      public Builder clearMetadata() {
        copyOnWrite();
        this.instance.clearMetadata();
        return this;
      }

      @Override
      public boolean hasGroupId() {
        return this.instance.hasGroupId();
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CreateGroupParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0_", "groupId_", "metadata_"};
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CreateGroupParams> parser = PARSER;
          if (parser == null) {
            synchronized (CreateGroupParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<CreateGroupParams>(DEFAULT_INSTANCE);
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

    public static final CreateGroupParams DEFAULT_INSTANCE;
    static {
      CreateGroupParams defaultInstance = new CreateGroupParams();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          CreateGroupParams.class, defaultInstance);
    }

    public static volatile Parser<CreateGroupParams> PARSER;

    public static CreateGroupParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<CreateGroupParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
}
