package org.chromium.components.metrics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SourceOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public enum AndroidActivityType implements Internal.EnumLite {
        TABBED(0),
        CUSTOM_TAB(1),
        TRUSTED_WEB_ACTIVITY(2),
        WEB_APP(3),
        WEB_APK(4),
        PRE_FIRST_TAB(5),
        AUTH_TAB(6);

        public static final Internal.EnumLiteMap<AndroidActivityType> internalValueMap = new Internal.EnumLiteMap<AndroidActivityType>() {
            @Override
            public AndroidActivityType findValueByNumber(int number) {
                return AndroidActivityType.forNumber(number);
            }
        };
        public static final int AUTH_TAB_VALUE = 6;
        public static final int CUSTOM_TAB_VALUE = 1;
        public static final int PRE_FIRST_TAB_VALUE = 5;
        public static final int TABBED_VALUE = 0;
        public static final int TRUSTED_WEB_ACTIVITY_VALUE = 2;
        public static final int WEB_APK_VALUE = 4;
        public static final int WEB_APP_VALUE = 3;
        public final int value;

        AndroidActivityType(int value) {
            this.value = value;
        }

        @Deprecated
        public static AndroidActivityType valueOf(int value) {
            return forNumber(value);
        }

        public static AndroidActivityType forNumber(int value) {
            switch (value) {
                case 0:
                    return TABBED;
                case 1:
                    return CUSTOM_TAB;
                case 2:
                    return TRUSTED_WEB_ACTIVITY;
                case 3:
                    return WEB_APP;
                case 4:
                    return WEB_APK;
                case 5:
                    return PRE_FIRST_TAB;
                case 6:
                    return AUTH_TAB;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AndroidActivityType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return AndroidActivityTypeVerifier.INSTANCE;
        }

        public static final class AndroidActivityTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new AndroidActivityTypeVerifier();

            public boolean isInRange(int number) {
                return AndroidActivityType.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

    public enum SameOriginStatus implements Internal.EnumLite {
        SAME_ORIGIN_STATUS_UNSET(0),
        SAME_ORIGIN(1),
        CROSS_ORIGIN(2);

        public static final Internal.EnumLiteMap<SameOriginStatus> internalValueMap = new Internal.EnumLiteMap<SameOriginStatus>() {
            @Override
            public SameOriginStatus findValueByNumber(int number) {
                return SameOriginStatus.forNumber(number);
            }
        };
        public static final int CROSS_ORIGIN_VALUE = 2;
        public static final int SAME_ORIGIN_STATUS_UNSET_VALUE = 0;
        public static final int SAME_ORIGIN_VALUE = 1;
        public final int value;

        SameOriginStatus(int value) {
            this.value = value;
        }

        @Deprecated
        public static SameOriginStatus valueOf(int value) {
            return forNumber(value);
        }

        public static SameOriginStatus forNumber(int value) {
            if (value == 0) {
                return SAME_ORIGIN_STATUS_UNSET;
            }
            if (value == 1) {
                return SAME_ORIGIN;
            }
            if (value != 2) {
                return null;
            }
            return CROSS_ORIGIN;
        }

        public static Internal.EnumLiteMap<SameOriginStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return SameOriginStatusVerifier.INSTANCE;
        }

        public static final class SameOriginStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SameOriginStatusVerifier();

            public boolean isInRange(int number) {
                return SameOriginStatus.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

    public static final class Source extends GeneratedMessageLite<Source, Source.Builder> implements SourceOrBuilder {
        public static final int ACTIVITY_TYPE_FIELD_NUMBER = 15;
        public static final int EXPIRY_FIELD_NUMBER = 11;
        public static final int FLAGGED_FIELD_NUMBER = 12;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LIFETIME_FIELD_NUMBER = 8;
        public static final int NAVIGATION_METADATA_FIELD_NUMBER = 14;
        public static final int PRIORITY_FIELD_NUMBER = 6;
        public static final int REDIRECT_URLS_FIELD_NUMBER = 13;
        public static final int REPORT_TIME_FIELD_NUMBER = 18;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int TOP_LEVEL_URL_FIELD_NUMBER = 16;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int URL_CHAIN_FIELD_NUMBER = 10;
        public static final int URL_FIELD_NUMBER = 17;
        public static final Source DEFAULT_INSTANCE;
        public static volatile Parser<Source> PARSER;
        public int activityType_;
        public int bitField0_;
        public long expiry_;
        public boolean flagged_;
        public long id_;
        public long lifetime_;
        public NavigationMetadata navigationMetadata_;
        public long priority_;
        public Internal.ProtobufList<UrlInfo> redirectUrls_ = GeneratedMessageLite.emptyProtobufList();
        public long reportTime_;
        public long timestamp_;
        public String topLevelUrl_ = "";
        public int type_;
        public Internal.ProtobufList<UrlInfo> urlChain_ = GeneratedMessageLite.emptyProtobufList();
        public String url_ = "";

        private void setId(long value) {
            this.bitField0_ |= 1;
            this.id_ = value;
        }

        private void clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0;
        }

        @Override
        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        public final void setType(SourceType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        private void clearType() {
            this.bitField0_ &= -3;
            this.type_ = 0;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public SourceType getType() {
            SourceType result = SourceType.forNumber(this.type_);
            return result == null ? SourceType.DEFAULT : result;
        }

        public final void setTimestamp(long value) {
            this.bitField0_ |= 8;
            this.timestamp_ = value;
        }

        public final void clearTimestamp() {
            this.bitField0_ &= -9;
            this.timestamp_ = 0;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        public final void setPriority(long value) {
            this.bitField0_ |= 2048;
            this.priority_ = value;
        }

        public final void clearPriority() {
            this.bitField0_ &= -2049;
            this.priority_ = 0;
        }

        @Override
        public boolean hasPriority() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public long getPriority() {
            return this.priority_;
        }

        public final void setLifetime(long value) {
            this.bitField0_ |= 32;
            this.lifetime_ = value;
        }

        public final void clearLifetime() {
            this.bitField0_ &= -33;
            this.lifetime_ = 0;
        }

        @Override
        public boolean hasLifetime() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public long getLifetime() {
            return this.lifetime_;
        }

        public final void setExpiry(long value) {
            this.bitField0_ |= 16;
            this.expiry_ = value;
        }

        public final void clearExpiry() {
            this.bitField0_ &= -17;
            this.expiry_ = 0;
        }

        @Override
        public boolean hasExpiry() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public long getExpiry() {
            return this.expiry_;
        }

        // Replaces a shared immutable list with a mutable copy before the first change.
        public final void ensureUrlChainIsMutable() {
            Internal.ProtobufList<UrlInfo> tmp = this.urlChain_;
            if (!tmp.isModifiable()) {
                this.urlChain_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void addUrlChain(UrlInfo value) {
            value.getClass();
            ensureUrlChainIsMutable();
            this.urlChain_.add(value);
        }

        public final void addUrlChain(int index, UrlInfo value) {
            value.getClass();
            ensureUrlChainIsMutable();
            this.urlChain_.add(index, value);
        }

        public final void addAllUrlChain(Iterable<? extends UrlInfo> values) {
            ensureUrlChainIsMutable();
            AbstractMessageLite.addAll(values, this.urlChain_);
        }

        public final void setUrlChain(int index, UrlInfo value) {
            value.getClass();
            ensureUrlChainIsMutable();
            this.urlChain_.set(index, value);
        }

        public final void removeUrlChain(int index) {
            ensureUrlChainIsMutable();
            this.urlChain_.remove(index);
        }

        public final void clearUrlChain() {
            this.urlChain_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public List<UrlInfo> getUrlChainList() {
            return this.urlChain_;
        }

        public List<? extends UrlInfoOrBuilder> getUrlChainOrBuilderList() {
            return this.urlChain_;
        }

        @Override
        public int getUrlChainCount() {
            return this.urlChain_.size();
        }

        @Override
        public UrlInfo getUrlChain(int index) {
            return this.urlChain_.get(index);
        }

        public UrlInfoOrBuilder getUrlChainOrBuilder(int index) {
            return this.urlChain_.get(index);
        }

        public final void setReportTime(long value) {
            this.bitField0_ |= 4;
            this.reportTime_ = value;
        }

        private void clearReportTime() {
            this.bitField0_ &= -5;
            this.reportTime_ = 0;
        }

        @Override
        public boolean hasReportTime() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public long getReportTime() {
            return this.reportTime_;
        }

        // Replaces a shared immutable list with a mutable copy before the first change.
        public final void ensureRedirectUrlsIsMutable() {
            Internal.ProtobufList<UrlInfo> tmp = this.redirectUrls_;
            if (!tmp.isModifiable()) {
                this.redirectUrls_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void addRedirectUrl(UrlInfo value) {
            value.getClass();
            ensureRedirectUrlsIsMutable();
            this.redirectUrls_.add(value);
        }

        public final void addRedirectUrl(int index, UrlInfo value) {
            value.getClass();
            ensureRedirectUrlsIsMutable();
            this.redirectUrls_.add(index, value);
        }

        public final void addAllRedirectUrls(Iterable<? extends UrlInfo> values) {
            ensureRedirectUrlsIsMutable();
            AbstractMessageLite.addAll(values, this.redirectUrls_);
        }

        public final void setRedirectUrl(int index, UrlInfo value) {
            value.getClass();
            ensureRedirectUrlsIsMutable();
            this.redirectUrls_.set(index, value);
        }

        public final void removeRedirectUrl(int index) {
            ensureRedirectUrlsIsMutable();
            this.redirectUrls_.remove(index);
        }

        public final void clearRedirectUrls() {
            this.redirectUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public List<UrlInfo> getRedirectUrlsList() {
            return this.redirectUrls_;
        }

        public List<? extends UrlInfoOrBuilder> getRedirectUrlsOrBuilderList() {
            return this.redirectUrls_;
        }

        @Override
        public int getRedirectUrlCount() {
            return this.redirectUrls_.size();
        }

        @Override
        public UrlInfo getRedirectUrl(int index) {
            return this.redirectUrls_.get(index);
        }

        public UrlInfoOrBuilder getRedirectUrlOrBuilder(int index) {
            return this.redirectUrls_.get(index);
        }

        public final void setNavigationMetadata(NavigationMetadata value) {
            value.getClass();
            this.navigationMetadata_ = value;
            this.bitField0_ |= 128;
        }

        public final void mergeNavigationMetadata(NavigationMetadata value) {
            value.getClass();
            NavigationMetadata navigationMetadata = this.navigationMetadata_;
            if (navigationMetadata == null || navigationMetadata == NavigationMetadata.getDefaultInstance()) {
                this.navigationMetadata_ = value;
            } else {
                this.navigationMetadata_ = ((NavigationMetadata.Builder) ((GeneratedMessageLite.Builder) NavigationMetadata.newBuilder(this.navigationMetadata_)).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 128;
        }

        public final void clearNavigationMetadata() {
            this.navigationMetadata_ = null;
            this.bitField0_ &= -129;
        }

        @Override
        public boolean hasNavigationMetadata() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public NavigationMetadata getNavigationMetadata() {
            NavigationMetadata navigationMetadata = this.navigationMetadata_;
            return navigationMetadata == null ? NavigationMetadata.getDefaultInstance() : navigationMetadata;
        }

        public final void setFlagged(boolean value) {
            this.bitField0_ |= 64;
            this.flagged_ = value;
        }

        public final void clearFlagged() {
            this.bitField0_ &= -65;
            this.flagged_ = false;
        }

        @Override
        public boolean hasFlagged() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean isFlagged() {
            return this.flagged_;
        }

        public final void setActivityType(AndroidActivityType value) {
            this.activityType_ = value.getNumber();
            this.bitField0_ |= 1024;
        }

        public final void clearActivityType() {
            this.bitField0_ &= -1025;
            this.activityType_ = 0;
        }

        @Override
        public boolean hasActivityType() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public AndroidActivityType getActivityType() {
            AndroidActivityType result = AndroidActivityType.forNumber(this.activityType_);
            return result == null ? AndroidActivityType.TABBED : result;
        }

        public final void setTopLevelUrl(String value) {
            value.getClass();
            this.bitField0_ |= 512;
            this.topLevelUrl_ = value;
        }

        public final void clearTopLevelUrl() {
            this.bitField0_ &= -513;
            this.topLevelUrl_ = getDefaultInstance().getTopLevelUrl();
        }

        @Override
        @Deprecated
        public boolean hasTopLevelUrl() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        @Deprecated
        public String getTopLevelUrl() {
            return this.topLevelUrl_;
        }

        @Override
        @Deprecated
        public ByteString getTopLevelUrlBytes() {
            return ByteString.copyFromUtf8(this.topLevelUrl_);
        }

        public final void setUrl(String value) {
            value.getClass();
            this.bitField0_ |= 256;
            this.url_ = value;
        }

        public final void clearUrl() {
            this.bitField0_ &= -257;
            this.url_ = getDefaultInstance().getUrl();
        }

        @Override
        @Deprecated
        public boolean hasUrl() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        @Deprecated
        public String getUrl() {
            return this.url_;
        }

        @Override
        @Deprecated
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        public final void setTopLevelUrlBytes(ByteString value) {
            this.topLevelUrl_ = value.toStringUtf8();
            this.bitField0_ |= 512;
        }

        public final void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 256;
        }

        public static Source parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Source parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Source parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Source parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Source parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Source parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Source parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Source parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Source parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Source parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Source parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Source parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Source prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Source();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u0012\u000e\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u180c\u0001\u0003\u1002\u0003\u0006\u1002\u000b\u0008\u1002\u0005\n\u001b\u000b\u1002\u0004\u000c\u1007\u0006\r\u001b\u000e\u1009\u0007\u000f\u180c\n\u0010\u1008\u0009\u0011\u1008\u0008\u0012\u1002\u0002", new Object[]{"bitField0_", "id_", "type_", SourceType.getVerifier(), "timestamp_", "priority_", "lifetime_", "urlChain_", UrlInfo.class, "expiry_", "flagged_", "redirectUrls_", UrlInfo.class, "navigationMetadata_", "activityType_", AndroidActivityType.getVerifier(), "topLevelUrl_", "url_", "reportTime_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Source> parser = PARSER;
                    if (parser == null) {
                        synchronized (Source.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Source defaultInstance = new Source();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Source.class, defaultInstance);
        }

        public static Source getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Source> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Source, Builder> implements SourceOrBuilder {
            public Builder() {
                super(Source.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasId() {
                return this.instance.hasId();
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override
            public SourceType getType() {
                return this.instance.getType();
            }

            public Builder setType(SourceType value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                this.instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                this.instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasPriority() {
                return this.instance.hasPriority();
            }

            @Override
            public long getPriority() {
                return this.instance.getPriority();
            }

            public Builder setPriority(long value) {
                copyOnWrite();
                this.instance.setPriority(value);
                return this;
            }

            public Builder clearPriority() {
                copyOnWrite();
                this.instance.clearPriority();
                return this;
            }

            @Override
            public boolean hasLifetime() {
                return this.instance.hasLifetime();
            }

            @Override
            public long getLifetime() {
                return this.instance.getLifetime();
            }

            public Builder setLifetime(long value) {
                copyOnWrite();
                this.instance.setLifetime(value);
                return this;
            }

            public Builder clearLifetime() {
                copyOnWrite();
                this.instance.clearLifetime();
                return this;
            }

            @Override
            public boolean hasExpiry() {
                return this.instance.hasExpiry();
            }

            @Override
            public long getExpiry() {
                return this.instance.getExpiry();
            }

            public Builder setExpiry(long value) {
                copyOnWrite();
                this.instance.setExpiry(value);
                return this;
            }

            public Builder clearExpiry() {
                copyOnWrite();
                this.instance.clearExpiry();
                return this;
            }

            @Override
            public List<UrlInfo> getUrlChainList() {
                return Collections.unmodifiableList(this.instance.getUrlChainList());
            }

            @Override
            public int getUrlChainCount() {
                return this.instance.getUrlChainCount();
            }

            @Override
            public UrlInfo getUrlChain(int index) {
                return this.instance.getUrlChain(index);
            }

            public Builder setUrlChain(int index, UrlInfo value) {
                copyOnWrite();
                this.instance.setUrlChain(index, value);
                return this;
            }

            public Builder setUrlChain(int index, UrlInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setUrlChain(index, builderForValue.build());
                return this;
            }

            public Builder addUrlChain(UrlInfo value) {
                copyOnWrite();
                this.instance.addUrlChain(value);
                return this;
            }

            public Builder addUrlChain(int index, UrlInfo value) {
                copyOnWrite();
                this.instance.addUrlChain(index, value);
                return this;
            }

            public Builder addUrlChain(UrlInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addUrlChain(builderForValue.build());
                return this;
            }

            public Builder addUrlChain(int index, UrlInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addUrlChain(index, builderForValue.build());
                return this;
            }

            public Builder addAllUrlChain(Iterable<? extends UrlInfo> values) {
                copyOnWrite();
                this.instance.addAllUrlChain(values);
                return this;
            }

            public Builder clearUrlChain() {
                copyOnWrite();
                this.instance.clearUrlChain();
                return this;
            }

            public Builder removeUrlChain(int index) {
                copyOnWrite();
                this.instance.removeUrlChain(index);
                return this;
            }

            @Override
            public boolean hasReportTime() {
                return this.instance.hasReportTime();
            }

            @Override
            public long getReportTime() {
                return this.instance.getReportTime();
            }

            public Builder setReportTime(long value) {
                copyOnWrite();
                this.instance.setReportTime(value);
                return this;
            }

            public Builder clearReportTime() {
                copyOnWrite();
                this.instance.clearReportTime();
                return this;
            }

            @Override
            public List<UrlInfo> getRedirectUrlsList() {
                return Collections.unmodifiableList(this.instance.getRedirectUrlsList());
            }

            @Override
            public int getRedirectUrlCount() {
                return this.instance.getRedirectUrlCount();
            }

            @Override
            public UrlInfo getRedirectUrl(int index) {
                return this.instance.getRedirectUrl(index);
            }

            public Builder setRedirectUrl(int index, UrlInfo value) {
                copyOnWrite();
                this.instance.setRedirectUrl(index, value);
                return this;
            }

            public Builder setRedirectUrl(int index, UrlInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setRedirectUrl(index, builderForValue.build());
                return this;
            }

            public Builder addRedirectUrl(UrlInfo value) {
                copyOnWrite();
                this.instance.addRedirectUrl(value);
                return this;
            }

            public Builder addRedirectUrl(int index, UrlInfo value) {
                copyOnWrite();
                this.instance.addRedirectUrl(index, value);
                return this;
            }

            public Builder addRedirectUrl(UrlInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addRedirectUrl(builderForValue.build());
                return this;
            }

            public Builder addRedirectUrl(int index, UrlInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.addRedirectUrl(index, builderForValue.build());
                return this;
            }

            public Builder addAllRedirectUrls(Iterable<? extends UrlInfo> values) {
                copyOnWrite();
                this.instance.addAllRedirectUrls(values);
                return this;
            }

            public Builder clearRedirectUrls() {
                copyOnWrite();
                this.instance.clearRedirectUrls();
                return this;
            }

            public Builder removeRedirectUrl(int index) {
                copyOnWrite();
                this.instance.removeRedirectUrl(index);
                return this;
            }

            @Override
            public boolean hasNavigationMetadata() {
                return this.instance.hasNavigationMetadata();
            }

            @Override
            public NavigationMetadata getNavigationMetadata() {
                return this.instance.getNavigationMetadata();
            }

            public Builder setNavigationMetadata(NavigationMetadata value) {
                copyOnWrite();
                this.instance.setNavigationMetadata(value);
                return this;
            }

            public Builder setNavigationMetadata(NavigationMetadata.Builder builderForValue) {
                copyOnWrite();
                this.instance.setNavigationMetadata(builderForValue.build());
                return this;
            }

            public Builder mergeNavigationMetadata(NavigationMetadata value) {
                copyOnWrite();
                this.instance.mergeNavigationMetadata(value);
                return this;
            }

            public Builder clearNavigationMetadata() {
                copyOnWrite();
                this.instance.clearNavigationMetadata();
                return this;
            }

            @Override
            public boolean hasFlagged() {
                return this.instance.hasFlagged();
            }

            @Override
            public boolean isFlagged() {
                return this.instance.isFlagged();
            }

            public Builder setFlagged(boolean value) {
                copyOnWrite();
                this.instance.setFlagged(value);
                return this;
            }

            public Builder clearFlagged() {
                copyOnWrite();
                this.instance.clearFlagged();
                return this;
            }

            @Override
            public boolean hasActivityType() {
                return this.instance.hasActivityType();
            }

            @Override
            public AndroidActivityType getActivityType() {
                return this.instance.getActivityType();
            }

            public Builder setActivityType(AndroidActivityType value) {
                copyOnWrite();
                this.instance.setActivityType(value);
                return this;
            }

            public Builder clearActivityType() {
                copyOnWrite();
                this.instance.clearActivityType();
                return this;
            }

            @Override
            @Deprecated
            public boolean hasTopLevelUrl() {
                return this.instance.hasTopLevelUrl();
            }

            @Override
            @Deprecated
            public String getTopLevelUrl() {
                return this.instance.getTopLevelUrl();
            }

            @Override
            @Deprecated
            public ByteString getTopLevelUrlBytes() {
                return this.instance.getTopLevelUrlBytes();
            }

            @Deprecated
            public Builder setTopLevelUrl(String value) {
                copyOnWrite();
                this.instance.setTopLevelUrl(value);
                return this;
            }

            @Deprecated
            public Builder clearTopLevelUrl() {
                copyOnWrite();
                this.instance.clearTopLevelUrl();
                return this;
            }

            @Deprecated
            public Builder setTopLevelUrlBytes(ByteString value) {
                copyOnWrite();
                this.instance.setTopLevelUrlBytes(value);
                return this;
            }

            @Override
            @Deprecated
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override
            @Deprecated
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override
            @Deprecated
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            @Deprecated
            public Builder setUrl(String value) {
                copyOnWrite();
                this.instance.setUrl(value);
                return this;
            }

            @Deprecated
            public Builder clearUrl() {
                copyOnWrite();
                this.instance.clearUrl();
                return this;
            }

            @Deprecated
            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                this.instance.setUrlBytes(value);
                return this;
            }
        }
    }

    public static final class NavigationMetadata extends GeneratedMessageLite<NavigationMetadata, NavigationMetadata.Builder> implements NavigationMetadataOrBuilder {
        public static final NavigationMetadata DEFAULT_INSTANCE;
        public static final int FROM_REDIRECT_FIELD_NUMBER = 3;
        public static volatile Parser<NavigationMetadata> PARSER = null;
        public static final int SAME_SITE_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 1;
        public int bitField0_;
        public boolean fromRedirect_;
        public boolean sameSite_;
        public int status_;

        public final void setStatus(SameOriginStatus value) {
            this.status_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        public final void clearStatus() {
            this.bitField0_ &= -2;
            this.status_ = 0;
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public SameOriginStatus getStatus() {
            SameOriginStatus result = SameOriginStatus.forNumber(this.status_);
            return result == null ? SameOriginStatus.SAME_ORIGIN_STATUS_UNSET : result;
        }

        public final void setSameSite(boolean value) {
            this.bitField0_ |= 2;
            this.sameSite_ = value;
        }

        public final void clearSameSite() {
            this.bitField0_ &= -3;
            this.sameSite_ = false;
        }

        @Override
        public boolean hasSameSite() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean isSameSite() {
            return this.sameSite_;
        }

        public final void setFromRedirect(boolean value) {
            this.bitField0_ |= 4;
            this.fromRedirect_ = value;
        }

        public final void clearFromRedirect() {
            this.bitField0_ &= -5;
            this.fromRedirect_ = false;
        }

        @Override
        public boolean hasFromRedirect() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean isFromRedirect() {
            return this.fromRedirect_;
        }

        public static NavigationMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigationMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigationMetadata parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigationMetadata parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigationMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NavigationMetadata prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NavigationMetadata();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1007\u0001\u0003\u1007\u0002", new Object[]{"bitField0_", "status_", SameOriginStatus.getVerifier(), "sameSite_", "fromRedirect_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NavigationMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (NavigationMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            NavigationMetadata defaultInstance = new NavigationMetadata();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(NavigationMetadata.class, defaultInstance);
        }

        public static NavigationMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NavigationMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NavigationMetadata, Builder> implements NavigationMetadataOrBuilder {
            public Builder() {
                super(NavigationMetadata.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasStatus() {
                return this.instance.hasStatus();
            }

            @Override
            public SameOriginStatus getStatus() {
                return this.instance.getStatus();
            }

            public Builder setStatus(SameOriginStatus value) {
                copyOnWrite();
                this.instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                this.instance.clearStatus();
                return this;
            }

            @Override
            public boolean hasSameSite() {
                return this.instance.hasSameSite();
            }

            @Override
            public boolean isSameSite() {
                return this.instance.isSameSite();
            }

            public Builder setSameSite(boolean value) {
                copyOnWrite();
                this.instance.setSameSite(value);
                return this;
            }

            public Builder clearSameSite() {
                copyOnWrite();
                this.instance.clearSameSite();
                return this;
            }

            @Override
            public boolean hasFromRedirect() {
                return this.instance.hasFromRedirect();
            }

            @Override
            public boolean isFromRedirect() {
                return this.instance.isFromRedirect();
            }

            public Builder setFromRedirect(boolean value) {
                copyOnWrite();
                this.instance.setFromRedirect(value);
                return this;
            }

            public Builder clearFromRedirect() {
                copyOnWrite();
                this.instance.clearFromRedirect();
                return this;
            }
        }
    }

    public static final class UrlInfo extends GeneratedMessageLite<UrlInfo, UrlInfo.Builder> implements UrlInfoOrBuilder {
        public static final UrlInfo DEFAULT_INSTANCE;
        public static volatile Parser<UrlInfo> PARSER = null;
        public static final int SCHEME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 1;
        public int bitField0_;
        public int schemeValue_;
        public String url_ = "";

        private void clearUrl() {
            this.bitField0_ &= -2;
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrl(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.url_ = value;
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getUrl() {
            return this.url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public final void setSchemeValue(int value) {
            this.bitField0_ |= 2;
            this.schemeValue_ = value;
        }

        public final void clearSchemeValue() {
            this.bitField0_ &= -3;
            this.schemeValue_ = 0;
        }

        @Override
        public boolean hasSchemeValue() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int getSchemeValue() {
            return this.schemeValue_;
        }

        public static UrlInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UrlInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UrlInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UrlInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UrlInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UrlInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UrlInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UrlInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UrlInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UrlInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UrlInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UrlInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UrlInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UrlInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "url_", "schemeValue_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UrlInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (UrlInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            UrlInfo defaultInstance = new UrlInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UrlInfo.class, defaultInstance);
        }

        public static UrlInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UrlInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UrlInfo, Builder> implements UrlInfoOrBuilder {
            public Builder() {
                super(UrlInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                this.instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                this.instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                this.instance.setUrlBytes(value);
                return this;
            }

            @Override
            public boolean hasSchemeValue() {
                return this.instance.hasSchemeValue();
            }

            @Override
            public int getSchemeValue() {
                return this.instance.getSchemeValue();
            }

            public Builder setSchemeValue(int value) {
                copyOnWrite();
                this.instance.setSchemeValue(value);
                return this;
            }

            public Builder clearSchemeValue() {
                copyOnWrite();
                this.instance.clearSchemeValue();
                return this;
            }
        }
    }

    public interface NavigationMetadataOrBuilder extends MessageLiteOrBuilder {
        SameOriginStatus getStatus();

        boolean hasFromRedirect();

        boolean hasSameSite();

        boolean hasStatus();

        boolean isFromRedirect();

        boolean isSameSite();
    }

    public interface UrlInfoOrBuilder extends MessageLiteOrBuilder {
        int getSchemeValue();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasSchemeValue();

        boolean hasUrl();
    }

    public enum UrlScheme implements Internal.EnumLite {
        URL_SCHEME_UNSUPPORTED(0),
        HTTP(1),
        HTTPS(2),
        FTP(3),
        ABOUT(4),
        CHROME(5),
        CHROME_EXTENSION(6),
        APP(7);

        public static final Internal.EnumLiteMap<UrlScheme> internalValueMap = new Internal.EnumLiteMap<UrlScheme>() {
            @Override
            public UrlScheme findValueByNumber(int number) {
                return UrlScheme.forNumber(number);
            }
        };
        public static final int ABOUT_VALUE = 4;
        public static final int APP_VALUE = 7;
        public static final int CHROME_EXTENSION_VALUE = 6;
        public static final int CHROME_VALUE = 5;
        public static final int FTP_VALUE = 3;
        public static final int HTTPS_VALUE = 2;
        public static final int HTTP_VALUE = 1;
        public static final int URL_SCHEME_UNSUPPORTED_VALUE = 0;
        public final int value;

        UrlScheme(int value) {
            this.value = value;
        }

        @Deprecated
        public static UrlScheme valueOf(int value) {
            return forNumber(value);
        }

        public static UrlScheme forNumber(int value) {
            switch (value) {
                case 0:
                    return URL_SCHEME_UNSUPPORTED;
                case 1:
                    return HTTP;
                case 2:
                    return HTTPS;
                case 3:
                    return FTP;
                case 4:
                    return ABOUT;
                case 5:
                    return CHROME;
                case 6:
                    return CHROME_EXTENSION;
                case 7:
                    return APP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<UrlScheme> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return UrlSchemeVerifier.INSTANCE;
        }

        public static final class UrlSchemeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new UrlSchemeVerifier();

            public boolean isInRange(int number) {
                return UrlScheme.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }

    public interface SourceOrBuilder extends MessageLiteOrBuilder {
        AndroidActivityType getActivityType();

        @Deprecated
        ByteString getTopLevelUrlBytes();

        NavigationMetadata getNavigationMetadata();

        long getExpiry();

        boolean hasFlagged();

        long getTimestamp();

        @Deprecated
        ByteString getUrlBytes();

        UrlInfo getRedirectUrl(int index);

        long getReportTime();

        boolean hasLifetime();

        boolean hasType();

        boolean hasPriority();

        boolean hasId();

        @Deprecated
        boolean hasTopLevelUrl();

        boolean isFlagged();

        long getLifetime();

        boolean hasExpiry();

        SourceType getType();

        @Deprecated
        String getTopLevelUrl();

        boolean hasTimestamp();

        boolean hasNavigationMetadata();

        long getPriority();

        @Deprecated
        boolean hasUrl();

        long getId();

        List<UrlInfo> getRedirectUrlsList();

        boolean hasReportTime();

        boolean hasActivityType();

        int getRedirectUrlCount();

        UrlInfo getUrlChain(int index);

        @Deprecated
        String getUrl();

        List<UrlInfo> getUrlChainList();

        int getUrlChainCount();
    }

    public enum SourceType implements Internal.EnumLite {
        DEFAULT(0),
        NAVIGATION_ID(1),
        APP_ID(2),
        HISTORY_ID(3),
        WEBAPK_ID(4),
        PAYMENT_APP_ID(5),
        DESKTOP_WEB_APP_ID(6),
        WORKER_ID(7),
        NO_URL_ID(8),
        REDIRECT_ID(9),
        WEB_IDENTITY_ID(10),
        CHROMEOS_WEBSITE_ID(11),
        EXTENSION_ID(12),
        NOTIFICATION_ID(13),
        CDM_ID(14);

        public static final int APP_ID_VALUE = 2;
        public static final int CDM_ID_VALUE = 14;
        public static final int CHROMEOS_WEBSITE_ID_VALUE = 11;
        public static final int DEFAULT_VALUE = 0;
        public static final int DESKTOP_WEB_APP_ID_VALUE = 6;
        public static final int EXTENSION_ID_VALUE = 12;
        public static final int HISTORY_ID_VALUE = 3;
        public static final int NAVIGATION_ID_VALUE = 1;
        public static final int NOTIFICATION_ID_VALUE = 13;
        public static final int NO_URL_ID_VALUE = 8;
        public static final int PAYMENT_APP_ID_VALUE = 5;
        public static final int REDIRECT_ID_VALUE = 9;
        public static final int WEBAPK_ID_VALUE = 4;
        public static final int WEB_IDENTITY_ID_VALUE = 10;
        public static final int WORKER_ID_VALUE = 7;
        public static final Internal.EnumLiteMap<SourceType> internalValueMap = new Internal.EnumLiteMap<SourceType>() {
            @Override
            public SourceType findValueByNumber(int number) {
                return SourceType.forNumber(number);
            }
        };
        public final int value;

        SourceType(int value) {
            this.value = value;
        }

        @Deprecated
        public static SourceType valueOf(int value) {
            return forNumber(value);
        }

        public static SourceType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return NAVIGATION_ID;
                case 2:
                    return APP_ID;
                case 3:
                    return HISTORY_ID;
                case 4:
                    return WEBAPK_ID;
                case 5:
                    return PAYMENT_APP_ID;
                case 6:
                    return DESKTOP_WEB_APP_ID;
                case 7:
                    return WORKER_ID;
                case 8:
                    return NO_URL_ID;
                case 9:
                    return REDIRECT_ID;
                case 10:
                    return WEB_IDENTITY_ID;
                case 11:
                    return CHROMEOS_WEBSITE_ID;
                case 12:
                    return EXTENSION_ID;
                case 13:
                    return NOTIFICATION_ID;
                case 14:
                    return CDM_ID;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SourceType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier getVerifier() {
            return SourceTypeVerifier.INSTANCE;
        }

        public static final class SourceTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SourceTypeVerifier();

            public boolean isInRange(int number) {
                return SourceType.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return this.value;
        }
    }
}
