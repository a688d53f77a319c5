package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Hands the referral-code server's answer (or its failure) to the page's handler on the main thread. */
public class ReferralCodeResultObserver implements SingleObserver<ReferralCodeService.Code> {
    public final ReferralCodeResultHandler handler;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public ReferralCodeResultObserver(ReferralCodeResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onSuccess(ReferralCodeService.Code result) {
        mainThread.post(() -> handler.onResult(result.code == null ? "" : result.code));
    }

    @Override
    public void onError(Throwable e) {
        mainThread.post(handler::onError);
    }
}
