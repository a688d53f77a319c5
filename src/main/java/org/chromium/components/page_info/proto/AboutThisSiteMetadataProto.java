package org.chromium.components.page_info.proto;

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

public final class AboutThisSiteMetadataProto {
    public interface AboutThisSiteMetadataOrBuilder extends MessageLiteOrBuilder {
        boolean hasSiteInfo();

        SiteInfo getSiteInfo();
    }

    public interface SiteInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasSiteFirstSeen();

        boolean hasSiteDescription();

        boolean hasMoreAbout();

        SiteDescription getDescription();

        MoreAbout getMoreAbout();

        SiteFirstSeen getSiteFirstSeen();
    }

    public interface MoreAboutOrBuilder extends MessageLiteOrBuilder {
        ByteString getUrlBytes();

        boolean hasUrl();

        String getUrl();
    }

    public interface HyperlinkOrBuilder extends MessageLiteOrBuilder {
        String getName();

        ByteString getUrlBytes();

        boolean hasUrl();

        String getUrl();

        boolean hasName();

        ByteString getNameBytes();
    }

    public interface SiteDescriptionOrBuilder extends MessageLiteOrBuilder {
        boolean hasAlternateName();

        Hyperlink getLink();

        ByteString getDescriptionBytes();

        boolean hasDescription();

        boolean hasLink();

        boolean hasDetail();

        ByteString getNameBytes();

        ByteString getDetailBytes();

        boolean hasName();

        String getDescription();

        String getName();

        ByteString getAlternateNameBytes();

        String getDetail();

        String getAlternateName();
    }

    public interface SiteFirstSeenOrBuilder extends MessageLiteOrBuilder {
        DurationUnit getUnit();

        DurationPrecision getPrecision();

        boolean hasPrecision();

        boolean hasUnit();

        int getCount();

        boolean hasCount();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class AboutThisSiteMetadata extends GeneratedMessageLite<AboutThisSiteMetadata, AboutThisSiteMetadata.Builder> implements AboutThisSiteMetadataOrBuilder {
        public int bitField0_;
        public static final int SITE_INFO_FIELD_NUMBER = 1;
        public SiteInfo siteInfo_;
        @Override
        public boolean hasSiteInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public SiteInfo getSiteInfo() {
            return siteInfo_ == null ? SiteInfo.getDefaultInstance() : siteInfo_;
        }
        public final void setSiteInfo(SiteInfo value) {
            value.getClass();
            siteInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        public final void mergeSiteInfo(SiteInfo value) {
            value.getClass();
            if(siteInfo_ != null && siteInfo_ != SiteInfo.getDefaultInstance()) {
                siteInfo_ = SiteInfo.newBuilder(siteInfo_).mergeFrom(value).buildPartial();
            }
            else {
                siteInfo_ = value;
            }

            bitField0_ |= 0x00000001;
        }
        public final void clearSiteInfo() {
            siteInfo_ = null;
            bitField0_ &= ~0x00000001;
        }

        public static AboutThisSiteMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AboutThisSiteMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AboutThisSiteMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AboutThisSiteMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AboutThisSiteMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AboutThisSiteMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AboutThisSiteMetadata parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AboutThisSiteMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AboutThisSiteMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AboutThisSiteMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AboutThisSiteMetadata parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AboutThisSiteMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AboutThisSiteMetadata prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AboutThisSiteMetadata, Builder> implements AboutThisSiteMetadataOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasSiteInfo() {
                return super.instance.hasSiteInfo();
            }
            @Override
            public SiteInfo getSiteInfo() {
                return super.instance.getSiteInfo();
            }
            public Builder setSiteInfo(AboutThisSiteMetadataProto.SiteInfo value) {
                this.copyOnWrite();
                super.instance.setSiteInfo(value);
                return this;
            }
            public Builder setSiteInfo(AboutThisSiteMetadataProto.SiteInfo.Builder builderForValue) {
                this.copyOnWrite();
                super.instance.setSiteInfo(builderForValue.build());
                return this;
            }
            public Builder mergeSiteInfo(AboutThisSiteMetadataProto.SiteInfo value) {
                this.copyOnWrite();
                super.instance.mergeSiteInfo(value);
                return this;
            }
            public Builder clearSiteInfo() {
                this.copyOnWrite();
                super.instance.clearSiteInfo();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AboutThisSiteMetadata();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "siteInfo_"};String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AboutThisSiteMetadata> parser = PARSER;
                    if(parser == null) {
                        synchronized(AboutThisSiteMetadata.class) {
                            parser = PARSER;
                            if(parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AboutThisSiteMetadata>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static AboutThisSiteMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static final AboutThisSiteMetadata DEFAULT_INSTANCE = new AboutThisSiteMetadata();
        static {
            GeneratedMessageLite.registerDefaultInstance(AboutThisSiteMetadata.class, DEFAULT_INSTANCE);
        }

        public static Parser<AboutThisSiteMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<AboutThisSiteMetadata> PARSER;
    }

    public static final class SiteInfo extends GeneratedMessageLite<SiteInfo, SiteInfo.Builder> implements SiteInfoOrBuilder {
        public int bitField0_;
        public static final int SITE_FIRST_SEEN_FIELD_NUMBER = 1;
        public SiteFirstSeen siteFirstSeen_;
        @Override
        public boolean hasSiteFirstSeen() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public SiteFirstSeen getSiteFirstSeen() {
            return siteFirstSeen_ == null ? SiteFirstSeen.getDefaultInstance() : siteFirstSeen_;
        }
        public final void setSiteFirstSeen(SiteFirstSeen value) {
            value.getClass();
            siteFirstSeen_ = value;
            bitField0_ |= 0x00000001;
        }
        public final void mergeSiteFirstSeen(SiteFirstSeen value) {
            value.getClass();
            if(siteFirstSeen_ != null && siteFirstSeen_ != SiteFirstSeen.getDefaultInstance()) {
                siteFirstSeen_ = SiteFirstSeen.newBuilder(siteFirstSeen_).mergeFrom(value).buildPartial();
            }
            else {
                siteFirstSeen_ = value;
            }

            bitField0_ |= 0x00000001;
        }
        public final void clearSiteFirstSeen() {
            siteFirstSeen_ = null;
            bitField0_ &= ~0x00000001;
        }

        public static final int SITE_DESCRIPTION_FIELD_NUMBER = 2;
        public SiteDescription siteDescription_;
        @Override
        public boolean hasSiteDescription() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public SiteDescription getDescription() {
            return siteDescription_ == null ? SiteDescription.getDefaultInstance() : siteDescription_;
        }
        public final void setSiteDescription(SiteDescription value) {
            value.getClass();
            siteDescription_ = value;
            bitField0_ |= 0x00000002;
        }
        public final void mergeSiteDescription(SiteDescription value) {
            value.getClass();
            if(siteDescription_ != null && siteDescription_ != SiteDescription.getDefaultInstance()) {
                siteDescription_ = SiteDescription.newBuilder(siteDescription_).mergeFrom(value).buildPartial();
            }
            else {
                siteDescription_ = value;
            }

            bitField0_ |= 0x00000002;
        }
        private void clearSiteDescription() {
            siteDescription_ = null;
            bitField0_ &= ~0x00000002;
        }

        public static final int MORE_ABOUT_FIELD_NUMBER = 3;
        public MoreAbout moreAbout_;
        @Override
        public boolean hasMoreAbout() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public MoreAbout getMoreAbout() {
            return moreAbout_ == null ? MoreAbout.getDefaultInstance() : moreAbout_;
        }
        public final void setMoreAbout(MoreAbout value) {
            value.getClass();
            moreAbout_ = value;
            bitField0_ |= 0x00000004;
        }
        public final void mergeMoreAbout(MoreAbout value) {
            value.getClass();
            if(moreAbout_ != null && moreAbout_ != MoreAbout.getDefaultInstance()) {
                moreAbout_ = MoreAbout.newBuilder(moreAbout_).mergeFrom(value).buildPartial();
            }
            else {
                moreAbout_ = value;
            }

            bitField0_ |= 0x00000004;
        }
        public final void clearMoreAbout() {
            moreAbout_ = null;
            bitField0_ &= ~0x00000004;
        }

        public static SiteInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SiteInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SiteInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SiteInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SiteInfo, Builder> implements SiteInfoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasSiteFirstSeen() {
                return super.instance.hasSiteFirstSeen();
            }
            @Override
            public SiteFirstSeen getSiteFirstSeen() {
                return super.instance.getSiteFirstSeen();
            }
            public Builder setSiteFirstSeen(AboutThisSiteMetadataProto.SiteFirstSeen value) {
                this.copyOnWrite();
                super.instance.setSiteFirstSeen(value);
                return this;
            }
            public Builder setSiteFirstSeen(AboutThisSiteMetadataProto.SiteFirstSeen.Builder builderForValue) {
                this.copyOnWrite();
                super.instance.setSiteFirstSeen(builderForValue.build());
                return this;
            }
            public Builder mergeSiteFirstSeen(AboutThisSiteMetadataProto.SiteFirstSeen value) {
                this.copyOnWrite();
                super.instance.mergeSiteFirstSeen(value);
                return this;
            }
            public Builder clearSiteFirstSeen() {
                this.copyOnWrite();
                super.instance.clearSiteFirstSeen();
                return this;
            }

            @Override
            public boolean hasSiteDescription() {
                return super.instance.hasSiteDescription();
            }
            @Override
            public SiteDescription getDescription() {
                return super.instance.getDescription();
            }
            public Builder setSiteDescription(AboutThisSiteMetadataProto.SiteDescription value) {
                this.copyOnWrite();
                super.instance.setSiteDescription(value);
                return this;
            }
            public Builder setSiteDescription(AboutThisSiteMetadataProto.SiteDescription.Builder builderForValue) {
                this.copyOnWrite();
                super.instance.setSiteDescription(builderForValue.build());
                return this;
            }
            public Builder mergeSiteDescription(AboutThisSiteMetadataProto.SiteDescription value) {
                this.copyOnWrite();
                super.instance.mergeSiteDescription(value);
                return this;
            }
            public Builder clearSiteDescription() {
                this.copyOnWrite();
                super.instance.clearSiteDescription();
                return this;
            }

            @Override
            public boolean hasMoreAbout() {
                return super.instance.hasMoreAbout();
            }
            @Override
            public MoreAbout getMoreAbout() {
                return super.instance.getMoreAbout();
            }
            public Builder setMoreAbout(AboutThisSiteMetadataProto.MoreAbout value) {
                this.copyOnWrite();
                super.instance.setMoreAbout(value);
                return this;
            }
            public Builder setMoreAbout(AboutThisSiteMetadataProto.MoreAbout.Builder builderForValue) {
                this.copyOnWrite();
                super.instance.setMoreAbout(builderForValue.build());
                return this;
            }
            public Builder mergeMoreAbout(AboutThisSiteMetadataProto.MoreAbout value) {
                this.copyOnWrite();
                super.instance.mergeMoreAbout(value);
                return this;
            }
            public Builder clearMoreAbout() {
                this.copyOnWrite();
                super.instance.clearMoreAbout();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SiteInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "siteFirstSeen_", "siteDescription_", "moreAbout_"};String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SiteInfo> parser = PARSER;
                    if(parser == null) {
                        synchronized(SiteInfo.class) {
                            parser = PARSER;
                            if(parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SiteInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static SiteInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static final SiteInfo DEFAULT_INSTANCE = new SiteInfo();
        static {
            GeneratedMessageLite.registerDefaultInstance(SiteInfo.class, DEFAULT_INSTANCE);
        }

        public static Parser<SiteInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<SiteInfo> PARSER;
    }

    public static final class MoreAbout extends GeneratedMessageLite<MoreAbout, MoreAbout.Builder> implements MoreAboutOrBuilder {
        public int bitField0_;
        public static final int URL_FIELD_NUMBER = 1;
        public String url_ = "";
        @Override
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            url_ = value;
        }
        private void setUrlBytes(ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }
        private void clearUrl() {
            bitField0_ &= ~0x00000001;
            url_ = getDefaultInstance().getUrl();
        }

        public static MoreAbout parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MoreAbout parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MoreAbout parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MoreAbout parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MoreAbout parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MoreAbout parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MoreAbout parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MoreAbout parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MoreAbout parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MoreAbout parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MoreAbout parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MoreAbout parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MoreAbout prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MoreAbout, Builder> implements MoreAboutOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasUrl() {
                return super.instance.hasUrl();
            }
            @Override
            public String getUrl() {
                return super.instance.getUrl();
            }
            @Override
            public ByteString getUrlBytes() {
                return super.instance.getUrlBytes();
            }
            public Builder setUrl(String value) {
                this.copyOnWrite();
                super.instance.setUrl(value);
                return this;
            }
            public Builder setUrlBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setUrlBytes(value);
                return this;
            }
            public Builder clearUrl() {
                this.copyOnWrite();
                super.instance.clearUrl();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MoreAbout();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "url_"};String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MoreAbout> parser = PARSER;
                    if(parser == null) {
                        synchronized(MoreAbout.class) {
                            parser = PARSER;
                            if(parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MoreAbout>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static MoreAbout getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static final MoreAbout DEFAULT_INSTANCE = new MoreAbout();
        static {
            GeneratedMessageLite.registerDefaultInstance(MoreAbout.class, DEFAULT_INSTANCE);
        }

        public static Parser<MoreAbout> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<MoreAbout> PARSER;
    }

    public static final class Hyperlink extends GeneratedMessageLite<Hyperlink, Hyperlink.Builder> implements HyperlinkOrBuilder {
        public int bitField0_;
        public static final int NAME_FIELD_NUMBER = 1;
        public String name_ = "";
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        public final void setName(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            name_ = value;
        }
        public final void setNameBytes(ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }
        private void clearName() {
            bitField0_ &= ~0x00000001;
            name_ = getDefaultInstance().getName();
        }

        public static final int URL_FIELD_NUMBER = 2;
        public String url_ = "";
        @Override
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public String getUrl() {
            return url_;
        }
        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        private void setUrl(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            url_ = value;
        }
        private void setUrlBytes(ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }
        private void clearUrl() {
            bitField0_ &= ~0x00000002;
            url_ = getDefaultInstance().getUrl();
        }

        public static Hyperlink parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hyperlink parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hyperlink parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hyperlink parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hyperlink parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hyperlink parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hyperlink parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Hyperlink parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Hyperlink parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Hyperlink parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Hyperlink parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Hyperlink parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Hyperlink prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Hyperlink, Builder> implements HyperlinkOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasName() {
                return super.instance.hasName();
            }
            @Override
            public String getName() {
                return super.instance.getName();
            }
            @Override
            public ByteString getNameBytes() {
                return super.instance.getNameBytes();
            }
            public Builder setName(String value) {
                this.copyOnWrite();
                super.instance.setName(value);
                return this;
            }
            public Builder setNameBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setNameBytes(value);
                return this;
            }
            public Builder clearName() {
                this.copyOnWrite();
                super.instance.clearName();
                return this;
            }

            @Override
            public boolean hasUrl() {
                return super.instance.hasUrl();
            }
            @Override
            public String getUrl() {
                return super.instance.getUrl();
            }
            @Override
            public ByteString getUrlBytes() {
                return super.instance.getUrlBytes();
            }
            public Builder setUrl(String value) {
                this.copyOnWrite();
                super.instance.setUrl(value);
                return this;
            }
            public Builder setUrlBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setUrlBytes(value);
                return this;
            }
            public Builder clearUrl() {
                this.copyOnWrite();
                super.instance.clearUrl();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Hyperlink();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "name_", "url_"};String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Hyperlink> parser = PARSER;
                    if(parser == null) {
                        synchronized(Hyperlink.class) {
                            parser = PARSER;
                            if(parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Hyperlink>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static Hyperlink getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static final Hyperlink DEFAULT_INSTANCE = new Hyperlink();
        static {
            GeneratedMessageLite.registerDefaultInstance(Hyperlink.class, DEFAULT_INSTANCE);
        }

        public static Parser<Hyperlink> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<Hyperlink> PARSER;
    }

    public static final class SiteDescription extends GeneratedMessageLite<SiteDescription, SiteDescription.Builder> implements SiteDescriptionOrBuilder {
        public int bitField0_;
        public static final int NAME_FIELD_NUMBER = 1;
        public String name_ = "";
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            name_ = value;
        }
        private void setNameBytes(ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }
        private void clearName() {
            bitField0_ &= ~0x00000001;
            name_ = getDefaultInstance().getName();
        }

        public static final int ALTERNATE_NAME_FIELD_NUMBER = 2;
        public String alternateName_ = "";
        @Override
        public boolean hasAlternateName() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public String getAlternateName() {
            return alternateName_;
        }
        @Override
        public ByteString getAlternateNameBytes() {
            return ByteString.copyFromUtf8(alternateName_);
        }
        public final void setAlternateName(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            alternateName_ = value;
        }
        public final void setAlternateNameBytes(ByteString value) {
            alternateName_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }
        public final void clearAlternateName() {
            bitField0_ &= ~0x00000002;
            alternateName_ = getDefaultInstance().getAlternateName();
        }

        public static final int LINK_FIELD_NUMBER = 3;
        public Hyperlink link_;
        @Override
        public boolean hasLink() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @Override
        public Hyperlink getLink() {
            return link_ == null ? Hyperlink.getDefaultInstance() : link_;
        }
        public final void setLink(Hyperlink value) {
            value.getClass();
            link_ = value;
            bitField0_ |= 0x00000008;
        }
        public final void mergeLink(Hyperlink value) {
            value.getClass();
            if(link_ != null && link_ != Hyperlink.getDefaultInstance()) {
                link_ = Hyperlink.newBuilder(link_).mergeFrom(value).buildPartial();
            }
            else {
                link_ = value;
            }

            bitField0_ |= 0x00000008;
        }
        private void clearLink() {
            link_ = null;
            bitField0_ &= ~0x00000008;
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 5;
        public String description_ = "";
        @Override
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public String getDescription() {
            return description_;
        }
        @Override
        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(description_);
        }
        private void setDescription(String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            description_ = value;
        }
        private void setDescriptionBytes(ByteString value) {
            description_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }
        private void clearDescription() {
            bitField0_ &= ~0x00000004;
            description_ = getDefaultInstance().getDescription();
        }

        public static final int DETAIL_FIELD_NUMBER = 4;
        public String detail_ = "";
        @Override
        public boolean hasDetail() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        @Override
        public String getDetail() {
            return detail_;
        }
        @Override
        public ByteString getDetailBytes() {
            return ByteString.copyFromUtf8(detail_);
        }
        public final void setDetail(String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            detail_ = value;
        }
        public final void setDetailBytes(ByteString value) {
            detail_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }
        public final void clearDetail() {
            bitField0_ &= ~0x00000010;
            detail_ = getDefaultInstance().getDetail();
        }

        public static SiteDescription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteDescription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteDescription parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteDescription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteDescription parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteDescription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteDescription parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteDescription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SiteDescription parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteDescription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SiteDescription parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteDescription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SiteDescription prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SiteDescription, Builder> implements SiteDescriptionOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasName() {
                return super.instance.hasName();
            }
            @Override
            public String getName() {
                return super.instance.getName();
            }
            @Override
            public ByteString getNameBytes() {
                return super.instance.getNameBytes();
            }
            public Builder setName(String value) {
                this.copyOnWrite();
                super.instance.setName(value);
                return this;
            }
            public Builder setNameBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setNameBytes(value);
                return this;
            }
            public Builder clearName() {
                this.copyOnWrite();
                super.instance.clearName();
                return this;
            }

            @Override
            public boolean hasAlternateName() {
                return super.instance.hasAlternateName();
            }
            @Override
            public String getAlternateName() {
                return super.instance.getAlternateName();
            }
            @Override
            public ByteString getAlternateNameBytes() {
                return super.instance.getAlternateNameBytes();
            }
            public Builder setAlternateName(String value) {
                this.copyOnWrite();
                super.instance.setAlternateName(value);
                return this;
            }
            public Builder setAlternateNameBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setAlternateNameBytes(value);
                return this;
            }
            public Builder clearAlternateName() {
                this.copyOnWrite();
                super.instance.clearAlternateName();
                return this;
            }

            @Override
            public boolean hasLink() {
                return super.instance.hasLink();
            }
            @Override
            public Hyperlink getLink() {
                return super.instance.getLink();
            }
            public Builder setLink(AboutThisSiteMetadataProto.Hyperlink value) {
                this.copyOnWrite();
                super.instance.setLink(value);
                return this;
            }
            public Builder setLink(AboutThisSiteMetadataProto.Hyperlink.Builder builderForValue) {
                this.copyOnWrite();
                super.instance.setLink(builderForValue.build());
                return this;
            }
            public Builder mergeLink(AboutThisSiteMetadataProto.Hyperlink value) {
                this.copyOnWrite();
                super.instance.mergeLink(value);
                return this;
            }
            public Builder clearLink() {
                this.copyOnWrite();
                super.instance.clearLink();
                return this;
            }

            @Override
            public boolean hasDescription() {
                return super.instance.hasDescription();
            }
            @Override
            public String getDescription() {
                return super.instance.getDescription();
            }
            @Override
            public ByteString getDescriptionBytes() {
                return super.instance.getDescriptionBytes();
            }
            public Builder setDescription(String value) {
                this.copyOnWrite();
                super.instance.setDescription(value);
                return this;
            }
            public Builder setDescriptionBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setDescriptionBytes(value);
                return this;
            }
            public Builder clearDescription() {
                this.copyOnWrite();
                super.instance.clearDescription();
                return this;
            }

            @Override
            public boolean hasDetail() {
                return super.instance.hasDetail();
            }
            @Override
            public String getDetail() {
                return super.instance.getDetail();
            }
            @Override
            public ByteString getDetailBytes() {
                return super.instance.getDetailBytes();
            }
            public Builder setDetail(String value) {
                this.copyOnWrite();
                super.instance.setDetail(value);
                return this;
            }
            public Builder setDetailBytes(ByteString value) {
                this.copyOnWrite();
                super.instance.setDetailBytes(value);
                return this;
            }
            public Builder clearDetail() {
                this.copyOnWrite();
                super.instance.clearDetail();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SiteDescription();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "name_", "alternateName_", "link_", "detail_", "description_"};String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0003\u0004\u1008\u0004\u0005\u1008\u0002";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SiteDescription> parser = PARSER;
                    if(parser == null) {
                        synchronized(SiteDescription.class) {
                            parser = PARSER;
                            if(parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SiteDescription>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static SiteDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static final SiteDescription DEFAULT_INSTANCE = new SiteDescription();
        static {
            GeneratedMessageLite.registerDefaultInstance(SiteDescription.class, DEFAULT_INSTANCE);
        }

        public static Parser<SiteDescription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<SiteDescription> PARSER;
    }

    public static final class SiteFirstSeen extends GeneratedMessageLite<SiteFirstSeen, SiteFirstSeen.Builder> implements SiteFirstSeenOrBuilder {
        public int bitField0_;
        public static final int COUNT_FIELD_NUMBER = 1;
        public int count_;
        @Override
        public boolean hasCount() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public int getCount() {
            return count_;
        }
        private void setCount(int value) {
            bitField0_ |= 0x00000001;
            count_ = value;
        }
        private void clearCount() {
            bitField0_ &= ~0x00000001;
            count_ = 0;
        }

        public static final int UNIT_FIELD_NUMBER = 2;
        public int unit_;
        @Override
        public boolean hasUnit() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public DurationUnit getUnit() {
            DurationUnit result = DurationUnit.forNumber(unit_);
            return result == null ? DurationUnit.UNIT_UNSPECIFIED : result;
        }
        public final void setUnit(DurationUnit value) {
            unit_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }
        public final void clearUnit() {
            bitField0_ &= ~0x00000002;
            unit_ = 0;
        }

        public static final int PRECISION_FIELD_NUMBER = 3;
        public int precision_;
        @Override
        public boolean hasPrecision() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @Override
        public DurationPrecision getPrecision() {
            DurationPrecision result = DurationPrecision.forNumber(precision_);
            return result == null ? DurationPrecision.PRECISION_UNSPECIFIED : result;
        }
        public final void setPrecision(DurationPrecision value) {
            precision_ = value.getNumber();
            bitField0_ |= 0x00000004;
        }
        public final void clearPrecision() {
            bitField0_ &= ~0x00000004;
            precision_ = 0;
        }

        public static SiteFirstSeen parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteFirstSeen parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteFirstSeen parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteFirstSeen parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteFirstSeen parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SiteFirstSeen parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SiteFirstSeen parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteFirstSeen parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SiteFirstSeen parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteFirstSeen parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SiteFirstSeen parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SiteFirstSeen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SiteFirstSeen prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SiteFirstSeen, Builder> implements SiteFirstSeenOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasCount() {
                return super.instance.hasCount();
            }
            @Override
            public int getCount() {
                return super.instance.getCount();
            }
            public Builder setCount(int value) {
                this.copyOnWrite();
                super.instance.setCount(value);
                return this;
            }
            public Builder clearCount() {
                this.copyOnWrite();
                super.instance.clearCount();
                return this;
            }

            @Override
            public boolean hasUnit() {
                return super.instance.hasUnit();
            }
            @Override
            public DurationUnit getUnit() {
                return super.instance.getUnit();
            }
            public Builder setUnit(DurationUnit value) {
                this.copyOnWrite();
                super.instance.setUnit(value);
                return this;
            }
            public Builder clearUnit() {
                this.copyOnWrite();
                super.instance.clearUnit();
                return this;
            }

            @Override
            public boolean hasPrecision() {
                return super.instance.hasPrecision();
            }
            @Override
            public DurationPrecision getPrecision() {
                return super.instance.getPrecision();
            }
            public Builder setPrecision(DurationPrecision value) {
                this.copyOnWrite();
                super.instance.setPrecision(value);
                return this;
            }
            public Builder clearPrecision() {
                this.copyOnWrite();
                super.instance.clearPrecision();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SiteFirstSeen();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "count_", "unit_", DurationUnit.internalGetVerifier(), "precision_", DurationPrecision.internalGetVerifier()};String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001\u0003\u180c\u0002";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SiteFirstSeen> parser = PARSER;
                    if(parser == null) {
                        synchronized(SiteFirstSeen.class) {
                            parser = PARSER;
                            if(parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SiteFirstSeen>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static SiteFirstSeen getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static final SiteFirstSeen DEFAULT_INSTANCE = new SiteFirstSeen();
        static {
            GeneratedMessageLite.registerDefaultInstance(SiteFirstSeen.class, DEFAULT_INSTANCE);
        }

        public static Parser<SiteFirstSeen> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<SiteFirstSeen> PARSER;
    }

    public enum DurationUnit implements Internal.EnumLite {
        UNIT_UNSPECIFIED(0),
        UNIT_DAYS(1),
        UNIT_WEEKS(2),
        UNIT_MONTHS(3),
        UNIT_YEARS(4);

        public static final int UNIT_UNSPECIFIED_VALUE = 0;
        public static final int UNIT_DAYS_VALUE = 1;
        public static final int UNIT_WEEKS_VALUE = 2;
        public static final int UNIT_MONTHS_VALUE = 3;
        public static final int UNIT_YEARS_VALUE = 4;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static DurationUnit valueOf(int value) {
            return forNumber(value);
        }

        public static DurationUnit forNumber(int value) {
            switch(value) {
                case 0:
                    return UNIT_UNSPECIFIED;
                case 1:
                    return UNIT_DAYS;
                case 2:
                    return UNIT_WEEKS;
                case 3:
                    return UNIT_MONTHS;
                case 4:
                    return UNIT_YEARS;
            }
            return null;
        }

        public static Internal.EnumLiteMap<DurationUnit> internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<DurationUnit> internalValueMap = new Internal.EnumLiteMap<DurationUnit>() {
            @Override
            public DurationUnit findValueByNumber(int number) {
                return DurationUnit.forNumber(number);
            }
        };;

        public static Internal.EnumVerifier internalGetVerifier() {
            return DurationUnitVerifier.INSTANCE;
        }

        public static final class DurationUnitVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new DurationUnitVerifier();

            @Override
            public boolean isInRange(int number) {
                return DurationUnit.forNumber(number) != null;
            }
        }

        private DurationUnit(int value) {
            this.value = value;
        }
        public final int value;
    }

    public enum DurationPrecision implements Internal.EnumLite {
        PRECISION_UNSPECIFIED(0),
        PRECISION_ABOUT(1),
        PRECISION_LESS_THAN(2),
        PRECISION_MORE_THAN(3);

        public static final int PRECISION_UNSPECIFIED_VALUE = 0;
        public static final int PRECISION_ABOUT_VALUE = 1;
        public static final int PRECISION_LESS_THAN_VALUE = 2;
        public static final int PRECISION_MORE_THAN_VALUE = 3;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static DurationPrecision valueOf(int value) {
            return forNumber(value);
        }

        public static DurationPrecision forNumber(int value) {
            switch(value) {
                case 0:
                    return PRECISION_UNSPECIFIED;
                case 1:
                    return PRECISION_ABOUT;
                case 2:
                    return PRECISION_LESS_THAN;
                case 3:
                    return PRECISION_MORE_THAN;
            }
            return null;
        }

        public static Internal.EnumLiteMap<DurationPrecision> internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<DurationPrecision> internalValueMap = new Internal.EnumLiteMap<DurationPrecision>() {
            @Override
            public DurationPrecision findValueByNumber(int number) {
                return DurationPrecision.forNumber(number);
            }
        };;

        public static Internal.EnumVerifier internalGetVerifier() {
            return DurationPrecisionVerifier.INSTANCE;
        }

        public static final class DurationPrecisionVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new DurationPrecisionVerifier();

            @Override
            public boolean isInRange(int number) {
                return DurationPrecision.forNumber(number) != null;
            }
        }

        private DurationPrecision(int value) {
            this.value = value;
        }
        public final int value;
    }

}
