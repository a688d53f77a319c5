package org.chromium.blink.mojom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.SerializationException;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.impl.CoreImpl;
import org.chromium.url.mojom.Url;
import org.junit.Test;

/** Blink mojom bindings on the Mojo runtime: a struct round trip and a call answered over a pipe. */
public class BlinkMojomTest {
    private final Core mCore = CoreImpl.getInstance();

    @Test
    public void structWithUrlAndSizeArrayRoundTrips() {
        FaviconUrl favicon = new FaviconUrl();
        favicon.url = new Url();
        favicon.iconType = 2;
        favicon.isDefault = true;
        favicon.sizes = new Size[] {new Size(), new Size()};

        FaviconUrl decoded = FaviconUrl.decodeBuffer(favicon.serialize(mCore).getData());

        assertNotNull(decoded.url);
        assertEquals(2, decoded.iconType);
        assertTrue(decoded.isDefault);
        assertEquals(2, decoded.sizes.length);
        assertNotNull(decoded.sizes[1]);
    }

    @Test
    public void dragDataWithSeveralItemsRoundTrips() {
        DragData drag = new DragData();
        drag.items = new DragItem[] {new DragItem(), new DragItem(), new DragItem()};
        for (DragItem item : drag.items) {
            item.setStringItem(new DragItemString());
        }
        drag.sourceUrl = "https://example.com/";

        DragData decoded = DragData.deserialize(drag.serialize(mCore).getData());

        assertEquals(3, decoded.items.length);
        assertNotNull(decoded.items[2].stringItem);
        assertEquals("https://example.com/", decoded.sourceUrl);
    }

    @Test
    public void requiredFieldsAreEnforcedBothWays() {
        FaviconUrl favicon = new FaviconUrl();
        favicon.sizes = new Size[0];
        assertThrows(SerializationException.class, () -> favicon.serialize(mCore));

        favicon.url = new Url();
        java.nio.ByteBuffer data = favicon.serialize(mCore).getData();
        data.putLong(8, 0); // the url pointer, which is not nullable
        assertThrows(DeserializationException.class, () -> FaviconUrl.decodeBuffer(data));
    }

    @Test
    public void promptWhoseContentsHeaderCountsPointerSlotsIsRejected() {
        AiLanguageModelPrompt prompt = new AiLanguageModelPrompt();
        prompt.contents = new AiLanguageModelPromptContent[] {new AiLanguageModelPromptContent(),
                new AiLanguageModelPromptContent()};
        for (AiLanguageModelPromptContent content : prompt.contents) {
            content.setText("Hello");
        }
        java.nio.ByteBuffer data = prompt.serialize(mCore).getData();
        assertEquals("Hello", AiLanguageModelPrompt.deserialize(data).contents[1].text);

        // The contents array's header sized for two 8-byte slots, not two 16-byte unions.
        data.putInt(16 + (int) data.getLong(16), 8 + 8 * 2);
        assertThrows(DeserializationException.class, () -> AiLanguageModelPrompt.deserialize(data));
    }

    /** Answers each question from its own flags, and records which ones were asked. */
    private static class Settings implements WorkerContentSettingsProxy {
        final List<String> asked = new ArrayList<>();

        @Override
        public void allowIndexedDb(AllowIndexedDb_Response callback) {
            asked.add("indexedDb");
            callback.call(true);
        }

        @Override
        public void allowCacheStorage(AllowCacheStorage_Response callback) {
            asked.add("cacheStorage");
            callback.call(false);
        }

        @Override
        public void allowWebLocks(AllowWebLocks_Response callback) {
            asked.add("webLocks");
            callback.call(true);
        }

        @Override
        public void requestFileSystemAccessSync(RequestFileSystemAccessSync_Response callback) {
            asked.add("fileSystem");
            callback.call(false);
        }

        @Override
        public void close() {}
    }

    @Test
    public void proxyCallsReachTheImplementationAndTheAnswersComeBack() {
        Settings impl = new Settings();
        MessagePipeHandle[] pipe = mCore.createMessagePipe();
        WorkerContentSettingsProxy.MANAGER.bind(impl, pipe[1]);
        WorkerContentSettingsProxy.Proxy proxy = WorkerContentSettingsProxy.MANAGER.attachProxy(pipe[0], 0);
        List<String> answers = new ArrayList<>();

        proxy.allowIndexedDb(allowed -> answers.add("indexedDb=" + allowed));
        proxy.allowCacheStorage(allowed -> answers.add("cacheStorage=" + allowed));
        proxy.requestFileSystemAccessSync(allowed -> answers.add("fileSystem=" + allowed));

        assertEquals(List.of("indexedDb", "cacheStorage", "fileSystem"), impl.asked);
        assertEquals(List.of("indexedDb=true", "cacheStorage=false", "fileSystem=false"), answers);
    }
}
