/*
 * A listener that unregisters itself on its first connection callback. On a connection change or
 * error it retries the presenter's connect with the stored room id and callback. On disconnect it
 * sends a request built from the presenter's session, room, nickname and media flags. It then
 * either joins at once or first shows a Wi-Fi alert, depending on the current network type.
 */
package com.naver.whale.whaleon.content.camerasetting;

import com.naver.whale.whaleon.session_io.SessionIoDelegate;
import com.naver.whale.whaleon.session_io.SessionIoManager;

import org.chromium.net.NetworkChangeNotifier;

import unnamed.AlertDialogBuilder;
import unnamed.CameraSettingPresenter;
import unnamed.ConferenceHolder;
import unnamed.ConnectCallback;
import unnamed.MappedRequest;
import unnamed.ObjectUtils;
import unnamed.RString;
import unnamed.RequestSource;
import unnamed.ResultMapper;
import unnamed.WifiConfirmListener;

public class WhaleOnCameraSettingPresenter$3 implements SessionIoManager.OnConnectStateListener {
    /**
     * Presenter whose delegate, room id, settings and view each callback reads.
     */
    public final CameraSettingPresenter presenter;
    /**
     * Handed back unchanged to connect on a retry.
     */
    public final ConnectCallback callback;

    public WhaleOnCameraSettingPresenter$3(CameraSettingPresenter presenter, ConnectCallback connectCallback) {
        this.presenter = presenter;
        this.callback = connectCallback;
    }

    @Override
    public void onConnectionChanged(String socketId, boolean success) {
        // Unregistering first keeps this instance from staying attached for later connection
        // events.
        this.presenter.sessionIoDelegate.removeOnConnectStateListener(this);
        // The success flag is ignored; both outcomes trigger the same reconnect.
        this.presenter.connect(this.presenter.roomId, this.callback);
    }

    @Override
    public void onError(String socketId, int err, String why) {
        this.presenter.sessionIoDelegate.removeOnConnectStateListener(this);
        // Error code and reason are ignored; an error retries exactly like a state change.
        this.presenter.connect(this.presenter.roomId, this.callback);
    }

    @Override
    public void onDisconnect(String socketId) {
        this.presenter.sessionIoDelegate.removeOnConnectStateListener(this);
        String sessionId = ConferenceHolder.INSTANCE.getSessionId(false);
        RequestSource source = this.presenter.api.buildRequest(sessionId, this.presenter.roomId,
                this.presenter.nickname, this.presenter.videoEnabled, this.presenter.audioEnabled);
        SessionIoDelegate sessionIoDelegate = this.presenter.sessionIoDelegate;
        ResultMapper mapper = new ResultMapper();
        ObjectUtils.requireNonNull(mapper, "mapper is null");
        // The built request is paired with a fresh mapper and passed to the delegate with the
        // value 60000L.
        sessionIoDelegate.execute(60000L, new MappedRequest(source, mapper));

        // 1 and 2 are the ethernet and wifi connection types
        int connectionType = NetworkChangeNotifier.sInstance.getCurrentConnectionType();
        // Any other type, including an unknown one, takes the alert path instead of joining
        // directly.
        if (connectionType != 2 && connectionType != 1) {
            AlertDialogBuilder.AlertBuilder builder = new AlertDialogBuilder.AlertBuilder();
            builder.setMessage(RString.whale_on_alert_wifi);
            builder.positiveTextResId = RString.whale_on_confirm;
            builder.positiveListener = new WifiConfirmListener(this);
            // Not cancelable, so the dialog closes only through its confirm button, whose listener
            // holds this instance.
            builder.cancelable = false;
            this.presenter.view.showAlert(builder);
        } else {
            CameraSettingPresenter.proceedToJoin(this.presenter);
        }
    }
}
