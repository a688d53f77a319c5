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
      groupId_ = value.p0();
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
            CollaborationGroupMetadata.newBuilder(metadata_).Wz0(value).Oz0();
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
      return GeneratedMessageLite.eA0(
          DEFAULT_INSTANCE, data);
    }
    public static CreateGroupParams parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.fA0(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupParams parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.Zz0(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
    }
    public static CreateGroupParams parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.hA0(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.dA0(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateGroupParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupParams parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.Xz0(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateGroupParams parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
    }
    public static CreateGroupParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.bA0(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.GK();
    }
    public static Builder newBuilder(CreateGroupParams prototype) {
      return (Builder) DEFAULT_INSTANCE.F80(prototype);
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
        return ((CreateGroupParams) this.e).getGroupId();
      }
      @Override
      public ByteString getGroupIdBytes() {
        return ((CreateGroupParams) this.e).getGroupIdBytes();
      }
      public Builder setGroupId(
          String value) {
        Rz0();
        ((CreateGroupParams) this.e).setGroupId(value);
        return this;
      }
      public Builder setGroupIdBytes(
          ByteString value) {
        Rz0();
        ((CreateGroupParams) this.e).setGroupIdBytes(value);
        return this;
      }
      public Builder clearGroupId() {
        Rz0();
        ((CreateGroupParams) this.e).clearGroupId();
        return this;
      }

      @Override
      public boolean hasMetadata() {
        return ((CreateGroupParams) this.e).hasMetadata();
      }
      @Override
      public CollaborationGroupMetadata getMetadata() {
        return ((CreateGroupParams) this.e).getMetadata();
      }
      public Builder setMetadata(CollaborationGroupMetadata value) {
        Rz0();
        ((CreateGroupParams) this.e).setMetadata(value);
        return this;
      }
      public Builder setMetadata(
          CollaborationGroupMetadata.Builder builderForValue) {
        Rz0();
        ((CreateGroupParams) this.e).setMetadata(builderForValue.Nz0());
        return this;
      }
      public Builder mergeMetadata(CollaborationGroupMetadata value) {
        Rz0();
        ((CreateGroupParams) this.e).mergeMetadata(value);
        return this;
      }
      public Builder clearMetadata() {
        Rz0();
        ((CreateGroupParams) this.e).clearMetadata();
        return this;
      }

      @Override
      public boolean hasGroupId() {
        return ((CreateGroupParams) this.e).hasGroupId();
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case j: {
          return new CreateGroupParams();
        }
        case k: {
          return new Builder();
        }
        case f: {
          Object[] objects = new Object[] {"", "", ""};
          String info = "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case m: {
          return DEFAULT_INSTANCE;
        }
        case n: {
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
        case b: {
          return (byte) 1;
        }
        case e: {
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
