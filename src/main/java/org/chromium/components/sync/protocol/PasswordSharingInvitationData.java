package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker4;

@SuppressWarnings({"unchecked", "MemberName"})
public final  class PasswordSharingInvitationData extends 
    GeneratedMessageLite<
        PasswordSharingInvitationData, PasswordSharingInvitationData.Builder> implements 
    PasswordSharingInvitationDataOrBuilder{
  public PasswordSharingInvitationData() {
  }
  public interface PasswordGroupElementDataOrBuilder extends 
      MessageLiteOrBuilder {

    boolean hasDisplayName();
    java.lang.String getDisplayName();
    com.google.protobuf.ByteString
        getDisplayNameBytes();

    boolean hasUsername();
    java.lang.String getUsername();
    com.google.protobuf.ByteString
        getUsernameBytes();

    boolean hasPassword();
    java.lang.String getPassword();
    com.google.protobuf.ByteString
        getPasswordBytes();

    boolean hasOrigin();
    java.lang.String getOrigin();
    com.google.protobuf.ByteString
        getOriginBytes();

    boolean hasSignonRealm();
    java.lang.String getSignonRealm();
    com.google.protobuf.ByteString
        getSignonRealmBytes();

    boolean hasAlternateName();
    java.lang.String getAlternateName();
    com.google.protobuf.ByteString
        getAlternateNameBytes();

    boolean hasIndex();
    int getIndex();
  }
  public static final class PasswordGroupElementData extends
      GeneratedMessageLite<
          PasswordGroupElementData, PasswordGroupElementData.Builder> implements
      PasswordGroupElementDataOrBuilder {
    public PasswordGroupElementData() {
      signonRealm_ = "";
      origin_ = "";
      username_ = "";
      password_ = "";
      displayName_ = "";
      alternateName_ = "";
    }
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 7;
    public java.lang.String displayName_;
    @java.lang.Override
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public java.lang.String getDisplayName() {
      return displayName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    private void setDisplayName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      displayName_ = value;
    }
    private void clearDisplayName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      displayName_ = getDefaultInstance().getDisplayName();
    }
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      displayName_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int USERNAME_FIELD_NUMBER = 5;
    public java.lang.String username_;
    @java.lang.Override
    public boolean hasUsername() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public java.lang.String getUsername() {
      return username_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }
    public final void setUsername(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      username_ = value;
    }
    public final void clearUsername() {
      bitField0_ = (bitField0_ & ~0x00000008);
      username_ = getDefaultInstance().getUsername();
    }
    public final void setUsernameBytes(
        com.google.protobuf.ByteString value) {
      username_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int PASSWORD_FIELD_NUMBER = 4;
    public java.lang.String password_;
    @java.lang.Override
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public java.lang.String getPassword() {
      return password_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }
    public final void setPassword(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      password_ = value;
    }
    public final void clearPassword() {
      bitField0_ = (bitField0_ & ~0x00000010);
      password_ = getDefaultInstance().getPassword();
    }
    public final void setPasswordBytes(
        com.google.protobuf.ByteString value) {
      password_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int ORIGIN_FIELD_NUMBER = 3;
    public java.lang.String origin_;
    @java.lang.Override
    public boolean hasOrigin() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public java.lang.String getOrigin() {
      return origin_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOriginBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(origin_);
    }
    public final void setOrigin(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      origin_ = value;
    }
    public final void clearOrigin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      origin_ = getDefaultInstance().getOrigin();
    }
    public final void setOriginBytes(
        com.google.protobuf.ByteString value) {
      origin_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int SIGNON_REALM_FIELD_NUMBER = 2;
    public java.lang.String signonRealm_;
    @java.lang.Override
    public boolean hasSignonRealm() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getSignonRealm() {
      return signonRealm_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignonRealmBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(signonRealm_);
    }
    public final void setSignonRealm(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      signonRealm_ = value;
    }
    public final void clearSignonRealm() {
      bitField0_ = (bitField0_ & ~0x00000002);
      signonRealm_ = getDefaultInstance().getSignonRealm();
    }
    public final void setSignonRealmBytes(
        com.google.protobuf.ByteString value) {
      signonRealm_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ALTERNATE_NAME_FIELD_NUMBER = 8;
    public java.lang.String alternateName_;
    @java.lang.Override
    public boolean hasAlternateName() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public java.lang.String getAlternateName() {
      return alternateName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAlternateNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(alternateName_);
    }
    private void setAlternateName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000040;
      alternateName_ = value;
    }
    private void clearAlternateName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      alternateName_ = getDefaultInstance().getAlternateName();
    }
    private void setAlternateNameBytes(
        com.google.protobuf.ByteString value) {
      alternateName_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int INDEX_FIELD_NUMBER = 9;
    public int index_;
    @java.lang.Override
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public int getIndex() {
      return index_;
    }
    public final void setIndex(int value) {
      bitField0_ |= 0x00000001;
      index_ = value;
    }
    public final void clearIndex() {
      bitField0_ = (bitField0_ & ~0x00000001);
      index_ = 0;
    }

    // Static entry points through which the builder mutates the message.
    public static void setDisplayNameOf(PasswordGroupElementData message, String value) {
      message.setDisplayName(value);
    }

    public static void setDisplayNameBytesOf(PasswordGroupElementData message, ByteString value) {
      message.setDisplayNameBytes(value);
    }

    public static void setOriginOf(PasswordGroupElementData message, String value) {
      message.setOrigin(value);
    }

    public static void setOriginBytesOf(PasswordGroupElementData message, ByteString value) {
      message.setOriginBytes(value);
    }

    public static void setPasswordOf(PasswordGroupElementData message, String value) {
      message.setPassword(value);
    }

    public static void setPasswordBytesOf(PasswordGroupElementData message, ByteString value) {
      message.setPasswordBytes(value);
    }

    public static void setIndexOf(PasswordGroupElementData message, int value) {
      message.setIndex(value);
    }

    public static void setSignonRealmOf(PasswordGroupElementData message, String value) {
      message.setSignonRealm(value);
    }

    public static void setSignonRealmBytesOf(PasswordGroupElementData message, ByteString value) {
      message.setSignonRealmBytes(value);
    }

    public static void setUsernameOf(PasswordGroupElementData message, String value) {
      message.setUsername(value);
    }

    public static void setUsernameBytesOf(PasswordGroupElementData message, ByteString value) {
      message.setUsernameBytes(value);
    }

    public static void clearAlternateNameOf(PasswordGroupElementData message) {
      message.clearAlternateName();
    }

    public static void clearDisplayNameOf(PasswordGroupElementData message) {
      message.clearDisplayName();
    }

    public static void clearOriginOf(PasswordGroupElementData message) {
      message.clearOrigin();
    }

    public static void clearPasswordOf(PasswordGroupElementData message) {
      message.clearPassword();
    }

    public static void clearIndexOf(PasswordGroupElementData message) {
      message.clearIndex();
    }

    public static void clearSignonRealmOf(PasswordGroupElementData message) {
      message.clearSignonRealm();
    }

    public static void clearUsernameOf(PasswordGroupElementData message) {
      message.clearUsername();
    }

    public static void setAlternateNameOf(PasswordGroupElementData message, String value) {
      message.setAlternateName(value);
    }

    public static void setAlternateNameBytesOf(PasswordGroupElementData message, ByteString value) {
      message.setAlternateNameBytes(value);
    }

    public static PasswordGroupElementData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordGroupElementData parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordGroupElementData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordGroupElementData parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordGroupElementData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordGroupElementData parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordGroupElementData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordGroupElementData parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordGroupElementData parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordGroupElementData parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordGroupElementData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordGroupElementData parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<PasswordGroupElementData> parser() {
      return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PasswordGroupElementData, Builder> implements
        PasswordGroupElementDataOrBuilder {
      public Builder(BuilderMarker4 marker) {
        this();
      }

      public Builder() {
        super(PasswordGroupElementData.getDefaultValue());
      }


      @java.lang.Override
      public boolean hasDisplayName() {
        return super.instance.hasDisplayName();
      }
      @java.lang.Override
      public java.lang.String getDisplayName() {
        return super.instance.getDisplayName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
        return super.instance.getDisplayNameBytes();
      }
      public Builder setDisplayName(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupElementData.setDisplayNameOf(super.instance, value);
        return this;
      }
      public Builder clearDisplayName() {
        copyOnWrite();
        PasswordGroupElementData.clearDisplayNameOf(super.instance);
        return this;
      }
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupElementData.setDisplayNameBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasUsername() {
        return super.instance.hasUsername();
      }
      @java.lang.Override
      public java.lang.String getUsername() {
        return super.instance.getUsername();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUsernameBytes() {
        return super.instance.getUsernameBytes();
      }
      public Builder setUsername(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupElementData.setUsernameOf(super.instance, value);
        return this;
      }
      public Builder clearUsername() {
        copyOnWrite();
        PasswordGroupElementData.clearUsernameOf(super.instance);
        return this;
      }
      public Builder setUsernameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupElementData.setUsernameBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasPassword() {
        return super.instance.hasPassword();
      }
      @java.lang.Override
      public java.lang.String getPassword() {
        return super.instance.getPassword();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPasswordBytes() {
        return super.instance.getPasswordBytes();
      }
      public Builder setPassword(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupElementData.setPasswordOf(super.instance, value);
        return this;
      }
      public Builder clearPassword() {
        copyOnWrite();
        PasswordGroupElementData.clearPasswordOf(super.instance);
        return this;
      }
      public Builder setPasswordBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupElementData.setPasswordBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasOrigin() {
        return super.instance.hasOrigin();
      }
      @java.lang.Override
      public java.lang.String getOrigin() {
        return super.instance.getOrigin();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOriginBytes() {
        return super.instance.getOriginBytes();
      }
      public Builder setOrigin(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupElementData.setOriginOf(super.instance, value);
        return this;
      }
      public Builder clearOrigin() {
        copyOnWrite();
        PasswordGroupElementData.clearOriginOf(super.instance);
        return this;
      }
      public Builder setOriginBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupElementData.setOriginBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasSignonRealm() {
        return super.instance.hasSignonRealm();
      }
      @java.lang.Override
      public java.lang.String getSignonRealm() {
        return super.instance.getSignonRealm();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSignonRealmBytes() {
        return super.instance.getSignonRealmBytes();
      }
      public Builder setSignonRealm(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupElementData.setSignonRealmOf(super.instance, value);
        return this;
      }
      public Builder clearSignonRealm() {
        copyOnWrite();
        PasswordGroupElementData.clearSignonRealmOf(super.instance);
        return this;
      }
      public Builder setSignonRealmBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupElementData.setSignonRealmBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasAlternateName() {
        return super.instance.hasAlternateName();
      }
      @java.lang.Override
      public java.lang.String getAlternateName() {
        return super.instance.getAlternateName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAlternateNameBytes() {
        return super.instance.getAlternateNameBytes();
      }
      public Builder setAlternateName(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupElementData.setAlternateNameOf(super.instance, value);
        return this;
      }
      public Builder clearAlternateName() {
        copyOnWrite();
        PasswordGroupElementData.clearAlternateNameOf(super.instance);
        return this;
      }
      public Builder setAlternateNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupElementData.setAlternateNameBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasIndex() {
        return super.instance.hasIndex();
      }
      @java.lang.Override
      public int getIndex() {
        return super.instance.getIndex();
      }
      public Builder setIndex(int value) {
        copyOnWrite();
        PasswordGroupElementData.setIndexOf(
            super.instance, value);
        return this;
      }
      public Builder clearIndex() {
        copyOnWrite();
        PasswordGroupElementData.clearIndexOf(super.instance);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PasswordGroupElementData();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u0007\u0000\u0001\u0002\u0009\u0007\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0004\u0005\u1008\u0003\u0007\u1008\u0005\u0008\u1008\u0006\u0009\u1004\u0000",
              new Object[]{"bitField0_", "signonRealm_", "origin_", "password_", "username_", "displayName_", "alternateName_", "index_"});
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PasswordGroupElementData> parser = PARSER;
          if (parser == null) {
            synchronized (PasswordGroupElementData.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new DefaultInstanceBasedParser<PasswordGroupElementData>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final PasswordGroupElementData DEFAULT_INSTANCE;
    static {
      PasswordGroupElementData defaultInstance = new PasswordGroupElementData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PasswordGroupElementData.class, defaultInstance);
    }

    public static PasswordGroupElementData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PasswordGroupElementData getDefaultValue() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PasswordGroupElementData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static volatile com.google.protobuf.Parser<PasswordGroupElementData> PARSER;

  }
  public interface PasswordGroupDataOrBuilder extends 
      MessageLiteOrBuilder {

    boolean hasGroupName();
    java.lang.String getGroupName();
    com.google.protobuf.ByteString
        getGroupNameBytes();

    boolean hasGroupKey();
    java.lang.String getGroupKey();
    com.google.protobuf.ByteString
        getGroupKeyBytes();

    java.util.List<PasswordGroupElementData> 
        getElementsList();
    PasswordGroupElementData getElements(int index);
    int getElementsCount();
  }
  public static final class PasswordGroupData extends
      GeneratedMessageLite<
          PasswordGroupData, PasswordGroupData.Builder> implements
      PasswordGroupDataOrBuilder {
    public PasswordGroupData() {
      groupName_ = "";
      groupKey_ = "";
      elements_ = emptyProtobufList();
    }
    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int GROUP_NAME_FIELD_NUMBER = 1;
    public java.lang.String groupName_;
    @java.lang.Override
    public boolean hasGroupName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getGroupName() {
      return groupName_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupName_);
    }
    public final void setGroupName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      groupName_ = value;
    }
    public final void clearGroupName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      groupName_ = getDefaultInstance().getGroupName();
    }
    public final void setGroupNameBytes(
        com.google.protobuf.ByteString value) {
      groupName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int GROUP_KEY_FIELD_NUMBER = 2;
    public java.lang.String groupKey_;
    @java.lang.Override
    public boolean hasGroupKey() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getGroupKey() {
      return groupKey_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(groupKey_);
    }
    public final void setGroupKey(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      groupKey_ = value;
    }
    public final void clearGroupKey() {
      bitField0_ = (bitField0_ & ~0x00000002);
      groupKey_ = getDefaultInstance().getGroupKey();
    }
    public final void setGroupKeyBytes(
        com.google.protobuf.ByteString value) {
      groupKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ELEMENTS_FIELD_NUMBER = 3;
    public com.google.protobuf.Internal.ProtobufList<PasswordGroupElementData> elements_;
    @java.lang.Override
    public java.util.List<PasswordGroupElementData> getElementsList() {
      return elements_;
    }
    public java.util.List<? extends PasswordGroupElementDataOrBuilder> 
        getElementsOrBuilderList() {
      return elements_;
    }
    @java.lang.Override
    public int getElementsCount() {
      return elements_.size();
    }
    @java.lang.Override
    public PasswordGroupElementData getElements(int index) {
      return elements_.get(index);
    }
    public PasswordGroupElementDataOrBuilder getElementsOrBuilder(int index) {
      return elements_.get(index);
    }
    // Replaces a shared immutable list with a private mutable copy before changes.
    public final void ensureElementsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PasswordGroupElementData> tmp = elements_;
      if (!tmp.isModifiable()) {
        elements_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setElement(
        int index, PasswordGroupElementData value) {
      value.getClass();
  ensureElementsIsMutable();
      elements_.set(index, value);
    }
    public final void addElement(PasswordGroupElementData value) {
      value.getClass();
  ensureElementsIsMutable();
      elements_.add(value);
    }
    public final void addElement(
        int index, PasswordGroupElementData value) {
      value.getClass();
  ensureElementsIsMutable();
      elements_.add(index, value);
    }
    public final void addAllElements(
        java.lang.Iterable<? extends PasswordGroupElementData> values) {
      ensureElementsIsMutable();
      AbstractMessageLite.addAll(
          values, elements_);
    }
    public final void clearElements() {
      elements_ = emptyProtobufList();
    }
    public final void removeElements(int index) {
      ensureElementsIsMutable();
      elements_.remove(index);
    }

    // Static entry points through which the builder mutates the message.
    public static void setGroupKeyBytesOf(PasswordGroupData message, ByteString value) {
      message.setGroupKeyBytes(value);
    }

    public static void setGroupNameOf(PasswordGroupData message, String value) {
      message.setGroupName(value);
    }

    public static void setGroupNameBytesOf(PasswordGroupData message, ByteString value) {
      message.setGroupNameBytes(value);
    }

    public static void addAllElementsTo(PasswordGroupData message, Iterable values) {
      message.addAllElements(values);
    }

    public static void insertElementInto(PasswordGroupData message, int index, PasswordGroupElementData value) {
      message.addElement(index, value);
    }

    public static void appendElementTo(PasswordGroupData message, PasswordGroupElementData value) {
      message.addElement(value);
    }

    public static void clearElementsOf(PasswordGroupData message) {
      message.clearElements();
    }

    public static void clearGroupKeyOf(PasswordGroupData message) {
      message.clearGroupKey();
    }

    public static void clearGroupNameOf(PasswordGroupData message) {
      message.clearGroupName();
    }

    public static void removeElementFrom(PasswordGroupData message, int index) {
      message.removeElements(index);
    }

    public static void setElementIn(PasswordGroupData message, int index, PasswordGroupElementData value) {
      message.setElement(index, value);
    }

    public static void setGroupKeyOf(PasswordGroupData message, String value) {
      message.setGroupKey(value);
    }

    public static PasswordGroupData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordGroupData parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordGroupData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordGroupData parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordGroupData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordGroupData parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordGroupData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordGroupData parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordGroupData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordGroupData parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordGroupData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordGroupData parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<PasswordGroupData> parser() {
      return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PasswordGroupData, Builder> implements
        PasswordGroupDataOrBuilder {
      public Builder(BuilderMarker4 marker) {
        this();
      }

      public Builder() {
        super(PasswordGroupData.getDefaultValue());
      }


      @java.lang.Override
      public boolean hasGroupName() {
        return super.instance.hasGroupName();
      }
      @java.lang.Override
      public java.lang.String getGroupName() {
        return super.instance.getGroupName();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupNameBytes() {
        return super.instance.getGroupNameBytes();
      }
      public Builder setGroupName(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupData.setGroupNameOf(super.instance, value);
        return this;
      }
      public Builder clearGroupName() {
        copyOnWrite();
        PasswordGroupData.clearGroupNameOf(super.instance);
        return this;
      }
      public Builder setGroupNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupData.setGroupNameBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public boolean hasGroupKey() {
        return super.instance.hasGroupKey();
      }
      @java.lang.Override
      public java.lang.String getGroupKey() {
        return super.instance.getGroupKey();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupKeyBytes() {
        return super.instance.getGroupKeyBytes();
      }
      public Builder setGroupKey(
          java.lang.String value) {
        copyOnWrite();
        PasswordGroupData.setGroupKeyOf(super.instance, value);
        return this;
      }
      public Builder clearGroupKey() {
        copyOnWrite();
        PasswordGroupData.clearGroupKeyOf(super.instance);
        return this;
      }
      public Builder setGroupKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        PasswordGroupData.setGroupKeyBytesOf(super.instance, value);
        return this;
      }

      @java.lang.Override
      public java.util.List<PasswordGroupElementData> getElementsList() {
        return java.util.Collections.unmodifiableList(
            super.instance.getElementsList());
      }
      @java.lang.Override
      public int getElementsCount() {
        return super.instance.getElementsCount();
      }
      @java.lang.Override
      public PasswordGroupElementData getElements(int index) {
        return super.instance.getElements(index);
      }
      public Builder setElement(
          int index, PasswordGroupElementData value) {
        copyOnWrite();
        PasswordGroupData.setElementIn(super.instance, index, value);
        return this;
      }
      public Builder setElement(
          int index, PasswordGroupElementData.Builder builderForValue) {
        copyOnWrite();
        PasswordGroupData.setElementIn(super.instance,
            index, builderForValue.build());
        return this;
      }
      public Builder addElement(PasswordGroupElementData value) {
        copyOnWrite();
        PasswordGroupData.appendElementTo(super.instance, value);
        return this;
      }
      public Builder addElement(
          int index, PasswordGroupElementData value) {
        copyOnWrite();
        PasswordGroupData.insertElementInto(super.instance, index, value);
        return this;
      }
      public Builder addElement(
          PasswordGroupElementData.Builder builderForValue) {
        copyOnWrite();
        PasswordGroupData.appendElementTo(super.instance,
            builderForValue.build());
        return this;
      }
      public Builder addElement(
          int index, PasswordGroupElementData.Builder builderForValue) {
        copyOnWrite();
        PasswordGroupData.insertElementInto(super.instance,
            index, builderForValue.build());
        return this;
      }
      public Builder addAllElements(
          java.lang.Iterable<? extends PasswordGroupElementData> values) {
        copyOnWrite();
        PasswordGroupData.addAllElementsTo(
            super.instance, values);
        return this;
      }
      public Builder clearElements() {
        copyOnWrite();
        PasswordGroupData.clearElementsOf(super.instance);
        return this;
      }
      public Builder removeElements(int index) {
        copyOnWrite();
        PasswordGroupData.removeElementFrom(super.instance, index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PasswordGroupData();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u001b",
              new Object[]{"bitField0_", "groupName_", "groupKey_", "elements_", PasswordGroupElementData.class});
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PasswordGroupData> parser = PARSER;
          if (parser == null) {
            synchronized (PasswordGroupData.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new DefaultInstanceBasedParser<PasswordGroupData>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final PasswordGroupData DEFAULT_INSTANCE;
    static {
      PasswordGroupData defaultInstance = new PasswordGroupData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PasswordGroupData.class, defaultInstance);
    }

    public static PasswordGroupData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PasswordGroupData getDefaultValue() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PasswordGroupData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static volatile com.google.protobuf.Parser<PasswordGroupData> PARSER;

  }

  // Presence bits of the optional fields.
  public int bitField0_;
  public static final int PASSWORD_GROUP_FIELD_NUMBER = 2;
  public PasswordGroupData passwordGroup_;
  @java.lang.Override
  public boolean hasPasswordGroup() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public PasswordGroupData getPasswordGroup() {
    return passwordGroup_ == null ? PasswordGroupData.getDefaultInstance() : passwordGroup_;
  }
  public final void setPasswordGroup(PasswordGroupData value) {
    value.getClass();
  passwordGroup_ = value;
  bitField0_ |= 0x00000001;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  public final void mergePasswordGroup(PasswordGroupData value) {
    value.getClass();
  if (passwordGroup_ != null &&
        passwordGroup_ != PasswordGroupData.getDefaultInstance()) {
      passwordGroup_ =
        PasswordGroupData.newBuilder(passwordGroup_).mergeFrom(value).buildPartial();
    } else {
      passwordGroup_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  public final void clearPasswordGroup() {
    passwordGroup_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  // Static entry points through which the builder mutates the message.
  public static void clearPasswordGroupOf(PasswordSharingInvitationData message) {
    message.clearPasswordGroup();
  }

  public static void mergePasswordGroupOf(PasswordSharingInvitationData message, PasswordGroupData value) {
    message.mergePasswordGroup(value);
  }

  public static void setPasswordGroupOf(PasswordSharingInvitationData message, PasswordGroupData value) {
    message.setPasswordGroup(value);
  }

  public static PasswordSharingInvitationData parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static PasswordSharingInvitationData parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PasswordSharingInvitationData parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PasswordSharingInvitationData parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PasswordSharingInvitationData parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static PasswordSharingInvitationData parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PasswordSharingInvitationData parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static PasswordSharingInvitationData parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PasswordSharingInvitationData parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PasswordSharingInvitationData parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PasswordSharingInvitationData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PasswordSharingInvitationData parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.google.protobuf.Parser<PasswordSharingInvitationData> parser() {
    return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PasswordSharingInvitationData, Builder> implements
      PasswordSharingInvitationDataOrBuilder {
    public Builder(BuilderMarker4 marker) {
      this();
    }

    public Builder() {
      super(PasswordSharingInvitationData.getDefaultValue());
    }


    @java.lang.Override
    public boolean hasPasswordGroup() {
      return super.instance.hasPasswordGroup();
    }
    @java.lang.Override
    public PasswordGroupData getPasswordGroup() {
      return super.instance.getPasswordGroup();
    }
    public Builder setPasswordGroup(PasswordGroupData value) {
      copyOnWrite();
      PasswordSharingInvitationData.setPasswordGroupOf(super.instance, value);
      return this;
    }
    public Builder setPasswordGroup(
        PasswordGroupData.Builder builderForValue) {
      copyOnWrite();
      PasswordSharingInvitationData.setPasswordGroupOf(super.instance,
          builderForValue.build());
      return this;
    }
    public Builder mergePasswordGroup(PasswordGroupData value) {
      copyOnWrite();
      PasswordSharingInvitationData.mergePasswordGroupOf(super.instance, value);
      return this;
    }
    public Builder clearPasswordGroup() {
      copyOnWrite();
      PasswordSharingInvitationData.clearPasswordGroupOf(super.instance);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PasswordSharingInvitationData();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0000",
            new Object[]{"bitField0_", "passwordGroup_"});
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PasswordSharingInvitationData> parser = PARSER;
        if (parser == null) {
          synchronized (PasswordSharingInvitationData.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<PasswordSharingInvitationData>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final PasswordSharingInvitationData DEFAULT_INSTANCE;
  static {
    PasswordSharingInvitationData defaultInstance = new PasswordSharingInvitationData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PasswordSharingInvitationData.class, defaultInstance);
  }

  public static PasswordSharingInvitationData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PasswordSharingInvitationData getDefaultValue() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PasswordSharingInvitationData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static volatile com.google.protobuf.Parser<PasswordSharingInvitationData> PARSER;

}
