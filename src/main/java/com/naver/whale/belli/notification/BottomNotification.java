/*
 * Shows a bottom banner whose title and optional message come from a notification type code or are
 * passed in directly. It slides the banner up over 300 ms and slides it down again either on
 * request or when the auto-hide runnable fires after a delay. show and showWithSubtitle resolve
 * strings through getTitle and getSubtitle and both end in showMessage, which stores the callback
 * that runs when the message line is tapped. Registered listeners hear the start and end of each
 * show and hide. onFinishInflate must run first, because it inflates the child views and creates
 * the auto-hide runnable that the other methods use.
 */
package com.naver.whale.belli.notification;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.f;

import unnamed.D10;
import unnamed.R;
import unnamed.m73;
import unnamed.xa3;

public class BottomNotification extends FrameLayout {
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationType {
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_7 = 7;
        int TYPE_8 = 8;
        int TYPE_9 = 9;
        int TYPE_10 = 10;
        int TYPE_11 = 11;
    }

    /**
     * Auto-hide delays in milliseconds: 3000 is three seconds and 180000 is three minutes, and
     * showMessage picks one of them on each show.
     */
    public static final int DELAY_SHORT = 3000;
    public static final int DELAY_LONG = 180000;
    /**
     * Length in milliseconds of both the slide-up and the slide-down animation.
     */
    public static final int ANIMATION_DURATION = 300;

    public TextView titleView;
    public TextView messageView;

    public interface Listener {
        void onShowStart();
        void onHideEnd();
        void onShowEnd();
        void onHideStart();
    }

    /**
     * Created in onFinishInflate and posted by showMessage. It is removed before each new post, in
     * hide and on detach, so at most one auto-hide is pending at a time.
     */
    public Runnable autoHideRunnable;
    /**
     * Stored by showMessage once the slide-up starts and set back to null when a hide completes.
     * Taps on the message line run it.
     */
    public Runnable actionCallback;

    /**
     * Iterated by every show and hide animation callback, and changed only through addListener and
     * removeListener.
     */
    public f<Listener> listeners = new f<>();

    public BottomNotification(@m73 Context c, @xa3 AttributeSet attr) {
        super(c, attr);
    }

    /**
     * Tap handler for the message line; it does nothing when no callback is stored, for example
     * after a hide has finished.
     */
    private void onActionClick(View view) {
        if (actionCallback != null) {
            actionCallback.run();
        }
    }

    private void onAutoHide() {
        hide(false);
    }

    /**
     * Types 4, 6, 7, 8 and 9 share one string and types 1 and 11 have their own. Every other type
     * gets an empty string, which makes showMessage hide the message line.
     */
    public final String getSubtitle(int type) {
        String subtitle = "";

        switch (type) {
            case NotificationType.TYPE_4:
                subtitle = getContext().getString(R.string.notification_message_shared);
                break;
            case NotificationType.TYPE_6:
                subtitle = getContext().getString(R.string.notification_message_shared);
                break;
            case NotificationType.TYPE_7:
                subtitle = getContext().getString(R.string.notification_message_shared);
                break;
            case NotificationType.TYPE_8:
                subtitle = getContext().getString(R.string.notification_message_shared);
                break;
            case NotificationType.TYPE_9:
                subtitle = getContext().getString(R.string.notification_message_shared);
                break;
            case NotificationType.TYPE_1:
                subtitle = getContext().getString(R.string.notification_message_type_1);
                break;
            case NotificationType.TYPE_11:
                subtitle = getContext().getString(R.string.notification_message_type_11);
                break;
        }
        return subtitle;
    }

    /**
     * Types 1 to 11 each have a title. Type 0 or any unlisted value yields an empty string, and
     * showMessage then returns without showing anything, so show(0, cb) does nothing.
     */
    public final String getTitle(int type) {
        String title = "";

        switch (type) {
            case NotificationType.TYPE_1:
                title = getContext().getString(R.string.notification_title_type_1);
                break;
            case NotificationType.TYPE_2:
                title = getContext().getString(R.string.notification_title_type_2);
                break;
            case NotificationType.TYPE_3:
                title = getContext().getString(R.string.notification_title_type_3);
                break;
            case NotificationType.TYPE_4:
                title = getContext().getString(R.string.notification_title_type_4);
                break;
            case NotificationType.TYPE_5:
                title = getContext().getString(R.string.notification_title_type_5);
                break;
            case NotificationType.TYPE_6:
                title = getContext().getString(R.string.notification_title_type_6);
                break;
            case NotificationType.TYPE_7:
                title = getContext().getString(R.string.notification_title_type_7);
                break;
            case NotificationType.TYPE_8:
                title = getContext().getString(R.string.notification_title_type_8);
                break;
            case NotificationType.TYPE_9:
                title = getContext().getString(R.string.notification_title_type_9);
                break;
            case NotificationType.TYPE_10:
                title = getContext().getString(R.string.notification_title_type_10);
                break;
            case NotificationType.TYPE_11:
                title = getContext().getString(R.string.notification_title_type_11);
                break;

        }
        return title;
    }


