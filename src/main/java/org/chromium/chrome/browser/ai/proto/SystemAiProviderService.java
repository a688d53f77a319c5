package org.chromium.chrome.browser.ai.proto;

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
import java.util.Iterator;
import java.util.List;

import unnamed.BuilderMarker;

public final class SystemAiProviderService {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface AccountOrBuilder extends MessageLiteOrBuilder {
        String getAccountName();

        ByteString getAccountNameBytes();
    }

    public interface AnalyzeAttachmentOrBuilder extends MessageLiteOrBuilder {
        File getFiles(int i);

        int getFilesCount();

        List<File> getFilesList();
    }

    public interface AvailabilityRequestOrBuilder extends MessageLiteOrBuilder {
        Capability getCapabilities(int i);

        int getCapabilitiesCount();

        List<Capability> getCapabilitiesList();

        List<Integer> getCapabilitiesValueList();

        int getCapabilitiesValue(int i);

        ClientInfo getClientInfo();

        boolean hasClientInfo();
    }

    public interface AvailabilityResponseOrBuilder extends MessageLiteOrBuilder {
        ServiceAvailable getAvailable();

        ServiceNotAvailable getNotAvailable();

        AvailabilityResponse.StatusCase getStatusCase();

        boolean hasAvailable();

        boolean hasNotAvailable();
    }

    public interface ClientInfoOrBuilder extends MessageLiteOrBuilder {
        Account getAccounts(int i);

        int getAccountsCount();

        List<Account> getAccountsList();

        boolean getSignedIn();
    }

    public interface FileOrBuilder extends MessageLiteOrBuilder {
        String getMimeType();

        ByteString getMimeTypeBytes();

        String getName();

        ByteString getNameBytes();

        String getUri();

        ByteString getUriBytes();
    }

    public interface LaunchRequestOrBuilder extends MessageLiteOrBuilder {
        AnalyzeAttachment getAnalyzeAttachment();

        ClientInfo getClientInfo();

        LaunchRequest.RequestedActionCase getRequestedActionCase();

        SummarizeUrl getSummarizeUrl();

        boolean hasAnalyzeAttachment();

        boolean hasClientInfo();

        boolean hasSummarizeUrl();
    }

    public interface LaunchResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public interface ServiceAvailableOrBuilder extends MessageLiteOrBuilder {
        Capability getCapabilities(int i);

        int getCapabilitiesCount();

        List<Capability> getCapabilitiesList();

        List<Integer> getCapabilitiesValueList();

        int getCapabilitiesValue(int i);
    }

    public interface ServiceNotAvailableOrBuilder extends MessageLiteOrBuilder {
        long getRetryDelay();
    }

    public interface SummarizeUrlOrBuilder extends MessageLiteOrBuilder {
        UrlContext getUrl();

        boolean hasUrl();
    }

    public interface UrlContextOrBuilder extends MessageLiteOrBuilder {
        String getTitle();

        ByteString getTitleBytes();

        String getUrl();

        ByteString getUrlBytes();
    }

    public enum Capability implements Internal.EnumLite {
        UNDEFINED_CAPABILITY(0),
        ANALYZE_ATTACHMENT_CAPABILITY(1),
        SUMMARIZE_URL_CAPABILITY(2),
        UNRECOGNIZED(-1);

        public static final int ANALYZE_ATTACHMENT_CAPABILITY_VALUE = 1;
        public static final int SUMMARIZE_URL_CAPABILITY_VALUE = 2;
        public static final int UNDEFINED_CAPABILITY_VALUE = 0;
        public static final Internal.EnumLiteMap<Capability> valueMap = new Internal.EnumLiteMap<Capability>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Capability findValueByNumber(int i) {
                return Capability.forNumber(i);
            }
        };
        public final int value;

        private Capability(int i) {
            this.value = i;
        }

        @Deprecated
        public static Capability valueOf(int i) {
            return forNumber(i);
        }

        public static Capability forNumber(int i) {
            if (i == 0) {
                return UNDEFINED_CAPABILITY;
            }
            if (i == 1) {
                return ANALYZE_ATTACHMENT_CAPABILITY;
            }
            if (i != 2) {
                return null;
            }
            return SUMMARIZE_URL_CAPABILITY;
        }

        public static Internal.EnumLiteMap<Capability> internalGetValueMap() {
            return valueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CapabilityVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("");
        }

