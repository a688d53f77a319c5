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

import unnamed.ConstructorMarker9;

public final class WebAppSpecifics extends GeneratedMessageLite<WebAppSpecifics, WebAppSpecifics.Builder>
    implements WebAppSpecificsOrBuilder {

    public static final WebAppSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<WebAppSpecifics> PARSER;

    public int presenceBits;
    public static final int VERSION_FIELD_NUMBER = 3;
    public int version_;
    
    public static final int USER_DISPLAY_MODE_FIELD_NUMBER = 7;
    public int userDisplayMode_;
    
    public static final int DISPLAY_MODE_FIELD_NUMBER = 4;
    public int displayMode_;

    public static final int MANIFEST_ID_FIELD_NUMBER = 8;
    public String manifestId_ = "";

    public static final int DEFAULT_NAME_FIELD_NUMBER = 10;
    public String defaultName_ = "";

    public static final int APP_ID_FIELD_NUMBER = 1;
    public String appId_ = "";

    public static final int SCOPE_FIELD_NUMBER = 5;
    public String scope_ = "";

    public static final int NAME_FIELD_NUMBER = 2;
    public String name_ = "";

    public static final int START_URL_FIELD_NUMBER = 6;
    public String startUrl_ = "";

    public static final int ICONS_FIELD_NUMBER = 9;
    public Internal.ProtobufList<WebAppIconInfo> icons_ = GeneratedMessageLite.emptyProtobufList();
    
    public static void setName(WebAppSpecifics message, String value) {
        message.setName(value);
    }
    public static void setNameBytes(WebAppSpecifics message, ByteString value) {
        message.setNameBytes(value);
    }
    public static void setDefaultName(WebAppSpecifics message, String value) {
        message.setDefaultName(value);
    }
    public static void setDefaultNameBytes(WebAppSpecifics message, ByteString value) {
        message.setDefaultNameBytes(value);
    }
    public static void setManifestId(WebAppSpecifics message, String value) {
        message.setManifestId(value);
    }
    public static void setManifestIdBytes(WebAppSpecifics message, ByteString value) {
        message.setManifestIdBytes(value);
    }
    public static void setAppId(WebAppSpecifics message, String value) {
        message.setAppId(value);
    }
    public static void setAppIdBytes(WebAppSpecifics message, ByteString value) {
        message.setAppIdBytes(value);
    }
    public static void setVersion(WebAppSpecifics message, int value) {
        message.setVersion(value);
    }
    public static void setScope(WebAppSpecifics message, String value) {
        message.setScope(value);
    }
    public static void setScopeBytes(WebAppSpecifics message, ByteString value) {
        message.setScopeBytes(value);
    }
    public static void setStartUrl(WebAppSpecifics message, String value) {
        message.setStartUrl(value);
    }
    public static void setStartUrlBytes(WebAppSpecifics message, ByteString value) {
        message.setStartUrlBytes(value);
    }
    public static void setUserDisplayMode(WebAppSpecifics message, UserDisplayMode value) {
        message.setUserDisplayMode(value);
    }
    public static void setDisplayMode(WebAppSpecifics message, UserDisplayMode value) {
        message.setDisplayMode(value);
    }
    public static void clearUserDisplayMode(WebAppSpecifics message) {
        message.clearUserDisplayMode();
    }
    public static void clearDisplayMode(WebAppSpecifics message) {
        message.clearDisplayMode();
    }
    public static void clearStartUrl(WebAppSpecifics message) {
        message.clearStartUrl();
    }
    public static void clearScope(WebAppSpecifics message) {
        message.clearScope();
    }
    public static void setIcon(WebAppSpecifics message, int index, WebAppIconInfo value) {
        message.setIcon(index, value);
    }
    public static void addIcon(WebAppSpecifics message, WebAppIconInfo value) {
        message.addIcon(value);
    }
    public static void addIcon(WebAppSpecifics message, int index, WebAppIconInfo value) {
        message.addIconAt(index, value);
    }
    public static void addAllIcons(WebAppSpecifics message, Iterable<? extends WebAppIconInfo> value) {
        message.addAllIcons(value);
    }
    public static void clearIcons(WebAppSpecifics message) {
        message.clearIcons();
    }
    public static void clearName(WebAppSpecifics message) {
        message.clearName();
    }
    public static void clearDefaultName(WebAppSpecifics message) {
        message.clearDefaultName();
    }
    public static void clearManifestId(WebAppSpecifics message) {
        message.clearManifestId();
    }
    public static void clearAppId(WebAppSpecifics message) {
        message.clearAppId();
    }
    public static void clearVersion(WebAppSpecifics message) {
        message.clearVersion();
    }
    public static void removeIcon(WebAppSpecifics message, int index) {
        message.removeIcon(index);
    }

    private void setName(String value) {
        value.getClass();
        this.presenceBits |= 2;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.presenceBits |= 2;
    }

    public final void setDefaultName(String value) {
        value.getClass();
        this.presenceBits |= 128;
        this.defaultName_ = value;
    }

    public final void setDefaultNameBytes(ByteString value) {
        this.defaultName_ = value.toStringUtf8();
        this.presenceBits |= 128;
    }

    private void setManifestId(String value) {
        value.getClass();
        this.presenceBits |= 16;
        this.manifestId_ = value;
    }

    private void setManifestIdBytes(ByteString value) {
        this.manifestId_ = value.toStringUtf8();
        this.presenceBits |= 16;
    }

    private void setAppId(String value) {
        value.getClass();
        this.presenceBits |= 1;
        this.appId_ = value;
    }

    private void setAppIdBytes(ByteString value) {
        this.appId_ = value.toStringUtf8();
        this.presenceBits |= 1;
    }

    private void setVersion(int value) {
        this.presenceBits |= 8;
        this.version_ = value;
    }

    public final void setScope(String value) {
        value.getClass();
        this.presenceBits |= 32;
        this.scope_ = value;
    }

    public final void setScopeBytes(ByteString value) {
        this.scope_ = value.toStringUtf8();
        this.presenceBits |= 32;
    }

    public final void setStartUrl(String value) {
        value.getClass();
        this.presenceBits |= 64;
        this.startUrl_ = value;
    }

    public final void setStartUrlBytes(ByteString value) {
        this.startUrl_ = value.toStringUtf8();
        this.presenceBits |= 64;
    }

    public final void setUserDisplayMode(UserDisplayMode value) {
        this.userDisplayMode_ = value.getNumber();
        this.presenceBits |= 256;
    }

    public final void setDisplayMode(UserDisplayMode value) {
        this.displayMode_ = value.getNumber();
        this.presenceBits |= 4;
    }

    private void ensureIconsIsMutable() {
        Internal.ProtobufList<WebAppIconInfo> iconsIsModifiable = this.icons_;
        if (!iconsIsModifiable.isModifiable()) {
            this.icons_ = GeneratedMessageLite.mutableCopy(iconsIsModifiable);
        }
    }

    public final void setIcon(int index, WebAppIconInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIconsIsMutable();
        this.icons_.set(index, value);
    }

    public final void addIcon(WebAppIconInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIconsIsMutable();
        this.icons_.add(value);
    }

    public final void addIconAt(int index, WebAppIconInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIconsIsMutable();
        this.icons_.add(index, value);
    }

    private void addAllIcons(Iterable<? extends WebAppIconInfo> values) {
        ensureIconsIsMutable();
        AbstractMessageLite.addAll(values, this.icons_);
    }

    private void clearIcons() {
        this.icons_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeIcon(int index) {
        ensureIconsIsMutable();
        this.icons_.remove(index);
    }

    private void clearName() {
        this.presenceBits &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    public final void clearDefaultName() {
        this.presenceBits &= -129;
        this.defaultName_ = getDefaultInstance().getDefaultName();
    }

    private void clearManifestId() {
        this.presenceBits &= -17;
        this.manifestId_ = getDefaultInstance().getManifestId();
    }

    private void clearAppId() {
        this.presenceBits &= -2;
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void clearVersion() {
        this.presenceBits &= -9;
        this.version_ = 0;
    }

    public final void clearUserDisplayMode() {
        this.presenceBits &= -257;
        this.userDisplayMode_ = 0;
    }

    public final void clearDisplayMode() {
        this.presenceBits &= -5;
        this.displayMode_ = 0;
    }

    public final void clearStartUrl() {
        this.presenceBits &= -65;
        this.startUrl_ = getDefaultInstance().getStartUrl();
    }

    public final void clearScope() {
        this.presenceBits &= -33;
        this.scope_ = getDefaultInstance().getScope();
    }

    @Override
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }
    @Override
    public String getName() {
        return this.name_;
    }
    @Override
    public ByteString getDefaultNameBytes() {
        return ByteString.copyFromUtf8(this.defaultName_);
    }
    @Override
    public String getDefaultName() {
        return this.defaultName_;
    }
    
    @Override
    public ByteString getStartUrlBytes() {
        return ByteString.copyFromUtf8(this.startUrl_);
    }
    @Override
    public String getStartUrl() {
        return this.startUrl_;
    }
    @Override
    public String getScope() {
        return this.scope_;
    }
    @Override
    public List<WebAppIconInfo> getIconInfosList() {
        return this.icons_;
    }

    // Entry point used by the protobuf runtime to create instances and builders, describe the
    // message layout and obtain the parser.
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new WebAppSpecifics();
        case NEW_BUILDER:
          return new WebAppSpecifics.Builder(null);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0003\u0004\u180c\u0002\u0005\u1008\u0005\u0006\u1008\u0006\u0007\u180c\u0008\u0008\u1008\u0004\u0009\u001b\n\u1008\u0007",
              new Object[]{"presenceBits", "appId_", "name_", "version_", "displayMode_", UserDisplayMode.internalGetVerifier(), "scope_", "startUrl_", "userDisplayMode_", UserDisplayMode.internalGetVerifier(), "manifestId_", "icons_", WebAppIconInfo.class, "defaultName_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          {
            Parser<WebAppSpecifics> parser = PARSER;
            if (parser == null) {
              synchronized (WebAppSpecifics.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WebAppSpecifics>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte)1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      } 
      throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasAppId() { return (this.presenceBits & 0x1) != 0;}
    @Override
    public boolean hasName() { return (this.presenceBits & 0x2) != 0;} 
    @Override
    public boolean hasDisplayMode() { return (this.presenceBits & 0x4) != 0;}
    @Override
    public boolean hasVersion() { return (this.presenceBits & 0x8) != 0;} 
    @Override
    public boolean hasManifestId() { return (this.presenceBits & 0x10) != 0;} 
    @Override
    public boolean hasScope() { return (this.presenceBits & 0x20) != 0;}
    @Override
    public boolean hasStartUrl() { return (this.presenceBits & 0x40) != 0;} 
    @Override
    public boolean hasDefaultName() { return (this.presenceBits & 0x80) != 0;}
    @Override
    public boolean hasUserDisplayMode() { return (this.presenceBits & 0x100) != 0;}

    @Override
    public int getVersion() {
        return this.version_;
    }
    @Override
    public int getIconInfosCount() {
        return this.icons_.size();
    }

    @Override
    public String getManifestId() {
        return this.manifestId_;
    }

    @Override
    public ByteString getManifestIdBytes() {
        return ByteString.copyFromUtf8(this.manifestId_);
    }
    
    @Override
    public String getAppId() {
        return this.appId_;
    }

    @Override
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    @Override
    public UserDisplayMode getUserDisplayMode() {
        UserDisplayMode mode = UserDisplayMode.forNumber(this.userDisplayMode_);
        return mode == null ? UserDisplayMode.UNSPECIFIED : mode;
    }

    @Override
    public UserDisplayMode getDisplayMode() {
        UserDisplayMode mode = UserDisplayMode.forNumber(this.displayMode_);
        return mode == null ? UserDisplayMode.UNSPECIFIED : mode;
    }
    
    @Override
    public WebAppIconInfo getIconInfos(int index) {
        return this.icons_.get(index);
    }
    public WebAppIconInfoOrBuilder getIconsOrBuilder(int index) {
        return this.icons_.get(index);
    }
    public List<? extends WebAppIconInfoOrBuilder> getIconsOrBuilderList() {
        return this.icons_;
    }

    public static WebAppSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Return the default instance.
    public static WebAppSpecifics getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static WebAppSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAppSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static WebAppSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WebAppSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WebAppSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAppSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException { 
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static WebAppSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebAppSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebAppSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WebAppSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WebAppSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WebAppSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(WebAppSpecifics message) {
        return DEFAULT_INSTANCE.createBuilder(message);
    }

    public static Parser<WebAppSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new WebAppSpecifics();
        GeneratedMessageLite.registerDefaultInstance(WebAppSpecifics.class, DEFAULT_INSTANCE);
    }

    public static enum UserDisplayMode implements Internal.EnumLite {
        UNSPECIFIED(0), 
        BROWSER(1), 
        STANDALONE(3), 
        TABBED(6);
        
        public final int value;

        public static final int UNSPECIFIED_NUMBER = 0;
        public static final int BROWSER_NUMBER = 1;
        public static final int STANDALONE_NUMBER = 3;
        public static final int TABBED_NUMBER = 6;

        public final int getNumber() { return this.value; }

        public static UserDisplayMode forNumber(int value) {
            switch (value) {
              case 0: return UNSPECIFIED;
              case 1: return BROWSER;
              case 3: return STANDALONE;
              case 6: return TABBED;
            }
            return null;
        }

        public static Internal.EnumLiteMap<UserDisplayMode> internalGetValueMap() {
            return VALUE_MAP;
        }
        public static Internal.EnumVerifier internalGetVerifier() {
            return UserDisplayModeVerifier.INSTANCE;
        }

        public static final class UserDisplayModeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new UserDisplayModeVerifier();
            public boolean isInRange(int number) {
                return (UserDisplayMode.forNumber(number) != null);
            }
        }

        private UserDisplayMode(int value) { this.value = value; }

        public static UserDisplayMode[] getValues() { return new UserDisplayMode[] { UNSPECIFIED, BROWSER, STANDALONE, TABBED }; }

        @Deprecated
        public static UserDisplayMode valueOfNumber(int value){ return forNumber(value); }

        public static final Internal.EnumLiteMap<UserDisplayMode> VALUE_MAP = new Internal.EnumLiteMap<UserDisplayMode>() {
        
            @Override
            public WebAppSpecifics.UserDisplayMode findValueByNumber(int number) { return WebAppSpecifics.UserDisplayMode.forNumber(number); } 
        
        };
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<WebAppSpecifics, WebAppSpecifics.Builder> implements WebAppSpecificsOrBuilder {
        public Builder() { super(WebAppSpecifics.getDefaultInstanceForBuilder()); }
        public Builder(ConstructorMarker9 marker) { this(); }

        @Override
        public boolean hasAppId() { return instance.hasAppId(); }

        public WebAppSpecifics.Builder setAppIdBytes(ByteString value) {
            copyOnWrite();
            WebAppSpecifics.setAppIdBytes(instance, value);
            return this;
        }

        @Override
        public boolean hasScope() { return instance.hasScope(); }

        public WebAppSpecifics.Builder setVersion(int value) {
            copyOnWrite();
            WebAppSpecifics.setVersion(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setUserDisplayMode(UserDisplayMode value) {
            copyOnWrite();
            WebAppSpecifics.setUserDisplayMode(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setDisplayMode(UserDisplayMode value) {
            copyOnWrite();
            WebAppSpecifics.setDisplayMode(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setStartUrl(String value) {
            copyOnWrite();
            WebAppSpecifics.setStartUrl(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setStartUrlBytes(ByteString value) {
            copyOnWrite();
            WebAppSpecifics.setStartUrlBytes(instance, value);
            return this;
        }

        @Override
        public ByteString getManifestIdBytes() { return instance.getManifestIdBytes(); }

        @Override
        public boolean hasStartUrl() { return instance.hasStartUrl(); }

        public WebAppSpecifics.Builder setScope(String value) {
            copyOnWrite();
            WebAppSpecifics.setScope(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setScopeBytes(ByteString value) {
            copyOnWrite();
            WebAppSpecifics.setScopeBytes(instance, value);
            return this;
        }

        @Override
        public WebAppIconInfo getIconInfos(int index) { return instance.getIconInfos(index); }

        @Override
        public boolean hasUserDisplayMode() { return instance.hasUserDisplayMode(); }

        @Override
        public String getDefaultName() { return instance.getDefaultName(); }

        @Override
        public String getManifestId() { return instance.getManifestId(); }

        @Override
        public ByteString getStartUrlBytes() { return instance.getStartUrlBytes(); }

        @Override
        public UserDisplayMode getDisplayMode() { return instance.getDisplayMode(); }

        @Override
        public boolean hasDefaultName() { return instance.hasDefaultName(); }

        @Override
        public boolean hasVersion() { return instance.hasVersion(); }

        @Override
        public String getScope() { return instance.getScope(); }

        @Override
        public List<WebAppIconInfo> getIconInfosList() {
            return Collections.unmodifiableList(instance.getIconInfosList());
        }

        @Override
        public ByteString getScopeBytes() { return instance.getScopeBytes(); }

        @Override
        public boolean hasDisplayMode() { return instance.hasDisplayMode(); }

        @Override
        public ByteString getNameBytes() { return instance.getNameBytes(); }

        public WebAppSpecifics.Builder addAllIcons(Iterable<? extends WebAppIconInfo> values) {
            copyOnWrite();
            WebAppSpecifics.addAllIcons(instance, values);
            return this;
        }

        public WebAppSpecifics.Builder addIconAt(int index, WebAppIconInfo.Builder builderForValue) {
            copyOnWrite();
            WebAppSpecifics.addIcon(instance, index, builderForValue.build());
            return this;
        }

        public WebAppSpecifics.Builder addIconAt(int index, WebAppIconInfo value) {
            copyOnWrite();
            WebAppSpecifics.addIcon(instance, index, value);
            return this;
        }

        @Override
        public boolean hasName() { return instance.hasName(); }

        public WebAppSpecifics.Builder addIcon(WebAppIconInfo.Builder builderForValue) {
            copyOnWrite();
            WebAppSpecifics.addIcon(instance, builderForValue.build());
            return this;
        }

        public WebAppSpecifics.Builder addIcon(WebAppIconInfo value) {
            copyOnWrite();
            WebAppSpecifics.addIcon(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder clearIcons() {
            copyOnWrite();
            WebAppSpecifics.clearIcons(instance);
            return this;
        }

        @Override
        public String getName() { return instance.getName(); }

        public WebAppSpecifics.Builder clearName() {
            copyOnWrite();
            WebAppSpecifics.clearName(instance);
            return this;
        }

        public WebAppSpecifics.Builder clearDefaultName() {
            copyOnWrite();
            WebAppSpecifics.clearDefaultName(instance);
            return this;
        }

        public WebAppSpecifics.Builder clearManifestId() {
            copyOnWrite();
            WebAppSpecifics.clearManifestId(instance);
            return this;
        }

        public WebAppSpecifics.Builder clearAppId() {
            copyOnWrite();
            WebAppSpecifics.clearAppId(instance);
            return this;
        }

        @Override
        public ByteString getDefaultNameBytes() { return instance.getDefaultNameBytes(); }

        public WebAppSpecifics.Builder clearVersion() {
            copyOnWrite();
            WebAppSpecifics.clearVersion(instance);
            return this;
        }

        @Override
        public int getIconInfosCount() { return instance.getIconInfosCount(); }

        public WebAppSpecifics.Builder clearUserDisplayMode() {
            copyOnWrite();
            WebAppSpecifics.clearUserDisplayMode(instance);
            return this;
        }

        public WebAppSpecifics.Builder clearDisplayMode() {
            copyOnWrite();
            WebAppSpecifics.clearDisplayMode(instance);
            return this;
        }

        @Override
        public boolean hasManifestId() { return instance.hasManifestId(); }

        public WebAppSpecifics.Builder clearStartUrl() {
            copyOnWrite();
            WebAppSpecifics.clearStartUrl(instance);
            return this;
        }

        public WebAppSpecifics.Builder clearScope() {
            copyOnWrite();
            WebAppSpecifics.clearScope(instance);
            return this;
        }

        @Override
        public String getStartUrl() { return instance.getStartUrl(); }

        public WebAppSpecifics.Builder removeIcon(int index) {
            copyOnWrite();
            WebAppSpecifics.removeIcon(instance, index);
            return this;
        }

        public WebAppSpecifics.Builder setIcon(int index, WebAppIconInfo.Builder builderForValue) {
            copyOnWrite();
            WebAppSpecifics.setIcon(instance, index, builderForValue.build());
            return this;
        }

        public WebAppSpecifics.Builder setIcon(int index, WebAppIconInfo value) {
            copyOnWrite();
            WebAppSpecifics.setIcon(instance, index, value);
            return this;
        }

        @Override
        public UserDisplayMode getUserDisplayMode() { return instance.getUserDisplayMode(); }

        public WebAppSpecifics.Builder setName(String value) {
            copyOnWrite();
            WebAppSpecifics.setName(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setNameBytes(ByteString value) {
            copyOnWrite();
            WebAppSpecifics.setNameBytes(instance, value);
            return this;
        }

        @Override
        public int getVersion() { return instance.getVersion(); }

        @Override
        public String getAppId() { return instance.getAppId(); }

        @Override
        public ByteString getAppIdBytes() { return instance.getAppIdBytes(); }

        public WebAppSpecifics.Builder setDefaultName(String value) {
            copyOnWrite();
            WebAppSpecifics.setDefaultName(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setDefaultNameBytes(ByteString value) {
            copyOnWrite();
            WebAppSpecifics.setDefaultNameBytes(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setManifestId(String value) {
            copyOnWrite();
            WebAppSpecifics.setManifestId(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setManifestIdBytes(ByteString value) {
            copyOnWrite();
            WebAppSpecifics.setManifestIdBytes(instance, value);
            return this;
        }

        public WebAppSpecifics.Builder setAppId(String value) {
            copyOnWrite();
            WebAppSpecifics.setAppId(instance, value);
            return this;
        }
    }
}
