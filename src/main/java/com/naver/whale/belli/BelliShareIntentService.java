/*
 * Saves content shared into the app to a scrapbook, running on a JobIntentService worker thread.
 * An image intent with both link extras is saved directly as an image link. Otherwise its stream
 * URI is uploaded with a fetched session key, and the returned path is saved under the delivery
 * URL. A text intent has its text status-checked and saved only if saveable. Network calls block,
 * and success toasts are posted to the main looper.
 */
package com.naver.whale.belli;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.naver.whale.api.PhotoInfraXmlParser;
import com.naver.whale.api.RequestorPhotoInfra;
import com.naver.whale.api.model.PhotoInfraSessionKeyResponse;
import com.naver.whale.api.model.PhotoInfraUploadResponse;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.core.app.JobIntentService;

import gen.base_module.R;

import okhttp3.ResponseBody;

import org.chromium.chrome.browser.IntentHandler;

import retrofit2.Call;
import retrofit2.Response;

public class BelliShareIntentService extends JobIntentService {

	@Retention(RetentionPolicy.SOURCE)
	public @interface ScrapStatus {
		/**
		 * These values are returned by fetchPageStatus, and onHandleWork branches on them.
		 */
		int SAVED = 0;
		int SAVEABLE = 1;
		int FAILED = -1;
	}

	private void showToast(@StringRes int message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onHandleWork(@NonNull Intent intent) {
		// Guard against a null work intent; nothing is saved or shown.
		if (intent == null) {
			return;
		}
		if (BelliUtils.isImageIntent(intent)) {
			String imageSourceUrl = intent.getStringExtra("image_source_url_for_image_link");        // image link
			String imageLinkPageUrl = intent.getStringExtra("page_url_for_image_link");                     // image link

			// Both extras must be non-empty for the direct link path. For example, a source URL
			// with no page URL falls through to the upload path.
			if (!TextUtils.isEmpty(imageSourceUrl) && !TextUtils.isEmpty(imageLinkPageUrl)) {
				if (saveImageLink(imageSourceUrl, imageLinkPageUrl)) {
					showMessage(R.string.scrapbook_added_noti);
				}
			} else {
				Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);                    // web link or capture
				String pageUrl = intent.getStringExtra("capture_page_url");
				// Without a stream URI there is nothing to upload, so the work ends with no
				// message.
				if (uri == null)
					return;

				// The session key must come before the upload. Each failed step returns silently,
				// with no toast.
				RequestorPhotoInfra photoApi = new RequestorPhotoInfra();
				String sessionKey = fetchSessionKey(photoApi);
				if (TextUtils.isEmpty(sessionKey)) {
					return;
				}

				String imageUrl = uploadImage(photoApi, this, uri, sessionKey);

				if (TextUtils.isEmpty(imageUrl)) {
					return;
				}

				// pageUrl may be null here; saveUploadedImage then stores the image as a plain
				// share.
				if (saveUploadedImage(imageUrl, pageUrl)) {
					showMessage(R.string.scrapbook_added_noti);
				}
			}
		} else if (BelliUtils.isTextIntent(intent)) {
			String sharedText = IntentHandler.B(intent);

			if (TextUtils.isEmpty(sharedText))
				return;

			ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
			// A FAILED status matches neither branch, so the text is neither saved nor reported.
			int checkStatus = fetchPageStatus(scrapbookRepository, sharedText);
			if (checkStatus == ScrapStatus.SAVED) {
				showMessage(R.string.scrapbook_already_added_noti);
			} else if (checkStatus == ScrapStatus.SAVEABLE) {
				// The same repository instance serves both the status check and the save.
				boolean uploadComplete = saveScrapbookPage(scrapbookRepository, sharedText);
				if (uploadComplete) {
					showMessage(R.string.scrapbook_added_noti);
				}
			}
		}
	}

	public final boolean saveImageLink(@NonNull String imageSourceUrl, @NonNull String pageUrl) {
		ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
		return scrapbookRepository.addWebPageImageSync(imageSourceUrl, pageUrl);
	}

