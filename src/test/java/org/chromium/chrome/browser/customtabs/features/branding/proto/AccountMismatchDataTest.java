package org.chromium.chrome.browser.customtabs.features.branding.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.chromium.chrome.browser.customtabs.features.branding.proto.AccountMismatchData.App;
import org.junit.Test;

/** An app's id on the wire. */
public class AccountMismatchDataTest {
    @Test
    public void parsedAppHasItsId() throws Exception {
        App parsed = App.parseFrom(App.newBuilder().setAccountId("id").build().toByteArray());
        assertTrue(parsed.hasAccountId2());
        assertEquals("id", parsed.getId());
    }
}
