/*
 * Hands out content categories one at a time from a cached model, and fetches a new model from the
 * repository when needed. fetch either starts a request or, while the cache is still usable, pops
 * the next category from the cached deque. A drained deque sets allEmitted and triggers another
 * fetch. Categories and errors go to categoriesSubject, and loadingSubject gets true when a
 * request starts and false when it ends. A failure starts a five-second backoff, and a fetch stays
 * fresh for five minutes.
 */
package com.naver.whale.shortents;

import com.naver.whale.api.model.ShortentsResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Deque;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortentsCategoryPublisher {

    public final long retryDelay;
    public final long cacheDuration;

    @NotNull
    public PublishSubject<ShortentsModel.Data> categoriesSubject;

    @NotNull
    public PublishSubject<Boolean> loadingSubject;

    @NotNull
    public final Lazy repository$delegate;

    public boolean requestInFlight;

    public boolean allEmitted;

    @Nullable
    public Long lastFetchTime;

    @Nullable
    public Long lastFailureTime;

    @Nullable
    public ShortentsModel cachedModel;

    public ShortentsCategoryPublisher() {
        this.retryDelay = TimeUnit.SECONDS.toMillis(5L);
        this.cacheDuration = TimeUnit.MINUTES.toMillis(5L);

        this.categoriesSubject = PublishSubject.create();
        this.loadingSubject = PublishSubject.create();

        this.repository$delegate = LazyKt.lazy(() -> createRepository());
    }

    @NotNull
    public final PublishSubject<ShortentsModel.Data> getCategoriesSubject() {
        return this.categoriesSubject;
    }

    @NotNull
    public final PublishSubject<Boolean> getLoadingSubject() {
        return this.loadingSubject;
    }

    public final ShortentsRepository getRepository() {
        return (ShortentsRepository) this.repository$delegate.getValue();
    }

    public final boolean isInBackoff() {
        Long l = this.lastFailureTime;

        if (l == null) {
            return false;
        }

        long currentTime = java.lang.System.currentTimeMillis();
        // With a failure at t=1000 ms and the 5000 ms delay, this is true up to 5999 and false
        // from 6000 on.
        return currentTime < l + this.retryDelay;
    }

    public final boolean shouldFetch() {
        Long l = this.lastFetchTime;

        // Expired means a fetch time exists and at least cacheDuration has passed, so a fetch at
        // t=0 expires at t=300000. With no fetch time, cachedModel is still null, so the check
        // below forces a fetch anyway.
        boolean isExpired = l == null || java.lang.System.currentTimeMillis() < l + this.cacheDuration ?
                false :
                true;

        return this.cachedModel == null || this.allEmitted || isExpired;
    }

    public final void fetch() {
        if (shouldFetch()) {
            // A needed fetch is dropped during backoff or while a request is pending, and nothing
            // is emitted for this call.
            if (isInBackoff() || this.requestInFlight) return;

            this.requestInFlight = true;
            // The time is stamped when the request starts, not when it succeeds, so the
            // five-minute window counts from the request.
            this.lastFetchTime = java.lang.System.currentTimeMillis();

            this.loadingSubject.onNext(true);

            final ShortentsCategoryPublisher publisher = this;

            Single single = getRepository()
                    .fetch()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        publisher.requestInFlight = false;
                        publisher.loadingSubject.onNext(false);
                    });

            Function1 onSuccess = (response) -> {
                this.lastFailureTime = null;

                ShortentsModel model = ShortentsModel.Companion.from((ShortentsResponse) response);
                // Only the first category of the new model goes out now; the rest stay in its
                // deque for later fetch calls.
                emitCategories(model.getCategoryDeque());

                this.cachedModel = model;
                return Unit.INSTANCE;
            };

            Consumer consumer = (value) -> {
                onSuccess.invoke(value);
            };

            Function1 onError = (error) -> {
                ((Throwable) error).printStackTrace();
                // Recording the failure time starts the backoff that isInBackoff checks;
                // cachedModel and lastFetchTime are left as they were.
                publisher.lastFailureTime = java.lang.System.currentTimeMillis();

                publisher.categoriesSubject.onNext(ShortentsModel.Companion.createError((Throwable) error));
                return Unit.INSTANCE;
            };

            single.subscribe(consumer, value -> {
                onError.invoke(value);
            });
        } else {
            ShortentsModel shortentsModel = this.cachedModel;
            Deque<ShortentsModel.Category> deque = shortentsModel != null ?
                    shortentsModel.getCategoryDeque() :
                    null;

            if (deque != null) {
                emitCategories(deque);
            }
        }
    }

    public final void emitCategories(Deque<ShortentsModel.Category> deque) {
        // An empty deque means every cached category has been sent. Setting allEmitted makes
        // shouldFetch true, so the fetch call asks the repository for a new model unless backoff
        // or a pending request blocks it.
        if (deque.isEmpty()) {
            this.allEmitted = true;

            fetch();
            return;
        }

        this.allEmitted = false;
        ShortentsModel.Category category = deque.removeFirst();

        this.categoriesSubject.onNext(category);
    }

    public static ShortentsRepository createRepository() {
        return new ShortentsRepository();
    }

    public static void onFetchFinished(ShortentsCategoryPublisher shortentsCategoryPublisher) {
        shortentsCategoryPublisher.requestInFlight = false;
        shortentsCategoryPublisher.loadingSubject.onNext(Boolean.FALSE);
    }
}
