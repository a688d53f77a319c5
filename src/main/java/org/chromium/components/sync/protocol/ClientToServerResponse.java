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

public final class ClientToServerResponse extends GeneratedMessageLite<ClientToServerResponse, ClientToServerResponse.Builder> implements ClientToServerResponseOrBuilder {
   public static final int BAG_OF_CHIPS_FIELD_NUMBER = 14;
   public ChipBag bagOfChips_;
   public static final int CLEAR_SERVER_DATA_FIELD_NUMBER = 15;
   public ClearServerDataResponse clearServerData_;
   public static final int CLIENT_COMMAND_FIELD_NUMBER = 7;
   public ClientCommand clientCommand_;
   public static final int COMMIT_FIELD_NUMBER = 1;
   public CommitResponse commit_;
   public static final ClientToServerResponse DEFAULT_INSTANCE;
   public static final int ERROR_CODE_FIELD_NUMBER = 4;
   public static final int ERROR_FIELD_NUMBER = 13;
   public static final int ERROR_MESSAGE_FIELD_NUMBER = 5;
   public static final int GET_UPDATES_FIELD_NUMBER = 2;
   public static final int IDS_FIELD_NUMBER = 12;
   public static volatile Parser<ClientToServerResponse> PARSER;
   public static final int STORE_BIRTHDAY_FIELD_NUMBER = 6;
   public int bitField0_;
   public Error error_;
   public int errorCode_;
   public String errorMessage_;
   public Internal.IntList ids_;
   public GetUpdatesResponse getUpdates_;
   public String storeBirthday_;
   public byte memoizedIsInitialized;

