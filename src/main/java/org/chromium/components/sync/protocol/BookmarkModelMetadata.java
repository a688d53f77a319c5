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

import unnamed.AccessMarker;

public final class BookmarkModelMetadata extends GeneratedMessageLite<BookmarkModelMetadata, BookmarkModelMetadata.Builder> implements BookmarkModelMetadataOrBuilder {
    public static final BookmarkModelMetadata DEFAULT_INSTANCE = new BookmarkModelMetadata();
    public static final int BOOKMARKS_FIELD_NUMBER = 6;
    public static final int INVALIDATED_FIELD_NUMBER = 9;
    public static final int LOCAL_VERSION_FIELD_NUMBER = 8;
    public static final int MERGED_FIELD_NUMBER = 2;
    public static final int MODEL_TYPE_STATE_FIELD_NUMBER = 1;
    public static volatile Parser<BookmarkModelMetadata> PARSER = null;
    public static final int TRANSACTION_VERSION_FIELD_NUMBER = 7;
    public int bitField0_;
    public Internal.ProtobufList<BookmarkMetadata> bookmarks_ = GeneratedMessageLite.emptyProtobufList();
    public boolean invalidated_;
    public long localVersion_;
    public boolean merged_;
    public DataTypeState modelTypeState_;
    public long transactionVersion_;

    public final void addAllBookmarks(Iterable<? extends BookmarkMetadata> iterable) {
        ensureBookmarksIsMutable();
        AbstractMessageLite.addAll(iterable, this.bookmarks_);
    }

    public final void addBookmarksAt(int i, BookmarkMetadata bookmarkMetadata) {
        bookmarkMetadata.getClass();
        ensureBookmarksIsMutable();
        this.bookmarks_.add(i, bookmarkMetadata);
    }

    public final void addBookmarks(BookmarkMetadata bookmarkMetadata) {
        bookmarkMetadata.getClass();
        ensureBookmarksIsMutable();
        this.bookmarks_.add(bookmarkMetadata);
    }

    public final void clearMerged() {
        this.bitField0_ &= -3;
        this.merged_ = false;
    }

