package com.naver.whaleon.widget.chatitem;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.whaleon.FileIntentHandler;
import com.naver.whaleon.widget.WhaleOnCircleProgressBar;

import java.util.Locale;

import unnamed.ChatMessage;
import unnamed.ColorResolver;
import unnamed.FileMessage;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.R;

/**
 * 채팅 메시지로 파일 정보 프레임을 표시하는 클래스
 */
public class ChatItemFile extends ChatItemBase {
    //region Constants
    public static final float BYTES_PER_KB = 1024.0f;
    public static final String KB_UNIT = "KB";

    /**
     * Binary multiples: 1 KB is 1,024 bytes, 1 MB is 1,048,576 bytes and 1 GB is 1,073,741,824
     * bytes.
     */
    public static final float BYTES_PER_MB = BYTES_PER_KB * 1024.0f;
    public static final String MB_UNIT = "MB";

    public static final float BYTES_PER_GB = BYTES_PER_MB * 1024.0f;
    public static final String GB_UNIT = "GB";
    //endregion Constants

    //region View
    public TextView fileNameText;
    public TextView fileSizeText;
    public View progressContainer;
    public WhaleOnCircleProgressBar progressBar;
    public TextView actionText;
    public View rootView;
    public ImageView iconView;
    //endregion View

    //region Constructor
    public ChatItemFile(@NonNull2 Context context) {
        super(context);
    }

