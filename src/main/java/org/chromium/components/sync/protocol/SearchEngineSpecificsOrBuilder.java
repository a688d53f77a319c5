package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SearchEngineSpecificsOrBuilder extends MessageLiteOrBuilder {
    String getAlternateUrls(int i);

    ByteString getAlternateUrlsBytesAt(int i);

    int getAlternateUrlsCount();

    List<String> getAlternateUrlsList();

    SearchEngineSpecifics.ActiveStatus getActiveStatus();

    long getDateCreated();

    String getDescription();

    ByteString getDescriptionBytes();

    String getEncodingLabel();

    ByteString getEncodingLabelBytes();

    String getFaviconLabel();

    ByteString getFaviconLabelBytes();

    @Deprecated
    String getImageTranslateUrl();

    @Deprecated
    ByteString getImageTranslateUrlBytes();

    String getImageUrl();

    ByteString getImageUrlBytes();

    String getInputEncoding();

    ByteString getInputEncodingBytes();

    String getKeyword();

    ByteString getKeywordBytes();

    long getLastModified();

    String getName();

    ByteString getNameBytes();

    String getOriginatingUrl();

    ByteString getOriginatingUrlBytes();

    @Deprecated
    boolean getPrepopulateFlag();

    int getPrepopulateId();

    @Deprecated
    boolean getAutoreplaceFlag();

    boolean getImageTranslateFlag();

    boolean hasImageTranslateFlag();

    int getSafeForAutoreplace();

    String getSearchTermsKey();

    ByteString getSearchTermsKeyBytes();

    @Deprecated
    String getSearchTermsUrl();

    @Deprecated
    ByteString getSearchTermsUrlBytes();

    String getSearchTermsReplacementKey();

    ByteString getSearchTermsReplacementKeyBytes();

    String getShortName();

    ByteString getShortNameBytes();

    @Deprecated
    String getSuggestionsUrl();

    @Deprecated
    ByteString getSuggestionsUrlBytes();

    String getFaviconUrl();

    ByteString getFaviconUrlBytes();

    String getUrl();

    ByteString getUrlBytes();

    @Deprecated
    boolean hasAutoreplaceFlag();

    boolean hasActiveStatus();

    boolean hasDateCreated();

    boolean hasDescription();

    boolean hasEncodingLabel();

    boolean hasFaviconLabel();

    boolean hasFaviconUrl();

    @Deprecated
    boolean hasImageTranslateUrl();

    boolean hasImageUrl();

    boolean hasInputEncoding();

    boolean hasKeyword();

    boolean hasLastModified();

    boolean hasName();

    boolean hasOriginatingUrl();

    @Deprecated
    boolean hasPrepopulateFlag();

    boolean hasPrepopulateId();

    boolean hasSafeForAutoreplace();

    boolean hasSearchTermsKey();

    boolean hasSearchTermsReplacementKey();

    @Deprecated
    boolean hasSearchTermsUrl();

    boolean hasShortName();

    @Deprecated
    boolean hasSuggestionsUrl();

    boolean hasUrl();
}