	@WorkerThread
	public final boolean saveUploadedImage(@NonNull String imageUrl, @Nullable String pageUrl) {
		String cdn = getString(R.string.naver_photoinfra_delivery_url);
		ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
		boolean uploadComplete = false;
		// A null or empty page URL stores a shared image; otherwise the image is stored as a
		// capture tied to that page.
		if (TextUtils.isEmpty(pageUrl)) {
			// The upload path had its leading slash removed, so "/a/b.png" is stored as the
			// delivery URL followed by "a/b.png".
			uploadComplete = scrapbookRepository.addShareImageSync(cdn + imageUrl);
		} else {
			uploadComplete = scrapbookRepository.addCapturedImageSync(cdn + imageUrl, pageUrl);
		}
		return uploadComplete;
	}

	@WorkerThread
	public final boolean saveScrapbookPage(@NonNull ScrapbookRepository scrapbookRepository, @NonNull String url) {
		return scrapbookRepository.addShareUrlSync(url);
	}


	@Override
	public void onCreate() {
		super.onCreate();
	}


	@WorkerThread
	@Nullable
	public final String fetchSessionKey(@NonNull RequestorPhotoInfra photoApi) {
		// Executed synchronously, which is why this method and its callers must run on a worker
		// thread.
		Call<ResponseBody> call = photoApi.createBelliCall();
		try {
			Response<ResponseBody> response = call.execute();
			// A non-2xx reply, a missing body, an unparsed body or an IOException all yield null.
			if (response.isSuccessful() && response.body() != null) {
				PhotoInfraSessionKeyResponse key = PhotoInfraXmlParser.parseSessionKey(response.body().byteStream());
				return key == null ? null : key.sessionKey;
			}
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
		return null;
	}

	@WorkerThread
	public final @ScrapStatus
	int fetchPageStatus(@NonNull ScrapbookRepository scrapbookRepository, @NonNull String pageUrl) {
		Call<ResponseBody> call = scrapbookRepository.fetchUrlContent(pageUrl);

		try {
			Response<ResponseBody> response = call.execute();
			if (response.isSuccessful() && response.body() != null) {
				String status = response.body().string();
				// A case-insensitive "true" body means already saved, so "TRUE" gives SAVED. Any
				// other text, including "false" or an empty body, gives SAVEABLE.
				if ("true".equalsIgnoreCase(status)) {
					return ScrapStatus.SAVED;
				} else {
					return ScrapStatus.SAVEABLE;
				}
			}
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
		// Reached for an unsuccessful response, a null body or an IOException.
		return ScrapStatus.FAILED;
	}

	@AnyThread
	public final void showMessage(@StringRes int message) {
		// The toast is posted to the main looper because onHandleWork runs on a background thread.
		new Handler(Looper.getMainLooper()).post(() -> showToast(message));
	}

	@WorkerThread
	@Nullable
	public final String uploadImage(@NonNull RequestorPhotoInfra photoApi, @NonNull Context context, @NonNull Uri uri, @NonNull String sessionKey) {

		Call<ResponseBody> call = photoApi.uploadImage(context, sessionKey, uri);
		// A null call from the uploader counts as failure and returns null.
		if(call == null) {
			return null;
		}
		try {
			Response<ResponseBody> responses = call.execute();
			if (responses.isSuccessful() && responses.body() != null) {
				PhotoInfraUploadResponse photoInfraUploadResponse = PhotoInfraXmlParser.parseUploadResult(responses.body().byteStream());
				// An HTTP success with isSuccess false (or no answer to read) still counts as failure.
				if (photoInfraUploadResponse == null || !photoInfraUploadResponse.isSuccess) {
					return null;
				}

				String imageUrl = photoInfraUploadResponse.url;

				// Strips one leading slash so the path can be appended to the delivery URL; for
				// example, "/x/y.png" becomes "x/y.png".
				if (imageUrl.charAt(0) == '/')
					imageUrl = imageUrl.substring(1);
				return imageUrl;
			}
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
		return null;
	}
}
