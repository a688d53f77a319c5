package com.naver.workson.stub;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the conference's file upload server, served by MockWebServer on 127.0.0.1 at the
 * port the app's upload URL settings name (strings_conf.xml). POST /upload/whaleon/files takes a
 * multipart "file" part from a meeting's participant (a file token in Authorization, or the signed
 * request with the X-WhaleON-ClientID and X-WhaleON-RoomId headers), keeps it in memory and answers
 * its download URL on this server, where GET /files/{n} serves it back.
 */
public final class FileUploadServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final AtomicInteger ids = new AtomicInteger();

    public static final class StoredFile {
        public final String name;
        public final String mimeType;
        public final byte[] data;
        public final String uploader;

        StoredFile(String name, String mimeType, byte[] data, String uploader) {
            this.name = name;
            this.mimeType = mimeType;
            this.data = data;
            this.uploader = uploader;
        }
    }

    /** download path ("/files/{n}") -> file */
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    public FileUploadServer start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
        if ("GET".equals(request.getMethod()) && files.containsKey(path)) {
            StoredFile file = files.get(path);
            return new MockResponse().setHeader("Content-Type", file.mimeType).setBody(new Buffer().write(file.data));
        }
        if (!"POST".equals(request.getMethod()) || !"/upload/whaleon/files".equals(path)) {
            return new MockResponse().setResponseCode(404);
        }
        String token = request.getHeader("Authorization");
        String uploader = request.getHeader("X-WhaleON-ClientID");
        if ((token == null || token.isEmpty()) && (uploader == null || request.getHeader("X-WhaleON-RoomId") == null)) {
            return new MockResponse().setResponseCode(401);
        }
        String contentType = request.getHeader("Content-Type");
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) {
            return new MockResponse().setResponseCode(400);
        }
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition == null || !disposition.contains("name=\"file\"")) {
                    continue;
                }
                String name = disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                String mimeType = part.headers().get("Content-Type") == null ? "application/octet-stream" : part.headers().get("Content-Type");
                byte[] data = part.body().readByteArray();
                String download = "/files/" + ids.incrementAndGet();
                files.put(download, new StoredFile(name, mimeType, data, uploader == null ? token : uploader));
                JsonObject result = new JsonObject();
                result.addProperty("fileDownloadUrl", "http://127.0.0.1:" + server.getPort() + download);
                result.addProperty("fileName", name);
                result.addProperty("fileSize", (long) data.length);
                result.addProperty("mimeType", mimeType);
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(result.toString());
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400);
        }
        return new MockResponse().setResponseCode(400);
    }
}
