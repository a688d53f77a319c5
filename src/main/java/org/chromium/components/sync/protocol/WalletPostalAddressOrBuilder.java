/*
 * Read-only accessors for a wallet postal address message, built on the protobuf lite read
 * interface. Each single-valued text field comes as a has check, a String getter and a ByteString
 * getter. Street address lines are the exception: they form a list read through a count and
 * indexed getters.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WalletPostalAddressOrBuilder extends MessageLiteOrBuilder {
    
    String getCompanyName();
    
    ByteString getCompanyNameBytes();
    
    String getDependentLocality();
    
    ByteString getDependentLocalityBytes();
    
    String getId();
    
    ByteString getIdBytes();
    
    String getLocality();
    
    ByteString getLocalityBytes();
    
    String getPhoneNumber();
    
    ByteString getPhoneNumberBytes();
    
    String getPostalCode();
    
    ByteString getPostalCodeBytes();
    
    String getRecipientName();
    
    ByteString getRecipientNameBytes();
    
    String getSortingCode();
    
    ByteString getSortingCodeBytes();
    
    boolean hasCompanyName();
    
    boolean hasDependentLocality();
    
    boolean hasId();
    
    boolean hasLocality();
    
    boolean hasPhoneNumber();
    
    boolean hasPostalCode();
    
    boolean hasRecipientName();
    
    boolean hasSortingCode();

    boolean hasAddressLine1();

    String getAddressLine1();

    ByteString getAddressLine1Bytes();

    /**
     * Street address lines are the only list-valued field here, so they get a count and indexed
     * getters instead of a has check.
     */
    List<String> getStreetAddressList();

    int getStreetAddressLineCount();

    /**
     * Valid indexes run from zero to one less than getStreetAddressLineCount().
     */
    String getStreetAddressLine(int index);

    ByteString getStreetAddressLineBytes(int index);

    boolean hasAddressLine2();

    String getAddressLine2();

    ByteString getAddressLine2Bytes();

    boolean hasRegion();

    String getRegion();

    ByteString getRegionBytes();

    boolean hasCountryCode();

    String getCountryCode();

    ByteString getCountryCodeBytes();
}