        public static final class CapabilityVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CapabilityVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return Capability.forNumber(i) != null;
            }
        }
    }

    public static final class UrlContext extends GeneratedMessageLite<UrlContext, UrlContext.Builder> implements UrlContextOrBuilder {
        public static final UrlContext DEFAULT_INSTANCE = new UrlContext();
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 1;
        public static volatile Parser<UrlContext> parser;
        public String title_ = "";
        public String url_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<UrlContext, UrlContext.Builder> implements UrlContextOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(UrlContext.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
            public String getUrl() {
                return super.instance.getUrl();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
            public ByteString getUrlBytes() {
                return super.instance.getUrlBytes();
            }

            public Builder setUrl(String str) {
                copyOnWrite();
                UrlContext.setUrl(super.instance, str);
                return this;
            }

            public Builder setUrlBytes(ByteString byteString) {
                copyOnWrite();
                UrlContext.setUrlBytes(super.instance, byteString);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                UrlContext.clearUrl(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
            public String getTitle() {
                return super.instance.getTitle();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
            public ByteString getTitleBytes() {
                return super.instance.getTitleBytes();
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                UrlContext.setTitle(super.instance, str);
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                copyOnWrite();
                UrlContext.setTitleBytes(super.instance, byteString);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                UrlContext.clearTitle(super.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"url_", "title_"});
                case NEW_MUTABLE_INSTANCE:
                    return new UrlContext();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UrlContext> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (UrlContext.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UrlContext getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UrlContext defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
        public String getUrl() {
            return this.url_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        public final void setUrl(String str) {
            str.getClass();
            this.url_ = str;
        }

        public final void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        public final void setUrlBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.url_ = byteString.toStringUtf8();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
        public String getTitle() {
            return this.title_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.UrlContextOrBuilder
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public final void setTitle(String str) {
            str.getClass();
            this.title_ = str;
        }

        public final void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public final void setTitleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
        }

        public static void clearTitle(UrlContext urlContext) {
            urlContext.clearTitle();
        }

        public static void clearUrl(UrlContext urlContext) {
            urlContext.clearUrl();
        }

        public static void setTitle(UrlContext urlContext, String str) {
            urlContext.setTitle(str);
        }

        public static void setTitleBytes(UrlContext urlContext, ByteString byteString) {
            urlContext.setTitleBytes(byteString);
        }

        public static void setUrl(UrlContext urlContext, String str) {
            urlContext.setUrl(str);
        }

        public static void setUrlBytes(UrlContext urlContext, ByteString byteString) {
            urlContext.setUrlBytes(byteString);
        }

        public static UrlContext parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UrlContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UrlContext parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UrlContext parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UrlContext parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UrlContext parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UrlContext parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UrlContext parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UrlContext parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UrlContext parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UrlContext parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UrlContext parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UrlContext urlContext) {
            return DEFAULT_INSTANCE.createBuilder(urlContext);
        }

        public static Parser<UrlContext> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UrlContext.class, DEFAULT_INSTANCE);
        }
    }

    public static final class SummarizeUrl extends GeneratedMessageLite<SummarizeUrl, SummarizeUrl.Builder> implements SummarizeUrlOrBuilder {
        public static final SummarizeUrl DEFAULT_INSTANCE = new SummarizeUrl();
        public static final int URL_FIELD_NUMBER = 1;
        public static volatile Parser<SummarizeUrl> parser;
        public int bitField0_;
        public UrlContext url_;

        public static final class Builder extends GeneratedMessageLite.Builder<SummarizeUrl, SummarizeUrl.Builder> implements SummarizeUrlOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(SummarizeUrl.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.SummarizeUrlOrBuilder
            public boolean hasUrl() {
                return super.instance.hasUrl();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.SummarizeUrlOrBuilder
            public UrlContext getUrl() {
                return super.instance.getUrl();
            }

            public Builder setUrl(UrlContext urlContext) {
                copyOnWrite();
                SummarizeUrl.setUrl(super.instance, urlContext);
                return this;
            }

            public Builder setUrl(UrlContext.Builder builder) {
                copyOnWrite();
                SummarizeUrl.setUrl(super.instance, (UrlContext) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeUrl(UrlContext urlContext) {
                copyOnWrite();
                SummarizeUrl.mergeUrl(super.instance, urlContext);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                SummarizeUrl.clearUrl(super.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "url_"});
                case NEW_MUTABLE_INSTANCE:
                    return new SummarizeUrl();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SummarizeUrl> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (SummarizeUrl.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SummarizeUrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SummarizeUrl defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.SummarizeUrlOrBuilder
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.SummarizeUrlOrBuilder
        public UrlContext getUrl() {
            UrlContext urlContext = this.url_;
            return urlContext == null ? UrlContext.getDefaultInstance() : urlContext;
        }

        public final void setUrl(UrlContext urlContext) {
            urlContext.getClass();
            this.url_ = urlContext;
            this.bitField0_ |= 1;
        }

        public final void clearUrl() {
            this.url_ = null;
            this.bitField0_ &= -2;
        }

        public final void mergeUrl(UrlContext urlContext) {
            urlContext.getClass();
            UrlContext urlContext2 = this.url_;
            if (urlContext2 == null || urlContext2 == UrlContext.getDefaultInstance()) {
                this.url_ = urlContext;
            } else {
                this.url_ = UrlContext.newBuilder(this.url_).mergeFrom(urlContext).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static void clearUrl(SummarizeUrl summarizeUrl) {
            summarizeUrl.clearUrl();
        }

        public static void mergeUrl(SummarizeUrl summarizeUrl, UrlContext urlContext) {
            summarizeUrl.mergeUrl(urlContext);
        }

        public static void setUrl(SummarizeUrl summarizeUrl, UrlContext urlContext) {
            summarizeUrl.setUrl(urlContext);
        }

        public static SummarizeUrl parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SummarizeUrl parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SummarizeUrl parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SummarizeUrl parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SummarizeUrl parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SummarizeUrl parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SummarizeUrl parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SummarizeUrl parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SummarizeUrl parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SummarizeUrl parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SummarizeUrl parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SummarizeUrl parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SummarizeUrl summarizeUrl) {
            return DEFAULT_INSTANCE.createBuilder(summarizeUrl);
        }

        public static Parser<SummarizeUrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SummarizeUrl.class, DEFAULT_INSTANCE);
        }
    }

    public static final class AnalyzeAttachment extends GeneratedMessageLite<AnalyzeAttachment, AnalyzeAttachment.Builder> implements AnalyzeAttachmentOrBuilder {
        public static final AnalyzeAttachment DEFAULT_INSTANCE = new AnalyzeAttachment();
        public static final int FILES_FIELD_NUMBER = 1;
        public static volatile Parser<AnalyzeAttachment> parser;
        public Internal.ProtobufList<File> files_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<AnalyzeAttachment, AnalyzeAttachment.Builder> implements AnalyzeAttachmentOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(AnalyzeAttachment.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AnalyzeAttachmentOrBuilder
            public List<File> getFilesList() {
                return Collections.unmodifiableList(super.instance.getFilesList());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AnalyzeAttachmentOrBuilder
            public int getFilesCount() {
                return super.instance.getFilesCount();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AnalyzeAttachmentOrBuilder
            public File getFiles(int i) {
                return super.instance.getFiles(i);
            }

            public Builder setFiles(int i, File file) {
                copyOnWrite();
                AnalyzeAttachment.setFiles(super.instance, i, file);
                return this;
            }

            public Builder setFiles(int i, File.Builder builder) {
                copyOnWrite();
                AnalyzeAttachment.setFiles(super.instance, i, (File) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addFiles(File file) {
                copyOnWrite();
                AnalyzeAttachment.addFiles(super.instance, file);
                return this;
            }

            public Builder addFiles(int i, File file) {
                copyOnWrite();
                AnalyzeAttachment.addFiles(super.instance, i, file);
                return this;
            }

            public Builder addFiles(File.Builder builder) {
                copyOnWrite();
                AnalyzeAttachment.addFiles(super.instance, (File) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addFiles(int i, File.Builder builder) {
                copyOnWrite();
                AnalyzeAttachment.addFiles(super.instance, i, (File) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addAllFiles(Iterable<? extends File> iterable) {
                copyOnWrite();
                AnalyzeAttachment.addAllFiles(super.instance, iterable);
                return this;
            }

            public Builder clearFiles() {
                copyOnWrite();
                AnalyzeAttachment.clearFiles(super.instance);
                return this;
            }

            public Builder removeFiles(int i) {
                copyOnWrite();
                AnalyzeAttachment.removeFiles(super.instance, i);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"files_", File.class});
                case NEW_MUTABLE_INSTANCE:
                    return new AnalyzeAttachment();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AnalyzeAttachment> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (AnalyzeAttachment.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AnalyzeAttachment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AnalyzeAttachment defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AnalyzeAttachmentOrBuilder
        public List<File> getFilesList() {
            return this.files_;
        }

        public List<? extends FileOrBuilder> getFilesOrBuilderList() {
            return this.files_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AnalyzeAttachmentOrBuilder
        public int getFilesCount() {
            return this.files_.size();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AnalyzeAttachmentOrBuilder
        public File getFiles(int i) {
            return this.files_.get(i);
        }

        public FileOrBuilder getFilesOrBuilder(int i) {
            return (FileOrBuilder) this.files_.get(i);
        }

        public final void setFiles(int i, File file) {
            file.getClass();
            ensureFilesIsMutable();
            this.files_.set(i, file);
        }

        public final void addFiles(File file) {
            file.getClass();
            ensureFilesIsMutable();
            this.files_.add(file);
        }

        public final void addFiles(int i, File file) {
            file.getClass();
            ensureFilesIsMutable();
            this.files_.add(i, file);
        }

        public final void addAllFiles(Iterable<? extends File> iterable) {
            ensureFilesIsMutable();
            AbstractMessageLite.addAll(iterable, this.files_);
        }

        public final void clearFiles() {
            this.files_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeFiles(int i) {
            ensureFilesIsMutable();
            this.files_.remove(i);
        }

        public final void ensureFilesIsMutable() {
            Internal.ProtobufList<File> protobufList = this.files_;
            if (!protobufList.isModifiable()) {
                this.files_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static void addAllFiles(AnalyzeAttachment analyzeAttachment, Iterable<? extends File> iterable) {
            analyzeAttachment.addAllFiles(iterable);
        }

        public static void addFiles(AnalyzeAttachment analyzeAttachment, int i, File file) {
            analyzeAttachment.addFiles(i, file);
        }

        public static void addFiles(AnalyzeAttachment analyzeAttachment, File file) {
            analyzeAttachment.addFiles(file);
        }

        public static void clearFiles(AnalyzeAttachment analyzeAttachment) {
            analyzeAttachment.clearFiles();
        }

        public static void removeFiles(AnalyzeAttachment analyzeAttachment, int i) {
            analyzeAttachment.removeFiles(i);
        }

        public static void setFiles(AnalyzeAttachment analyzeAttachment, int i, File file) {
            analyzeAttachment.setFiles(i, file);
        }

        public static AnalyzeAttachment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AnalyzeAttachment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AnalyzeAttachment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AnalyzeAttachment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AnalyzeAttachment parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static AnalyzeAttachment parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static AnalyzeAttachment parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AnalyzeAttachment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AnalyzeAttachment parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AnalyzeAttachment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AnalyzeAttachment parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AnalyzeAttachment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AnalyzeAttachment analyzeAttachment) {
            return DEFAULT_INSTANCE.createBuilder(analyzeAttachment);
        }

        public static Parser<AnalyzeAttachment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AnalyzeAttachment.class, DEFAULT_INSTANCE);
        }
    }

    public static final class File extends GeneratedMessageLite<File, File.Builder> implements FileOrBuilder {
        public static final File DEFAULT_INSTANCE = new File();
        public static final int MIME_TYPE_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int URI_FIELD_NUMBER = 1;
        public static volatile Parser<File> parser;
        public String mimeType_ = "";
        public String name_ = "";
        public String uri_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<File, File.Builder> implements FileOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(File.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
            public String getUri() {
                return super.instance.getUri();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
            public ByteString getUriBytes() {
                return super.instance.getUriBytes();
            }

            public Builder setUri(String str) {
                copyOnWrite();
                File.setUri(super.instance, str);
                return this;
            }

            public Builder setUriBytes(ByteString byteString) {
                copyOnWrite();
                File.setUriBytes(super.instance, byteString);
                return this;
            }

            public Builder clearUri() {
                copyOnWrite();
                File.clearUri(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
            public String getMimeType() {
                return super.instance.getMimeType();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
            public ByteString getMimeTypeBytes() {
                return super.instance.getMimeTypeBytes();
            }

            public Builder setMimeType(String str) {
                copyOnWrite();
                File.setMimeType(super.instance, str);
                return this;
            }

            public Builder setMimeTypeBytes(ByteString byteString) {
                copyOnWrite();
                File.setMimeTypeBytes(super.instance, byteString);
                return this;
            }

            public Builder clearMimeType() {
                copyOnWrite();
                File.clearMimeType(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
            public String getName() {
                return super.instance.getName();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
            public ByteString getNameBytes() {
                return super.instance.getNameBytes();
            }

            public Builder setName(String str) {
                copyOnWrite();
                File.setName(super.instance, str);
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                File.setNameBytes(super.instance, byteString);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                File.clearName(super.instance);
                return this;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
        public String getUri() {
            return this.uri_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
        public ByteString getUriBytes() {
            return ByteString.copyFromUtf8(this.uri_);
        }

        public final void setUri(String str) {
            str.getClass();
            this.uri_ = str;
        }

        public final void clearUri() {
            this.uri_ = getDefaultInstance().getUri();
        }

        public final void setUriBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.uri_ = byteString.toStringUtf8();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
        public String getMimeType() {
            return this.mimeType_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
        public ByteString getMimeTypeBytes() {
            return ByteString.copyFromUtf8(this.mimeType_);
        }

        public final void setMimeType(String str) {
            str.getClass();
            this.mimeType_ = str;
        }

        public final void clearMimeType() {
            this.mimeType_ = getDefaultInstance().getMimeType();
        }

        public final void setMimeTypeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.mimeType_ = byteString.toStringUtf8();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
        public String getName() {
            return this.name_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.FileOrBuilder
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public final void setName(String str) {
            str.getClass();
            this.name_ = str;
        }

        public final void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        public final void setNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        public static void clearName(File file) {
            file.clearName();
        }

        public static void clearMimeType(File file) {
            file.clearMimeType();
        }

        public static void clearUri(File file) {
            file.clearUri();
        }

        public static void setName(File file, String str) {
            file.setName(str);
        }

        public static void setNameBytes(File file, ByteString byteString) {
            file.setNameBytes(byteString);
        }

        public static void setMimeType(File file, String str) {
            file.setMimeType(str);
        }

        public static void setMimeTypeBytes(File file, ByteString byteString) {
            file.setMimeTypeBytes(byteString);
        }

        public static void setUri(File file, String str) {
            file.setUri(str);
        }

        public static void setUriBytes(File file, ByteString byteString) {
            file.setUriBytes(byteString);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"uri_", "mimeType_", "name_"});
                case NEW_MUTABLE_INSTANCE:
                    return new File();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<File> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (File.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static File getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static File defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static File parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static File parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static File parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static File parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static File parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static File parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static File parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static File parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static File parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static File parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static File parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static File parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(File file) {
            return DEFAULT_INSTANCE.createBuilder(file);
        }

        public static Parser<File> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(File.class, DEFAULT_INSTANCE);
        }
    }

    public static final class LaunchRequest extends GeneratedMessageLite<LaunchRequest, LaunchRequest.Builder> implements LaunchRequestOrBuilder {
        public static final int ANALYZE_ATTACHMENT_FIELD_NUMBER = 2;
        public static final int CLIENT_INFO_FIELD_NUMBER = 3;
        public static final LaunchRequest DEFAULT_INSTANCE = new LaunchRequest();
        public static volatile Parser<LaunchRequest> parser;
        public static final int SUMMARIZE_URL_FIELD_NUMBER = 1;
        public int bitField0_;
        public ClientInfo clientInfo_;
        public Object requestedAction_;
        public int requestedActionCase_ = 0;

        public enum RequestedActionCase {
            SUMMARIZE_URL(1),
            ANALYZE_ATTACHMENT(2),
            REQUESTEDACTION_NOT_SET(0);

            public final int value;

            private RequestedActionCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static RequestedActionCase valueOf(int i) {
                return forNumber(i);
            }

            public static RequestedActionCase forNumber(int i) {
                if (i == 0) {
                    return REQUESTEDACTION_NOT_SET;
                }
                if (i == 1) {
                    return SUMMARIZE_URL;
                }
                if (i != 2) {
                    return null;
                }
                return ANALYZE_ATTACHMENT;
            }

            public int getNumber() {
                return this.value;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public RequestedActionCase getRequestedActionCase() {
            return RequestedActionCase.forNumber(this.requestedActionCase_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LaunchRequest, LaunchRequest.Builder> implements LaunchRequestOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(LaunchRequest.getDefaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public RequestedActionCase getRequestedActionCase() {
                return super.instance.getRequestedActionCase();
            }

            public Builder clearRequestedAction() {
                copyOnWrite();
                LaunchRequest.clearRequestedAction(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public boolean hasSummarizeUrl() {
                return super.instance.hasSummarizeUrl();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public SummarizeUrl getSummarizeUrl() {
                return super.instance.getSummarizeUrl();
            }

            public Builder setSummarizeUrl(SummarizeUrl summarizeUrl) {
                copyOnWrite();
                LaunchRequest.setSummarizeUrl(super.instance, summarizeUrl);
                return this;
            }

            public Builder setSummarizeUrl(SummarizeUrl.Builder builder) {
                copyOnWrite();
                LaunchRequest.setSummarizeUrl(super.instance, (SummarizeUrl) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeSummarizeUrl(SummarizeUrl summarizeUrl) {
                copyOnWrite();
                LaunchRequest.mergeSummarizeUrl(super.instance, summarizeUrl);
                return this;
            }

            public Builder clearSummarizeUrl() {
                copyOnWrite();
                LaunchRequest.clearSummarizeUrl(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public boolean hasAnalyzeAttachment() {
                return super.instance.hasAnalyzeAttachment();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public AnalyzeAttachment getAnalyzeAttachment() {
                return super.instance.getAnalyzeAttachment();
            }

            public Builder setAnalyzeAttachment(AnalyzeAttachment analyzeAttachment) {
                copyOnWrite();
                LaunchRequest.setAnalyzeAttachment(super.instance, analyzeAttachment);
                return this;
            }

            public Builder setAnalyzeAttachment(AnalyzeAttachment.Builder builder) {
                copyOnWrite();
                LaunchRequest.setAnalyzeAttachment(super.instance, (AnalyzeAttachment) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeAnalyzeAttachment(AnalyzeAttachment analyzeAttachment) {
                copyOnWrite();
                LaunchRequest.mergeAnalyzeAttachment(super.instance, analyzeAttachment);
                return this;
            }

            public Builder clearAnalyzeAttachment() {
                copyOnWrite();
                LaunchRequest.clearAnalyzeAttachment(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public boolean hasClientInfo() {
                return super.instance.hasClientInfo();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
            public ClientInfo getClientInfo() {
                return super.instance.getClientInfo();
            }

            public Builder setClientInfo(ClientInfo clientInfo) {
                copyOnWrite();
                LaunchRequest.setClientInfo(super.instance, clientInfo);
                return this;
            }

            public Builder setClientInfo(ClientInfo.Builder builder) {
                copyOnWrite();
                LaunchRequest.setClientInfo(super.instance, (ClientInfo) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeClientInfo(ClientInfo clientInfo) {
                copyOnWrite();
                LaunchRequest.mergeClientInfo(super.instance, clientInfo);
                return this;
            }

            public Builder clearClientInfo() {
                copyOnWrite();
                LaunchRequest.clearClientInfo(super.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u1009\u0000", new Object[]{"requestedAction_", "requestedActionCase_", "bitField0_", SummarizeUrl.class, AnalyzeAttachment.class, "clientInfo_"});
                case NEW_MUTABLE_INSTANCE:
                    return new LaunchRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LaunchRequest> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (LaunchRequest.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LaunchRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LaunchRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final void clearRequestedAction() {
            this.requestedActionCase_ = 0;
            this.requestedAction_ = null;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public boolean hasSummarizeUrl() {
            return this.requestedActionCase_ == 1;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public SummarizeUrl getSummarizeUrl() {
            if (this.requestedActionCase_ == 1) {
                return (SummarizeUrl) this.requestedAction_;
            }
            return SummarizeUrl.getDefaultInstance();
        }

        public final void setSummarizeUrl(SummarizeUrl summarizeUrl) {
            summarizeUrl.getClass();
            this.requestedAction_ = summarizeUrl;
            this.requestedActionCase_ = 1;
        }

        public final void mergeSummarizeUrl(SummarizeUrl summarizeUrl) {
            summarizeUrl.getClass();
            if (this.requestedActionCase_ != 1 || this.requestedAction_ == SummarizeUrl.getDefaultInstance()) {
                this.requestedAction_ = summarizeUrl;
            } else {
                this.requestedAction_ = SummarizeUrl.newBuilder((SummarizeUrl) this.requestedAction_).mergeFrom(summarizeUrl).buildPartial();
            }
            this.requestedActionCase_ = 1;
        }

        public final void clearSummarizeUrl() {
            if (this.requestedActionCase_ == 1) {
                this.requestedActionCase_ = 0;
                this.requestedAction_ = null;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public boolean hasAnalyzeAttachment() {
            return this.requestedActionCase_ == 2;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public AnalyzeAttachment getAnalyzeAttachment() {
            if (this.requestedActionCase_ == 2) {
                return (AnalyzeAttachment) this.requestedAction_;
            }
            return AnalyzeAttachment.getDefaultInstance();
        }

        public final void setAnalyzeAttachment(AnalyzeAttachment analyzeAttachment) {
            analyzeAttachment.getClass();
            this.requestedAction_ = analyzeAttachment;
            this.requestedActionCase_ = 2;
        }

        public final void mergeAnalyzeAttachment(AnalyzeAttachment analyzeAttachment) {
            analyzeAttachment.getClass();
            if (this.requestedActionCase_ != 2 || this.requestedAction_ == AnalyzeAttachment.getDefaultInstance()) {
                this.requestedAction_ = analyzeAttachment;
            } else {
                this.requestedAction_ = AnalyzeAttachment.newBuilder((AnalyzeAttachment) this.requestedAction_).mergeFrom(analyzeAttachment).buildPartial();
            }
            this.requestedActionCase_ = 2;
        }

        public final void clearAnalyzeAttachment() {
            if (this.requestedActionCase_ == 2) {
                this.requestedActionCase_ = 0;
                this.requestedAction_ = null;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public boolean hasClientInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.LaunchRequestOrBuilder
        public ClientInfo getClientInfo() {
            ClientInfo clientInfo2 = this.clientInfo_;
            return clientInfo2 == null ? ClientInfo.getDefaultInstance() : clientInfo2;
        }

        private void setClientInfo(ClientInfo clientInfo) {
            clientInfo.getClass();
            this.clientInfo_ = clientInfo;
            this.bitField0_ |= 1;
        }

        private void mergeClientInfo(ClientInfo clientInfo) {
            clientInfo.getClass();
            ClientInfo clientInfo2 = this.clientInfo_;
            if (clientInfo2 == null || clientInfo2 == ClientInfo.getDefaultInstance()) {
                this.clientInfo_ = clientInfo;
            } else {
                this.clientInfo_ = ClientInfo.newBuilder(this.clientInfo_).mergeFrom(clientInfo).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearClientInfo() {
            this.clientInfo_ = null;
            this.bitField0_ &= -2;
        }

        public static void clearAnalyzeAttachment(LaunchRequest launchRequest) {
            launchRequest.clearAnalyzeAttachment();
        }

        public static void clearClientInfo(LaunchRequest launchRequest) {
            launchRequest.clearClientInfo();
        }

        public static void clearRequestedAction(LaunchRequest launchRequest) {
            launchRequest.clearRequestedAction();
        }

        public static void clearSummarizeUrl(LaunchRequest launchRequest) {
            launchRequest.clearSummarizeUrl();
        }

        public static void mergeAnalyzeAttachment(LaunchRequest launchRequest, AnalyzeAttachment analyzeAttachment) {
            launchRequest.mergeAnalyzeAttachment(analyzeAttachment);
        }

        public static void mergeClientInfo(LaunchRequest launchRequest, ClientInfo clientInfo) {
            launchRequest.mergeClientInfo(clientInfo);
        }

        public static void mergeSummarizeUrl(LaunchRequest launchRequest, SummarizeUrl summarizeUrl) {
            launchRequest.mergeSummarizeUrl(summarizeUrl);
        }

        public static void setAnalyzeAttachment(LaunchRequest launchRequest, AnalyzeAttachment analyzeAttachment) {
            launchRequest.setAnalyzeAttachment(analyzeAttachment);
        }

        public static void setClientInfo(LaunchRequest launchRequest, ClientInfo clientInfo) {
            launchRequest.setClientInfo(clientInfo);
        }

        public static void setSummarizeUrl(LaunchRequest launchRequest, SummarizeUrl summarizeUrl) {
            launchRequest.setSummarizeUrl(summarizeUrl);
        }

        public static LaunchRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static LaunchRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LaunchRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LaunchRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LaunchRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static LaunchRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static LaunchRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LaunchRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LaunchRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LaunchRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LaunchRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static LaunchRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LaunchRequest launchRequest) {
            return DEFAULT_INSTANCE.createBuilder(launchRequest);
        }

        public static Parser<LaunchRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LaunchRequest.class, DEFAULT_INSTANCE);
        }
    }

    public static final class LaunchResponse extends GeneratedMessageLite<LaunchResponse, LaunchResponse.Builder> implements LaunchResponseOrBuilder {
        public static final LaunchResponse DEFAULT_INSTANCE = new LaunchResponse();
        public static volatile Parser<LaunchResponse> parser;

        public static final class Builder extends GeneratedMessageLite.Builder<LaunchResponse, LaunchResponse.Builder> implements LaunchResponseOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(LaunchResponse.getDefaultInstance());
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case NEW_MUTABLE_INSTANCE:
                    return new LaunchResponse();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LaunchResponse> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (LaunchResponse.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LaunchResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LaunchResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LaunchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static LaunchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LaunchResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LaunchResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LaunchResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static LaunchResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static LaunchResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LaunchResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LaunchResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LaunchResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LaunchResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static LaunchResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LaunchResponse launchResponse) {
            return DEFAULT_INSTANCE.createBuilder(launchResponse);
        }

        public static Parser<LaunchResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LaunchResponse.class, DEFAULT_INSTANCE);
        }
    }

    public static final class ServiceNotAvailable extends GeneratedMessageLite<ServiceNotAvailable, ServiceNotAvailable.Builder> implements ServiceNotAvailableOrBuilder {
        public static final ServiceNotAvailable DEFAULT_INSTANCE = new ServiceNotAvailable();
        public static final int RETRY_DELAY_FIELD_NUMBER = 1;
        public static volatile Parser<ServiceNotAvailable> parser;
        public long retryDelay_;

        public static final class Builder extends GeneratedMessageLite.Builder<ServiceNotAvailable, ServiceNotAvailable.Builder> implements ServiceNotAvailableOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(ServiceNotAvailable.getDefaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceNotAvailableOrBuilder
            public long getRetryDelay() {
                return super.instance.getRetryDelay();
            }

            public Builder setRetryDelay(long j) {
                copyOnWrite();
                ServiceNotAvailable.setRetryDelay(super.instance, j);
                return this;
            }

            public Builder clearRetryDelay() {
                copyOnWrite();
                ServiceNotAvailable.clearRetryDelay(super.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"retryDelay_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ServiceNotAvailable();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ServiceNotAvailable> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (ServiceNotAvailable.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ServiceNotAvailable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ServiceNotAvailable defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceNotAvailableOrBuilder
        public long getRetryDelay() {
            return this.retryDelay_;
        }

        public final void setRetryDelay(long j) {
            this.retryDelay_ = j;
        }

        public final void clearRetryDelay() {
            this.retryDelay_ = 0;
        }

        public static void clearRetryDelay(ServiceNotAvailable serviceNotAvailable) {
            serviceNotAvailable.clearRetryDelay();
        }

        public static void setRetryDelay(ServiceNotAvailable serviceNotAvailable, long j) {
            serviceNotAvailable.setRetryDelay(j);
        }

        public static ServiceNotAvailable parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ServiceNotAvailable parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ServiceNotAvailable parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ServiceNotAvailable parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ServiceNotAvailable parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ServiceNotAvailable parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ServiceNotAvailable parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ServiceNotAvailable parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ServiceNotAvailable parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ServiceNotAvailable parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ServiceNotAvailable parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ServiceNotAvailable parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ServiceNotAvailable serviceNotAvailable) {
            return DEFAULT_INSTANCE.createBuilder(serviceNotAvailable);
        }

        public static Parser<ServiceNotAvailable> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ServiceNotAvailable.class, DEFAULT_INSTANCE);
        }
    }

    public static final class ServiceAvailable extends GeneratedMessageLite<ServiceAvailable, ServiceAvailable.Builder> implements ServiceAvailableOrBuilder {
        public static final int CAPABILITIES_FIELD_NUMBER = 1;
        public static final Internal.IntListAdapter.IntConverter<Capability> CAPABILITY_CONVERTER = new Internal.IntListAdapter.IntConverter<Capability>() {
            @Override // com.google.protobuf.Internal.IntListAdapter.IntConverter
            public Capability convert(int i) {
                Capability forNumber = Capability.forNumber(i);
                return forNumber == null ? Capability.UNRECOGNIZED : forNumber;
            }
        };
        public static final ServiceAvailable DEFAULT_INSTANCE = new ServiceAvailable();
        public static volatile Parser<ServiceAvailable> parser;
        public int bitField0_;
        public Internal.IntList capabilities_ = GeneratedMessageLite.emptyIntList();

        public static final class Builder extends GeneratedMessageLite.Builder<ServiceAvailable, ServiceAvailable.Builder> implements ServiceAvailableOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(ServiceAvailable.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
            public List<Capability> getCapabilitiesList() {
                return super.instance.getCapabilitiesList();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
            public int getCapabilitiesCount() {
                return super.instance.getCapabilitiesCount();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
            public Capability getCapabilities(int i) {
                return super.instance.getCapabilities(i);
            }

            public Builder setCapabilities(int i, Capability capability) {
                copyOnWrite();
                ServiceAvailable.setCapabilities(super.instance, i, capability);
                return this;
            }

            public Builder addCapabilities(Capability capability) {
                copyOnWrite();
                ServiceAvailable.addCapabilities(super.instance, capability);
                return this;
            }

            public Builder addAllCapabilities(Iterable<? extends Capability> iterable) {
                copyOnWrite();
                ServiceAvailable.addAllCapabilities(super.instance, iterable);
                return this;
            }

            public Builder clearCapabilities() {
                copyOnWrite();
                ServiceAvailable.clearCapabilities(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
            public List<Integer> getCapabilitiesValueList() {
                return Collections.unmodifiableList(super.instance.getCapabilitiesValueList());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
            public int getCapabilitiesValue(int i) {
                return super.instance.getCapabilitiesValue(i);
            }

            public Builder setCapabilitiesValue(int i, int i2) {
                copyOnWrite();
                ServiceAvailable.setCapabilitiesValue(super.instance, i, i2);
                return this;
            }

            public Builder addCapabilitiesValue(int i) {
                copyOnWrite();
                ServiceAvailable.addCapabilitiesValue(super.instance, i);
                return this;
            }

            public Builder addAllCapabilitiesValue(Iterable<Integer> iterable) {
                copyOnWrite();
                ServiceAvailable.addAllCapabilitiesValue(super.instance, iterable);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", new Object[]{"capabilities_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ServiceAvailable();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ServiceAvailable> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (ServiceAvailable.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ServiceAvailable getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ServiceAvailable defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
        public List<Integer> getCapabilitiesValueList() {
            return this.capabilities_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
        public int getCapabilitiesValue(int i) {
            return this.capabilities_.getInt(i);
        }

        public final void setCapabilitiesValue(int i, int i2) {
            ensureCapabilitiesIsMutable();
            this.capabilities_.setInt(i, i2);
        }

        public final void addCapabilitiesValue(int i) {
            ensureCapabilitiesIsMutable();
            this.capabilities_.addInt(i);
        }

        public final void addAllCapabilitiesValue(Iterable<Integer> iterable) {
            ensureCapabilitiesIsMutable();
            Iterator<Integer> it = iterable.iterator();
            while (it.hasNext()) {
                this.capabilities_.addInt(it.next().intValue());
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
        public List<Capability> getCapabilitiesList() {
            return new Internal.IntListAdapter(this.capabilities_, CAPABILITY_CONVERTER);
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
        public int getCapabilitiesCount() {
            return this.capabilities_.size();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ServiceAvailableOrBuilder
        public Capability getCapabilities(int i) {
            Capability forNumber = Capability.forNumber(this.capabilities_.getInt(i));
            return forNumber == null ? Capability.UNRECOGNIZED : forNumber;
        }

        public final void setCapabilities(int i, Capability capability) {
            capability.getClass();
            ensureCapabilitiesIsMutable();
            this.capabilities_.setInt(i, capability.getNumber());
        }

        public final void addCapabilities(Capability capability) {
            capability.getClass();
            ensureCapabilitiesIsMutable();
            this.capabilities_.addInt(capability.getNumber());
        }

        public final void addAllCapabilities(Iterable<? extends Capability> iterable) {
            ensureCapabilitiesIsMutable();
            Iterator<? extends Capability> it = iterable.iterator();
            while (it.hasNext()) {
                this.capabilities_.addInt(it.next().getNumber());
            }
        }

        public final void clearCapabilities() {
            this.capabilities_ = GeneratedMessageLite.emptyIntList();
        }

        public final void ensureCapabilitiesIsMutable() {
            Internal.IntList intList = this.capabilities_;
            if (!((Internal.ProtobufList) intList).isModifiable()) {
                this.capabilities_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public static void addAllCapabilities(ServiceAvailable serviceAvailable, Iterable<? extends Capability> iterable) {
            serviceAvailable.addAllCapabilities(iterable);
        }

        public static void addAllCapabilitiesValue(ServiceAvailable serviceAvailable, Iterable<Integer> iterable) {
            serviceAvailable.addAllCapabilitiesValue(iterable);
        }

        public static void addCapabilities(ServiceAvailable serviceAvailable, Capability capability) {
            serviceAvailable.addCapabilities(capability);
        }

        public static void addCapabilitiesValue(ServiceAvailable serviceAvailable, int i) {
            serviceAvailable.addCapabilitiesValue(i);
        }

        public static void clearCapabilities(ServiceAvailable serviceAvailable) {
            serviceAvailable.clearCapabilities();
        }

        public static void setCapabilities(ServiceAvailable serviceAvailable, int i, Capability capability) {
            serviceAvailable.setCapabilities(i, capability);
        }

        public static void setCapabilitiesValue(ServiceAvailable serviceAvailable, int i, int i2) {
            serviceAvailable.setCapabilitiesValue(i, i2);
        }

        public static ServiceAvailable parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ServiceAvailable parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ServiceAvailable parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ServiceAvailable parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ServiceAvailable parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ServiceAvailable parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ServiceAvailable parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ServiceAvailable parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ServiceAvailable parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ServiceAvailable parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ServiceAvailable parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ServiceAvailable parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ServiceAvailable serviceAvailable) {
            return DEFAULT_INSTANCE.createBuilder(serviceAvailable);
        }

        public static Parser<ServiceAvailable> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ServiceAvailable.class, DEFAULT_INSTANCE);
        }
    }

    public static final class AvailabilityResponse extends GeneratedMessageLite<AvailabilityResponse, AvailabilityResponse.Builder> implements AvailabilityResponseOrBuilder {
        public static final int AVAILABLE_FIELD_NUMBER = 1;
        public static final AvailabilityResponse DEFAULT_INSTANCE = new AvailabilityResponse();
        public static final int NOT_AVAILABLE_FIELD_NUMBER = 2;
        public static volatile Parser<AvailabilityResponse> parser;
        public Object status_;
        public int statusCase_ = 0;

        public enum StatusCase {
            AVAILABLE(1),
            NOT_AVAILABLE(2),
            STATUS_NOT_SET(0);

            public final int value;

            private StatusCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static StatusCase valueOf(int i) {
                return forNumber(i);
            }

            public static StatusCase forNumber(int i) {
                if (i == 0) {
                    return STATUS_NOT_SET;
                }
                if (i == 1) {
                    return AVAILABLE;
                }
                if (i != 2) {
                    return null;
                }
                return NOT_AVAILABLE;
            }

            public int getNumber() {
                return this.value;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
        public StatusCase getStatusCase() {
            return StatusCase.forNumber(this.statusCase_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AvailabilityResponse, AvailabilityResponse.Builder> implements AvailabilityResponseOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(AvailabilityResponse.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
            public StatusCase getStatusCase() {
                return super.instance.getStatusCase();
            }

            public Builder clearStatus() {
                copyOnWrite();
                AvailabilityResponse.clearStatus(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
            public boolean hasAvailable() {
                return super.instance.hasAvailable();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
            public ServiceAvailable getAvailable() {
                return super.instance.getAvailable();
            }

            public Builder setAvailable(ServiceAvailable serviceAvailable) {
                copyOnWrite();
                AvailabilityResponse.setAvailable(super.instance, serviceAvailable);
                return this;
            }

            public Builder setAvailable(ServiceAvailable.Builder builder) {
                copyOnWrite();
                AvailabilityResponse.setAvailable(super.instance, (ServiceAvailable) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeAvailable(ServiceAvailable serviceAvailable) {
                copyOnWrite();
                AvailabilityResponse.mergeAvailable(super.instance, serviceAvailable);
                return this;
            }

            public Builder clearAvailable() {
                copyOnWrite();
                AvailabilityResponse.clearAvailable(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
            public boolean hasNotAvailable() {
                return super.instance.hasNotAvailable();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
            public ServiceNotAvailable getNotAvailable() {
                return super.instance.getNotAvailable();
            }

            public Builder setNotAvailable(ServiceNotAvailable serviceNotAvailable) {
                copyOnWrite();
                AvailabilityResponse.setNotAvailable(super.instance, serviceNotAvailable);
                return this;
            }

            public Builder setNotAvailable(ServiceNotAvailable.Builder builder) {
                copyOnWrite();
                AvailabilityResponse.setNotAvailable(super.instance, (ServiceNotAvailable) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeNotAvailable(ServiceNotAvailable serviceNotAvailable) {
                copyOnWrite();
                AvailabilityResponse.mergeNotAvailable(super.instance, serviceNotAvailable);
                return this;
            }

            public Builder clearNotAvailable() {
                copyOnWrite();
                AvailabilityResponse.clearNotAvailable(super.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"status_", "statusCase_", ServiceAvailable.class, ServiceNotAvailable.class});
                case NEW_MUTABLE_INSTANCE:
                    return new AvailabilityResponse();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvailabilityResponse> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (AvailabilityResponse.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AvailabilityResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AvailabilityResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
        public boolean hasAvailable() {
            return this.statusCase_ == 1;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
        public ServiceAvailable getAvailable() {
            if (this.statusCase_ == 1) {
                return (ServiceAvailable) this.status_;
            }
            return ServiceAvailable.getDefaultInstance();
        }

        public final void setAvailable(ServiceAvailable serviceAvailable) {
            serviceAvailable.getClass();
            this.status_ = serviceAvailable;
            this.statusCase_ = 1;
        }

        public final void mergeAvailable(ServiceAvailable serviceAvailable) {
            serviceAvailable.getClass();
            if (this.statusCase_ != 1 || this.status_ == ServiceAvailable.getDefaultInstance()) {
                this.status_ = serviceAvailable;
            } else {
                this.status_ = ServiceAvailable.newBuilder((ServiceAvailable) this.status_).mergeFrom(serviceAvailable).buildPartial();
            }
            this.statusCase_ = 1;
        }

        public final void clearAvailable() {
            if (this.statusCase_ == 1) {
                this.statusCase_ = 0;
                this.status_ = null;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
        public boolean hasNotAvailable() {
            return this.statusCase_ == 2;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityResponseOrBuilder
        public ServiceNotAvailable getNotAvailable() {
            if (this.statusCase_ == 2) {
                return (ServiceNotAvailable) this.status_;
            }
            return ServiceNotAvailable.defaultInstance();
        }

        public final void setNotAvailable(ServiceNotAvailable serviceNotAvailable) {
            serviceNotAvailable.getClass();
            this.status_ = serviceNotAvailable;
            this.statusCase_ = 2;
        }

        public final void mergeNotAvailable(ServiceNotAvailable serviceNotAvailable) {
            serviceNotAvailable.getClass();
            if (this.statusCase_ != 2 || this.status_ == ServiceNotAvailable.defaultInstance()) {
                this.status_ = serviceNotAvailable;
            } else {
                this.status_ = ServiceNotAvailable.newBuilder((ServiceNotAvailable) this.status_).mergeFrom(serviceNotAvailable).buildPartial();
            }
            this.statusCase_ = 2;
        }

        public final void clearNotAvailable() {
            if (this.statusCase_ == 2) {
                this.statusCase_ = 0;
                this.status_ = null;
            }
        }

        public final void clearStatus() {
            this.statusCase_ = 0;
            this.status_ = null;
        }

        public static void clearAvailable(AvailabilityResponse availabilityResponse) {
            availabilityResponse.clearAvailable();
        }

        public static void clearNotAvailable(AvailabilityResponse availabilityResponse) {
            availabilityResponse.clearNotAvailable();
        }

        public static void clearStatus(AvailabilityResponse availabilityResponse) {
            availabilityResponse.clearStatus();
        }

        public static void mergeAvailable(AvailabilityResponse availabilityResponse, ServiceAvailable serviceAvailable) {
            availabilityResponse.mergeAvailable(serviceAvailable);
        }

        public static void mergeNotAvailable(AvailabilityResponse availabilityResponse, ServiceNotAvailable serviceNotAvailable) {
            availabilityResponse.mergeNotAvailable(serviceNotAvailable);
        }

        public static void setAvailable(AvailabilityResponse availabilityResponse, ServiceAvailable serviceAvailable) {
            availabilityResponse.setAvailable(serviceAvailable);
        }

        public static void setNotAvailable(AvailabilityResponse availabilityResponse, ServiceNotAvailable serviceNotAvailable) {
            availabilityResponse.setNotAvailable(serviceNotAvailable);
        }

        public static AvailabilityResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvailabilityResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvailabilityResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvailabilityResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvailabilityResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static AvailabilityResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static AvailabilityResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvailabilityResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvailabilityResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvailabilityResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvailabilityResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvailabilityResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvailabilityResponse availabilityResponse) {
            return DEFAULT_INSTANCE.createBuilder(availabilityResponse);
        }

        public static Parser<AvailabilityResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AvailabilityResponse.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Account extends GeneratedMessageLite<Account, Account.Builder> implements AccountOrBuilder {
        public static final int ACCOUNT_NAME_FIELD_NUMBER = 1;
        public static final Account DEFAULT_INSTANCE = new Account();
        public static volatile Parser<Account> parser;
        public String accountName_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Account, Account.Builder> implements AccountOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(Account.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AccountOrBuilder
            public String getAccountName() {
                return super.instance.getAccountName();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AccountOrBuilder
            public ByteString getAccountNameBytes() {
                return super.instance.getAccountNameBytes();
            }

            public Builder setAccountName(String str) {
                copyOnWrite();
                Account.setAccountName(super.instance, str);
                return this;
            }

            public Builder setAccountNameBytes(ByteString byteString) {
                copyOnWrite();
                Account.setAccountNameBytes(super.instance, byteString);
                return this;
            }

            public Builder clearAccountName() {
                copyOnWrite();
                Account.clearAccountName(super.instance);
                return this;
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AccountOrBuilder
        public String getAccountName() {
            return this.accountName_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AccountOrBuilder
        public ByteString getAccountNameBytes() {
            return ByteString.copyFromUtf8(this.accountName_);
        }

        public final void setAccountName(String str) {
            str.getClass();
            this.accountName_ = str;
        }

        public final void clearAccountName() {
            this.accountName_ = getDefaultInstance().getAccountName();
        }

        public final void setAccountNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.accountName_ = byteString.toStringUtf8();
        }

        public static void clearAccountName(Account account) {
            account.clearAccountName();
        }

        public static void setAccountName(Account account, String str) {
            account.setAccountName(str);
        }

        public static void setAccountNameBytes(Account account, ByteString byteString) {
            account.setAccountNameBytes(byteString);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"accountName_"});
                case NEW_MUTABLE_INSTANCE:
                    return new Account();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Account> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (Account.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Account defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Account parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Account parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Account parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Account parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Account parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Account parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Account parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Account parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Account parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Account parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Account parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Account parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Account account) {
            return DEFAULT_INSTANCE.createBuilder(account);
        }

        public static Parser<Account> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Account.class, DEFAULT_INSTANCE);
        }
    }

    public static final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> implements ClientInfoOrBuilder {
        public static final int ACCOUNTS_FIELD_NUMBER = 2;
        public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
        public static volatile Parser<ClientInfo> parser;
        public static final int SIGNED_IN_FIELD_NUMBER = 1;
        public Internal.ProtobufList<Account> accounts_ = GeneratedMessageLite.emptyProtobufList();
        public boolean signedIn_;

        public static final class Builder extends GeneratedMessageLite.Builder<ClientInfo, ClientInfo.Builder> implements ClientInfoOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(ClientInfo.defaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
            public boolean getSignedIn() {
                return super.instance.getSignedIn();
            }

            public Builder setSignedIn(boolean z) {
                copyOnWrite();
                ClientInfo.setSignedIn(super.instance, z);
                return this;
            }

            public Builder clearSignedIn() {
                copyOnWrite();
                ClientInfo.clearSignedIn(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
            public List<Account> getAccountsList() {
                return Collections.unmodifiableList(super.instance.getAccountsList());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
            public int getAccountsCount() {
                return super.instance.getAccountsCount();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
            public Account getAccounts(int i) {
                return super.instance.getAccounts(i);
            }

            public Builder setAccounts(int i, Account account) {
                copyOnWrite();
                ClientInfo.setAccounts(super.instance, i, account);
                return this;
            }

            public Builder setAccounts(int i, Account.Builder builder) {
                copyOnWrite();
                ClientInfo.setAccounts(super.instance, i, (Account) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addAccounts(Account account) {
                copyOnWrite();
                ClientInfo.addAccounts(super.instance, account);
                return this;
            }

            public Builder addAccounts(int i, Account account) {
                copyOnWrite();
                ClientInfo.addAccounts(super.instance, i, account);
                return this;
            }

            public Builder addAccounts(Account.Builder builder) {
                copyOnWrite();
                ClientInfo.addAccounts(super.instance, (Account) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addAccounts(int i, Account.Builder builder) {
                copyOnWrite();
                ClientInfo.addAccounts(super.instance, i, (Account) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addAllAccounts(Iterable<? extends Account> iterable) {
                copyOnWrite();
                ClientInfo.addAllAccounts(super.instance, iterable);
                return this;
            }

            public Builder clearAccounts() {
                copyOnWrite();
                ClientInfo.clearAccounts(super.instance);
                return this;
            }

            public Builder removeAccounts(int i) {
                copyOnWrite();
                ClientInfo.removeAccounts(super.instance, i);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u001b", new Object[]{"signedIn_", "accounts_", Account.class});
                case NEW_MUTABLE_INSTANCE:
                    return new ClientInfo();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ClientInfo> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (ClientInfo.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ClientInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
        public boolean getSignedIn() {
            return this.signedIn_;
        }

        public final void setSignedIn(boolean z) {
            this.signedIn_ = z;
        }

        public final void clearSignedIn() {
            this.signedIn_ = false;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
        public List<Account> getAccountsList() {
            return this.accounts_;
        }

        public List<? extends AccountOrBuilder> getAccountsOrBuilderList() {
            return this.accounts_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
        public int getAccountsCount() {
            return this.accounts_.size();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.ClientInfoOrBuilder
        public Account getAccounts(int i) {
            return this.accounts_.get(i);
        }

        public AccountOrBuilder getAccountsOrBuilder(int i) {
            return (AccountOrBuilder) this.accounts_.get(i);
        }

        public final void setAccounts(int i, Account account) {
            account.getClass();
            ensureAccountsIsMutable();
            this.accounts_.set(i, account);
        }

        public final void addAccounts(Account account) {
            account.getClass();
            ensureAccountsIsMutable();
            this.accounts_.add(account);
        }

        public final void addAccounts(int i, Account account) {
            account.getClass();
            ensureAccountsIsMutable();
            this.accounts_.add(i, account);
        }

        public final void addAllAccounts(Iterable<? extends Account> iterable) {
            ensureAccountsIsMutable();
            AbstractMessageLite.addAll(iterable, this.accounts_);
        }

        public final void clearAccounts() {
            this.accounts_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeAccounts(int i) {
            ensureAccountsIsMutable();
            this.accounts_.remove(i);
        }

        public final void ensureAccountsIsMutable() {
            Internal.ProtobufList<Account> protobufList = this.accounts_;
            if (!protobufList.isModifiable()) {
                this.accounts_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static void addAllAccounts(ClientInfo clientInfo, Iterable<? extends Account> iterable) {
            clientInfo.addAllAccounts(iterable);
        }

        public static void addAccounts(ClientInfo clientInfo, int i, Account account) {
            clientInfo.addAccounts(i, account);
        }

        public static void addAccounts(ClientInfo clientInfo, Account account) {
            clientInfo.addAccounts(account);
        }

        public static void clearAccounts(ClientInfo clientInfo) {
            clientInfo.clearAccounts();
        }

        public static void clearSignedIn(ClientInfo clientInfo) {
            clientInfo.clearSignedIn();
        }

        public static void removeAccounts(ClientInfo clientInfo, int i) {
            clientInfo.removeAccounts(i);
        }

        public static void setAccounts(ClientInfo clientInfo, int i, Account account) {
            clientInfo.setAccounts(i, account);
        }

        public static void setSignedIn(ClientInfo clientInfo, boolean z) {
            clientInfo.setSignedIn(z);
        }

        public static ClientInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ClientInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ClientInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ClientInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClientInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ClientInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ClientInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ClientInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientInfo clientInfo) {
            return DEFAULT_INSTANCE.createBuilder(clientInfo);
        }

        public static Parser<ClientInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
        }
    }

    public static final class AvailabilityRequest extends GeneratedMessageLite<AvailabilityRequest, AvailabilityRequest.Builder> implements AvailabilityRequestOrBuilder {
        public static final int CAPABILITIES_FIELD_NUMBER = 2;
        public static final Internal.IntListAdapter.IntConverter<Capability> CAPABILITY_CONVERTER = new Internal.IntListAdapter.IntConverter<Capability>() {
            @Override // com.google.protobuf.Internal.IntListAdapter.IntConverter
            public Capability convert(int i) {
                Capability forNumber = Capability.forNumber(i);
                return forNumber == null ? Capability.UNRECOGNIZED : forNumber;
            }
        };
        public static final int CLIENT_INFO_FIELD_NUMBER = 1;
        public static final AvailabilityRequest DEFAULT_INSTANCE = new AvailabilityRequest();
        public static volatile Parser<AvailabilityRequest> parser;
        public int bitField0_;
        public Internal.IntList capabilities_ = GeneratedMessageLite.emptyIntList();
        public ClientInfo clientInfo_;
        public int flags_;

        public static final class Builder extends GeneratedMessageLite.Builder<AvailabilityRequest, AvailabilityRequest.Builder> implements AvailabilityRequestOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(AvailabilityRequest.getDefaultInstance());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public boolean hasClientInfo() {
                return super.instance.hasClientInfo();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public ClientInfo getClientInfo() {
                return super.instance.getClientInfo();
            }

            public Builder setClientInfo(ClientInfo clientInfo) {
                copyOnWrite();
                AvailabilityRequest.setClientInfo(super.instance, clientInfo);
                return this;
            }

            public Builder setClientInfo(ClientInfo.Builder builder) {
                copyOnWrite();
                AvailabilityRequest.setClientInfo(super.instance, (ClientInfo) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeClientInfo(ClientInfo clientInfo) {
                copyOnWrite();
                AvailabilityRequest.mergeClientInfo(super.instance, clientInfo);
                return this;
            }

            public Builder clearClientInfo() {
                copyOnWrite();
                AvailabilityRequest.clearClientInfo(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public List<Capability> getCapabilitiesList() {
                return super.instance.getCapabilitiesList();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public int getCapabilitiesCount() {
                return super.instance.getCapabilitiesCount();
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public Capability getCapabilities(int i) {
                return super.instance.getCapabilities(i);
            }

            public Builder setCapabilities(int i, Capability capability) {
                copyOnWrite();
                AvailabilityRequest.setCapabilities(super.instance, i, capability);
                return this;
            }

            public Builder addCapabilities(Capability capability) {
                copyOnWrite();
                AvailabilityRequest.addCapabilities(super.instance, capability);
                return this;
            }

            public Builder addAllCapabilities(Iterable<? extends Capability> iterable) {
                copyOnWrite();
                AvailabilityRequest.addAllCapabilities(super.instance, iterable);
                return this;
            }

            public Builder clearCapabilities() {
                copyOnWrite();
                AvailabilityRequest.clearCapabilities(super.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public List<Integer> getCapabilitiesValueList() {
                return Collections.unmodifiableList(super.instance.getCapabilitiesValueList());
            }

            @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
            public int getCapabilitiesValue(int i) {
                return super.instance.getCapabilitiesValue(i);
            }

            public Builder setCapabilitiesValue(int i, int i2) {
                copyOnWrite();
                AvailabilityRequest.setCapabilitiesValue(super.instance, i, i2);
                return this;
            }

            public Builder addCapabilitiesValue(int i) {
                copyOnWrite();
                AvailabilityRequest.addCapabilitiesValue(super.instance, i);
                return this;
            }

            public Builder addAllCapabilitiesValue(Iterable<Integer> iterable) {
                copyOnWrite();
                AvailabilityRequest.addAllCapabilitiesValue(super.instance, iterable);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002,", new Object[]{"bitField0_", "clientInfo_", "capabilities_"});
                case NEW_MUTABLE_INSTANCE:
                    return new AvailabilityRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AvailabilityRequest> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (AvailabilityRequest.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AvailabilityRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AvailabilityRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public boolean hasClientInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public ClientInfo getClientInfo() {
            ClientInfo clientInfo = this.clientInfo_;
            return clientInfo == null ? ClientInfo.getDefaultInstance() : clientInfo;
        }

        public final void setClientInfo(ClientInfo clientInfo) {
            clientInfo.getClass();
            this.clientInfo_ = clientInfo;
            this.bitField0_ |= 1;
        }

        public final void mergeClientInfo(ClientInfo clientInfo) {
            clientInfo.getClass();
            ClientInfo clientInfo2 = this.clientInfo_;
            if (clientInfo2 == null || clientInfo2 == ClientInfo.getDefaultInstance()) {
                this.clientInfo_ = clientInfo;
            } else {
                this.clientInfo_ = ClientInfo.newBuilder(this.clientInfo_).mergeFrom(clientInfo).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public final void clearClientInfo() {
            this.clientInfo_ = null;
            this.bitField0_ &= -2;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public List<Capability> getCapabilitiesList() {
            return new Internal.IntListAdapter(this.capabilities_, CAPABILITY_CONVERTER);
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public int getCapabilitiesCount() {
            return this.capabilities_.size();
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public Capability getCapabilities(int i) {
            Capability forNumber = Capability.forNumber(this.capabilities_.getInt(i));
            return forNumber == null ? Capability.UNRECOGNIZED : forNumber;
        }

        public final void setCapabilities(int i, Capability capability) {
            capability.getClass();
            ensureCapabilitiesIsMutable();
            this.capabilities_.setInt(i, capability.getNumber());
        }

        public final void addCapabilities(Capability capability) {
            capability.getClass();
            ensureCapabilitiesIsMutable();
            this.capabilities_.addInt(capability.getNumber());
        }

        public final void addAllCapabilities(Iterable<? extends Capability> iterable) {
            ensureCapabilitiesIsMutable();
            Iterator<? extends Capability> it = iterable.iterator();
            while (it.hasNext()) {
                this.capabilities_.addInt(it.next().getNumber());
            }
        }

        public final void clearCapabilities() {
            this.capabilities_ = GeneratedMessageLite.emptyIntList();
        }

        public final void ensureCapabilitiesIsMutable() {
            Internal.IntList intList = this.capabilities_;
            if (!((Internal.ProtobufList) intList).isModifiable()) {
                this.capabilities_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public List<Integer> getCapabilitiesValueList() {
            return this.capabilities_;
        }

        @Override // org.chromium.chrome.browser.ai.proto.SystemAiProviderService.AvailabilityRequestOrBuilder
        public int getCapabilitiesValue(int i) {
            return this.capabilities_.getInt(i);
        }

        public final void setCapabilitiesValue(int i, int i2) {
            ensureCapabilitiesIsMutable();
            this.capabilities_.setInt(i, i2);
        }

        public final void addCapabilitiesValue(int i) {
            ensureCapabilitiesIsMutable();
            this.capabilities_.addInt(i);
        }

        public final void addAllCapabilitiesValue(Iterable<Integer> iterable) {
            ensureCapabilitiesIsMutable();
            Iterator<Integer> it = iterable.iterator();
            while (it.hasNext()) {
                this.capabilities_.addInt(it.next().intValue());
            }
        }

        public static void addAllCapabilities(AvailabilityRequest availabilityRequest, Iterable<? extends Capability> iterable) {
            availabilityRequest.addAllCapabilities(iterable);
        }

        public static void addAllCapabilitiesValue(AvailabilityRequest availabilityRequest, Iterable<Integer> iterable) {
            availabilityRequest.addAllCapabilitiesValue(iterable);
        }

        public static void addCapabilities(AvailabilityRequest availabilityRequest, Capability capability) {
            availabilityRequest.addCapabilities(capability);
        }

        public static void addCapabilitiesValue(AvailabilityRequest availabilityRequest, int i) {
            availabilityRequest.addCapabilitiesValue(i);
        }

        public static void clearClientInfo(AvailabilityRequest availabilityRequest) {
            availabilityRequest.clearClientInfo();
        }

        public static void clearCapabilities(AvailabilityRequest availabilityRequest) {
            availabilityRequest.clearCapabilities();
        }

        public static void mergeClientInfo(AvailabilityRequest availabilityRequest, ClientInfo clientInfo) {
            availabilityRequest.mergeClientInfo(clientInfo);
        }

        public static void setClientInfo(AvailabilityRequest availabilityRequest, ClientInfo clientInfo) {
            availabilityRequest.setClientInfo(clientInfo);
        }

        public static void setCapabilities(AvailabilityRequest availabilityRequest, int i, Capability capability) {
            availabilityRequest.setCapabilities(i, capability);
        }

        public static void setCapabilitiesValue(AvailabilityRequest availabilityRequest, int i, int i2) {
            availabilityRequest.setCapabilitiesValue(i, i2);
        }

        public static AvailabilityRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AvailabilityRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AvailabilityRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AvailabilityRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AvailabilityRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static AvailabilityRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static AvailabilityRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvailabilityRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvailabilityRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AvailabilityRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AvailabilityRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AvailabilityRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvailabilityRequest availabilityRequest) {
            return DEFAULT_INSTANCE.createBuilder(availabilityRequest);
        }

        public static Parser<AvailabilityRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AvailabilityRequest.class, DEFAULT_INSTANCE);
        }
    }
}
