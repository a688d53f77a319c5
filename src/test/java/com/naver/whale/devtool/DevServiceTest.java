package com.naver.whale.devtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The developer service floats a window listing the tracked values; a writable value is edited in
 * place, a value that doesn't parse is put back; the window goes when the service ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DevServiceTest {
    private int zoom = 100;

    @Test
    public void overlayShowsAndEditsTrackedValues() {
        ValueTracker tracker = ValueTracker.getInstance();
        tracker.addReadOnlyItem(String.class, "engine", () -> "stand-in", false, false);
        tracker.addItem(Integer.class, "zoom", () -> zoom, value -> {
            zoom = (Integer) value;
            return true;
        }, false, false);

        ServiceController<DevService> controller = Robolectric.buildService(DevService.class).create();
        View window = controller.get().trackerOverlay.view;
        assertTrue(window.isAttachedToWindow());
        RecyclerView list = window.findViewById(R.id.rv_values);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("engine", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("stand-in", ((TextView) list.getChildAt(0).findViewById(R.id.et_item_value)).getText().toString());

        EditText zoomField = list.getChildAt(1).findViewById(R.id.et_item_value);
        assertEquals("100", zoomField.getText().toString());
        zoomField.setText("125");
        zoomField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(125, zoom);
        zoomField.setText("big");
        zoomField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(125, zoom);
        assertEquals("125", zoomField.getText().toString());

        controller.destroy();
        assertFalse(window.isAttachedToWindow());
        assertNull(DevService.instance);
    }
}
