/*
 * Completion handler shared by three presenter requests and chosen by mode: 0 for the
 * random-password prepare, 1 for loading the user's own-room data, and any other value (the
 * presenter passes 2) for the product policy. Each branch writes its result onto presenter fields
 * and updates the view, and the prepare branch then chains into invitation verification handled by
 * the presenter itself. Load failures are logged and shown in an uncancelable error dialog whose
 * button returns to the landing screen.
 */
package com.naver.workson.content.prepare;

import android.util.Pair;

import com.naver.workson.content.ownroom.OwnRoomInfo;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.GetUserResponse;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.StringResourceIds;

public final class PrepareRoomCallback implements CompleteListener {
    public final int mode;
    public final WhaleOnPrepareRoomPresenter presenter;

    public PrepareRoomCallback(WhaleOnPrepareRoomPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onResult(Task task) {
        switch (mode) {
            case 0: {
                // Called before reading the result, so the create state is refreshed on success
                // and on failure alike.
                presenter.view.updateCreateState();
                try {
                    PrepareResponse response = (PrepareResponse) task.getResult();

                    // The password comes from the response, not from the random one sent in the
                    // request, and the presenter's onResult later passes this stored value on.
                    presenter.roomId = response.getResponseRoomId();
                    presenter.password = response.getResponsePassword();
                    presenter.conferenceService.verifyInvitationWithPassword(presenter.roomId, presenter.password, presenter);
                } catch (WhaleOnException e) {
                    e.printStackTrace();
                    presenter.handlePrepareError(e);
                }
                break;
            }
            case 1: {
                WhaleOnPrepareRoomContract.View view = presenter.view;
                try {
                    GetUserResponse userResponse = (GetUserResponse) task.getResult();

                    String ownRoomId = userResponse.getResponsePersonalRoomId();
                    String ownRoomName = userResponse.getResponsePersonalRoomName();
                    String ownRoomPassword = userResponse.getResponsePersonalRoomPassword();
                    String ownInviteUrl = userResponse.getResponsePersonalInviteUrl();
                    boolean isJoinAnytime = userResponse.getResponsePersonalRoomJoinAnytime();
                    // Saved before the view is refreshed, so getOwnRoomInfo already returns the
                    // new data.
                    presenter.ownRoomInfo = new OwnRoomInfo(ownRoomId, ownRoomName, ownRoomPassword, ownInviteUrl, isJoinAnytime);

                    view.dismissProgressDialog();
                    // Re-enables the switch that loadMyUserData and the retry listener turned off
                    // before the request.
                    view.setEnableOwnRoomSwitch(true);
                    view.updateCreateState();
                    view.setViewAboutOwnRoomInfo();
                } catch (WhaleOnException e) {
                    // The logged method name is the presenter method that issued the request, so
                    // logs point there rather than at this class.
                    ConferenceConstants.sendLogToNelo(null, e,
                            new Pair<>("class", "WhaleOnPrepareRoomPresenter"),
                            new Pair<>("method", "loadMyUserData"),
                            new Pair<>("message", e.errorCode + " " + e.errorMessage));
                    e.printStackTrace();
                    view.dismissProgressDialog();
                    WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();

                    builder.title = null;
                    builder.titleRes = StringResourceIds.works_on_alert_error;
                    builder.positiveTextRes = StringResourceIds.works_on_confirm;
                    builder.positiveListener = new PopToLandingClickListener(presenter, 1);
                    // Not cancelable, so the only way out is the button, which pops to the landing
                    // fragment.
                    builder.cancelable = false;
                    view.alert(builder);
                }
                break;
            }
            default: {
                WhaleOnPrepareRoomContract.View view = presenter.view;
                try {
                    // Stored on the presenter, where getProductPolicyInfo exposes it, before the
                    // view is refreshed.
                    presenter.productPolicyInfo = (ProductPolicyResponse.ProductPolicy) task.getResult();
                    view.dismissProgressDialog();
                    view.setViewAboutProductPolicyInfo();
                } catch (WhaleOnException e) {
                    ConferenceConstants.sendLogToNelo(null, e,
                            new Pair<>("class", "WhaleOnPrepareRoomPresenter"),
                            new Pair<>("method", "loadProductPolicy"),
                            new Pair<>("message", e.errorCode + " " + e.errorMessage));
                    e.printStackTrace();
                    view.dismissProgressDialog();
                    WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();

                    builder.title = null;
                    builder.titleRes = StringResourceIds.works_on_alert_error;
                    builder.positiveTextRes = StringResourceIds.works_on_confirm;
                    // Mode 0 here differs from the 1 used above, yet PopToLandingClickListener
                    // handles both the same way.
                    builder.positiveListener = new PopToLandingClickListener(presenter, 0);
                    builder.cancelable = false;
                    view.alert(builder);
                }
                break;
            }
        }
    }
}
