/*
 * Intercepts each PlanetKit frame and renders it through a render engine that has the Elsa
 * NativeFilter attached, keeping that engine matched to the frame's buffer kind and pixel format.
 * Heap buffers reach the engine as arrays and direct buffers through a native call. The shared
 * RenderManager's frame-rendered callback then wraps the output in an InterceptedFrame for the
 * onFrameProcessedListener. lastFrame keeps the previous input so size and engine changes can be
 * detected, and InterceptedFrame and ElsaPlugin read it too.
 */
package com.linecorp.elsa.elsaplugin;

import androidx.annotation.Keep;

import com.linecorp.planetkit.video.PlanetKitVideoInterceptor;
import com.linecorp.planetkit.video.VideoSource;

import java.nio.ByteBuffer;

import unnamed.NativeFilter;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.PixelFormat;
import unnamed.RenderEngine;
import unnamed.RenderFactory;
import unnamed.RenderManager;
import unnamed.RenderMode;
import unnamed.Rotation;
import unnamed.RotationMapper;
import unnamed.SourceType;

/**
 * Uses its own render manager and render engine.
 * Since the render engine instance may be recreated,
 * a {@link RenderEngineListener} is notified of each newly created engine.
 */
public final class ElsaVideoInterceptor extends PlanetKitVideoInterceptor {
  public static final String TAG = "ElsaVideoInterceptor";
  public final NativeFilter filter;
  public final RenderManager renderManager;
  @Nullable2
  public RenderEngine renderEngine;

  @Nullable2
  public VideoSource.b lastFrame = null;
  public boolean firstFrameReceived = false;

  @Nullable2
  public RenderEngineListener renderEngineListener;

  public ElsaVideoInterceptor(@NonNull2 NativeFilter filter) {
    this.filter = filter;
    // When no manager can be created, the constructor stops here, leaving renderEngine null and no
    // render callback registered.
    renderManager = RenderFactory.createRenderManager(true);
    if (renderManager == null) {
      return;
    }

    renderManager.setRenderMode(RenderMode.NONE);
    // Only the buffer, size, width and height of the rendered output are used; dispatchFrame drops
    // the other callback values.
    renderManager.setOnFrameRenderedListener((buffer, size, width, height, rotation, textureId, requestTimestamp, useCustomTextureOutput) -> {
      dispatchFrame(buffer, size, width, height, rotation, textureId, requestTimestamp, useCustomTextureOutput);
    });

    // The initial engine expects non-direct NV21 data. It is kept for the first intercepted frame
    // only when that frame matches its source type and pixel format.
    renderEngine = createRenderEngine(
        SourceType.RAW_DATA,
        PixelFormat.NV21
    );

    if (renderEngine != null) {
      renderEngine.start();
    }
  }

  /**
   * Does nothing when no processed-frame listener is set; otherwise it passes the output on as an
   * RGBA InterceptedFrame.
   */
  private void dispatchFrame(ByteBuffer buffer, int size, int width, int height, int rotation, int textureId, int requestTimestamp, boolean useCustomTextureOutput) {
    if (getOnFrameProcessedListener() != null) {
      final ElsaVideoInterceptor.InterceptedFrame interceptedFrame = new InterceptedFrame(buffer, size, width, height);
      getOnFrameProcessedListener().onFrameProcessed(interceptedFrame);
    }
  }

  @Keep
  public VideoSource.b getLastFrame() {
    return lastFrame;
  }

  /**
   * Detaches the filter both as a filter and as a callback before destroying the engine; the
   * render manager and lastFrame are left as they are.
   */
  public void release2() {
    if (renderEngine != null) {
      renderEngine.removeFilter(filter);
      renderEngine.removeFilterCallback(filter);
      renderEngine.destroy();
      renderEngine = null;
    }
  }

