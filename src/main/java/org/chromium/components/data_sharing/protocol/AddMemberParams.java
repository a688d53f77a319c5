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

public final class AddMemberParams
        extends GeneratedMessageLite<AddMemberParams, AddMemberParams.Builder>
        implements AddMemberParamsOrBuilder {
    public int bitField0_;
    public Object memberOptions_;
    public int memberOptionsCase_ = 0;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public String groupId_ = "";
    public static final int MEMBER_GAIA_ID_FIELD_NUMBER = 2;
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 3;
    public enum AddMemberOptionsCase {
        MEMBER_GAIA_ID(2),
        ACCESS_TOKEN(3),
        ADDMEMBEROPTIONS_NOT_SET(0);
        public final int number;

        private AddMemberOptionsCase(int value) {
          this.number = value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static AddMemberOptionsCase valueOf(int value) {
          return forNumber(value);
        }

        public static AddMemberOptionsCase forNumber(int value) {
          switch (value) {
            case 2: return MEMBER_GAIA_ID;
            case 3: return ACCESS_TOKEN;
            case 0: return ADDMEMBEROPTIONS_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.number;
        }
    };

    @Override
    public AddMemberOptionsCase getMemberOptionsCase() {
      return AddMemberOptionsCase.forNumber(
          memberOptionsCase_);
    }

    public final void clearMemberOptions() {
      memberOptionsCase_ = 0;
      memberOptions_ = null;
    }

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
    public boolean hasMemberGaiaId() {
      return memberOptionsCase_ == 2;
    }
    @Override
    public String getMemberGaiaId() {
      String ref = "";
      if (memberOptionsCase_ == 2) {
        ref = (String) memberOptions_;
      }
      return ref;
    }
    @Override
    public ByteString getMemberGaiaIdBytes() {
      String ref = "";
      if (memberOptionsCase_ == 2) {
        ref = (String) memberOptions_;
      }
      return ByteString.copyFromUtf8(ref);
    }
    public final void setMemberGaiaId(
        String value) {
      value.getClass();
      memberOptionsCase_ = 2;
      memberOptions_ = value;
    }
    public final void setMemberGaiaIdBytes(
        ByteString value) {
      memberOptions_ = value.toStringUtf8();
      memberOptionsCase_ = 2;
    }
    public final void clearMemberGaiaId() {
      if (memberOptionsCase_ == 2) {
        memberOptionsCase_ = 0;
        memberOptions_ = null;
      }
    }

    @Override
    public boolean hasAccessToken() {
      return memberOptionsCase_ == 3;
    }
    @Override
    public String getAccessToken() {
      String ref = "";
      if (memberOptionsCase_ == 3) {
        ref = (String) memberOptions_;
      }
      return ref;
    }
    @Override
    public ByteString getAccessTokenBytes() {
      String ref = "";
      if (memberOptionsCase_ == 3) {
        ref = (String) memberOptions_;
      }
      return ByteString.copyFromUtf8(ref);
    }
    public final void setAccessToken(
        String value) {
      value.getClass();
      memberOptionsCase_ = 3;
      memberOptions_ = value;
    }
    public final void setAccessTokenBytes(
        ByteString value) {
      memberOptions_ = value.toStringUtf8();
      memberOptionsCase_ = 3;
    }
    public final void clearAccessToken() {
      if (memberOptionsCase_ == 3) {
        memberOptionsCase_ = 0;
        memberOptions_ = null;
      }
    }

    public static AddMemberParams parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddMemberParams parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddMemberParams parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddMemberParams parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddMemberParams parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AddMemberParams parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddMemberParams parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddMemberParams parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddMemberParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddMemberParams parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddMemberParams parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AddMemberParams parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AddMemberParams prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AddMemberParams, Builder> implements
        AddMemberParamsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public AddMemberOptionsCase getMemberOptionsCase() {
        return this.instance.getMemberOptionsCase();
      }

      public Builder clearMemberOptions() {
        copyOnWrite();
        this.instance.clearMemberOptions();
        return this;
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
      public boolean hasMemberGaiaId() {
        return this.instance.hasMemberGaiaId();
      }
      @Override
      public String getMemberGaiaId() {
        return this.instance.getMemberGaiaId();
      }
      @Override
      public ByteString getMemberGaiaIdBytes() {
        return this.instance.getMemberGaiaIdBytes();
      }
      public Builder setMemberGaiaId(
          String value) {
        copyOnWrite();
        this.instance.setMemberGaiaId(value);
        return this;
      }
      public Builder setMemberGaiaIdBytes(
          ByteString value) {
        copyOnWrite();
        this.instance.setMemberGaiaIdBytes(value);
        return this;
      }
      public Builder clearMemberGaiaId() {
        copyOnWrite();
        this.instance.clearMemberGaiaId();
        return this;
      }

      @Override
      public boolean hasAccessToken() {
        return this.instance.hasAccessToken();
      }
      @Override
      public String getAccessToken() {
        return this.instance.getAccessToken();
      }
      @Override
      public ByteString getAccessTokenBytes() {
        return this.instance.getAccessTokenBytes();
      }
      public Builder setAccessToken(
          String value) {
        copyOnWrite();
        this.instance.setAccessToken(value);
        return this;
      }
      public Builder setAccessTokenBytes(
          ByteString value) {
        copyOnWrite();
        this.instance.setAccessTokenBytes(value);
        return this;
      }
      public Builder clearAccessToken() {
        copyOnWrite();
        this.instance.clearAccessToken();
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
          return new AddMemberParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"memberOptions_", "memberOptionsCase_", "bitField0_", "groupId_"};
          String info = "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002;\u0000\u0003;\u0000";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AddMemberParams> parser = PARSER;
          if (parser == null) {
            synchronized (AddMemberParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AddMemberParams>(DEFAULT_INSTANCE);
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

    public static final AddMemberParams DEFAULT_INSTANCE;
    static {
      AddMemberParams defaultInstance = new AddMemberParams();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          AddMemberParams.class, defaultInstance);
    }

    public static volatile Parser<AddMemberParams> PARSER;

    public static AddMemberParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<AddMemberParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
}
