package org.chromium.chrome.browser.auxiliary_search;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ConstructorMarker;

public final class AuxiliarySearchGroupProto {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface AuxiliarySearchEntryOrBuilder extends MessageLiteOrBuilder {
        /**
         * @return Whether the creationTime field is set.
         */
        boolean hasCreationTime();
        /**
         * @return The creationTime.
         */
        long getCreationTime();

        /**
         * @return Whether the endTime field is set.
         */
        boolean hasEndTime();
        /**
         * @return The endTime.
         */
        long getEndTime();

        /**
         * @return Whether the id field is set.
         */
        boolean hasId();
        /**
         * @return The id.
         */
        int getId();

        /**
         * @return Whether the lastAccessTime field is set.
         */
        boolean hasLastAccessTime();
        /**
         * @return The lastAccessTime.
         */
        long getLastAccessTime();

        /**
         * @return Whether the title field is set.
         */
        boolean hasTitle();
        /**
         * @return The title.
         */
        String getTitle();
        /**
         * @return The bytes for title.
         */
        ByteString getTitleBytes();

        /**
         * @return Whether the url field is set.
         */
        boolean hasUrl();
        /**
         * @return The url.
         */
        String getUrl();
        /**
         * @return The bytes for url.
         */
        ByteString getUrlBytes();
    }

