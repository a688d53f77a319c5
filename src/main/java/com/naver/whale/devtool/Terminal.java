package com.naver.whale.devtool;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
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
 * Command dialog. Only "clear" gets special handling; every other input ends in the same single
 * output task.
 */
public class Terminal extends AppCompatDialogFragment {
    public static final TerminalConfig DEFAULT_CONFIG = new TerminalConfig();
    public TerminalViews views;
    public String lastCommand;
    public final boolean modal;
    public final TerminalOutput handler = new TerminalOutput(this);
    public final TerminalConfig config = DEFAULT_CONFIG;

    public Terminal() {
        // This is the only constructor and the field is final, so the non-modal window-flag branch
        // in onCreateDialog never runs.
        this.modal = true;
    }

    /**
     * A null config, empty input or any command other than "clear" posts only task 1. "clear"
     * posts task 0 then task 1, shows the action button and is recorded as lastCommand.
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
            this.views.actionButton.setVisibility(0);
            this.lastCommand = str;
            return;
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
        Dialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        if (!this.modal) {
            // Non-modal: no dimming, touches outside the dialog pass through
            dialog.getWindow().clearFlags(2);
            dialog.getWindow().setFlags(32, 32);
        }
        return dialog;
    }
}
