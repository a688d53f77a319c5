/*
 * Shows one file message in the chat list, with its name, its size or upload percentage, a status
 * line and an icon. onFinishInflate finds the child views. bind fills them, calls updateState and
 * wires three click targets: the action text, the whole row and the icon. Each click reads the
 * message's integer status and sends it to a listener call, such as download, retry, prepare or
 * open, then usually refreshes the state. updateState, updateTextColors and the click handlers all
 * use the same status codes 1, 2 and 3, together with isMine. openFile passes the message's URI to
 * the HWP viewer or to an ACTION_VIEW intent.
 */
package com.naver.whale.whaleon.widget.chatitem;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.whale.hwp.HwpUtils;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.widget.WhaleOnCircleProgressBar;

import java.util.Locale;

import org.chromium.base.TraceEvent;

import unnamed.Br0;
import unnamed.ChatMessage;
import unnamed.FileMessage;
import unnamed.L83;
import unnamed.R;
import unnamed.lb3;

public class ChatItemFile extends ChatItemView {
    public View rootView;
    public TextView titleView;
    public TextView sizeView;
    public View statusArea;
    public TextView actionText;
    public WhaleOnCircleProgressBar progressBar;

    public ImageView iconView;

    public ChatItemFile(@L83 Context context) {
        super(context);
    }