    public static final class AuxiliarySearchEntry
            extends GeneratedMessageLite<AuxiliarySearchEntry, AuxiliarySearchEntry.Builder>
            implements AuxiliarySearchEntryOrBuilder {
        public AuxiliarySearchEntry() {
            title_ = "";
            url_ = "";
        }

        public int bitField0_;
        public static final int CREATION_TIME_FIELD_NUMBER = 4;
        public long creationTime_;
        /**
         * @return Whether the creationTime field is set.
         */
        @Override
        public boolean hasCreationTime() {
            return ((bitField0_ & 4) != 0);
        }
        /**
         * @return The creationTime.
         */
        @Override
        public long getCreationTime() {
            return creationTime_;
        }
        /**
         * @param value The creationTime to set.
         */
        public final void setCreationTimeImpl(long value) {
            bitField0_ |= 4;
            creationTime_ = value;
        }

        public final void clearCreationTimeImpl() {
            bitField0_ &= ~4;
            creationTime_ = 0L;
        }

        public static final int END_TIME_FIELD_NUMBER = 6;
        public long endTime_;
        /**
         * @return Whether the endTime field is set.
         */
        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * @return The endTime.
         */
        @Override
        public long getEndTime() {
            return endTime_;
        }
        /**
         * @param value The endTime to set.
         */
        public final void setEndTimeImpl(long value) {
            bitField0_ |= 0x00000010;
            endTime_ = value;
        }

        public final void clearEndTimeImpl() {
            bitField0_ &= ~0x00000010;
            endTime_ = 0L;
        }

        public static final int ID_FIELD_NUMBER = 3;
        public int id_;
        /**
         * @return Whether the id field is set.
         */
        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * @return The id.
         */
        @Override
        public int getId() {
            return id_;
        }
        /**
         * @param value The id to set.
         */
        public final void setIdImpl(int value) {
            bitField0_ |= 0x00000020;
            id_ = value;
        }

        public final void clearIdImpl() {
            bitField0_ &= ~0x00000020;
            id_ = 0;
        }

        public static final int LAST_ACCESS_TIME_FIELD_NUMBER = 5;
        public long lastAccessTime_;
        /**
         * @return Whether the lastAccessTime field is set.
         */
        @Override
        public boolean hasLastAccessTime() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * @return The lastAccessTime.
         */
        @Override
        public long getLastAccessTime() {
            return lastAccessTime_;
        }
        /**
         * @param value The lastAccessTime to set.
         */
        public final void setLastAccessTimeImpl(long value) {
            bitField0_ |= 0x00000008;
            lastAccessTime_ = value;
        }

        public final void clearLastAccessTimeImpl() {
            bitField0_ &= ~0x00000008;
            lastAccessTime_ = 0L;
        }

        public static final int TITLE_FIELD_NUMBER = 1;
        public String title_;
        /**
         * @return Whether the title field is set.
         */
        @Override
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }
        /**
         * @return The bytes for title.
         */
        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }
        /**
         * @param value The title to set.
         */
        public final void setTitleImpl(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            title_ = value;
        }

        /**
         * @param value The bytes for title to set.
         */
        public final void setTitleBytesImpl(ByteString value) {
            title_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public final void clearTitleImpl() {
            bitField0_ &= ~0x00000001;
            title_ = getDefaultInstance().getTitle();
        }

        public static final int URL_FIELD_NUMBER = 2;
        public String url_;
        /**
         * @return Whether the url field is set.
         */
        @Override
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * @return The url.
         */
        @Override
        public String getUrl() {
            return url_;
        }
        /**
         * @return The bytes for url.
         */
        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }
        /**
         * @param value The url to set.
         */
        private void setUrlImpl(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            url_ = value;
        }

        /**
         * @param value The bytes for url to set.
         */
        private void setUrlBytesImpl(ByteString value) {
            url_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private void clearUrlImpl() {
            bitField0_ &= ~0x00000002;
            url_ = getDefaultInstance().getUrl();
        }

        // Static accessors through which the builder mutates the wrapped message.
        public static void setCreationTime(AuxiliarySearchEntry entry, long value) {
            entry.setCreationTimeImpl(value);
        }

        public static void clearCreationTime(AuxiliarySearchEntry entry) {
            entry.clearCreationTimeImpl();
        }

        public static void setEndTime(AuxiliarySearchEntry entry, long value) {
            entry.setEndTimeImpl(value);
        }

        public static void clearEndTime(AuxiliarySearchEntry entry) {
            entry.clearEndTimeImpl();
        }

        public static void setId(AuxiliarySearchEntry entry, int value) {
            entry.setIdImpl(value);
        }

        public static void clearId(AuxiliarySearchEntry entry) {
            entry.clearIdImpl();
        }

        public static void setLastAccessTime(AuxiliarySearchEntry entry, long value) {
            entry.setLastAccessTimeImpl(value);
        }

        public static void clearLastAccessTime(AuxiliarySearchEntry entry) {
            entry.clearLastAccessTimeImpl();
        }

        public static void setTitle(AuxiliarySearchEntry entry, String value) {
            entry.setTitleImpl(value);
        }

        public static void setTitleBytes(AuxiliarySearchEntry entry, ByteString value) {
            entry.setTitleBytesImpl(value);
        }

        public static void clearTitle(AuxiliarySearchEntry entry) {
            entry.clearTitleImpl();
        }

        public static void setUrl(AuxiliarySearchEntry entry, String value) {
            entry.setUrlImpl(value);
        }

        public static void setUrlBytes(AuxiliarySearchEntry entry, ByteString value) {
            entry.setUrlBytesImpl(value);
        }

        public static void clearUrl(AuxiliarySearchEntry entry) {
            entry.clearUrlImpl();
        }

        public static AuxiliarySearchEntry parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchEntry parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchEntry parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchEntry parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchEntry parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchEntry parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchEntry parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchEntry parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliarySearchEntry parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchEntry parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliarySearchEntry parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchEntry parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuxiliarySearchEntry prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<
                        AuxiliarySearchEntry, Builder>
                implements AuxiliarySearchEntryOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(
                        AuxiliarySearchEntry.defaultInstance());
            }

            /**
             * @return Whether the creationTime field is set.
             */
            @Override
            public boolean hasCreationTime() {
                return instance
                        .hasCreationTime();
            }
            /**
             * @return The creationTime.
             */
            @Override
            public long getCreationTime() {
                return instance
                        .getCreationTime();
            }
            /**
             * @param value The creationTime to set.
             * @return This builder for chaining.
             */
            public Builder setCreationTime(long value) {
                copyOnWrite();
                AuxiliarySearchEntry.setCreationTime(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearCreationTime() {
                copyOnWrite();
                AuxiliarySearchEntry.clearCreationTime(instance);
                return this;
            }

            /**
             * @return Whether the endTime field is set.
             */
            @Override
            public boolean hasEndTime() {
                return instance
                        .hasEndTime();
            }
            /**
             * @return The endTime.
             */
            @Override
            public long getEndTime() {
                return instance
                        .getEndTime();
            }
            /**
             * @param value The endTime to set.
             * @return This builder for chaining.
             */
            public Builder setEndTime(long value) {
                copyOnWrite();
                AuxiliarySearchEntry.setEndTime(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearEndTime() {
                copyOnWrite();
                AuxiliarySearchEntry.clearEndTime(instance);
                return this;
            }

            /**
             * @return Whether the id field is set.
             */
            @Override
            public boolean hasId() {
                return instance
                        .hasId();
            }
            /**
             * @return The id.
             */
            @Override
            public int getId() {
                return instance
                        .getId();
            }
            /**
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(int value) {
                copyOnWrite();
                AuxiliarySearchEntry.setId(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearId() {
                copyOnWrite();
                AuxiliarySearchEntry.clearId(instance);
                return this;
            }

            /**
             * @return Whether the lastAccessTime field is set.
             */
            @Override
            public boolean hasLastAccessTime() {
                return instance
                        .hasLastAccessTime();
            }
            /**
             * @return The lastAccessTime.
             */
            @Override
            public long getLastAccessTime() {
                return instance
                        .getLastAccessTime();
            }
            /**
             * @param value The lastAccessTime to set.
             * @return This builder for chaining.
             */
            public Builder setLastAccessTime(long value) {
                copyOnWrite();
                AuxiliarySearchEntry.setLastAccessTime(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearLastAccessTime() {
                copyOnWrite();
                AuxiliarySearchEntry.clearLastAccessTime(instance);
                return this;
            }

            /**
             * @return Whether the title field is set.
             */
            @Override
            public boolean hasTitle() {
                return instance
                        .hasTitle();
            }
            /**
             * @return The title.
             */
            @Override
            public String getTitle() {
                return instance
                        .getTitle();
            }
            /**
             * @return The bytes for title.
             */
            @Override
            public ByteString getTitleBytes() {
                return instance
                        .getTitleBytes();
            }
            /**
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public Builder setTitle(String value) {
                copyOnWrite();
                AuxiliarySearchEntry.setTitle(instance, value);
                return this;
            }
            /**
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                AuxiliarySearchEntry.setTitleBytes(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearTitle() {
                copyOnWrite();
                AuxiliarySearchEntry.clearTitle(instance);
                return this;
            }

            /**
             * @return Whether the url field is set.
             */
            @Override
            public boolean hasUrl() {
                return instance
                        .hasUrl();
            }
            /**
             * @return The url.
             */
            @Override
            public String getUrl() {
                return instance
                        .getUrl();
            }
            /**
             * @return The bytes for url.
             */
            @Override
            public ByteString getUrlBytes() {
                return instance
                        .getUrlBytes();
            }
            /**
             * @param value The url to set.
             * @return This builder for chaining.
             */
            public Builder setUrl(String value) {
                copyOnWrite();
                AuxiliarySearchEntry.setUrl(instance, value);
                return this;
            }
            /**
             * @param value The bytes for url to set.
             * @return This builder for chaining.
             */
            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                AuxiliarySearchEntry.setUrlBytes(instance, value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearUrl() {
                copyOnWrite();
                AuxiliarySearchEntry.clearUrl(instance);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuxiliarySearchEntry();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0005\u0004\u1002\u0002\u0005\u1002\u0003\u0006\u1002\u0004",
                            new Object[]{"bitField0_", "title_", "url_", "id_", "creationTime_", "lastAccessTime_", "endTime_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        com.google.protobuf.Parser<AuxiliarySearchEntry>
                                parser = PARSER;
                        if (parser == null) {
                            synchronized (AuxiliarySearchEntry.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<AuxiliarySearchEntry>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    {
                        return (byte) 1;
                    }
                case SET_MEMOIZED_IS_INITIALIZED:
                    {
                        return null;
                    }
            }
            throw new UnsupportedOperationException();
        }

        public static final AuxiliarySearchEntry DEFAULT_INSTANCE;
        static {
            AuxiliarySearchEntry defaultInstance = new AuxiliarySearchEntry();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuxiliarySearchEntry.class, defaultInstance);
        }

        public static AuxiliarySearchEntry defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuxiliarySearchEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<AuxiliarySearchEntry> PARSER;

        public static com.google.protobuf.Parser<AuxiliarySearchEntry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AuxiliarySearchTabGroupOrBuilder extends MessageLiteOrBuilder {
        public List<AuxiliarySearchEntry> getEntriesList();

        public AuxiliarySearchEntry getEntries(int index);

        public int getEntriesCount();
    }

    public static final class AuxiliarySearchTabGroup
            extends GeneratedMessageLite<AuxiliarySearchTabGroup, AuxiliarySearchTabGroup.Builder>
            implements AuxiliarySearchTabGroupOrBuilder {
        public AuxiliarySearchTabGroup() {
            entries_ = emptyProtobufList();
        }

        public static final int ENTRIES_FIELD_NUMBER = 1;
        public Internal.ProtobufList<AuxiliarySearchEntry> entries_;

        @Override
        public List<AuxiliarySearchEntry>
                getEntriesList() {
            return entries_;
        }

        @SuppressWarnings("unchecked")
        public List<? extends AuxiliarySearchEntryOrBuilder>
                getEntriesOrBuilderList() {
            return (List<? extends AuxiliarySearchEntryOrBuilder>) entries_;
        }

        @Override
        public int getEntriesCount() {
            return entries_.size();
        }

        @Override
        public AuxiliarySearchEntry getEntries(int index) {
            return entries_.get(index);
        }

        public AuxiliarySearchEntryOrBuilder getEntriesOrBuilder(
                int index) {
            return entries_.get(index);
        }

        public final void ensureEntriesMutable() {
            Internal.ProtobufList<AuxiliarySearchEntry> tmp = entries_;
            if (!tmp.isModifiable()) {
                entries_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setEntriesAt(
                int index, AuxiliarySearchEntry value) {
            value.getClass();
            ensureEntriesMutable();
            entries_.set(index, value);
        }

        public final void addEntryImpl(AuxiliarySearchEntry value) {
            value.getClass();
            ensureEntriesMutable();
            entries_.add(value);
        }

        public final void addEntryAtImpl(
                int index, AuxiliarySearchEntry value) {
            value.getClass();
            ensureEntriesMutable();
            entries_.add(index, value);
        }

        public final void addAllEntriesImpl(
                Iterable<? extends AuxiliarySearchEntry> values) {
            ensureEntriesMutable();
            AbstractMessageLite.addAll(values, entries_);
        }

        public final void clearEntriesImpl() {
            entries_ = emptyProtobufList();
        }

        public final void removeEntriesAt(int index) {
            ensureEntriesMutable();
            entries_.remove(index);
        }

        // Static accessors through which the builder mutates the wrapped message.
        public static void addAllEntries(
                AuxiliarySearchTabGroup group, Iterable<? extends AuxiliarySearchEntry> values) {
            group.addAllEntriesImpl(values);
        }

        public static void addEntryAt(
                AuxiliarySearchTabGroup group, int index, AuxiliarySearchEntry value) {
            group.addEntryAtImpl(index, value);
        }

        public static void addEntry(AuxiliarySearchTabGroup group, AuxiliarySearchEntry value) {
            group.addEntryImpl(value);
        }

        public static void clearEntries(AuxiliarySearchTabGroup group) {
            group.clearEntriesImpl();
        }

        public static void removeEntries(AuxiliarySearchTabGroup group, int index) {
            group.removeEntriesAt(index);
        }

        public static void setEntry(
                AuxiliarySearchTabGroup group, int index, AuxiliarySearchEntry value) {
            group.setEntriesAt(index, value);
        }

        public static AuxiliarySearchTabGroup parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchTabGroup parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchTabGroup parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchTabGroup parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchTabGroup parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchTabGroup parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchTabGroup parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchTabGroup parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliarySearchTabGroup parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchTabGroup parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliarySearchTabGroup parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchTabGroup parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuxiliarySearchTabGroup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<AuxiliarySearchTabGroup, Builder>
                implements AuxiliarySearchTabGroupOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(AuxiliarySearchTabGroup.defaultInstance());
            }

            @Override
            public List<AuxiliarySearchEntry>
                    getEntriesList() {
                return java.util.Collections.unmodifiableList(
                        instance
                                .getEntriesList());
            }

            @Override
            public int getEntriesCount() {
                return instance
                        .getEntriesCount();
            }

            @Override
            public AuxiliarySearchEntry getEntries(int index) {
                return instance
                        .getEntries(index);
            }

            public Builder setEntries(
                    int index, AuxiliarySearchEntry value) {
                copyOnWrite();
                AuxiliarySearchTabGroup.setEntry(instance, index, value);
                return this;
            }

            public Builder setEntries(
                    int index, AuxiliarySearchEntry.Builder builderForValue) {
                copyOnWrite();
                AuxiliarySearchTabGroup.setEntry(instance,
                        index,
                        builderForValue.build());
                return this;
            }

            public Builder addEntries(AuxiliarySearchEntry value) {
                copyOnWrite();
                AuxiliarySearchTabGroup.addEntry(instance, value);
                return this;
            }

            public Builder addEntries(
                    int index, AuxiliarySearchEntry value) {
                copyOnWrite();
                AuxiliarySearchTabGroup.addEntryAt(instance, index, value);
                return this;
            }

            public Builder addEntries(
                    AuxiliarySearchEntry.Builder builderForValue) {
                copyOnWrite();
                AuxiliarySearchTabGroup.addEntry(instance,
                        builderForValue.build());
                return this;
            }

            public Builder addEntries(
                    int index, AuxiliarySearchEntry.Builder builderForValue) {
                copyOnWrite();
                AuxiliarySearchTabGroup.addEntryAt(instance,
                        index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllEntries(
                    Iterable<? extends AuxiliarySearchEntry> values) {
                copyOnWrite();
                AuxiliarySearchTabGroup.addAllEntries(instance, values);
                return this;
            }

            public Builder clearEntries() {
                copyOnWrite();
                AuxiliarySearchTabGroup.clearEntries(instance);
                return this;
            }

            public Builder removeEntries(int index) {
                copyOnWrite();
                AuxiliarySearchTabGroup.removeEntries(instance, index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuxiliarySearchTabGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"entries_", AuxiliarySearchEntry.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        com.google.protobuf.Parser<AuxiliarySearchTabGroup>
                                parser = PARSER;
                        if (parser == null) {
                            synchronized (AuxiliarySearchTabGroup.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<AuxiliarySearchTabGroup>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    {
                        return (byte) 1;
                    }
                case SET_MEMOIZED_IS_INITIALIZED:
                    {
                        return null;
                    }
            }
            throw new UnsupportedOperationException();
        }

        public static final AuxiliarySearchTabGroup DEFAULT_INSTANCE;
        static {
            AuxiliarySearchTabGroup defaultInstance =
                    new AuxiliarySearchTabGroup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuxiliarySearchTabGroup.class, defaultInstance);
        }

        public static AuxiliarySearchTabGroup defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuxiliarySearchTabGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<AuxiliarySearchTabGroup> PARSER;

        public static com.google.protobuf.Parser<AuxiliarySearchTabGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AuxiliarySearchBookmarkGroupOrBuilder extends MessageLiteOrBuilder {
        public List<AuxiliarySearchEntry> getEntriesList();

        public AuxiliarySearchEntry getEntries(int index);

        public int getEntriesCount();
    }

    public static final class AuxiliarySearchBookmarkGroup
            extends GeneratedMessageLite<
                    AuxiliarySearchBookmarkGroup, AuxiliarySearchBookmarkGroup.Builder>
            implements AuxiliarySearchBookmarkGroupOrBuilder {
        public AuxiliarySearchBookmarkGroup() {
            entries_ = emptyProtobufList();
        }

        public static final int ENTRIES_FIELD_NUMBER = 1;
        public Internal.ProtobufList<AuxiliarySearchEntry> entries_;

        @Override
        public List<AuxiliarySearchEntry>
                getEntriesList() {
            return entries_;
        }

        @SuppressWarnings("unchecked")
        public List<? extends AuxiliarySearchEntryOrBuilder>
                getEntriesOrBuilderList() {
            return (List<? extends AuxiliarySearchEntryOrBuilder>) entries_;
        }

        @Override
        public int getEntriesCount() {
            return entries_.size();
        }

        @Override
        public AuxiliarySearchEntry getEntries(int index) {
            return entries_.get(index);
        }

        public AuxiliarySearchEntryOrBuilder getEntriesOrBuilder(
                int index) {
            return entries_.get(index);
        }

        public final void ensureEntriesMutable() {
            Internal.ProtobufList<AuxiliarySearchEntry> tmp = entries_;
            if (!tmp.isModifiable()) {
                entries_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setEntriesAt(
                int index, AuxiliarySearchEntry value) {
            value.getClass();
            ensureEntriesMutable();
            entries_.set(index, value);
        }

        public final void addEntryImpl(AuxiliarySearchEntry value) {
            value.getClass();
            ensureEntriesMutable();
            entries_.add(value);
        }

        public final void addEntryAtImpl(
                int index, AuxiliarySearchEntry value) {
            value.getClass();
            ensureEntriesMutable();
            entries_.add(index, value);
        }

        public final void addAllEntriesImpl(
                Iterable<? extends AuxiliarySearchEntry> values) {
            ensureEntriesMutable();
            AbstractMessageLite.addAll(values, entries_);
        }

        public final void clearEntriesImpl() {
            entries_ = emptyProtobufList();
        }

        public final void removeEntriesAt(int index) {
            ensureEntriesMutable();
            entries_.remove(index);
        }

        // Static accessors through which the builder mutates the wrapped message.
        public static void addAllEntries(
                AuxiliarySearchBookmarkGroup group,
                Iterable<? extends AuxiliarySearchEntry> values) {
            group.addAllEntriesImpl(values);
        }

        public static void addEntryAt(
                AuxiliarySearchBookmarkGroup group, int index, AuxiliarySearchEntry value) {
            group.addEntryAtImpl(index, value);
        }

        public static void addEntry(
                AuxiliarySearchBookmarkGroup group, AuxiliarySearchEntry value) {
            group.addEntryImpl(value);
        }

        public static void clearEntries(AuxiliarySearchBookmarkGroup group) {
            group.clearEntriesImpl();
        }

        public static void removeEntries(AuxiliarySearchBookmarkGroup group, int index) {
            group.removeEntriesAt(index);
        }

        public static void setEntry(
                AuxiliarySearchBookmarkGroup group, int index, AuxiliarySearchEntry value) {
            group.setEntriesAt(index, value);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliarySearchBookmarkGroup parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchBookmarkGroup parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliarySearchBookmarkGroup parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AuxiliarySearchBookmarkGroup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<AuxiliarySearchBookmarkGroup, Builder>
                implements AuxiliarySearchBookmarkGroupOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(AuxiliarySearchBookmarkGroup.defaultInstance());
            }

            @Override
            public List<AuxiliarySearchEntry>
                    getEntriesList() {
                return java.util.Collections.unmodifiableList(
                        instance
                                .getEntriesList());
            }

            @Override
            public int getEntriesCount() {
                return instance
                        .getEntriesCount();
            }

            @Override
            public AuxiliarySearchEntry getEntries(int index) {
                return instance
                        .getEntries(index);
            }

            public Builder setEntries(
                    int index, AuxiliarySearchEntry value) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.setEntry(
                        instance, index, value);
                return this;
            }

            public Builder setEntries(
                    int index, AuxiliarySearchEntry.Builder builderForValue) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.setEntry(instance,
                        index,
                        builderForValue.build());
                return this;
            }

            public Builder addEntries(AuxiliarySearchEntry value) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.addEntry(instance, value);
                return this;
            }

            public Builder addEntries(
                    int index, AuxiliarySearchEntry value) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.addEntryAt(
                        instance, index, value);
                return this;
            }

            public Builder addEntries(
                    AuxiliarySearchEntry.Builder builderForValue) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.addEntry(instance,
                        builderForValue.build());
                return this;
            }

            public Builder addEntries(
                    int index, AuxiliarySearchEntry.Builder builderForValue) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.addEntryAt(instance,
                        index,
                        builderForValue.build());
                return this;
            }

            public Builder addAllEntries(
                    Iterable<? extends AuxiliarySearchEntry> values) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.addAllEntries(
                        instance, values);
                return this;
            }

            public Builder clearEntries() {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.clearEntries(instance);
                return this;
            }

            public Builder removeEntries(int index) {
                copyOnWrite();
                AuxiliarySearchBookmarkGroup.removeEntries(
                        instance, index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AuxiliarySearchBookmarkGroup();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"entries_", AuxiliarySearchEntry.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        com.google.protobuf.Parser<AuxiliarySearchBookmarkGroup>
                                parser = PARSER;
                        if (parser == null) {
                            synchronized (AuxiliarySearchBookmarkGroup.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new DefaultInstanceBasedParser<
                                                    AuxiliarySearchBookmarkGroup>(
                                                    DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    {
                        return (byte) 1;
                    }
                case SET_MEMOIZED_IS_INITIALIZED:
                    {
                        return null;
                    }
            }
            throw new UnsupportedOperationException();
        }

        public static final AuxiliarySearchBookmarkGroup DEFAULT_INSTANCE;
        static {
            AuxiliarySearchBookmarkGroup defaultInstance =
                    new AuxiliarySearchBookmarkGroup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AuxiliarySearchBookmarkGroup.class, defaultInstance);
        }

        public static AuxiliarySearchBookmarkGroup defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AuxiliarySearchBookmarkGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<AuxiliarySearchBookmarkGroup> PARSER;

        public static com.google.protobuf.Parser<AuxiliarySearchBookmarkGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
