package org.chromium.components.sync.protocol;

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

public final class SendTabToSelfPush extends
        GeneratedMessageLite<SendTabToSelfPush, SendTabToSelfPush.Builder> implements
        SendTabToSelfPushOrBuilder {
    public static final class Image extends
            GeneratedMessageLite<Image, Image.Builder> implements
            ImageOrBuilder {
        public int bitField0;
        public static final int URL_FIELD_NUMBER = 1;
        public String url_ = "";

        @Override
        public boolean hasUrl() {
            return ((bitField0 & 0x00000001) != 0);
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

        private void setUrlField(
                String value) {
            value.getClass();
            bitField0 |= 0x00000001;
            url_ = value;
        }

        private void clearUrl() {
            bitField0 = (bitField0 & ~0x00000001);
            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytesField(
                ByteString value) {
            url_ = value.toStringUtf8();
            bitField0 |= 0x00000001;
        }

        public static final int ALT_TEXT_FIELD_NUMBER = 2;
        public String altText_ = "";

        @Override
        public boolean hasAltText() {
            return ((bitField0 & 0x00000002) != 0);
        }

        @Override
        public String getAltText() {
            return altText_;
        }

        @Override
        public ByteString
            getAltTextBytes() {
            return ByteString.copyFromUtf8(altText_);
        }

        public final void setAltTextField(
                String value) {
            value.getClass();
            bitField0 |= 0x00000002;
            altText_ = value;
        }

        public final void clearAltText() {
            bitField0 = (bitField0 & ~0x00000002);
            altText_ = getDefaultInstance().getAltText();
        }

        public final void setAltTextBytesField(
                ByteString value) {
            altText_ = value.toStringUtf8();
            bitField0 |= 0x00000002;
        }

        public static Image parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Image parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Image parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Image parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Image parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Image parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Image parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Image parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Image parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Image parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Image parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Image parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Image prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                Image, Builder> implements
                ImageOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasUrl() {
                return this.instance
                    .hasUrl();
            }

            @Override
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override
            public ByteString
                getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(
                    String value) {
                this.copyOnWrite();
                this.instance.setUrlField(value);
                return this;
            }

            public Builder clearUrl() {
                this.copyOnWrite();
                this.instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                this.copyOnWrite();
                this.instance.setUrlBytesField(value);
                return this;
            }

            @Override
            public boolean hasAltText() {
                return this.instance
                    .hasAltText();
            }

            @Override
            public String getAltText() {
                return this.instance.getAltText();
            }

            @Override
            public ByteString
                getAltTextBytes() {
                return this.instance.getAltTextBytes();
            }

            public Builder setAltText(
                    String value) {
                this.copyOnWrite();
                this.instance.setAltTextField(value);
                return this;
            }

            public Builder clearAltText() {
                this.copyOnWrite();
                this.instance.clearAltText();
                return this;
            }

            public Builder setAltTextBytes(
                    ByteString value) {
                this.copyOnWrite();
                this.instance.setAltTextBytesField(value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Image();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"bitField0", "url_", "altText_"};
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Image> parser = PARSER;
                    if (parser == null) {
                        synchronized (Image.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<Image>(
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


        public static final Image DEFAULT_INSTANCE;
        static {
            Image defaultInstance = new Image();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              Image.class, defaultInstance);
        }

        public static Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Image> PARSER;

        public static Parser<Image> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ImageOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUrl();

        String getUrl();

        ByteString
            getUrlBytes();

        boolean hasAltText();

        String getAltText();

        ByteString
            getAltTextBytes();
    }

    public int bitField0;
    public static final int TITLE_FIELD_NUMBER = 1;
    public String title_ = "";

    @Override
    public boolean hasTitle() {
        return ((bitField0 & 0x00000001) != 0);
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

    private void setTitleField(
            String value) {
        value.getClass();
        bitField0 |= 0x00000001;
        title_ = value;
    }

    private void clearTitleField() {
        bitField0 = (bitField0 & ~0x00000001);
        title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytesField(
            ByteString value) {
        title_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    public String text_ = "";

    @Override
    public boolean hasText() {
        return ((bitField0 & 0x00000002) != 0);
    }

    @Override
    public String getText() {
        return text_;
    }

    @Override
    public ByteString
        getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    private void setTextField(
            String value) {
        value.getClass();
        bitField0 |= 0x00000002;
        text_ = value;
    }

    private void clearTextField() {
        bitField0 = (bitField0 & ~0x00000002);
        text_ = getDefaultInstance().getText();
    }

    private void setTextBytesField(
            ByteString value) {
        text_ = value.toStringUtf8();
        bitField0 |= 0x00000002;
    }

    public static final int URL_FIELD_NUMBER = 3;
    public String url_ = "";

    @Override
    public boolean hasUrl() {
        return ((bitField0 & 0x00000008) != 0);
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

    private void setUrlField(
            String value) {
        value.getClass();
        bitField0 |= 0x00000008;
        url_ = value;
    }

    private void clearUrlField() {
        bitField0 = (bitField0 & ~0x00000008);
        url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytesField(
            ByteString value) {
        url_ = value.toStringUtf8();
        bitField0 |= 0x00000008;
    }

    public static final int IMAGE_FIELD_NUMBER = 4;
    public Image image_;

    @Override
    public boolean hasImage() {
        return ((bitField0 & 0x00000004) != 0);
    }

    @Override
    public Image getImage() {
        return image_ == null ? Image.getDefaultInstance() : image_;
    }

    public final void setImageField(Image value) {
        value.getClass();
        image_ = value;
        bitField0 |= 0x00000004;
    }

    // Merges into the current image unless none or only the default one is set.
    public final void mergeImageField(Image value) {
        value.getClass();
        if (image_ != null &&
                image_ != Image.getDefaultInstance()) {
            image_ =
                Image.newBuilder(image_).mergeFrom(value).buildPartial();
        } else {
            image_ = value;
        }
        bitField0 |= 0x00000004;
    }

    private void clearImageField() {
        image_ = null;
        bitField0 = (bitField0 & ~0x00000004);
    }

    public static final int IMAGES_FIELD_NUMBER = 5;
    public Internal.ProtobufList<Image> images_ =
        emptyProtobufList();

    @Override
    public List<Image> getImagesList() {
        return images_;
    }

    public List<? extends ImageOrBuilder>
            getImagesOrBuilderList() {
        return images_;
    }

    @Override
    public int getImagesCount() {
        return images_.size();
    }

    @Override
    public Image getImages(int index) {
        return images_.get(index);
    }

    public ImageOrBuilder getImagesOrBuilder(
            int index) {
        return images_.get(index);
    }

    // Replaces the shared immutable list with a modifiable copy before any change.
    public final void ensureImagesIsMutable() {
        Internal.ProtobufList<Image> tmp = images_;
        if (!tmp.isModifiable()) {
            images_ =
                GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public final void setImageAtField(
            int index, Image value) {
        value.getClass();
        ensureImagesIsMutable();
        images_.set(index, value);
    }

    public final void addImageField(
        int index, Image value) {
    value.getClass();
    ensureImagesIsMutable();
    images_.add(index, value);
}

    public final void addImageField(Image value) {
        value.getClass();
        ensureImagesIsMutable();
        images_.add(value);
    }

    public final void addAllImagesField(
            Iterable<? extends Image> values) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(
                values, images_);
    }

    public final void clearImagesField() {
        images_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removeImageField(int index) {
        ensureImagesIsMutable();
        images_.remove(index);
    }

    public static final int SENDER_DEVICE_NAME_FIELD_NUMBER = 6;
    public String senderDeviceName_ = "";

    @Override
    public boolean hasSenderDeviceName() {
        return ((bitField0 & 0x00000010) != 0);
    }

    @Override
    public String getSenderDeviceName() {
        return senderDeviceName_;
    }

    @Override
    public ByteString
        getSenderDeviceNameBytes() {
        return ByteString.copyFromUtf8(senderDeviceName_);
    }

    public final void setSenderDeviceNameField(
            String value) {
        value.getClass();
        bitField0 |= 0x00000010;
        senderDeviceName_ = value;
    }

    public final void clearSenderDeviceNameField() {
        bitField0 = (bitField0 & ~0x00000010);
        senderDeviceName_ = getDefaultInstance().getSenderDeviceName();
    }

    public final void setSenderDeviceNameBytesField(
            ByteString value) {
        senderDeviceName_ = value.toStringUtf8();
        bitField0 |= 0x00000010;
    }

    public static final int TARGET_DEVICE_ID_FIELD_NUMBER = 7;
    public String targetDeviceId_ = "";

    @Override
    public boolean hasTargetDeviceId() {
        return ((bitField0 & 0x00000020) != 0);
    }

    @Override
    public String getTargetDeviceId() {
        return targetDeviceId_;
    }

    @Override
    public ByteString
        getTargetDeviceIdBytes() {
        return ByteString.copyFromUtf8(targetDeviceId_);
    }

    public final void setTargetDeviceIdField(
            String value) {
        value.getClass();
        bitField0 |= 0x00000020;
        targetDeviceId_ = value;
    }

    public final void clearTargetDeviceIdField() {
        bitField0 = (bitField0 & ~0x00000020);
        targetDeviceId_ = getDefaultInstance().getTargetDeviceId();
    }

    public final void setTargetDeviceIdBytesField(
            ByteString value) {
        targetDeviceId_ = value.toStringUtf8();
        bitField0 |= 0x00000020;
    }

    public static final int SENDER_DEVICE_ID_FIELD_NUMBER = 8;
    public String senderDeviceId_ = "";

    @Override
    public boolean hasSenderDeviceId() {
        return ((bitField0 & 0x00000040) != 0);
    }

    @Override
    public String getSenderDeviceId() {
        return senderDeviceId_;
    }

    @Override
    public ByteString
        getSenderDeviceIdBytes() {
        return ByteString.copyFromUtf8(senderDeviceId_);
    }

    public final void setSenderDeviceIdField(
            String value) {
        value.getClass();
        bitField0 |= 0x00000040;
        senderDeviceId_ = value;
    }

    public final void clearSenderDeviceIdField() {
        bitField0 = (bitField0 & ~0x00000040);
        senderDeviceId_ = getDefaultInstance().getSenderDeviceId();
    }

    public final void setSenderDeviceIdBytesField(
            ByteString value) {
        senderDeviceId_ = value.toStringUtf8();
        bitField0 |= 0x00000040;
    }

    public static SendTabToSelfPush parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendTabToSelfPush parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendTabToSelfPush parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendTabToSelfPush parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendTabToSelfPush parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SendTabToSelfPush parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendTabToSelfPush parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendTabToSelfPush parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendTabToSelfPush parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendTabToSelfPush parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendTabToSelfPush parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SendTabToSelfPush parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SendTabToSelfPush prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
            SendTabToSelfPush, Builder> implements
            SendTabToSelfPushOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasTitle() {
            return this.instance
                .hasTitle();
        }

        @Override
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override
        public ByteString
            getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setTitle(
                String value) {
            this.copyOnWrite();
            this.instance
                .setTitleField(value);
            return this;
        }

        public Builder clearTitle() {
            this.copyOnWrite();
            this.instance
                .clearTitleField();
            return this;
        }

        public Builder setTitleBytes(
                ByteString value) {
            this.copyOnWrite();
            this.instance
                .setTitleBytesField(value);
            return this;
        }

        @Override
        public boolean hasText() {
            return this.instance
                .hasText();
        }

        @Override
        public String getText() {
            return this.instance.getText();
        }

        @Override
        public ByteString
            getTextBytes() {
            return this.instance.getTextBytes();
        }

        public Builder setText(
                String value) {
            this.copyOnWrite();
            this.instance
                .setTextField(value);
            return this;
        }

        public Builder clearText() {
            this.copyOnWrite();
            this.instance
                .clearTextField();
            return this;
        }

        public Builder setTextBytes(
                ByteString value) {
            this.copyOnWrite();
            this.instance
                .setTextBytesField(value);
            return this;
        }

        @Override
        public boolean hasUrl() {
            return this.instance
                .hasUrl();
        }

        @Override
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override
        public ByteString
            getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(
                String value) {
            this.copyOnWrite();
            this.instance
                .setUrlField(value);
            return this;
        }

        public Builder clearUrl() {
            this.copyOnWrite();
            this.instance
                .clearUrlField();
            return this;
        }

        public Builder setUrlBytes(
                ByteString value) {
            this.copyOnWrite();
            this.instance
                .setUrlBytesField(value);
            return this;
        }

        @Override
        public boolean hasImage() {
            return this.instance
                .hasImage();
        }

        @Override
        public Image getImage() {
            return this.instance.getImage();
        }

        public Builder setImage(Image value) {
            this.copyOnWrite();
            this.instance
                .setImageField(value);
            return this;
            }

        public Builder setImage(
                Image.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setImageField(builderForValue.build());
            return this;
        }

        public Builder mergeImage(Image value) {
            this.copyOnWrite();
            this.instance
                .mergeImageField(value);
            return this;
        }

        public Builder clearImage() {   this.copyOnWrite();
            this.instance.clearImageField();
            return this;
        }

        @Override
        public List<Image> getImagesList() {
            return Collections.unmodifiableList(
                    this.instance.getImagesList());
        }

        @Override
        public int getImagesCount() {
            return this.instance
                .getImagesCount();
        }

        @Override
        public Image getImages(int index) {
            return this.instance
                .getImages(index);
        }

        public Builder setImageAt(
                int index, Image value) {
            this.copyOnWrite();
            this.instance.setImageAtField(index, value);
            return this;
        }

        public Builder setImageAt(
                int index, Image.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setImageAtField(
                    index, builderForValue.build());
            return this;
        }

        public Builder addImage(Image value) {
            this.copyOnWrite();
            this.instance
                .addImageField(value);
            return this;
        }

        public Builder addImage(
                int index, Image value) {
            this.copyOnWrite();
            this.instance.addImageField(
                    index, value);
            return this;
        }

        public Builder addImage(
                Image.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.addImageField(builderForValue.build());
            return this;
        }

        public Builder addImageAt(
                int index, Image.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.addImageField(
                    index, builderForValue.build());
            return this;
        }

        public Builder addAllImages(
                Iterable<? extends Image> values) {
            this.copyOnWrite();
            this.instance.addAllImagesField(
                    values);
            return this;
        }

        public Builder clearImages() {
            this.copyOnWrite();
            this.instance.clearImagesField();
            return this;
        }

        public Builder removeImage(int index) {
            this.copyOnWrite();
            this.instance
                .removeImageField(index);
            return this;
        }

        @Override
        public boolean hasSenderDeviceName() {
            return this.instance
                .hasSenderDeviceName();
        }

        @Override
        public String getSenderDeviceName() {
            return this.instance.getSenderDeviceName();
        }

        @Override
        public ByteString
            getSenderDeviceNameBytes() {
            return this.instance.getSenderDeviceNameBytes();
        }

        public Builder setSenderDeviceName(
                String value) {
            this.copyOnWrite();
            this.instance.setSenderDeviceNameField(value);
            return this;
        }

        public Builder clearSenderDeviceName() {
            this.copyOnWrite();
            this.instance.clearSenderDeviceNameField();
            return this;
        }

        public Builder setSenderDeviceNameBytes(
                ByteString value) {
            this.copyOnWrite();
            this.instance.setSenderDeviceNameBytesField(
                    value);
            return this;
        }

        @Override
        public boolean hasTargetDeviceId() {
            return this.instance
                .hasTargetDeviceId();
        }

        @Override
        public String getTargetDeviceId() {
            return this.instance.getTargetDeviceId();
        }

        @Override
        public ByteString
            getTargetDeviceIdBytes() {
            return this.instance
                .getTargetDeviceIdBytes();
        }

        public Builder setTargetDeviceId(
                String value) {
            this.copyOnWrite();
            this.instance
                .setTargetDeviceIdField(value);
            return this;
        }

        public Builder clearTargetDeviceId() {
            this.copyOnWrite();
            this.instance
                .clearTargetDeviceIdField();
            return this;
        }

        public Builder setTargetDeviceIdBytes(
                ByteString value) {
            this.copyOnWrite();
            this.instance
                .setTargetDeviceIdBytesField(value);
            return this;
        }

        @Override
        public boolean hasSenderDeviceId() {
            return this.instance
                .hasSenderDeviceId();
        }

        @Override
        public String getSenderDeviceId() {
            return this.instance.getSenderDeviceId();
        }

        @Override
        public ByteString
            getSenderDeviceIdBytes() {
            return this.instance.getSenderDeviceIdBytes();
        }

        public Builder setSenderDeviceId(
                String value) {
            this.copyOnWrite();
            this.instance.setSenderDeviceIdField(value);
            return this;
        }

        public Builder clearSenderDeviceId() {
            this.copyOnWrite();
            this.instance.clearSenderDeviceIdField();
            return this;
        }

        public Builder setSenderDeviceIdBytes(
                ByteString value) {
            this.copyOnWrite();
            this.instance
                .setSenderDeviceIdBytesField(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SendTabToSelfPush();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0", "title_", "text_", "url_", "image_", "images_", Image.class, "senderDeviceName_", "targetDeviceId_", "senderDeviceId_"};
                String info = "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0003\u0004\u1009\u0002\u0005\u001b\u0006\u1008\u0004\u0007\u1008\u0005\u0008\u1008\u0006";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SendTabToSelfPush> parser = PARSER;
                if (parser == null) {
                    synchronized (SendTabToSelfPush.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<SendTabToSelfPush>(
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


    public static final SendTabToSelfPush DEFAULT_INSTANCE;
    static {
        SendTabToSelfPush defaultInstance = new SendTabToSelfPush();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          SendTabToSelfPush.class, defaultInstance);
    }

    public static SendTabToSelfPush getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SendTabToSelfPush> PARSER;

    public static Parser<SendTabToSelfPush> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
