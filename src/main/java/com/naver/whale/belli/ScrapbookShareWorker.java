/*
 * Runs in WorkManager to save content shared into the app to the scrapbook. buildInputData
 * flattens a share Intent into Data, and doWork rebuilds an Intent from it with buildIntent.
 * doWork then takes one path: an image link saved by its source and page URLs, a shared image
 * uploaded to the photo service and saved by its delivered URL, a URL checked and saved if new, or
 * a memo. The network helpers execute their calls synchronously, which fits the background thread
 * WorkManager runs doWork on. Each successful path returns one ResultCode under
 * externalAddResultCodeKey, and each failing step returns Result.failure() with no data.
 */
package com.naver.whale.belli;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.naver.whale.api.PhotoInfraXmlParser;
import com.naver.whale.api.RequestorPhotoInfra;
import com.naver.whale.api.model.PhotoInfraSessionKeyResponse;
import com.naver.whale.api.model.PhotoInfraUploadResponse;
import com.naver.whale.belli.category.model.CategoryItem;

import gen.base_module.R;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.ResponseBody;

import org.chromium.chrome.browser.IntentHandler;

import retrofit2.Call;
import retrofit2.Response;

public class ScrapbookShareWorker extends Worker {
    /**
     * Status from getShareUrlStatus; doWork treats isAddedError, and any value other than yes or
     * no, as failure.
     */
    @IntDef({IS_ADDED_RESULT.isAddedNo,
            IS_ADDED_RESULT.isAddedYes,
            IS_ADDED_RESULT.isAddedError
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface IS_ADDED_RESULT {
        int isAddedNo = 1;
        int isAddedYes = 0;
        int isAddedError = -1;
    }

    /**
     * Codes doWork sets on success: zero when the URL was already saved, one for a newly saved
     * URL, two for an image link, three for an uploaded image and four for a memo.
     */
    @IntDef({ResultCode.resultCodeZero,
            ResultCode.resultCodeOne,
            ResultCode.resultCodeTwo,
            ResultCode.resultCodeThree,
            ResultCode.resultCodeFour,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultCode {
        int resultCodeZero = 0;
        int resultCodeOne = 1;
        int resultCodeTwo = 2;
        int resultCodeThree = 3;
        int resultCodeFour = 4;
    }

    public ScrapbookShareWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    public static Data buildInputData(@NonNull Intent intent) {
        Data.Builder builder = new Data.Builder();

        builder.putString(ScrapbookConstants.imageSourceUrlForImageLinkKey,
                intent.getStringExtra(ScrapbookConstants.imageSourceUrlForImageLinkKey));
        builder.putString(ScrapbookConstants.pageUrlForImageLinkKey,
                intent.getStringExtra(ScrapbookConstants.pageUrlForImageLinkKey));
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            builder.putString(Intent.EXTRA_STREAM, uri.toString());
        }
        builder.putString(ScrapbookConstants.capturePageUrlKey,
                intent.getStringExtra(ScrapbookConstants.capturePageUrlKey));
        // The shared text, URL or not: doWork tells a URL from a memo.
        String text = IntentHandler.q(intent);
        // Text is stored only when non-empty, so buildIntent leaves EXTRA_TEXT unset for a share
        // without text.
        if (!TextUtils.isEmpty(text)) {
            builder.putString(Intent.EXTRA_TEXT, text);
        }
        builder.putString(ScrapbookConstants.intentTypeKey, intent.getType());

        return builder.build();
    }

    @NonNull
    public static Intent buildIntent(@NonNull Context context, @NonNull Data data) {
        Intent intent = new Intent(context, ScrapbookShareWorker.class);
        intent.putExtra(ScrapbookConstants.imageSourceUrlForImageLinkKey,
                data.getString(ScrapbookConstants.imageSourceUrlForImageLinkKey));
        intent.putExtra(ScrapbookConstants.pageUrlForImageLinkKey,
                data.getString(ScrapbookConstants.pageUrlForImageLinkKey));
        String uriString = data.getString(Intent.EXTRA_STREAM);
        if (!TextUtils.isEmpty(uriString)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriString));
        }
        intent.putExtra(ScrapbookConstants.capturePageUrlKey,
                data.getString(ScrapbookConstants.capturePageUrlKey));
        String url = data.getString(Intent.EXTRA_TEXT);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(Intent.EXTRA_TEXT, url);
        }

        // The type is null when the original Intent had none, and the BelliUtils checks in doWork
        // then see an untyped Intent.
        intent.setType(data.getString(ScrapbookConstants.intentTypeKey));

        return intent;
    }

