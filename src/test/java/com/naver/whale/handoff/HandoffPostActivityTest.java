package com.naver.whale.handoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import com.naver.whale.signin.WhaleAccountSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sending to a device needs an account: signed out, the screen asks for one and shows no sheet. */
@RunWith(RobolectricTestRunner.class)
public class HandoffPostActivityTest {
    @Test
    public void signedOutTheScreenOpensTheSignInAndEndsWhenItIsCancelled() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.com/a");
        send.setClipData(ClipData.newPlainText(null, "https://example.com/a"));
        HandoffPostActivity screen =
                Robolectric.buildActivity(HandoffPostActivity.class, send).setup().get();

        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WhaleAccountSignInActivity.class.getName(),
                login.intent.getComponent().getClassName());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("HandoffPopup"));

        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(true, screen.isFinishing());
    }
}
