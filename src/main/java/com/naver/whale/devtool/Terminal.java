package com.naver.whale.devtool;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;

import unnamed.CommandEditorActionListener;
import unnamed.ActionButtonClickListener;
import unnamed.CloseButtonListener;
import unnamed.TerminalConfig;
import unnamed.OutputTask;
import unnamed.TerminalOutput;
import unnamed.TerminalViews;
import unnamed.ContextMenuLayouts;

/**
 * Command dialog. "clear" is handled by the dialog itself; every other input goes to the command
 * processor it was opened with, which prints to the output through a Control.
 */
public class Terminal extends AppCompatDialogFragment {
    public static final String TAG = "Terminal";

    /** Runs a command line; false when the line is no command it knows. */
    public interface CommandProcessor {
        boolean onCommand(String line, Control control);
    }

    /** What a command prints to: the terminal's output, on the UI thread. */
    public class Control {
        public void print(String text) {
            handler.uiHandler.post(() -> {
                if (views != null) views.output.append(text);
            });
        }

        public void printf(String format, Object... args) {
            print(String.format(format, args));
        }

        public void println(String text) {
            print(text + "\n");
        }

        public void clear() {
            handler.uiHandler.post(new OutputTask(handler, 0));
        }

        /** The command has finished: its line is ended. */
        public void done() {
            handler.uiHandler.post(new OutputTask(handler, 1));
        }
    }

    public static final TerminalConfig DEFAULT_CONFIG = new TerminalConfig();
    public TerminalViews views;
    public String lastCommand;
    public final boolean modal;
    public final TerminalOutput handler = new TerminalOutput(this);
    public final TerminalConfig config = DEFAULT_CONFIG;
    public final CommandProcessor processor;
    public final Control control = new Control();

    public Terminal() {
        this(true, null);
    }

    public Terminal(boolean modal, CommandProcessor processor) {
        this.modal = modal;
        this.processor = processor;
    }

    /** Shows a terminal over the activity whose commands go to the processor. */
    public static Terminal open(AppCompatActivity activity, boolean modal, CommandProcessor processor) {
        Terminal terminal = new Terminal(modal, processor);
        terminal.show(activity.getSupportFragmentManager(), TAG);
        return terminal;
    }

    /** Runs a command as if it was typed. */
    public final void runCommand(String command) {
        handleCommand(command);
    }

    /**
     * A null config or empty input posts only task 1. "clear" posts task 0 then task 1, shows the
     * action button and is recorded as lastCommand. Any other command goes to the processor, then
     * task 1 ends its line.
     */
    public final void handleCommand(String str) {
        TerminalConfig terminalConfig = this.config;
        TerminalOutput output = this.handler;
        if (terminalConfig == null || TextUtils.isEmpty(str)) {
            output.uiHandler.post(new OutputTask(output, 1));
            return;
        }
        if (str.equals("clear")) {
            output.uiHandler.post(new OutputTask(output, 0));
            output.uiHandler.post(new OutputTask(output, 1));
            this.views.actionButton.setVisibility(View.VISIBLE);
            this.lastCommand = str;
            return;
        }
        if (processor != null) {
            processor.onCommand(str, control);
        }
        output.uiHandler.post(new OutputTask(output, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(ContextMenuLayouts.terminal_dialog, null);
        alertDialogBuilder.setView(inflate);
        this.views = new TerminalViews(inflate);
        this.views.output.setMovementMethod(new ScrollingMovementMethod());
        this.views.input.setOnEditorActionListener(new CommandEditorActionListener(this));
        this.views.actionButton.setOnClickListener(new ActionButtonClickListener(this));
        alertDialogBuilder.setView(this.views.root).setNegativeButton("Close", new CloseButtonListener());
        // With setCanceledOnTouchOutside(false) below, neither back press nor an outside tap
        // dismisses the dialog.
        alertDialogBuilder.setCancelable(false);
        setCancelable(false);
        Dialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        if (!this.modal) {
            // Non-modal: no dimming, touches outside the dialog pass through
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return dialog;
    }
}
