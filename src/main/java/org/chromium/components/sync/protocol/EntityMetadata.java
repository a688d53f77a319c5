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

public final class EntityMetadata extends GeneratedMessageLite<EntityMetadata, EntityMetadata.Builder> implements EntityMetadataOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int IS_DELETED_FIELD_NUMBER = 3;
    public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 4;
    public static final int ACKED_SEQUENCE_NUMBER_FIELD_NUMBER = 5;
    public static final int SERVER_VERSION_FIELD_NUMBER = 6;
    public static final int CREATION_TIME_FIELD_NUMBER = 7;
    public static final int MODIFICATION_TIME_FIELD_NUMBER = 8;
    public static final int CLIENT_TAG_HASH_FIELD_NUMBER = 9;
    public static final int NON_UNIQUE_NAME_FIELD_NUMBER = 10;
    public static final int UNIQUE_POSITION_FIELD_NUMBER = 11;
    public static final int ORDINAL_FIELD_NUMBER = 12;
    public static final int SPECIFICS_FIELD_NUMBER = 13;
    public static final int ORIGINATOR_CLIENT_ITEM_ID_FIELD_NUMBER = 14;
    public static final int COLLABORATION_FIELD_NUMBER = 15;
    public static final int DELETION_ORIGIN_FIELD_NUMBER = 16;
    public static volatile Parser<EntityMetadata> PARSER;
    public static final EntityMetadata DEFAULT_INSTANCE = new EntityMetadata();

    // Presence bits of the optional fields.
    public int bitField0_;
    public String name_ = "";
    public String type_ = "";
    public boolean isDeleted_;
    public long sequenceNumber_;
    public long ackedSequenceNumber_;
    public long serverVersion_ = -1L;
    public long creationTime_;
    public long modificationTime_;
    public String clientTagHash_ = "";
    public String nonUniqueName_ = "";
    public UniquePosition uniquePosition_;
    public int ordinal_;
    public EntitySpecifics specifics_;
    public String originatorClientItemId_ = "";
    public CollaborationMetadata collaboration_;
    public DeletionOrigin deletionOrigin_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntityMetadata.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EntityMetadata, Builder> implements EntityMetadataOrBuilder {
        public Builder() {
            super(EntityMetadata.staticGetDefaultInstance());
        }

        @Override
        public long getAckedSequenceNumber() {
            return instance.getAckedSequenceNumber();
        }

        public Builder setAckedSequenceNumber(long value) {
            copyOnWrite();
            EntityMetadata.staticSetAckedSequenceNumber(instance, value);
            return this;
        }

        public Builder clearAckedSequenceNumber() {
            copyOnWrite();
            EntityMetadata.staticClearAckedSequenceNumber(instance);
            return this;
        }

        @Override
        public boolean hasAckedSequenceNumber() {
            return instance.hasAckedSequenceNumber();
        }

        @Override
        public long getCreationTime() {
            return instance.getCreationTime();
        }

        public Builder setCreationTime(long value) {
            copyOnWrite();
            EntityMetadata.staticSetCreationTime(instance, value);
            return this;
        }

        public Builder clearCreationTime() {
            copyOnWrite();
            EntityMetadata.staticClearCreationTime(instance);
            return this;
        }

        @Override
        public boolean hasCreationTime() {
            return instance.hasCreationTime();
        }

        @Override
        public String getClientTagHash() {
            return instance.getClientTagHash();
        }

        @Override
        public ByteString getClientTagHashBytes() {
            return instance.getClientTagHashBytes();
        }

        public Builder setClientTagHash(String value) {
            copyOnWrite();
            EntityMetadata.staticSetClientTagHash(instance, value);
            return this;
        }

        public Builder setClientTagHashBytes(ByteString value) {
            copyOnWrite();
            EntityMetadata.staticSetClientTagHashBytes(instance, value);
            return this;
        }

        public Builder clearClientTagHash() {
            copyOnWrite();
            EntityMetadata.staticClearClientTagHash(instance);
            return this;
        }

        @Override
        public boolean hasClientTagHash() {
            return instance.hasClientTagHash();
        }

        @Override
        public long getModificationTime() {
            return instance.getModificationTime();
        }

        public Builder setModificationTime(long value) {
            copyOnWrite();
            EntityMetadata.staticSetModificationTime(instance, value);
            return this;
        }

        public Builder clearModificationTime() {
            copyOnWrite();
            EntityMetadata.staticClearModificationTime(instance);
            return this;
        }

        @Override
        public boolean hasModificationTime() {
            return instance.hasModificationTime();
        }

        @Override
        public String getNonUniqueName() {
            return instance.getNonUniqueName();
        }

        @Override
        public ByteString getNonUniqueNameBytes() {
            return instance.getNonUniqueNameBytes();
        }

        public Builder setNonUniqueName(String value) {
            copyOnWrite();
            EntityMetadata.staticSetNonUniqueName(instance, value);
            return this;
        }

        public Builder setNonUniqueNameBytes(ByteString value) {
            copyOnWrite();
            EntityMetadata.staticSetNonUniqueNameBytes(instance, value);
            return this;
        }

        public Builder clearNonUniqueName() {
            copyOnWrite();
            EntityMetadata.staticClearNonUniqueName(instance);
            return this;
        }

        @Override
        public boolean hasNonUniqueName() {
            return instance.hasNonUniqueName();
        }

        @Override
        public int getOrdinal() {
            return instance.getOrdinal();
        }

        public Builder setOrdinal(int value) {
            copyOnWrite();
            EntityMetadata.staticSetOrdinal(instance, value);
            return this;
        }

        public Builder clearOrdinal() {
            copyOnWrite();
            EntityMetadata.staticClearOrdinal(instance);
            return this;
        }

        @Override
        public boolean hasOrdinal() {
            return instance.hasOrdinal();
        }

        @Override
        public UniquePosition getUniquePosition() {
            return instance.getUniquePosition();
        }

        public Builder setUniquePosition(UniquePosition value) {
            copyOnWrite();
            EntityMetadata.staticSetUniquePosition(instance, value);
            return this;
        }

        public Builder setUniquePosition(UniquePosition.Builder builderForValue) {
            copyOnWrite();
            EntityMetadata.staticSetUniquePosition(instance, builderForValue.build());
            return this;
        }

        public Builder mergeUniquePosition(UniquePosition value) {
            copyOnWrite();
            EntityMetadata.staticMergeUniquePosition(instance, value);
            return this;
        }

        public Builder clearUniquePosition() {
            copyOnWrite();
            EntityMetadata.staticClearUniquePosition(instance);
            return this;
        }

        @Override
        public boolean hasUniquePosition() {
            return instance.hasUniquePosition();
        }

        @Override
        public EntitySpecifics getSpecifics() {
            return instance.getSpecifics();
        }

        public Builder setSpecifics(EntitySpecifics value) {
            copyOnWrite();
            EntityMetadata.staticSetSpecifics(instance, value);
            return this;
        }

        public Builder setSpecifics(EntitySpecifics.Builder builderForValue) {
            copyOnWrite();
            EntityMetadata.staticSetSpecifics(instance, builderForValue.build());
            return this;
        }

        public Builder mergeSpecifics(EntitySpecifics value) {
            copyOnWrite();
            EntityMetadata.staticMergeSpecifics(instance, value);
            return this;
        }

        public Builder clearSpecifics() {
            copyOnWrite();
            EntityMetadata.staticClearSpecifics(instance);
            return this;
        }

        @Override
        public boolean hasSpecifics() {
            return instance.hasSpecifics();
        }

        @Override
        public long getSequenceNumber() {
            return instance.getSequenceNumber();
        }

        public Builder setSequenceNumber(long value) {
            copyOnWrite();
            EntityMetadata.staticSetSequenceNumber(instance, value);
            return this;
        }

        public Builder clearSequenceNumber() {
            copyOnWrite();
            EntityMetadata.staticClearSequenceNumber(instance);
            return this;
        }

        @Override
        public boolean hasSequenceNumber() {
            return instance.hasSequenceNumber();
        }

        @Override
        public long getServerVersion() {
            return instance.getServerVersion();
        }

        public Builder setServerVersion(long value) {
            copyOnWrite();
            EntityMetadata.staticSetServerVersion(instance, value);
            return this;
        }

        public Builder clearServerVersion() {
            copyOnWrite();
            EntityMetadata.staticClearServerVersion(instance);
            return this;
        }

        @Override
        public boolean hasServerVersion() {
            return instance.hasServerVersion();
        }

        @Override
        public boolean getIsDeleted() {
            return instance.getIsDeleted();
        }

        public Builder setIsDeleted(boolean value) {
            copyOnWrite();
            EntityMetadata.staticSetIsDeleted(instance, value);
            return this;
        }

        public Builder clearIsDeleted() {
            copyOnWrite();
            EntityMetadata.staticClearIsDeleted(instance);
            return this;
        }

        @Override
        public boolean hasIsDeleted() {
            return instance.hasIsDeleted();
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            EntityMetadata.staticSetName(instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            EntityMetadata.staticSetNameBytes(instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            EntityMetadata.staticClearName(instance);
            return this;
        }

        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        @Override
        public DeletionOrigin getDeletionOrigin() {
            return instance.getDeletionOrigin();
        }

        public Builder setDeletionOrigin(DeletionOrigin value) {
            copyOnWrite();
            EntityMetadata.staticSetDeletionOrigin(instance, value);
            return this;
        }

        public Builder setDeletionOrigin(DeletionOrigin.Builder builderForValue) {
            copyOnWrite();
            EntityMetadata.staticSetDeletionOrigin(instance, builderForValue.build());
            return this;
        }

        public Builder mergeDeletionOrigin(DeletionOrigin value) {
            copyOnWrite();
            EntityMetadata.staticMergeDeletionOrigin(instance, value);
            return this;
        }

        public Builder clearDeletionOrigin() {
            copyOnWrite();
            EntityMetadata.staticClearDeletionOrigin(instance);
            return this;
        }

        @Override
        public boolean hasDeletionOrigin() {
            return instance.hasDeletionOrigin();
        }

        @Override
        public String getType() {
            return instance.getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return instance.getTypeBytes();
        }

        public Builder setType(String value) {
            copyOnWrite();
            EntityMetadata.staticSetType(instance, value);
            return this;
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            EntityMetadata.staticSetTypeBytes(instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            EntityMetadata.staticClearType(instance);
            return this;
        }

        @Override
        public boolean hasType() {
            return instance.hasType();
        }

        @Override
        public String getOriginatorClientItemId() {
            return instance.getOriginatorClientItemId();
        }

        @Override
        public ByteString getOriginatorClientItemIdBytes() {
            return instance.getOriginatorClientItemIdBytes();
        }

        public Builder setOriginatorClientItemId(String value) {
            copyOnWrite();
            EntityMetadata.staticSetOriginatorClientItemId(instance, value);
            return this;
        }

        public Builder setOriginatorClientItemIdBytes(ByteString value) {
            copyOnWrite();
            EntityMetadata.staticSetOriginatorClientItemIdBytes(instance, value);
            return this;
        }

        public Builder clearOriginatorClientItemId() {
            copyOnWrite();
            EntityMetadata.staticClearOriginatorClientItemId(instance);
            return this;
        }

        @Override
        public boolean hasOriginatorClientItemId() {
            return instance.hasOriginatorClientItemId();
        }

        @Override
        public CollaborationMetadata getCollaboration() {
            return instance.getCollaboration();
        }

        public Builder setCollaboration(CollaborationMetadata value) {
            copyOnWrite();
            EntityMetadata.staticSetCollaboration(instance, value);
            return this;
        }

        public Builder setCollaboration(CollaborationMetadata.Builder builderForValue) {
            copyOnWrite();
            EntityMetadata.staticSetCollaboration(instance, builderForValue.build());
            return this;
        }

        public Builder mergeCollaboration(CollaborationMetadata value) {
            copyOnWrite();
            EntityMetadata.staticMergeCollaboration(instance, value);
            return this;
        }

        public Builder clearCollaboration() {
            copyOnWrite();
            EntityMetadata.staticClearCollaboration(instance);
            return this;
        }

        @Override
        public boolean hasCollaboration() {
            return instance.hasCollaboration();
        }
    }

    public static final class CollaborationMetadata extends GeneratedMessageLite<CollaborationMetadata, CollaborationMetadata.Builder> implements CollaborationMetadataOrBuilder {
        public static final int COLLABORATION_ID_FIELD_NUMBER = 1;
        public static final int CREATOR_FIELD_NUMBER = 2;
        public static final int LAST_MODIFIER_FIELD_NUMBER = 3;
        public static volatile Parser<CollaborationMetadata> PARSER;
        public static final CollaborationMetadata DEFAULT_INSTANCE = new CollaborationMetadata();
        // Presence bits of the optional fields.
        public int bitField0_;
        public Attribution creator_;
        public Attribution lastModifier_;
        public String collaborationId_ = "";

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CollaborationMetadata, Builder> implements CollaborationMetadataOrBuilder {
            public Builder() {
                super(CollaborationMetadata.staticGetDefaultInstance());
            }

            @Override
            public String getCollaborationId() {
                return instance.getCollaborationId();
            }

            @Override
            public ByteString getCollaborationIdBytes() {
                return instance.getCollaborationIdBytes();
            }

            public Builder setCollaborationId(String value) {
                copyOnWrite();
                CollaborationMetadata.staticSetCollaborationId(instance, value);
                return this;
            }

            public Builder setCollaborationIdBytes(ByteString value) {
                copyOnWrite();
                CollaborationMetadata.staticSetCollaborationIdBytes(instance, value);
                return this;
            }

            public Builder clearCollaborationId() {
                copyOnWrite();
                CollaborationMetadata.staticClearCollaborationId(instance);
                return this;
            }

            @Override
            public boolean hasCollaborationId() {
                return instance.hasCollaborationId();
            }

            @Override
            public Attribution getCreator() {
                return instance.getCreator();
            }

            public Builder setCreator(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.staticSetCreator(instance, value);
                return this;
            }

            public Builder setCreator(Attribution.Builder builderForValue) {
                copyOnWrite();
                CollaborationMetadata.staticSetCreator(instance, builderForValue.build());
                return this;
            }

            public Builder mergeCreator(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.staticMergeCreator(instance, value);
                return this;
            }

            public Builder clearCreator() {
                copyOnWrite();
                CollaborationMetadata.staticClearCreator(instance);
                return this;
            }

            @Override
            public boolean hasCreator() {
                return instance.hasCreator();
            }

            @Override
            public Attribution getLastModifier() {
                return instance.getLastModifier();
            }

            public Builder setLastModifier(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.staticSetLastModifier(instance, value);
                return this;
            }

            public Builder setLastModifier(Attribution.Builder builderForValue) {
                copyOnWrite();
                CollaborationMetadata.staticSetLastModifier(instance, builderForValue.build());
                return this;
            }

            public Builder mergeLastModifier(Attribution value) {
                copyOnWrite();
                CollaborationMetadata.staticMergeLastModifier(instance, value);
                return this;
            }

            public Builder clearLastModifier() {
                copyOnWrite();
                CollaborationMetadata.staticClearLastModifier(instance);
                return this;
            }

            @Override
            public boolean hasLastModifier() {
                return instance.hasLastModifier();
            }
        }

        public static final class Attribution extends GeneratedMessageLite<Attribution, Attribution.Builder> implements AttributionOrBuilder {
            public static volatile Parser<Attribution> PARSER;
            public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
            public static final Attribution DEFAULT_INSTANCE = new Attribution();
            // Presence bits of the optional fields.
            public int bitField0_;
            public String displayName_ = "";

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Attribution, Builder> implements AttributionOrBuilder {
                public Builder() {
                    super(Attribution.staticGetDefaultInstance());
                }

                @Override
                public String getDisplayName() {
                    return instance.getDisplayName();
                }

                @Override
                public ByteString getDisplayNameBytes() {
                    return instance.getDisplayNameBytes();
                }

                public Builder setDisplayName(String value) {
                    copyOnWrite();
                    Attribution.staticSetDisplayName(instance, value);
                    return this;
                }

                public Builder setDisplayNameBytes(ByteString value) {
                    copyOnWrite();
                    Attribution.staticSetDisplayNameBytes(instance, value);
                    return this;
                }

                public Builder clearDisplayName() {
                    copyOnWrite();
                    Attribution.staticClearDisplayName(instance);
                    return this;
                }

                @Override
                public boolean hasDisplayName() {
                    return instance.hasDisplayName();
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(Attribution.class, DEFAULT_INSTANCE);
            }

            // Default instance handed to the builder constructor.
            public static Attribution staticGetDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Attribution getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Attribution> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public String getDisplayName() {
                return this.displayName_;
            }

            @Override
            public ByteString getDisplayNameBytes() {
                return ByteString.copyFromUtf8(this.displayName_);
            }

            public static void staticSetDisplayName(Attribution attribution, String value) {
                attribution.setDisplayName(value);
            }

            public final void setDisplayName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.displayName_ = value;
            }

            public static void staticSetDisplayNameBytes(Attribution attribution, ByteString value) {
                attribution.setDisplayNameBytes(value);
            }

            public final void setDisplayNameBytes(ByteString value) {
                this.displayName_ = value.toStringUtf8();
                this.bitField0_ |= 1;
            }

            public static void staticClearDisplayName(Attribution attribution) {
                attribution.clearDisplayName();
            }

            public final void clearDisplayName() {
                this.bitField0_ &= -2;
                this.displayName_ = getDefaultInstance().getDisplayName();
            }

            @Override
            public boolean hasDisplayName() {
                return (this.bitField0_ & 1) != 0;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Attribution prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Attribution parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Attribution parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Attribution parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Attribution parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Attribution parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Attribution parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Attribution parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Attribution parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Attribution parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Attribution parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Attribution parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Attribution parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Attribution();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "displayName_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Attribution> parser = PARSER;
                        if (parser == null) {
                            synchronized (Attribution.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<Attribution>(DEFAULT_INSTANCE);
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
        }

        public interface AttributionOrBuilder extends MessageLiteOrBuilder {
            String getDisplayName();

            boolean hasDisplayName();

            ByteString getDisplayNameBytes();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(CollaborationMetadata.class, DEFAULT_INSTANCE);
        }

        // Default instance handed to the builder constructor.
        public static CollaborationMetadata staticGetDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CollaborationMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CollaborationMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getCollaborationId() {
            return this.collaborationId_;
        }

        public static void staticSetCollaborationId(CollaborationMetadata collaborationMetadata, String value) {
            collaborationMetadata.setCollaborationId(value);
        }

        private void setCollaborationId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.collaborationId_ = value;
        }

        public static void staticSetCollaborationIdBytes(CollaborationMetadata collaborationMetadata, ByteString value) {
            collaborationMetadata.setCollaborationIdBytes(value);
        }

        private void setCollaborationIdBytes(ByteString value) {
            this.collaborationId_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override
        public ByteString getCollaborationIdBytes() {
            return ByteString.copyFromUtf8(this.collaborationId_);
        }

        public static void staticClearCollaborationId(CollaborationMetadata collaborationMetadata) {
            collaborationMetadata.clearCollaborationId();
        }

        private void clearCollaborationId() {
            this.bitField0_ &= -2;
            this.collaborationId_ = getDefaultInstance().getCollaborationId();
        }

        @Override
        public boolean hasCollaborationId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public Attribution getCreator() {
            return this.creator_ == null ? Attribution.getDefaultInstance() : this.creator_;
        }

        public static void staticSetCreator(CollaborationMetadata collaborationMetadata, Attribution value) {
            collaborationMetadata.setCreator(value);
        }

        public final void setCreator(Attribution value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.creator_ = value;
            this.bitField0_ |= 2;
        }

        public static void staticMergeCreator(CollaborationMetadata collaborationMetadata, Attribution value) {
            collaborationMetadata.mergeCreator(value);
        }

        public final void mergeCreator(Attribution value) {
            Attribution attribution;
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.creator_ == null || this.creator_ == Attribution.getDefaultInstance()) {
                attribution = value;
            } else {
                attribution = Attribution.newBuilder(this.creator_).mergeFrom(value).buildPartial();
            }
            this.creator_ = attribution;
            this.bitField0_ |= 2;
        }

        public static void staticClearCreator(CollaborationMetadata collaborationMetadata) {
            collaborationMetadata.clearCreator();
        }

        public final void clearCreator() {
            this.creator_ = null;
            this.bitField0_ &= -3;
        }

        @Override
        public boolean hasCreator() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public Attribution getLastModifier() {
            return this.lastModifier_ == null ? Attribution.getDefaultInstance() : this.lastModifier_;
        }

        public static void staticSetLastModifier(CollaborationMetadata collaborationMetadata, Attribution value) {
            collaborationMetadata.setLastModifier(value);
        }

        public final void setLastModifier(Attribution value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.lastModifier_ = value;
            this.bitField0_ |= 4;
        }

        public static void staticMergeLastModifier(CollaborationMetadata collaborationMetadata, Attribution value) {
            collaborationMetadata.mergeLastModifier(value);
        }

        public final void mergeLastModifier(Attribution value) {
            Attribution attribution;
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.lastModifier_ == null || this.lastModifier_ == Attribution.getDefaultInstance()) {
                attribution = value;
            } else {
                attribution = Attribution.newBuilder(this.lastModifier_).mergeFrom(value).buildPartial();
            }
            this.lastModifier_ = attribution;
            this.bitField0_ |= 4;
        }

        public static void staticClearLastModifier(CollaborationMetadata collaborationMetadata) {
            collaborationMetadata.clearLastModifier();
        }

        public final void clearLastModifier() {
            this.lastModifier_ = null;
            this.bitField0_ &= -5;
        }

        @Override
        public boolean hasLastModifier() {
            return (this.bitField0_ & 4) != 0;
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

        public static CollaborationMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CollaborationMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CollaborationMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CollaborationMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CollaborationMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CollaborationMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CollaborationMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollaborationMetadata();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "collaborationId_", "creator_", "lastModifier_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CollaborationMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (CollaborationMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<CollaborationMetadata>(DEFAULT_INSTANCE);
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
    }

    public interface CollaborationMetadataOrBuilder extends MessageLiteOrBuilder {
        String getCollaborationId();

        ByteString getCollaborationIdBytes();

        CollaborationMetadata.Attribution getCreator();

        CollaborationMetadata.Attribution getLastModifier();

        boolean hasCollaborationId();

        boolean hasCreator();

        boolean hasLastModifier();
    }

    @Override
    public long getAckedSequenceNumber() {
        return this.ackedSequenceNumber_;
    }

    public static void staticSetAckedSequenceNumber(EntityMetadata entityMetadata, long value) {
        entityMetadata.setAckedSequenceNumber(value);
    }

    public final void setAckedSequenceNumber(long value) {
        this.bitField0_ |= 16;
        this.ackedSequenceNumber_ = value;
    }

    public static void staticClearAckedSequenceNumber(EntityMetadata entityMetadata) {
        entityMetadata.clearAckedSequenceNumber();
    }

    public final void clearAckedSequenceNumber() {
        this.bitField0_ &= -17;
        this.ackedSequenceNumber_ = 0;
    }

    @Override
    public boolean hasAckedSequenceNumber() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public long getCreationTime() {
        return this.creationTime_;
    }

    public static void staticSetCreationTime(EntityMetadata entityMetadata, long value) {
        entityMetadata.setCreationTime(value);
    }

    public final void setCreationTime(long value) {
        this.bitField0_ |= 64;
        this.creationTime_ = value;
    }

    public static void staticClearCreationTime(EntityMetadata entityMetadata) {
        entityMetadata.clearCreationTime();
    }

    public final void clearCreationTime() {
        this.bitField0_ &= -65;
        this.creationTime_ = 0;
    }

    @Override
    public boolean hasCreationTime() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public String getClientTagHash() {
        return this.clientTagHash_;
    }

    @Override
    public ByteString getClientTagHashBytes() {
        return ByteString.copyFromUtf8(this.clientTagHash_);
    }

    public static void staticSetClientTagHash(EntityMetadata entityMetadata, String value) {
        entityMetadata.setClientTagHash(value);
    }

    public final void setClientTagHash(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 256;
        this.clientTagHash_ = value;
    }

    public static void staticSetClientTagHashBytes(EntityMetadata entityMetadata, ByteString value) {
        entityMetadata.setClientTagHashBytes(value);
    }

    public final void setClientTagHashBytes(ByteString value) {
        this.clientTagHash_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public static void staticClearClientTagHash(EntityMetadata entityMetadata) {
        entityMetadata.clearClientTagHash();
    }

    public final void clearClientTagHash() {
        this.bitField0_ &= -257;
        this.clientTagHash_ = getDefaultInstance().getClientTagHash();
    }

    @Override
    public boolean hasClientTagHash() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public long getModificationTime() {
        return this.modificationTime_;
    }

    public static void staticSetModificationTime(EntityMetadata entityMetadata, long value) {
        entityMetadata.setModificationTime(value);
    }

    public final void setModificationTime(long value) {
        this.bitField0_ |= 128;
        this.modificationTime_ = value;
    }

    public static void staticClearModificationTime(EntityMetadata entityMetadata) {
        entityMetadata.clearModificationTime();
    }

    public final void clearModificationTime() {
        this.bitField0_ &= -129;
        this.modificationTime_ = 0;
    }

    @Override
    public boolean hasModificationTime() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public String getNonUniqueName() {
        return this.nonUniqueName_;
    }

    @Override
    public ByteString getNonUniqueNameBytes() {
        return ByteString.copyFromUtf8(this.nonUniqueName_);
    }

    public static void staticSetNonUniqueName(EntityMetadata entityMetadata, String value) {
        entityMetadata.setNonUniqueName(value);
    }

    public final void setNonUniqueName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 512;
        this.nonUniqueName_ = value;
    }

    public static void staticSetNonUniqueNameBytes(EntityMetadata entityMetadata, ByteString value) {
        entityMetadata.setNonUniqueNameBytes(value);
    }

    public final void setNonUniqueNameBytes(ByteString value) {
        this.nonUniqueName_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public static void staticClearNonUniqueName(EntityMetadata entityMetadata) {
        entityMetadata.clearNonUniqueName();
    }

    public final void clearNonUniqueName() {
        this.bitField0_ &= -513;
        this.nonUniqueName_ = getDefaultInstance().getNonUniqueName();
    }

    @Override
    public boolean hasNonUniqueName() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public int getOrdinal() {
        return this.ordinal_;
    }

    public static void staticSetOrdinal(EntityMetadata entityMetadata, int value) {
        entityMetadata.setOrdinal(value);
    }

    public final void setOrdinal(int value) {
        this.bitField0_ |= 2048;
        this.ordinal_ = value;
    }

    public static void staticClearOrdinal(EntityMetadata entityMetadata) {
        entityMetadata.clearOrdinal();
    }

    public final void clearOrdinal() {
        this.bitField0_ &= -2049;
        this.ordinal_ = 0;
    }

    @Override
    public boolean hasOrdinal() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public UniquePosition getUniquePosition() {
        return this.uniquePosition_ == null ? UniquePosition.getDefaultInstance() : this.uniquePosition_;
    }

    public static void staticSetUniquePosition(EntityMetadata entityMetadata, UniquePosition value) {
        entityMetadata.setUniquePosition(value);
    }

    private void setUniquePosition(UniquePosition value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.uniquePosition_ = value;
        this.bitField0_ |= 1024;
    }

    public static void staticMergeUniquePosition(EntityMetadata entityMetadata, UniquePosition value) {
        entityMetadata.mergeUniquePosition(value);
    }

    private void mergeUniquePosition(UniquePosition value) {
        UniquePosition uniquePosition;
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.uniquePosition_ == null || this.uniquePosition_ == UniquePosition.getDefaultInstance()) {
            uniquePosition = value;
        } else {
            uniquePosition = UniquePosition.newBuilder(this.uniquePosition_).mergeFrom(value).buildPartial();
        }
        this.uniquePosition_ = uniquePosition;
        this.bitField0_ |= 1024;
    }

    public static void staticClearUniquePosition(EntityMetadata entityMetadata) {
        entityMetadata.clearUniquePosition();
    }

    private void clearUniquePosition() {
        this.uniquePosition_ = null;
        this.bitField0_ &= -1025;
    }

    @Override
    public boolean hasUniquePosition() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public EntitySpecifics getSpecifics() {
        return this.specifics_ == null ? EntitySpecifics.getDefaultInstance() : this.specifics_;
    }

    public static void staticSetSpecifics(EntityMetadata entityMetadata, EntitySpecifics value) {
        entityMetadata.setSpecifics(value);
    }

    public final void setSpecifics(EntitySpecifics value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.specifics_ = value;
        this.bitField0_ |= 4096;
    }

    public static void staticMergeSpecifics(EntityMetadata entityMetadata, EntitySpecifics value) {
        entityMetadata.mergeSpecifics(value);
    }

    public final void mergeSpecifics(EntitySpecifics value) {
        EntitySpecifics entitySpecifics;
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.specifics_ == null || this.specifics_ == EntitySpecifics.getDefaultInstance()) {
            entitySpecifics = value;
        } else {
            entitySpecifics = EntitySpecifics.newBuilder(this.specifics_).mergeFrom(value).buildPartial();
        }
        this.specifics_ = entitySpecifics;
        this.bitField0_ |= 4096;
    }

    public static void staticClearSpecifics(EntityMetadata entityMetadata) {
        entityMetadata.clearSpecifics();
    }

    public final void clearSpecifics() {
        this.specifics_ = null;
        this.bitField0_ &= -4097;
    }

    @Override
    public boolean hasSpecifics() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public long getSequenceNumber() {
        return this.sequenceNumber_;
    }

    public static void staticSetSequenceNumber(EntityMetadata entityMetadata, long value) {
        entityMetadata.setSequenceNumber(value);
    }

    public final void setSequenceNumber(long value) {
        this.bitField0_ |= 8;
        this.sequenceNumber_ = value;
    }

    public static void staticClearSequenceNumber(EntityMetadata entityMetadata) {
        entityMetadata.clearSequenceNumber();
    }

    public final void clearSequenceNumber() {
        this.bitField0_ &= -9;
        this.sequenceNumber_ = 0;
    }

    @Override
    public boolean hasSequenceNumber() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public long getServerVersion() {
        return this.serverVersion_;
    }

    public static void staticSetServerVersion(EntityMetadata entityMetadata, long value) {
        entityMetadata.setServerVersion(value);
    }

    public final void setServerVersion(long value) {
        this.bitField0_ |= 32;
        this.serverVersion_ = value;
    }

    public static void staticClearServerVersion(EntityMetadata entityMetadata) {
        entityMetadata.clearServerVersion();
    }

    public final void clearServerVersion() {
        this.bitField0_ &= -33;
        this.serverVersion_ = -1;
    }

    @Override
    public boolean hasServerVersion() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean getIsDeleted() {
        return this.isDeleted_;
    }

    public static void staticSetIsDeleted(EntityMetadata entityMetadata, boolean value) {
        entityMetadata.setIsDeleted(value);
    }

    public final void setIsDeleted(boolean value) {
        this.bitField0_ |= 4;
        this.isDeleted_ = value;
    }

    public static void staticClearIsDeleted(EntityMetadata entityMetadata) {
        entityMetadata.clearIsDeleted();
    }

    public final void clearIsDeleted() {
        this.bitField0_ &= -5;
        this.isDeleted_ = false;
    }

    @Override
    public boolean hasIsDeleted() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static void staticSetName(EntityMetadata entityMetadata, String value) {
        entityMetadata.setName(value);
    }

    public final void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    public static void staticSetNameBytes(EntityMetadata entityMetadata, ByteString value) {
        entityMetadata.setNameBytes(value);
    }

    public final void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static void staticClearName(EntityMetadata entityMetadata) {
        entityMetadata.clearName();
    }

    public final void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public DeletionOrigin getDeletionOrigin() {
        return this.deletionOrigin_ == null ? DeletionOrigin.getDefaultInstance() : this.deletionOrigin_;
    }

    public static void staticSetDeletionOrigin(EntityMetadata entityMetadata, DeletionOrigin value) {
        entityMetadata.setDeletionOrigin(value);
    }

    public final void setDeletionOrigin(DeletionOrigin value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.deletionOrigin_ = value;
        this.bitField0_ |= 32768;
    }

    public static void staticMergeDeletionOrigin(EntityMetadata entityMetadata, DeletionOrigin value) {
        entityMetadata.mergeDeletionOrigin(value);
    }

    public final void mergeDeletionOrigin(DeletionOrigin value) {
        DeletionOrigin deletionOrigin;
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.deletionOrigin_ == null || this.deletionOrigin_ == DeletionOrigin.getDefaultInstance()) {
            deletionOrigin = value;
        } else {
            deletionOrigin = DeletionOrigin.newBuilder(this.deletionOrigin_).mergeFrom(value).buildPartial();
        }
        this.deletionOrigin_ = deletionOrigin;
        this.bitField0_ |= 32768;
    }

    public static void staticClearDeletionOrigin(EntityMetadata entityMetadata) {
        entityMetadata.clearDeletionOrigin();
    }

    public final void clearDeletionOrigin() {
        this.deletionOrigin_ = null;
        this.bitField0_ &= -32769;
    }

    @Override
    public boolean hasDeletionOrigin() {
        return (this.bitField0_ & 32768) != 0;
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public static void staticSetType(EntityMetadata entityMetadata, String value) {
        entityMetadata.setType(value);
    }

    public final void setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    public static void staticSetTypeBytes(EntityMetadata entityMetadata, ByteString value) {
        entityMetadata.setTypeBytes(value);
    }

    public final void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static void staticClearType(EntityMetadata entityMetadata) {
        entityMetadata.clearType();
    }

    public final void clearType() {
        this.bitField0_ &= -3;
        this.type_ = getDefaultInstance().getType();
    }

    @Override
    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getOriginatorClientItemId() {
        return this.originatorClientItemId_;
    }

    @Override
    public ByteString getOriginatorClientItemIdBytes() {
        return ByteString.copyFromUtf8(this.originatorClientItemId_);
    }

    public static void staticSetOriginatorClientItemId(EntityMetadata entityMetadata, String value) {
        entityMetadata.setOriginatorClientItemId(value);
    }

    public final void setOriginatorClientItemId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8192;
        this.originatorClientItemId_ = value;
    }

    public static void staticSetOriginatorClientItemIdBytes(EntityMetadata entityMetadata, ByteString value) {
        entityMetadata.setOriginatorClientItemIdBytes(value);
    }

    public final void setOriginatorClientItemIdBytes(ByteString value) {
        this.originatorClientItemId_ = value.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    public static void staticClearOriginatorClientItemId(EntityMetadata entityMetadata) {
        entityMetadata.clearOriginatorClientItemId();
    }

    public final void clearOriginatorClientItemId() {
        this.bitField0_ &= -8193;
        this.originatorClientItemId_ = getDefaultInstance().getOriginatorClientItemId();
    }

    @Override
    public boolean hasOriginatorClientItemId() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override
    public CollaborationMetadata getCollaboration() {
        return this.collaboration_ == null ? CollaborationMetadata.getDefaultInstance() : this.collaboration_;
    }

    public static void staticSetCollaboration(EntityMetadata entityMetadata, CollaborationMetadata value) {
        entityMetadata.setCollaboration(value);
    }

    public final void setCollaboration(CollaborationMetadata value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.collaboration_ = value;
        this.bitField0_ |= 16384;
    }

    public static void staticMergeCollaboration(EntityMetadata entityMetadata, CollaborationMetadata value) {
        entityMetadata.mergeCollaboration(value);
    }

    public final void mergeCollaboration(CollaborationMetadata value) {
        CollaborationMetadata collaborationMetadata;
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.collaboration_ == null || this.collaboration_ == CollaborationMetadata.getDefaultInstance()) {
            collaborationMetadata = value;
        } else {
            collaborationMetadata = CollaborationMetadata.newBuilder(this.collaboration_).mergeFrom(value).buildPartial();
        }
        this.collaboration_ = collaborationMetadata;
        this.bitField0_ |= 16384;
    }

    public static void staticClearCollaboration(EntityMetadata entityMetadata) {
        entityMetadata.clearCollaboration();
    }

    public final void clearCollaboration() {
        this.collaboration_ = null;
        this.bitField0_ &= -16385;
    }

    @Override
    public boolean hasCollaboration() {
        return (this.bitField0_ & 16384) != 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EntityMetadata prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EntityMetadata parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Default instance handed to the builder constructor.
    public static EntityMetadata staticGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntityMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EntityMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EntityMetadata();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\u0008\u1002\u0007\u0009\u1008\u0008\n\u1008\u0009\u000b\u1009\n\u000c\u1004\u000b\r\u1009\u000c\u000e\u1008\r\u000f\u1009\u000e\u0010\u1009\u000f", new Object[]{"bitField0_", "name_", "type_", "isDeleted_", "sequenceNumber_", "ackedSequenceNumber_", "serverVersion_", "creationTime_", "modificationTime_", "clientTagHash_", "nonUniqueName_", "uniquePosition_", "ordinal_", "specifics_", "originatorClientItemId_", "collaboration_", "deletionOrigin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EntityMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (EntityMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EntityMetadata>(DEFAULT_INSTANCE);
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
}