    public ChatItemFile(@L83 Context context,
                        @lb3 AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemFile(@L83 Context context,
                        @lb3 AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // rootView is this view itself, so the row listener set in bind replaces the tag-based
        // onItemClick listener set just below.
        rootView = this;
        titleView = findViewById(R.id.file_title);
        sizeView = findViewById(R.id.file_size);
        statusArea = findViewById(R.id.file_status_area);
        actionText = findViewById(R.id.file_action_text);
        progressBar = findViewById(R.id.file_progress);
        iconView = findViewById(R.id.file_icon);
        setOnClickListener(this::onItemClick);
    }

    /**
     * Only a String tag is opened as a link; a missing tag or a tag of another type makes the tap
     * do nothing.
     */
    private void onItemClick(View view) {
        if (getTag() instanceof String) {
            listener.openLink((String) getTag());
        }
    }

    @Override
    public void bind(ChatMessage itemBase) {
        // The cast assumes only FileMessage items are bound to this row; any other ChatMessage
        // type throws ClassCastException here.
        FileMessage item = (FileMessage) itemBase;
        titleView.setText(item.getFileName());
        sizeView.setText(formatSize(item));
        updateState(item);
        // Each lambda captures the message being bound, and the next bind replaces all three
        // listeners, so a click always acts on the message bound last.
        actionText.setOnClickListener(v -> onActionClick(itemBase, v));
        rootView.setOnClickListener(v -> onRootClick(itemBase, v));
        iconView.setOnClickListener(v -> onIconClick(itemBase, v));
    }

    private void onActionClick(ChatMessage itemBase, View view) {
        FileMessage item = (FileMessage) itemBase;
        handleAction(item);
    }

    private void onRootClick(ChatMessage itemBase, View view) {
        FileMessage item = (FileMessage) itemBase;
        handleRootAction(item);
    }

    private void onIconClick(ChatMessage itemBase, View view) {
        FileMessage item = (FileMessage) itemBase;
        handleIconAction(item);
    }

    @Override
    public void updateTextColors(ChatMessage itemBase) {
        Context context = getContext();
        int normalTextColor =
                Br0.f(context, R.color.chat_text_normal);
        int subtleTextColor =
                Br0.f(context, R.color.chat_text_subtle);
        FileMessage item = (FileMessage) itemBase;
        sizeView.setTextColor(subtleTextColor);
        titleView.setTextColor(normalTextColor);
        if (item.getStatus() == 3 && itemBase.isMine()) {
            sizeView.setTextColor(subtleTextColor);
        } else if (item.getStatus() == 1
                || item.getStatus() == 2) {
            actionText.setTextColor(subtleTextColor);
        } else {
            sizeView.setTextColor(subtleTextColor);
        }
    }

    /**
     * Status 2 starts a download and status 1 retries the upload, and both redraw the row
     * afterwards. Status 3 on the user's own message opens the downloaded copy without a redraw.
     * Every other status is ignored.
     */
    public void handleAction(@L83 FileMessage item) {
        if (item.getStatus() == 2) {
            listener.startDownload(getContext(), item);
            updateState(item);
        } else if (item.getStatus() == 1) {
            listener.retryUpload(item);
            updateState(item);
        } else if (item.getStatus() == 3 && item.isMine()) {
            listener.openDownloaded(item);
        }
    }

    /**
     * The icon starts a download only for the user's own status-3 message that has no local file
     * yet; every other case behaves like a tap on the row.
     */
    public final void handleIconAction(@L83 FileMessage item) {
        if (item.getStatus() == 3
                && item.isMine()
                && item.getLocalFile() == null) {
            listener.downloadFile(getContext(), item);
            updateState(item);
        } else {
            handleRootAction(item);
        }
    }

    /**
     * Status 2 rows ignore row taps. Without a URI the file is prepared first and the row redrawn.
     * With a URI, it opens only when the status is not 3 and a local file exists; otherwise
     * nothing happens.
     */
    public void handleRootAction(@L83 FileMessage item) {
        if (item.getStatus() == 2) {
            return;
        }
        if (item.getUri() == null) {
            listener.prepareFile(item);
            updateState(item);
        } else if (item.getStatus() != 3 && item.getLocalFile() != null) {
            openFile(item);
        }
    }

    /**
     * Returns silently when the message has no URI, so callers need not check first.
     */
    public final void openFile(FileMessage item) {
        Uri uri = item.getUri();
        if (uri == null) {
            return;
        }
        String type = item.getMimeType();
        // The HWP path needs a listener; without one nothing opens. When the listener's activity
        // is WhaleOnMainActivity, the current room is exited before the viewer opens.
        if (HwpUtils.canOpen(type, item.getFileName())) {
            if (listener != null) {
                final Activity activity = listener.getActivity();
                if (activity instanceof WhaleOnMainActivity) {
                    ((WhaleOnMainActivity) activity).exitCurrentRoom();
                }
                HwpUtils.open(type, uri.toString(), 1);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // normalizeMimeType lowercases the type and drops parameters, and returns null for a
            // null type. With no usable type only the data URI is set, and the system resolves the
            // type from it.
            String mimeType = Intent.normalizeMimeType(type);
            if (TextUtils.isEmpty(mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, mimeType);
            }
            // The grant flags let the chosen app read and write the content URI. NEW_TASK allows
            // the intent to start in a new task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                if (listener != null) {
                    final Activity activity = listener.getActivity();
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
            } catch (ActivityNotFoundException notFound) {
                if (listener != null) {
                    Activity activity = listener.getActivity();
                    if (activity != null) {
                        try {
                            if (item.isMine()) {
                                Intent fallbackIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                fallbackIntent.setDataAndType(uri, "*/*");
                                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(Intent.createChooser(fallbackIntent, ""));
                            } else {
                                activity.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                            }
                        } catch (ActivityNotFoundException ignored) {

                        }
                    }
                }
            }
        }
    }

    // 해당파일 사이즈 반환
    public final static float BYTES_PER_KB = 1024.f;
    public final static String KB_UNIT = "KB";
    public final static float BYTES_PER_MB = 1024.f * 1024.f;
    public final static String MB_UNIT = "MB";
    public final static float BYTES_PER_GB = 1024.f * 1024.f * 1024.f;
    public final static String GB_UNIT = "GB";

    /**
     * Uses 1024-based units and rounds to whole numbers: 1536 bytes gives 1.5, shown as "2KB", and
     * 3145728 bytes gives "3MB". Sizes below 1 KB keep two decimals, e.g. "0.00KB". The
     * decimal sign follows the default locale.
     */
    public final String formatSize(@L83 FileMessage item) {
        float size = item.getFileSize();
        String formatted;
        // The thresholds compare raw bytes before dividing, so the unit is picked first. For
        // example, 1048575 bytes stays in KB: 1048575 / 1024 is 1023.999, which prints as
        // "1024KB". GB is the largest unit, so 5 TB prints as "5120GB".
        if (size < BYTES_PER_MB) {
            size /= BYTES_PER_KB;
            if (size >= 1.f) {
                formatted = String.format(Locale.getDefault(), "%.0f%s", size, KB_UNIT);
            } else {
                formatted = String.format(Locale.getDefault(), "%.2f%s", size, KB_UNIT);
            }
        } else if (size < BYTES_PER_GB) {
            size /= BYTES_PER_MB;
            formatted = String.format(Locale.getDefault(), "%.0f%s", size, MB_UNIT);
        } else {
            size /= BYTES_PER_GB;
            formatted = String.format(Locale.getDefault(), "%.0f%s", size, GB_UNIT);
        }
        return formatted;
    }

    /**
     * Status 3 on the user's own message shows the progress ring and percentage, an accent action
     * label and the progress icon. Status 1 or 2 shows a retry label and an error-colored size.
     * Any other status hides the status area, clears the label and sets the bar to the current
     * progress without animation.
     */
    public void updateState(FileMessage item) {
        if (item.getStatus() == 3
                && item.isMine()) {
            updateProgress(item);
            statusArea.setVisibility(View.VISIBLE);
            actionText.setVisibility(VISIBLE);
            actionText.setText(R.string.chat_file_in_progress_action);
            actionText.setTextColor(Br0.f(getContext(),
                    R.color.chat_text_accent));
            sizeView.setTextColor(Br0.f(getContext(),
                    R.color.chat_text_subtle));
            iconView.setImageDrawable(Br0.i(getContext(),
                    R.drawable.ic_chat_file_progress));
        } else if (item.getStatus() == 1 ||
                item.getStatus() == 2) {
            statusArea.setVisibility(View.VISIBLE);
            actionText.setVisibility(VISIBLE);
            actionText.setText(R.string.chat_file_retry);
            actionText.setTextColor(Br0.f(getContext(),
                    R.color.chat_text_subtle));
            sizeView.setTextColor(Br0.f(getContext(),
                    R.color.chat_text_error));
            iconView.setImageDrawable(Br0.i(getContext(),
                    R.drawable.ic_chat_file));
        } else {
            progressBar.setProgress(item.getProgress());
            actionText.setText("");
            statusArea.setVisibility(View.GONE);
            actionText.setVisibility(GONE);
            sizeView.setTextColor(Br0.f(getContext(),
                    R.color.chat_text_subtle));
            iconView.setImageDrawable(Br0.i(getContext(),
                    R.drawable.ic_chat_file));
        }
    }

    /**
     * Progress is read as a fraction from 0 to 1: 0.374 becomes Math.round(37.4) = 37, shown as
     * "37%". This text replaces the formatted size that bind wrote into the same view.
     */
    public void updateProgress(FileMessage item) {
        progressBar.animateProgressTo(item.getProgress());
        sizeView.setText(String.format(Locale.getDefault(), "%d%%", Math.round(item.getProgress() * 100)));
    }

    /**
     * bind runs first, so the row shows the item's current state. If progress stopped short of 1,
     * the bar jumps to full so the fade-out starts from a complete ring.
     */
    public void showCompletedProgress(FileMessage item) {
        bind(item);
        if (item != null) {
            if(item.getProgress() < 1.f) {
                progressBar.updateProgress(1.f);
            }
            progressBar.fadeOut();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Each override wraps the superclass call in a named TraceEvent slice so draw, layout and
        // measure times show in traces; rendering itself is unchanged.
        TraceEvent.begin("ChatItemFile.draw");
        super.draw(canvas);
        TraceEvent.end("ChatItemFile.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("ChatItemFile.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("ChatItemFile.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("ChatItemFile.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("ChatItemFile.onMeasure");
    }
}
