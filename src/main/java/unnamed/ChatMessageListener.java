/*
 * Callback for chat messages: batches of regular messages, or single whisper messages.
 */
package unnamed;

import com.naver.chatting.library.model.LiveChatMessage;

import java.util.List;

public interface ChatMessageListener {
	void onMessagesArrived(List<LiveChatMessage> messages);

	void onWhisperMessage(LiveChatMessage message);
}
