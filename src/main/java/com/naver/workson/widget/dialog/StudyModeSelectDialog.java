/*
 * Lets the user switch study mode between "GROUP" and "WITH_ME". The button for the current mode
 * is dimmed and has no listener, so only the other mode or close can be tapped. A mode tap logs an
 * event, reports the new mode to the delegate and dismisses.
 */
package com.naver.workson.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.naver.workson.pure.WorksOn;

import unnamed.ColorResourceIds;
import androidx.core.graphics.ColorUtils;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class StudyModeSelectDialog extends DefaultDialog implements View.OnClickListener {
    public final Delegate delegate;

    /**
     * Compared with equals in onCreate, so it must not be null. Any value other than the two modes
     * leaves both mode buttons without listeners.
     */
    public final String mode;

    public View container;

    public TextView groupButton;

    public TextView withMeButton;

    public StudyModeSelectDialog(Context context, String mode, Delegate delegate) {
        super(context, 0);
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Close only dismisses and does not tell the delegate.
        if (id == ViewIds.close) {
            dismiss();
            return;
        }

        if (id == ViewIds.works_on_conference_study_mode_select_group) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "info.mode_group", "tap");
            this.delegate.onStudyModeSelected("GROUP");
            dismiss();
        } else if (id == ViewIds.works_on_conference_study_mode_select_with_me) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "info.mode_withme", "tap");
            this.delegate.onStudyModeSelected("WITH_ME");
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_study_mode_select_dialog);
        this.container = findViewById(ViewIds.container);
        this.groupButton = this.findViewById(ViewIds.works_on_conference_study_mode_select_group);
        this.withMeButton = this.findViewById(ViewIds.works_on_conference_study_mode_select_with_me);
        this.findViewById(ViewIds.close).setOnClickListener(this);
        // Only the mode that is not currently active can be selected.
        if (this.mode.equals("GROUP")) {
            // Passing null removes any listener, so taps on the current mode do nothing.
            this.groupButton.setOnClickListener(null);
            this.withMeButton.setOnClickListener(this);
        } else if (this.mode.equals("WITH_ME")) {
            this.withMeButton.setOnClickListener(null);
            this.groupButton.setOnClickListener(this);
        }

        // Alpha 76 of 255 leaves the text about 30% opaque, which marks the current mode as
        // unavailable.
        int textColor = ColorUtils.setAlphaComponent(this.context.getColor(ColorResourceIds.works_on_instant_text_color), 76);
        if (this.mode.equals("GROUP")) {
            this.groupButton.setTextColor(textColor);
        } else if (this.mode.equals("WITH_ME")) {
            this.withMeButton.setTextColor(textColor);
        }
    }

    /**
     * Receives the chosen mode as "GROUP" or "WITH_ME".
     */
    public interface Delegate {
        void onStudyModeSelected(String mode);
    }
}