  /**
   * Destroys the previous engine first, so only one engine is held at a time, and leaves the field
   * null if the factory fails. The new engine is not started here; callers call start(). The
   * listener is not yet set when the constructor builds the first engine, which is why ElsaPlugin
   * also reads getRenderEngine when GL is ready.
   */
  @Nullable2
  public final RenderEngine createRenderEngine(@NonNull2 SourceType sourceType, @NonNull2 PixelFormat pixelFormat) {
    if (renderEngine != null) {
      renderEngine.destroy();
      renderEngine = null;
    }

    renderEngine = RenderFactory.createRenderEngine(
        sourceType,
        pixelFormat
    );

    if (renderEngine == null) {
      return null;
    }

    renderEngine.addFilter(filter);
    renderEngine.addFilterCallback(filter);
    renderEngine.setRenderManager(renderManager);

    if (renderEngineListener != null) {
      renderEngineListener.onRenderEngineCreated(renderEngine);
    }
    return renderEngine;
  }

  @Nullable2
  public RenderEngine getRenderEngine() {
    return renderEngine;
  }

  /**
   * Returns true when there is no previous frame or no engine, or when the engine's source type or
   * pixel format differs from what the frame maps to, for example an engine on RAW_DATA receiving
   * a frame with a direct buffer. Because lastFrame is set only after a frame renders, a failed
   * engine creation makes the next frame try again.
   */
  public final boolean needNewRenderEngine(@NonNull2 VideoSource.b videoFrame) {
    if (lastFrame == null || renderEngine == null) {
      new StringBuilder().append("needNewRenderEngine : lastFrame = ").append(lastFrame).append(",  renderEngine = ").append(renderEngine);
      return true;
    }
    if (renderEngine.getSourceType() != this.toSourceType(videoFrame.getBuffer())) {
      new StringBuilder().append("needNewRenderEngine : sourceType = ").append(renderEngine.getSourceType()).append(", ").append(this.toSourceType(videoFrame.getBuffer()));
      return true;
    }
    if (renderEngine.getPixelFormat() != this.toPixelFormat(videoFrame.getFormat())) {
      new StringBuilder().append("needNewRenderEngine : PixelFormat = ").append(renderEngine.getPixelFormat()).append(", ").append(this.toPixelFormat(videoFrame.getFormat()));
      return true;
    }
    return false;
  }

  /**
   * A missing previous frame forces an update, and a missing engine means there is nothing to
   * update. Otherwise any change in height, width, a() or b() from lastFrame returns true.
   */
  public final boolean needUpdateFrameInfo(@NonNull2 VideoSource.b videoFrame) {
    if (lastFrame == null) {
      return true;
    }
    if (renderEngine == null) {
      return false;
    }

    if (videoFrame.getHeight() != lastFrame.getHeight()) {
      new StringBuilder().append("needUpdateFrameInfo : height = ").append(videoFrame.getHeight());
      return true;
    }

    if (videoFrame.getWidth() != lastFrame.getWidth()) {
      new StringBuilder().append("needUpdateFrameInfo : width = ").append(videoFrame.getWidth());
      return true;
    }

    if (videoFrame.a() != lastFrame.a()) {
      new StringBuilder().append("needUpdateFrameInfo : isMirrored = ").append(videoFrame.a());
      return true;
    }

    if (videoFrame.b() != lastFrame.b()) {
      new StringBuilder().append("needUpdateFrameInfo : rotation = ").append(videoFrame.b());
      return true;
    }
    return false;
  }

  public void setRenderEngineListener(@Nullable2 RenderEngineListener renderEngineListener) {
    this.renderEngineListener = renderEngineListener;
  }

  /**
   * I420 and NV21 map to themselves; RGBA and every other format map to RGBA.
   */
  @NonNull2
  public final PixelFormat toPixelFormat(@NonNull2 VideoSource.SourceFormat sourceFormat) {
    switch (sourceFormat) {
      case I420:
        return PixelFormat.I420;
      case NV21:
        return PixelFormat.NV21;
      case RGBA:
        return PixelFormat.RGBA;
      default:
        return PixelFormat.RGBA;
    }
  }

  /**
   * Values 0 to 3 map to R0 through R270 in steps of 90 degrees; any other value, such as 4 or -1,
   * gives RSource.
   */
  @NonNull2
  public final Rotation toRotation(int rotation) {
    switch (rotation) {
      case 0:
        return Rotation.R0;
      case 1:
        return Rotation.R90;
      case 2:
        return Rotation.R180;
      case 3:
        return Rotation.R270;
    }
    return Rotation.RSource;
  }

