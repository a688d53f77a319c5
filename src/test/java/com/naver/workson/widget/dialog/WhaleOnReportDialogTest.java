package com.naver.workson.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.pure.LaunchedFrom;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.stub.ConferenceApiServer;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

import unnamed.ViewIds;

/**
 * The meeting's abuse report, opened as the room information panel opens it: a problem type picked from its sheet, a
 * screenshot from the picker and a description are uploaded to the API stand-in (127.0.0.1:8480), and the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "org.webrtc")
public class WhaleOnReportDialogTest {
    private static final String VM = System.getProperty("java.vm.name");
    private final Context context = RuntimeEnvironment.getApplication();
    private ConferenceApiServer server;

    /** The photo picker's answer: one picked image with the columns the form reads. */
    public static final class PickedImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE});
            cursor.addRow(new Object[] {"shot.png", 4L, "image/png"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Retrofit hands its callbacks to the main thread on Android, which it knows by the VM's name. */
    @BeforeClass
    public static void onAndroidsVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void restoreVm() {
        System.setProperty("java.vm.name", VM);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void aReportWithItsTypeScreenshotAndDescriptionIsUploaded() throws Throwable {
        server = new ConferenceApiServer().start(8480);
        ConferenceServiceImpl service = new ConferenceServiceImpl(new WorksOnInitParameter.Builder(context).userId("user-1")
                .launchedFrom(LaunchedFrom.WORKS_ON).preference(WorksOnInitParameter.Preference.EMPTY).build(),
                new WhaleOnApiInterceptor.AuthTokenProvider() {
                    @Override public String getAuthToken() { return ""; }
                    @Override public boolean isStudyMode() { return false; }
                    @Override public int getLoginType() { return 1; }
                });
        AtomicReference<String> initialized = new AtomicReference<>();
        service.init(context, new ConferenceService.OnInitializeListener() {
            @Override public void onSuccess() { initialized.set("success"); }
            @Override public void onFailed(String errorCode, String errorMessage) { initialized.set(errorCode); }
        });
        assertTrue(await(() -> initialized.get() != null));
        AtomicReference<Task<PrepareResponse>> prepared = new AtomicReference<>();
        service.prepareConference("user-1", "Town hall", false, false, false, false, prepared::set);
        assertTrue(await(() -> prepared.get() != null));
        String roomId = prepared.get().getResult().getResponseRoomId();

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> picking = new AtomicReference<>();
        WhaleOnReportDialog report = new WhaleOnReportDialog(screen, roomId, "user-1", new WhaleOnReportDialog.Delegate() {
            @Override public void onAddScreenshotClicked() { picking.set("picker"); }
            @Override public void startWebActivity(String url) { }
        }, () -> { });
        report.show(screen.getWindow().getDecorView());
        assertTrue(report.popupWindow.isShowing());
        assertFalse(report.okButton.isEnabled());

        // The problem type from its sheet: the second row, "spam".
        report.problemTypeContainer.performClick();
        ReportSelectionDialog sheet = (ReportSelectionDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(ViewIds.single_selection_list_item);
        assertTrue(await(() -> rows.findViewHolderForAdapterPosition(1) != null));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(sheet.isShowing());
        assertEquals(report.reportTypes.get(1).first, report.problemTypeNameText.getText().toString());
        // A type alone is not enough: the screenshot is asked for.
        assertFalse(report.okButton.isEnabled());

        // The screenshot row asks for the picker, whose result the panel hands to the form.
        RecyclerView attached = report.attachedFileList;
        assertTrue(await(() -> attached.findViewHolderForAdapterPosition(0) != null));
        attached.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("picker", picking.get());
        Robolectric.setupContentProvider(PickedImages.class, "media");
        Uri picked = Uri.parse("content://media/picker/0/1");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
        report.addAttachedFile(picked);
        assertTrue(report.okButton.isEnabled());

        report.extraInputField.setText("shouting at everyone");
        report.okButton.performClick();
        assertTrue(await(() -> !report.popupWindow.isShowing()));
        assertEquals(1, server.reports.size());
        ConferenceApiServer.Report sent = server.reports.get(0);
        assertEquals(roomId, sent.report.get("roomId").getAsString());
        assertEquals("user-1", sent.report.get("clientId").getAsString());
        assertEquals("SPAM", sent.report.get("reason").getAsString());
        assertEquals("shouting at everyone", sent.report.get("description").getAsString());
        assertEquals("shot.png", sent.screenshotName);
        assertEquals(4, sent.screenshot.length);
    }

    /** An error answer to the report hides the progress, and the form stays open to send again. */
    @Test
    public void anErrorAnswerHidesTheProgressAndKeepsTheForm() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WhaleOnReportDialog report = new WhaleOnReportDialog(screen, "room-1", "user-1", new WhaleOnReportDialog.Delegate() {
            @Override public void onAddScreenshotClicked() { }
            @Override public void startWebActivity(String url) { }
        }, () -> { });
        report.show(screen.getWindow().getDecorView());
        report.progressContainer.setVisibility(View.VISIBLE);
        new ReportApiCallback(report).onResponse(Response.error(404, ResponseBody.create("{}", null)));
        assertEquals(View.GONE, report.progressContainer.getVisibility());
        assertTrue(report.popupWindow.isShowing());
    }
}
