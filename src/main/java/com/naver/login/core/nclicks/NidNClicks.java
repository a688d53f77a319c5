/*
 * A single, lazily created, process-wide forwarder for click-event logging. Callers get the
 * instance from getInstance, install the real sender with init, and each send variant then passes
 * its arguments straight to that sender and returns its result. Until init has run, every send
 * does nothing and returns false, so logging calls made before setup are harmless. Calling init
 * again replaces the sender for all later calls.
 */
package com.naver.login.core.nclicks;

import androidx.annotation.Keep;

import unnamed.NonNull;

@Keep
public class NidNClicks implements INidNClicks
{
    private static final String TAG = "NidNClicks";
    /**
     * Volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile NidNClicks mInstance = null;

    /**
     * Null means no sender is installed; isEnabled checks this before every forwarded call.
     */
    private INidNClicks mNidNClickInterface = null;

    private NidNClicks() {
    }

    public static NidNClicks getInstance() {
        if (mInstance == null) {
            synchronized (NidNClicks.class) {
                // Checked again under the lock so that two threads that both passed the first
                // check create only one instance.
                if (mInstance == null) {
                    mInstance = new NidNClicks();
                }
            }
        }
        return mInstance;
    }

    private boolean isEnabled()
    {
        return mNidNClickInterface != null;
    }

    public void init(@NonNull INidNClicks nClicks)
    {
        // Replaces any earlier sender; the sends that follow go to this one.
        mNidNClickInterface = nClicks;
    }


    @Override
    public boolean send(String eventId) {
        if (isEnabled()) {
            return mNidNClickInterface.send(eventId);
        }
        return false;
    }

    @Override
    public boolean send(String eventId, int index) {
        if (isEnabled()) {
            return mNidNClickInterface.send(eventId, index);
        }
        return false;
    }

    @Override
    public boolean send(String eventId, String viewUrl) {
        if (isEnabled()) {
            return mNidNClickInterface.send(eventId, viewUrl);
        }
        return false;
    }

    @Override
    public boolean sendWithParam(String eventId, String param) {
        if (isEnabled()) {
            return mNidNClickInterface.sendWithParam(eventId, param);
        }
        return false;
    }

    @Override
    public boolean sendWithParamAndUrl(String eventId, String param, String viewUrl) {
        if (isEnabled()) {
            return mNidNClickInterface.sendWithParamAndUrl(eventId, param, viewUrl);
        }
        return false;
    }

    @Override
    public boolean sendWithTheme(String eventId, String theme, String viewUrl) {
        if (isEnabled()) {
            return mNidNClickInterface.sendWithTheme(eventId, theme, viewUrl);
        }
        return false;
    }
}
