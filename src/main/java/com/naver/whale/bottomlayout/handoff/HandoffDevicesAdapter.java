/*
 * Feeds a RecyclerView with one row per handoff device, each with post and cancel controls. A
 * row's tag holds its position. The post button hands that device to the HandoffPostHelper, and
 * cancel asks for confirmation before calling cancelDevice. The helper reports progress by index
 * through a listener, which the adapter turns into notifyItemChanged payloads. A partial bind then
 * writes a post state from 0 to 3 onto the device and redraws the status views on a posted
 * runnable.
 */
package com.naver.whale.bottomlayout.handoff;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.handoff.HandoffDevice;
import com.naver.whale.handoff.HandoffPostHelper;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

class HandoffDevicesAdapter extends RecyclerView.Adapter<HandoffDevicesAdapter.DevicesViewHolder> {

    /**
     * notifyItemChanged boxes these to Integer and bind matches them with List.contains, so they
     * must stay distinct. Posting sets state 1, success 2 and failure 3, while canceled sets state
     * 0 again.
     */
    public static final int PAYLOAD_POSTING = 1;
    public static final int PAYLOAD_SUCCESS = 2;
    public static final int PAYLOAD_FAILURE = 3;
    public static final int PAYLOAD_CANCELED = 4;
    @Nullable
    public HandoffPostHelper postHelper;
    /**
     * Held as given; listener indices and row tags are positions in this list.
     */
    public final List<HandoffDevice> devices;

    public HandoffDevicesAdapter(@NonNull List<HandoffDevice> devices) {
        this.devices = devices;
    }

    /**
     * After release, post taps only log and a confirmed cancel does nothing.
     */
    public void releasePostHelper() {
        if (postHelper != null) {
            postHelper.clearAll();
        }
        postHelper = null;
    }

