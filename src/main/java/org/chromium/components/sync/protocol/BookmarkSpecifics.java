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
                UniquePosition.newBuilder(uniquePosition_).mergeFrom(value).Oz0();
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
        return Wz0(DEFAULT_INSTANCE, input);
    }
    public static BookmarkSpecifics parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return Xz0(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BookmarkSpecifics parseDelimitedFrom(InputStream input)
            throws IOException {
        return cA0(DEFAULT_INSTANCE, input);
    }
    public static BookmarkSpecifics parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return dA0(DEFAULT_INSTANCE, input, extensionRegistry);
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
        return (Builder) DEFAULT_INSTANCE.GK();
    }
    public static Builder newBuilder(BookmarkSpecifics prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
            return ((BookmarkSpecifics) super.e).hasUrl();
        }
        @Override
        public String getUrl() {
            return ((BookmarkSpecifics) super.e).getUrl();
        }
        @Override
        public ByteString
            getUrlBytes() {
            return ((BookmarkSpecifics) super.e).getUrlBytes();
        }
        public Builder setUrl(
                String value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setUrl(
                    value);
            return this;
        }
        public Builder clearUrl() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearUrl();
            return this;
        }
        public Builder setUrlBytes(
                ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setUrlBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasCreationTime() {
            return ((BookmarkSpecifics) super.e).hasCreationTime();
        }
        @Override
        public long getCreationTime() {
            return ((BookmarkSpecifics) super.e).getCreationTime();
        }
        public Builder setCreationTime(long value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setCreationTime(
                    value);
            return this;
        }
        public Builder clearCreationTime() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearCreationTime();
            return this;
        }

        @Override
        public boolean hasParentGuidBytes() {
            return ((BookmarkSpecifics) super.e).hasParentGuidBytes();
        }
        @Override
        public ByteString getParentGuidBytes() {
            return ((BookmarkSpecifics) super.e).getParentGuidBytes();
        }
        public Builder setParentGuidBytes(ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setParentGuidBytes(
                    value);
            return this;
        }
        public Builder clearParentGuidBytes() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearParentGuidBytes();
            return this;
        }

        @Override
        public boolean hasParentGuid() {
            return ((BookmarkSpecifics) super.e).hasParentGuid();
        }
        @Override
        public String getParentGuid() {
            return ((BookmarkSpecifics) super.e).getParentGuid();
        }
        @Override
        public ByteString
            getParentGuidStringBytes() {
            return ((BookmarkSpecifics) super.e).getParentGuidStringBytes();
        }
        public Builder setParentGuid(
                String value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setParentGuid(
                    value);
            return this;
        }
        public Builder clearParentGuid() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearParentGuid();
            return this;
        }
        public Builder setParentGuid(
                ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setParentGuid(
                    value);
            return this;
        }

        @Override
        public List<MetaInfo> getMetaInfoList() {
            return Collections.unmodifiableList(
                    ((BookmarkSpecifics) super.e).getMetaInfoList());
        }
        @Override
        public int getMetaInfoCount() {
            return ((BookmarkSpecifics) super.e).getMetaInfoCount();
        }
        @Override
        public MetaInfo getMetaInfo(int index) {
            return ((BookmarkSpecifics) super.e).getMetaInfo(index);
        }
        public Builder setMetaInfo(
                int index, MetaInfo value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setMetaInfo(
                index, value);
            return this;
        }
        public Builder setMetaInfo(
                int index, MetaInfo.Builder builderForValue) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setMetaInfo(
                index, builderForValue.Nz0());
            return this;
        }
        public Builder addMetaInfo(MetaInfo value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).addMetaInfo(value);
            return this;
        }
        public Builder addMetaInfo(
                int index, MetaInfo value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).addMetaInfo(
                index, value);
            return this;
        }
        public Builder addMetaInfo(
                MetaInfo.Builder builderForValue) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).addMetaInfo(
                    builderForValue.Nz0());
            return this;
        }
        public Builder addMetaInfo(
                int index, MetaInfo.Builder builderForValue) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).addMetaInfo(
                index, builderForValue.Nz0());
            return this;
        }
        public Builder addAllMetaInfo(
                Iterable<? extends MetaInfo> values) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).addAllMetaInfo(values);
            return this;
        }
        public Builder clearMetaInfo() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearMetaInfo();
            return this;
        }
        public Builder removeMetaInfo(int index) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).removeMetaInfo(
                    index);
            return this;
        }

        @Override
        public boolean hasFavicon() {
            return ((BookmarkSpecifics) super.e).hasFavicon();
        }
        @Override
        public String getFavicon() {
            return ((BookmarkSpecifics) super.e).getFavicon();
        }
        @Override
        public ByteString
            getFaviconBytes() {
            return ((BookmarkSpecifics) super.e).getFaviconBytes();
        }
        public Builder setFavicon(
                String value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setFavicon(
                    value);
            return this;
        }
        public Builder clearFavicon() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearFavicon();
            return this;
        }
        public Builder setFaviconBytes(
                ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setFaviconBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasTitle() {
            return ((BookmarkSpecifics) super.e).hasTitle();
        }
        @Override
        public String getTitle() {
            return ((BookmarkSpecifics) super.e).getTitle();
        }
        @Override
        public ByteString
            getTitleBytes() {
            return ((BookmarkSpecifics) super.e).getTitleBytes();
        }
        public Builder setTitle(
                String value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setTitle(
                    value);
            return this;
        }
        public Builder clearTitle() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearTitle();
            return this;
        }
        public Builder setTitleBytes(
                ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setTitleBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasFullTitle() {
            return ((BookmarkSpecifics) super.e).hasFullTitle();
        }
        @Override
        public String getFullTitle() {
            return ((BookmarkSpecifics) super.e).getFullTitle();
        }
        @Override
        public ByteString
            getFullTitleBytes() {
            return ((BookmarkSpecifics) super.e).getFullTitleBytes();
        }
        public Builder setFullTitle(
                String value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setFullTitle(
                    value);
            return this;
        }
        public Builder clearFullTitle() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearFullTitle();
            return this;
        }
        public Builder setFullTitleBytes(
                ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setFullTitleBytes(
                value);
            return this;
        }

        @Override
        public boolean hasGuid() {
            return ((BookmarkSpecifics) super.e).hasGuid();
        }
        @Override
        public String getGuid() {
            return ((BookmarkSpecifics) super.e).getGuid();
        }
        @Override
        public ByteString
            getGuidBytes() {
            return ((BookmarkSpecifics) super.e).getGuidBytes();
        }
        public Builder setGuid(
                String value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setGuid(
                    value);
            return this;
        }
        public Builder clearGuid() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearGuid();
            return this;
        }
        public Builder setGuidBytes(
                ByteString value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setGuidBytes(
                    value);
            return this;
        }

        @Override
        public boolean hasPosition() {
            return ((BookmarkSpecifics) super.e).hasPosition();
        }
        @Override
        public long getPosition() {
            return ((BookmarkSpecifics) super.e).getPosition();
        }
        public Builder setPosition(long value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setPosition(
                    value);
            return this;
        }
        public Builder clearPosition() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearPosition();
            return this;
        }

        @Override
        public boolean hasType() {
            return ((BookmarkSpecifics) super.e).hasType();
        }
        @Override
        public Type getType() {
            return ((BookmarkSpecifics) super.e).getType();
        }
        public Builder setType(Type value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setType(
                    value);
            return this;
        }
        public Builder clearType() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearType();
            return this;
        }

        @Override
        public boolean hasUniquePosition() {
            return ((BookmarkSpecifics) super.e).hasUniquePosition();
        }
        @Override
        public UniquePosition getUniquePosition() {
            return ((BookmarkSpecifics) super.e).getUniquePosition();
        }
        public Builder setUniquePosition(UniquePosition value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setUniquePosition(
                value);
            return this;
        }
        public Builder setUniquePosition(
                UniquePosition.Builder builderForValue) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).setUniquePosition(
                builderForValue.Nz0());
            return this;
        }
        public Builder mergeUniquePosition(UniquePosition value) {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).mergeUniquePosition(
                value);
            return this;
        }
        public Builder clearUniquePosition() {
            ((GeneratedMessageLite.Builder) this).Rz0();
            ((BookmarkSpecifics) super.e).clearUniquePosition();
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
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    MetaInfo.class,
                    "",
                    "",
                    "",
                    "",
                    Type.internalGetVerifier(),
                    "",
                    "",
                };
                String info = "";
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
