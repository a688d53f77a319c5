package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WalletPostalAddressOrBuilder extends MessageLiteOrBuilder {
    String getAddressLine(int index);
    
    ByteString getAddressLineBytes(int index);
    
    int getAddressLineCount();
    
    List<String> getAddressLineList();
    
    String getAdministrativeArea();
    
    ByteString getAdministrativeAreaBytes();
    
    String getCompanyName();
    
    ByteString getCompanyNameBytes();
    
    String getDependentLocality();
    
    ByteString getDependentLocalityBytes();
    
    String getId();
    
    ByteString getIdBytes();
    
    String getLabel();
    
    ByteString getLabelBytes();
    
    String getLanguageCode();
    
    ByteString getLanguageCodeBytes();
    
    String getLocality();
    
    ByteString getLocalityBytes();
    
    String getPhoneNumber();
    
    ByteString getPhoneNumberBytes();
    
    String getPostalCode();
    
    ByteString getPostalCodeBytes();
    
    String getRecipientName();
    
    ByteString getRecipientNameBytes();
    
    String getRegionCode();
    
    ByteString getRegionCodeBytes();
    
    String getSortingCode();
    
    ByteString getSortingCodeBytes();
    
    boolean hasAdministrativeArea();
    
    boolean hasCompanyName();
    
    boolean hasDependentLocality();
    
    boolean hasId();
    
    boolean hasLabel();
    
    boolean hasLanguageCode();
    
    boolean hasLocality();
    
    boolean hasPhoneNumber();
    
    boolean hasPostalCode();
    
    boolean hasRecipientName();
    
    boolean hasRegionCode();
    
    boolean hasSortingCode();
}
