package org.chromium.components.sync.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.chromium.components.metrics.ExecutionContextProtos;
import org.chromium.components.metrics.SampledProfileProtos.SampledProfile;
import org.junit.Test;

/** Messages whose field names disagree with their constants, on the wire through their mended message info. */
public class MendedMessageInfoTest {
    @Test
    public void walletAddressRepeatedLinesAndLastFieldByElimination() throws Exception {
        WalletPostalAddress address = WalletPostalAddress.newBuilder()
                .setId("r").addAddressLine("a").addAddressLine("b").setPhoneNumber("p").build();
        // record_id = 1, address_line = 5 (repeated string), the one field left = 13
        byte[] expected = {0x0A, 1, 'r', 0x2A, 1, 'a', 0x2A, 1, 'b', 0x6A, 1, 'p'};
        assertArrayEquals(expected, address.toByteArray());
        assertEquals(address, WalletPostalAddress.parseFrom(expected));
    }

    @Test
    public void userConsentOneofEnumAndRepeatedInt() throws Exception {
        UserConsentSpecifics consent = UserConsentSpecifics.newBuilder()
                .setFeature(UserConsentSpecifics.Feature.CHROME_SYNC).addValues(5)
                .setStatus(UserConsentTypes.ConsentStatus.GIVEN)
                .setSyncConsent(UserConsentTypes.SyncConsent.getDefaultInstance()).setVersion(7).build();
        byte[] expected = {0x08, 1, 0x18, 5, 0x28, 2, 0x3A, 0, 0x60, 7};
        assertArrayEquals(expected, consent.toByteArray());
        UserConsentSpecifics parsed = UserConsentSpecifics.parseFrom(expected);
        assertEquals(consent, parsed);
        assertEquals(UserConsentSpecifics.ConsentCase.SYNC_CONSENT, parsed.getConsentCase());

        // a feature number the enum lacks is no feature, and stays on the wire
        byte[] unknown = {0x08, 99};
        UserConsentSpecifics odd = UserConsentSpecifics.parseFrom(unknown);
        assertFalse(odd.hasFeature());
        assertArrayEquals(unknown, odd.toByteArray());
    }

    @Test
    public void cookieFieldsInPresenceBitOrderWithNestedKey() throws Exception {
        CookieSpecifics cookie = CookieSpecifics.newBuilder().setDomain("d")
                .setSameSite(CookieSpecifics.CookieSameSite.NO_RESTRICTION)
                .setPartitionKey(CookieSpecifics.SerializedCookiePartitionKey.newBuilder().setTopLevelSite("t"))
                .build();
        byte[] expected = {0x0A, 1, 'd', 0x60, 1, 0x7A, 3, 0x0A, 1, 't'};
        assertArrayEquals(expected, cookie.toByteArray());
        assertEquals(cookie, CookieSpecifics.parseFrom(expected));
    }

    @Test
    public void profileEnumMapChecksItsValues() throws Exception {
        SampledProfile profile = SampledProfile.newBuilder()
                .putProcesses(3, ExecutionContextProtos.Process.UNKNOWN_PROCESS).build();
        SampledProfile parsed = SampledProfile.parseFrom(profile.toByteArray());
        assertEquals(ExecutionContextProtos.Process.UNKNOWN_PROCESS, parsed.getProcessesMap().get(3));

        // processes = 16: entry {key 3, value 9}; 9 is no Process, so the entry stays unknown
        byte[] unknown = {(byte) 0x82, 0x01, 4, 0x08, 3, 0x10, 9};
        SampledProfile odd = SampledProfile.parseFrom(unknown);
        assertEquals(0, odd.getProcessesCount());
        assertArrayEquals(unknown, odd.toByteArray());
    }
}
