package com.naver.whale.exam_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/**
 * The exam link (whale://class_exam): its fields are encrypted under a key bound to the app's signing
 * certificate, so only a link made under the same certificate opens the exam; any other is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamModeInfoCryptoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The app as installed, signed with the given certificate (none: no signer). */
    private void signWith(String certificate) {
        PackageInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        Signature[] signatures = certificate == null ? new Signature[0]
                : new Signature[] {new Signature(certificate.getBytes(StandardCharsets.UTF_8))};
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signingInfo).setSignatures(signatures);
        info.signingInfo = signingInfo;
        info.signatures = signatures;
    }

    @Test
    public void aLinkMadeUnderTheAppsCertificateOpensItsExam() {
        signWith("release certificate");
        String link = ExamModeInfoCrypto.Companion.buildUri(context,
                new ExamModeInfo("https://exam.test/class/42", "token-7", "a@school.test;b@school.test", true))
                .toString();
        assertTrue(link, link.startsWith("whale://class_exam?u="));
        assertFalse(link, link.contains("exam.test"));

        ExamModeInfo info = ExamModeInfoCrypto.Companion.parseUri(context, link);
        assertEquals("https://exam.test/class/42", info.getUrl());
        assertEquals("token-7", info.getAccessToken());
        assertEquals("a@school.test;b@school.test", info.getAccountAddresses());
        assertTrue(info.isFullscreenEnabled());
    }

    @Test
    public void aLinkUnderAnotherCertificateOrOfAnotherKindIsRefused() {
        signWith("release certificate");
        String link = ExamModeInfoCrypto.Companion.buildUri(context,
                new ExamModeInfo("https://exam.test/class/42", null, null, false)).toString();

        signWith("another certificate");
        assertNull(ExamModeInfoCrypto.Companion.parseUri(context, link));
        signWith(null);
        assertNull(ExamModeInfoCrypto.Companion.parseUri(context, link));
        signWith("release certificate");
        assertNull(ExamModeInfoCrypto.Companion.parseUri(context,
                link.replace("whale://class_exam", "whale://newtab")));
        assertEquals("https://exam.test/class/42",
                ExamModeInfoCrypto.Companion.parseUri(context, link).getUrl());
    }
}
