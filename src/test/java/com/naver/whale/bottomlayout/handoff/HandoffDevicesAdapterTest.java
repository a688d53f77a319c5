package com.naver.whale.bottomlayout.handoff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.naver.whale.handoff.HandoffDevice;
import com.naver.whale.handoff.HandoffPostHelper;
import com.naver.whale.handoff.data.HandoffUrlData;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Handoff's device list: a tap on a PC's "Send" posts the page to that PC through the sync
 * server (its stand-in, at the address the app's server settings name), and the row then shows it
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class HandoffDevicesAdapterTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-3", "user3");
        server.addDevice("user3", "guid-pc", "Office PC", "PC");
    }

    @After
    public void tearDown() throws Exception {
        WhaleLoginAccountManager.getInstance().setAccessToken(null);
        server.server.shutdown();
    }

    @Test
    public void pageIsSentToTheChosenPc() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                LoginManager.LoginType.EMAIL);
        WhaleLoginAccountManager.getInstance().setAccessToken("token-3");

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new FrameLayout.LayoutParams(800, 600));
        List<HandoffDevice> devices = new ArrayList<>();
        devices.add(new HandoffDevice("PC", "Office PC", "guid-pc", "3.0.0"));
        HandoffDevicesAdapter adapter = new HandoffDevicesAdapter(devices);
        adapter.setPostHelper(new HandoffPostHelper(null,
                Collections.singletonList(new HandoffUrlData("https://example.org/article")), activity));
        list.setAdapter(adapter);
        list.measure(800, 600);
        list.layout(0, 0, 800, 600);
        shadowOf(Looper.getMainLooper()).idle();

        TextView send = list.getChildAt(0).findViewById(R.id.handoff_device_post);
        assertEquals("Send", send.getText().toString());
        send.performClick();
        for (int i = 0; i < 100 && !"Sent".contentEquals(send.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(800, 600);
            list.layout(0, 0, 800, 600);
            send = list.getChildAt(0).findViewById(R.id.handoff_device_post);
        }
        assertEquals("Sent", send.getText().toString());
        JsonObject posted = server.handoffs.get("guid-pc").get(0);
        assertEquals("https://example.org/article", posted.get("url").getAsString());
    }
}