    /**
     * Wraps one ResultCode under externalAddResultCodeKey as the worker's output.
     */
    public final Data buildResultData(@ResultCode int resultCode) {
        Data.Builder builder = new Data.Builder();
        builder.putInt(ScrapbookConstants.externalAddResultCodeKey, resultCode);
        return builder.build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data data = getInputData();

        // The checks run in order and the first match wins: an image intent never reaches the URL
        // check, and an intent that passes hasUrlExtra is saved as a URL even if isTextIntent
        // would also pass.
        Intent intent = ScrapbookShareWorker.buildIntent(context, data);
        if (BelliUtils.isImageIntent(intent)) {
            String sourceUrl = intent.getStringExtra(ScrapbookConstants.imageSourceUrlForImageLinkKey);
            String pageUrl = intent.getStringExtra(ScrapbookConstants.pageUrlForImageLinkKey);

            // image link result.
            if (!TextUtils.isEmpty(sourceUrl)
                    && !TextUtils.isEmpty(pageUrl)) {
                if (saveImageLink(sourceUrl, pageUrl)) {
                    return Result.success(buildResultData(ResultCode.resultCodeTwo));
                } else {
                    return Result.failure();
                }
            } else { // else shared-image result.
                Uri shareImageUrl = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                String captureUrl = intent.getStringExtra(ScrapbookConstants.capturePageUrlKey);
                if (null == shareImageUrl) {
                    return Result.failure();
                }

                // The upload takes three steps, each needing the previous result: a session key,
                // then an upload that returns a path, then saving that path; an empty result at
                // any step fails the work.
                RequestorPhotoInfra photoInfraRequestor = new RequestorPhotoInfra();
                String sessionKey = requestSessionKey(photoInfraRequestor);
                if (TextUtils.isEmpty(sessionKey)) {
                    return Result.failure();
                }

                String sharedImageUrl = uploadImage(photoInfraRequestor, context, shareImageUrl, sessionKey);
                if (TextUtils.isEmpty(sharedImageUrl)) {
                    return Result.failure();
                }

                if (saveUploadedImage(sharedImageUrl, captureUrl)) {
                    return Result.success(buildResultData(ResultCode.resultCodeThree));
                } else {
                    return Result.failure();
                }
            }
        } else if (BelliUtils.hasUrlExtra(intent)) {
            final String textUrl = IntentHandler.B(intent);
            if (TextUtils.isEmpty(textUrl)) {
                return Result.failure();
            }

            ScrapbookRepository scrapbookRepo = new ScrapbookRepository();
            // A lookup error fails the work without saving; an already saved URL still succeeds
            // with code zero and is not saved again.
            int urlStatus = getShareUrlStatus(scrapbookRepo, textUrl);
            if (urlStatus == IS_ADDED_RESULT.isAddedYes) {
                return Result.success(buildResultData(ResultCode.resultCodeZero));
            } else if (urlStatus == IS_ADDED_RESULT.isAddedNo) {
                if (saveSharedUrl(scrapbookRepo, textUrl)) {
                    return Result.success(buildResultData(ResultCode.resultCodeOne));
                } else {
                    return Result.failure();
                }
            } else {
                return Result.failure();
            }

        } else if (BelliUtils.isTextIntent(intent)) {
            String memoText = IntentHandler.q(intent);
            if (TextUtils.isEmpty(memoText)) {
                return Result.failure();
            }

            return saveMemo(new ScrapbookRepository(), memoText) ?
                    Result.success(buildResultData(ResultCode.resultCodeFour))
                    : Result.failure();
        }

        // Reached when the Intent is none of image, URL or text.
        return Result.failure();
    }

