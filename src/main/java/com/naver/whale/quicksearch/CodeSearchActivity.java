/*
 * Runs a full-screen scanner that continuously decodes two-dimensional codes from the camera
 * preview and can also search a captured photo or a gallery image through the smart lens
 * requestor. A decoded code is turned into a page URL, checked by safe browsing, and shown in a
 * snackbar whose action returns the URL to the caller as the "url" extra with RESULT_OK. The
 * processing flag blocks button taps while an image is being decoded or searched. The last gallery
 * image is stored on disk under LOCK and reloaded as the gallery thumbnail each time the screen
 * starts.
 */
package com.naver.whale.quicksearch;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.naver.whale.quicksearch.smartlens.ImageSearchResult;
import com.naver.whale.quicksearch.smartlens.RequestorSmartLens;
import com.naver.whale.safebrowsing.SafeBrowsingServiceUtils;
import com.naver.whale.util.BitmapUtils;
import com.naver.whale.util.MemUtils;

import gen.base_module.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateSupplier;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarDelegateWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.ui.base.ActivityWindowAndroid;
import org.chromium.ui.base.IntentRequestTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeSearchActivity extends AppCompatActivity implements View.OnClickListener, SnackbarDelegateSupplier {
    public static final int ANIMATION_DURATION_MS = 300;
    public static final int HIDE_DELAY_MS = 300;
    public static final String LAST_IMAGE_FILE_NAME = "last_searched_image.jpg";
    /**
     * Longest side, in pixels, that rotateAndDownscale and flipAndDownscale leave a bitmap with;
     * smaller images keep their size.
     */
    public static final int MAX_IMAGE_SIZE = 2048;
    /**
     * Delay before the hint message starts fading out in onCreate.
     */
    public static final int MESSAGE_DELAY_MS = 10000;
    /**
     * Shared by saveLastImage and LoadPictureTask so the last-image file is never deleted or
     * rewritten while it is being decoded.
     */
    public static final Object LOCK = new Object();
    public static final int REQUEST_PICK_IMAGE = 1024;
    public static final int SNACKBAR_DURATION_MS = 7000;
    public static final String TAG = "CodeSearchActivity";
    public ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;
    public View flashOffView;
    public View flashOnView;
    public View messageView;
    public ImageView progressView;
    public ActivityWindowAndroid windowAndroid;
    public AnimationDrawable progressAnimation;
    public DecoratedBarcodeView barcodeView;
    public FrameLayout contentsView;
    public FrameLayout mainView;
    public ImageView selectedImageView;
    public ImageView thumbnailView;
    public OrientationEventListener orientationListener;
    public SafeBrowsingServiceUtils safeBrowsingUtils;
    public SnackbarManager snackbarManager;
    /**
     * True from a shutter tap or an accepted gallery image until the search callback or
     * LoadPictureTask clears it; onClick ignores every button while it is set.
     */
    public boolean processing = false;
    /**
     * Device orientation snapped by orientationListener to 0, 90, 180 or 270; PictureHandler turns
     * it into the rotation sent with a captured photo.
     */
    public int orientation = 0;
    public Handler handler = new Handler();
    /**
     * Posted from onPause and cancelled in onResume and onDestroy, so it runs only if the screen
     * stays paused for HIDE_DELAY_MS; an image view that was hidden is emptied and made visible
     * again.
     */
    public Runnable hideImageRunnable = new Runnable() {
        @Override
        public void run() {
            barcodeView.setVisibility(View.GONE);
            if (selectedImageView.getVisibility() == View.GONE) {
                selectedImageView.setImageBitmap(null);
                selectedImageView.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Holds only the most recent page-title lookup; returnUrl and onDestroy dispose it so a late
     * title is not applied.
     */
    public Disposable disposable = null;
    public RequestorSmartLens smartLensRequestor = new RequestorSmartLens();

    /**
     * Receives the JPEG bytes from a shutter tap; PictureHandler decodes them and hands them to
     * loadPicture.
     */
    public Camera.PictureCallback pictureCallback = new PictureHandler(this);

    /**
     * Reads the EXIF orientation tag from a second stream of the same image and returns a bitmap
     * turned upright; the normal tag and unknown values leave the bitmap as it is. The bitmap
     * passed in may be recycled.
     */
    public static Bitmap applyExifOrientation(Bitmap b, InputStream in) throws IOException {
        ExifInterface exif = new ExifInterface(in);
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                     ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                b = flipAndDownscale(b, /*horizontal=*/true, /*vertical=*/false);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                b = flipAndDownscale(b, /*horizontal=*/false, /*vertical=*/true);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                b = rotateAndDownscale(b, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                b = rotateAndDownscale(b, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                b = rotateAndDownscale(b, 270);
                break;
        }
        return b;
    }

    /**
     * Applies the rotation and, when needed, the downscale in a single createBitmap call. For
     * example, a 4000x3000 image gives scale 2048/4000 = 0.512, so the result is 2048x1536 before
     * rotation.
     */
    public static Bitmap rotateAndDownscale(Bitmap b, float degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);

        int width = b.getWidth(), height = b.getHeight();
        if (Math.max(width, height) > MAX_IMAGE_SIZE) {
            float scale = MAX_IMAGE_SIZE / (float) Math.max(width, height);
            // Scaling is about the centre, but createBitmap places the result at the origin
            // anyway, so only the factor affects the output size.
            m.postScale(scale, scale, width / 2, height / 2);
        }

        Bitmap rotated = Bitmap.createBitmap(b, 0, 0, width, height, m, true);
        // createBitmap may return the source itself when the matrix changes nothing, so the source
        // is recycled only when a new bitmap was made.
        if (rotated != b) {
            b.recycle();
        }
        return rotated;
    }

    /**
     * A scale of -1 mirrors that axis; downscaling and recycling follow the same rules as
     * rotateAndDownscale.
     */
    public static Bitmap flipAndDownscale(Bitmap b, boolean horizontal, boolean vertical) {
        Matrix m = new Matrix();
        m.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);

        int width = b.getWidth(), height = b.getHeight();
        if (Math.max(width, height) > MAX_IMAGE_SIZE) {
            float scale = MAX_IMAGE_SIZE / (float) Math.max(width, height);
            m.postScale(scale, scale, width / 2, height / 2);
        }

        Bitmap flipped = Bitmap.createBitmap(b, 0, 0, width, height, m, true);
        if (flipped != b) {
            b.recycle();
        }
        return flipped;
    }

    /**
     * Lets the layout draw edge to edge while the contents view pads itself by the system bar
     * sizes; the insets are returned unconsumed.
     */
    public static WindowInsetsCompat applySystemInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    /**
     * Opens the system photo picker limited to images; the result arrives in loadImageFromUri
     * through the launcher registered in onCreate.
     */
    public void openGallery() {
        galleryLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(
                ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Handles a photo picker result: rejects images estimated at half or more of the available
     * memory with a snackbar, otherwise decodes them upright, shows them and starts a search that
     * also stores the image as the last one.
     */
    public void loadImageFromUri(Uri uri) {
        Bitmap bitmap = null;
        // The photo picker gives a null URI when the user cancels, so the preview is restarted and
        // any shown image is cleared.
        if (uri == null) {
            if (barcodeView != null){
                ((CodeScannerView) barcodeView.getBarcodeView()).restartPreview();
            }
            showSelectedImage(null);
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // If the estimated bitmap size is larger than the allowed memory budget, don't proceed.
            if (BitmapUtils.getEstimatedBitmapSize(in) < MemUtils.getAvailableMemory() * 0.5f) {
                // Fix image orientation according to EXIF information.
                try (InputStream exifIn = getContentResolver().openInputStream(uri)) {
                    // The first stream is consumed by the size estimate, so EXIF data is read from
                    // a fresh stream.
                    bitmap = applyExifOrientation(
                            MediaStore.Images.Media.getBitmap(getContentResolver(), uri), exifIn);
                }
                showSelectedImage(bitmap);
            } else {
                snackbarManager.showSnackbar(
                        Snackbar.make(getResources().getText(R.string.image_size_limited), null));
            }
        } catch (IOException e) {
            Log.d(TAG, "onActivityResult : load uri bitmap error", e);
            bitmap = null;
        }

        if (bitmap == null) {
            return;
        }

        // Blocks buttons until the search finishes; LoadPictureTask is told to search and to keep
        // the image as thumbnail and last image.
        processing = true;
        loadPicture(null, bitmap, 0, true, true);
    }

    /**
     * Writes the JPEG bytes of the last searched image on a pool thread, replacing any earlier
     * file; onStart reads it back as the gallery thumbnail.
     */
    public void saveLastImage(final byte[] bytes) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Serializes access to the last searched image file.
                synchronized (LOCK) {
                    File smartLensFile = new File(
                            BitmapUtils.getStorageDirectory(true), LAST_IMAGE_FILE_NAME);
                    // The old file is removed first so a failed save does not leave the previous
                    // image behind.
                    if (smartLensFile.exists()) {
                        smartLensFile.delete();
                    }

                    Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    BitmapUtils.saveBitmap(compressedBitmap, "smartlens", 100, LAST_IMAGE_FILE_NAME, true);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the site icon into the snackbar's thumbnail only when a browser profile exists;
     * otherwise the default thumbnail set in createResultSnackbar stays.
     */
    public void loadThumbnailIcon(String url) {
        ImageView icon = snackbarManager.getThumbnailView();
        if (ProfileManager.isInitialized() && icon != null) {
            IconLoaderFactory.createLoader(0).loadIcon(url, icon);
        }
    }

    /**
     * Shows the bitmap as a round gallery button by clipping the view to an oval background.
     */
    public void showThumbnail(Bitmap bitmap) {
        thumbnailView.setImageBitmap(bitmap);
        thumbnailView.setBackground(new ShapeDrawable(new OvalShape()));
        thumbnailView.setClipToOutline(true);
    }

    /**
     * A non-null bitmap is shown with the looping progress animation over it; null hides both and
     * stops the animation, which is how a finished or failed search clears the screen.
     */
    public void showSelectedImage(Bitmap bitmap) {
        selectedImageView.setImageBitmap(bitmap);
        if (bitmap != null) {
            selectedImageView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.VISIBLE);
            progressAnimation = (AnimationDrawable) progressView.getBackground();
            progressAnimation.start();
        } else {
            if (progressAnimation != null) {
                progressAnimation.stop();
                progressAnimation = null;
            }
            progressView.setVisibility(View.GONE);
            selectedImageView.setVisibility(View.GONE);
        }
        selectedImageView.requestLayout();
    }

    /**
     * Downloads the page on an IO thread and, back on the main thread, replaces the snackbar text
     * with the page title; errors are dropped and the URL text stays.
     */
    public void checkUrlAsync(Snackbar snackbar, String url) {
        disposable = Single.fromCallable(() -> {
                    return fetchPageTitle(url);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(title -> showSnackbarIfCurrent(snackbar, title),
                        throwable -> {
                        }
                );
    }

    /**
     * Warns before opening a URL that safe browsing flagged; only the positive button returns the
     * URL, the negative one just closes the dialog.
     */
    public void showDangerousDialog(String url) {
        String title = getString(R.string.code_search_dangerous_dialog_title);
        AlertDialog dialog = new AlertDialog.Builder(CodeSearchActivity.this)
                .setTitle(Html.fromHtml("<b>" + title + "</b>"))
                .setMessage(getString(R.string.code_search_dangerous_dialog_desc))
                .setPositiveButton(getString(R.string.code_search_continue),
                        (dialogInterface, i) ->
                                onDangerousConfirmed(url, dialogInterface, i)
                )
                .setNegativeButton(getString(R.string.code_search_back),
                        (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        dialog.show();
        // AlertDialog creates its buttons only once shown, so the colours and bold typeface are
        // applied after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this,
                        R.color.danger_qr_alert_go_url_button_color));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this,
                        R.color.danger_qr_alert_cancel_button_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
    }

    public void onDangerousConfirmed(String url, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        returnUrl(url);
    }

    /**
     * Sends the JPEG bytes and rotation to the smart lens service; both callbacks clear processing
     * and do nothing more once onDestroy has set barcodeView to null.
     */
    public void searchImage(byte[] picture, int orientation) {
        smartLensRequestor.searchImage(picture, orientation).enqueue(new Callback<ImageSearchResult>() {
            @Override
            public void onResponse(
                    Call<ImageSearchResult> call, Response<ImageSearchResult> response) {
                processing = false;
                if (barcodeView == null) {
                    return;
                }
                // No result body means nothing was found, so the image is cleared and scanning
                // resumes; otherwise the returned URL is handed straight back to the caller.
                if (response.body() == null) {
                    showSelectedImage(null);
                    ((CodeScannerView) barcodeView.getBarcodeView()).restartPreview();
                } else {
                    returnUrl(response.body().url);
                }
            }

            @Override
            public void onFailure(Call<ImageSearchResult> call, Throwable t) {
                processing = false;
                if (barcodeView == null) {
                    return;
                }
                showSelectedImage(null);
                t.printStackTrace();
                ((CodeScannerView) barcodeView.getBarcodeView()).restartPreview();
            }
        });
    }

    public void pickFromGallery() {
        startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_PICK_IMAGE);
    }

    /**
     * Runs LoadPictureTask on the pool; pass a file to decode from disk or a bitmap already in
     * memory. searchImage asks for a search, and saveImage both shows the thumbnail and stores the
     * image after searching.
     */
    public void loadPicture(
            File file, Bitmap bitmap, int orientation, boolean searchImage, boolean saveImage) {
        new LoadPictureTask(this, file, bitmap, orientation, searchImage, saveImage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Blocking download of the whole page body, so it must run off the main thread; any failure or
     * empty body gives null.
     */
    @Nullable
    public String fetchPageHtml(String url) throws IOException {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                return responseBody.string();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes the text between the first opening and first closing tag. For example,
     * "<html><title>Foo</title>" has openIndex 6 and closeIndex 16, the substring is "<title>Foo"
     * and the result is "Foo". Missing tags give null.
     */
    @Nullable
    public String extractTitle(String html) {
        final String openingTag = "<title>";
        final String closingTag = "</title>";

        int openIndex = TextUtils.indexOf(html, openingTag);
        int closeIndex = TextUtils.indexOf(html, closingTag);
        if (openIndex >= 0 && closeIndex > openIndex) {
            return TextUtils.substring(html, openIndex, closeIndex).replace(openingTag, "");
        }

        return null;
    }

    /**
     * Every way out of the screen goes through here, so the exit animation is applied in all of
     * them.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anim_code_search_exit);
    }

    /**
     * Dangerous URLs get no icon or title lookup; safe ones show the default thumbnail until
     * loadThumbnailIcon and checkUrlAsync replace the icon and text.
     */
    public void showResult(String url, boolean isDangerous) {
        Snackbar snackbar = createResultSnackbar(url, isDangerous);
        snackbarManager.showSnackbar(snackbar);

        if (!isDangerous) {
            loadThumbnailIcon(url);
            checkUrlAsync(snackbar, url);
        }
    }

    /**
     * True for the one-dimensional formats listed here, which the scan callback ignores so that
     * only two-dimensional codes produce results.
     */
    public boolean isBarcodeFormat(BarcodeFormat format) {
        return format == BarcodeFormat.CODABAR || format == BarcodeFormat.CODE_39
                || format == BarcodeFormat.CODE_93 || format == BarcodeFormat.CODE_128
                || format == BarcodeFormat.EAN_8 || format == BarcodeFormat.EAN_13
                || format == BarcodeFormat.ITF || format == BarcodeFormat.RSS_14
                || format == BarcodeFormat.RSS_EXPANDED || format == BarcodeFormat.UPC_A
                || format == BarcodeFormat.UPC_E || format == BarcodeFormat.UPC_EAN_EXTENSION;
    }

    /**
     * Builds the result snackbar; the URL is the action data for both kinds, so onAction gets it
     * back to open the dialog or return it. Dangerous results show a warning as the text and a
     * learn-more action, safe ones show the URL with a go action and a default thumbnail chosen by
     * night mode.
     */
    public Snackbar createResultSnackbar(String url, boolean isDangerous) {
        Snackbar snackbar = Snackbar.make(isDangerous ?
                getString(R.string.code_search_dangerous) : url,
                new SnackbarManager.SnackbarController() {
                    @Override
                    public void onAction(Object data) {
                        // Only String action data carries a URL; anything else is ignored.
                        if (data instanceof String) {
                            String url = (String) data;
                            if (isDangerous) {
                                showDangerousDialog(url);
                            } else {
                                returnUrl(url);
                            }
                        }
                    }
                }, 0, -1);
        if (isDangerous) {
            snackbar.setAction(getString(R.string.code_search_learn_more), url);
            snackbar.setAlertType(3);
        } else {
            snackbar.setThumbnail(ContextCompat.getDrawable(this,
                    WhaleThemeManager.getInstance().isNightModeEnabled() ? R.drawable.qr_code_thumbnail_default_dark
                            : R.drawable.qr_code_thumbnail_default), null);
            snackbar.setAction(getString(R.string.code_search_go_url), url);
            snackbar.setAlertType(0);
        }

        snackbar.setDescription(url);
        snackbar.setDuration(SNACKBAR_DURATION_MS);
        snackbar.setDismissDownward();

        return snackbar;
    }

    /**
     * Ends the screen with the URL: the snackbar is closed and any title lookup disposed before
     * the result is set and finish runs.
     */
    public void returnUrl(String url) {
        if (snackbarManager.isShowing()) {
            snackbarManager.dismissCurrentSnackbar();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        Intent i = new Intent();
        i.putExtra("url", url);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Returns an empty string when no page could be fetched, or the extracted title, which is null
     * when the page has no title tags.
     */
    public String fetchPageTitle(String url) throws Exception {
        String html = fetchPageHtml(url);
        String title = "";

        // Try to acquire title after downloading the html file.
        if (!TextUtils.isEmpty(html)) {
            title = extractTitle(html);
        }

        return title;
    }

    /**
     * The title is applied only if the same snackbar is still showing, so a slow lookup cannot
     * overwrite a newer result.
     */
    public void showSnackbarIfCurrent(Snackbar snackbar, String title) throws Exception {
        if (!TextUtils.isEmpty(title) && snackbarManager.isShowing()
                && snackbarManager.getCurrentSnackbar() == snackbar) {
            snackbarManager.updateCurrentSnackbarText(title);
        }
    }

    @Override
    public SnackbarDelegateWhale getSnackbarDelegate() {
        return WhaleThemeManager.createSnackbarDelegate();
    }

    /**
     * Handles the close, flash, gallery and shutter buttons; the close button returns
     * RESULT_CANCELED with no data.
     */
    @Override
    public void onClick(View v) {
        if (processing) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.close) {
            setResult(Activity.RESULT_CANCELED, null);
            finish();
        } else if (id == R.id.flash_on) {
            barcodeView.setTorchOff();
            flashOnView.setVisibility(View.GONE);
            flashOffView.setVisibility(View.VISIBLE);
        } else if (id == R.id.flash_off) {
            barcodeView.setTorchOn();
            flashOnView.setVisibility(View.VISIBLE);
            flashOffView.setVisibility(View.GONE);
        } else if (id == R.id.galley) {
            openGallery();
        } else if (id == R.id.shutter) {
            // Set before taking the picture so a second tap cannot start another capture;
            // PictureHandler and the search callbacks take over from here.
            processing = true;
            ((CodeScannerView) barcodeView.getBarcodeView()).takePicture(pictureCallback);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draws behind the system bars; applySystemInsets then pads the contents view so its
        // controls are not covered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.quick_search_code);
        mainView = findViewById(R.id.qr_main_view);

        contentsView = findViewById(R.id.qr_contents_view);
        ViewCompat.setOnApplyWindowInsetsListener(contentsView, CodeSearchActivity::applySystemInsets);

        windowAndroid =
                new ActivityWindowAndroid(this, false, IntentRequestTracker.createFromActivity(this), null, true );
        snackbarManager = new SnackbarManager(this, mainView, null);
        safeBrowsingUtils = SafeBrowsingServiceUtils.getInstance();

        barcodeView = (DecoratedBarcodeView) findViewById(R.id.preview);
        // Decodes every preview frame; results arrive on the main thread and are filtered here
        // before a URL check.
        barcodeView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // While a result snackbar is showing, further frames are ignored so one code gives
                // one result.
                if (snackbarManager.isShowing()) {
                    return;
                }

                // One-dimensional barcodes are not handled here.
                if (isBarcodeFormat(result.getBarcodeFormat())) {
                    return;
                }

                String content = result.getText();

                String pageUrl;
                // Text beginning with "http" is used as the URL; any other text is URL-encoded
                // into the search URL string resource.
                if (result.getText().startsWith("http")) {
                    pageUrl = result.getText();
                } else {
                    pageUrl = getString(R.string.naver_search_url, Uri.encode(content));
                }

                safeBrowsingUtils
                        .checkUrl(pageUrl, new SafeBrowsingServiceUtils.Observer() {
                            @Override
                            public void onUrlChecked(String url, boolean isDangerous) {
                                // The check may return after a newer code was scanned, so the
                                // result is shown only for the URL this callback asked about.
                                if (TextUtils.equals(pageUrl, url)) {
                                    showResult(pageUrl, isDangerous);
                                }
                            }
                        });
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });

        messageView = findViewById(R.id.qr_message);
        // Fades the hint message to fully transparent over ANIMATION_DURATION_MS, starting
        // MESSAGE_DELAY_MS after creation.
        ObjectAnimator anim = ObjectAnimator.ofFloat(messageView, View.ALPHA, 1f, 0f);
        anim.setDuration(ANIMATION_DURATION_MS);
        anim.setStartDelay(MESSAGE_DELAY_MS);
        anim.start();

        thumbnailView = findViewById(R.id.galley);
        thumbnailView.setOnClickListener(this);

        findViewById(R.id.shutter).setOnClickListener(this);
        flashOnView = findViewById(R.id.flash_on);
        flashOffView = findViewById(R.id.flash_off);
        // The torch may already be on when the screen opens, so the flash buttons start from the
        // camera's state.
        if (((CodeScannerView) barcodeView.getBarcodeView()).isTorchOn()) {
            flashOnView.setVisibility(View.VISIBLE);
            flashOffView.setVisibility(View.GONE);
        } else {
            flashOnView.setVisibility(View.GONE);
            flashOffView.setVisibility(View.VISIBLE);
        }
        flashOnView.setOnClickListener(this);
        flashOffView.setOnClickListener(this);

        selectedImageView = findViewById(R.id.selected_image);
        progressView = findViewById(R.id.progress);
        progressView.setBackgroundResource(R.drawable.load_progress);
        findViewById(R.id.close).setOnClickListener(this);
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Snaps the sensor angle to the nearest of four rotations: 60-120 gives 90,
                // 150-210 gives 180, 240-299 gives 270, and every other angle, including unknown,
                // gives 0.
                if (orientation >= 60 && orientation <= 120) {
                    CodeSearchActivity.this.orientation = 90;
                } else if (orientation >= 150 && orientation <= 210) {
                    CodeSearchActivity.this.orientation = 180;
                } else if (orientation >= 240 && orientation < 300) {
                    CodeSearchActivity.this.orientation = 270;
                } else {
                    CodeSearchActivity.this.orientation = 0;
                }
            }
        };

        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    loadImageFromUri(uri);
                }
        );
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }

        // Callbacks that run after this check barcodeView for null and stop, so clearing it keeps
        // them off a destroyed screen.
        barcodeView = null;
        handler.removeCallbacks(hideImageRunnable);
        if (galleryLauncher != null) {
            galleryLauncher.unregister();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        barcodeView.pause();
        // Pauses the camera at once but delays hiding the preview, which onResume cancels when the
        // screen comes back quickly.
        handler.postDelayed(hideImageRunnable, HIDE_DELAY_MS);
        orientationListener.disable();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (windowAndroid != null
                && windowAndroid.handlePermissionResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.removeCallbacks(hideImageRunnable);
        barcodeView.resume();
        // An image view with no bitmap is hidden so the live preview is not covered.
        if (selectedImageView.getDrawable() == null
                || ((BitmapDrawable) selectedImageView.getDrawable()).getBitmap() == null) {
            selectedImageView.setVisibility(View.GONE);
        }
        barcodeView.setVisibility(View.VISIBLE);
        orientationListener.enable();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads the stored last image to draw the gallery thumbnail without searching it; if no
        // file exists the task clears the image view.
        loadPicture(
                new File(BitmapUtils.getStorageDirectory(true), LAST_IMAGE_FILE_NAME),
                null, 0, false, true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Decodes or takes an image off the main thread, compresses it to full-quality JPEG only when
     * a search is wanted, then on the main thread shows, searches and stores it. The activity is
     * held weakly and nothing happens if it is gone, finishing or destroyed.
     */
    public static class LoadPictureTask extends AsyncTask<Void, Void, ByteArrayOutputStream> {
        public final WeakReference<Activity> activityRef;
        public boolean fromGallery;
        public File file;
        public Bitmap bitmap;
        public int orientation;
        public boolean sendSmartLens;

        public LoadPictureTask(Activity activity, File file, Bitmap bitmap, int orientation, boolean searchImage, boolean saveImage) {
            this.activityRef = new WeakReference<>(activity);
            this.file = file;
            this.bitmap = bitmap;
            this.orientation = orientation;
            this.sendSmartLens = searchImage;
            // The saveImage argument is kept in fromGallery and decides both the thumbnail and
            // saving the last image.
            this.fromGallery = saveImage;
        }

        @Override
        public ByteArrayOutputStream doInBackground(Void... params) {
            try {
                Activity activity = activityRef.get();
                if (activity == null) {
                    return null;
                }
                // A file takes precedence over a passed bitmap; a missing file or no image at all
                // gives null with bitmap still null, so the image view is cleared.
                if (file != null) {
                    // Serializes access to the last searched image file.
                    synchronized (LOCK) {
                        if (!file.exists()) {
                            return null;
                        }
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), null);
                        try (InputStream in = new FileInputStream(file)) {
                            bitmap = applyExifOrientation(bitmap, in);
                        }
                    }
                } else if (bitmap == null) {
                    return null;
                }
                ByteArrayOutputStream stream = null;
                // Without a search the stream stays null, so onPostExecute neither searches nor
                // saves.
                if (sendSmartLens) {
                    stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
                return stream;
            } catch (IOException e) {
                Log.d(TAG, "doInBackground : load uri bitmap error", e);
            }
            return null;
        }

        @Override
        public void onPostExecute(ByteArrayOutputStream stream) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed() || isCancelled()) {
                return;
            }
            CodeSearchActivity codeSearchActivity = (CodeSearchActivity) activity;

            // No image means nothing will be searched, so the view is cleared and processing
            // released here instead of by a search callback.
            if (bitmap == null) {
                codeSearchActivity.showSelectedImage(null);
                codeSearchActivity.processing = false;
            } else if (fromGallery) {
                codeSearchActivity.showThumbnail(bitmap);
            }
            if (stream != null) {
                // toByteArray returns a new copy each call, so the search and the save get
                // separate arrays.
                codeSearchActivity.searchImage(stream.toByteArray(), orientation);
                if (fromGallery) {
                    codeSearchActivity.saveLastImage(stream.toByteArray());
                }
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
