package org.chromium.components.omnibox;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AutocompleteProto {
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface AutocompleteMatchProtoOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean isAllowedToBeDefaultMatch();
    
    int getRelevance();
    
    int getType();
    
    String getContents();
    com.google.protobuf.ByteString
        getContentsBytes();
    
    java.util.List<MatchClassificationProto> 
        getContentsClassificationList();
    MatchClassificationProto getContentsClassification(int index);
    int getContentsClassificationCount();
    
    String getDescription();
    com.google.protobuf.ByteString
        getDescriptionBytes();
    
    java.util.List<MatchClassificationProto> 
        getDescriptionClassificationList();
    MatchClassificationProto getDescriptionClassification(int index);
    int getDescriptionClassificationCount();
    
    String getInlineAutocompletion();
    com.google.protobuf.ByteString
        getInlineAutocompletionBytes();
    
    String getUrl();
    com.google.protobuf.ByteString
        getUrlBytes();
    
    boolean isDeletable();
    
    String getFillIntoEdit();
    com.google.protobuf.ByteString
        getFillIntoEditBytes();
    
    String getAdditionalInfo();
    com.google.protobuf.ByteString
        getAdditionalInfoBytes();
    
    String getSearchTerms();
    com.google.protobuf.ByteString
        getSearchTermsBytes();
    
    int getGroupId();
    
    int getSubtypeIdentifier();
    
    java.util.List<Integer> getMatchedTermPositionList();
    int getMatchedTermPositionCount();
    int getMatchedTermPosition(int index);
  }
  public  static final class AutocompleteMatchProto extends
      com.google.protobuf.GeneratedMessageLite<
          AutocompleteMatchProto, AutocompleteMatchProto.Builder> implements
      AutocompleteMatchProtoOrBuilder {
    private AutocompleteMatchProto() {
      matchedTermPositions_ = emptyIntList();
      contents_ = "";
      contentsClassification_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
      description_ = "";
      descriptionClassification_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
      inlineAutocompletion_ = "";
      url_ = "";
      fillIntoEdit_ = "";
      additionalInfo_ = "";
      searchTerms_ = "";
    }
    public static final int ALLOWED_TO_BE_DEFAULT_MATCH_FIELD_NUMBER = 13;
    private boolean allowedToBeDefaultMatch_;
    @Override
    public boolean isAllowedToBeDefaultMatch() {
      return allowedToBeDefaultMatch_;
    }
    private void setAllowedToBeDefaultMatch(boolean value) {
      allowedToBeDefaultMatch_ = value;
    }
    private void clearAllowedToBeDefaultMatch() {
      allowedToBeDefaultMatch_ = false;
    }
    
    public static final int MATCHED_TERM_POSITIONS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.IntList matchedTermPositions_;
    private int matchedTermPositionsMemoizedSerializedSize = -1;
    @Override
    public java.util.List<Integer>
        getMatchedTermPositionList() {
      return matchedTermPositions_;
    }
    @Override
    public int getMatchedTermPositionCount() {
      return matchedTermPositions_.size();
    }
    @Override
    public int getMatchedTermPosition(int index) {
      return matchedTermPositions_.getInt(index);
    }
    private void setMatchedTermPosition(
        int index, int value) {
      ensureMatchedTermPositionsIsMutable();
      matchedTermPositions_.setInt(index, value);
    }
    private void addMatchedTermPosition(int value) {
      ensureMatchedTermPositionsIsMutable();
      matchedTermPositions_.addInt(value);
    }
    private void addAllMatchedTermPositions(
        Iterable<? extends Integer> values) {
      ensureMatchedTermPositionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, matchedTermPositions_);
    }
    private void clearMatchedTermPositions() {
      matchedTermPositions_ = emptyIntList();
    }
    private void ensureMatchedTermPositionsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = matchedTermPositions_;
      if (!tmp.isModifiable()) {
        matchedTermPositions_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    public static final int RELEVANCE_FIELD_NUMBER = 16;
    private int relevance_;
    @Override
    public int getRelevance() {
      return relevance_;
    }
    private void setRelevance(int value) {
      relevance_ = value;
    }
    private void clearRelevance() {
      relevance_ = 0;
    }
    
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      type_ = value;
    }
    private void clearType() {
      type_ = 0;
    }
    
    public static final int CONTENTS_FIELD_NUMBER = 4;
    private String contents_;
    @Override
    public String getContents() {
      return contents_;
    }
    @Override
    public com.google.protobuf.ByteString
        getContentsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contents_);
    }
    private void setContents(
        String value) {
      value.getClass();
      contents_ = value;
    }
    private void clearContents() {
      contents_ = getDefaultInstance().getContents();
    }
    private void setContentsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      contents_ = value.toStringUtf8();
    }
    
    public static final int CONTENTS_CLASSIFICATION_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<MatchClassificationProto> contentsClassification_;
    @Override
    public java.util.List<MatchClassificationProto> getContentsClassificationList() {
      return contentsClassification_;
    }
    public java.util.List<? extends MatchClassificationProtoOrBuilder> 
        getContentsClassificationOrBuilderList() {
      return contentsClassification_;
    }
    @Override
    public int getContentsClassificationCount() {
      return contentsClassification_.size();
    }
    @Override
    public MatchClassificationProto getContentsClassification(int index) {
      return contentsClassification_.get(index);
    }
    public MatchClassificationProtoOrBuilder getContentsClassificationOrBuilder(
        int index) {
      return contentsClassification_.get(index);
    }
    private void ensureContentsClassificationIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MatchClassificationProto> tmp = contentsClassification_;
      if (!tmp.isModifiable()) {
        contentsClassification_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setContentsClassification(
        int index, MatchClassificationProto value) {
      value.getClass();
  ensureContentsClassificationIsMutable();
      contentsClassification_.set(index, value);
    }
    private void addContentsClassification(MatchClassificationProto value) {
      value.getClass();
  ensureContentsClassificationIsMutable();
      contentsClassification_.add(value);
    }
    private void addContentsClassification(
        int index, MatchClassificationProto value) {
      value.getClass();
  ensureContentsClassificationIsMutable();
      contentsClassification_.add(index, value);
    }
    private void addAllContentsClassification(
        Iterable<? extends MatchClassificationProto> values) {
      ensureContentsClassificationIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, contentsClassification_);
    }
    private void clearContentsClassification() {
      contentsClassification_ = emptyProtobufList();
    }
    private void removeContentsClassification(int index) {
      ensureContentsClassificationIsMutable();
      contentsClassification_.remove(index);
    }
    
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    private String description_;
    @Override
    public String getDescription() {
      return description_;
    }
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    private void setDescription(
        String value) {
      value.getClass();
      description_ = value;
    }
    private void clearDescription() {
      description_ = getDefaultInstance().getDescription();
    }
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();
    }
    
    public static final int DESCRIPTION_CLASSIFICATION_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<MatchClassificationProto> descriptionClassification_;
    @Override
    public java.util.List<MatchClassificationProto> getDescriptionClassificationList() {
      return descriptionClassification_;
    }
    public java.util.List<? extends MatchClassificationProtoOrBuilder> 
        getDescriptionClassificationOrBuilderList() {
      return descriptionClassification_;
    }
    @Override
    public int getDescriptionClassificationCount() {
      return descriptionClassification_.size();
    }
    @Override
    public MatchClassificationProto getDescriptionClassification(int index) {
      return descriptionClassification_.get(index);
    }
    public MatchClassificationProtoOrBuilder getDescriptionClassificationOrBuilder(
        int index) {
      return descriptionClassification_.get(index);
    }
    private void ensureDescriptionClassificationIsMutable() {
      com.google.protobuf.Internal.ProtobufList<MatchClassificationProto> tmp = descriptionClassification_;
      if (!tmp.isModifiable()) {
        descriptionClassification_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setDescriptionClassification(
        int index, MatchClassificationProto value) {
      value.getClass();
  ensureDescriptionClassificationIsMutable();
      descriptionClassification_.set(index, value);
    }
    private void addDescriptionClassification(MatchClassificationProto value) {
      value.getClass();
  ensureDescriptionClassificationIsMutable();
      descriptionClassification_.add(value);
    }
    private void addDescriptionClassification(
        int index, MatchClassificationProto value) {
      value.getClass();
  ensureDescriptionClassificationIsMutable();
      descriptionClassification_.add(index, value);
    }
    private void addAllDescriptionClassification(
        Iterable<? extends MatchClassificationProto> values) {
      ensureDescriptionClassificationIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, descriptionClassification_);
    }
    private void clearDescriptionClassification() {
      descriptionClassification_ = emptyProtobufList();
    }
    private void removeDescriptionClassification(int index) {
      ensureDescriptionClassificationIsMutable();
      descriptionClassification_.remove(index);
    }
    
    public static final int INLINE_AUTOCOMPLETION_FIELD_NUMBER = 8;
    private String inlineAutocompletion_;
    @Override
    public String getInlineAutocompletion() {
      return inlineAutocompletion_;
    }
    @Override
    public com.google.protobuf.ByteString
        getInlineAutocompletionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inlineAutocompletion_);
    }
    private void setInlineAutocompletion(
        String value) {
      value.getClass();
      inlineAutocompletion_ = value;
    }
    private void clearInlineAutocompletion() {
      inlineAutocompletion_ = getDefaultInstance().getInlineAutocompletion();
    }
    private void setInlineAutocompletionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      inlineAutocompletion_ = value.toStringUtf8();
    }
    
    public static final int URL_FIELD_NUMBER = 9;
    private String url_;
    @Override
    public String getUrl() {
      return url_;
    }
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    private void setUrl(
        String value) {
      value.getClass();
      url_ = value;
    }
    private void clearUrl() {
      url_ = getDefaultInstance().getUrl();
    }
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
    }
    
    public static final int DELETABLE_FIELD_NUMBER = 3;
    private boolean deletable_;
    @Override
    public boolean isDeletable() {
      return deletable_;
    }
    private void setDeletable(boolean value) {
      deletable_ = value;
    }
    private void clearDeletable() {
      deletable_ = false;
    }
    
    public static final int FILL_INTO_EDIT_FIELD_NUMBER = 10;
    private String fillIntoEdit_;
    @Override
    public String getFillIntoEdit() {
      return fillIntoEdit_;
    }
    @Override
    public com.google.protobuf.ByteString
        getFillIntoEditBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fillIntoEdit_);
    }
    private void setFillIntoEdit(
        String value) {
      value.getClass();
      fillIntoEdit_ = value;
    }
    private void clearFillIntoEdit() {
      fillIntoEdit_ = getDefaultInstance().getFillIntoEdit();
    }
    private void setFillIntoEditBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fillIntoEdit_ = value.toStringUtf8();
    }
    
    public static final int ADDITIONAL_INFO_FIELD_NUMBER = 14;
    private String additionalInfo_;
    @Override
    public String getAdditionalInfo() {
      return additionalInfo_;
    }
    @Override
    public com.google.protobuf.ByteString
        getAdditionalInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(additionalInfo_);
    }
    private void setAdditionalInfo(
        String value) {
      value.getClass();
      additionalInfo_ = value;
    }
    private void clearAdditionalInfo() {
      additionalInfo_ = getDefaultInstance().getAdditionalInfo();
    }
    private void setAdditionalInfoBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      additionalInfo_ = value.toStringUtf8();
    }
    
    public static final int SEARCH_TERMS_FIELD_NUMBER = 15;
    private String searchTerms_;
    @Override
    public String getSearchTerms() {
      return searchTerms_;
    }
    @Override
    public com.google.protobuf.ByteString
        getSearchTermsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(searchTerms_);
    }
    private void setSearchTerms(
        String value) {
      value.getClass();
      searchTerms_ = value;
    }
    private void clearSearchTerms() {
      searchTerms_ = getDefaultInstance().getSearchTerms();
    }
    private void setSearchTermsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      searchTerms_ = value.toStringUtf8();
    }
    
    public static final int GROUP_ID_FIELD_NUMBER = 12;
    private int groupId_;
    @Override
    public int getGroupId() {
      return groupId_;
    }
    private void setGroupId(int value) {
      groupId_ = value;
    }
    private void clearGroupId() {
      groupId_ = 0;
    }
    
    public static final int SUBTYPE_IDENTIFIER_FIELD_NUMBER = 11;
    private int subtypeIdentifier_;
    @Override
    public int getSubtypeIdentifier() {
      return subtypeIdentifier_;
    }
    private void setSubtypeIdentifier(int value) {
      subtypeIdentifier_ = value;
    }
    private void clearSubtypeIdentifier() {
      subtypeIdentifier_ = 0;
    }
    
    public static AutocompleteMatchProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutocompleteMatchProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutocompleteMatchProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutocompleteMatchProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutocompleteMatchProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutocompleteMatchProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutocompleteMatchProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutocompleteMatchProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutocompleteMatchProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AutocompleteMatchProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutocompleteMatchProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutocompleteMatchProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AutocompleteMatchProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AutocompleteMatchProto, Builder> implements
        AutocompleteMatchProtoOrBuilder {
      // Construct using org.chromium.components.omnibox.AutocompleteProto.AutocompleteMatchProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      
      @Override
      public boolean isAllowedToBeDefaultMatch() {
        return instance.isAllowedToBeDefaultMatch();
      }
      public Builder setAllowedToBeDefaultMatch(boolean value) {
        copyOnWrite();
        instance.setAllowedToBeDefaultMatch(value);
        return this;
      }
      public Builder clearAllowedToBeDefaultMatch() {
        copyOnWrite();
        instance.clearAllowedToBeDefaultMatch();
        return this;
      }
      
      @Override
      public java.util.List<Integer>
          getMatchedTermPositionList() {
        return java.util.Collections.unmodifiableList(
            instance.getMatchedTermPositionList());
      }
      @Override
      public int getMatchedTermPositionCount() {
        return instance.getMatchedTermPositionCount();
      }
      @Override
      public int getMatchedTermPosition(int index) {
        return instance.getMatchedTermPosition(index);
      }
      public Builder setMatchedTermPosition(
          int index, int value) {
        copyOnWrite();
        instance.setMatchedTermPosition(index, value);
        return this;
      }
      public Builder addMatchedTermPosition(int value) {
        copyOnWrite();
        instance.addMatchedTermPosition(value);
        return this;
      }
      public Builder addAllMatchedTermPositions(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllMatchedTermPositions(values);
        return this;
      }
      public Builder clearMatchedTermPositions() {
        copyOnWrite();
        instance.clearMatchedTermPositions();
        return this;
      }
      
      @Override
      public int getRelevance() {
        return instance.getRelevance();
      }
      public Builder setRelevance(int value) {
        copyOnWrite();
        instance.setRelevance(value);
        return this;
      }
      public Builder clearRelevance() {
        copyOnWrite();
        instance.clearRelevance();
        return this;
      }
      
      @Override
      public int getType() {
        return instance.getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      
      @Override
      public String getContents() {
        return instance.getContents();
      }
      @Override
      public com.google.protobuf.ByteString
          getContentsBytes() {
        return instance.getContentsBytes();
      }
      public Builder setContents(
          String value) {
        copyOnWrite();
        instance.setContents(value);
        return this;
      }
      public Builder clearContents() {
        copyOnWrite();
        instance.clearContents();
        return this;
      }
      public Builder setContentsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentsBytes(value);
        return this;
      }
      
      @Override
      public java.util.List<MatchClassificationProto> getContentsClassificationList() {
        return java.util.Collections.unmodifiableList(
            instance.getContentsClassificationList());
      }
      @Override
      public int getContentsClassificationCount() {
        return instance.getContentsClassificationCount();
      }
      @Override
      public MatchClassificationProto getContentsClassification(int index) {
        return instance.getContentsClassification(index);
      }
      public Builder setContentsClassification(
          int index, MatchClassificationProto value) {
        copyOnWrite();
        instance.setContentsClassification(index, value);
        return this;
      }
      public Builder setContentsClassification(
          int index, MatchClassificationProto.Builder builderForValue) {
        copyOnWrite();
        instance.setContentsClassification(index, builderForValue.build());
        return this;
      }
      public Builder addContentsClassification(MatchClassificationProto value) {
        copyOnWrite();
        instance.addContentsClassification(value);
        return this;
      }
      public Builder addContentsClassification(
          int index, MatchClassificationProto value) {
        copyOnWrite();
        instance.addContentsClassification(index, value);
        return this;
      }
      public Builder addContentsClassification(
          MatchClassificationProto.Builder builderForValue) {
        copyOnWrite();
        instance.addContentsClassification(builderForValue.build());
        return this;
      }
      public Builder addContentsClassification(
          int index, MatchClassificationProto.Builder builderForValue) {
        copyOnWrite();
        instance.addContentsClassification(index, builderForValue.build());
        return this;
      }
      public Builder addAllContentsClassification(
          Iterable<? extends MatchClassificationProto> values) {
        copyOnWrite();
        instance.addAllContentsClassification(values);
        return this;
      }
      public Builder clearContentsClassification() {
        copyOnWrite();
        instance.clearContentsClassification();
        return this;
      }
      public Builder removeContentsClassification(int index) {
        copyOnWrite();
        instance.removeContentsClassification(index);
        return this;
      }
      
      @Override
      public String getDescription() {
        return instance.getDescription();
      }
      @Override
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      public Builder setDescription(
          String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }
      
      @Override
      public java.util.List<MatchClassificationProto> getDescriptionClassificationList() {
        return java.util.Collections.unmodifiableList(
            instance.getDescriptionClassificationList());
      }
      @Override
      public int getDescriptionClassificationCount() {
        return instance.getDescriptionClassificationCount();
      }
      @Override
      public MatchClassificationProto getDescriptionClassification(int index) {
        return instance.getDescriptionClassification(index);
      }
      public Builder setDescriptionClassification(
          int index, MatchClassificationProto value) {
        copyOnWrite();
        instance.setDescriptionClassification(index, value);
        return this;
      }
      public Builder setDescriptionClassification(
          int index, MatchClassificationProto.Builder builderForValue) {
        copyOnWrite();
        instance.setDescriptionClassification(index, builderForValue.build());
        return this;
      }
      public Builder addDescriptionClassification(MatchClassificationProto value) {
        copyOnWrite();
        instance.addDescriptionClassification(value);
        return this;
      }
      public Builder addDescriptionClassification(
          int index, MatchClassificationProto value) {
        copyOnWrite();
        instance.addDescriptionClassification(index, value);
        return this;
      }
      public Builder addDescriptionClassification(
          MatchClassificationProto.Builder builderForValue) {
        copyOnWrite();
        instance.addDescriptionClassification(builderForValue.build());
        return this;
      }
      public Builder addDescriptionClassification(
          int index, MatchClassificationProto.Builder builderForValue) {
        copyOnWrite();
        instance.addDescriptionClassification(index, builderForValue.build());
        return this;
      }
      public Builder addAllDescriptionClassification(
          Iterable<? extends MatchClassificationProto> values) {
        copyOnWrite();
        instance.addAllDescriptionClassification(values);
        return this;
      }
      public Builder clearDescriptionClassification() {
        copyOnWrite();
        instance.clearDescriptionClassification();
        return this;
      }
      public Builder removeDescriptionClassification(int index) {
        copyOnWrite();
        instance.removeDescriptionClassification(index);
        return this;
      }
      
      @Override
      public String getInlineAutocompletion() {
        return instance.getInlineAutocompletion();
      }
      @Override
      public com.google.protobuf.ByteString
          getInlineAutocompletionBytes() {
        return instance.getInlineAutocompletionBytes();
      }
      public Builder setInlineAutocompletion(
          String value) {
        copyOnWrite();
        instance.setInlineAutocompletion(value);
        return this;
      }
      public Builder clearInlineAutocompletion() {
        copyOnWrite();
        instance.clearInlineAutocompletion();
        return this;
      }
      public Builder setInlineAutocompletionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInlineAutocompletionBytes(value);
        return this;
      }
      
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      @Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }
      
      @Override
      public boolean isDeletable() {
        return instance.isDeletable();
      }
      public Builder setDeletable(boolean value) {
        copyOnWrite();
        instance.setDeletable(value);
        return this;
      }
      public Builder clearDeletable() {
        copyOnWrite();
        instance.clearDeletable();
        return this;
      }
      
      @Override
      public String getFillIntoEdit() {
        return instance.getFillIntoEdit();
      }
      @Override
      public com.google.protobuf.ByteString
          getFillIntoEditBytes() {
        return instance.getFillIntoEditBytes();
      }
      public Builder setFillIntoEdit(
          String value) {
        copyOnWrite();
        instance.setFillIntoEdit(value);
        return this;
      }
      public Builder clearFillIntoEdit() {
        copyOnWrite();
        instance.clearFillIntoEdit();
        return this;
      }
      public Builder setFillIntoEditBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFillIntoEditBytes(value);
        return this;
      }
      
      @Override
      public String getAdditionalInfo() {
        return instance.getAdditionalInfo();
      }
      @Override
      public com.google.protobuf.ByteString
          getAdditionalInfoBytes() {
        return instance.getAdditionalInfoBytes();
      }
      public Builder setAdditionalInfo(
          String value) {
        copyOnWrite();
        instance.setAdditionalInfo(value);
        return this;
      }
      public Builder clearAdditionalInfo() {
        copyOnWrite();
        instance.clearAdditionalInfo();
        return this;
      }
      public Builder setAdditionalInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdditionalInfoBytes(value);
        return this;
      }
      
      @Override
      public String getSearchTerms() {
        return instance.getSearchTerms();
      }
      @Override
      public com.google.protobuf.ByteString
          getSearchTermsBytes() {
        return instance.getSearchTermsBytes();
      }
      public Builder setSearchTerms(
          String value) {
        copyOnWrite();
        instance.setSearchTerms(value);
        return this;
      }
      public Builder clearSearchTerms() {
        copyOnWrite();
        instance.clearSearchTerms();
        return this;
      }
      public Builder setSearchTermsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchTermsBytes(value);
        return this;
      }
      
      @Override
      public int getGroupId() {
        return instance.getGroupId();
      }
      public Builder setGroupId(int value) {
        copyOnWrite();
        instance.setGroupId(value);
        return this;
      }
      public Builder clearGroupId() {
        copyOnWrite();
        instance.clearGroupId();
        return this;
      }
      
      @Override
      public int getSubtypeIdentifier() {
        return instance.getSubtypeIdentifier();
      }
      public Builder setSubtypeIdentifier(int value) {
        copyOnWrite();
        instance.setSubtypeIdentifier(value);
        return this;
      }
      public Builder clearSubtypeIdentifier() {
        copyOnWrite();
        instance.clearSubtypeIdentifier();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AutocompleteMatchProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"type_", "matchedTermPositions_", "deletable_", "contents_", "contentsClassification_", MatchClassificationProto.class, "description_", "descriptionClassification_", MatchClassificationProto.class, "inlineAutocompletion_", "url_", "fillIntoEdit_", "subtypeIdentifier_", "groupId_", "allowedToBeDefaultMatch_", "additionalInfo_", "searchTerms_", "relevance_"};
            String info =
                "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0003\u0000\u0001\u0004\u0002'\u0003\u0007\u0004\u0208\u0005\u001b\u0006\u0208\u0007\u001b\u0008\u0208\u0009\u0208\n\u0208\u000b\u0004\u000c\u0004\r\u0007\u000e\u0208\u000f\u0208\u0010\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AutocompleteMatchProto> parser = PARSER;
          if (parser == null) {
            synchronized (AutocompleteMatchProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AutocompleteMatchProto>(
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
    
    
    private static final AutocompleteMatchProto DEFAULT_INSTANCE;
    static {
      AutocompleteMatchProto defaultInstance = new AutocompleteMatchProto();
      GeneratedMessageLite.registerDefaultInstance(AutocompleteMatchProto.class,
        defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
    
    public static AutocompleteMatchProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<AutocompleteMatchProto> PARSER;
    
    public static com.google.protobuf.Parser<AutocompleteMatchProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  public interface MatchClassificationProtoOrBuilder extends
      MessageLiteOrBuilder {
    
    int getOffset();
    
    int getStyle();
  }
  public  static final class MatchClassificationProto extends
      com.google.protobuf.GeneratedMessageLite<
          MatchClassificationProto, MatchClassificationProto.Builder> implements
      MatchClassificationProtoOrBuilder {
    private MatchClassificationProto() {
    }
    public static final int OFFSET_FIELD_NUMBER = 1;
    private int offset_;
    @Override
    public int getOffset() {
      return offset_;
    }
    private void setOffset(int value) {
      offset_ = value;
    }
    private void clearOffset() {
      offset_ = 0;
    }
    
    public static final int STYLE_FIELD_NUMBER = 2;
    private int style_;
    @Override
    public int getStyle() {
      return style_;
    }
    private void setStyle(int value) {
      style_ = value;
    }
    private void clearStyle() {
      style_ = 0;
    }
    
    public static MatchClassificationProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchClassificationProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchClassificationProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchClassificationProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchClassificationProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MatchClassificationProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchClassificationProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MatchClassificationProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchClassificationProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchClassificationProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchClassificationProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MatchClassificationProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MatchClassificationProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MatchClassificationProto, Builder> implements
        MatchClassificationProtoOrBuilder {
      // Construct using org.chromium.components.omnibox.AutocompleteProto.MatchClassificationProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      
      @Override
      public int getOffset() {
        return instance.getOffset();
      }
      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }
      
      @Override
      public int getStyle() {
        return instance.getStyle();
      }
      public Builder setStyle(int value) {
        copyOnWrite();
        instance.setStyle(value);
        return this;
      }
      public Builder clearStyle() {
        copyOnWrite();
        instance.clearStyle();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MatchClassificationProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"offset_", "style_"};
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MatchClassificationProto> parser = PARSER;
          if (parser == null) {
            synchronized (MatchClassificationProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MatchClassificationProto>(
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
    
    
    private static final MatchClassificationProto DEFAULT_INSTANCE;
    static {
      MatchClassificationProto defaultInstance = new MatchClassificationProto();
      GeneratedMessageLite.registerDefaultInstance(MatchClassificationProto.class,
        defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
    
    public static MatchClassificationProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<MatchClassificationProto> PARSER;
    
    public static com.google.protobuf.Parser<MatchClassificationProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  public interface AutocompleteResultProtoOrBuilder extends
      MessageLiteOrBuilder {
    
    boolean hasGroupsInfo();
    GroupsProto.GroupsInfo getGroupsInfo();
    
    java.util.List<AutocompleteMatchProto> 
        getMatchesList();
    AutocompleteMatchProto getMatches(int index);
    int getMatchesCount();
  }
  public  static final class AutocompleteResultProto extends
      com.google.protobuf.GeneratedMessageLite<
          AutocompleteResultProto, AutocompleteResultProto.Builder> implements
      AutocompleteResultProtoOrBuilder {
    private AutocompleteResultProto() {
      matches_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int GROUPS_INFO_FIELD_NUMBER = 2;
    private GroupsProto.GroupsInfo groupsInfo_;
    @Override
    public boolean hasGroupsInfo() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public GroupsProto.GroupsInfo getGroupsInfo() {
      return groupsInfo_ == null ? GroupsProto.GroupsInfo.getDefaultInstance() : groupsInfo_;
    }
    private void setGroupsInfo(GroupsProto.GroupsInfo value) {
      value.getClass();
  groupsInfo_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeGroupsInfo(GroupsProto.GroupsInfo value) {
      value.getClass();
      if (groupsInfo_ != null &&
          groupsInfo_ != GroupsProto.GroupsInfo.getDefaultInstance()) {
        groupsInfo_ =
          GroupsProto.GroupsInfo.newBuilder(groupsInfo_).mergeFrom(value).buildPartial();
      } else {
        groupsInfo_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearGroupsInfo() {  groupsInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    
    public static final int MATCH_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<AutocompleteMatchProto> matches_;
    @Override
    public java.util.List<AutocompleteMatchProto> getMatchesList() {
      return matches_;
    }
    public java.util.List<? extends AutocompleteMatchProtoOrBuilder> 
        getMatchesOrBuilderList() {
      return matches_;
    }
    @Override
    public int getMatchesCount() {
      return matches_.size();
    }
    @Override
    public AutocompleteMatchProto getMatches(int index) {
      return matches_.get(index);
    }
    public AutocompleteMatchProtoOrBuilder getMatchesOrBuilder(
        int index) {
      return matches_.get(index);
    }
    private void ensureMatchesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<AutocompleteMatchProto> tmp = matches_;
      if (!tmp.isModifiable()) {
        matches_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setMatches(
        int index, AutocompleteMatchProto value) {
      value.getClass();
  ensureMatchesIsMutable();
      matches_.set(index, value);
    }
    private void addMatches(AutocompleteMatchProto value) {
      value.getClass();
  ensureMatchesIsMutable();
      matches_.add(value);
    }
    private void addMatches(
        int index, AutocompleteMatchProto value) {
      value.getClass();
  ensureMatchesIsMutable();
      matches_.add(index, value);
    }
    private void addAllMatches(
        Iterable<? extends AutocompleteMatchProto> values) {
      ensureMatchesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, matches_);
    }
    private void clearMatches() {
      matches_ = emptyProtobufList();
    }
    private void removeMatches(int index) {
      ensureMatchesIsMutable();
      matches_.remove(index);
    }
    
    public static AutocompleteResultProto parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutocompleteResultProto parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutocompleteResultProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutocompleteResultProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutocompleteResultProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutocompleteResultProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutocompleteResultProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutocompleteResultProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutocompleteResultProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AutocompleteResultProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutocompleteResultProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutocompleteResultProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AutocompleteResultProto prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AutocompleteResultProto, Builder> implements
        AutocompleteResultProtoOrBuilder {
      // Construct using org.chromium.components.omnibox.AutocompleteProto.AutocompleteResultProto.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      
      @Override
      public boolean hasGroupsInfo() {
        return instance.hasGroupsInfo();
      }
      @Override
      public GroupsProto.GroupsInfo getGroupsInfo() {
        return instance.getGroupsInfo();
      }
      public Builder setGroupsInfo(GroupsProto.GroupsInfo value) {
        copyOnWrite();
        instance.setGroupsInfo(value);
        return this;
        }
      public Builder setGroupsInfo(
          GroupsProto.GroupsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGroupsInfo(builderForValue.build());
        return this;
      }
      public Builder mergeGroupsInfo(GroupsProto.GroupsInfo value) {
        copyOnWrite();
        instance.mergeGroupsInfo(value);
        return this;
      }
      public Builder clearGroupsInfo() {  copyOnWrite();
        instance.clearGroupsInfo();
        return this;
      }
      
      @Override
      public java.util.List<AutocompleteMatchProto> getMatchesList() {
        return java.util.Collections.unmodifiableList(
            instance.getMatchesList());
      }
      @Override
      public int getMatchesCount() {
        return instance.getMatchesCount();
      }
      @Override
      public AutocompleteMatchProto getMatches(int index) {
        return instance.getMatches(index);
      }
      public Builder setMatches(
          int index, AutocompleteMatchProto value) {
        copyOnWrite();
        instance.setMatches(index, value);
        return this;
      }
      public Builder setMatches(
          int index, AutocompleteMatchProto.Builder builderForValue) {
        copyOnWrite();
        instance.setMatches(index, builderForValue.build());
        return this;
      }
      public Builder addMatches(AutocompleteMatchProto value) {
        copyOnWrite();
        instance.addMatches(value);
        return this;
      }
      public Builder addMatches(
          int index, AutocompleteMatchProto value) {
        copyOnWrite();
        instance.addMatches(index, value);
        return this;
      }
      public Builder addMatches(
          AutocompleteMatchProto.Builder builderForValue) {
        copyOnWrite();
        instance.addMatches(builderForValue.build());
        return this;
      }
      public Builder addMatches(
          int index, AutocompleteMatchProto.Builder builderForValue) {
        copyOnWrite();
        instance.addMatches(index, builderForValue.build());
        return this;
      }
      public Builder addAllMatches(
          Iterable<? extends AutocompleteMatchProto> values) {
        copyOnWrite();
        instance.addAllMatches(values);
        return this;
      }
      public Builder clearMatches() {
        copyOnWrite();
        instance.clearMatches();
        return this;
      }
      public Builder removeMatches(int index) {
        copyOnWrite();
        instance.removeMatches(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AutocompleteResultProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"bitField0_", "matches_", AutocompleteMatchProto.class, "groupsInfo_"};
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AutocompleteResultProto> parser = PARSER;
          if (parser == null) {
            synchronized (AutocompleteResultProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AutocompleteResultProto>(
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
    
    
    private static final AutocompleteResultProto DEFAULT_INSTANCE;
    static {
      AutocompleteResultProto defaultInstance = new AutocompleteResultProto();
      GeneratedMessageLite.registerDefaultInstance(AutocompleteResultProto.class,
        defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }
    
    public static AutocompleteResultProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<AutocompleteResultProto> PARSER;
    
    public static com.google.protobuf.Parser<AutocompleteResultProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