   static {
      ClientToServerResponse defaultInstance = new ClientToServerResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ClientToServerResponse.class, defaultInstance);
   }

   public ClientToServerResponse() {
      this.memoizedIsInitialized = 2;
      this.errorCode_ = 100;
      this.errorMessage_ = "";
      this.storeBirthday_ = "";
      this.ids_ = GeneratedMessageLite.emptyIntList();
   }

   public final void setClearServerData(ClearServerDataResponse value) {
      value.getClass();
      this.clearServerData_ = value;
      this.bitField0_ |= 256;
   }

   public final void setClientCommand(ClientCommand value) {
      value.getClass();
      this.clientCommand_ = value;
      this.bitField0_ |= 32;
   }

   public final void setCommit(CommitResponse value) {
      value.getClass();
      this.commit_ = value;
      this.bitField0_ |= 1;
   }

   public final void setError(Error value) {
      value.getClass();
      this.error_ = value;
      this.bitField0_ |= 64;
   }

   public final void setErrorCode(SyncEnums.ErrorType value) {
      this.errorCode_ = value.getNumber();
      this.bitField0_ |= 4;
   }

   public final void setErrorMessage(String value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.errorMessage_ = value;
   }

   public final void setErrorMessageBytes(ByteString value) {
      this.errorMessage_ = value.toStringUtf8();
      this.bitField0_ |= 8;
   }

   public final void setGetUpdates(GetUpdatesResponse value) {
      value.getClass();
      this.getUpdates_ = value;
      this.bitField0_ |= 2;
   }

   public final void setIds(int index, int value) {
      this.ensureIdsIsMutable();
      this.ids_.setInt(index, value);
   }

   public final void setBagOfChips(ChipBag value) {
      value.getClass();
      this.bagOfChips_ = value;
      this.bitField0_ |= 128;
   }

   private void setStoreBirthday(String value) {
      value.getClass();
      this.bitField0_ |= 16;
      this.storeBirthday_ = value;
   }

   private void setStoreBirthdayBytes(ByteString value) {
      this.storeBirthday_ = value.toStringUtf8();
      this.bitField0_ |= 16;
   }

   public static ClientToServerResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(ClientToServerResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ClientToServerResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ClientToServerResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ClientToServerResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ClientToServerResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ClientToServerResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ClientToServerResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ClientToServerResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ClientToServerResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ClientToServerResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ClientToServerResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ClientToServerResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ClientToServerResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<ClientToServerResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void clearClearServerData() {
      this.clearServerData_ = null;
      this.bitField0_ &= -257;
   }

   public final void clearClientCommand() {
      this.clientCommand_ = null;
      this.bitField0_ &= -33;
   }

   private void clearCommit() {
      this.commit_ = null;
      this.bitField0_ &= -2;
   }

   public final void clearError() {
      this.error_ = null;
      this.bitField0_ &= -65;
   }

   public final void clearErrorCode() {
      this.bitField0_ &= -5;
      this.errorCode_ = 100;
   }

   public final void clearErrorMessage() {
      this.bitField0_ &= -9;
      this.errorMessage_ = getDefaultInstance().getErrorMessage();
   }

   private void clearGetUpdates() {
      this.getUpdates_ = null;
      this.bitField0_ &= -3;
   }

   public final void clearIds() {
      this.ids_ = GeneratedMessageLite.emptyIntList();
   }

   public final void clearBagOfChips() {
      this.bagOfChips_ = null;
      this.bitField0_ &= -129;
   }

   private void clearStoreBirthday() {
      this.bitField0_ &= -17;
      this.storeBirthday_ = getDefaultInstance().getStoreBirthday();
   }

   public final void ensureIdsIsMutable() {
      if (!this.ids_.isModifiable()) {
         this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
      }

   }

   public final void addAllIds(Iterable<? extends Integer> values) {
      this.ensureIdsIsMutable();
      AbstractMessageLite.addAll(values, this.ids_);
   }

   public final void addIds(int value) {
      this.ensureIdsIsMutable();
      this.ids_.addInt(value);
   }

   public final void mergeClearServerData(ClearServerDataResponse value) {
      value.getClass();
      ClearServerDataResponse current = this.clearServerData_;
      if (current != null && current != ClearServerDataResponse.getDefaultInstance()) {
         this.clearServerData_ = ClearServerDataResponse.newBuilder(this.clearServerData_).mergeFrom(value).buildPartial();
      } else {
         this.clearServerData_ = value;
      }

      this.bitField0_ |= 256;
   }

   public final void mergeClientCommand(ClientCommand value) {
      value.getClass();
      ClientCommand current = this.clientCommand_;
      if (current != null && current != ClientCommand.getDefaultInstance()) {
         this.clientCommand_ = ClientCommand.newBuilder(this.clientCommand_).mergeFrom(value).buildPartial();
      } else {
         this.clientCommand_ = value;
      }

      this.bitField0_ |= 32;
   }

   public final void mergeCommit(CommitResponse value) {
      value.getClass();
      CommitResponse current = this.commit_;
      if (current != null && current != CommitResponse.getDefaultInstance()) {
         this.commit_ = CommitResponse.newBuilder(this.commit_).mergeFrom(value).buildPartial();
      } else {
         this.commit_ = value;
      }

      this.bitField0_ |= 1;
   }

   public final void mergeError(Error value) {
      value.getClass();
      Error current = this.error_;
      if (current != null && current != Error.getDefaultInstance()) {
         this.error_ = Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
      } else {
         this.error_ = value;
      }

      this.bitField0_ |= 64;
   }

   public final void mergeGetUpdates(GetUpdatesResponse value) {
      value.getClass();
      GetUpdatesResponse current = this.getUpdates_;
      if (current != null && current != GetUpdatesResponse.getDefaultInstance()) {
         this.getUpdates_ = GetUpdatesResponse.newBuilder(this.getUpdates_).mergeFrom(value).buildPartial();
      } else {
         this.getUpdates_ = value;
      }

      this.bitField0_ |= 2;
   }

   public final void mergeBagOfChips(ChipBag value) {
      value.getClass();
      ChipBag current = this.bagOfChips_;
      if (current != null && current != ChipBag.getDefaultInstanceForBuilder()) {
         this.bagOfChips_ = ChipBag.newBuilder(this.bagOfChips_).mergeFrom(value).buildPartial();
      } else {
         this.bagOfChips_ = value;
      }

      this.bitField0_ |= 128;
   }

   @Override
   public Error getError() {
      Error current = this.error_;
      Error result = current;
      if (current == null) {
         result = Error.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ByteString getErrorMessageBytes() {
      return ByteString.copyFromUtf8(this.errorMessage_);
   }

   @Override
   public String getErrorMessage() {
      return this.errorMessage_;
   }

   @Override
   public String getStoreBirthday() {
      return this.storeBirthday_;
   }

   @Override
   public ByteString getStoreBirthdayBytes() {
      return ByteString.copyFromUtf8(this.storeBirthday_);
   }

   @Override
   public GetUpdatesResponse getGetUpdates() {
      GetUpdatesResponse current = this.getUpdates_;
      GetUpdatesResponse result = current;
      if (current == null) {
         result = GetUpdatesResponse.getDefaultInstance();
      }

      return result;
   }

   @Override
   public CommitResponse getCommit() {
      CommitResponse current = this.commit_;
      CommitResponse result = current;
      if (current == null) {
         result = CommitResponse.getDefaultInstance();
      }

      return result;
   }

   @Override
   public SyncEnums.ErrorType getErrorCode() {
      SyncEnums.ErrorType found = SyncEnums.ErrorType.forNumber(this.errorCode_);
      SyncEnums.ErrorType result = found;
      if (found == null) {
         result = SyncEnums.ErrorType.UNKNOWN;
      }

      return result;
   }

   @Override
   public boolean hasErrorCode() {
      return (this.bitField0_ & 4) != 0;
   }

   @Override
   public boolean hasGetUpdates() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int getEntryAt(int index) {
      return this.ids_.getInt(index);
   }

   @Override
   public boolean hasStoreBirthday() {
      boolean result;
      if ((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasCommit() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public ChipBag getBagOfChips() {
      ChipBag current = this.bagOfChips_;
      ChipBag result = current;
      if (current == null) {
         result = ChipBag.getDefaultInstanceForBuilder();
      }

      return result;
   }

   @Override
   public boolean hasError() {
      boolean result;
      if ((this.bitField0_ & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public ClientCommand getClientCommand() {
      ClientCommand current = this.clientCommand_;
      ClientCommand result = current;
      if (current == null) {
         result = ClientCommand.getDefaultInstance();
      }

      return result;
   }

   @Override
   public boolean hasClientCommand() {
      boolean result;
      if ((this.bitField0_ & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasErrorMessage() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasBagOfChips() {
      boolean result;
      if ((this.bitField0_ & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int getDataTypeIdsCount() {
      return this.ids_.size();
   }

   @Override
   public List<Integer> getDataTypeIdsList() {
      return this.ids_;
   }

   @Override
   public boolean hasClearServerData() {
      int bits = this.bitField0_;
      boolean result = true;
      if ((bits & 256) == 0) {
         result = false;
      }

      return result;
   }

   @Override
   public ClearServerDataResponse getClearServerData() {
      ClearServerDataResponse current = this.clearServerData_;
      ClearServerDataResponse result = current;
      if (current == null) {
         result = ClearServerDataResponse.getDefaultInstance();
      }

      return result;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ClientToServerResponse();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u000f\n\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0004\u1004\u0002\u0005\u1008\u0003\u0006\u1008\u0004\u0007\u1009\u0005\u000c\u0016\r\u1009\u0006\u000e\u1009\u0007\u000f\u1009\u0008", new Object[]{"bitField0_", "commit_", "getUpdates_", "errorCode_", "errorMessage_", "storeBirthday_", "clientCommand_", "ids_", "error_", "bagOfChips_", "clearServerData_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily creates the shared parser under the class lock.
         Parser<ClientToServerResponse> parser = PARSER;
         if (parser == null) {
            synchronized(ClientToServerResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ClientToServerResponse>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Error extends GeneratedMessageLite<Error, ClientToServerResponse.Error.Builder> implements ErrorOrBuilder {
      public static final int ACTION_FIELD_NUMBER = 4;
      public static final int DESCRIPTION_FIELD_NUMBER = 2;
      public static final Error DEFAULT_INSTANCE;
      public static final int IDS_FIELD_NUMBER = 5;
      public static volatile Parser<Error> PARSER;
      public static final int TYPE_FIELD_NUMBER = 1;
      public int actionValue_;
      public int bitField0_;
      public String description_;
      public Internal.IntList ids_;
      public int type_;

      static {
         Error defaultInstance = new Error();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(Error.class, defaultInstance);
      }

      public Error() {
         this.type_ = 100;
         this.description_ = "";
         this.actionValue_ = 5;
         this.ids_ = GeneratedMessageLite.emptyIntList();
      }

      public static Error.Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }

      public static Error.Builder newBuilder(Error prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Error parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Error parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Error parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Parser<Error> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public final void addAllIds(Iterable<? extends Integer> values) {
         this.ensureIdsIsMutable();
         AbstractMessageLite.addAll(values, this.ids_);
      }

      public final void addIds(int value) {
         this.ensureIdsIsMutable();
         this.ids_.addInt(value);
      }

      private void clearAction() {
         this.bitField0_ &= -5;
         this.actionValue_ = 5;
      }

      public final void clearIds() {
         this.ids_ = GeneratedMessageLite.emptyIntList();
      }

      public final void clearDescription() {
         this.bitField0_ &= -3;
         this.description_ = getDefaultInstance().getDescription();
      }

      public final void clearType() {
         this.bitField0_ &= -2;
         this.type_ = 100;
      }

      public final void ensureIdsIsMutable() {
         if (!this.ids_.isModifiable()) {
            this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
         }

      }

      public final void setAction(SyncEnums.Action value) {
         this.actionValue_ = value.getNumber();
         this.bitField0_ |= 4;
      }

      public final void setIds(int index, int value) {
         this.ensureIdsIsMutable();
         this.ids_.setInt(index, value);
      }

      public final void setDescription(String value) {
         value.getClass();
         this.bitField0_ |= 2;
         this.description_ = value;
      }

      public final void setDescriptionBytes(ByteString value) {
         this.description_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      public final void setType(SyncEnums.ErrorType value) {
         this.type_ = value.getNumber();
         this.bitField0_ |= 1;
      }

      public static Error getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public String getDescription() {
         return this.description_;
      }

      @Override
      public ByteString getDescriptionBytes() {
         return ByteString.copyFromUtf8(this.description_);
      }

      @Override
      public int getIds(int index) {
         return this.ids_.getInt(index);
      }

      @Override
      public int getIdsCount() {
         return this.ids_.size();
      }

      @Override
      public List<Integer> getIdsList() {
         return this.ids_;
      }

      @Override
      public boolean hasType() {
         boolean result;
         if ((this.bitField0_ & 1) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasDescription() {
         boolean result;
         if ((this.bitField0_ & 2) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasAction() {
         boolean result;
         if ((this.bitField0_ & 4) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Error();
         case NEW_BUILDER:
            return new Error.Builder();
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0004\u1004\u0002\u0005\u0016", new Object[]{"bitField0_", "type_", "description_", "actionValue_", "ids_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily creates the shared parser under the class lock.
            Parser<Error> parser = PARSER;
            if (parser == null) {
               synchronized(Error.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Error>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      @Override
      public SyncEnums.Action getAction() {
         SyncEnums.Action found = SyncEnums.Action.forNumber(this.actionValue_);
         SyncEnums.Action result = found;
         if (found == null) {
            result = SyncEnums.Action.UNKNOWN_ACTION;
         }

         return result;
      }

      @Override
      public SyncEnums.ErrorType getType() {
         SyncEnums.ErrorType found = SyncEnums.ErrorType.forNumber(this.type_);
         SyncEnums.ErrorType result = found;
         if (found == null) {
            result = SyncEnums.ErrorType.UNKNOWN;
         }

         return result;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Error, ClientToServerResponse.Error.Builder> implements ErrorOrBuilder {
         public Builder() {
            super(Error.DEFAULT_INSTANCE);
         }

         public Error.Builder addAllIds(Iterable<? extends Integer> values) {
            this.copyOnWrite();
            this.instance.addAllIds(values);
            return this;
         }

         public Error.Builder addIds(int value) {
            this.copyOnWrite();
            this.instance.addIds(value);
            return this;
         }

         public Error.Builder clearAction() {
            this.copyOnWrite();
            this.instance.clearAction();
            return this;
         }

         public Error.Builder clearDescription() {
            this.copyOnWrite();
            this.instance.clearDescription();
            return this;
         }

         public Error.Builder clearIds() {
            this.copyOnWrite();
            this.instance.clearIds();
            return this;
         }

         public Error.Builder clearType() {
            this.copyOnWrite();
            this.instance.clearType();
            return this;
         }

         @Override
         public SyncEnums.Action getAction() {
            return this.instance.getAction();
         }

         @Override
         public String getDescription() {
            return this.instance.getDescription();
         }

         @Override
         public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
         }

         @Override
         public int getIds(int index) {
            return this.instance.getIds(index);
         }

         @Override
         public int getIdsCount() {
            return this.instance.getIdsCount();
         }

         @Override
         public List<Integer> getIdsList() {
            return Collections.unmodifiableList(this.instance.getIdsList());
         }

         @Override
         public SyncEnums.ErrorType getType() {
            return this.instance.getType();
         }

         @Override
         public boolean hasAction() {
            return this.instance.hasAction();
         }

         @Override
         public boolean hasDescription() {
            return this.instance.hasDescription();
         }

         @Override
         public boolean hasType() {
            return this.instance.hasType();
         }

         public Error.Builder setAction(SyncEnums.Action value) {
            this.copyOnWrite();
            this.instance.setAction(value);
            return this;
         }

         public Error.Builder setDescription(String value) {
            this.copyOnWrite();
            this.instance.setDescription(value);
            return this;
         }

         public Error.Builder setDescriptionBytes(ByteString value) {
            this.copyOnWrite();
            this.instance.setDescriptionBytes(value);
            return this;
         }

         public Error.Builder setIds(int index, int value) {
            this.copyOnWrite();
            this.instance.setIds(index, value);
            return this;
         }

         public Error.Builder setType(SyncEnums.ErrorType value) {
            this.copyOnWrite();
            this.instance.setType(value);
            return this;
         }
      }
   }

   public interface ErrorOrBuilder extends MessageLiteOrBuilder {
      boolean hasType();

      String getDescription();

      ByteString getDescriptionBytes();

      SyncEnums.Action getAction();

      int getIdsCount();

      boolean hasAction();

      List<Integer> getIdsList();

      boolean hasDescription();

      int getIds(int index);

      SyncEnums.ErrorType getType();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ClientToServerResponse, ClientToServerResponse.Builder> implements ClientToServerResponseOrBuilder {
      public Builder() {
         super(ClientToServerResponse.DEFAULT_INSTANCE);
      }

      public Builder addAllIds(Iterable<? extends Integer> values) {
         this.copyOnWrite();
         this.instance.addAllIds(values);
         return this;
      }

      public Builder addIds(int value) {
         this.copyOnWrite();
         this.instance.addIds(value);
         return this;
      }

      public Builder clearClearServerData() {
         this.copyOnWrite();
         this.instance.clearClearServerData();
         return this;
      }

      public Builder clearClientCommand() {
         this.copyOnWrite();
         this.instance.clearClientCommand();
         return this;
      }

      public Builder clearCommit() {
         this.copyOnWrite();
         this.instance.clearCommit();
         return this;
      }

      public Builder clearError() {
         this.copyOnWrite();
         this.instance.clearError();
         return this;
      }

      public Builder clearErrorCode() {
         this.copyOnWrite();
         this.instance.clearErrorCode();
         return this;
      }

      public Builder clearErrorMessage() {
         this.copyOnWrite();
         this.instance.clearErrorMessage();
         return this;
      }

      public Builder clearGetUpdates() {
         this.copyOnWrite();
         this.instance.clearGetUpdates();
         return this;
      }

      public Builder clearIds() {
         this.copyOnWrite();
         this.instance.clearIds();
         return this;
      }

      public Builder clearStoreBirthday() {
         this.copyOnWrite();
         this.instance.clearStoreBirthday();
         return this;
      }

      public Builder clearBagOfChips() {
         this.copyOnWrite();
         this.instance.clearBagOfChips();
         return this;
      }

      @Override
      public ChipBag getBagOfChips() {
         return this.instance.getBagOfChips();
      }

      @Override
      public ClearServerDataResponse getClearServerData() {
         return this.instance.getClearServerData();
      }

      @Override
      public ClientCommand getClientCommand() {
         return this.instance.getClientCommand();
      }

      @Override
      public CommitResponse getCommit() {
         return this.instance.getCommit();
      }

      @Override
      public int getDataTypeIdsCount() {
         return this.instance.getDataTypeIdsCount();
      }

      @Override
      public Error getError() {
         return this.instance.getError();
      }

      @Override
      public int getEntryAt(int index) {
         return this.instance.getEntryAt(index);
      }

      @Override
      public SyncEnums.ErrorType getErrorCode() {
         return this.instance.getErrorCode();
      }

      @Override
      public String getErrorMessage() {
         return this.instance.getErrorMessage();
      }

      @Override
      public ByteString getErrorMessageBytes() {
         return this.instance.getErrorMessageBytes();
      }

      @Override
      public GetUpdatesResponse getGetUpdates() {
         return this.instance.getGetUpdates();
      }

      @Override
      public String getStoreBirthday() {
         return this.instance.getStoreBirthday();
      }

      @Override
      public ByteString getStoreBirthdayBytes() {
         return this.instance.getStoreBirthdayBytes();
      }

      @Override
      public List<Integer> getDataTypeIdsList() {
         return Collections.unmodifiableList(this.instance.getDataTypeIdsList());
      }

      @Override
      public boolean hasBagOfChips() {
         return this.instance.hasBagOfChips();
      }

      @Override
      public boolean hasClearServerData() {
         return this.instance.hasClearServerData();
      }

      @Override
      public boolean hasClientCommand() {
         return this.instance.hasClientCommand();
      }

      @Override
      public boolean hasCommit() {
         return this.instance.hasCommit();
      }

      @Override
      public boolean hasError() {
         return this.instance.hasError();
      }

      @Override
      public boolean hasErrorCode() {
         return this.instance.hasErrorCode();
      }

      @Override
      public boolean hasErrorMessage() {
         return this.instance.hasErrorMessage();
      }

      @Override
      public boolean hasGetUpdates() {
         return this.instance.hasGetUpdates();
      }

      @Override
      public boolean hasStoreBirthday() {
         return this.instance.hasStoreBirthday();
      }

      public Builder mergeClearServerData(ClearServerDataResponse value) {
         this.copyOnWrite();
         this.instance.mergeClearServerData(value);
         return this;
      }

      public Builder mergeClientCommand(ClientCommand value) {
         this.copyOnWrite();
         this.instance.mergeClientCommand(value);
         return this;
      }

      public Builder mergeCommit(CommitResponse value) {
         this.copyOnWrite();
         this.instance.mergeCommit(value);
         return this;
      }

      public Builder mergeError(Error value) {
         this.copyOnWrite();
         this.instance.mergeError(value);
         return this;
      }

      public Builder mergeGetUpdates(GetUpdatesResponse value) {
         this.copyOnWrite();
         this.instance.mergeGetUpdates(value);
         return this;
      }

      public Builder mergeBagOfChips(ChipBag value) {
         this.copyOnWrite();
         this.instance.mergeBagOfChips(value);
         return this;
      }

      public Builder setBagOfChips(ChipBag value) {
         this.copyOnWrite();
         this.instance.setBagOfChips(value);
         return this;
      }

      public Builder setBagOfChips(ChipBag.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setBagOfChips(builderForValue.build());
         return this;
      }

      public Builder setClearServerData(ClearServerDataResponse value) {
         this.copyOnWrite();
         this.instance.setClearServerData(value);
         return this;
      }

      public Builder setClearServerData(ClearServerDataResponse.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setClearServerData(builderForValue.build());
         return this;
      }

      public Builder setClientCommand(ClientCommand value) {
         this.copyOnWrite();
         this.instance.setClientCommand(value);
         return this;
      }

      public Builder setClientCommand(ClientCommand.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setClientCommand(builderForValue.build());
         return this;
      }

      public Builder setCommit(CommitResponse value) {
         this.copyOnWrite();
         this.instance.setCommit(value);
         return this;
      }

      public Builder setCommit(CommitResponse.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setCommit(builderForValue.build());
         return this;
      }

      public Builder setError(Error value) {
         this.copyOnWrite();
         this.instance.setError(value);
         return this;
      }

      public Builder setError(Error.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setError(builderForValue.build());
         return this;
      }

      public Builder setErrorCode(SyncEnums.ErrorType value) {
         this.copyOnWrite();
         this.instance.setErrorCode(value);
         return this;
      }

      public Builder setErrorMessage(String value) {
         this.copyOnWrite();
         this.instance.setErrorMessage(value);
         return this;
      }

      public Builder setErrorMessageBytes(ByteString value) {
         this.copyOnWrite();
         this.instance.setErrorMessageBytes(value);
         return this;
      }

      public Builder setGetUpdates(GetUpdatesResponse value) {
         this.copyOnWrite();
         this.instance.setGetUpdates(value);
         return this;
      }

      public Builder setGetUpdates(GetUpdatesResponse.Builder builderForValue) {
         this.copyOnWrite();
         this.instance.setGetUpdates(builderForValue.build());
         return this;
      }

      public Builder setIds(int index, int value) {
         this.copyOnWrite();
         this.instance.setIds(index, value);
         return this;
      }

      public Builder setStoreBirthday(String value) {
         this.copyOnWrite();
         this.instance.setStoreBirthday(value);
         return this;
      }

      public Builder setStoreBirthdayBytes(ByteString value) {
         this.copyOnWrite();
         this.instance.setStoreBirthdayBytes(value);
         return this;
      }
   }
}
