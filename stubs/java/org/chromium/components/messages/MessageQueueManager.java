// Stand-in for Chromium's message queue (org.chromium.components.messages: the message dispatcher,
// its queue manager, the message container and the banner's coordinator and view binder), which
// the first commit does not hold: messages wait in a queue and show one at a time as the app's
// banner (MessageBannerView, layout message_banner_view) at the top of a container; the banner's
// primary action or close button, or the caller, dismisses it, and the next message shows.
package org.chromium.components.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import gen.base_module.R;

import org.chromium.base.Callback;

import java.util.ArrayDeque;

public class MessageQueueManager {
    /** Why a message went. */
    public static final int DISMISS_PRIMARY_ACTION = 1;
    public static final int DISMISS_CLOSE = 2;
    public static final int DISMISS_BY_CALLER = 3;

    /** One message: what its banner shows, its primary action and who hears it go. */
    public static class Message {
        final String title;
        final String description;
        final String primaryButtonText;
        final Runnable onPrimaryAction;
        final Callback<Integer> onDismissed;

        public Message(String title, String description, String primaryButtonText,
                Runnable onPrimaryAction, Callback<Integer> onDismissed) {
            this.title = title;
            this.description = description;
            this.primaryButtonText = primaryButtonText;
            this.onPrimaryAction = onPrimaryAction;
            this.onDismissed = onDismissed;
        }
    }

    private final ViewGroup mContainer;
    private final MessageBannerDelegateWhale mDelegate;
    private final ArrayDeque<Message> mQueue = new ArrayDeque<>();
    private Message mShown;
    private MessageBannerView mBanner;

    public MessageQueueManager(ViewGroup container, MessageBannerDelegateWhale delegate) {
        mContainer = container;
        mDelegate = delegate;
    }

    /** Queues the message; it shows at once when no other shows. */
    public void enqueueMessage(Message message) {
        mQueue.add(message);
        if (mShown == null) showNext();
    }

    /** Takes the message away, shown or queued; the next one shows. */
    public void dismissMessage(Message message, int reason) {
        if (message == mShown) {
            mContainer.removeView(mBanner);
            mShown = null;
            mBanner = null;
        } else if (!mQueue.remove(message)) {
            return;
        }
        if (message.onDismissed != null) message.onDismissed.onResult(reason);
        if (mShown == null) showNext();
    }

    /** The banner that shows, or null. */
    public MessageBannerView getBanner() {
        return mBanner;
    }

    private void showNext() {
        Message message = mQueue.poll();
        if (message == null) return;
        MessageBannerView banner = (MessageBannerView) LayoutInflater.from(mContainer.getContext())
                .inflate(R.layout.message_banner_view, mContainer, false);
        mContainer.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mShown = message;
        mBanner = banner;
        banner.setDelegate(mDelegate);
        banner.setTitle(message.title);
        banner.setDescription(message.description);
        if (message.primaryButtonText != null) {
            banner.setPrimaryButtonText(message.primaryButtonText);
            banner.primaryButton.setOnClickListener(v -> banner.onPrimaryButtonClick(view -> {
                if (message.onPrimaryAction != null) message.onPrimaryAction.run();
                dismissMessage(message, DISMISS_PRIMARY_ACTION);
            }, v));
        }
        banner.setCloseButtonListener(v -> dismissMessage(message, DISMISS_CLOSE));
        banner.show();
    }
}