    public final void clearBookmarks() {
        this.bookmarks_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void clearModelTypeState() {
        this.modelTypeState_ = null;
        this.bitField0_ &= -2;
    }

    public final void clearInvalidated() {
        this.bitField0_ &= -17;
        this.invalidated_ = false;
    }

    public final void clearLocalVersion() {
        this.bitField0_ &= -9;
        this.localVersion_ = 0;
    }

    public final void clearTransactionVersion() {
        this.bitField0_ &= -5;
        this.transactionVersion_ = 0;
    }

    // Replaces an immutable list with a mutable copy before it is changed.
    public final void ensureBookmarksIsMutable() {
        Internal.ProtobufList<BookmarkMetadata> protobufList = this.bookmarks_;
        if (!protobufList.isModifiable()) {
            this.bookmarks_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void mergeModelTypeState(DataTypeState dataTypeState) {
        dataTypeState.getClass();
        DataTypeState dataTypeState2 = this.modelTypeState_;
        if (!(dataTypeState2 == null || dataTypeState2 == DataTypeState.getDefaultInstance())) {
            this.modelTypeState_ = ((DataTypeState.Builder) ((GeneratedMessageLite.Builder) DataTypeState.newBuilder(this.modelTypeState_)).mergeFrom(dataTypeState)).buildPartial();
        } else {
            this.modelTypeState_ = dataTypeState;
        }
        this.bitField0_ |= 1;
    }

    public static void addAllBookmarksStatic(BookmarkModelMetadata bookmarkModelMetadata, Iterable iterable) {
        bookmarkModelMetadata.addAllBookmarks(iterable);
    }

    public static void addBookmarksAtStatic(BookmarkModelMetadata bookmarkModelMetadata, int i, BookmarkMetadata bookmarkMetadata) {
        bookmarkModelMetadata.addBookmarksAt(i, bookmarkMetadata);
    }

    public static void addBookmarksStatic(BookmarkModelMetadata bookmarkModelMetadata, BookmarkMetadata bookmarkMetadata) {
        bookmarkModelMetadata.addBookmarks(bookmarkMetadata);
    }

    public static void clearBookmarksStatic(BookmarkModelMetadata bookmarkModelMetadata) {
        bookmarkModelMetadata.clearBookmarks();
    }

    public static void clearInvalidatedStatic(BookmarkModelMetadata bookmarkModelMetadata) {
        bookmarkModelMetadata.clearInvalidated();
    }

    public static void clearLocalVersionStatic(BookmarkModelMetadata bookmarkModelMetadata) {
        bookmarkModelMetadata.clearLocalVersion();
    }

    public static void clearMergedStatic(BookmarkModelMetadata bookmarkModelMetadata) {
        bookmarkModelMetadata.clearMerged();
    }

    public static void clearModelTypeStateStatic(BookmarkModelMetadata bookmarkModelMetadata) {
        bookmarkModelMetadata.clearModelTypeState();
    }

    public static void clearTransactionVersionStatic(BookmarkModelMetadata bookmarkModelMetadata) {
        bookmarkModelMetadata.clearTransactionVersion();
    }

    public static void mergeModelTypeState(BookmarkModelMetadata bookmarkModelMetadata, DataTypeState dataTypeState) {
        bookmarkModelMetadata.mergeModelTypeState(dataTypeState);
    }

    public static void removeBookmarksAt(BookmarkModelMetadata bookmarkModelMetadata, int i) {
        bookmarkModelMetadata.removeBookmarks(i);
    }

    public static void setMergedStatic(BookmarkModelMetadata bookmarkModelMetadata, boolean z) {
        bookmarkModelMetadata.setMerged(z);
    }

    public static void setBookmarksAtStatic(BookmarkModelMetadata bookmarkModelMetadata, int i, BookmarkMetadata bookmarkMetadata) {
        bookmarkModelMetadata.setBookmarksAt(i, bookmarkMetadata);
    }

    public static void setModelTypeStateStatic(BookmarkModelMetadata bookmarkModelMetadata, DataTypeState dataTypeState) {
        bookmarkModelMetadata.setModelTypeState(dataTypeState);
    }

    public static void setInvalidatedStatic(BookmarkModelMetadata bookmarkModelMetadata, boolean z) {
        bookmarkModelMetadata.setInvalidated(z);
    }

    public static void setLocalVersionStatic(BookmarkModelMetadata bookmarkModelMetadata, long j) {
        bookmarkModelMetadata.setLocalVersion(j);
    }

    public static void setTransactionVersionStatic(BookmarkModelMetadata bookmarkModelMetadata, long j) {
        bookmarkModelMetadata.setTransactionVersion(j);
    }

    // Answers the protobuf-lite runtime's requests for instances, builders, schema and parser.
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BookmarkModelMetadata();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0009\u0006\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1007\u0001\u0006\u001b\u0007\u1002\u0002\u0008\u1002\u0003\u0009\u1007\u0004", new Object[]{"bitField0_", "modelTypeState_", "merged_", "bookmarks_", BookmarkMetadata.class, "transactionVersion_", "localVersion_", "invalidated_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BookmarkModelMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (BookmarkModelMetadata.class) {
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

    public final void removeBookmarks(int i) {
        ensureBookmarksIsMutable();
        this.bookmarks_.remove(i);
    }

    public final void setMerged(boolean z) {
        this.bitField0_ |= 2;
        this.merged_ = z;
    }

    public final void setBookmarksAt(int i, BookmarkMetadata bookmarkMetadata) {
        bookmarkMetadata.getClass();
        ensureBookmarksIsMutable();
        this.bookmarks_.set(i, bookmarkMetadata);
    }

    public final void setModelTypeState(DataTypeState dataTypeState) {
        dataTypeState.getClass();
        this.modelTypeState_ = dataTypeState;
        this.bitField0_ |= 1;
    }

    public final void setInvalidated(boolean z) {
        this.bitField0_ |= 16;
        this.invalidated_ = z;
    }

    public final void setLocalVersion(long j) {
        this.bitField0_ |= 8;
        this.localVersion_ = j;
    }

    public final void setTransactionVersion(long j) {
        this.bitField0_ |= 4;
        this.transactionVersion_ = j;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BookmarkModelMetadata, Builder> implements BookmarkModelMetadataOrBuilder {
        // Used by dynamicMethod to create a builder.
        public Builder(AccessMarker accessMarker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public List<BookmarkMetadata> getBookmarksList() {
            return Collections.unmodifiableList(this.instance.getBookmarksList());
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public long getLocalVersion() {
            return this.instance.getLocalVersion();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public DataTypeState getModelTypeState() {
            return this.instance.getModelTypeState();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public long getTransactionVersion() {
            return this.instance.getTransactionVersion();
        }

        public Builder addAllBookmarks(Iterable<? extends BookmarkMetadata> iterable) {
            copyOnWrite();
            BookmarkModelMetadata.addAllBookmarksStatic(this.instance, iterable);
            return this;
        }

        public Builder addBookmarksAtBuilder(int i, BookmarkMetadata.Builder builder) {
            copyOnWrite();
            BookmarkModelMetadata.addBookmarksAtStatic(this.instance, i, builder.build());
            return this;
        }

        public Builder addBookmarksAt(int i, BookmarkMetadata bookmarkMetadata) {
            copyOnWrite();
            BookmarkModelMetadata.addBookmarksAtStatic(this.instance, i, bookmarkMetadata);
            return this;
        }

        public Builder setBookmarksAtBuilder(int i, BookmarkMetadata.Builder builder) {
            copyOnWrite();
            BookmarkModelMetadata.setBookmarksAtStatic(this.instance, i, builder.build());
            return this;
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public BookmarkMetadata getBookmarks(int i) {
            return this.instance.getBookmarks(i);
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public int getBookmarksCount() {
            return this.instance.getBookmarksCount();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean hasInvalidated() {
            return this.instance.hasInvalidated();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean hasLocalVersion() {
            return this.instance.hasLocalVersion();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean hasMerged() {
            return this.instance.hasMerged();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean hasModelTypeState() {
            return this.instance.hasModelTypeState();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean isInvalidated() {
            return this.instance.isInvalidated();
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean isMerged() {
            return this.instance.isMerged();
        }

        public Builder addBookmarks(BookmarkMetadata bookmarkMetadata) {
            copyOnWrite();
            BookmarkModelMetadata.addBookmarksStatic(this.instance, bookmarkMetadata);
            return this;
        }

        public Builder addBookmarksBuilder(BookmarkMetadata.Builder builder) {
            copyOnWrite();
            BookmarkModelMetadata.addBookmarksStatic(this.instance, builder.build());
            return this;
        }

        public Builder clearBookmarks() {
            copyOnWrite();
            BookmarkModelMetadata.clearBookmarksStatic(this.instance);
            return this;
        }

        public Builder clearInvalidated() {
            copyOnWrite();
            BookmarkModelMetadata.clearInvalidatedStatic(this.instance);
            return this;
        }

        public Builder clearLocalVersion() {
            copyOnWrite();
            BookmarkModelMetadata.clearLocalVersionStatic(this.instance);
            return this;
        }

        public Builder clearMerged() {
            copyOnWrite();
            BookmarkModelMetadata.clearMergedStatic(this.instance);
            return this;
        }

        public Builder clearModelTypeState() {
            copyOnWrite();
            BookmarkModelMetadata.clearModelTypeStateStatic(this.instance);
            return this;
        }

        public Builder clearTransactionVersion() {
            copyOnWrite();
            BookmarkModelMetadata.clearTransactionVersionStatic(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
        public boolean hasTransactionVersion() {
            return this.instance.hasTransactionVersion();
        }

        public Builder mergeModelTypeState(DataTypeState dataTypeState) {
            copyOnWrite();
            BookmarkModelMetadata.mergeModelTypeState(this.instance, dataTypeState);
            return this;
        }

        public Builder removeBookmarks(int i) {
            copyOnWrite();
            BookmarkModelMetadata.removeBookmarksAt(this.instance, i);
            return this;
        }

        public Builder setInvalidated(boolean z) {
            copyOnWrite();
            BookmarkModelMetadata.setInvalidatedStatic(this.instance, z);
            return this;
        }

        public Builder setLocalVersion(long j) {
            copyOnWrite();
            BookmarkModelMetadata.setLocalVersionStatic(this.instance, j);
            return this;
        }

        public Builder setMerged(boolean z) {
            copyOnWrite();
            BookmarkModelMetadata.setMergedStatic(this.instance, z);
            return this;
        }

        public Builder setModelTypeStateBuilder(DataTypeState.Builder builder) {
            copyOnWrite();
            BookmarkModelMetadata.setModelTypeStateStatic(this.instance, builder.build());
            return this;
        }

        public Builder setTransactionVersion(long j) {
            copyOnWrite();
            BookmarkModelMetadata.setTransactionVersionStatic(this.instance, j);
            return this;
        }

        public Builder setBookmarksAt(int i, BookmarkMetadata bookmarkMetadata) {
            copyOnWrite();
            BookmarkModelMetadata.setBookmarksAtStatic(this.instance, i, bookmarkMetadata);
            return this;
        }

        public Builder setModelTypeState(DataTypeState dataTypeState) {
            copyOnWrite();
            BookmarkModelMetadata.setModelTypeStateStatic(this.instance, dataTypeState);
            return this;
        }

        public Builder() {
            super(BookmarkModelMetadata.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BookmarkModelMetadata.class, DEFAULT_INSTANCE);
    }

    public static BookmarkModelMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BookmarkModelMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<BookmarkModelMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BookmarkModelMetadata parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BookmarkModelMetadata parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Builder newBuilder(BookmarkModelMetadata bookmarkModelMetadata) {
        return DEFAULT_INSTANCE.createBuilder(bookmarkModelMetadata);
    }

    public static BookmarkModelMetadata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BookmarkModelMetadata parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public BookmarkMetadataOrBuilder getBookmarksOrBuilder(int i) {
        return this.bookmarks_.get(i);
    }

    public List<? extends BookmarkMetadataOrBuilder> getBookmarksOrBuilderList() {
        return this.bookmarks_;
    }

    public static BookmarkModelMetadata parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public BookmarkMetadata getBookmarks(int i) {
        return this.bookmarks_.get(i);
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean isMerged() {
        return this.merged_;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean isInvalidated() {
        return this.invalidated_;
    }

    public static BookmarkModelMetadata parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public int getBookmarksCount() {
        return this.bookmarks_.size();
    }

    public static BookmarkModelMetadata parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BookmarkModelMetadata parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BookmarkModelMetadata parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BookmarkModelMetadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BookmarkModelMetadata parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean hasInvalidated() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean hasLocalVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean hasMerged() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean hasModelTypeState() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public boolean hasTransactionVersion() {
        return (this.bitField0_ & 4) != 0;
    }

    public static BookmarkModelMetadata parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public List<BookmarkMetadata> getBookmarksList() {
        return this.bookmarks_;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public long getLocalVersion() {
        return this.localVersion_;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public DataTypeState getModelTypeState() {
        DataTypeState dataTypeState = this.modelTypeState_;
        return dataTypeState == null ? DataTypeState.getDefaultInstance() : dataTypeState;
    }

    @Override // org.chromium.components.sync.protocol.BookmarkModelMetadataOrBuilder
    public long getTransactionVersion() {
        return this.transactionVersion_;
    }
}
