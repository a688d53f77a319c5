/*
 * Read-only view implemented by both HistoryDeleteDirectiveSpecifics and its Builder; at most one
 * directive is held at a time, getDirectiveTypeCase says which, and getting an unset one yields
 * its type's default instance.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HistoryDeleteDirectiveSpecificsOrBuilder extends MessageLiteOrBuilder {
    HistoryDeleteDirectiveSpecifics.DirectiveTypeCase getDirectiveTypeCase();

    GlobalIdDirective getGlobalIdDirective();

    TimeRangeDirective getTimeRangeDirective();

    UrlDirective getUrlDirective();

    boolean hasGlobalIdDirective();

    boolean hasTimeRangeDirective();

    boolean hasUrlDirective();
}
