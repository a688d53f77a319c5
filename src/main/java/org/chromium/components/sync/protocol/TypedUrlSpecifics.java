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

public final class TypedUrlSpecifics extends
        GeneratedMessageLite<TypedUrlSpecifics,
        TypedUrlSpecifics.Builder> implements
        TypedUrlSpecificsOrBuilder {
    public int bitField;
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * <code>optional string url = 1;</code>
     */
    public java.lang.String url_ =
            "";

    /**
     * <code>optional string url = 1;</code>
     */
    @Override
    public boolean hasUrl() {
        return ((bitField & 0x00000001) != 0);
    }

    /**
     * <code>optional string url = 1;</code>
     */
    @Override
    public String getUrl() {
        return url_;
    }

    /**
     * <code>optional string url = 1;</code>
     */
    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrl(
            String value) {
        value.getClass();
        bitField |= 0x00000001;
        url_ = value;
    }

    /**
     * <code>optional string url = 1;</code>
     */
    private void clearUrl() {
        bitField = (bitField & ~0x00000001);
        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        url_ = value.toStringUtf8();
        bitField |= 0x00000001;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    /**
     * <code>optional string title = 2;</code>
     */
    public java.lang.String title_ =
            "";

    /**
     * <code>optional string title = 2;</code>
     */
    @Override
    public boolean hasTitle() {
        return ((bitField & 0x00000002) != 0);
    }

    /**
     * <code>optional string title = 2;</code>
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>optional string title = 2;</code>
     */
    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitle(
            String value) {
        value.getClass();
        bitField |= 0x00000002;
        title_ = value;
    }

    /**
     * <code>optional string title = 2;</code>
     */
    private void clearTitle() {
        bitField = (bitField & ~0x00000002);
        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitleBytes(
            ByteString value) {
        title_ = value.toStringUtf8();
        bitField |= 0x00000002;
    }

    public static final int HIDDEN_FIELD_NUMBER = 4;
    public boolean hidden_;

    /**
     * <code>optional bool hidden = 4;</code>
     */
    @Override
    public boolean hasHidden() {
        return ((bitField & 0x00000004) != 0);
    }

    /**
     * <code>optional bool hidden = 4;</code>
     */
    @Override
    public boolean getHidden() {
        return hidden_;
    }

    /**
     * <code>optional bool hidden = 4;</code>
     */
    private void setHidden(boolean value) {
        bitField |= 0x00000004;
        hidden_ = value;
    }

    /**
     * <code>optional bool hidden = 4;</code>
     */
    private void clearHidden() {
        bitField = (bitField & ~0x00000004);
        hidden_ = false;
    }

    public static final int VISITS_FIELD_NUMBER = 7;
    public Internal.LongList visits_ = emptyLongList();
    public int visitsMemoizedSerializedSize = -1;

    @Override
    public int getVisitsCount() {
        return visits_.size();
    }

    @Override
    public long getVisits(int index) {
        return visits_.getLong(index);
    }

    @Override
    public List<Long>
    getVisitsList() {
        return visits_;
    }

    public final void setVisits(
            int index, long value) {
        ensureVisitsIsMutable();
        visits_.setLong(index, value);
    }

    public final void addVisits(
            long value) {
        ensureVisitsIsMutable();
        visits_.addLong(value);
    }

    public final void addAllVisits(
            Iterable<? extends Long> values) {
        ensureVisitsIsMutable();
        AbstractMessageLite.addAll(
                values, visits_);
    }

    public final void clearVisits() {
        visits_ = emptyLongList();
    }

    public final void ensureVisitsIsMutable() {
        Internal.LongList tmp = visits_;
        if (!tmp.isModifiable()) {
            visits_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int VISIT_TRANSITIONS_FIELD_NUMBER = 8;
    public Internal.IntList visitTransitions_ = emptyIntList();
    public int visitTransitionsMemoizedSerializedSize = -1;

    @Override
    public int getVisitTransitionsCount() {
        return visitTransitions_.size();
    }

    @Override
    public int getVisitTransitions(int index) {
        return visitTransitions_.getInt(index);
    }

    @Override
    public List<Integer>
    getVisitTransitionsList() {
        return visitTransitions_;
    }

    public final void setVisitTransitions(
            int index, int value) {
        ensureVisitTransitionsIsMutable();
        visitTransitions_.setInt(index, value);
    }

    public final void addVisitTransitions(int value) {
        ensureVisitTransitionsIsMutable();
        visitTransitions_.addInt(value);
    }

    public final void addAllVisitTransitions(
            Iterable<? extends Integer> values) {
        ensureVisitTransitionsIsMutable();
        AbstractMessageLite.addAll(
                values, visitTransitions_);
    }

    public final void clearVisitTransitions() {
        visitTransitions_ = emptyIntList();
    }

    public final void ensureVisitTransitionsIsMutable() {
        Internal.IntList tmp = visitTransitions_;
        if (!tmp.isModifiable()) {
            visitTransitions_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int VISIT_COUNT_FIELD_NUMBER = 9;
    public int visitCount_;

    @Override
    public boolean hasVisitCount() {
        return ((bitField & 0x00000008) != 0);
    }

    @Override
    public int getVisitCount() {
        return visitCount_;
    }

    public final void setVisitCount(int value) {
        bitField |= 0x00000008;
        visitCount_ = value;
    }

    public final void clearVisitCount() {
        bitField = (bitField & ~0x00000008);
        visitCount_ = 0;
    }

    public static TypedUrlSpecifics parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypedUrlSpecifics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypedUrlSpecifics parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypedUrlSpecifics parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypedUrlSpecifics parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TypedUrlSpecifics parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TypedUrlSpecifics parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TypedUrlSpecifics parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TypedUrlSpecifics parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TypedUrlSpecifics parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TypedUrlSpecifics parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TypedUrlSpecifics parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TypedUrlSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TypedUrlSpecifics, Builder> implements
            TypedUrlSpecificsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string url = 1;</code>
         */
        @Override
        public boolean hasUrl() {
            return instance.hasUrl();
        }

        /**
         * <code>optional string url = 1;</code>
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }

        /**
         * <code>optional string url = 1;</code>
         */
        @Override
        public ByteString getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <code>optional string url = 1;</code>
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>optional string url = 1;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <code>optional string url = 1;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>optional string title = 2;</code>
         */
        @Override
        public boolean hasTitle() {
            return instance.hasTitle();
        }

        /**
         * <code>optional string title = 2;</code>
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>optional string title = 2;</code>
         */
        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>optional string title = 2;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>optional string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>optional string title = 2;</code>
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>optional bool hidden = 4;</code>
         */
        @Override
        public boolean hasHidden() {
            return instance.hasHidden();
        }

        /**
         * <code>optional bool hidden = 4;</code>
         */
        @Override
        public boolean getHidden() {
            return instance.getHidden();
        }

        /**
         * <code>optional bool hidden = 4;</code>
         */
        public Builder setHidden(boolean value) {
            copyOnWrite();
            instance.setHidden(value);
            return this;
        }

        /**
         * <code>optional bool hidden = 4;</code>
         */
        public Builder clearHidden() {
            copyOnWrite();
            instance.clearHidden();
            return this;
        }

        @Override
        public int getVisitsCount() {
            return instance.getVisitsCount();
        }

        @Override
        public long getVisits(int index) {
            return instance.getVisits(index);
        }

        @Override
        public List<Long>
        getVisitsList() {
            return Collections.unmodifiableList(
                    instance.getVisitsList());
        }

        public Builder setVisits(
                int index, long value) {
            copyOnWrite();
            instance.setVisits(index, value);
            return this;
        }

        public Builder addVisits(long value) {
            copyOnWrite();
            instance.addVisits(value);
            return this;
        }

        public Builder addAllVisits(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllVisits(values);
            return this;
        }

        public Builder clearVisits() {
            copyOnWrite();
            instance.clearVisits();
            return this;
        }

        @Override
        public int getVisitTransitionsCount() {
            return instance.getVisitTransitionsCount();
        }

        @Override
        public int getVisitTransitions(int index) {
            return instance.getVisitTransitions(index);
        }

        @Override
        public List<Integer>
        getVisitTransitionsList() {
            return Collections.unmodifiableList(
                    instance.getVisitTransitionsList());
        }

        public Builder setVisitTransitions(
                int index, int value) {
            copyOnWrite();
            instance.setVisitTransitions(index, value);
            return this;
        }

        public Builder addVisitTransitions(int value) {
            copyOnWrite();
            instance.addVisitTransitions(value);
            return this;
        }

        public Builder addAllVisitTransitions(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllVisitTransitions(values);
            return this;
        }

        public Builder clearVisitTransitions() {
            copyOnWrite();
            instance.clearVisitTransitions();
            return this;
        }

        @Override
        public boolean hasVisitCount() {
            return instance.hasVisitCount();
        }

        @Override
        public int getVisitCount() {
            return instance.getVisitCount();
        }

        public Builder setVisitCount(int value) {
            copyOnWrite();
            instance.setVisitCount(value);
            return this;
        }

        public Builder clearVisitCount() {
            copyOnWrite();
            instance.clearVisitCount();
            return this;
        }
    }
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField", "url_", "title_", "hidden_", "visits_", "visitTransitions_", "visitCount_"};
                String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0009\u0006\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1007\u0002\u0007\u0014\u0008\u0016\u0009\u1004\u0003";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new TypedUrlSpecifics();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_PARSER: {
                Parser<TypedUrlSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (TypedUrlSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<TypedUrlSpecifics>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final TypedUrlSpecifics DEFAULT_INSTANCE;
    static {
        TypedUrlSpecifics defaultInstance = new TypedUrlSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TypedUrlSpecifics.class, defaultInstance);
    }

    public static TypedUrlSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<TypedUrlSpecifics> PARSER;

    public static Parser<TypedUrlSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
