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

public final class BookmarkSpecifics extends
        GeneratedMessageLite<BookmarkSpecifics, BookmarkSpecifics.Builder> implements
BookmarkSpecificsOrBuilder {
    public BookmarkSpecifics() {
        url_ = "";
        parentGuidBytes_ = ByteString.EMPTY;
        parentGuid_ = "";
        guid_ = "";
        metaInfo_ = emptyProtobufList();
        favicon_ = "";
        title_ = "";
        fullTitle_ = "";
    }

    public enum Type
    implements Internal.EnumLite {
        UNSPECIFIED(0),
        URL(1),
        FOLDER(2),
        ;

        public static final int UNSPECIFIED_VALUE = 0;
        public static final int URL_VALUE = 1;
        public static final int FOLDER_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0: return UNSPECIFIED;
                case 1: return URL;
                case 2: return FOLDER;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
            return internalValueMap;
        }
        public static final Internal.EnumLiteMap<
            Type> internalValueMap =
                new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        public static final class TypeVerifier implements
            Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        };

        public final int value;

        private Type(int value) {
            this.value = value;
        }
    }

    // Presence bits of the optional fields.
    public int bitField0_;
    public static final int URL_FIELD_NUMBER = 1;
    public String url_;
    @Override
    public boolean hasUrl() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getUrl() {
        return url_;
    }
    @Override
    public ByteString
        getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }
    private void setUrl(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        url_ = value;
    }
    private void clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = getDefaultInstance().getUrl();
    }
    private void setUrlBytes(
            ByteString value) {
        url_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int CREATION_TIME_FIELD_NUMBER = 5;
    public long creationTime_;
    @Override
    public boolean hasCreationTime() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public long getCreationTime() {
        return creationTime_;
    }
    public final void setCreationTime(long value) {
        bitField0_ |= 0x00000008;
        creationTime_ = value;
    }
    public final void clearCreationTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        creationTime_ = 0L;
    }

    public static final int PARENT_GUID_BYTES_FIELD_NUMBER = 2;
    public ByteString parentGuidBytes_;
    @Override
    public boolean hasParentGuidBytes() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public ByteString getParentGuidBytes() {
        return parentGuidBytes_;
    }
    public final void setParentGuidBytes(ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        parentGuidBytes_ = value;
    }
    public final void clearParentGuidBytes() {
        bitField0_ = (bitField0_ & ~0x00000002);
        parentGuidBytes_ = getDefaultInstance().getParentGuidBytes();
    }

    public static final int PARENT_GUID_FIELD_NUMBER = 6;
    public String parentGuid_;
    @Override
    public boolean hasParentGuid() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getParentGuid() {
        return parentGuid_;
    }
    @Override
    public ByteString
        getParentGuidStringBytes() {
        return ByteString.copyFromUtf8(parentGuid_);
    }
    public final void setParentGuid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        parentGuid_ = value;
    }
    public final void clearParentGuid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        parentGuid_ = getDefaultInstance().getParentGuid();
    }
    public final void setParentGuid(
            ByteString value) {
        parentGuid_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int META_INFO_FIELD_NUMBER = 16;
    public Internal.ProtobufList<MetaInfo> metaInfo_;
    @Override
    public List<MetaInfo> getMetaInfoList() {
        return metaInfo_;
    }
    public List<? extends MetaInfoOrBuilder>
            getMetaInfoOrBuilderList() {
        return metaInfo_;
    }
    @Override
    public int getMetaInfoCount() {
        return metaInfo_.size();
    }
    @Override
    public MetaInfo getMetaInfo(int index) {
        return metaInfo_.get(index);
    }
    public MetaInfoOrBuilder getMetaInfoOrBuilder(
            int index) {
        return metaInfo_.get(index);
    }
    // Replaces a shared immutable list with a modifiable copy before it is changed.
    @SuppressWarnings("unchecked")
    public final void ensureMetaInfoIsMutable() {
        Internal.ProtobufList<MetaInfo> tmp = metaInfo_;
        if (!tmp.isModifiable()) {
            metaInfo_ =
                GeneratedMessageLite.mutableCopy(tmp);
         }
    }
    public final void setMetaInfo(
            int index, MetaInfo value) {
        value.getClass();
        ensureMetaInfoIsMutable();
        metaInfo_.set(index, value);
    }
    public final void addMetaInfo(MetaInfo value) {
        value.getClass();
        ensureMetaInfoIsMutable();
        metaInfo_.add(value);
    }
    public final void addMetaInfo(
            int index, MetaInfo value) {
        value.getClass();
        ensureMetaInfoIsMutable();
        metaInfo_.add(index, value);
    }
    public final void addAllMetaInfo(
            Iterable<? extends MetaInfo> values) {
        ensureMetaInfoIsMutable();
        AbstractMessageLite.addAll(
                values, metaInfo_);
    }
    public final void clearMetaInfo() {
        metaInfo_ = emptyProtobufList();
    }
    public final void removeMetaInfo(int index) {
        ensureMetaInfoIsMutable();
        metaInfo_.remove(index);
    }

    public static final int FAVICON_FIELD_NUMBER = 17;
    public String favicon_;
    @Override
    public boolean hasFavicon() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public String getFavicon() {
        return favicon_;
    }
    @Override
    public ByteString
        getFaviconBytes() {
        return ByteString.copyFromUtf8(favicon_);
    }
    private void setFavicon(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        favicon_ = value;
    }
    private void clearFavicon() {
        bitField0_ = (bitField0_ & ~0x00000020);
        favicon_ = getDefaultInstance().getFavicon();
    }
    private void setFaviconBytes(
            ByteString value) {
        favicon_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    public String title_;
    @Override
    public boolean hasTitle() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public String getTitle() {
        return title_;
    }
    @Override
    public ByteString
        getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    public final void setTitle(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000040;
        title_ = value;
    }
    public final void clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000040);
        title_ = getDefaultInstance().getTitle();
    }
    public final void setTitleBytes(
            ByteString value) {
        title_ = value.toStringUtf8();
        bitField0_ |= 0x00000040;
    }

    public static final int FULL_TITLE_FIELD_NUMBER = 4;
    public String fullTitle_;
    @Override
    public boolean hasFullTitle() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public String getFullTitle() {
        return fullTitle_;
    }
    @Override
    public ByteString
        getFullTitleBytes() {
        return ByteString.copyFromUtf8(fullTitle_);
    }
    public final void setFullTitle(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000080;
        fullTitle_ = value;
    }
    public final void clearFullTitle() {
        bitField0_ = (bitField0_ & ~0x00000080);
        fullTitle_ = getDefaultInstance().getFullTitle();
    }
    public final void setFullTitleBytes(
            ByteString value) {
        fullTitle_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
    }

    public static final int GUID_FIELD_NUMBER = 10;
    public String guid_;
    @Override
    public boolean hasGuid() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public String getGuid() {
        return guid_;
    }
    @Override
    public ByteString
        getGuidBytes() {
        return ByteString.copyFromUtf8(guid_);
    }
    public final void setGuid(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        guid_ = value;
    }
    public final void clearGuid() {
        bitField0_ = (bitField0_ & ~0x00000010);
        guid_ = getDefaultInstance().getGuid();
    }
    public final void setGuidBytes(
            ByteString value) {
        guid_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int POSITION_FIELD_NUMBER = 14;
    public long position_;
    @Override
    public boolean hasPosition() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public long getPosition() {
        return position_;
    }
    public final void setPosition(long value) {
        bitField0_ |= 0x00000400;
        position_ = value;
    }
    public final void clearPosition() {
        bitField0_ = (bitField0_ & ~0x00000400);
        position_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 11;
    public int type_;
    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public Type getType() {
        Type result = Type.forNumber(type_);
        return result == null ? Type.UNSPECIFIED : result;
    }
    public final void setType(Type value) {
        type_ = value.getNumber();
        bitField0_ |= 0x00000100;
    }
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        type_ = 0;
    }

    public static final int UNIQUE_POSITION_FIELD_NUMBER = 15;
    public UniquePosition uniquePosition_;
    @Override
    public boolean hasUniquePosition() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public UniquePosition getUniquePosition() {
        return uniquePosition_ == null ? UniquePosition.getDefaultInstance() : uniquePosition_;
    }
    public final void setUniquePosition(UniquePosition value) {
        value.getClass();
        uniquePosition_ = value;
        bitField0_ |= 0x00000200;
    }
    public final void mergeUniquePosition(UniquePosition value) {
        value.getClass();
        if (uniquePosition_ != null &&
                uniquePosition_ != UniquePosition.getDefaultInstance()) {
            uniquePosition_ =
                UniquePosition.newBuilder(uniquePosition_).mergeFrom(value).buildPartial();
        } else {
            uniquePosition_ = value;
        }
        bitField0_ |= 0x00000200;
    }
    public final void clearUniquePosition() {
        uniquePosition_ = null;
        bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static BookmarkSpecifics parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BookmarkSpecifics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BookmarkSpecifics parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BookmarkSpecifics parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BookmarkSpecifics parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BookmarkSpecifics parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BookmarkSpecifics parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BookmarkSpecifics parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BookmarkSpecifics parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BookmarkSpecifics parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BookmarkSpecifics parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BookmarkSpecifics parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BookmarkSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                BookmarkSpecifics, Builder> implements
            BookmarkSpecificsOrBuilder {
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
        public ByteString
            getUrlBytes() {
            return super.instance.getUrlBytes();
        }
        public Builder setUrl(
                String value) {
            copyOnWrite();
            super.instance.setUrl(
                    value);
            return this;
        }
        public Builder clearUrl() {
            copyOnWrite();
            super.instance.clearUrl();
            return this;
        }
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            super.instance.setUrlBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasCreationTime() {
            return super.instance.hasCreationTime();
        }
        @Override
        public long getCreationTime() {
            return super.instance.getCreationTime();
        }
        public Builder setCreationTime(long value) {
            copyOnWrite();
            super.instance.setCreationTime(
                    value);
            return this;
        }
        public Builder clearCreationTime() {
            copyOnWrite();
            super.instance.clearCreationTime();
            return this;
        }

        @Override
        public boolean hasParentGuidBytes() {
            return super.instance.hasParentGuidBytes();
        }
        @Override
        public ByteString getParentGuidBytes() {
            return super.instance.getParentGuidBytes();
        }
        public Builder setParentGuidBytes(ByteString value) {
            copyOnWrite();
            super.instance.setParentGuidBytes(
                    value);
            return this;
        }
        public Builder clearParentGuidBytes() {
            copyOnWrite();
            super.instance.clearParentGuidBytes();
            return this;
        }

        @Override
        public boolean hasParentGuid() {
            return super.instance.hasParentGuid();
        }
        @Override
        public String getParentGuid() {
            return super.instance.getParentGuid();
        }
        @Override
        public ByteString
            getParentGuidStringBytes() {
            return super.instance.getParentGuidStringBytes();
        }
        public Builder setParentGuid(
                String value) {
            copyOnWrite();
            super.instance.setParentGuid(
                    value);
            return this;
        }
        public Builder clearParentGuid() {
            copyOnWrite();
            super.instance.clearParentGuid();
            return this;
        }
        public Builder setParentGuid(
                ByteString value) {
            copyOnWrite();
            super.instance.setParentGuid(
                    value);
            return this;
        }

        @Override
        public List<MetaInfo> getMetaInfoList() {
            return Collections.unmodifiableList(
                    super.instance.getMetaInfoList());
        }
        @Override
        public int getMetaInfoCount() {
            return super.instance.getMetaInfoCount();
        }
        @Override
        public MetaInfo getMetaInfo(int index) {
            return super.instance.getMetaInfo(index);
        }
        public Builder setMetaInfo(
                int index, MetaInfo value) {
            copyOnWrite();
            super.instance.setMetaInfo(
                index, value);
            return this;
        }
        public Builder setMetaInfo(
                int index, MetaInfo.Builder builderForValue) {
            copyOnWrite();
            super.instance.setMetaInfo(
                index, builderForValue.build());
            return this;
        }
        public Builder addMetaInfo(MetaInfo value) {
            copyOnWrite();
            super.instance.addMetaInfo(value);
            return this;
        }
        public Builder addMetaInfo(
                int index, MetaInfo value) {
            copyOnWrite();
            super.instance.addMetaInfo(
                index, value);
            return this;
        }
        public Builder addMetaInfo(
                MetaInfo.Builder builderForValue) {
            copyOnWrite();
            super.instance.addMetaInfo(
                    builderForValue.build());
            return this;
        }
        public Builder addMetaInfo(
                int index, MetaInfo.Builder builderForValue) {
            copyOnWrite();
            super.instance.addMetaInfo(
                index, builderForValue.build());
            return this;
        }
        public Builder addAllMetaInfo(
                Iterable<? extends MetaInfo> values) {
            copyOnWrite();
            super.instance.addAllMetaInfo(values);
            return this;
        }
        public Builder clearMetaInfo() {
            copyOnWrite();
            super.instance.clearMetaInfo();
            return this;
        }
        public Builder removeMetaInfo(int index) {
            copyOnWrite();
            super.instance.removeMetaInfo(
                    index);
            return this;
        }

        @Override
        public boolean hasFavicon() {
            return super.instance.hasFavicon();
        }
        @Override
        public String getFavicon() {
            return super.instance.getFavicon();
        }
        @Override
        public ByteString
            getFaviconBytes() {
            return super.instance.getFaviconBytes();
        }
        public Builder setFavicon(
                String value) {
            copyOnWrite();
            super.instance.setFavicon(
                    value);
            return this;
        }
        public Builder clearFavicon() {
            copyOnWrite();
            super.instance.clearFavicon();
            return this;
        }
        public Builder setFaviconBytes(
                ByteString value) {
            copyOnWrite();
            super.instance.setFaviconBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasTitle() {
            return super.instance.hasTitle();
        }
        @Override
        public String getTitle() {
            return super.instance.getTitle();
        }
        @Override
        public ByteString
            getTitleBytes() {
            return super.instance.getTitleBytes();
        }
        public Builder setTitle(
                String value) {
            copyOnWrite();
            super.instance.setTitle(
                    value);
            return this;
        }
        public Builder clearTitle() {
            copyOnWrite();
            super.instance.clearTitle();
            return this;
        }
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            super.instance.setTitleBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasFullTitle() {
            return super.instance.hasFullTitle();
        }
        @Override
        public String getFullTitle() {
            return super.instance.getFullTitle();
        }
        @Override
        public ByteString
            getFullTitleBytes() {
            return super.instance.getFullTitleBytes();
        }
        public Builder setFullTitle(
                String value) {
            copyOnWrite();
            super.instance.setFullTitle(
                    value);
            return this;
        }
        public Builder clearFullTitle() {
            copyOnWrite();
            super.instance.clearFullTitle();
            return this;
        }
        public Builder setFullTitleBytes(
                ByteString value) {
            copyOnWrite();
            super.instance.setFullTitleBytes(
                value);
            return this;
        }

        @Override
        public boolean hasGuid() {
            return super.instance.hasGuid();
        }
        @Override
        public String getGuid() {
            return super.instance.getGuid();
        }
        @Override
        public ByteString
            getGuidBytes() {
            return super.instance.getGuidBytes();
        }
        public Builder setGuid(
                String value) {
            copyOnWrite();
            super.instance.setGuid(
                    value);
            return this;
        }
        public Builder clearGuid() {
            copyOnWrite();
            super.instance.clearGuid();
            return this;
        }
        public Builder setGuidBytes(
                ByteString value) {
            copyOnWrite();
            super.instance.setGuidBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasPosition() {
            return super.instance.hasPosition();
        }
        @Override
        public long getPosition() {
            return super.instance.getPosition();
        }
        public Builder setPosition(long value) {
            copyOnWrite();
            super.instance.setPosition(
                    value);
            return this;
        }
        public Builder clearPosition() {
            copyOnWrite();
            super.instance.clearPosition();
            return this;
        }

        @Override
        public boolean hasType() {
            return super.instance.hasType();
        }
        @Override
        public Type getType() {
            return super.instance.getType();
        }
        public Builder setType(Type value) {
            copyOnWrite();
            super.instance.setType(
                    value);
            return this;
        }
        public Builder clearType() {
            copyOnWrite();
            super.instance.clearType();
            return this;
        }

        @Override
        public boolean hasUniquePosition() {
            return super.instance.hasUniquePosition();
        }
        @Override
        public UniquePosition getUniquePosition() {
            return super.instance.getUniquePosition();
        }
        public Builder setUniquePosition(UniquePosition value) {
            copyOnWrite();
            super.instance.setUniquePosition(
                value);
            return this;
        }
        public Builder setUniquePosition(
                UniquePosition.Builder builderForValue) {
            copyOnWrite();
            super.instance.setUniquePosition(
                builderForValue.build());
            return this;
        }
        public Builder mergeUniquePosition(UniquePosition value) {
            copyOnWrite();
            super.instance.mergeUniquePosition(
                value);
            return this;
        }
        public Builder clearUniquePosition() {
            copyOnWrite();
            super.instance.clearUniquePosition();
            return this;
        }
    }
    // Answers the protobuf runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BookmarkSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "url_", "parentGuidBytes_", "title_", "fullTitle_", "creationTime_", "parentGuid_", "guid_", "type_", Type.internalGetVerifier(), "position_", "uniquePosition_", "metaInfo_", MetaInfo.class, "favicon_"};
                String info = "\u0001\u000c\u0000\u0001\u0001\u0011\u000c\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1008\u0006\u0004\u1008\u0007\u0005\u1002\u0003\u0006\u1008\u0002\n\u1008\u0004\u000b\u180c\u0008\u000e\u1002\n\u000f\u1009\u0009\u0010\u001b\u0011\u1008\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                Parser<BookmarkSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (BookmarkSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                           parser =
                               new DefaultInstanceBasedParser<>(
                                   DEFAULT_INSTANCE);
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


    public static final BookmarkSpecifics DEFAULT_INSTANCE;
    static {
        BookmarkSpecifics defaultInstance = new BookmarkSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
          BookmarkSpecifics.class, defaultInstance);
    }

    public static BookmarkSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<BookmarkSpecifics> PARSER;

    public static Parser<BookmarkSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
