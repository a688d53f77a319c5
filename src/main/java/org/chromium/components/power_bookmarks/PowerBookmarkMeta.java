package org.chromium.components.power_bookmarks;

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

import unnamed.ConstructorMarker;

public final class PowerBookmarkMeta extends GeneratedMessageLite<PowerBookmarkMeta, PowerBookmarkMeta.Builder>
        implements PowerBookmarkMetaOrBuilder {
    public static final int IMAGES_FIELD_NUMBER = 3;
    public static volatile Parser<PowerBookmarkMeta> PARSER;
    public static final int IMAGE_FIELD_NUMBER = 1;
    public static final int SHOPPING_SPECIFICS_FIELD_NUMBER = 2;
    public static final int TAGS_FIELD_NUMBER = 6;
    public static final int OLD_SHOPPING_SPECIFICS_FIELD_NUMBER = 5;
    public static final PowerBookmarkMeta DEFAULT_INSTANCE = new PowerBookmarkMeta();
    public ShoppingSpecifics shoppingSpecifics;
    public int bitField0_;
    public Object typeSpecifics_;
    public Image image;
    public int typeSpecificsCase_ = 0;
    public Internal.ProtobufList<Image> images = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<Tag> tags = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PowerBookmarkMeta.class, DEFAULT_INSTANCE);
    }

    // Static accessors used by the Builder.
    public static void accessClearShoppingSpecifics(PowerBookmarkMeta meta) {
        meta.clearShoppingSpecifics();
    }

    public static void accessClearTags(PowerBookmarkMeta meta) {
        meta.clearTags();
    }

    public static void accessClearTypeSpecifics(PowerBookmarkMeta meta) {
        meta.clearTypeSpecifics();
    }

    public static void accessMergeImage(PowerBookmarkMeta meta, Image image) {
        meta.mergeImage(image);
    }

    public static void accessMergeOldShoppingSpecifics(PowerBookmarkMeta meta, ShoppingSpecifics specifics) {
        meta.mergeOldShoppingSpecifics(specifics);
    }

    public static void accessMergeShoppingSpecifics(PowerBookmarkMeta meta, ShoppingSpecifics specifics) {
        meta.mergeShoppingSpecifics(specifics);
    }

    public static void accessRemoveImages(PowerBookmarkMeta meta, int index) {
        meta.removeImages(index);
    }

    public static void accessRemoveTags(PowerBookmarkMeta meta, int index) {
        meta.removeTags(index);
    }

    public static void accessSetImages(PowerBookmarkMeta meta, int index, Image image) {
        meta.setImages(index, image);
    }

    public static void accessSetImage(PowerBookmarkMeta meta, Image image) {
        meta.setImage(image);
    }

    public static void accessSetOldShoppingSpecifics(PowerBookmarkMeta meta, ShoppingSpecifics specifics) {
        meta.setOldShoppingSpecifics(specifics);
    }

    public static void accessSetShoppingSpecifics(PowerBookmarkMeta meta, ShoppingSpecifics specifics) {
        meta.setShoppingSpecifics(specifics);
    }

    public static void accessSetTags(PowerBookmarkMeta meta, int index, Tag tag) {
        meta.setTags(index, tag);
    }

    public static PowerBookmarkMeta accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PowerBookmarkMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PowerBookmarkMeta.Builder newBuilder() {
        return (PowerBookmarkMeta.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PowerBookmarkMeta.Builder newBuilder(PowerBookmarkMeta prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PowerBookmarkMeta parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PowerBookmarkMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PowerBookmarkMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PowerBookmarkMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PowerBookmarkMeta parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void accessAddAllImages(PowerBookmarkMeta meta, Iterable values) {
        meta.addAllImages(values);
    }

    public static PowerBookmarkMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void accessAddAllTags(PowerBookmarkMeta meta, Iterable values) {
        meta.addAllTags(values);
    }

    public static PowerBookmarkMeta parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void accessAddImages(PowerBookmarkMeta meta, int index, Image image) {
        meta.addImages(index, image);
    }

    public static PowerBookmarkMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void accessAddImages(PowerBookmarkMeta meta, Image image) {
        meta.addImages(image);
    }

    public static PowerBookmarkMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void accessAddTags(PowerBookmarkMeta meta, int index, Tag tag) {
        meta.addTags(index, tag);
    }

    public static PowerBookmarkMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void accessAddTags(PowerBookmarkMeta meta, Tag tag) {
        meta.addTags(tag);
    }

    public static PowerBookmarkMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void accessClearImages(PowerBookmarkMeta meta) {
        meta.clearImages();
    }

    public static PowerBookmarkMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void accessClearImage(PowerBookmarkMeta meta) {
        meta.clearImage();
    }

    public static Parser<PowerBookmarkMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void accessClearOldShoppingSpecifics(PowerBookmarkMeta meta) {
        meta.clearOldShoppingSpecifics();
    }

    public final void removeTags(int index) {
        ensureTagsIsMutable();
        tags.remove(index);
    }

    @Override
    public Image getImage() {
        Image image = this.image;
        return image == null ? Image.defaultInstance() : image;
    }

    public final void setImages(int index, Image value) {
        value.getClass();
        ensureImagesIsMutable();
        images.set(index, value);
    }

    public final void setImage(Image value) {
        value.getClass();
        image = value;
        bitField0_ |= 1;
    }

    public final void setOldShoppingSpecifics(ShoppingSpecifics value) {
        value.getClass();
        typeSpecifics_ = value;
        typeSpecificsCase_ = 5;
    }

    @Override
    public boolean hasOldShoppingSpecifics() {
        return typeSpecificsCase_ == 5;
    }

    @Override
    public int getImagesCount() {
        return images.size();
    }

    public final void setShoppingSpecifics(ShoppingSpecifics value) {
        value.getClass();
        shoppingSpecifics = value;
        bitField0_ |= 2;
    }

    public final void setTags(int index, Tag value) {
        value.getClass();
        ensureTagsIsMutable();
        tags.set(index, value);
    }

    @Override
    public TypeSpecificsCase getTypeSpecificsCase() {
        return TypeSpecificsCase.forNumber(typeSpecificsCase_);
    }

    @Override
    public List<Tag> getTagsList() {
        return tags;
    }

    public final void addAllImages(Iterable<? extends Image> values) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(values, images);
    }

    public final void addAllTags(Iterable<? extends Tag> values) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAll(values, tags);
    }

    public final void addImages(int index, Image value) {
        value.getClass();
        ensureImagesIsMutable();
        images.add(index, value);
    }

    public final void addImages(Image value) {
        value.getClass();
        ensureImagesIsMutable();
        images.add(value);
    }

    public final void addTags(int index, Tag value) {
        value.getClass();
        ensureTagsIsMutable();
        tags.add(index, value);
    }

    public final void addTags(Tag value) {
        value.getClass();
        ensureTagsIsMutable();
        tags.add(value);
    }

    @Override
    public List<Image> getImagesList() {
        return images;
    }

    @Override
    public boolean hasShoppingSpecifics() {
        return (bitField0_ & 2) != 0;
    }

    public final void clearImages() {
        images = GeneratedMessageLite.emptyProtobufList();
    }

    public final void clearImage() {
        image = null;
        bitField0_ &= ~1;
    }

    public final void clearOldShoppingSpecifics() {
        if (typeSpecificsCase_ == 5) {
            typeSpecificsCase_ = 0;
            typeSpecifics_ = null;
        }
    }

    @Override
    public int getTagsCount() {
        return tags.size();
    }

    public final void clearShoppingSpecifics() {
        shoppingSpecifics = null;
        bitField0_ &= ~2;
    }

    public final void clearTags() {
        tags = GeneratedMessageLite.emptyProtobufList();
    }

    public final void clearTypeSpecifics() {
        typeSpecificsCase_ = 0;
        typeSpecifics_ = null;
    }

    public final void ensureImagesIsMutable() {
        Internal.ProtobufList<Image> list = images;
        if (!list.isModifiable()) {
            images = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureTagsIsMutable() {
        Internal.ProtobufList<Tag> list = tags;
        if (!list.isModifiable()) {
            tags = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    public boolean hasImage() {
        return (bitField0_ & 1) != 0;
    }

    public ImageOrBuilder getImagesOrBuilder(int index) {
        return images.get(index);
    }

    public List<? extends ImageOrBuilder> getImagesOrBuilderList() {
        return images;
    }

    public TagOrBuilder getTagsOrBuilder(int index) {
        return tags.get(index);
    }

    @Override
    public Tag getTags(int index) {
        return tags.get(index);
    }

    public List<? extends TagOrBuilder> getTagsOrBuilderList() {
        return tags;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PowerBookmarkMeta();
            case NEW_BUILDER:
                return new PowerBookmarkMeta.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0005\u0001\u0001\u0001\u0006\u0005\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u001b\u0005<\u0000\u0006\u001b",
                        new Object[]{"typeSpecifics_", "typeSpecificsCase_", "bitField0_", "image", "shoppingSpecifics", "images", Image.class, ShoppingSpecifics.class, "tags", Tag.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<PowerBookmarkMeta> parser = PARSER;
                    if (parser == null) {
                        Parser<PowerBookmarkMeta> newParser;
                        synchronized (PowerBookmarkMeta.class) {
                            newParser = PARSER;
                            if (newParser == null) {
                                newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<PowerBookmarkMeta>(
                                        DEFAULT_INSTANCE);
                                PARSER = newParser;
                            }
                        }
                        return newParser;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void mergeImage(Image value) {
        value.getClass();
        Image image = this.image;
        if (image != null && image != Image.defaultInstance()) {
            this.image = ((Image.Builder) ((GeneratedMessageLite.Builder) Image.newBuilder(this.image))
                    .mergeFrom(value)).buildPartial();
        } else {
            this.image = value;
        }
        bitField0_ |= 1;
    }

    public final void mergeOldShoppingSpecifics(ShoppingSpecifics value) {
        value.getClass();
        if (typeSpecificsCase_ == 5 && typeSpecifics_ != ShoppingSpecifics.getDefaultInstance()) {
            typeSpecifics_ = ((ShoppingSpecifics.Builder) ((GeneratedMessageLite.Builder) ShoppingSpecifics
                    .newBuilder((ShoppingSpecifics) typeSpecifics_)).mergeFrom(value)).buildPartial();
        } else {
            typeSpecifics_ = value;
        }
        typeSpecificsCase_ = 5;
    }

    @Override
    public ShoppingSpecifics getShoppingSpecifics() {
        ShoppingSpecifics specifics = shoppingSpecifics;
        return specifics == null ? ShoppingSpecifics.getDefaultInstance() : specifics;
    }

    public final void mergeShoppingSpecifics(ShoppingSpecifics value) {
        value.getClass();
        ShoppingSpecifics specifics = shoppingSpecifics;
        if (specifics != null && specifics != ShoppingSpecifics.getDefaultInstance()) {
            shoppingSpecifics = ((ShoppingSpecifics.Builder) ((GeneratedMessageLite.Builder)
                    ShoppingSpecifics.newBuilder(shoppingSpecifics)).mergeFrom(value)).buildPartial();
        } else {
            shoppingSpecifics = value;
        }
        bitField0_ |= 2;
    }

    @Override
    public ShoppingSpecifics getOldShoppingSpecifics() {
        if (typeSpecificsCase_ == 5) {
            return (ShoppingSpecifics) typeSpecifics_;
        }
        return ShoppingSpecifics.getDefaultInstance();
    }

    @Override
    public Image getImages(int index) {
        return images.get(index);
    }

    public final void removeImages(int index) {
        ensureImagesIsMutable();
        images.remove(index);
    }

    public enum TypeSpecificsCase {
        OLD_SHOPPING_SPECIFICS(5),
        TYPESPECIFICS_NOT_SET(0);

        public final int value;

        TypeSpecificsCase(int value) {
            this.value = value;
        }

        public static TypeSpecificsCase forNumber(int value) {
            if (value != 0) {
                if (value != 5) {
                    return null;
                }
                return OLD_SHOPPING_SPECIFICS;
            }
            return TYPESPECIFICS_NOT_SET;
        }

        @Deprecated
        public static TypeSpecificsCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return value;
        }
    }

    public static final class Image extends GeneratedMessageLite<Image, Image.Builder> implements ImageOrBuilder {
        public static volatile Parser<Image> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        public static final Image DEFAULT_INSTANCE = new Image();
        public int bitField0_;
        public String url_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
        }

        public static Image parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Image parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Image parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Image parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Image> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setUrl(String value) {
            value.getClass();
            bitField0_ |= 1;
            url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        // Static accessors used by the Builder.
        public static void accessClearUrl(Image image) {
            image.clearUrl();
        }

        public static void accessSetUrl(Image image, String value) {
            image.setUrl(value);
        }

        public static void accessSetUrlBytes(Image image, ByteString value) {
            image.setUrlBytes(value);
        }

        public static Image accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearUrl() {
            bitField0_ &= ~1;
            url_ = defaultInstance().getUrl();
        }

        public static Image defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Image.Builder newBuilder() {
            return (Image.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Image.Builder newBuilder(Image prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Image parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        @Override
        public boolean hasUrl() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Image();
                case NEW_BUILDER:
                    return new Image.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                            new Object[]{"bitField0_", "url_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<Image> parser = PARSER;
                        if (parser == null) {
                            Parser<Image> newParser;
                            synchronized (Image.class) {
                                newParser = PARSER;
                                if (newParser == null) {
                                    newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Image>(
                                            DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                }
                            }
                            return newParser;
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Image, Image.Builder>
                implements ImageOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Image.Builder clearUrl() {
                copyOnWrite();
                Image.accessClearUrl(instance);
                return this;
            }

            @Override
            public ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Image.Builder setUrl(String value) {
                copyOnWrite();
                Image.accessSetUrl(instance, value);
                return this;
            }

            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            public Image.Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                Image.accessSetUrlBytes(instance, value);
                return this;
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            public Builder() {
                super(Image.accessDefaultInstance());
            }
        }
    }

    public interface ImageOrBuilder extends MessageLiteOrBuilder {
        ByteString getUrlBytes();

        boolean hasUrl();

        String getUrl();
    }

    public static final class Tag extends GeneratedMessageLite<Tag, Tag.Builder> implements TagOrBuilder {
        public static volatile Parser<Tag> PARSER;
        public static final int VALUE_FIELD_NUMBER = 1;
        public static final Tag DEFAULT_INSTANCE = new Tag();
        public int bitField0_;
        public String value_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
        }

        public static Tag parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Tag parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Tag parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Tag parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Tag parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Tag parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Tag parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Tag parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Tag parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Tag parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Tag parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Tag> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            bitField0_ |= 1;
            value_ = value;
        }

        private void setValueBytes(ByteString value) {
            value_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        // Static accessors used by the Builder.
        public static void accessClearValue(Tag tag) {
            tag.clearValue();
        }

        public static void accessSetValue(Tag tag, String value) {
            tag.setValue(value);
        }

        public static void accessSetValueBytes(Tag tag, ByteString value) {
            tag.setValueBytes(value);
        }

        public static Tag accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearValue() {
            bitField0_ &= ~1;
            value_ = defaultInstance().getValue();
        }

        public static Tag defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Tag.Builder newBuilder() {
            return (Tag.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Tag.Builder newBuilder(Tag prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Tag parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }

        @Override
        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Tag();
                case NEW_BUILDER:
                    return new Tag.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                            new Object[]{"bitField0_", "value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser<Tag> parser = PARSER;
                        if (parser == null) {
                            Parser<Tag> newParser;
                            synchronized (Tag.class) {
                                newParser = PARSER;
                                if (newParser == null) {
                                    newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Tag>(
                                            DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                }
                            }
                            return newParser;
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getValue() {
            return value_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Tag, Tag.Builder> implements TagOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            @Override
            public ByteString getValueBytes() {
                return instance.getValueBytes();
            }

            @Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            public Tag.Builder clearValue() {
                copyOnWrite();
                Tag.accessClearValue(instance);
                return this;
            }

            public Tag.Builder setValue(String value) {
                copyOnWrite();
                Tag.accessSetValue(instance, value);
                return this;
            }

            public Tag.Builder setValueBytes(ByteString value) {
                copyOnWrite();
                Tag.accessSetValueBytes(instance, value);
                return this;
            }

            @Override
            public String getValue() {
                return instance.getValue();
            }

            public Builder() {
                super(Tag.accessDefaultInstance());
            }
        }
    }

    public interface TagOrBuilder extends MessageLiteOrBuilder {
        ByteString getValueBytes();

        boolean hasValue();

        String getValue();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PowerBookmarkMeta, PowerBookmarkMeta.Builder>
            implements PowerBookmarkMetaOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public PowerBookmarkMeta.Builder setOldShoppingSpecifics(ShoppingSpecifics.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetOldShoppingSpecifics(instance,
                    (ShoppingSpecifics) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        @Override
        public Image getImage() {
            return instance.getImage();
        }

        public PowerBookmarkMeta.Builder setOldShoppingSpecifics(ShoppingSpecifics value) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetOldShoppingSpecifics(instance, value);
            return this;
        }

        public PowerBookmarkMeta.Builder setShoppingSpecifics(ShoppingSpecifics.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetShoppingSpecifics(instance,
                    (ShoppingSpecifics) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public PowerBookmarkMeta.Builder setShoppingSpecifics(ShoppingSpecifics value) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetShoppingSpecifics(instance, value);
            return this;
        }

        @Override
        public boolean hasOldShoppingSpecifics() {
            return instance.hasOldShoppingSpecifics();
        }

        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }

        public PowerBookmarkMeta.Builder setTags(int index, Tag.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetTags(instance, index,
                    (Tag) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public PowerBookmarkMeta.Builder setTags(int index, Tag value) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetTags(instance, index, value);
            return this;
        }

        @Override
        public TypeSpecificsCase getTypeSpecificsCase() {
            return instance.getTypeSpecificsCase();
        }

        @Override
        public List<Tag> getTagsList() {
            return Collections.unmodifiableList(instance.getTagsList());
        }

        @Override
        public List<Image> getImagesList() {
            return Collections.unmodifiableList(instance.getImagesList());
        }

        @Override
        public boolean hasShoppingSpecifics() {
            return instance.hasShoppingSpecifics();
        }

        @Override
        public int getTagsCount() {
            return instance.getTagsCount();
        }

        public PowerBookmarkMeta.Builder addAllImages(Iterable<? extends Image> values) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddAllImages(instance, values);
            return this;
        }

        @Override
        public boolean hasImage() {
            return instance.hasImage();
        }

        public PowerBookmarkMeta.Builder addAllTags(Iterable<? extends Tag> values) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddAllTags(instance, values);
            return this;
        }

        public PowerBookmarkMeta.Builder addImages(int index, Image.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddImages(instance, index,
                    (Image) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public PowerBookmarkMeta.Builder addImages(int index, Image value) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddImages(instance, index, value);
            return this;
        }

        public PowerBookmarkMeta.Builder addImages(Image.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddImages(instance,
                    (Image) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        @Override
        public Tag getTags(int index) {
            return instance.getTags(index);
        }

        public PowerBookmarkMeta.Builder addImages(Image value) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddImages(instance, value);
            return this;
        }

        public PowerBookmarkMeta.Builder addTags(int index, Tag.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddTags(instance, index,
                    (Tag) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public PowerBookmarkMeta.Builder addTags(int index, Tag value) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddTags(instance, index, value);
            return this;
        }

        @Override
        public ShoppingSpecifics getShoppingSpecifics() {
            return instance.getShoppingSpecifics();
        }

        public PowerBookmarkMeta.Builder addTags(Tag.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddTags(instance,
                    (Tag) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public PowerBookmarkMeta.Builder addTags(Tag value) {
            copyOnWrite();
            PowerBookmarkMeta.accessAddTags(instance, value);
            return this;
        }

        public PowerBookmarkMeta.Builder clearImages() {
            copyOnWrite();
            PowerBookmarkMeta.accessClearImages(instance);
            return this;
        }

        public PowerBookmarkMeta.Builder clearImage() {
            copyOnWrite();
            PowerBookmarkMeta.accessClearImage(instance);
            return this;
        }

        public PowerBookmarkMeta.Builder clearOldShoppingSpecifics() {
            copyOnWrite();
            PowerBookmarkMeta.accessClearOldShoppingSpecifics(instance);
            return this;
        }

        public PowerBookmarkMeta.Builder clearShoppingSpecifics() {
            copyOnWrite();
            PowerBookmarkMeta.accessClearShoppingSpecifics(instance);
            return this;
        }

        public PowerBookmarkMeta.Builder clearTags() {
            copyOnWrite();
            PowerBookmarkMeta.accessClearTags(instance);
            return this;
        }

        public PowerBookmarkMeta.Builder clearTypeSpecifics() {
            copyOnWrite();
            PowerBookmarkMeta.accessClearTypeSpecifics(instance);
            return this;
        }

        public PowerBookmarkMeta.Builder mergeImage(Image value) {
            copyOnWrite();
            PowerBookmarkMeta.accessMergeImage(instance, value);
            return this;
        }

        public PowerBookmarkMeta.Builder mergeOldShoppingSpecifics(ShoppingSpecifics value) {
            copyOnWrite();
            PowerBookmarkMeta.accessMergeOldShoppingSpecifics(instance, value);
            return this;
        }

        @Override
        public ShoppingSpecifics getOldShoppingSpecifics() {
            return instance.getOldShoppingSpecifics();
        }

        public PowerBookmarkMeta.Builder mergeShoppingSpecifics(ShoppingSpecifics value) {
            copyOnWrite();
            PowerBookmarkMeta.accessMergeShoppingSpecifics(instance, value);
            return this;
        }

        public PowerBookmarkMeta.Builder removeImages(int index) {
            copyOnWrite();
            PowerBookmarkMeta.accessRemoveImages(instance, index);
            return this;
        }

        public PowerBookmarkMeta.Builder removeTags(int index) {
            copyOnWrite();
            PowerBookmarkMeta.accessRemoveTags(instance, index);
            return this;
        }

        public PowerBookmarkMeta.Builder setImages(int index, Image.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetImages(instance, index,
                    (Image) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public PowerBookmarkMeta.Builder setImages(int index, Image value) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetImages(instance, index, value);
            return this;
        }

        public PowerBookmarkMeta.Builder setImage(Image.Builder builderForValue) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetImage(instance,
                    (Image) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        @Override
        public Image getImages(int index) {
            return instance.getImages(index);
        }

        public PowerBookmarkMeta.Builder setImage(Image value) {
            copyOnWrite();
            PowerBookmarkMeta.accessSetImage(instance, value);
            return this;
        }

        public Builder() {
            super(PowerBookmarkMeta.accessDefaultInstance());
        }
    }
}
