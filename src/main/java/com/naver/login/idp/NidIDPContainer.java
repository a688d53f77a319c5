/*
 * Shows up to four external-login buttons from one inflated layout and turns a tap into a provider
 * login. initViews inflates the layout and caches the views; bindItems then shows the first
 * NidIDPDefine.idpCount buttons with the icon and label for each entry of NidIDPDefine.idpTypes.
 * onClick maps a tapped button back to its type, and onIdpSelected checks the simple-login account
 * limit before launching a Facebook or LINE login. An expand button toggles an extra content area,
 * and only the two-argument constructor wires it up, and only when more than two providers are
 * configured.
 */
package com.naver.login.idp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.naver.login.core.account.NidAccountManager;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.IdpLoginLauncher;
import unnamed.IdpType;
import unnamed.LoginDialogs;
import unnamed.Nullable;

public class NidIDPContainer extends LinearLayout implements View.OnClickListener {
    public static final String TAG = NidIDPContainer.class.getSimpleName();
    /**
     * Set by initViews; used for strings and dialogs, and cast to Activity when a login is
     * launched.
     */
    public Context context;
    public boolean expanded = false;
    public LinearLayout expandButton;
    public ImageView expandArrow;
    public LinearLayout expandContent;
    /**
     * Slot i holds the views for idpTypes[i]; bindItems indexes these arrays up to idpCount - 1,
     * so idpCount must not exceed 4.
     */
    public RelativeLayout[] idpButtons = new RelativeLayout[4];
    public TextView[] idpLabels = new TextView[4];
    public ImageView[] idpIcons = new ImageView[4];

    /**
     * This constructor never wires the expand button, whatever idpCount is.
     */
    public NidIDPContainer(Context context) {
        super(context);
        initViews(context);
        bindItems();
    }

    public NidIDPContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // The expand button only appears and responds with more than two providers, e.g. idpCount
        // 3 shows it while 2 leaves it as inflated.
        if (NidIDPDefine.idpCount > 2) {
            this.expandButton.setVisibility(View.VISIBLE);
            this.expandButton.setClickable(true);
            this.expandButton.setOnClickListener(this);
        }

        // bindItems must follow initViews because it uses the cached views.
        bindItems();
    }

    public final void bindItems() {
        for (int i = 0; i < NidIDPDefine.idpCount; ++i) {
            idpButtons[i].setVisibility(View.VISIBLE);
            idpButtons[i].setClickable(true);
            idpButtons[i].setOnClickListener(this);
            // 1: Facebook, 2: LINE
            switch (NidIDPDefine.idpTypes[i]) {
                case 1:
                    idpIcons[i].setImageResource(AppResources.DrawableIds.idp_facebook);
                    idpLabels[i].setText(AppResources.StringIds.idp_facebook_label);
                    break;
                case 2:
                    idpIcons[i].setImageResource(AppResources.DrawableIds.idp_line);
                    idpLabels[i].setText(AppResources.StringIds.idp_line_label);
                    break;
            }
        }
    }

    /**
     * Takes a provider type, not a button position, because onClick passes idpTypes[i]; any type
     * other than 1 or 2 does nothing.
     */
    public final void onIdpSelected(int index) {
        String message;
        if (!NidAccountManager.isAbleAddingSimpleLoginAccount(this.context)) {
            // When no further simple-login account may be added, the limit message is shown with 3
            // formatted into it and no login starts.
            message = String.format(this.context.getString(AppResources.StringIds.simple_login_account_limit), new Object[]{3});
            LoginDialogs.showMessage(this.context, message);
        } else {
            switch (index) {
                case 1:
                    // The cast requires the container to be created with an Activity context, or
                    // the launch throws ClassCastException.
                    IdpLoginLauncher.launch((Activity) this.context, IdpType.FACEBOOK, 600);
                    break;
                case 2:
                    IdpLoginLauncher.launch((Activity) this.context, IdpType.LINE, 600);
            }
        }

    }

    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflated views become children of this container, and the
        // returned root is this container itself.
        View root = inflater.inflate(AppResources.LayoutIds.nid_idp_container, this, true);
        this.expandButton = (LinearLayout) root.findViewById(AppResources.ViewIds.idp_more_button);
        this.expandArrow = (ImageView) root.findViewById(AppResources.ViewIds.idp_more_arrow);
        this.expandContent = (LinearLayout) root.findViewById(AppResources.ViewIds.idp_more_layout);
        this.idpButtons[0] = (RelativeLayout) root.findViewById(AppResources.ViewIds.idp_button_1);
        this.idpButtons[1] = (RelativeLayout) root.findViewById(AppResources.ViewIds.idp_button_2);
        this.idpButtons[2] = (RelativeLayout) root.findViewById(AppResources.ViewIds.idp_button_3);
        this.idpButtons[3] = (RelativeLayout) root.findViewById(AppResources.ViewIds.idp_button_4);
        this.idpLabels[0] = (TextView) root.findViewById(AppResources.ViewIds.idp_label_1);
        this.idpLabels[1] = (TextView) root.findViewById(AppResources.ViewIds.idp_label_2);
        this.idpLabels[2] = (TextView) root.findViewById(AppResources.ViewIds.idp_label_3);
        this.idpLabels[3] = (TextView) root.findViewById(AppResources.ViewIds.idp_label_4);
        this.idpIcons[0] = (ImageView) root.findViewById(AppResources.ViewIds.idp_icon_1);
        this.idpIcons[1] = (ImageView) root.findViewById(AppResources.ViewIds.idp_icon_2);
        this.idpIcons[2] = (ImageView) root.findViewById(AppResources.ViewIds.idp_icon_3);
        this.idpIcons[3] = (ImageView) root.findViewById(AppResources.ViewIds.idp_icon_4);
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NidIDPContainer.draw");
        super.draw(canvas);
        TraceEvent.end("NidIDPContainer.draw");
    }

    @Override
    public void onClick(View view) {
        // Routes a click by comparing the view against the cached buttons, then translates the
        // position into its provider type.
        if (view == this.idpButtons[0]) {
            this.onIdpSelected(NidIDPDefine.idpTypes[0]);
        } else if (view == this.idpButtons[1]) {
            this.onIdpSelected(NidIDPDefine.idpTypes[1]);
        } else if (view == this.idpButtons[2]) {
            this.onIdpSelected(NidIDPDefine.idpTypes[2]);
        } else if (view == this.idpButtons[3]) {
            this.onIdpSelected(NidIDPDefine.idpTypes[3]);
        } else if (view == this.expandButton) {
            // Collapsing uses INVISIBLE rather than GONE, so the hidden area keeps its space; the
            // arrow's selected state mirrors expanded.
            if (!this.expanded) {
                this.expanded = true;
                this.expandContent.setVisibility(View.VISIBLE);
                this.expandArrow.setSelected(true);
            } else {
                this.expanded = false;
                this.expandContent.setVisibility(View.INVISIBLE);
                this.expandArrow.setSelected(false);
            }
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Makes the container itself clickable so taps on its empty area are consumed by it;
        // onFinishInflate runs only when it is inflated from XML.
        this.setClickable(true);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("NidIDPContainer.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("NidIDPContainer.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NidIDPContainer.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NidIDPContainer.onMeasure");
    }
}
