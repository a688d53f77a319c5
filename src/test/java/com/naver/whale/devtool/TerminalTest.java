package com.naver.whale.devtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer terminal: "clear" empties its output and offers to run again; each command ends its line. */
@RunWith(RobolectricTestRunner.class)
public class TerminalTest {
    private static void run(EditText input, String command) {
        input.setText(command);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearEmptiesTheOutput() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Terminal terminal = new Terminal();
        terminal.show(activity.getSupportFragmentManager(), "terminal");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) terminal.getDialog();
        TextView output = dialog.findViewById(unnamed.R.id.terminal_output);
        EditText input = dialog.findViewById(unnamed.R.id.et_input);
        View again = dialog.findViewById(unnamed.R.id.terminal_action);
        output.setText("$ help");

        run(input, "help");
        assertEquals("", input.getText().toString());
        assertEquals("$ help", output.getText().toString());
        assertEquals(View.GONE, again.getVisibility());

        run(input, "clear");
        assertEquals("", output.getText().toString());
        assertEquals(View.VISIBLE, again.getVisibility());
        assertEquals("clear", terminal.lastCommand);

        output.setText("more");
        again.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", output.getText().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
