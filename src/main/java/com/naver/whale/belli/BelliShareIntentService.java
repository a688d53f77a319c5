package com.naver.whale.belli;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.naver.whale.api.model.PhotoInfraSessionKeyResponse;
import com.naver.whale.api.model.PhotoInfraUploadResponse;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AnyThread2;
import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.BackgroundIntentService;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PhotoInfraClient;
import unnamed.RawBody;
import unnamed.ResourceId;
import unnamed.ResourceIds;
import unnamed.WorkerThread2;

/**
 * Each queued share is handled on a worker thread with blocking network calls. A toast appears
 * only on success or when the page is already saved; failures return silently.
 */
public class BelliShareIntentService extends BackgroundIntentService {

	/**
	 * FAILED covers a request error, a non-success response or an empty body.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ScrapStatus {
		int SAVED = 0;
		int SAVEABLE = 1;
		int FAILED = -1;
	}

	private void showToast(@ResourceId int message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onHandleWork(@NonNull Intent intent) {
		// Null is handled despite the annotation.
		if (intent == null) {
			return;
		}
		if (BelliIntents.isImageShareIntent(intent)) {
			String imageSourceUrl = intent.getStringExtra("image_source_url_for_image_link");        // image link
			String imageLinkPageUrl = intent.getStringExtra("page_url_for_image_link");                     // image link

			// Both image-link extras must be non-empty; otherwise the shared stream is uploaded
			// and then saved.
			if (!TextUtils.isEmpty(imageSourceUrl) && !TextUtils.isEmpty(imageLinkPageUrl)) {
				if (saveImageLink(imageSourceUrl, imageLinkPageUrl)) {
					showMessage(ResourceIds.string.scrapbook_save_complete);
				}
			} else {
				Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);                    // web link or capture
				String pageUrl = intent.getStringExtra("capture_page_url");
				if (uri == null)
					return;

				PhotoInfraClient photoApi = new PhotoInfraClient();
				// The order is fixed: the session key is needed for the upload, and the uploaded
				// path is needed for the save. An empty result at any step stops the share.
				String sessionKey = fetchSessionKey(photoApi);
				if (TextUtils.isEmpty(sessionKey)) {
					return;
				}

				String imageUrl = uploadImage(photoApi, this, uri, sessionKey);

				if (TextUtils.isEmpty(imageUrl)) {
					return;
				}

				if (saveUploadedImage(imageUrl, pageUrl)) {
					showMessage(ResourceIds.string.scrapbook_save_complete);
				}
			}
		} else if (BelliIntents.isLinkShareIntent(intent)) {
			String sharedText = org.chromium.chrome.browser.b.D(intent);

			if (TextUtils.isEmpty(sharedText))
				return;

			ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
			int checkStatus = fetchPageStatus(scrapbookRepository, sharedText);
			// FAILED falls through without a message.
			if (checkStatus == ScrapStatus.SAVED) {
				showMessage(ResourceIds.string.scrapbook_already_saved);
			} else if (checkStatus == ScrapStatus.SAVEABLE) {
				boolean uploadComplete = saveScrapbookPage(scrapbookRepository, sharedText);
				if (uploadComplete) {
					showMessage(ResourceIds.string.scrapbook_save_complete);
				}
			}
		}
	}

	public final boolean saveImageLink(@NonNull String imageSourceUrl, @NonNull String pageUrl) {
		ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
		return scrapbookRepository.addWebPageImageItemBlocking(imageSourceUrl, pageUrl);
	}

	@WorkerThread2
	public final boolean saveUploadedImage(@NonNull String imageUrl, @Nullable String pageUrl) {
		// uploadImage has already stripped one leading '/' from the path appended to this prefix.
		String cdn = getString(ResourceIds.string.photo_infra_cdn_prefix);
		ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
		boolean uploadComplete = false;
		// Without a page URL the image is saved as a plain share; with one, it is saved as a
		// capture tied to that page.
		if (TextUtils.isEmpty(pageUrl)) {
			uploadComplete = scrapbookRepository.addShareImageItemBlocking(cdn + imageUrl);
		} else {
			uploadComplete = scrapbookRepository.addCaptureImageItemBlocking(cdn + imageUrl, pageUrl);
		}
		return uploadComplete;
	}

	@WorkerThread2
	public final boolean saveScrapbookPage(@NonNull ScrapbookRepository scrapbookRepository, @NonNull String url) {
		return scrapbookRepository.addShareItemBlocking(url);
	}


	@Override
	public void onCreate() {
		super.onCreate();
	}


	@WorkerThread2
	@Nullable
	public final String fetchSessionKey(@NonNull PhotoInfraClient photoApi) {
		ApiCall<PhotoInfraSessionKeyResponse> call = photoApi.getSessionKey();
		try {
			ApiResponse<PhotoInfraSessionKeyResponse> response = call.execute();
			// Returns null on a non-success response, an empty body or an IOException.
			if (response.isSuccessful() && response.body() != null) {
				return response.body().sessionKey;
			}
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
		return null;
	}

	@WorkerThread2
	public final @ScrapStatus
	int fetchPageStatus(@NonNull ScrapbookRepository scrapbookRepository, @NonNull String pageUrl) {
		ApiCall<RawBody> call = scrapbookRepository.fetchRawResponse(pageUrl);

		try {
			ApiResponse<RawBody> response = call.execute();
			if (response.isSuccessful() && response.body() != null) {
				String status = response.body().readString();
				// A body of "true" in any letter case means already saved. Any other body,
				// including empty, means saveable.
				if ("true".equalsIgnoreCase(status)) {
					return ScrapStatus.SAVED;
				} else {
					return ScrapStatus.SAVEABLE;
				}
			}
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
		return ScrapStatus.FAILED;
	}

	@AnyThread2
	public final void showMessage(@ResourceId int message) {
		// Posting to the main looper lets worker-thread callers show a toast.
		new Handler(Looper.getMainLooper()).post(() -> showToast(message));
	}

	@WorkerThread2
	@Nullable
	public final String uploadImage(@NonNull PhotoInfraClient photoApi, @NonNull Context context, @NonNull Uri uri, @NonNull String sessionKey) {

		ApiCall<PhotoInfraUploadResponse> call = photoApi.uploadImage(context, sessionKey, uri);
		// A null call means no upload request could be built, and it is treated as failure.
		if(call == null) {
			return null;
		}
		try {
			ApiResponse<PhotoInfraUploadResponse> responses = call.execute();
			if (responses.isSuccessful() && responses.body() != null) {
				PhotoInfraUploadResponse photoInfraUploadResponse = responses.body();
				// An HTTP success with isSuccess false still counts as failure.
				if(!photoInfraUploadResponse.isSuccess){
					return null;
				}

				String imageUrl = photoInfraUploadResponse.url;

				// Only one leading slash is removed, for example "/img/a.jpg" becomes "img/a.jpg".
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
