/*
 * Defines a registration point for a CallbackConsumer. The consumer receives item events
 * (selected, delete, share, edit, move) carrying a BelliItem, messages to show, linking changes
 * keyed by channel id, and a dismiss signal.
 */
package com.naver.whale.belli.web;

import androidx.annotation.NonNull;

import com.naver.whale.belli.contents.model.BelliItem;

public interface JavaScriptCallbackConsumer {
    interface CallbackConsumer {
        void onItemSelected(@NonNull BelliItem item);
        void onMessageShown(@NonNull MessageItem messageItem);

        void onItemDelete(@NonNull BelliItem item);
        void onItemShare(@NonNull BelliItem item);
        void onItemEdit(@NonNull BelliItem item);
        void onItemMove(@NonNull BelliItem item);
        void onLinkingChanged(@NonNull String channelId, boolean linking);
        void onDismiss();
    }

    void registerCallbackConsumer(@NonNull CallbackConsumer consumer);
}
