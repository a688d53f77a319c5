/*
 * Produces profile images for conference members, shared through get(). requestProfile loads a
 * member's photo into a round view and falls back to requestTextProfile. That method either draws
 * the name's initial on the key's color or, in study mode, shows a random study image.
 * requestBlurProfile makes the same split for blurred backgrounds. Per-key state lives in the
 * instance's maps and is reset by clear, reset and clearDummyCache. initColors must run before any
 * non-study text profile, since getColor reads colors.
 */
package com.naver.workson.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.widget.WhaleOnProfileImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.signature.ObjectKey;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import unnamed.ArrayResources;
import unnamed.ColorResourceIds;
import unnamed.DrawableIds;

/**
 * WhaleOn 프로필 매니저 클래스
 */
public final class WhaleOnProfileManager {

    static {
        // 기본 프로필 이미지 목록 (생성만 하고 보관하지 않음)
        new ArrayList<>(Arrays.asList(
                DrawableIds.works_on_profile_no02,
                DrawableIds.works_on_profile_no01,
                DrawableIds.works_on_profile_no03
        ));
    }

    /**
     * Candidates for study-mode profiles; index 0 also serves any member with an empty id.
     */
    public static final ArrayList<Integer> studyProfileResIds = new ArrayList<>(Arrays.asList(
            DrawableIds.works_on_study_profile_no01,
            DrawableIds.works_on_study_profile_no02,
            DrawableIds.works_on_study_profile_no03,
            DrawableIds.works_on_study_profile_no04,
            DrawableIds.works_on_study_profile_no05
    ));

    /**
     * Palette for initials, filled and shuffled by initColors and null until then.
     */
    public ArrayList<Integer> colors;
    public final HashMap<String, String> profileCache = new HashMap<>();
    /**
     * Remembers each member's chosen study image so repeated requests show the same picture;
     * clear() leaves it untouched.
     */
    public final HashMap<String, Integer> studyImageByKey = new HashMap<>();
    /**
     * Keys in the order they first asked for a color; a key's position here picks its color in
     * getColor.
     */
    public final ArrayList<String> colorKeys = new ArrayList<>();
    /**
     * Holds 1x1 placeholder bitmaps used as Glide load sources, so the same profile key reuses the
     * same source object.
     */
    public final HashMap<String, Bitmap> textBitmapCache = new HashMap<>();
    /**
     * Same role as textBitmapCache, but for the no-URL branch of requestBlurProfile.
     */
    public final HashMap<String, Bitmap> blurBitmapCache = new HashMap<>();
    /**
     * 워크스온 스터디 모드 여부
     */
    public boolean isStudy = false;

    /**
     * 프로필 매니저 인스턴스 반환
     *
     * @return 매니저
     */
    public static WhaleOnProfileManager get() {
        return ProfileManagerHolder.profileManagerInstance;
    }

