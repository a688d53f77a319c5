package com.naver.workson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.service.WhaleOnService;
import com.naver.workson.stub.ConferenceApiServer;
import com.naver.workson.terms.WhaleOnTermsFragment;
import com.naver.workson.utils.WhaleOnViewUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ViewIds;

/**
 * The browser starts the conference: the host activity binds its service, which initialises against the conference API
 * stand-in (127.0.0.1:8480), and a guest who has not agreed yet sees the terms, the main screen hidden behind them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.webrtc")
public class WhaleOnMainActivityTest {
    private static final String VM = System.getProperty("java.vm.name");
    private ConferenceApiServer server;

    /** Retrofit hands its callbacks to the main thread on Android, which it knows by the VM's name. */
    @BeforeClass
    public static void onAndroidsVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVm() {
        System.setProperty("java.vm.name", VM);
    }

    @Before
    public void setUp() throws Exception {
        server = new ConferenceApiServer().start(8480);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void aGuestStartingFromTheBrowserIsShownTheTerms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InitParameterWrapper wrapper = new InitParameterWrapper.Preference("whale", "", "", 0, "guest", null, null, null, null, null).getWrapper();
        WorksOnStarter.startWhaleOn(app, "guest", null, true, false, wrapper, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WhaleOnMainActivity.class.getName(), started.getComponent().getClassName());

        // The service the activity binds: the system would create it from the same launch parameters.
        ConferenceManagerHolder.conferenceManagerInstance.initParametersFromLaunchIntent(app, started, WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION);
        WhaleOnService service = Robolectric.setupService(WhaleOnService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhaleOnService.class), service.onBind(started));

        WhaleOnMainActivity activity = Robolectric.buildActivity(WhaleOnMainActivity.class, started).setup().get();
        Fragment terms = null;
        for (int i = 0; i < 500 && !(terms instanceof WhaleOnTermsFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            terms = activity.getSupportFragmentManager().findFragmentById(ViewIds.works_on_terms_fragment);
        }
        assertTrue(terms instanceof WhaleOnTermsFragment);
        assertEquals(View.GONE, activity.findViewById(ViewIds.works_on_main_fragment).getVisibility());
    }
}