    @WorkerThread
    @Nullable
    public final String requestSessionKey(@NonNull RequestorPhotoInfra photoInfraRequestor) {
        Call<ResponseBody> call = photoInfraRequestor.createBelliCall();

        String sessionKey = null;
        Response<ResponseBody> response = null;
        try {
            response = call.execute();
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    PhotoInfraSessionKeyResponse sessionKeyResponse =
                            PhotoInfraXmlParser.parseSessionKey(response.body().byteStream());
                    if (sessionKeyResponse != null) {
                        sessionKey = sessionKeyResponse.sessionKey;
                    }
                } else {
                    return null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block closes the body after a parse or an exception, so the stream is
            // released on each return.
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }

        return sessionKey;
    }

    @WorkerThread
    public final int getShareUrlStatus(@NonNull ScrapbookRepository scrapbookRepo, @NonNull String url) {
        Call<ResponseBody> call = scrapbookRepo.fetchUrlContent(url);
        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                // response isSuccessful.
                if ("true".equalsIgnoreCase(response.body().string())) {
                    return IS_ADDED_RESULT.isAddedYes;
                } else {
                    return IS_ADDED_RESULT.isAddedNo;
                }
            } else {
                // response is not Successful.
                return IS_ADDED_RESULT.isAddedError;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return IS_ADDED_RESULT.isAddedError;
        }
    }

    /**
     * Uploads the shared image with the given session key.
     * @return the uploaded path without a leading slash if success else null.
     */
    @WorkerThread
    @Nullable
    public final String uploadImage(@NonNull RequestorPhotoInfra photoInfraRequestor, @NonNull Context context,
                               @NonNull Uri shareImageUri, @NonNull String sessionKey) {
        String sharedImageUrl = null;
        Call<ResponseBody> call = photoInfraRequestor.uploadImage(context, sessionKey, shareImageUri);
        if (call == null) {
            return null;
        }

        Response<ResponseBody> response = null;
        try {
            response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                PhotoInfraUploadResponse uploadResponse = PhotoInfraXmlParser.parseUploadResult(
                        response.body().byteStream());
                if (uploadResponse != null && uploadResponse.isSuccess) {
                    String url = uploadResponse.url;
                    // Strips one leading slash because saveUploadedImage appends the path directly
                    // to the delivery URL; "/a/b.jpg" becomes "a/b.jpg".
                    sharedImageUrl = url.charAt(0) == '/' ? url.substring(1) : url;
                } else {
                    return null;
                }
            }  else {
                return null;
            }
        } catch (IOException e) {
            // After an IOException sharedImageUrl is still null, so the method returns null.
            e.printStackTrace();
        } finally {
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }

        return sharedImageUrl;
    }

    /**
     * Builds its own repository and saves synchronously, returning the repository's success flag.
     */
    public final boolean saveImageLink(@NonNull String sourceUrl,
                                  @NonNull String pageUrl) {
        ScrapbookRepository repository = new ScrapbookRepository();
        return repository.addWebPageImageSync(sourceUrl, pageUrl);
    }

    @WorkerThread
    public final boolean saveUploadedImage(@NonNull String uploadImageUrl,
                                      @Nullable String captureUrl) {
        Context context = getApplicationContext();
        // The stored image URL is this resource string followed directly by the uploaded path,
        // with no separator added here.
        String deliveryUrl = context.getString(R.string.naver_photoinfra_delivery_url);
        ScrapbookRepository repository = new ScrapbookRepository();
        // An empty capture URL saves a plain shared image; otherwise the image is saved together
        // with the page it was captured from.
        if (TextUtils.isEmpty(captureUrl)) {
            return repository.addShareImageSync(deliveryUrl + uploadImageUrl);
        } else {
            return repository.addCapturedImageSync(deliveryUrl + uploadImageUrl,
                    captureUrl);
        }
    }

    @WorkerThread
    public final boolean saveSharedUrl(@NonNull ScrapbookRepository repository,
                                  @NonNull String url) {
        return repository.addShareUrlSync(url);
    }

    @WorkerThread
    public final boolean saveMemo(@NonNull ScrapbookRepository repository,
                             @NonNull String memo) {
        // Memos are filed under the unassigned category's ID, so they start without a user
        // category.
        return repository.addMemoSync(memo, CategoryItem.createUnassignedCategory().getId());
    }
}