    @Override
    public void onBindViewHolder(@NonNull DevicesViewHolder holder, int position) {
        holder.bind(devices.size(), devices.get(position), position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull DevicesViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bind(devices.size(), devices.get(position), position, payloads);
    }

    @Override
    @NonNull
    public DevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DevicesViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.handoff_bottom_layout_device_item, parent, false));
    }

    /**
     * Must not be null, because addListener is called on it at once. Every call registers another
     * listener on the given helper. Each callback index has to be a position in devices for the
     * right row to refresh.
     */
    public void setPostHelper(HandoffPostHelper postHelper) {
        this.postHelper = postHelper;
        this.postHelper.addListener(new HandoffPostHelper.Listener() {

            @Override
            public void onComplete(int index) {
                notifyItemChanged(index, PAYLOAD_SUCCESS);
            }

            @Override
            public void onDeviceCleared(HandoffDevice device, int index) {
                notifyItemChanged(index, PAYLOAD_CANCELED);
            }

            @Override
            public void onError(int index, @Nullable String message) {
                notifyItemChanged(index, PAYLOAD_FAILURE);
            }

            @Override
            public void onStart(int index) {
                notifyItemChanged(index, PAYLOAD_POSTING);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Return the live list and helper; the list comes back as a raw List.
     */
    public static List getDevices(HandoffDevicesAdapter adapter) {
        return adapter.devices;
    }

    public static HandoffPostHelper getPostHelper(HandoffDevicesAdapter adapter) {
        return adapter.postHelper;
    }

    public class DevicesViewHolder extends RecyclerView.ViewHolder {

        public ImageView completeImage;
        public ImageView deviceIcon;
        public TextView typeText;
        public TextView nameText;
        public TextView postButton;
        public TextView cancelButton;
        public View itemContainer;

        public DevicesViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.handoff_device_item_container);
            completeImage = itemView.findViewById(R.id.handoff_device_complete_image);
            deviceIcon = itemView.findViewById(R.id.handoff_device_icon);
            typeText = itemView.findViewById(R.id.handoff_device_type);
            nameText = itemView.findViewById(R.id.handoff_device_name);
            postButton = itemView.findViewById(R.id.handoff_device_post);
            cancelButton = itemView.findViewById(R.id.handoff_post_cancel);
            // Both handlers read the position from itemView's tag at tap time, so they follow
            // whatever bindItem last stored.
            postButton.setOnClickListener(v -> onPostClicked(itemView, v));
            cancelButton.setOnClickListener(v -> onCancelClicked(itemView, v));
        }

        /**
         * Every row gets the same icon, background and text colors, whatever the device.
         */
        private void applyDeviceStyle() {
            Context context = itemView.getContext();
            deviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_handoff_pc));
            itemContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.handoff_device_gray_rounded_corner));
            typeText.setTextColor(ContextCompat.getColor(context, R.color.handoff_title_text_color));
            nameText.setTextColor(ContextCompat.getColor(context, R.color.handoff_desc_text_color));
        }

        public final void onPostClicked(View view, View button) {
            // An out-of-range index skips the send but is still logged. The logged value is
            // one-based, so index 0 logs "1".
            int deviceIndex = (int) view.getTag();
            if (deviceIndex < devices.size() && deviceIndex >= 0) {
                HandoffDevice device = devices.get(deviceIndex);
                if (postHelper != null) {
                    postHelper.sendToDevice(device, deviceIndex);
                }
            }
            WLog.logEventWithValue("sendToPc", "send", "tap", String.valueOf(deviceIndex + 1));
        }

        public final void onCancelClicked(View view, View button) {
            // Only a confirmed OK cancels, using the index and device captured when the dialog
            // opened. The snackbar appears only when a helper is present and the context
            // implements SnackbarManageable.
            int deviceIndex = (int) view.getTag();
            if (deviceIndex < devices.size() && deviceIndex >= 0) {
                HandoffDevice device = devices.get(deviceIndex);
                AlertDialog dialog = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme)
                        .setMessage(R.string.handoff_post_cancel_alert)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                if (postHelper != null) {
                                    postHelper.cancelDevice(device, deviceIndex);
                                    Context context = view.getContext();
                                    if (context instanceof SnackbarManager.SnackbarManageable) {
                                        ((SnackbarManager.SnackbarManageable) context).getSnackbarManager()
                                                .showSnackbar(Snackbar.make(context.getText(R.string.handoff_post_canceled_toast), null));
                                    }
                                }
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        }

        /**
         * State 0 shows the post button and hides the icon. State 1 swaps the button for the
         * posting icon and the cancel button. States 2 and 3 show the icon with result text on a
         * bare button. Any other value leaves the views as they were.
         */
        public final void updateStatus(HandoffDevice device) {
            switch (device.getPostState()) {
                case 0: // ready to post
                    completeImage.setVisibility(View.GONE);
                    postButton.setVisibility(View.VISIBLE);
                    postButton.setText(R.string.handoff_post_button_init);
                    postButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                    postButton.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.handoff_device_post_button_bg));
                    cancelButton.setVisibility(View.GONE);
                    break;
                case 1: // posting
                    completeImage.setVisibility(View.VISIBLE);
                    completeImage.setImageResource(R.drawable.ic_handoff_posting);
                    postButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    break;
                case 2: // posted
                    completeImage.setVisibility(View.VISIBLE);
                    completeImage.setImageResource(R.drawable.ic_handoff_complete);
                    postButton.setVisibility(View.VISIBLE);
                    postButton.setText(R.string.handoff_post_button_success);
                    postButton.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            R.color.handoff_success_color));
                    postButton.setBackground(null);
                    cancelButton.setVisibility(View.GONE);
                    break;
                case 3: // failed
                    completeImage.setVisibility(View.VISIBLE);
                    completeImage.setImageResource(R.drawable.ic_handoff_fail);
                    postButton.setVisibility(View.VISIBLE);
                    postButton.setText(R.string.handoff_post_button_fail_to_post);
                    postButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.handoff_fail_color));
                    postButton.setBackground(null);
                    cancelButton.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        /**
         * Payloads are checked in a fixed order. If several are merged into one bind, each writes
         * the device state in turn and the last one applied sets the final state; canceled beats
         * failure, which beats success, which beats posting. A payload bind never touches the tag,
         * layout or text.
         */
        public void bind(int size, HandoffDevice device, int position, @Nullable List<Object> payloads) {
            if (payloads != null && payloads.size() > 0) {
                if (payloads.contains(PAYLOAD_POSTING)) {
                    markPosting(device);
                }
                if (payloads.contains(PAYLOAD_SUCCESS)) {
                    markSuccess(device);
                }
                if (payloads.contains(PAYLOAD_FAILURE)) {
                    markFailed(device);
                }
                if (payloads.contains(PAYLOAD_CANCELED)) {
                    resetPostState(device);
                }
                return;
            }
            bindItem(size, device, position);
        }

        public final void resetPostState(HandoffDevice device) {
            device.setPostState(0);
            refreshStatus(device);
        }

        /**
         * Unlike the other mark methods, this one tolerates a null device.
         */
        public final void markFailed(@Nullable HandoffDevice device) {
            if (device == null) {
                return;
            }
            device.setPostState(3);
            refreshStatus(device);
        }

        public final void markPosting(HandoffDevice device) {
            device.setPostState(1);
            refreshStatus(device);
        }

        public final void markSuccess(HandoffDevice device) {
            device.setPostState(2);

            refreshStatus(device);
        }

        /**
         * Stores the position as the tag the click handlers read. A single device stretches its
         * row to full width and centers its card. With more devices, rows wrap their content and
         * align to the start.
         */
        public final void bindItem(int size, HandoffDevice device, int position) {
            itemView.setTag(position);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) itemContainer.getLayoutParams();
            if (size == 1) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                containerParams.gravity = Gravity.CENTER;
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                containerParams.gravity = Gravity.START;
            }
            itemView.setLayoutParams(params);
            itemContainer.setLayoutParams(containerParams);
            typeText.setText(device.getDeviceLabel());
            nameText.setText(device.getClientName());
            refreshStatus(device);
            applyDeviceStyle();
        }

        public final void refreshStatus(HandoffDevice device) {
            // Posting defers the redraw until after the current bind. updateStatus reads the
            // device state when it runs, so it shows the latest state set by then.
            itemView.post(() -> updateStatus(device));
        }
    }
}
