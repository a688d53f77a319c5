package com.naver.workson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.naver.workson.features.sdk.StudyConstants;
import com.naver.workson.pure.EnvParameter;
import com.naver.workson.pure.WorksOn;
import com.naver.zentemex.player.ZenteMex;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host app's set-up of the conference SDK: its environment, and the SDK's logs reaching the host's logger. */
@RunWith(RobolectricTestRunner.class)
public class WorksOnSetupTest {
    /** The SDK's environment is process-wide: later tests get the defaults back. */
    @After
    public void restoreDefaults() {
        WorksOn.setup(RuntimeEnvironment.getApplication(), new EnvParameter());
        WorksOn.setEventLogger(null);
    }

    @Test
    public void setupGivesTheSdkTheHostsEnvironmentAndLogger() {
        List<String> errors = new ArrayList<>();
        WorksOnSetup.setup((Application) RuntimeEnvironment.getApplication(), new EnvParameterWrapper.CustomBuilder()
                .setServerPhase(WorksOnServerPhase.STAGE).isStudyRealServer(false)
                .networkLoggingType(WorksOnNetworkLogType.BODY).build());
        WorksOnSetup.setEventLogger(new EventReceiverWrapper() {
            @Override public void wLogEvent(String appName, String screen, String category, String action) { }
            @Override public void wLogSendErrorLog(String tag, String errorMessage, Throwable throwable) { errors.add(tag + ": " + errorMessage); }
            @Override public void wLogSite(String appName, String screen) { }
            @Override public void wLogWhaleOnLaunched() { }
        });

        assertEquals(WorksOnServerPhase.STAGE, WorksOn.env().getServerPhase());
        assertFalse(WorksOn.env().isStudyRealServer());
        assertEquals(WorksOnNetworkLogType.BODY, WorksOn.env().getNetworkLoggingType());
        // Beside the study's development server, the study's videos play under its development service.
        assertEquals(StudyConstants.SERVICE_ID_DEV, ZenteMex.Companion.getConfig().getServiceId());
        // A URL the SDK fails to sign is reported to the host's logger.
        assertNull(WorksOn.getHMacEncryptedURL(null));
        assertEquals(List.of("works_on: encrypted failed null"), errors);
    }
}