    public ChatItemFile(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemFile(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion Constructor

    //region Life Cycle
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // rootView is this view itself, so any listener set on rootView replaces the one set on
        // the item below.
        rootView = this;
        fileNameText = findViewById(R.id.chat_item_file_name);
        fileSizeText = findViewById(R.id.chat_item_file_size);
        progressContainer = findViewById(R.id.chat_item_file_progress_container);
        progressBar = findViewById(R.id.chat_item_file_progress);
        actionText = findViewById(R.id.chat_item_file_action);

        iconView = findViewById(R.id.chat_item_file_icon);

        // 아이템 클릭
        setOnClickListener(this::onRootClick);
    }
    //endregion Lifecycle

    //region View.OnClickListener

    // 태그로 지정된 링크를 연다
    private void onRootClick(View view) {
        if (getTag() instanceof String)
            listener.openLink((String)getTag());
    }

    // 액션 텍스트 클릭
    private void onActionTextClick(FileMessage message, View view) {
        onActionButtonClick(message);
    }

    // 파일 다운로드 또는 열기
    private void onRootActionClick(FileMessage message, View view) {
        onPrimaryAction(message);
    }

    // 아이콘 클릭
    private void onIconClick(FileMessage message, View view) {
        onDownloadClick(message);
    }


    //endregion

    //region Binding Data
    @Override
    public void updateColors(ChatMessage message) {
        Context context = getContext();
        int fileName = ColorResolver.resolveColor(context, R.color.chat_primary_text);
        int fileSize = ColorResolver.resolveColor(context, R.color.chat_secondary_text);
        // Callers must pass a FileMessage; any other ChatMessage type throws ClassCastException
        // here.
        FileMessage msg = (FileMessage) message;
        fileSizeText.setTextColor(fileSize);
        fileNameText.setTextColor(fileName);

        // The size text gets the secondary color in every state; only states 1 and 2 also recolor
        // the action text.
        if (msg.getState() == 3 && isSentByMe(msg)) {
            fileSizeText.setTextColor(fileSize);
        } else if (msg.getState() == 1 || msg.getState() == 2) {
            actionText.setTextColor(fileSize);
        } else {
            fileSizeText.setTextColor(fileSize);
        }

    }

    @Override
    public void bind(ChatMessage message) {
        // The message must be a FileMessage or the cast throws.
        FileMessage msg = (FileMessage) message;
        fileNameText.setText(msg.getFileName());
        // The size is written before updateButtonState, which replaces it with a percentage for
        // the user's own messages in state 3.
        fileSizeText.setText(formatSize(msg));

        updateButtonState(msg);

        // Listeners are rebuilt on every bind so that a reused view acts on the message bound
        // last, not an earlier one.
        actionText.setOnClickListener(view -> onActionTextClick(msg, view));
        // Since rootView is this view, this replaces the tag-link listener from onFinishInflate;
        // from the first bind on, tapping the item runs the primary action.
        rootView.setOnClickListener(view -> onRootActionClick(msg, view));
        iconView.setOnClickListener(view -> onIconClick(msg,view));
    }
    //endregion Binding Data

    //region Private Method
    /**
     * 파일 용량을 KB, MB 및 GB 단위로 문자열을 포맷 해 반환한다.
     *
     * @param message {@link FileMessage} 객체
     * @return 포맷된 문자열
     */
    public final String formatSize(@NonNull2 FileMessage message) {
        // Anything under 1 MB, including zero and negative sizes, is shown in KB. Values from 1 KB
        // are rounded with no decimals: 1,536 bytes is 1.5 KB and prints "2KB". Smaller ones keep
        // two decimals, so zero prints "0.00KB". The default locale decides the decimal separator.
        float fileSize = message.getFileSize();
        if ( fileSize < BYTES_PER_MB ) {
            // KB 표시
            fileSize /= BYTES_PER_KB;
            return fileSize >= 1 ?
                    String.format(Locale.getDefault(), "%.0f%s", fileSize, KB_UNIT)
                    : String.format(Locale.getDefault(), "%.2f%s", fileSize, KB_UNIT);
        } else if ( fileSize < BYTES_PER_GB ) {
            // MB 표시
            fileSize /= BYTES_PER_MB;
            // Example: 5,242,880 bytes divides to 5.0 and prints "5MB".
            return String.format(Locale.getDefault(), "%.0f%s", fileSize, MB_UNIT);
        } else {
            // GB 표시
            fileSize /= BYTES_PER_GB;
            // There is no larger unit, so everything from 1 GB up stays in GB: 2,147,483,648 bytes
            // prints "2GB".
            return String.format(Locale.getDefault(), "%.0f%s", fileSize, GB_UNIT);
        }
    }

    /**
     * 나의 파일 메시지인지 여부를 반환한다.
     *
     * @param message {@link ChatMessage} 객체
     * @return 나의 메시지이면 `true`, 다른 사용자의 메시지면 `false`
     */
    public final boolean isSentByMe(@NonNull2 ChatMessage message) {
        // Without a listener, no message counts as the user's own. The sender ID must be non-null
        // or equals throws.
        if ( null!=listener ) {
            return message.getSenderId().equals(listener.getUserId());
        } else
            return false;
    }

    /**
     * 아이콘 클릭 동작을 수행한다.
     * 상태가 3인 나의 메시지면 업로드를 재시도하고, 그 외에는 첫 번째 동작을 수행한다.
     *
     * @param message {@link FileMessage} 객체
     */
    public final void onDownloadClick(@NonNull2 FileMessage message) {
        if ( message.getState() == 3 && isSentByMe(message) ) {
            // 업로드 재시도
            listener.retryUpload(message);
            // Redraws from the message's state right after the retry request.
            updateButtonState(message);
        } else {
            onPrimaryAction(message);
        }
    }

    /**
     * 상태가 2가 아니라면, 파일이 다운로드되지 않았을 때 파일을 다운로드한다.
     * 만약 파일이 다운로드 되었으면 파일을 열기한다.
     *
     * @param message {@link FileMessage} 객체
     */
    public final void onPrimaryAction(@NonNull2 FileMessage message) {
        // State 2 is left alone. Otherwise, a null file URI means the file must be downloaded
        // first, and a present URI opens it.
        if (message.getState() != 2 ) {
            // 파일 메시지의 첨부 파일 URI가 없으면 파일이 다운로드 되지 않았으므로 다운로드를 수행합니다.
            if ( null==message.getFileUri() ) {
                // 파일 다운로드
                listener.startDownload(message);
                updateButtonState(message);
            } else {
                // 이미 파일이 다운로드 된 경우 파일 열기
                openFile(message);
            }
        }
    }

    public final void onActionButtonClick(@NonNull2 FileMessage message) {
        // State 2 pauses and state 1 resumes. State 3 cancels only for the user's own message.
        // Every other state ignores the tap.
        if ( message.getState() == 2) {
            listener.pauseTransfer(message);
            updateButtonState(message);
        } else if ( message.getState() == 1) {
            listener.resumeTransfer(message);
            updateButtonState(message);
        } else if ( message.getState() == 3 && isSentByMe(message) ) {
            listener.cancelTransfer(message);
        }
    }


    /**
     * 파일 주소가 담긴 값으로 열기 동작을 수행한다.
     *
     * @param message 파일 메시지
     */
    public final void openFile(FileMessage message) {
        Uri fileUri = message.getFileUri();
        // With no URI there is nothing to open, so no intent is built.
        if ( null == fileUri )    return;

        String mime = message.getMimeType();

        // FileIntentHandler gets the first try. When it returns true, no intent is sent.
        if ( FileIntentHandler.getInstance().tryOpen(mime, message.getFileUri().toString()) ) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // normalizeMimeType trims, lowercases and drops parameters, so "Text/HTML; charset=utf-8"
        // becomes "text/html". A null or empty result sends the URI alone, and matching then goes
        // by the URI.
        String intentType = Intent.normalizeMimeType(mime);
        if ( TextUtils.isEmpty(intentType) ) {
            intent.setData(fileUri);
        } else {
            intent.setDataAndType(fileUri, intentType);
        }
        // Read and write grants let the receiving app access a content URI for this intent only.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Only ActivityNotFoundException is handled. Without a listener or activity, nothing opens
        // and nothing is reported.
        try {
            if ( null!=listener ) {
                Activity activity = listener.getActivity();
                if (activity != null)
                    activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            if ( null!=listener ) {
                // 열기 동작이 실패하였을 경우 사용자가 보낸 메시지라면 파일 선택창으로 연결한다.
                Activity activity = listener.getActivity();
                if ( null!=activity ) {
                    try {
                        // The fallback depends on the sender: the user's own file leads to a
                        // content picker, and a received file leads to the system downloads list.
                        // A failure there is dropped.
                        if (isSentByMe(message)) {
                            Intent sentIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            sentIntent.setDataAndType(fileUri, "*/*");
                            sentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(Intent.createChooser(sentIntent, ""));
                        } else {
                            // 받은 파일 메시지인 경우 기본 다운로드 화면으로 연결
                            Intent downloadsIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                            activity.startActivity(downloadsIntent);
                        }
                    } catch( ActivityNotFoundException anfe ) {
                        // 처리할 화면이 없으면 무시한다
                    }
                }
            }
        }
    }

    public void updateWithProgress(FileMessage msg) {
        // bind runs first so the texts and button state match msg before the bar fades.
        bind(msg);

        if ( null!=msg ) {
            // 진행률을 채운 뒤 사라지게 한다
            if ( msg.getProgress() < 1.0f ) {
                // The bar is filled to full first so it never fades out while only partly filled.
                progressBar.setProgress(1.0f);
            }

            progressBar.startFadeOut();
        }

    }

    public void updateProgress(FileMessage msg) {
        // 진행률 퍼센트 표시
        progressBar.animateToProgress(msg.getProgress());
        // Progress is a 0 to 1 fraction: 0.426 becomes Math.round(42.6) = 43 and shows "43%",
        // replacing the size text.
        fileSizeText.setText(String.format(Locale.getDefault(), "%d%%", Math.round((msg.getProgress() * 100))));
    }

    public final void updateButtonState(FileMessage message) {
        if (message.getState() == 3 && isSentByMe(message)) {
            // For the user's own message in state 3, the percentage takes the place of the file
            // size.
            updateProgress(message);

            progressContainer.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.chat_file_action_cancel);
            actionText.setTextColor(ColorResolver.resolveColor(getContext(), R.color.chat_file_action_cancel_text));
            fileSizeText.setTextColor(ColorResolver.resolveColor(getContext(), R.color.chat_secondary_text));
            iconView.setImageDrawable(ColorResolver.resolveDrawable(getContext(),R.drawable.ic_chat_file_cancel));
        } else if (message.getState() == 1 || message.getState() == 2) {
            // 일시중지(1) 또는 전송 중(2)이면
            progressContainer.setVisibility(View.VISIBLE);
            actionText.setVisibility(View.VISIBLE);
            actionText.setText(R.string.chat_file_action_transfer);
            actionText.setTextColor(ColorResolver.resolveColor(getContext(),R.color.chat_secondary_text));
            fileSizeText.setTextColor(ColorResolver.resolveColor(getContext(),R.color.chat_file_progress_text));
            iconView.setImageDrawable(ColorResolver.resolveDrawable(getContext(),R.drawable.ic_chat_file_download));
        } else {
            // 그 외 상태라면
            progressBar.setProgressWithoutAnimation(message.getProgress());
            actionText.setText("");

            progressContainer.setVisibility(View.GONE);
            actionText.setVisibility(View.GONE);
            fileSizeText.setTextColor(ColorResolver.resolveColor(getContext(),R.color.chat_secondary_text));
            iconView.setImageDrawable(ColorResolver.resolveDrawable(getContext(),R.drawable.ic_chat_file_download));
        }
    }
    //endregion Private Method
}
