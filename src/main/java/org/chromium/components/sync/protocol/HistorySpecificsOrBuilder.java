/*
 * Read-only view of a history entry's fields for sync, read the same way from a built message or a
 * builder. Every singular field pairs its getter with a has method, so a caller can tell an unset
 * field from one set to its default value. Text fields also come as a ByteString, which protobuf
 * holds as UTF-8 bytes. Repeated fields offer a count, an indexed getter and a whole list.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface HistorySpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes for getCategories run from 0 to getCategoriesCount() minus one; the same holds
     * for redirects and tags.
     */
    HistorySpecifics.Category getCategories(int i);

    int getCategoriesCount();

    String getClientId();

    ByteString getClientIdBytes();

    SyncEnums.BrowserType getBrowserType();

    boolean getDeleted();

    String getDeviceName();

    ByteString getDeviceNameBytes();

    long getDuration();

    long getEndTime();

    long getLastVisit();

    boolean getHidden();

    long getModifiedTime();

    HistorySpecifics.PageTransition getPageTransition();

    SyncEnums.PasswordState getPasswordState();

    int getRank();

    HistorySpecifics.RedirectEntry getRedirects(int i);

    int getRedirectsCount();

    long getSequence();

    long getStartTime();

    boolean getStarred();

    /**
     * getTagsBytes(i) is the UTF-8 form of getTags(i) at the same index.
     */
    String getTags(int i);

    ByteString getTagsBytes(int i);

    int getTagsCount();

    List<String> getTagsList();

    long getTimestamp();

    long getTimeUsec();

    String getTitle();

    ByteString getTitleBytes();

    String getUrl();

    ByteString getUrlBytes();

    int getVisitCount();

    boolean getArchived();

    /**
     * Repeated fields have no has method; an empty one shows a count of zero.
     */
    boolean hasClientId();

    boolean hasBrowserType();

    boolean hasDeleted();

    boolean hasDeviceName();

    boolean hasDuration();

    boolean hasEndTime();

    boolean hasHidden();

    boolean hasLastVisit();

    boolean hasModifiedTime();

    boolean hasPageTransition();

    boolean hasPasswordState();

    boolean hasRank();

    boolean hasSequence();

    boolean hasStartTime();

    boolean hasStarred();

    boolean hasTimestamp();

    boolean hasTimeUsec();

    boolean hasTitle();

    boolean hasUrl();

    boolean hasVisitCount();

    boolean hasPosition();

    int getPosition();

    boolean hasArchived();

    boolean hasSyncId();

    String getSyncId();

    List<HistorySpecifics.RedirectEntry> getRedirectsList();

    List<HistorySpecifics.Category> getCategoriesList();

    ByteString getSyncIdBytes();
}
