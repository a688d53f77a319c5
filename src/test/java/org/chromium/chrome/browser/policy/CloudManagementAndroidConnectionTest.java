package org.chromium.chrome.browser.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cloud-management client id is made on first use and kept for later ones. */
@RunWith(RobolectricTestRunner.class)
public class CloudManagementAndroidConnectionTest {
    @Test
    public void clientIdIsMadeOnceAndKept() {
        String clientId = CloudManagementAndroidConnection.getInstance().getClientId();
        assertFalse(clientId.isEmpty());
        assertEquals(clientId, CloudManagementAndroidConnection.getInstance().getClientId());
    }
}
