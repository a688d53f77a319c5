/*
 * Runs one deferred operation on an IrisVideoInterceptorImpl, chosen by the action code. Code 0
 * releases the frame effect and tears down the given handler; any other code applies an Effect to
 * the glass effector using the interceptor's context.
 */
package com.naver.workson.pure.service.iris;

import android.os.Handler;

import com.naver.workson.pure.service.iris.effects.Effect;

public final class InterceptorTask implements Runnable {
    public final int action;
    public final IrisVideoInterceptorImpl interceptor;
    public final Object payload;

    public InterceptorTask(IrisVideoInterceptorImpl irisVideoInterceptorImpl, Object obj, int i) {
        this.action = i;
        this.interceptor = irisVideoInterceptorImpl;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.action) {
            case 0:
                IrisVideoInterceptorImpl irisVideoInterceptorImpl = this.interceptor;
                // For action 0 the payload must be a Handler. After release, its pending callbacks
                // and messages are dropped and the interceptor's handler reference is cleared.
                Handler handler = (Handler) this.payload;
                irisVideoInterceptorImpl.frameEffect.release();
                handler.removeCallbacksAndMessages(null);
                irisVideoInterceptorImpl.handler = null;
                return;
            default:
                this.interceptor.frameEffect.configGlassEffector(this.interceptor.context, (Effect) this.payload);
                return;
        }
    }
}