    /**
     * Cancels the pending auto-hide first. An immediate hide goes GONE and fires onHideStart and
     * onHideEnd back to back; otherwise the view slides down over 300 ms and goes GONE when the
     * slide ends.
     */
    public void hide(boolean isImmediately) {
        removeCallbacks(autoHideRunnable);

        if (isImmediately) {
            setVisibility(GONE);
            actionCallback = null;
            for (Listener l : listeners) {
                l.onHideStart();
            }
            for (Listener l : listeners) {
                l.onHideEnd();
            }
        } else {
            // Y moves from 0 to 1.0 of the view's own height, which carries it fully below its
            // resting position.
            TranslateAnimation anim =
                    new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(ANIMATION_DURATION);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    for (Listener l : listeners) {
                        l.onHideStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Going GONE only at the end keeps the view visible while it slides.
                    // showMessage detaches this listener when a new show interrupts the slide, so
                    // the new banner is not hidden.
                    setVisibility(GONE);
                    for (Listener l : listeners) {
                        l.onHideEnd();
                    }
                    actionCallback = null;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startAnimation(anim);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void addListener(@xa3 Listener l) {
        listeners.k(l);
    }

    /**
     * Uses both strings of the type; see getTitle for the types that show nothing.
     */
    public void show(int type, Runnable cb) {
        String title = getTitle(type);
        String subtitle = getSubtitle(type);

        showMessage(title, subtitle, cb);
    }


    /**
     * A null or empty subtitle falls back to the type's own message, which may itself be empty.
     */
    public void showWithSubtitle(int type, @xa3 String subtitle, Runnable cb) {
        String title = getTitle(type);
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = getSubtitle(type);
        }

        showMessage(title, subtitle, cb);
    }

    /**
     * An empty title returns before any state changes, so a banner already on screen keeps its
     * text and its callback.
     */
    public void showMessage(@xa3 String main, @xa3 String sub, Runnable cb) {
        if (TextUtils.isEmpty(main)) return;

        titleView.setText(main);

        if (TextUtils.isEmpty(sub)) {
            messageView.setVisibility(GONE);
        } else {
            messageView.setVisibility(VISIBLE);
            messageView.setText(sub);
        }

        // A new show restarts the auto-hide timer instead of keeping the earlier deadline.
        removeCallbacks(autoHideRunnable);
        setVisibility(VISIBLE);
        // An unfinished hide slide is cancelled with its listener removed first, because
        // cancelling can still report the end to a listener. That end step would set the view GONE
        // and clear the callback installed below.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
            getAnimation().cancel();
        }
        // Starts one full view height below its resting position and slides up to rest.
        TranslateAnimation anim =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(ANIMATION_DURATION);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                for (Listener l : listeners)
                    l.onShowStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                for (Listener l : listeners)
                    l.onShowEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(anim);
        actionCallback = cb;
        // When D10.s().h() is false the banner hides after 3 seconds, otherwise after 3 minutes.
        postDelayed(autoHideRunnable,
                !D10.s().h() ? DELAY_SHORT : DELAY_LONG);
    }

    public void removeListener(@xa3 Listener l) {
        listeners.x(l);
    }

    /**
     * Drops the pending auto-hide so it does not run once the view has left its window.
     */
    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(autoHideRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Inflates the layout into this view, so the text views are null until this runs; only the
     * message line gets a click listener.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.bottom_notification, this, true);

        titleView = findViewById(R.id.bottom_notification_title);

        messageView = findViewById(R.id.bottom_notification_message);
        messageView.setOnClickListener(view -> onActionClick(view));

        // The auto-hide slides the banner out instead of hiding it at once.
        autoHideRunnable = () -> onAutoHide();
    }

}
