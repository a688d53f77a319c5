package com.naver.chatting.library.helper;

import com.naver.chatting.library.model.GenericRunnable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class ThreadHelper {

    @NotNull
    public static final ThreadHelper instance;

    @NotNull
    public static final Logger logger;

    /**
     * Posts to the main thread. runOnMain and the workers run only if contextRef still holds its
     * target when the post executes.
     */
    /**
     * The form without workers, which Kotlin callers pass a trailing lambda.
     */
    public static <T> void scheduleOnMainThread(@NotNull WeakReference<T> contextRef, @NotNull GenericRunnable<T> runOnMain) {
        scheduleOnMainThread(contextRef, runOnMain, new Runnable[0]);
    }

    public static <T> void scheduleOnMainThread(
            // 실행에 필요한 context를 가져올 WeakReference
            @NotNull final WeakReference<T> contextRef,
            // main thread에서 실행될 runnable
            @NotNull final GenericRunnable<T> runOnMain,
            // background thread에서 실행될 runnables
            @NotNull final Runnable... runOnWorkers) {

        final Scheduler scheduler = AndroidSchedulers.mainThread();
        scheduler.scheduleDirect(() -> runOnReference(
                contextRef,
                runOnMain,
                runOnWorkers));
    }

    public static final void runOnReference(
            WeakReference contextRef,
            GenericRunnable runOnMain,
            Runnable[] runnables) {

        // 참조 대상이 이미 사라졌으면
        final Object target = contextRef.get();
        if (target == null) {
            ThreadHelper.logger
                    .debug("Invalid parameter, handler : " + contextRef);

            // 로직을 실행할 필요 없음
            return;
        }

        // 참조 대상을 넘겨 main thread (UI thread)에서 실행
        runOnMain.run(target);

        // 모아놓은 runnable들은 io thread pool의 별도 thread에서 실행
        Schedulers.io().scheduleDirect(() -> runAll(runnables));
    }

    /**
     * Runs the runnables in array order on one thread. An exception stops the remaining ones.
     */
    public static final void runAll(Runnable[] runnables) {

        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    static {
        instance = new ThreadHelper();
        logger = Logger.Companion.getLogger(ThreadHelper.class);
    }
}