  /**
   * Direct buffers map to NATIVE_RAW_DATA and heap buffers to RAW_DATA, matching the two render
   * paths in onFrameIntercept.
   */
  @NonNull2
  public final SourceType toSourceType(@NonNull2 ByteBuffer byteBuffer) {
    if (byteBuffer.isDirect()) {
      return SourceType.NATIVE_RAW_DATA;
    } else {
      return SourceType.RAW_DATA;
    }
  }

  @Override
  public VideoSource.b onFrameIntercept(@NonNull2 VideoSource.b videoFrame) {
    // The first frame keeps the engine from the constructor only when its source type and pixel
    // format match. From then on the engine is recreated whenever needNewRenderEngine says so.
    boolean newEngine;
    if (!firstFrameReceived) {
      firstFrameReceived = true;
      newEngine = renderEngine == null
          || renderEngine.getSourceType() != toSourceType(videoFrame.getBuffer())
          || renderEngine.getPixelFormat() != toPixelFormat(videoFrame.getFormat());
    } else {
      newEngine = needNewRenderEngine(videoFrame);
    }
    if (newEngine) {
      renderEngine = createRenderEngine(
          toSourceType(videoFrame.getBuffer()),
          toPixelFormat(videoFrame.getFormat())
      );
      if (renderEngine != null) {
        renderEngine.start();
      }
    }

    // With no engine, the frame is dropped and lastFrame is not updated.
    if (renderEngine == null) {
      return null;
    }

    // Size and rotation go to both the render manager and the engine, only when they change or
    // the engine was recreated.
    if (newEngine || needUpdateFrameInfo(videoFrame)) {
      renderManager.setSize(videoFrame.getWidth(), videoFrame.getHeight());
      renderManager.setRotation(toRotation(videoFrame.b()));
      renderEngine.setFrameInfo(
          videoFrame.getWidth(), videoFrame.getHeight(),
          RotationMapper.map(videoFrame.b()),
          false
      );
    }
    // Buffers with an accessible backing array go to renderFrame as that array. Others, such as
    // direct buffers, go to the native call with the engine's handle, the frame size, the
    // dimensions and b(), unflipped.
    if (videoFrame.getBuffer().hasArray()) {
      renderEngine.renderFrame(videoFrame.getBuffer().array());
    } else {
      nRenderDirectByteBuffer(
          renderEngine.getNativeHandle(),
          videoFrame.getBuffer(),
          videoFrame.getSize(),
          videoFrame.getWidth(),
          videoFrame.getHeight(),
          videoFrame.b(),
          false
      );
    }

    // Recorded after rendering so the next frame's checks compare against it.
    lastFrame = videoFrame;
    // Processed output reaches callers only through the onFrameProcessedListener, never as this
    // return value.
    return null;
  }

  @Keep
  private static native void nRenderDirectByteBuffer(long renderEngine, ByteBuffer data, int size, int width, int height, int rotation, boolean flip);

  public interface RenderEngineListener {
    void onRenderEngineCreated(@NonNull2 RenderEngine renderEngine);
  }

  /**
   * As an inner class, its timestamp, a() and b() read the enclosing lastFrame at call time rather
   * than values captured when the frame was built, so they reflect the newest input frame. Its
   * format is always RGBA, and release does nothing.
   */
  public class InterceptedFrame implements VideoSource.b {
    public final ByteBuffer buffer;
    public final int size;
    public final int width;
    public final int height;

    public InterceptedFrame(@NonNull2 ByteBuffer buffer, int size, int width, int height) {
      this.buffer = buffer;
      this.size = size;
      this.width = width;
      this.height = height;
    }

    @Override
    public ByteBuffer getBuffer() {
      return buffer;
    }

    @Override
    public int getSize() {
      return size;
    }

    @Override
    public VideoSource.SourceFormat getFormat() {
      return VideoSource.SourceFormat.RGBA;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public long getTimestamp() {
      return lastFrame.getTimestamp();
    }

    @Override
    public boolean a() {
      return lastFrame.a();
    }

    @Override
    public int b() {
      return lastFrame.b();
    }

    @Override
    public void release() {

    }
  }
}
