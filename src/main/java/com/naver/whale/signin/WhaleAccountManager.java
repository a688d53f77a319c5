/*
 * Wraps one ProfileDataProvider for account text, profile bitmaps and the profile cache, and shows
 * a dialog that signs the user out after a sync error. Static helpers call the provider class
 * directly. Instance methods go through the singleton's own provider, so they share its cache. The
 * dialog logs out and resets through LoginManager, then opens the login page.
 */
package com.naver.whale.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.naver.whale.profile.ProfileDataProvider;
import com.naver.whale.profile.ProfileDataResponse;
import com.naver.whale.user.LoginInterface;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

@Deprecated
public class WhaleAccountManager {
    /**
     * Set on the first getInstance call. It is public, so it can also be assigned directly.
     */
    public static WhaleAccountManager instance;
    /**
     * Each instance method delegates here, so clearing or removing entries affects what the bitmap
     * and path getters return.
     */
    public final ProfileDataProvider profileDataProvider = new ProfileDataProvider();

    public static String getDefaultAccountName() {
        return ProfileDataProvider.getAccountDescription();
    }

    public static String getDefaultAccountEmail() {
        return ProfileDataProvider.getAccountNickName();
    }

    /**
     * Returns the same object on every call unless the public field is replaced or set back to
     * null.
     */
    public static WhaleAccountManager getInstance() {
        if (instance == null) {
            instance = new WhaleAccountManager();
        }
        return instance;
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it first, then logs out with the reset
     * flag set to true, and after completion starts the login page for result with request code
     * 11003.
     */
    public static void showSyncErrorSignOutDialog(final Activity activity) {
        Dialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(R.string.whale_sign_out_by_sync_error)
                .setPositiveButton(R.string.whale_sign_out, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        final LoginManager loginManager = LoginManager.getInstance();
                        // onComplete ignores its success flag, so the login page opens whether or
                        // not logout succeeded.
                        loginManager.logoutAndReset(activity, true, new LoginInterface.LogoutListener() {
                            @Override
                            public void onComplete(boolean success) {
                                // LoginPage 보여줌
                                loginManager.startLoginPageForResult(activity, 11003);
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    public void clearProfileCache() {
        profileDataProvider.clearCache();
    }

    /**
     * Returns the provider's cached name for this email as the image path.
     */
    public String getAccountImagePath(String accountEmail) {
        return profileDataProvider.getCachedName(accountEmail);
    }

    public Bitmap getDefaultProfileBitmap(int desireSizeX, int desireSizeY) {
        return ProfileDataProvider.getProfileDefaultBitmap(desireSizeX, desireSizeY);
    }

    public void fetchProfileData(@NonNull final Context context,
                                 @NonNull final ProfileDataResponse resultCallback) {
        profileDataProvider.fetchProfile(context, resultCallback);
    }

    /**
     * The Resources argument is ignored; the provider picks the cached bitmap or its default.
     */
    public Bitmap getProfileBitmap(String accountEmail, Resources unused) {
        return profileDataProvider.getBitmapOrDefault(accountEmail);
    }

    public void removeProfile(@NonNull String accountId) {
        profileDataProvider.removeFromCache(accountId);
    }


}
