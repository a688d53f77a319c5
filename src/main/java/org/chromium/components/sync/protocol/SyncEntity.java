package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker;

public final class SyncEntity extends GeneratedMessageLite<SyncEntity, SyncEntity.Builder> implements SyncEntityOrBuilder {
    public static final int CACHE_GUID_FIELD_NUMBER = 15;
    public static final int CLIENT_TAG_FIELD_NUMBER = 28;
    public static final int COLLABORATION_METADATA_FIELD_NUMBER = 20;
    public static final SyncEntity DEFAULT_INSTANCE;
    public static final int DELETED_FIELD_NUMBER = 7;
    public static final int DELETION_ORIGIN_FIELD_NUMBER = 21;
    public static final int ENCODED_ID_FIELD_NUMBER = 27;
    public static final int FOLDER_FIELD_NUMBER = 22;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MTIME_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 5;
    public static final int OLD_PARENT_ID_FIELD_NUMBER = 23;
    public static final int ORIGINATOR_CLIENT_ITEM_ID_FIELD_NUMBER = 16;
    public static volatile Parser<SyncEntity> PARSER;
    public static final int PARENT_ID_FIELD_NUMBER = 2;
    public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 10;
    public static final int SERVER_DEFINITION_ID_FIELD_NUMBER = 25;
    public static final int SERVER_POSITION_FIELD_NUMBER = 8;
    public static final int SPECIFICS_FIELD_NUMBER = 18;
    public static final int UNIQUE_POSITION_FIELD_NUMBER = 19;
    public static final int VERSION_FIELD_NUMBER = 4;
    public int bitField0;
    public CollaborationMetadata collaborationMetadata;
    public DeletionOrigin deletionOrigin;
    public EntitySpecifics specifics;
    public UniquePosition uniquePosition;
    public long version;
    public long mtime;
    public boolean deleted;
    public long serverPosition;
    public long sequenceNumber;
    public boolean folder;
    public String idString = "";
    public String parentId = "";
    public String name = "";
    public String serverDefinitionId = "";
    public String originatorClientItemId = "";
    public String oldParentId = "";
    public String cacheGuid = "";
    public String clientTag = "";
    public String encodedId = "";

    public static final class CollaborationMetadata extends GeneratedMessageLite<CollaborationMetadata, CollaborationMetadata.Builder> implements CollaborationMetadataOrBuilder {
        public static final CollaborationMetadata DEFAULT_INSTANCE;
        public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
        public static final int ORIGINATOR_FIELD_NUMBER = 2;
        public static final int RECIPIENT_FIELD_NUMBER = 3;
        public static volatile Parser<CollaborationMetadata> PARSER;
        public int bitField0;
        public Attribution originator;
        public Attribution recipient;
        public String displayName = "";

        public static final class Attribution extends GeneratedMessageLite<Attribution, Attribution.Builder> implements AttributionOrBuilder {
            public static final Attribution DEFAULT_INSTANCE;
            public static volatile Parser<Attribution> PARSER;
            public static final int SOURCE_NAME_FIELD_NUMBER = 1;
            public int bitField0;
            public String sourceName = "";

            public static final class Builder extends GeneratedMessageLite.Builder<Attribution, Attribution.Builder> implements AttributionOrBuilder {
                public Builder(BuilderMarker marker) {
                    this();
                }

                public Builder() {
                    super(Attribution.getDefaultInstanceForBuilder());
                }

                @Override
                public boolean hasSourceName() {
                    return this.instance.hasSourceName();
                }

                @Override
                public String getSourceName() {
                    return this.instance.getSourceName();
                }

                @Override
                public ByteString getSourceNameBytes() {
                    return this.instance.getSourceNameBytes();
                }

                public Builder clearSourceName() {
                    copyOnWrite();
                    Attribution.clearSourceName(this.instance);
                    return this;
                }

                public Builder setSourceName(String s) {
                    copyOnWrite();
                    Attribution.setSourceName(this.instance, s);
                    return this;
                }

                public Builder setSourceNameBytes(ByteString bytes) {
                    copyOnWrite();
                    Attribution.setSourceNameBytes(this.instance, bytes);
                    return this;
                }
            }

            @Override
            public boolean hasSourceName() {
                return (this.bitField0 & 1) != 0;
            }

            @Override
            public String getSourceName() {
                return this.sourceName;
            }

            @Override
            public ByteString getSourceNameBytes() {
                return ByteString.copyFromUtf8(this.sourceName);
            }

            private void setSourceName(String s) {
                s.getClass();
                this.bitField0 |= 1;
                this.sourceName = s;
            }

            public static void clearSourceName(Attribution attribution) {
                attribution.clearSourceName();
            }

            private void clearSourceName() {
                this.bitField0 &= -2;
                this.sourceName = getDefaultInstance().getSourceName();
            }

            public static void setSourceName(Attribution attribution, String s) {
                attribution.setSourceName(s);
            }

            public static void setSourceNameBytes(Attribution attribution, ByteString bytes) {
                attribution.setSourceNameBytes(bytes);
            }

            private void setSourceNameBytes(ByteString bytes) {
                this.sourceName = bytes.toStringUtf8();
                this.bitField0 |= 1;
            }

