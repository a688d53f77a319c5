package org.chromium.components.feed.proto;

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

import unnamed.SyntheticAccessTag;

public final class FeedUiProto {
    public static void registerAllExtensions(final ExtensionRegistryLite extensionRegistryLite) {}

    public static final class StreamUpdate extends GeneratedMessageLite<StreamUpdate, StreamUpdate.Builder> implements StreamUpdateOrBuilder {
        public static volatile Parser<StreamUpdate> PARSER;
        public static final StreamUpdate DEFAULT_INSTANCE;
        public static final int UPDATED_SLICES_FIELD_NUMBER = 1;
        public static final int SHARED_STATES_FIELD_NUMBER = 2;
        public static final int LOGGING_PARAMETERS_FIELD_NUMBER = 3;
        public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 4;
        public int bitField0;
        public LoggingParameters loggingParameters;
        public Internal.ProtobufList<SliceUpdate> updatedSlices;
        public Internal.ProtobufList<SharedState> sharedStates;
        public long sequenceNumber;

        public StreamUpdate() {
            this.updatedSlices = GeneratedMessageLite.emptyProtobufList();
            this.sharedStates = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public boolean hasLoggingParameters() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        @Override
        public LoggingParameters getLoggingParameters() {
            return (this.loggingParameters == null) ? LoggingParameters.getDefaultInstance() : this.loggingParameters;
        }

        public final void setLoggingParameters(final LoggingParameters loggingParameters) {
            loggingParameters.getClass();
            this.loggingParameters = loggingParameters;
            this.bitField0 |= 0x1;
        }

        public final void mergeLoggingParameters(final LoggingParameters loggingParameters) {
            loggingParameters.getClass();
            if (this.loggingParameters != null && this.loggingParameters != LoggingParameters.getDefaultInstance()) {
                this.loggingParameters = (LoggingParameters)((GeneratedMessageLite.Builder)LoggingParameters.newBuilder(this.loggingParameters)).mergeFrom((GeneratedMessageLite)loggingParameters).buildPartial();
            }
            else {
                this.loggingParameters = loggingParameters;
            }
            this.bitField0 |= 0x1;
        }

        public final void clearLoggingParameters() {
            this.loggingParameters = null;
            this.bitField0 &= 0xFFFFFFFE;
        }

        @Override
        public List<SliceUpdate> getUpdatedSlicesList() {
            return this.updatedSlices;
        }

        public List<? extends SliceUpdateOrBuilder> getUpdatedSlicesOrBuilderList() {
            return this.updatedSlices;
        }

        public SliceUpdateOrBuilder getUpdatedSlicesOrBuilder(final int n) {
            return this.updatedSlices.get(n);
        }

        @Override
        public int getUpdatedSlicesCount() {
            return this.updatedSlices.size();
        }

        @Override
        public SliceUpdate getUpdatedSlices(final int n) {
            return this.updatedSlices.get(n);
        }

        public final void ensureUpdatedSlicesIsMutable() {
            final Internal.ProtobufList<SliceUpdate> updatedSlices = this.updatedSlices;
            if (!updatedSlices.isModifiable()) {
                this.updatedSlices = GeneratedMessageLite.mutableCopy(updatedSlices);
            }
        }

        public final void setUpdatedSlices(final int n, final SliceUpdate sliceUpdate) {
            sliceUpdate.getClass();
            this.ensureUpdatedSlicesIsMutable();
            this.updatedSlices.set(n, sliceUpdate);
        }

        public final void addUpdatedSlices(final SliceUpdate sliceUpdate) {
            sliceUpdate.getClass();
            this.ensureUpdatedSlicesIsMutable();
            this.updatedSlices.add(sliceUpdate);
        }

        public final void addUpdatedSlices(final int n, final SliceUpdate sliceUpdate) {
            sliceUpdate.getClass();
            this.ensureUpdatedSlicesIsMutable();
            this.updatedSlices.add(n, sliceUpdate);
        }

        public final void addAllUpdatedSlices(final Iterable<? extends SliceUpdate> iterable) {
            this.ensureUpdatedSlicesIsMutable();
            AbstractMessageLite.addAll((Iterable)iterable, (List)this.updatedSlices);
        }

        public final void clearUpdatedSlices() {
            this.updatedSlices = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeUpdatedSlices(final int n) {
            this.ensureUpdatedSlicesIsMutable();
            this.updatedSlices.remove(n);
        }

        @Override
        public List<SharedState> getSharedStatesList() {
            return this.sharedStates;
        }

        public List<? extends SharedStateOrBuilder> getSharedStatesOrBuilderList() {
            return this.sharedStates;
        }

        public SharedStateOrBuilder getSharedStatesOrBuilder(final int n) {
            return (SharedStateOrBuilder)this.sharedStates.get(n);
        }

        @Override
        public int getSharedStatesCount() {
            return this.sharedStates.size();
        }

        @Override
        public SharedState getSharedStates(final int n) {
            return this.sharedStates.get(n);
        }

        public final void ensureSharedStatesIsMutable() {
            final Internal.ProtobufList<SharedState> sharedStates = this.sharedStates;
            if (!sharedStates.isModifiable()) {
                this.sharedStates = GeneratedMessageLite.mutableCopy(sharedStates);
            }
        }

        public final void setSharedStates(final int n, final SharedState sharedState) {
            sharedState.getClass();
            this.ensureSharedStatesIsMutable();
            this.sharedStates.set(n, sharedState);
        }

        public final void addSharedStates(final SharedState sharedState) {
            sharedState.getClass();
            this.ensureSharedStatesIsMutable();
            this.sharedStates.add(sharedState);
        }

        public final void addSharedStates(final int n, final SharedState sharedState) {
            sharedState.getClass();
            this.ensureSharedStatesIsMutable();
            this.sharedStates.add(n, sharedState);
        }

        public final void addAllSharedStates(final Iterable<? extends SharedState> iterable) {
            this.ensureSharedStatesIsMutable();
            AbstractMessageLite.addAll((Iterable)iterable, (List)this.sharedStates);
        }

        public final void clearSharedStates() {
            this.sharedStates = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeSharedStates(final int n) {
            this.ensureSharedStatesIsMutable();
            this.sharedStates.remove(n);
        }

        @Override
        public long getSequenceNumber() {
            return this.sequenceNumber;
        }

        public final void setSequenceNumber(final long sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }

        public final void clearSequenceNumber() {
            this.sequenceNumber = 0L;
        }

        public static StreamUpdate getDefaultInstance() {
            return StreamUpdate.DEFAULT_INSTANCE;
        }

        public static StreamUpdate defaultInstance() {
            return StreamUpdate.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)StreamUpdate.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final StreamUpdate streamUpdate) {
            return StreamUpdate.DEFAULT_INSTANCE.createBuilder(streamUpdate);
        }

        public static StreamUpdate parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (StreamUpdate) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, inputStream);
        }

