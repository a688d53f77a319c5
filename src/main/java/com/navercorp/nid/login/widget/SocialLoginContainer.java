/*
 * A horizontal-or-vertical LinearLayout (set by attrs) that inflates its binding into itself and
 * adds one IDPLoginLayout per social provider, checked in the order facebook, line, google, to
 * binding.idpButtonList. A provider row is added only when its IDPInfo is non-null and its
 * initialized flag is true. Each row's icon click goes through a static handler that forwards to
 * the provider's own click listener if another simple login account may be added, and otherwise
 * shows the account-add dialog instead.
 */
package com.navercorp.nid.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.idp.IDPInfo;
import com.navercorp.nid.idp.IDPLoginLayout;
import com.navercorp.nid.idp.NidIDPInjector;

import unnamed.LoginAccountAddDialog;
import androidx.annotation.NonNull;
import unnamed.SocialLoginBinding;

/**
 * IDP 로그인 버튼들을 제공
 */
public final class SocialLoginContainer extends LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this container.
     */
    @NonNull
    public final SocialLoginBinding binding;

    /**
     * Handle facebook click.
     *
     * @param context the context
     * @param info    the idp info
     * @param view    the view
     */
    public static void handleFacebookClick(Context context, IDPInfo info, View view) {
        // Same gate as the other two handlers: the provider's listener runs only when adding an
        // account is allowed, so a blocked click never reaches the provider.
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(context)) {
            info.getClickListener().onClick(view);
        } else {
            LoginAccountAddDialog dialog = new LoginAccountAddDialog(context);
            dialog.show();
        }
    }

    public static void handleLineClick(Context context, IDPInfo info, View view) {
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(context)) {
            info.getClickListener().onClick(view);
        } else {
            LoginAccountAddDialog dialog = new LoginAccountAddDialog(context);
            dialog.show();
        }
    }

    public static void handleGoogleClick(Context context, IDPInfo info, View view) {
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(context)) {
            info.getClickListener().onClick(view);
        } else {
            LoginAccountAddDialog dialog = new LoginAccountAddDialog(context);
            dialog.show();
        }
    }

    public SocialLoginContainer(@NonNull Context context) {
        super(context);
        binding = SocialLoginBinding.inflate(LayoutInflater.from(context), this, true);
        // Must follow the inflate, because addIdpLoginLayouts writes into binding.idpButtonList.
        addIdpLoginLayouts(context);
    }

    public SocialLoginContainer(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        binding = SocialLoginBinding.inflate(LayoutInflater.from(context), this, true);
        addIdpLoginLayouts(context);
    }

    /**
     * Only appends; nothing is cleared first, so calling it again adds another row for each
     * qualifying provider.
     */
    public void addIdpLoginLayouts(Context context) {
        final IDPInfo facebookIdp = NidIDPInjector.INSTANCE.getFacebookIdpInfo();
        // If no provider qualifies, the list stays empty and no error is raised.
        if (facebookIdp != null && NidIDPInjector.INSTANCE.getFacebookInitialized()) {
            IDPLoginLayout facebookLoginLayout = new IDPLoginLayout(context, facebookIdp);
            // The lambda captures the constructor's context and this final IDPInfo, so a click
            // uses the values present when the row was built.
            facebookLoginLayout.setIconOnClickListener(view -> handleFacebookClick(context, facebookIdp, view));
            binding.idpButtonList.addView(facebookLoginLayout);
        }

        final IDPInfo lineIdp = NidIDPInjector.INSTANCE.getLineIdpInfo();
        if (lineIdp != null && NidIDPInjector.INSTANCE.getLineInitialized()) {
            IDPLoginLayout facebookLoginLayout = new IDPLoginLayout(context, lineIdp);
            facebookLoginLayout.setIconOnClickListener(view -> handleLineClick(context, lineIdp, view));
            binding.idpButtonList.addView(facebookLoginLayout);
        }

        final IDPInfo googleIdp = NidIDPInjector.INSTANCE.getGoogleIdpInfo();
        if (googleIdp != null && NidIDPInjector.INSTANCE.getGoogleInitialized()) {
            IDPLoginLayout facebookLoginLayout = new IDPLoginLayout(context, googleIdp);
            facebookLoginLayout.setIconOnClickListener(view -> handleGoogleClick(context, googleIdp, view));
            binding.idpButtonList.addView(facebookLoginLayout);
        }
    }
}
