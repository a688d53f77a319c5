/*
 * Calls the own-room presenter makes on its screen: pushing loaded room data or a new link,
 * raising network or error alerts, showing toasts, and closing.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

public interface WhaleOnOwnRoomContract$View {

    boolean isAdded();

    Context getApplicationContext();

    void onUpdatedOwnRoomInfo(OwnRoomInfo ownRoomInfo);

    void onUpdatedRoomLink(String roomLink);

    void alertNetwork(DialogInterface.OnClickListener confirmListener);

    void alertError();

    boolean close();

    void toast(@StringRes int resId);
}