        public static StreamUpdate parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (StreamUpdate) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static StreamUpdate parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, byteString);
        }

        public static StreamUpdate parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static StreamUpdate parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, codedInputStream);
        }

        public static StreamUpdate parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static StreamUpdate parseFrom(final InputStream inputStream) throws IOException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, inputStream);
        }

        public static StreamUpdate parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static StreamUpdate parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, byteBuffer);
        }

        public static StreamUpdate parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static StreamUpdate parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, array);
        }

        public static StreamUpdate parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (StreamUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<StreamUpdate> parser() {
            return ((GeneratedMessageLite) StreamUpdate.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearSharedStates(final StreamUpdate streamUpdate) {
            streamUpdate.clearSharedStates();
        }

        public static void clearUpdatedSlices(final StreamUpdate streamUpdate) {
            streamUpdate.clearUpdatedSlices();
        }

        public static void addAllSharedStates(final StreamUpdate streamUpdate, final Iterable iterable) {
            streamUpdate.addAllSharedStates(iterable);
        }

        public static void addAllUpdatedSlices(final StreamUpdate streamUpdate, final Iterable iterable) {
            streamUpdate.addAllUpdatedSlices(iterable);
        }

        public static void addSharedStates(final StreamUpdate streamUpdate, final int n, final SharedState sharedState) {
            streamUpdate.addSharedStates(n, sharedState);
        }

        public static void addSharedStates(final StreamUpdate streamUpdate, final SharedState sharedState) {
            streamUpdate.addSharedStates(sharedState);
        }

        public static void addUpdatedSlices(final StreamUpdate streamUpdate, final int n, final SliceUpdate sliceUpdate) {
            streamUpdate.addUpdatedSlices(n, sliceUpdate);
        }

        public static void addUpdatedSlices(final StreamUpdate streamUpdate, final SliceUpdate sliceUpdate) {
            streamUpdate.addUpdatedSlices(sliceUpdate);
        }

        public static void clearSequenceNumber(final StreamUpdate streamUpdate) {
            streamUpdate.clearSequenceNumber();
        }

        public static void clearLoggingParameters(final StreamUpdate streamUpdate) {
            streamUpdate.clearLoggingParameters();
        }

        public static void mergeLoggingParameters(final StreamUpdate streamUpdate, final LoggingParameters loggingParameters) {
            streamUpdate.mergeLoggingParameters(loggingParameters);
        }

        public static void removeSharedStates(final StreamUpdate streamUpdate, final int n) {
            streamUpdate.removeSharedStates(n);
        }

        public static void removeUpdatedSlices(final StreamUpdate streamUpdate, final int n) {
            streamUpdate.removeUpdatedSlices(n);
        }

        public static void setSequenceNumber(final StreamUpdate streamUpdate, final long sequenceNumber) {
            streamUpdate.setSequenceNumber(sequenceNumber);
        }

        public static void setLoggingParameters(final StreamUpdate streamUpdate, final LoggingParameters loggingParameters) {
            streamUpdate.setLoggingParameters(loggingParameters);
        }

        public static void setSharedStates(final StreamUpdate streamUpdate, final int n, final SharedState sharedState) {
            streamUpdate.setSharedStates(n, sharedState);
        }

        public static void setUpdatedSlices(final StreamUpdate streamUpdate, final int n, final SliceUpdate sliceUpdate) {
            streamUpdate.setUpdatedSlices(n, sliceUpdate);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return StreamUpdate.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new StreamUpdate();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)StreamUpdate.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u1009\u0000\u0004\u0002", new Object[]{"bitField0", "updatedSlices", SliceUpdate.class, "sharedStates", SharedState.class, "loggingParameters", "sequenceNumber"});
                }
                case GET_PARSER: {
                    final Parser<StreamUpdate> parser = StreamUpdate.PARSER;
                    if (parser == null) {
                        Parser<StreamUpdate> parser2;
                        synchronized (StreamUpdate.class) {
                            parser2 = StreamUpdate.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<StreamUpdate>)new DefaultInstanceBasedParser((GeneratedMessageLite)StreamUpdate.DEFAULT_INSTANCE);
                                StreamUpdate.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)StreamUpdate.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new StreamUpdate()));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StreamUpdate, StreamUpdate.Builder> implements StreamUpdateOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(StreamUpdate.defaultInstance());
            }

            @Override
            public long getSequenceNumber() {
                return this.instance.getSequenceNumber();
            }

            @Override
            public boolean hasLoggingParameters() {
                return this.instance.hasLoggingParameters();
            }

            @Override
            public LoggingParameters getLoggingParameters() {
                return this.instance.getLoggingParameters();
            }

            public Builder setLoggingParameters(final LoggingParameters loggingParameters) {
                this.copyOnWrite();
                StreamUpdate.setLoggingParameters(this.instance, loggingParameters);
                return this;
            }

            public Builder setLoggingParameters(final LoggingParameters.Builder builder) {
                this.copyOnWrite();
                StreamUpdate.setLoggingParameters(this.instance, (LoggingParameters)((GeneratedMessageLite.Builder)builder).build());
                return this;
            }

            public Builder mergeLoggingParameters(final LoggingParameters loggingParameters) {
                this.copyOnWrite();
                StreamUpdate.mergeLoggingParameters(this.instance, loggingParameters);
                return this;
            }

            public Builder clearLoggingParameters() {
                this.copyOnWrite();
                StreamUpdate.clearLoggingParameters(this.instance);
                return this;
            }

            @Override
            public List<SliceUpdate> getUpdatedSlicesList() {
                return Collections.unmodifiableList((List<? extends SliceUpdate>)this.instance.getUpdatedSlicesList());
            }

            @Override
            public int getUpdatedSlicesCount() {
                return this.instance.getUpdatedSlicesCount();
            }

            @Override
            public SliceUpdate getUpdatedSlices(final int n) {
                return this.instance.getUpdatedSlices(n);
            }

            public Builder setUpdatedSlices(final int n, final SliceUpdate sliceUpdate) {
                this.copyOnWrite();
                StreamUpdate.setUpdatedSlices(this.instance, n, sliceUpdate);
                return this;
            }

            public Builder setUpdatedSlices(final int n, final SliceUpdate.Builder sliceUpdateBuilder) {
                this.copyOnWrite();
                StreamUpdate.setUpdatedSlices(this.instance, n, (SliceUpdate)((GeneratedMessageLite.Builder)sliceUpdateBuilder).build());
                return this;
            }

            public Builder addUpdatedSlices(final SliceUpdate sliceUpdate) {
                this.copyOnWrite();
                StreamUpdate.addUpdatedSlices(this.instance, sliceUpdate);
                return this;
            }

            public Builder addUpdatedSlices(final int n, final SliceUpdate sliceUpdate) {
                this.copyOnWrite();
                StreamUpdate.addUpdatedSlices(this.instance, n, sliceUpdate);
                return this;
            }

            public Builder addUpdatedSlices(final SliceUpdate.Builder sliceUpdateBuilder) {
                this.copyOnWrite();
                StreamUpdate.addUpdatedSlices(this.instance, (SliceUpdate)((GeneratedMessageLite.Builder)sliceUpdateBuilder).build());
                return this;
            }

            public Builder addUpdatedSlices(final int n, final SliceUpdate.Builder sliceUpdateBuilder) {
                this.copyOnWrite();
                StreamUpdate.addUpdatedSlices(this.instance, n, (SliceUpdate)((GeneratedMessageLite.Builder)sliceUpdateBuilder).build());
                return this;
            }

            public Builder addAllUpdatedSlices(final Iterable<? extends SliceUpdate> iterable) {
                this.copyOnWrite();
                StreamUpdate.addAllUpdatedSlices(this.instance, (Iterable)iterable);
                return this;
            }

            public Builder clearUpdatedSlices() {
                this.copyOnWrite();
                StreamUpdate.clearUpdatedSlices(this.instance);
                return this;
            }

            public Builder removeUpdatedSlices(final int n) {
                this.copyOnWrite();
                StreamUpdate.removeUpdatedSlices(this.instance, n);
                return this;
            }

            @Override
            public List<SharedState> getSharedStatesList() {
                return Collections.unmodifiableList((List<? extends SharedState>)this.instance.getSharedStatesList());
            }

            @Override
            public int getSharedStatesCount() {
                return this.instance.getSharedStatesCount();
            }

            @Override
            public SharedState getSharedStates(final int n) {
                return this.instance.getSharedStates(n);
            }

            public Builder setSharedStates(final int n, final SharedState sharedState) {
                this.copyOnWrite();
                StreamUpdate.setSharedStates(this.instance, n, sharedState);
                return this;
            }

            public Builder setSharedStates(final int n, final SharedState.Builder sharedStateBuilder) {
                this.copyOnWrite();
                StreamUpdate.setSharedStates(this.instance, n, (SharedState)((GeneratedMessageLite.Builder)sharedStateBuilder).build());
                return this;
            }

            public Builder addSharedStates(final SharedState sharedState) {
                this.copyOnWrite();
                StreamUpdate.addSharedStates(this.instance, sharedState);
                return this;
            }

            public Builder addSharedStates(final int n, final SharedState sharedState) {
                this.copyOnWrite();
                StreamUpdate.addSharedStates(this.instance, n, sharedState);
                return this;
            }

            public Builder addSharedStates(final SharedState.Builder sharedStateBuilder) {
                this.copyOnWrite();
                StreamUpdate.addSharedStates(this.instance, (SharedState)((GeneratedMessageLite.Builder)sharedStateBuilder).build());
                return this;
            }

            public Builder addSharedStates(final int n, final SharedState.Builder sharedStateBuilder) {
                this.copyOnWrite();
                StreamUpdate.addSharedStates(this.instance, n, (SharedState)((GeneratedMessageLite.Builder)sharedStateBuilder).build());
                return this;
            }

            public Builder addAllSharedStates(final Iterable<? extends SharedState> iterable) {
                this.copyOnWrite();
                StreamUpdate.addAllSharedStates(this.instance, (Iterable)iterable);
                return this;
            }

            public Builder clearSharedStates() {
                this.copyOnWrite();
                StreamUpdate.clearSharedStates(this.instance);
                return this;
            }

            public Builder removeSharedStates(final int n) {
                this.copyOnWrite();
                StreamUpdate.removeSharedStates(this.instance, n);
                return this;
            }

            public Builder setSequenceNumber(final long n) {
                this.copyOnWrite();
                StreamUpdate.setSequenceNumber(this.instance, n);
                return this;
            }

            public Builder clearSequenceNumber() {
                this.copyOnWrite();
                StreamUpdate.clearSequenceNumber(this.instance);
                return this;
            }
        }

        public static final class SliceUpdate extends GeneratedMessageLite<SliceUpdate, SliceUpdate.Builder> implements SliceUpdateOrBuilder
        {
            public static volatile Parser<SliceUpdate> PARSER;
            public static final SliceUpdate DEFAULT_INSTANCE;
            public int updateCase;
            public Object updateValue;
            public static final int SLICE_FIELD_NUMBER = 1;
            public static final int SLICE_ID_FIELD_NUMBER = 2;

            public SliceUpdate() {
                this.updateCase = 0;
            }

            @Override
            public UpdateCase getUpdateCase() {
                return UpdateCase.forNumber(this.updateCase);
            }

            public final void clearUpdate() {
                this.updateCase = 0;
                this.updateValue = null;
            }

            @Override
            public boolean hasSlice() {
                return this.updateCase == 1;
            }

            @Override
            public Slice getSlice() {
                if (this.updateCase == 1) {
                    return (Slice)this.updateValue;
                }
                return Slice.getDefaultInstance();
            }

            public final void setSlice(final Slice slice) {
                slice.getClass();
                this.updateValue = slice;
                this.updateCase = 1;
            }

            public final void mergeSlice(final Slice slice) {
                slice.getClass();
                if (this.updateCase == 1 && this.updateValue != Slice.getDefaultInstance()) {
                    this.updateValue = ((GeneratedMessageLite.Builder)Slice.newBuilder((Slice)this.updateValue)).mergeFrom((GeneratedMessageLite)slice).buildPartial();
                }
                else {
                    this.updateValue = slice;
                }
                this.updateCase = 1;
            }

            public final void clearSlice() {
                if (this.updateCase == 1) {
                    this.updateCase = 0;
                    this.updateValue = null;
                }
            }

            @Override
            public boolean hasSliceId() {
                return this.updateCase == 2;
            }

            @Override
            public String getSliceId() {
                String s = "";
                if (this.updateCase == 2) {
                    s = (String)this.updateValue;
                }
                return s;
            }

            @Override
            public ByteString getSliceIdBytes() {
                String s = "";
                if (this.updateCase == 2) {
                    s = (String)this.updateValue;
                }
                return ByteString.copyFromUtf8(s);
            }

            private void setSliceId(final String updateValue) {
                updateValue.getClass();
                this.updateCase = 2;
                this.updateValue = updateValue;
            }

            private void setSliceIdBytes(final ByteString byteString) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.updateValue = byteString.toStringUtf8();
                this.updateCase = 2;
            }

            private void clearSliceId() {
                if (this.updateCase == 2) {
                    this.updateCase = 0;
                    this.updateValue = null;
                }
            }

            public static SliceUpdate getDefaultInstance() {
                return SliceUpdate.DEFAULT_INSTANCE;
            }

            public static SliceUpdate defaultInstance() {
                return SliceUpdate.DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder)SliceUpdate.DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(final SliceUpdate sliceUpdate) {
                return SliceUpdate.DEFAULT_INSTANCE.createBuilder(sliceUpdate);
            }

            public static SliceUpdate parseDelimitedFrom(final InputStream inputStream) throws IOException {
                return (SliceUpdate) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, inputStream);
            }

            public static SliceUpdate parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (SliceUpdate) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static SliceUpdate parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, byteString);
            }

            public static SliceUpdate parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static SliceUpdate parseFrom(final CodedInputStream codedInputStream) throws IOException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, codedInputStream);
            }

            public static SliceUpdate parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static SliceUpdate parseFrom(final InputStream inputStream) throws IOException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, inputStream);
            }

            public static SliceUpdate parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static SliceUpdate parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, byteBuffer);
            }

            public static SliceUpdate parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static SliceUpdate parseFrom(final byte[] array) throws InvalidProtocolBufferException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, array);
            }

            public static SliceUpdate parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (SliceUpdate) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE, array, extensionRegistryLite);
            }

            public static Parser<SliceUpdate> parser() {
                return ((GeneratedMessageLite) SliceUpdate.DEFAULT_INSTANCE).getParserForType();
            }

            public static void clearSlice(final SliceUpdate sliceUpdate) {
                sliceUpdate.clearSlice();
            }

            public static void clearSliceId(final SliceUpdate sliceUpdate) {
                sliceUpdate.clearSliceId();
            }

            public static void clearUpdate(final SliceUpdate sliceUpdate) {
                sliceUpdate.clearUpdate();
            }

            public static void mergeSlice(final SliceUpdate sliceUpdate, final Slice slice) {
                sliceUpdate.mergeSlice(slice);
            }

            public static void setSlice(final SliceUpdate sliceUpdate, final Slice slice) {
                sliceUpdate.setSlice(slice);
            }

            public static void setSliceId(final SliceUpdate sliceUpdate, final String s) {
                sliceUpdate.setSliceId(s);
            }

            public static void setSliceIdBytes(final SliceUpdate sliceUpdate, final ByteString byteString) {
                sliceUpdate.setSliceIdBytes(byteString);
            }

            // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
            @Override
            public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
                switch (methodToInvoke) {
                    default: {
                        throw new UnsupportedOperationException();
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return SliceUpdate.DEFAULT_INSTANCE;
                    }
                    case NEW_BUILDER: {
                        return new Builder((SyntheticAccessTag)null);
                    }
                    case NEW_MUTABLE_INSTANCE: {
                        return new SliceUpdate();
                    }
                    case BUILD_MESSAGE_INFO: {
                        return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)SliceUpdate.DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002;\u0000", new Object[]{"updateValue", "updateCase", Slice.class});
                    }
                    case GET_PARSER: {
                        final Parser<SliceUpdate> parser = SliceUpdate.PARSER;
                        if (parser == null) {
                            Parser<SliceUpdate> parser2;
                            synchronized (SliceUpdate.class) {
                                parser2 = SliceUpdate.PARSER;
                                if (parser2 == null) {
                                    parser2 = (Parser<SliceUpdate>)new DefaultInstanceBasedParser((GeneratedMessageLite)SliceUpdate.DEFAULT_INSTANCE);
                                    SliceUpdate.PARSER = parser2;
                                }
                            }
                            return parser2;
                        }
                        return parser;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte)1;
                    }
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance((Class)SliceUpdate.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new SliceUpdate()));
            }

            public enum UpdateCase
            {
                SLICE(1),
                SLICE_ID(2),
                UPDATE_NOT_SET(0);

                public final int number;

                private UpdateCase(final int number) {
                    this.number = number;
                }

                @Deprecated
                public static UpdateCase valueOf(final int n) {
                    return forNumber(n);
                }

                public static UpdateCase forNumber(final int n) {
                    if (n == 0) {
                        return UpdateCase.UPDATE_NOT_SET;
                    }
                    if (n == 1) {
                        return UpdateCase.SLICE;
                    }
                    if (n != 2) {
                        return null;
                    }
                    return UpdateCase.SLICE_ID;
                }

                public int getNumber() {
                    return this.number;
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<SliceUpdate, SliceUpdate.Builder> implements SliceUpdateOrBuilder
            {
                public Builder(final SyntheticAccessTag tag) {
                    this();
                }

                public Builder() {
                    super(SliceUpdate.defaultInstance());
                }

                @Override
                public UpdateCase getUpdateCase() {
                    return this.instance.getUpdateCase();
                }

                public Builder clearUpdate() {
                    this.copyOnWrite();
                    SliceUpdate.clearUpdate(this.instance);
                    return this;
                }

                @Override
                public boolean hasSlice() {
                    return this.instance.hasSlice();
                }

                @Override
                public Slice getSlice() {
                    return this.instance.getSlice();
                }

                public Builder setSlice(final Slice slice) {
                    this.copyOnWrite();
                    SliceUpdate.setSlice(this.instance, slice);
                    return this;
                }

                public Builder setSlice(final Slice.Builder sliceBuilder) {
                    this.copyOnWrite();
                    SliceUpdate.setSlice(this.instance, (Slice)((GeneratedMessageLite.Builder)sliceBuilder).build());
                    return this;
                }

                public Builder mergeSlice(final Slice slice) {
                    this.copyOnWrite();
                    SliceUpdate.mergeSlice(this.instance, slice);
                    return this;
                }

                public Builder clearSlice() {
                    this.copyOnWrite();
                    SliceUpdate.clearSlice(this.instance);
                    return this;
                }

                @Override
                public boolean hasSliceId() {
                    return this.instance.hasSliceId();
                }

                @Override
                public String getSliceId() {
                    return this.instance.getSliceId();
                }

                @Override
                public ByteString getSliceIdBytes() {
                    return this.instance.getSliceIdBytes();
                }

                public Builder setSliceId(final String s) {
                    this.copyOnWrite();
                    SliceUpdate.setSliceId(this.instance, s);
                    return this;
                }

                public Builder setSliceIdBytes(final ByteString byteString) {
                    this.copyOnWrite();
                    SliceUpdate.setSliceIdBytes(this.instance, byteString);
                    return this;
                }

                public Builder clearSliceId() {
                    this.copyOnWrite();
                    SliceUpdate.clearSliceId(this.instance);
                    return this;
                }
            }
        }

        public interface SliceUpdateOrBuilder extends MessageLiteOrBuilder
        {
            SliceUpdate.UpdateCase getUpdateCase();

            boolean hasSlice();

            Slice getSlice();

            boolean hasSliceId();

            String getSliceId();

            ByteString getSliceIdBytes();
        }
    }

    public static final class Slice extends GeneratedMessageLite<Slice, Slice.Builder> implements SliceOrBuilder
    {
        public static volatile Parser<Slice> PARSER;
        public static final Slice DEFAULT_INSTANCE;
        public Object sliceData;
        public int sliceDataCase;
        public String sliceId;
        public static final int XSURFACE_SLICE_FIELD_NUMBER = 1;
        public static final int ZERO_STATE_SLICE_FIELD_NUMBER = 3;
        public static final int LOADING_SPINNER_SLICE_FIELD_NUMBER = 4;
        public static final int SLICE_ID_FIELD_NUMBER = 2;

        public Slice() {
            this.sliceDataCase = 0;
            this.sliceId = "";
        }

        @Override
        public SliceDataCase getSliceDataCase() {
            return SliceDataCase.forNumber(this.sliceDataCase);
        }

        public final void clearSliceData() {
            this.sliceDataCase = 0;
            this.sliceData = null;
        }

        @Override
        public String getSliceId() {
            return this.sliceId;
        }

        @Override
        public ByteString getSliceIdBytes() {
            return ByteString.copyFromUtf8(this.sliceId);
        }

        public final void setSliceId(final String sliceId) {
            sliceId.getClass();
            this.sliceId = sliceId;
        }

        public final void setSliceIdBytes(final ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sliceId = byteString.toStringUtf8();
        }

        public final void clearSliceId() {
            this.sliceId = getDefaultInstance().getSliceId();
        }

        @Override
        public boolean hasXSurfaceSlice() {
            return this.sliceDataCase == 1;
        }

        @Override
        public XSurfaceSlice getXSurfaceSlice() {
            if (this.sliceDataCase == 1) {
                return (XSurfaceSlice)this.sliceData;
            }
            return XSurfaceSlice.getDefaultInstance();
        }

        public final void setXSurfaceSlice(final XSurfaceSlice xSurfaceSlice) {
            xSurfaceSlice.getClass();
            this.sliceData = xSurfaceSlice;
            this.sliceDataCase = 1;
        }

        public final void mergeXSurfaceSlice(final XSurfaceSlice xSurfaceSlice) {
            xSurfaceSlice.getClass();
            if (this.sliceDataCase == 1 && this.sliceData != XSurfaceSlice.getDefaultInstance()) {
                this.sliceData = ((GeneratedMessageLite.Builder)XSurfaceSlice.newBuilder((XSurfaceSlice)this.sliceData)).mergeFrom((GeneratedMessageLite)xSurfaceSlice).buildPartial();
            }
            else {
                this.sliceData = xSurfaceSlice;
            }
            this.sliceDataCase = 1;
        }

        public final void clearXSurfaceSlice() {
            if (this.sliceDataCase == 1) {
                this.sliceDataCase = 0;
                this.sliceData = null;
            }
        }

        @Override
        public boolean hasZeroStateSlice() {
            return this.sliceDataCase == 3;
        }

        @Override
        public ZeroStateSlice getZeroStateSlice() {
            if (this.sliceDataCase == 3) {
                return (ZeroStateSlice)this.sliceData;
            }
            return ZeroStateSlice.getDefaultInstance();
        }

        public final void setZeroStateSlice(final ZeroStateSlice zeroStateSlice) {
            zeroStateSlice.getClass();
            this.sliceData = zeroStateSlice;
            this.sliceDataCase = 3;
        }

        public final void mergeZeroStateSlice(final ZeroStateSlice zeroStateSlice) {
            zeroStateSlice.getClass();
            if (this.sliceDataCase == 3 && this.sliceData != ZeroStateSlice.getDefaultInstance()) {
                this.sliceData = ZeroStateSlice.newBuilder((ZeroStateSlice)this.sliceData).mergeFrom((GeneratedMessageLite)zeroStateSlice).buildPartial();
            }
            else {
                this.sliceData = zeroStateSlice;
            }
            this.sliceDataCase = 3;
        }

        public final void clearZeroStateSlice() {
            if (this.sliceDataCase == 3) {
                this.sliceDataCase = 0;
                this.sliceData = null;
            }
        }

        @Override
        public boolean hasLoadingSpinnerSlice() {
            return this.sliceDataCase == 4;
        }

        @Override
        public LoadingSpinnerSlice getLoadingSpinnerSlice() {
            if (this.sliceDataCase == 4) {
                return (LoadingSpinnerSlice)this.sliceData;
            }
            return LoadingSpinnerSlice.getDefaultInstance();
        }

        public final void setLoadingSpinnerSlice(final LoadingSpinnerSlice loadingSpinnerSlice) {
            loadingSpinnerSlice.getClass();
            this.sliceData = loadingSpinnerSlice;
            this.sliceDataCase = 4;
        }

        public final void mergeLoadingSpinnerSlice(final LoadingSpinnerSlice loadingSpinnerSlice) {
            loadingSpinnerSlice.getClass();
            if (this.sliceDataCase == 4 && this.sliceData != LoadingSpinnerSlice.getDefaultInstance()) {
                this.sliceData = LoadingSpinnerSlice.newBuilder((LoadingSpinnerSlice)this.sliceData).mergeFrom((GeneratedMessageLite)loadingSpinnerSlice).buildPartial();
            }
            else {
                this.sliceData = loadingSpinnerSlice;
            }
            this.sliceDataCase = 4;
        }

        public final void clearLoadingSpinnerSlice() {
            if (this.sliceDataCase == 4) {
                this.sliceDataCase = 0;
                this.sliceData = null;
            }
        }

        public static Slice getDefaultInstance() {
            return Slice.DEFAULT_INSTANCE;
        }

        public static Slice defaultInstance() {
            return Slice.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)Slice.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final Slice slice) {
            return Slice.DEFAULT_INSTANCE.createBuilder(slice);
        }

        public static Slice parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (Slice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, inputStream);
        }

        public static Slice parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Slice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Slice parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, byteString);
        }

        public static Slice parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Slice parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, codedInputStream);
        }

        public static Slice parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Slice parseFrom(final InputStream inputStream) throws IOException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, inputStream);
        }

        public static Slice parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Slice parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, byteBuffer);
        }

        public static Slice parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Slice parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, array);
        }

        public static Slice parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Slice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) Slice.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<Slice> parser() {
            return ((GeneratedMessageLite) Slice.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearLoadingSpinnerSlice(final Slice slice) {
            slice.clearLoadingSpinnerSlice();
        }

        public static void clearSliceData(final Slice slice) {
            slice.clearSliceData();
        }

        public static void clearSliceId(final Slice slice) {
            slice.clearSliceId();
        }

        public static void clearXSurfaceSlice(final Slice slice) {
            slice.clearXSurfaceSlice();
        }

        public static void clearZeroStateSlice(final Slice slice) {
            slice.clearZeroStateSlice();
        }

        public static void mergeLoadingSpinnerSlice(final Slice slice, final LoadingSpinnerSlice loadingSpinnerSlice) {
            slice.mergeLoadingSpinnerSlice(loadingSpinnerSlice);
        }

        public static void mergeXSurfaceSlice(final Slice slice, final XSurfaceSlice xSurfaceSlice) {
            slice.mergeXSurfaceSlice(xSurfaceSlice);
        }

        public static void mergeZeroStateSlice(final Slice slice, final ZeroStateSlice zeroStateSlice) {
            slice.mergeZeroStateSlice(zeroStateSlice);
        }

        public static void setLoadingSpinnerSlice(final Slice slice, final LoadingSpinnerSlice loadingSpinnerSlice) {
            slice.setLoadingSpinnerSlice(loadingSpinnerSlice);
        }

        public static void setSliceId(final Slice slice, final String s) {
            slice.setSliceId(s);
        }

        public static void setSliceIdBytes(final Slice slice, final ByteString byteString) {
            slice.setSliceIdBytes(byteString);
        }

        public static void setXSurfaceSlice(final Slice slice, final XSurfaceSlice xSurfaceSlice) {
            slice.setXSurfaceSlice(xSurfaceSlice);
        }

        public static void setZeroStateSlice(final Slice slice, final ZeroStateSlice zeroStateSlice) {
            slice.setZeroStateSlice(zeroStateSlice);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return Slice.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new Slice();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)Slice.DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002\u0208\u0003<\u0000\u0004<\u0000", new Object[]{"sliceData", "sliceDataCase", XSurfaceSlice.class, "sliceId", ZeroStateSlice.class, LoadingSpinnerSlice.class});
                }
                case GET_PARSER: {
                    final Parser<Slice> parser = Slice.PARSER;
                    if (parser == null) {
                        Parser<Slice> parser2;
                        synchronized (Slice.class) {
                            parser2 = Slice.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<Slice>)new DefaultInstanceBasedParser((GeneratedMessageLite)Slice.DEFAULT_INSTANCE);
                                Slice.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)Slice.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new Slice()));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Slice, Slice.Builder> implements SliceOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(Slice.defaultInstance());
            }

            @Override
            public SliceDataCase getSliceDataCase() {
                return this.instance.getSliceDataCase();
            }

            public Builder clearSliceData() {
                this.copyOnWrite();
                Slice.clearSliceData(this.instance);
                return this;
            }

            @Override
            public String getSliceId() {
                return this.instance.getSliceId();
            }

            @Override
            public ByteString getSliceIdBytes() {
                return this.instance.getSliceIdBytes();
            }

            public Builder setSliceId(final String s) {
                this.copyOnWrite();
                Slice.setSliceId(this.instance, s);
                return this;
            }

            public Builder setSliceIdBytes(final ByteString byteString) {
                this.copyOnWrite();
                Slice.setSliceIdBytes(this.instance, byteString);
                return this;
            }

            public Builder clearSliceId() {
                this.copyOnWrite();
                Slice.clearSliceId(this.instance);
                return this;
            }

            @Override
            public boolean hasXSurfaceSlice() {
                return this.instance.hasXSurfaceSlice();
            }

            @Override
            public XSurfaceSlice getXSurfaceSlice() {
                return this.instance.getXSurfaceSlice();
            }

            public Builder setXSurfaceSlice(final XSurfaceSlice xSurfaceSlice) {
                this.copyOnWrite();
                Slice.setXSurfaceSlice(this.instance, xSurfaceSlice);
                return this;
            }

            public Builder setXSurfaceSlice(final XSurfaceSlice.Builder xSurfaceSliceBuilder) {
                this.copyOnWrite();
                Slice.setXSurfaceSlice(this.instance, (XSurfaceSlice)((GeneratedMessageLite.Builder)xSurfaceSliceBuilder).build());
                return this;
            }

            public Builder mergeXSurfaceSlice(final XSurfaceSlice xSurfaceSlice) {
                this.copyOnWrite();
                Slice.mergeXSurfaceSlice(this.instance, xSurfaceSlice);
                return this;
            }

            public Builder clearXSurfaceSlice() {
                this.copyOnWrite();
                Slice.clearXSurfaceSlice(this.instance);
                return this;
            }

            @Override
            public boolean hasZeroStateSlice() {
                return this.instance.hasZeroStateSlice();
            }

            @Override
            public ZeroStateSlice getZeroStateSlice() {
                return this.instance.getZeroStateSlice();
            }

            public Builder setZeroStateSlice(final ZeroStateSlice zeroStateSlice) {
                this.copyOnWrite();
                Slice.setZeroStateSlice(this.instance, zeroStateSlice);
                return this;
            }

            public Builder setZeroStateSlice(final ZeroStateSlice.Builder zeroStateSliceBuilder) {
                this.copyOnWrite();
                Slice.setZeroStateSlice(this.instance, (ZeroStateSlice)((GeneratedMessageLite.Builder)zeroStateSliceBuilder).build());
                return this;
            }

            public Builder mergeZeroStateSlice(final ZeroStateSlice zeroStateSlice) {
                this.copyOnWrite();
                Slice.mergeZeroStateSlice(this.instance, zeroStateSlice);
                return this;
            }

            public Builder clearZeroStateSlice() {
                this.copyOnWrite();
                Slice.clearZeroStateSlice(this.instance);
                return this;
            }

            @Override
            public boolean hasLoadingSpinnerSlice() {
                return this.instance.hasLoadingSpinnerSlice();
            }

            @Override
            public LoadingSpinnerSlice getLoadingSpinnerSlice() {
                return this.instance.getLoadingSpinnerSlice();
            }

            public Builder setLoadingSpinnerSlice(final LoadingSpinnerSlice loadingSpinnerSlice) {
                this.copyOnWrite();
                Slice.setLoadingSpinnerSlice(this.instance, loadingSpinnerSlice);
                return this;
            }

            public Builder setLoadingSpinnerSlice(final LoadingSpinnerSlice.Builder loadingSpinnerSliceBuilder) {
                this.copyOnWrite();
                Slice.setLoadingSpinnerSlice(this.instance, (LoadingSpinnerSlice)((GeneratedMessageLite.Builder)loadingSpinnerSliceBuilder).build());
                return this;
            }

            public Builder mergeLoadingSpinnerSlice(final LoadingSpinnerSlice loadingSpinnerSlice) {
                this.copyOnWrite();
                Slice.mergeLoadingSpinnerSlice(this.instance, loadingSpinnerSlice);
                return this;
            }

            public Builder clearLoadingSpinnerSlice() {
                this.copyOnWrite();
                Slice.clearLoadingSpinnerSlice(this.instance);
                return this;
            }
        }

        public enum SliceDataCase
        {
            XSURFACE_SLICE(1),
            ZERO_STATE_SLICE(3),
            LOADING_SPINNER_SLICE(4),
            SLICEDATA_NOT_SET(0);

            public final int number;

            private SliceDataCase(final int number) {
                this.number = number;
            }

            @Deprecated
            public static SliceDataCase valueOf(final int n) {
                return forNumber(n);
            }

            public static SliceDataCase forNumber(final int n) {
                if (n == 0) {
                    return SliceDataCase.SLICEDATA_NOT_SET;
                }
                if (n == 1) {
                    return SliceDataCase.XSURFACE_SLICE;
                }
                if (n == 3) {
                    return SliceDataCase.ZERO_STATE_SLICE;
                }
                if (n != 4) {
                    return null;
                }
                return SliceDataCase.LOADING_SPINNER_SLICE;
            }

            public int getNumber() {
                return this.number;
            }
        }
    }

    public static final class ZeroStateSlice extends GeneratedMessageLite<ZeroStateSlice, ZeroStateSlice.Builder> implements ZeroStateSliceOrBuilder
    {
        public static volatile Parser<ZeroStateSlice> PARSER;
        public static final ZeroStateSlice DEFAULT_INSTANCE;
        public int type;
        public static final int TYPE_FIELD_NUMBER = 1;

        public ZeroStateSlice() {
        }

        @Override
        public int getTypeValue() {
            return this.type;
        }

        @Override
        public Type getType() {
            Type forNumber = Type.forNumber(this.type);
            if (forNumber == null) {
                forNumber = Type.UNRECOGNIZED;
            }
            return forNumber;
        }

        public final void setType(final Type type) {
            this.type = type.getNumber();
        }

        public final void setTypeValue(final int type) {
            this.type = type;
        }

        private void clearType() {
            this.type = 0;
        }

        public static ZeroStateSlice getDefaultInstance() {
            return ZeroStateSlice.DEFAULT_INSTANCE;
        }

        public static ZeroStateSlice defaultInstance() {
            return ZeroStateSlice.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)ZeroStateSlice.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final ZeroStateSlice zeroStateSlice) {
            return ZeroStateSlice.DEFAULT_INSTANCE.createBuilder(zeroStateSlice);
        }

        public static ZeroStateSlice parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (ZeroStateSlice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, inputStream);
        }

        public static ZeroStateSlice parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ZeroStateSlice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ZeroStateSlice parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, byteString);
        }

        public static ZeroStateSlice parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ZeroStateSlice parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, codedInputStream);
        }

        public static ZeroStateSlice parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static ZeroStateSlice parseFrom(final InputStream inputStream) throws IOException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, inputStream);
        }

        public static ZeroStateSlice parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ZeroStateSlice parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, byteBuffer);
        }

        public static ZeroStateSlice parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ZeroStateSlice parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, array);
        }

        public static ZeroStateSlice parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ZeroStateSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<ZeroStateSlice> parser() {
            return ((GeneratedMessageLite) ZeroStateSlice.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearType(final ZeroStateSlice zeroStateSlice) {
            zeroStateSlice.clearType();
        }

        public static void setType(final ZeroStateSlice zeroStateSlice, final Type type) {
            zeroStateSlice.setType(type);
        }

        public static void setTypeValue(final ZeroStateSlice zeroStateSlice, final int typeValue) {
            zeroStateSlice.setTypeValue(typeValue);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return ZeroStateSlice.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new ZeroStateSlice();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)ZeroStateSlice.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"type"});
                }
                case GET_PARSER: {
                    final Parser<ZeroStateSlice> parser = ZeroStateSlice.PARSER;
                    if (parser == null) {
                        Parser<ZeroStateSlice> parser2;
                        synchronized (ZeroStateSlice.class) {
                            parser2 = ZeroStateSlice.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<ZeroStateSlice>)new DefaultInstanceBasedParser((GeneratedMessageLite)ZeroStateSlice.DEFAULT_INSTANCE);
                                ZeroStateSlice.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)ZeroStateSlice.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new ZeroStateSlice()));
        }

        public enum Type implements Internal.EnumLite
        {
            UNKNOWN(0),
            NO_CARDS_AVAILABLE(1),
            CANT_REFRESH(2),
            NO_WEB_FEED_SUBSCRIPTIONS(3),
            UNRECOGNIZED(-1);

            public final int number;
            public static final int CANT_REFRESH_VALUE = 2;
            public static final int NO_WEB_FEED_SUBSCRIPTIONS_VALUE = 3;
            public static final int UNKNOWN_VALUE = 0;
            public static final int NO_CARDS_AVAILABLE_VALUE = 1;
            public static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(final int n) {
                    return Type.forNumber(n);
                }
            };

            Type(final int number) {
                this.number = number;
            }

            @Deprecated
            public static Type valueOf(final int n) {
                return forNumber(n);
            }

            @Override
            public final int getNumber() {
                if (this != Type.UNRECOGNIZED) {
                    return this.number;
                }
                throw new IllegalArgumentException("");
            }

            public static Type forNumber(final int n) {
                if (n == 0) {
                    return Type.UNKNOWN;
                }
                if (n == 1) {
                    return Type.NO_CARDS_AVAILABLE;
                }
                if (n == 2) {
                    return Type.CANT_REFRESH;
                }
                if (n != 3) {
                    return null;
                }
                return Type.NO_WEB_FEED_SUBSCRIPTIONS;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return Type.internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return TypeVerifier.INSTANCE;
            }

            public static final class TypeVerifier implements Internal.EnumVerifier
            {
                public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

                public boolean isInRange(final int n) {
                    return Type.forNumber(n) != null;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ZeroStateSlice, ZeroStateSlice.Builder> implements ZeroStateSliceOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(ZeroStateSlice.defaultInstance());
            }

            @Override
            public int getTypeValue() {
                return this.instance.getTypeValue();
            }

            public Builder setTypeValue(final int n) {
                this.copyOnWrite();
                ZeroStateSlice.setTypeValue(this.instance, n);
                return this;
            }

            @Override
            public Type getType() {
                return this.instance.getType();
            }

            public Builder setType(final Type type) {
                this.copyOnWrite();
                ZeroStateSlice.setType(this.instance, type);
                return this;
            }

            public Builder clearType() {
                this.copyOnWrite();
                ZeroStateSlice.clearType(this.instance);
                return this;
            }
        }
    }

    public static final class LoadingSpinnerSlice extends GeneratedMessageLite<LoadingSpinnerSlice, LoadingSpinnerSlice.Builder> implements LoadingSpinnerSliceOrBuilder
    {
        public static volatile Parser<LoadingSpinnerSlice> PARSER;
        public static final LoadingSpinnerSlice DEFAULT_INSTANCE;
        public boolean enabled;
        public static final int ENABLED_FIELD_NUMBER = 1;

        public LoadingSpinnerSlice() {
        }

        @Override
        public boolean getEnabled() {
            return this.enabled;
        }

        public final void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        public final void clearEnabled() {
            this.enabled = false;
        }

        public static LoadingSpinnerSlice getDefaultInstance() {
            return LoadingSpinnerSlice.DEFAULT_INSTANCE;
        }

        public static LoadingSpinnerSlice defaultInstance() {
            return LoadingSpinnerSlice.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)LoadingSpinnerSlice.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final LoadingSpinnerSlice loadingSpinnerSlice) {
            return LoadingSpinnerSlice.DEFAULT_INSTANCE.createBuilder(loadingSpinnerSlice);
        }

        public static LoadingSpinnerSlice parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, inputStream);
        }

        public static LoadingSpinnerSlice parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LoadingSpinnerSlice parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, byteString);
        }

        public static LoadingSpinnerSlice parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LoadingSpinnerSlice parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, codedInputStream);
        }

        public static LoadingSpinnerSlice parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static LoadingSpinnerSlice parseFrom(final InputStream inputStream) throws IOException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, inputStream);
        }

        public static LoadingSpinnerSlice parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LoadingSpinnerSlice parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, byteBuffer);
        }

        public static LoadingSpinnerSlice parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LoadingSpinnerSlice parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, array);
        }

        public static LoadingSpinnerSlice parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LoadingSpinnerSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<LoadingSpinnerSlice> parser() {
            return ((GeneratedMessageLite) LoadingSpinnerSlice.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearEnabled(final LoadingSpinnerSlice loadingSpinnerSlice) {
            loadingSpinnerSlice.clearEnabled();
        }

        public static void setEnabled(final LoadingSpinnerSlice loadingSpinnerSlice, final boolean b) {
            loadingSpinnerSlice.setEnabled(b);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return LoadingSpinnerSlice.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new LoadingSpinnerSlice();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)LoadingSpinnerSlice.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"enabled"});
                }
                case GET_PARSER: {
                    final Parser<LoadingSpinnerSlice> parser = LoadingSpinnerSlice.PARSER;
                    if (parser == null) {
                        Parser<LoadingSpinnerSlice> parser2;
                        synchronized (LoadingSpinnerSlice.class) {
                            parser2 = LoadingSpinnerSlice.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<LoadingSpinnerSlice>)new DefaultInstanceBasedParser((GeneratedMessageLite)LoadingSpinnerSlice.DEFAULT_INSTANCE);
                                LoadingSpinnerSlice.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)LoadingSpinnerSlice.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new LoadingSpinnerSlice()));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LoadingSpinnerSlice, LoadingSpinnerSlice.Builder> implements LoadingSpinnerSliceOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(LoadingSpinnerSlice.defaultInstance());
            }

            @Override
            public boolean getEnabled() {
                return this.instance.getEnabled();
            }

            public Builder setEnabled(final boolean b) {
                this.copyOnWrite();
                LoadingSpinnerSlice.setEnabled(this.instance, b);
                return this;
            }

            public Builder clearEnabled() {
                this.copyOnWrite();
                LoadingSpinnerSlice.clearEnabled(this.instance);
                return this;
            }
        }
    }

    public static final class XSurfaceSlice extends GeneratedMessageLite<XSurfaceSlice, XSurfaceSlice.Builder> implements XSurfaceSliceOrBuilder
    {
        public static volatile Parser<XSurfaceSlice> PARSER;
        public static final XSurfaceSlice DEFAULT_INSTANCE;
        public ByteString data;
        public static final int DATA_FIELD_NUMBER = 1;

        public XSurfaceSlice() {
            this.data = ByteString.EMPTY;
        }

        @Override
        public ByteString getData() {
            return this.data;
        }

        public final void setData(final ByteString data) {
            data.getClass();
            this.data = data;
        }

        public final void clearData() {
            this.data = getDefaultInstance().getData();
        }

        public static XSurfaceSlice getDefaultInstance() {
            return XSurfaceSlice.DEFAULT_INSTANCE;
        }

        public static XSurfaceSlice defaultInstance() {
            return XSurfaceSlice.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)XSurfaceSlice.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final XSurfaceSlice xSurfaceSlice) {
            return XSurfaceSlice.DEFAULT_INSTANCE.createBuilder(xSurfaceSlice);
        }

        public static XSurfaceSlice parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (XSurfaceSlice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, inputStream);
        }

        public static XSurfaceSlice parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (XSurfaceSlice) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static XSurfaceSlice parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, byteString);
        }

        public static XSurfaceSlice parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static XSurfaceSlice parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, codedInputStream);
        }

        public static XSurfaceSlice parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static XSurfaceSlice parseFrom(final InputStream inputStream) throws IOException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, inputStream);
        }

        public static XSurfaceSlice parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static XSurfaceSlice parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, byteBuffer);
        }

        public static XSurfaceSlice parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static XSurfaceSlice parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, array);
        }

        public static XSurfaceSlice parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (XSurfaceSlice) GeneratedMessageLite.parseFrom((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<XSurfaceSlice> parser() {
            return ((GeneratedMessageLite) XSurfaceSlice.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearData(final XSurfaceSlice xSurfaceSlice) {
            xSurfaceSlice.clearData();
        }

        public static void setData(final XSurfaceSlice xSurfaceSlice, final ByteString byteString) {
            xSurfaceSlice.setData(byteString);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return XSurfaceSlice.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new XSurfaceSlice();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)XSurfaceSlice.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"data"});
                }
                case GET_PARSER: {
                    final Parser<XSurfaceSlice> parser = XSurfaceSlice.PARSER;
                    if (parser == null) {
                        Parser<XSurfaceSlice> parser2;
                        synchronized (XSurfaceSlice.class) {
                            parser2 = XSurfaceSlice.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<XSurfaceSlice>)new DefaultInstanceBasedParser((GeneratedMessageLite)XSurfaceSlice.DEFAULT_INSTANCE);
                                XSurfaceSlice.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)XSurfaceSlice.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new XSurfaceSlice()));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<XSurfaceSlice, XSurfaceSlice.Builder> implements XSurfaceSliceOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(XSurfaceSlice.defaultInstance());
            }

            @Override
            public ByteString getData() {
                return this.instance.getData();
            }

            public Builder setData(final ByteString byteString) {
                this.copyOnWrite();
                XSurfaceSlice.setData(this.instance, byteString);
                return this;
            }

            public Builder clearData() {
                this.copyOnWrite();
                XSurfaceSlice.clearData(this.instance);
                return this;
            }
        }
    }

    public static final class LoggingParameters extends GeneratedMessageLite<LoggingParameters, LoggingParameters.Builder> implements LoggingParametersOrBuilder
    {
        public static volatile Parser<LoggingParameters> PARSER;
        public static final LoggingParameters DEFAULT_INSTANCE;
        public String token;
        public String identifier;
        public String sessionId;
        public boolean enabled;
        public boolean visible;
        public ByteString payload;
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int IDENTIFIER_FIELD_NUMBER = 2;
        public static final int SESSION_ID_FIELD_NUMBER = 3;
        public static final int ENABLED_FIELD_NUMBER = 5;
        public static final int VISIBLE_FIELD_NUMBER = 6;
        public static final int PAYLOAD_FIELD_NUMBER = 4;

        public LoggingParameters() {
            this.token = "";
            this.identifier = "";
            this.sessionId = "";
            this.payload = ByteString.EMPTY;
        }

        @Override
        public String getToken() {
            return this.token;
        }

        @Override
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token);
        }

        public final void setToken(final String token) {
            token.getClass();
            this.token = token;
        }

        public final void setTokenBytes(final ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.token = byteString.toStringUtf8();
        }

        public final void clearToken() {
            this.token = getDefaultInstance().getToken();
        }

        @Override
        public String getIdentifier() {
            return this.identifier;
        }

        @Override
        public ByteString getIdentifierBytes() {
            return ByteString.copyFromUtf8(this.identifier);
        }

        private void setIdentifier(final String identifier) {
            identifier.getClass();
            this.identifier = identifier;
        }

        private void setIdentifierBytes(final ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.identifier = byteString.toStringUtf8();
        }

        private void clearIdentifier() {
            this.identifier = getDefaultInstance().getIdentifier();
        }

        @Override
        public String getSessionId() {
            return this.sessionId;
        }

        @Override
        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId);
        }

        public final void setSessionId(final String sessionId) {
            sessionId.getClass();
            this.sessionId = sessionId;
        }

        public final void setSessionIdBytes(final ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sessionId = byteString.toStringUtf8();
        }

        public final void clearSessionId() {
            this.sessionId = getDefaultInstance().getSessionId();
        }

        @Override
        public boolean getEnabled() {
            return this.enabled;
        }

        public final void setEnabled(final boolean enabled) {
            this.enabled = enabled;
        }

        public final void clearEnabled() {
            this.enabled = false;
        }

        @Override
        public boolean getVisible() {
            return this.visible;
        }

        public final void setVisible(final boolean visible) {
            this.visible = visible;
        }

        public final void clearVisible() {
            this.visible = false;
        }

        @Override
        public ByteString getPayload() {
            return this.payload;
        }

        public final void setPayload(final ByteString payload) {
            payload.getClass();
            this.payload = payload;
        }

        public final void clearPayload() {
            this.payload = getDefaultInstance().getPayload();
        }

        public static LoggingParameters getDefaultInstance() {
            return LoggingParameters.DEFAULT_INSTANCE;
        }

        public static LoggingParameters defaultInstance() {
            return LoggingParameters.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)LoggingParameters.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final LoggingParameters loggingParameters) {
            return LoggingParameters.DEFAULT_INSTANCE.createBuilder(loggingParameters);
        }

        public static LoggingParameters parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (LoggingParameters) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, inputStream);
        }

        public static LoggingParameters parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LoggingParameters) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LoggingParameters parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, byteString);
        }

        public static LoggingParameters parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static LoggingParameters parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, codedInputStream);
        }

        public static LoggingParameters parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static LoggingParameters parseFrom(final InputStream inputStream) throws IOException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, inputStream);
        }

        public static LoggingParameters parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static LoggingParameters parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, byteBuffer);
        }

        public static LoggingParameters parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static LoggingParameters parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, array);
        }

        public static LoggingParameters parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (LoggingParameters) GeneratedMessageLite.parseFrom((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<LoggingParameters> parser() {
            return ((GeneratedMessageLite) LoggingParameters.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearToken(final LoggingParameters loggingParameters) {
            loggingParameters.clearToken();
        }

        public static void clearIdentifier(final LoggingParameters loggingParameters) {
            loggingParameters.clearIdentifier();
        }

        public static void clearEnabled(final LoggingParameters loggingParameters) {
            loggingParameters.clearEnabled();
        }

        public static void clearPayload(final LoggingParameters loggingParameters) {
            loggingParameters.clearPayload();
        }

        public static void clearSessionId(final LoggingParameters loggingParameters) {
            loggingParameters.clearSessionId();
        }

        public static void clearVisible(final LoggingParameters loggingParameters) {
            loggingParameters.clearVisible();
        }

        public static void setToken(final LoggingParameters loggingParameters, final String s) {
            loggingParameters.setToken(s);
        }

        public static void setTokenBytes(final LoggingParameters loggingParameters, final ByteString byteString) {
            loggingParameters.setTokenBytes(byteString);
        }

        public static void setIdentifier(final LoggingParameters loggingParameters, final String s) {
            loggingParameters.setIdentifier(s);
        }

        public static void setIdentifierBytes(final LoggingParameters loggingParameters, final ByteString byteString) {
            loggingParameters.setIdentifierBytes(byteString);
        }

        public static void setEnabled(final LoggingParameters loggingParameters, final boolean b) {
            loggingParameters.setEnabled(b);
        }

        public static void setPayload(final LoggingParameters loggingParameters, final ByteString byteString) {
            loggingParameters.setPayload(byteString);
        }

        public static void setSessionId(final LoggingParameters loggingParameters, final String s) {
            loggingParameters.setSessionId(s);
        }

        public static void setSessionIdBytes(final LoggingParameters loggingParameters, final ByteString byteString) {
            loggingParameters.setSessionIdBytes(byteString);
        }

        public static void setVisible(final LoggingParameters loggingParameters, final boolean b) {
            loggingParameters.setVisible(b);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return LoggingParameters.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new LoggingParameters();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)LoggingParameters.DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\n\u0005\u0007\u0006\u0007", new Object[]{"token", "identifier", "sessionId", "payload", "enabled", "visible"});
                }
                case GET_PARSER: {
                    final Parser<LoggingParameters> parser = LoggingParameters.PARSER;
                    if (parser == null) {
                        Parser<LoggingParameters> parser2;
                        synchronized (LoggingParameters.class) {
                            parser2 = LoggingParameters.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<LoggingParameters>)new DefaultInstanceBasedParser((GeneratedMessageLite)LoggingParameters.DEFAULT_INSTANCE);
                                LoggingParameters.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)LoggingParameters.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new LoggingParameters()));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LoggingParameters, LoggingParameters.Builder> implements LoggingParametersOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(LoggingParameters.defaultInstance());
            }

            @Override
            public String getToken() {
                return this.instance.getToken();
            }

            @Override
            public ByteString getTokenBytes() {
                return this.instance.getTokenBytes();
            }

            public Builder setToken(final String s) {
                this.copyOnWrite();
                LoggingParameters.setToken(this.instance, s);
                return this;
            }

            public Builder setTokenBytes(final ByteString byteString) {
                this.copyOnWrite();
                LoggingParameters.setTokenBytes(this.instance, byteString);
                return this;
            }

            public Builder clearToken() {
                this.copyOnWrite();
                LoggingParameters.clearToken(this.instance);
                return this;
            }

            @Override
            public String getIdentifier() {
                return this.instance.getIdentifier();
            }

            @Override
            public ByteString getIdentifierBytes() {
                return this.instance.getIdentifierBytes();
            }

            public Builder setIdentifier(final String s) {
                this.copyOnWrite();
                LoggingParameters.setIdentifier(this.instance, s);
                return this;
            }

            public Builder setIdentifierBytes(final ByteString byteString) {
                this.copyOnWrite();
                LoggingParameters.setIdentifierBytes(this.instance, byteString);
                return this;
            }

            public Builder clearIdentifier() {
                this.copyOnWrite();
                LoggingParameters.clearIdentifier(this.instance);
                return this;
            }

            @Override
            public String getSessionId() {
                return this.instance.getSessionId();
            }

            @Override
            public ByteString getSessionIdBytes() {
                return this.instance.getSessionIdBytes();
            }

            public Builder setSessionId(final String s) {
                this.copyOnWrite();
                LoggingParameters.setSessionId(this.instance, s);
                return this;
            }

            public Builder setSessionIdBytes(final ByteString byteString) {
                this.copyOnWrite();
                LoggingParameters.setSessionIdBytes(this.instance, byteString);
                return this;
            }

            public Builder clearSessionId() {
                this.copyOnWrite();
                LoggingParameters.clearSessionId(this.instance);
                return this;
            }

            @Override
            public boolean getEnabled() {
                return this.instance.getEnabled();
            }

            public Builder setEnabled(final boolean b) {
                this.copyOnWrite();
                LoggingParameters.setEnabled(this.instance, b);
                return this;
            }

            public Builder clearEnabled() {
                this.copyOnWrite();
                LoggingParameters.clearEnabled(this.instance);
                return this;
            }

            @Override
            public boolean getVisible() {
                return this.instance.getVisible();
            }

            public Builder setVisible(final boolean b) {
                this.copyOnWrite();
                LoggingParameters.setVisible(this.instance, b);
                return this;
            }

            public Builder clearVisible() {
                this.copyOnWrite();
                LoggingParameters.clearVisible(this.instance);
                return this;
            }

            @Override
            public ByteString getPayload() {
                return this.instance.getPayload();
            }

            public Builder setPayload(final ByteString byteString) {
                this.copyOnWrite();
                LoggingParameters.setPayload(this.instance, byteString);
                return this;
            }

            public Builder clearPayload() {
                this.copyOnWrite();
                LoggingParameters.clearPayload(this.instance);
                return this;
            }
        }
    }

    public static final class SharedState extends GeneratedMessageLite<SharedState, SharedState.Builder> implements SharedStateOrBuilder
    {
        public static volatile Parser<SharedState> PARSER;
        public static final SharedState DEFAULT_INSTANCE;
        public String id;
        public ByteString data;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;

        public SharedState() {
            this.id = "";
            this.data = ByteString.EMPTY;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id);
        }

        private void setId(final String id) {
            id.getClass();
            this.id = id;
        }

        private void setIdBytes(final ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id = byteString.toStringUtf8();
        }

        private void clearId() {
            this.id = getDefaultInstance().getId();
        }

        @Override
        public ByteString getData() {
            return this.data;
        }

        public final void setData(final ByteString data) {
            data.getClass();
            this.data = data;
        }

        public final void clearData() {
            this.data = getDefaultInstance().getData();
        }

        public static SharedState getDefaultInstance() {
            return SharedState.DEFAULT_INSTANCE;
        }

        public static SharedState defaultInstance() {
            return SharedState.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder)SharedState.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SharedState sharedState) {
            return SharedState.DEFAULT_INSTANCE.createBuilder(sharedState);
        }

        public static SharedState parseDelimitedFrom(final InputStream inputStream) throws IOException {
            return (SharedState) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, inputStream);
        }

        public static SharedState parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SharedState) GeneratedMessageLite.parseDelimitedFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SharedState parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, byteString);
        }

        public static SharedState parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SharedState parseFrom(final CodedInputStream codedInputStream) throws IOException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, codedInputStream);
        }

        public static SharedState parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SharedState parseFrom(final InputStream inputStream) throws IOException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, inputStream);
        }

        public static SharedState parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SharedState parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, byteBuffer);
        }

        public static SharedState parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SharedState parseFrom(final byte[] array) throws InvalidProtocolBufferException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, array);
        }

        public static SharedState parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SharedState) GeneratedMessageLite.parseFrom((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE, array, extensionRegistryLite);
        }

        public static Parser<SharedState> parser() {
            return ((GeneratedMessageLite) SharedState.DEFAULT_INSTANCE).getParserForType();
        }

        public static void clearData(final SharedState sharedState) {
            sharedState.clearData();
        }

        public static void clearId(final SharedState sharedState) {
            sharedState.clearId();
        }

        public static void setData(final SharedState sharedState, final ByteString byteString) {
            sharedState.setData(byteString);
        }

        public static void setId(final SharedState sharedState, final String s) {
            sharedState.setId(s);
        }

        public static void setIdBytes(final SharedState sharedState, final ByteString byteString) {
            sharedState.setIdBytes(byteString);
        }

        // Hook through which the protobuf runtime creates instances, builders, schema info and parsers.
        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case GET_DEFAULT_INSTANCE: {
                    return SharedState.DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                    return new Builder((SyntheticAccessTag)null);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new SharedState();
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo((GeneratedMessageLite)SharedState.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[]{"id", "data"});
                }
                case GET_PARSER: {
                    final Parser<SharedState> parser = SharedState.PARSER;
                    if (parser == null) {
                        Parser<SharedState> parser2;
                        synchronized (SharedState.class) {
                            parser2 = SharedState.PARSER;
                            if (parser2 == null) {
                                parser2 = (Parser<SharedState>)new DefaultInstanceBasedParser((GeneratedMessageLite)SharedState.DEFAULT_INSTANCE);
                                SharedState.PARSER = parser2;
                            }
                        }
                        return parser2;
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance((Class)SharedState.class, (GeneratedMessageLite)(DEFAULT_INSTANCE = new SharedState()));
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SharedState, SharedState.Builder> implements SharedStateOrBuilder
        {
            public Builder(final SyntheticAccessTag tag) {
                this();
            }

            public Builder() {
                super(SharedState.defaultInstance());
            }

            @Override
            public String getId() {
                return this.instance.getId();
            }

            @Override
            public ByteString getIdBytes() {
                return this.instance.getIdBytes();
            }

            public Builder setId(final String s) {
                this.copyOnWrite();
                SharedState.setId(this.instance, s);
                return this;
            }

            public Builder setIdBytes(final ByteString byteString) {
                this.copyOnWrite();
                SharedState.setIdBytes(this.instance, byteString);
                return this;
            }

            public Builder clearId() {
                this.copyOnWrite();
                SharedState.clearId(this.instance);
                return this;
            }

            @Override
            public ByteString getData() {
                return this.instance.getData();
            }

            public Builder setData(final ByteString byteString) {
                this.copyOnWrite();
                SharedState.setData(this.instance, byteString);
                return this;
            }

            public Builder clearData() {
                this.copyOnWrite();
                SharedState.clearData(this.instance);
                return this;
            }
        }
    }

    public interface StreamUpdateOrBuilder extends MessageLiteOrBuilder
    {
        boolean hasLoggingParameters();

        LoggingParameters getLoggingParameters();

        List<StreamUpdate.SliceUpdate> getUpdatedSlicesList();

        StreamUpdate.SliceUpdate getUpdatedSlices(final int p0);

        int getUpdatedSlicesCount();

        List<SharedState> getSharedStatesList();

        SharedState getSharedStates(final int p0);

        int getSharedStatesCount();

        long getSequenceNumber();
    }

    public interface SharedStateOrBuilder extends MessageLiteOrBuilder
    {
        String getId();

        ByteString getIdBytes();

        ByteString getData();
    }

    public interface LoggingParametersOrBuilder extends MessageLiteOrBuilder
    {
        String getToken();

        ByteString getTokenBytes();

        String getIdentifier();

        ByteString getIdentifierBytes();

        String getSessionId();

        ByteString getSessionIdBytes();

        boolean getEnabled();

        boolean getVisible();

        ByteString getPayload();
    }

    public interface SliceOrBuilder extends MessageLiteOrBuilder
    {
        Slice.SliceDataCase getSliceDataCase();

        String getSliceId();

        ByteString getSliceIdBytes();

        boolean hasXSurfaceSlice();

        XSurfaceSlice getXSurfaceSlice();

        boolean hasZeroStateSlice();

        ZeroStateSlice getZeroStateSlice();

        boolean hasLoadingSpinnerSlice();

        LoadingSpinnerSlice getLoadingSpinnerSlice();
    }

    public interface XSurfaceSliceOrBuilder extends MessageLiteOrBuilder
    {
        ByteString getData();
    }

    public interface LoadingSpinnerSliceOrBuilder extends MessageLiteOrBuilder
    {
        boolean getEnabled();
    }

    public interface ZeroStateSliceOrBuilder extends MessageLiteOrBuilder
    {
        int getTypeValue();

        ZeroStateSlice.Type getType();
    }
}