    /**
     * 글라이드를 사용해서 이미지 다운로드
     *
     * @param context   컨텍스트
     * @param imagePath 이미지 경로
     * @return 드로어블
     */
    public static Drawable getImageUsingGlide(Context context, String imagePath) {
        if (!URLUtil.isValidUrl(imagePath)) {
            return null;
        }

        Bitmap bitmap;
        try {
            // submit() followed by get() blocks the calling thread until Glide finishes; an
            // interrupt or a failed load is printed and becomes a null result.
            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(imagePath).submit();
            bitmap = futureTarget.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * 프로필 이미지 반환 (더미데이터)
     *
     * @param context 컨텍스트
     * @return 프로필 이미지 드로어블
     */
    public static Drawable getInfoProfileImage(Context context) {
        return context.getDrawable(DrawableIds.works_on_profile_no01);
    }

    /**
     * 원형으로 뷰 작업
     *
     * @param imageView 적용할 이미지 뷰
     */
    public static void setRoundImageView(ImageView imageView) {
        imageView.setBackground(new ShapeDrawable(new OvalShape()));
        imageView.setClipToOutline(true);
    }

    /**
     * 글자 Bitmap 생성
     *
     * @param context 컨텍스트
     * @param name    글자
     * @param width   이비지 가로 폭
     * @param height  이미지 세로 폭
     * @return 이미지
     */
    public static Bitmap createTextBitmap(Context context, String name, int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // An empty or null name yields a blank, fully transparent bitmap with no letter.
        if (TextUtils.isEmpty(name)) {
            return bitmap;
        }

        String initial = name.substring(0, 1).toUpperCase();
        // Text size is 55% of the larger side: a 100x80 bitmap gives max(55, 44) = 55 px.
        final int textSize = Math.max(Math.round(0.55f * width), Math.round(0.55f * height));
        final Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(context.getColor(ColorResourceIds.works_on_white_text_color));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);

        // 원하는 문자 bound 구함
        Rect bounds = new Rect();
        paint.getTextBounds(initial, 0, 1, bounds);

        // Subtracting bounds.left cancels the glyph's own side bearing, so the visible ink, not
        // the advance box, is centered horizontally.
        float dx = (float) width / 2.f - (float) bounds.width() / 2.f - (float) bounds.left;
        // 세로 중앙 기준선 계산
        float baseLine = ((paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2.f) - paint.getFontMetrics().descent + (float) height / 2.f;
        // drawText takes dy as the baseline; it is the centered baseline shifted by half the gap
        // between the font's top and ascent.
        float dy = baseLine + ((paint.getFontMetrics().top - paint.getFontMetrics().ascent) / 2.f);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawText(initial, dx, dy, paint);

        return bitmap;
    }

    /**
     * 클리어 캐시 데이터
     */
    public final void clear() {
        // Later requests start with fresh color order and new placeholder models; colors and
        // studyImageByKey are kept.
        this.colorKeys.clear();
        this.profileCache.clear();
        this.textBitmapCache.clear();
        this.blurBitmapCache.clear();
        this.isStudy = false;
    }

    /**
     * 해당 참가자들의 프로필 더미데이터 캐시 제거
     *
     * @param memberList 캐시 제거할 참가자 리스트
     */
    public final void clearDummyCache(List<WhaleOnMemberWrapper> memberList) {
        for (WhaleOnMemberWrapper memberWrapper : memberList) {
            this.textBitmapCache.remove(memberWrapper.member.getClientId());
            this.blurBitmapCache.remove(memberWrapper.member.getClientId());
        }
    }

    /**
     * 색상 반환
     *
     * @param key 키
     * @return 색상
     */
    public final int getColor(String key) {
        // New keys are appended, so colors follow first-request order; contains and indexOf scan
        // the list linearly.
        if (!colorKeys.contains(key)) {
            colorKeys.add(key);
        }
        // Colors cycle: with 4 colors the fifth distinct key has index 4, and 4 % 4 = 0 gives it
        // the first color again. An empty palette makes the modulo throw ArithmeticException.
        return this.colors.get(colorKeys.indexOf(key) % colors.size());
    }

    /**
     * 최초 이니셜 이미지 Bitmap 요청
     *
     * @param context  컨텍스트
     * @param name     이름
     * @param width    이미지 가로 폭
     * @param height   이미지 세로 폭
     * @param listener 결과 콜백
     */
    public final void getCroppedTextBitmap(Context context, String name, int width, int height, CompleteListener<Bitmap> listener) {
        // An empty name is reported to the listener as an error task carrying a WhaleOnException,
        // and no bitmap is built.
        if (TextUtils.isEmpty(name)) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "name is empty")));
            }
            return;
        }

        TextBitmapSupplier supplier = new TextBitmapSupplier(context, name, width, height);
        // The bitmap is built on the computation scheduler and delivered on the main thread; a
        // supplier error goes to RxJava's missing-error handler, not to the listener.
        Observable.fromCallable(supplier)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BitmapCompleteAdapter(listener), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Study 모드에서 랜덤으로 프로필 이비지 가져오기
     *
     * @param context  컨텍스트
     * @param memberId 참가자 ID
     * @return 프로필 이미지
     */
    public final Drawable getRandomProfileImageForStudy(Context context, String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            // An empty id always gets the first study image and is not stored in the map.
            return context.getDrawable(studyProfileResIds.get(0));
        }

        if (!studyImageByKey.containsKey(memberId)) {
            // One of the five study images is picked at random once per member; later calls reuse
            // the stored choice.
            int index = new Random().nextInt(studyProfileResIds.size());
            studyImageByKey.put(memberId, studyProfileResIds.get(index));
        }

        return context.getDrawable(studyImageByKey.get(memberId));
    }

    /**
     * 색상 리스트 초기화
     *
     * @param context 컨텍스트
     */
    public final void initColors(Context context) {
        final int[] profileColors = context.getResources().getIntArray(ArrayResources.works_on_profile_colors);
        this.colors = new ArrayList<>();
        this.colors.ensureCapacity(profileColors.length);
        for (int color : profileColors) {
            this.colors.add(color);
        }
        // Shuffling makes the key-to-color mapping differ between initializations; reset
        // reshuffles this same list.
        Collections.shuffle(this.colors);
    }

    /**
     * Blur 이미지 요청
     *
     * @param key             프로필 키
     * @param originUrlString 원본 이미지 URL
     * @param view            이미지 표시할 뷰
     */
    public final void requestBlurProfile(String key, String originUrlString, ImageView view) {
        Bitmap whiteBitmap;
        // An empty URL or the literal REMOVE takes the branch that blurs the member's study image.
        if (TextUtils.isEmpty(originUrlString) || "REMOVE".equals(originUrlString)) {
            if (blurBitmapCache.containsKey(key)) {
                whiteBitmap = blurBitmapCache.get(key);
            } else {
                // This 1x1 bitmap is only a Glide model; reusing it per key keeps that key's
                // request source stable, and the transform replaces its pixels entirely.
                whiteBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
                blurBitmapCache.put(key, whiteBitmap);
            }

            // The cast requires the study drawables to be BitmapDrawables, because the transform
            // blurs their underlying Bitmap.
            BitmapDrawable drawable =
                    (BitmapDrawable) getRandomProfileImageForStudy(view.getContext(), key);

            RequestBuilder<Drawable>
                    request = Glide.with(view.getContext())
                    .load(whiteBitmap);
            BlurredBitmapTransform transform = new BlurredBitmapTransform();
            transform.context = view.getContext();
            transform.bitmap = drawable.getBitmap();
            // The key, not the image, is the transform's cache identity, so one key maps to one
            // blurred result.
            transform.key = key;
            request.transform(transform).into(view);

        } else {
            // blur background용
            final RequestBuilder<Drawable> request = Glide.with(view.getContext())
                    .load(originUrlString)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .signature(new ObjectKey(key));

            // The url field receives the profile key, matching the signature above;
            // DiskCacheStrategy.RESOURCE keeps only the transformed, blurred result on disk.
            final BlurredProfileUrlTransform transform = new BlurredProfileUrlTransform();
            transform.context = view.getContext();
            transform.url = key;
            request.transform(transform).into(view);
        }
    }

    /**
     * 프로필 이미지 요청
     *
     * @param key          프로필 키
     * @param imageUrlStr  프로필 이미지 URL
     * @param textName     이름
     * @param profileImage 프로필 이미지 표시할 뷰
     */
    public final void requestProfile(String key, String imageUrlStr,
                                     String textName, WhaleOnProfileImageView profileImage) {
        // The view decides whether key, URL or name differ from what it shows; if none do, nothing
        // reloads.
        if (!profileImage.checkProfileShouldBeChanged(key, imageUrlStr, textName)) {
            return;
        }

        Context context = profileImage.getContext();
        // The view is reset to the empty image before either path fills it, so the previous
        // member's image is not shown while the new one loads.
        profileImage.profileImageView.setImageDrawable(
                context.getDrawable(DrawableIds.works_on_profile_empty_view));
        profileImage.profileImageView.clearColorFilter();
        profileImage.setProfileData(key, imageUrlStr, textName);

        if (TextUtils.isEmpty(imageUrlStr) || "REMOVE".equals(imageUrlStr)) {
            requestTextProfile(key, textName, profileImage);
        } else {
            // The key signature separates cache entries per member, CenterCrop then CircleCrop
            // make the photo round, and on failure ProfileRequestListener switches to the text
            // profile.
            Glide
                    .get(context)
                    .getRequestManagerRetriever()
                    .get(context)
                    .load(imageUrlStr)
                    .signature(new ObjectKey(key))
                    .transform(new CenterCrop(), new CircleCrop())
                    .listener(new ProfileRequestListener(this, key, textName, profileImage))
                    .into(profileImage.profileImageView);
        }
    }

    /**
     * 더미 프로필 이미지 표시
     *
     * @param key         프로필 키
     * @param textName    이름
     * @param profileText 이니셜 이미지 표시할 뷰
     */
    public final void requestTextProfile(String key, String textName, WhaleOnProfileImageView profileText) {
        if (!isStudy) {
            // getColor also registers the key in colorKeys, fixing its color for later calls until
            // reset or clear.
            profileText.setTextDrawable(getColor(key));

            Context context = profileText.getContext();
            Bitmap bitmapForInitial;
            if (textBitmapCache.containsKey(key)) {
                bitmapForInitial = textBitmapCache.get(key);
            } else {
                bitmapForInitial = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
                textBitmapCache.put(key, bitmapForInitial);
            }

            TextBitmapTransform textTransform = new TextBitmapTransform();
            // Null becomes an empty string so the transform's equals, hashCode and cache key never
            // see null; an empty name draws no letter.
            textTransform.text = TextUtils.isEmpty(textName) ? "" : textName;
            textTransform.context = profileText.getContext();

            // Transformations run in the listed order, so both crops act on the 1x1 placeholder,
            // and the text transform then replaces it with a freshly drawn initial at the
            // requested size.
            Glide
                    .with(context)
                    .load(bitmapForInitial)
                    .transform(new CenterCrop(), new CircleCrop(), textTransform)
                    .into(profileText.profileTextImageView);
        } else {
            // In study mode no initial is drawn; the member's study image goes on the view
            // instead.
            profileText.setImageDrawable(getRandomProfileImageForStudy(profileText.getContext(), key));
        }
    }

    /**
     * 이니셜 색상 리스트 초기화
     */
    public final void reset() {
        // Only color assignment restarts here: keys get colors in next-request order from a
        // reshuffled palette, and all caches stay.
        this.colorKeys.clear();
        Collections.shuffle(this.colors);
    }

    /**
     * StudyMode 설정
     */
    public final void setIsStudy() {
        // Study mode stays on until clear() turns it off.
        this.isStudy = true;
    }
}
