/*
 * Shows a dialog whose title puts one string resource, colored with the accent color, into the %s
 * placeholder of another. The confirm view's clicks go to an OverlayClickListener built with this
 * dialog, which also holds the confirmAction runnable, and every onCreate logs one event.
 */
package com.naver.workson.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.naver.workson.pure.WorksOn;

import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnOverlayDialog extends DefaultDialog {

    public final Runnable confirmAction;
    public TextView titleText;

    public WhaleOnOverlayDialog(@NonNull Context context, Runnable confirmAction) {
        super(context, 0);
        this.confirmAction = confirmAction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_overlay_permission_dialog);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        titleText = findViewById(ViewIds.title);

        TextView confirmText = findViewById(ViewIds.confirm);
        confirmText.setOnClickListener(new OverlayClickListener(this));

        String text = context.getString(StringResourceIds.works_on_alert_request_overlay);
        String highlightText = context.getString(StringResourceIds.works_on_overlay_permission);

        SpannableStringBuilder ssb = new SpannableStringBuilder(String.format(text, highlightText));
        // The span offset is taken from the template: when no other specifier precedes the first
        // %s, String.format copies the text before it unchanged, so the inserted text starts at
        // that same index. For "Allow %s now" with "X", the span covers 6 to 7.
        int startIndex = text.indexOf("%s");
        // Without a %s the title is shown with no color.
        if (startIndex != -1) {
            int endIndex = startIndex + highlightText.length();
            ssb.setSpan(
                    new ForegroundColorSpan(context.getColor(ColorResourceIds.works_on_always_accent_color)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
        }
        titleText.setText(ssb);

        WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "enter.draw_permission", "tap");
    }
}