            public static Attribution getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Attribution parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Attribution parseFromWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Attribution parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Attribution parseFromWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Attribution parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Attribution parseFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Attribution parseDelimitedFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Attribution parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Attribution parseFromWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parser<Attribution> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Attribution();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0", "sourceName"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Attribution> parser = PARSER;
                        if (parser == null) {
                            synchronized (Attribution.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                Attribution defaultInstance = new Attribution();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(Attribution.class, defaultInstance);
            }

            public static Attribution parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Builder newBuilder(Attribution prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Attribution getDefaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            public static Attribution parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Attribution parseFromWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
        }

        public interface AttributionOrBuilder extends MessageLiteOrBuilder {
            ByteString getSourceNameBytes();

            String getSourceName();

            boolean hasSourceName();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CollaborationMetadata, CollaborationMetadata.Builder> implements CollaborationMetadataOrBuilder {
            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder() {
                super(CollaborationMetadata.getDefaultInstanceForBuilder());
            }

            @Override
            public boolean hasDisplayName() {
                return this.instance.hasDisplayName();
            }

            @Override
            public String getDisplayName() {
                return this.instance.getDisplayName();
            }

            @Override
            public ByteString getDisplayNameBytes() {
                return this.instance.getDisplayNameBytes();
            }

            public Builder clearDisplayName() {
                copyOnWrite();
                CollaborationMetadata.clearDisplayName(this.instance);
                return this;
            }

            public Builder setDisplayName(String s) {
                copyOnWrite();
                CollaborationMetadata.setDisplayName(this.instance, s);
                return this;
            }

            public Builder setDisplayNameBytes(ByteString bytes) {
                copyOnWrite();
                CollaborationMetadata.setDisplayNameBytes(this.instance, bytes);
                return this;
            }

            @Override
            public boolean hasOriginator() {
                return this.instance.hasOriginator();
            }

            @Override
            public Attribution getOriginator() {
                return this.instance.getOriginator();
            }

            public Builder setOriginator(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.setOriginator(this.instance, value);
                return this;
            }

            public Builder setOriginator(Attribution.Builder builderForValue) {
                copyOnWrite();
                CollaborationMetadata.setOriginator(this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeOriginator(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.mergeOriginator(this.instance, value);
                return this;
            }

            public Builder clearOriginator() {
                copyOnWrite();
                CollaborationMetadata.clearOriginator(this.instance);
                return this;
            }

            @Override
            public boolean hasRecipient() {
                return this.instance.hasRecipient();
            }

            @Override
            public Attribution getRecipient() {
                return this.instance.getRecipient();
            }

            public Builder setRecipient(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.setRecipient(this.instance, value);
                return this;
            }

            public Builder setRecipient(Attribution.Builder builderForValue) {
                copyOnWrite();
                CollaborationMetadata.setRecipient(this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeRecipient(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.mergeRecipient(this.instance, value);
                return this;
            }

            public Builder clearRecipient() {
                copyOnWrite();
                CollaborationMetadata.clearRecipient(this.instance);
                return this;
            }
        }

        private void setDisplayName(String s) {
            s.getClass();
            this.bitField0 |= 1;
            this.displayName = s;
        }

        @Override
        public boolean hasDisplayName() {
            return (this.bitField0 & 1) != 0;
        }

        @Override
        public String getDisplayName() {
            return this.displayName;
        }

        public static void clearDisplayName(CollaborationMetadata collaborationMetadata) {
            collaborationMetadata.clearDisplayName();
        }

        private void clearDisplayName() {
            this.bitField0 &= -2;
            this.displayName = getDefaultInstance().getDisplayName();
        }

        public static void setDisplayName(CollaborationMetadata collaborationMetadata, String s) {
            collaborationMetadata.setDisplayName(s);
        }

        @Override
        public ByteString getDisplayNameBytes() {
            return ByteString.copyFromUtf8(this.displayName);
        }

        public static void setDisplayNameBytes(CollaborationMetadata collaborationMetadata, ByteString bytes) {
            collaborationMetadata.setDisplayNameBytes(bytes);
        }

        private void setDisplayNameBytes(ByteString bytes) {
            this.displayName = bytes.toStringUtf8();
            this.bitField0 |= 1;
        }

        @Override
        public boolean hasOriginator() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public Attribution getOriginator() {
            Attribution attribution = this.originator;
            return attribution == null ? Attribution.getDefaultInstance() : attribution;
        }

        public static void setOriginator(CollaborationMetadata collaborationMetadata, Attribution attribution) {
            collaborationMetadata.setOriginator(attribution);
        }

        public final void setOriginator(Attribution attribution) {
            attribution.getClass();
            this.originator = attribution;
            this.bitField0 |= 2;
        }

        public static void mergeOriginator(CollaborationMetadata collaborationMetadata, Attribution attribution) {
            collaborationMetadata.mergeOriginator(attribution);
        }

        public final void mergeOriginator(Attribution value) {
            value.getClass();
            Attribution attribution = this.originator;
            if (attribution == null || attribution == Attribution.getDefaultInstance()) {
                this.originator = value;
            } else {
                this.originator = Attribution.newBuilder(this.originator).mergeFrom(value).buildPartial();
            }
            this.bitField0 |= 2;
        }

        public static void clearOriginator(CollaborationMetadata collaborationMetadata) {
            collaborationMetadata.clearOriginator();
        }

        private void clearOriginator() {
            this.originator = null;
            this.bitField0 &= -3;
        }

        @Override
        public boolean hasRecipient() {
            return (this.bitField0 & 4) != 0;
        }

        @Override
        public Attribution getRecipient() {
            Attribution attribution = this.recipient;
            return attribution == null ? Attribution.getDefaultInstance() : attribution;
        }

        public static void setRecipient(CollaborationMetadata collaborationMetadata, Attribution attribution) {
            collaborationMetadata.setRecipient(attribution);
        }

        public final void setRecipient(Attribution attribution) {
            attribution.getClass();
            this.recipient = attribution;
            this.bitField0 |= 4;
        }

        public static void mergeRecipient(CollaborationMetadata collaborationMetadata, Attribution attribution) {
            collaborationMetadata.mergeRecipient(attribution);
        }

        public final void mergeRecipient(Attribution value) {
            value.getClass();
            Attribution attribution = this.recipient;
            if (attribution == null || attribution == Attribution.getDefaultInstance()) {
                this.recipient = value;
            } else {
                this.recipient = Attribution.newBuilder(this.recipient).mergeFrom(value).buildPartial();
            }
            this.bitField0 |= 4;
        }

        public static void clearRecipient(CollaborationMetadata collaborationMetadata) {
            collaborationMetadata.clearRecipient();
        }

        private void clearRecipient() {
            this.recipient = null;
            this.bitField0 &= -5;
        }

        public static CollaborationMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CollaborationMetadata getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CollaborationMetadata prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CollaborationMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CollaborationMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CollaborationMetadata parseFromWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CollaborationMetadata parseFromWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CollaborationMetadata parseFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CollaborationMetadata parseDelimitedFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CollaborationMetadata parseFromWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CollaborationMetadata parseFromWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CollaborationMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollaborationMetadata();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0", "displayName", "originator", "recipient"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CollaborationMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (CollaborationMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            CollaborationMetadata defaultInstance = new CollaborationMetadata();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CollaborationMetadata.class, defaultInstance);
        }
    }

    public interface CollaborationMetadataOrBuilder extends MessageLiteOrBuilder {
        String getDisplayName();

        ByteString getDisplayNameBytes();

        CollaborationMetadata.Attribution getOriginator();

        CollaborationMetadata.Attribution getRecipient();

        boolean hasDisplayName();

        boolean hasOriginator();

        boolean hasRecipient();
    }

    public static SyncEntity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncEntity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SyncEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncEntity parseFromWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncEntity parseFromWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncEntity parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncEntity parseFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncEntity parseDelimitedFromWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncEntity parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncEntity parseFromWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SyncEntity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncEntity, SyncEntity.Builder> implements SyncEntityOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        public Builder() {
            super(SyncEntity.getDefaultInstanceForBuilder());
        }

        @Override
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String s) {
            copyOnWrite();
            SyncEntity.setName(this.instance, s);
            return this;
        }

        public Builder setNameBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setNameBytes(this.instance, bytes);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            SyncEntity.clearName(this.instance);
            return this;
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }

        @Override
        public long getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            SyncEntity.setVersion(this.instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            SyncEntity.clearVersion(this.instance);
            return this;
        }

        @Override
        public boolean hasMtime() {
            return this.instance.hasMtime();
        }

        @Override
        public long getMtime() {
            return this.instance.getMtime();
        }

        public Builder setMtime(long value) {
            copyOnWrite();
            SyncEntity.setMtime(this.instance, value);
            return this;
        }

        public Builder clearMtime() {
            copyOnWrite();
            SyncEntity.clearMtime(this.instance);
            return this;
        }

        @Override
        public boolean hasSequenceNumber() {
            return this.instance.hasSequenceNumber();
        }

        @Override
        public long getSequenceNumber() {
            return this.instance.getSequenceNumber();
        }

        public Builder setSequenceNumber(long value) {
            copyOnWrite();
            SyncEntity.setSequenceNumber(this.instance, value);
            return this;
        }

        public Builder clearSequenceNumber() {
            copyOnWrite();
            SyncEntity.clearSequenceNumber(this.instance);
            return this;
        }

        @Override
        public boolean hasDeleted() {
            return this.instance.hasDeleted();
        }

        @Override
        public boolean getDeleted() {
            return this.instance.getDeleted();
        }

        public Builder setDeleted(boolean value) {
            copyOnWrite();
            SyncEntity.setDeleted(this.instance, value);
            return this;
        }

        public Builder clearDeleted() {
            copyOnWrite();
            SyncEntity.clearDeleted(this.instance);
            return this;
        }

        @Override
        public boolean hasSpecifics() {
            return this.instance.hasSpecifics();
        }

        @Override
        public EntitySpecifics getSpecifics() {
            return this.instance.getSpecifics();
        }

        public Builder setSpecifics(EntitySpecifics value) {
            copyOnWrite();
            SyncEntity.setSpecifics(this.instance, value);
            return this;
        }

        public Builder setSpecifics(EntitySpecifics.Builder builderForValue) {
            copyOnWrite();
            SyncEntity.setSpecifics(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeSpecifics(EntitySpecifics value) {
            copyOnWrite();
            SyncEntity.mergeSpecifics(this.instance, value);
            return this;
        }

        public Builder clearSpecifics() {
            copyOnWrite();
            SyncEntity.clearSpecifics(this.instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasOldParentId() {
            return this.instance.hasOldParentId();
        }

        @Override
        @Deprecated
        public String getOldParentId() {
            return this.instance.getOldParentId();
        }

        @Override
        @Deprecated
        public ByteString getOldParentIdBytes() {
            return this.instance.getOldParentIdBytes();
        }

        @Deprecated
        public Builder setOldParentId(String s) {
            copyOnWrite();
            SyncEntity.setOldParentId(this.instance, s);
            return this;
        }

        @Deprecated
        public Builder setOldParentIdBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setOldParentIdBytes(this.instance, bytes);
            return this;
        }

        @Deprecated
        public Builder clearOldParentId() {
            copyOnWrite();
            SyncEntity.clearOldParentId(this.instance);
            return this;
        }

        @Override
        public boolean hasOriginatorClientItemId() {
            return this.instance.hasOriginatorClientItemId();
        }

        @Override
        public String getOriginatorClientItemId() {
            return this.instance.getOriginatorClientItemId();
        }

        @Override
        public ByteString getOriginatorClientItemIdBytes() {
            return this.instance.getOriginatorClientItemIdBytes();
        }

        public Builder setOriginatorClientItemId(String s) {
            copyOnWrite();
            SyncEntity.setOriginatorClientItemId(this.instance, s);
            return this;
        }

        public Builder setOriginatorClientItemIdBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setOriginatorClientItemIdBytes(this.instance, bytes);
            return this;
        }

        public Builder clearOriginatorClientItemId() {
            copyOnWrite();
            SyncEntity.clearOriginatorClientItemId(this.instance);
            return this;
        }

        @Override
        public boolean hasUniquePosition() {
            return this.instance.hasUniquePosition();
        }

        @Override
        public UniquePosition getUniquePosition() {
            return this.instance.getUniquePosition();
        }

        public Builder setUniquePosition(UniquePosition value) {
            copyOnWrite();
            SyncEntity.setUniquePosition(this.instance, value);
            return this;
        }

        public Builder setUniquePosition(UniquePosition.Builder builderForValue) {
            copyOnWrite();
            SyncEntity.setUniquePosition(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeUniquePosition(UniquePosition value) {
            copyOnWrite();
            SyncEntity.mergeUniquePosition(this.instance, value);
            return this;
        }

        public Builder clearUniquePosition() {
            copyOnWrite();
            SyncEntity.clearUniquePosition(this.instance);
            return this;
        }

        @Override
        public boolean hasCollaboration() {
            return this.instance.hasCollaboration();
        }

        @Override
        public CollaborationMetadata getCollaboration() {
            return this.instance.getCollaboration();
        }

        public Builder setCollaborationMetadata(CollaborationMetadata value) {
            copyOnWrite();
            SyncEntity.setCollaborationMetadata(this.instance, value);
            return this;
        }

        public Builder setCollaborationMetadata(CollaborationMetadata.Builder builderForValue) {
            copyOnWrite();
            SyncEntity.setCollaborationMetadata(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeCollaborationMetadata(CollaborationMetadata value) {
            copyOnWrite();
            SyncEntity.mergeCollaborationMetadata(this.instance, value);
            return this;
        }

        public Builder clearCollaborationMetadata() {
            copyOnWrite();
            SyncEntity.clearCollaborationMetadata(this.instance);
            return this;
        }

        @Override
        public boolean hasDeletionOrigin() {
            return this.instance.hasDeletionOrigin();
        }

        @Override
        public DeletionOrigin getDeletionOrigin() {
            return this.instance.getDeletionOrigin();
        }

        public Builder setDeletionOrigin(DeletionOrigin value) {
            copyOnWrite();
            SyncEntity.setDeletionOrigin(this.instance, value);
            return this;
        }

        public Builder setDeletionOrigin(DeletionOrigin.Builder builderForValue) {
            copyOnWrite();
            SyncEntity.setDeletionOrigin(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeDeletionOrigin(DeletionOrigin value) {
            copyOnWrite();
            SyncEntity.mergeDeletionOrigin(this.instance, value);
            return this;
        }

        public Builder clearDeletionOrigin() {
            copyOnWrite();
            SyncEntity.clearDeletionOrigin(this.instance);
            return this;
        }

        @Override
        public boolean hasFolder() {
            return this.instance.hasFolder();
        }

        @Override
        public boolean isFolder() {
            return this.instance.isFolder();
        }

        public Builder setFolder(boolean value) {
            copyOnWrite();
            SyncEntity.setFolder(this.instance, value);
            return this;
        }

        public Builder clearFolder() {
            copyOnWrite();
            SyncEntity.clearFolder(this.instance);
            return this;
        }

        @Override
        public boolean hasIdString() {
            return this.instance.hasIdString();
        }

        @Override
        public String getIdString() {
            return this.instance.getIdString();
        }

        @Override
        public ByteString getIdStringBytes() {
            return this.instance.getIdStringBytes();
        }

        public Builder setIdString(String s) {
            copyOnWrite();
            SyncEntity.setIdString(this.instance, s);
            return this;
        }

        public Builder setIdStringBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setIdStringBytes(this.instance, bytes);
            return this;
        }

        public Builder clearIdString() {
            copyOnWrite();
            SyncEntity.clearIdString(this.instance);
            return this;
        }

        @Override
        public boolean hasClientTag() {
            return this.instance.hasClientTag();
        }

        @Override
        public String getClientTag() {
            return this.instance.getClientTag();
        }

        @Override
        public ByteString getClientTagBytes() {
            return this.instance.getClientTagBytes();
        }

        public Builder setClientTag(String s) {
            copyOnWrite();
            SyncEntity.setClientTag(this.instance, s);
            return this;
        }

        public Builder setClientTagBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setClientTagBytes(this.instance, bytes);
            return this;
        }

        public Builder clearClientTag() {
            copyOnWrite();
            SyncEntity.clearClientTag(this.instance);
            return this;
        }

        @Override
        public boolean hasCacheGuid() {
            return this.instance.hasCacheGuid();
        }

        @Override
        public String getCacheGuid() {
            return this.instance.getCacheGuid();
        }

        @Override
        public ByteString getCacheGuidBytes() {
            return this.instance.getCacheGuidBytes();
        }

        public Builder setCacheGuid(String s) {
            copyOnWrite();
            SyncEntity.setCacheGuid(this.instance, s);
            return this;
        }

        public Builder setCacheGuidBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setCacheGuidBytes(this.instance, bytes);
            return this;
        }

        public Builder clearCacheGuid() {
            copyOnWrite();
            SyncEntity.clearCacheGuid(this.instance);
            return this;
        }

        @Override
        public boolean hasEncodedId() {
            return this.instance.hasEncodedId();
        }

        @Override
        public String getEncodedId() {
            return this.instance.getEncodedId();
        }

        @Override
        public ByteString getEncodedIdBytes() {
            return this.instance.getEncodedIdBytes();
        }

        public Builder setEncodedId(String s) {
            copyOnWrite();
            SyncEntity.setEncodedId(this.instance, s);
            return this;
        }

        public Builder setEncodedIdBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setEncodedIdBytes(this.instance, bytes);
            return this;
        }

        public Builder clearEncodedId() {
            copyOnWrite();
            SyncEntity.clearEncodedId(this.instance);
            return this;
        }

        @Override
        public boolean hasServerDefinitionId() {
            return this.instance.hasServerDefinitionId();
        }

        @Override
        public String getServerDefinitionId() {
            return this.instance.getServerDefinitionId();
        }

        @Override
        public ByteString getServerDefinitionIdBytes() {
            return this.instance.getServerDefinitionIdBytes();
        }

        public Builder setServerDefinitionId(String s) {
            copyOnWrite();
            SyncEntity.setServerDefinitionId(this.instance, s);
            return this;
        }

        public Builder setServerDefinitionIdBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setServerDefinitionIdBytes(this.instance, bytes);
            return this;
        }

        public Builder clearServerDefinitionId() {
            copyOnWrite();
            SyncEntity.clearServerDefinitionId(this.instance);
            return this;
        }

        @Override
        public boolean hasParentId() {
            return this.instance.hasParentId();
        }

        @Override
        public String getParentId() {
            return this.instance.getParentId();
        }

        @Override
        public ByteString getParentIdBytes() {
            return this.instance.getParentIdBytes();
        }

        public Builder setParentId(String s) {
            copyOnWrite();
            SyncEntity.setParentId(this.instance, s);
            return this;
        }

        public Builder setParentIdBytes(ByteString bytes) {
            copyOnWrite();
            SyncEntity.setParentIdBytes(this.instance, bytes);
            return this;
        }

        public Builder clearParentId() {
            copyOnWrite();
            SyncEntity.clearParentId(this.instance);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasServerPosition() {
            return this.instance.hasServerPosition();
        }

        @Override
        @Deprecated
        public long getServerPosition() {
            return this.instance.getServerPosition();
        }

        @Deprecated
        public Builder setServerPosition(long value) {
            copyOnWrite();
            SyncEntity.setServerPosition(this.instance, value);
            return this;
        }

        @Deprecated
        public Builder clearServerPosition() {
            copyOnWrite();
            SyncEntity.clearServerPosition(this.instance);
            return this;
        }
    }

    @Override
    public boolean hasName() {
        return (this.bitField0 & 32) != 0;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name);
    }

    private void setName(String s) {
        s.getClass();
        this.bitField0 |= 32;
        this.name = s;
    }

    public static void clearName(SyncEntity syncEntity) {
        syncEntity.clearName();
    }

    private void clearName() {
        this.bitField0 &= -33;
        this.name = getDefaultInstance().getName();
    }

    public static void setName(SyncEntity syncEntity, String s) {
        syncEntity.setName(s);
    }

    public static void setNameBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setNameBytes(bytes);
    }

    private void setNameBytes(ByteString bytes) {
        this.name = bytes.toStringUtf8();
        this.bitField0 |= 32;
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public long getVersion() {
        return this.version;
    }

    public static void setVersion(SyncEntity syncEntity, long value) {
        syncEntity.setVersion(value);
    }

    private void setVersion(long value) {
        this.bitField0 |= 4;
        this.version = value;
    }

    public static void clearVersion(SyncEntity syncEntity) {
        syncEntity.clearVersion();
    }

    private void clearVersion() {
        this.bitField0 &= -5;
        this.version = 0;
    }

    @Override
    public boolean hasMtime() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    public long getMtime() {
        return this.mtime;
    }

    public static void setMtime(SyncEntity syncEntity, long value) {
        syncEntity.setMtime(value);
    }

    private void setMtime(long value) {
        this.bitField0 |= 8;
        this.mtime = value;
    }

    public static void clearMtime(SyncEntity syncEntity) {
        syncEntity.clearMtime();
    }

    private void clearMtime() {
        this.bitField0 &= -9;
        this.mtime = 0;
    }

    @Override
    public boolean hasSequenceNumber() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public long getSequenceNumber() {
        return this.sequenceNumber;
    }

    public static void setSequenceNumber(SyncEntity syncEntity, long value) {
        syncEntity.setSequenceNumber(value);
    }

    public final void setSequenceNumber(long value) {
        this.bitField0 |= 16;
        this.sequenceNumber = value;
    }

    public static void clearSequenceNumber(SyncEntity syncEntity) {
        syncEntity.clearSequenceNumber();
    }

    public final void clearSequenceNumber() {
        this.bitField0 &= -17;
        this.sequenceNumber = 0;
    }

    @Override
    public boolean hasDeleted() {
        return (this.bitField0 & 1024) != 0;
    }

    @Override
    public boolean getDeleted() {
        return this.deleted;
    }

    public static void setDeleted(SyncEntity syncEntity, boolean value) {
        syncEntity.setDeleted(value);
    }

    public final void setDeleted(boolean value) {
        this.bitField0 |= 1024;
        this.deleted = value;
    }

    public static void clearDeleted(SyncEntity syncEntity) {
        syncEntity.clearDeleted();
    }

    public final void clearDeleted() {
        this.bitField0 &= -1025;
        this.deleted = false;
    }

    @Override
    public boolean hasSpecifics() {
        return (this.bitField0 & 8192) != 0;
    }

    @Override
    public EntitySpecifics getSpecifics() {
        EntitySpecifics entitySpecifics = this.specifics;
        return entitySpecifics == null ? EntitySpecifics.getDefaultInstance() : entitySpecifics;
    }

    public static void setSpecifics(SyncEntity syncEntity, EntitySpecifics entitySpecifics) {
        syncEntity.setSpecifics(entitySpecifics);
    }

    private void setSpecifics(EntitySpecifics value) {
        value.getClass();
        this.specifics = value;
        this.bitField0 |= 8192;
    }

    public static void mergeSpecifics(SyncEntity syncEntity, EntitySpecifics entitySpecifics) {
        syncEntity.mergeSpecifics(entitySpecifics);
    }

    private void mergeSpecifics(EntitySpecifics value) {
        value.getClass();
        EntitySpecifics entitySpecifics = this.specifics;
        if (entitySpecifics == null || entitySpecifics == EntitySpecifics.getDefaultInstance()) {
            this.specifics = value;
        } else {
            this.specifics = EntitySpecifics.newBuilder(this.specifics).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 8192;
    }

    public static void clearSpecifics(SyncEntity syncEntity) {
        syncEntity.clearSpecifics();
    }

    private void clearSpecifics() {
        this.specifics = null;
        this.bitField0 &= -8193;
    }

    @Override
    @Deprecated
    public boolean hasOldParentId() {
        return (this.bitField0 & 512) != 0;
    }

    @Override
    @Deprecated
    public String getOldParentId() {
        return this.oldParentId;
    }

    @Override
    @Deprecated
    public ByteString getOldParentIdBytes() {
        return ByteString.copyFromUtf8(this.oldParentId);
    }

    public final void setOldParentId(String s) {
        s.getClass();
        this.bitField0 |= 512;
        this.oldParentId = s;
    }

    public static void setOldParentId(SyncEntity syncEntity, String s) {
        syncEntity.setOldParentId(s);
    }

    public final void setOldParentIdBytes(ByteString bytes) {
        this.oldParentId = bytes.toStringUtf8();
        this.bitField0 |= 512;
    }

    public static void setOldParentIdBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setOldParentIdBytes(bytes);
    }

    public final void clearOldParentId() {
        this.bitField0 &= -513;
        this.oldParentId = getDefaultInstance().getOldParentId();
    }

    public static void clearOldParentId(SyncEntity syncEntity) {
        syncEntity.clearOldParentId();
    }

    @Override
    public boolean hasOriginatorClientItemId() {
        return (this.bitField0 & 128) != 0;
    }

    @Override
    public String getOriginatorClientItemId() {
        return this.originatorClientItemId;
    }

    @Override
    public ByteString getOriginatorClientItemIdBytes() {
        return ByteString.copyFromUtf8(this.originatorClientItemId);
    }

    public final void setOriginatorClientItemId(String s) {
        s.getClass();
        this.bitField0 |= 128;
        this.originatorClientItemId = s;
    }

    public static void setOriginatorClientItemId(SyncEntity syncEntity, String s) {
        syncEntity.setOriginatorClientItemId(s);
    }

    public final void setOriginatorClientItemIdBytes(ByteString bytes) {
        this.originatorClientItemId = bytes.toStringUtf8();
        this.bitField0 |= 128;
    }

    public static void setOriginatorClientItemIdBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setOriginatorClientItemIdBytes(bytes);
    }

    public final void clearOriginatorClientItemId() {
        this.bitField0 &= -129;
        this.originatorClientItemId = getDefaultInstance().getOriginatorClientItemId();
    }

    public static void clearOriginatorClientItemId(SyncEntity syncEntity) {
        syncEntity.clearOriginatorClientItemId();
    }

    @Override
    public boolean hasUniquePosition() {
        return (this.bitField0 & 65536) != 0;
    }

    @Override
    public UniquePosition getUniquePosition() {
        UniquePosition uniquePosition = this.uniquePosition;
        return uniquePosition == null ? UniquePosition.getDefaultInstance() : uniquePosition;
    }

    public static void setUniquePosition(SyncEntity syncEntity, UniquePosition uniquePosition) {
        syncEntity.setUniquePosition(uniquePosition);
    }

    private void setUniquePosition(UniquePosition value) {
        value.getClass();
        this.uniquePosition = value;
        this.bitField0 |= 65536;
    }

    public static void mergeUniquePosition(SyncEntity syncEntity, UniquePosition uniquePosition) {
        syncEntity.mergeUniquePosition(uniquePosition);
    }

    private void mergeUniquePosition(UniquePosition value) {
        value.getClass();
        UniquePosition uniquePosition = this.uniquePosition;
        if (uniquePosition == null || uniquePosition == UniquePosition.getDefaultInstance()) {
            this.uniquePosition = value;
        } else {
            this.uniquePosition = UniquePosition.newBuilder(this.uniquePosition).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 65536;
    }

    public static void clearUniquePosition(SyncEntity syncEntity) {
        syncEntity.clearUniquePosition();
    }

    private void clearUniquePosition() {
        this.uniquePosition = null;
        this.bitField0 &= -65537;
    }

    @Override
    public boolean hasCollaboration() {
        return (this.bitField0 & 131072) != 0;
    }

    @Override
    public CollaborationMetadata getCollaboration() {
        CollaborationMetadata collaborationMetadata = this.collaborationMetadata;
        return collaborationMetadata == null ? CollaborationMetadata.getDefaultInstance() : collaborationMetadata;
    }

    public final void setCollaborationMetadata(CollaborationMetadata value) {
        value.getClass();
        this.collaborationMetadata = value;
        this.bitField0 |= 131072;
    }

    public static void setCollaborationMetadata(SyncEntity syncEntity, CollaborationMetadata collaborationMetadata) {
        syncEntity.setCollaborationMetadata(collaborationMetadata);
    }

    public final void mergeCollaborationMetadata(CollaborationMetadata value) {
        value.getClass();
        CollaborationMetadata collaborationMetadata = this.collaborationMetadata;
        if (collaborationMetadata == null || collaborationMetadata == CollaborationMetadata.getDefaultInstance()) {
            this.collaborationMetadata = value;
        } else {
            this.collaborationMetadata = CollaborationMetadata.newBuilder(this.collaborationMetadata).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 131072;
    }

    public static void mergeCollaborationMetadata(SyncEntity syncEntity, CollaborationMetadata collaborationMetadata) {
        syncEntity.mergeCollaborationMetadata(collaborationMetadata);
    }

    private void clearCollaborationMetadata() {
        this.collaborationMetadata = null;
        this.bitField0 &= -131073;
    }

    public static void clearCollaborationMetadata(SyncEntity syncEntity) {
        syncEntity.clearCollaborationMetadata();
    }

    @Override
    public boolean hasDeletionOrigin() {
        return (this.bitField0 & 262144) != 0;
    }

    @Override
    public DeletionOrigin getDeletionOrigin() {
        DeletionOrigin deletionOrigin = this.deletionOrigin;
        return deletionOrigin == null ? DeletionOrigin.getDefaultInstance() : deletionOrigin;
    }

    private void setDeletionOrigin(DeletionOrigin value) {
        value.getClass();
        this.deletionOrigin = value;
        this.bitField0 |= 262144;
    }

    public static void setDeletionOrigin(SyncEntity syncEntity, DeletionOrigin deletionOrigin) {
        syncEntity.setDeletionOrigin(deletionOrigin);
    }

    private void mergeDeletionOrigin(DeletionOrigin value) {
        value.getClass();
        DeletionOrigin deletionOrigin = this.deletionOrigin;
        if (deletionOrigin == null || deletionOrigin == DeletionOrigin.getDefaultInstance()) {
            this.deletionOrigin = value;
        } else {
            this.deletionOrigin = DeletionOrigin.newBuilder(this.deletionOrigin).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 262144;
    }

    public static void mergeDeletionOrigin(SyncEntity syncEntity, DeletionOrigin deletionOrigin) {
        syncEntity.mergeDeletionOrigin(deletionOrigin);
    }

    private void clearDeletionOrigin() {
        this.deletionOrigin = null;
        this.bitField0 &= -262145;
    }

    public static void clearDeletionOrigin(SyncEntity syncEntity) {
        syncEntity.clearDeletionOrigin();
    }

    @Override
    public boolean hasFolder() {
        return (this.bitField0 & 16384) != 0;
    }

    @Override
    public boolean isFolder() {
        return this.folder;
    }

    public static void setFolder(SyncEntity syncEntity, boolean value) {
        syncEntity.setFolder(value);
    }

    public final void setFolder(boolean value) {
        this.bitField0 |= 16384;
        this.folder = value;
    }

    public static void clearFolder(SyncEntity syncEntity) {
        syncEntity.clearFolder();
    }

    public final void clearFolder() {
        this.bitField0 &= -16385;
        this.folder = false;
    }

    @Override
    public boolean hasIdString() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public String getIdString() {
        return this.idString;
    }

    @Override
    public ByteString getIdStringBytes() {
        return ByteString.copyFromUtf8(this.idString);
    }

    private void setIdString(String s) {
        s.getClass();
        this.bitField0 |= 1;
        this.idString = s;
    }

    public static void setIdString(SyncEntity syncEntity, String s) {
        syncEntity.setIdString(s);
    }

    private void setIdStringBytes(ByteString bytes) {
        this.idString = bytes.toStringUtf8();
        this.bitField0 |= 1;
    }

    public static void setIdStringBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setIdStringBytes(bytes);
    }

    private void clearIdString() {
        this.bitField0 &= -2;
        this.idString = getDefaultInstance().getIdString();
    }

    public static void clearIdString(SyncEntity syncEntity) {
        syncEntity.clearIdString();
    }

    @Override
    public boolean hasClientTag() {
        return (this.bitField0 & 4096) != 0;
    }

    @Override
    public String getClientTag() {
        return this.clientTag;
    }

    @Override
    public ByteString getClientTagBytes() {
        return ByteString.copyFromUtf8(this.clientTag);
    }

    public final void setClientTag(String s) {
        s.getClass();
        this.bitField0 |= 4096;
        this.clientTag = s;
    }

    public static void setClientTag(SyncEntity syncEntity, String s) {
        syncEntity.setClientTag(s);
    }

    public final void setClientTagBytes(ByteString bytes) {
        this.clientTag = bytes.toStringUtf8();
        this.bitField0 |= 4096;
    }

    public static void setClientTagBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setClientTagBytes(bytes);
    }

    public final void clearClientTag() {
        this.bitField0 &= -4097;
        this.clientTag = getDefaultInstance().getClientTag();
    }

    public static void clearClientTag(SyncEntity syncEntity) {
        syncEntity.clearClientTag();
    }

    @Override
    public boolean hasCacheGuid() {
        return (this.bitField0 & 2048) != 0;
    }

    @Override
    public String getCacheGuid() {
        return this.cacheGuid;
    }

    @Override
    public ByteString getCacheGuidBytes() {
        return ByteString.copyFromUtf8(this.cacheGuid);
    }

    private void setCacheGuid(String s) {
        s.getClass();
        this.bitField0 |= 2048;
        this.cacheGuid = s;
    }

    public static void setCacheGuid(SyncEntity syncEntity, String s) {
        syncEntity.setCacheGuid(s);
    }

    private void setCacheGuidBytes(ByteString bytes) {
        this.cacheGuid = bytes.toStringUtf8();
        this.bitField0 |= 2048;
    }

    public static void setCacheGuidBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setCacheGuidBytes(bytes);
    }

    private void clearCacheGuid() {
        this.bitField0 &= -2049;
        this.cacheGuid = getDefaultInstance().getCacheGuid();
    }

    public static void clearCacheGuid(SyncEntity syncEntity) {
        syncEntity.clearCacheGuid();
    }

    @Override
    public boolean hasEncodedId() {
        return (this.bitField0 & 32768) != 0;
    }

    @Override
    public String getEncodedId() {
        return this.encodedId;
    }

    @Override
    public ByteString getEncodedIdBytes() {
        return ByteString.copyFromUtf8(this.encodedId);
    }

    private void setEncodedId(String s) {
        s.getClass();
        this.bitField0 |= 32768;
        this.encodedId = s;
    }

    public static void setEncodedId(SyncEntity syncEntity, String s) {
        syncEntity.setEncodedId(s);
    }

    private void setEncodedIdBytes(ByteString bytes) {
        this.encodedId = bytes.toStringUtf8();
        this.bitField0 |= 32768;
    }

    public static void setEncodedIdBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setEncodedIdBytes(bytes);
    }

    private void clearEncodedId() {
        this.bitField0 &= -32769;
        this.encodedId = getDefaultInstance().getEncodedId();
    }

    public static void clearEncodedId(SyncEntity syncEntity) {
        syncEntity.clearEncodedId();
    }

    @Override
    public boolean hasServerDefinitionId() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public String getServerDefinitionId() {
        return this.serverDefinitionId;
    }

    @Override
    public ByteString getServerDefinitionIdBytes() {
        return ByteString.copyFromUtf8(this.serverDefinitionId);
    }

    public final void setServerDefinitionId(String s) {
        s.getClass();
        this.bitField0 |= 64;
        this.serverDefinitionId = s;
    }

    public static void setServerDefinitionId(SyncEntity syncEntity, String s) {
        syncEntity.setServerDefinitionId(s);
    }

    public final void setServerDefinitionIdBytes(ByteString bytes) {
        this.serverDefinitionId = bytes.toStringUtf8();
        this.bitField0 |= 64;
    }

    public static void setServerDefinitionIdBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setServerDefinitionIdBytes(bytes);
    }

    public final void clearServerDefinitionId() {
        this.bitField0 &= -65;
        this.serverDefinitionId = getDefaultInstance().getServerDefinitionId();
    }

    public static void clearServerDefinitionId(SyncEntity syncEntity) {
        syncEntity.clearServerDefinitionId();
    }

    @Override
    public boolean hasParentId() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public String getParentId() {
        return this.parentId;
    }

    @Override
    public ByteString getParentIdBytes() {
        return ByteString.copyFromUtf8(this.parentId);
    }

    public final void setParentId(String s) {
        s.getClass();
        this.bitField0 |= 2;
        this.parentId = s;
    }

    public static void setParentId(SyncEntity syncEntity, String s) {
        syncEntity.setParentId(s);
    }

    public final void setParentIdBytes(ByteString bytes) {
        this.parentId = bytes.toStringUtf8();
        this.bitField0 |= 2;
    }

    public static void setParentIdBytes(SyncEntity syncEntity, ByteString bytes) {
        syncEntity.setParentIdBytes(bytes);
    }

    public final void clearParentId() {
        this.bitField0 &= -3;
        this.parentId = getDefaultInstance().getParentId();
    }

    public static void clearParentId(SyncEntity syncEntity) {
        syncEntity.clearParentId();
    }

    @Override
    @Deprecated
    public boolean hasServerPosition() {
        return (this.bitField0 & 256) != 0;
    }

    @Override
    @Deprecated
    public long getServerPosition() {
        return this.serverPosition;
    }

    public final void setServerPosition(long value) {
        this.bitField0 |= 256;
        this.serverPosition = value;
    }

    public static void setServerPosition(SyncEntity syncEntity, long value) {
        syncEntity.setServerPosition(value);
    }

    public final void clearServerPosition() {
        this.bitField0 &= -257;
        this.serverPosition = 0;
    }

    public static void clearServerPosition(SyncEntity syncEntity) {
        syncEntity.clearServerPosition();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncEntity();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0001\u0001\u001c\u0013\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1002\u0002\u0005\u1008\u0005\u0006\u1002\u0003\u0007\u1007\n\u0008\u1002\u0008\n\u1002\u0004\u000f\u1008\u000b\u0010\u1008\u0007\u0012\u1009\r\u0013\u1009\u0010\u0014\u0009\u0015\u1009\u0012\u0016\u1007\u000e\u0017\u1008\u0009\u0019\u1008\u0006\u001b\u1008\u000f\u001c\u1008\u000c", new Object[]{"bitField0", "idString", "parentId", "version", "name", "mtime", "deleted", "serverPosition", "sequenceNumber", "cacheGuid", "originatorClientItemId", "specifics", "uniquePosition", "collaborationMetadata", "deletionOrigin", "folder", "oldParentId", "serverDefinitionId", "encodedId", "clientTag"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        SyncEntity defaultInstance = new SyncEntity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SyncEntity.class, defaultInstance);
    }

    public static SyncEntity parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncEntity getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static SyncEntity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncEntity parseFromWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
