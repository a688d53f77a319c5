/*
 * Chooses a loader from the runtime type of the source and always runs it inside a
 * SourceMetaLoader. The type checks run top to bottom and the first match wins. Wrapping sources
 * such as concatenated, optional-ad, clipping, override and lazy sources get this loader, so their
 * inner sources go through the same dispatch.
 */
package com.naver.zentemex;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public class DefaultLoader implements Loader {
    @Override
    @NotNull
    public Single<Media> load(@NotNull Source source, @NotNull Loader.Parameter parameter) {
        Loader loader;
        if (source instanceof MediaSource) {
            loader = new MediaSourceLoader();
        } else if (source instanceof DownloadSource) {
            loader = new DownloadSourceLoader();
        } else if (source instanceof DownloadedSecureHlsSource) {
            loader = new DownloadedSecureHlsSourceLoader();
        } else if (source instanceof ConcatenatedSource) {
            loader = new ConcatenatedSourceLoader(this);
        } else if (source instanceof OptionalAdSource) {
            loader = new OptionalAdSourceLoader(this);
        } else if (source instanceof UriSource) {
            loader = new UriSourceLoader();
        } else if (source instanceof ClippingSource) {
            loader = new ClippingSourceLoader(this);
        } else if (source instanceof MediaOverrideSource) {
            loader = new MediaOverrideSourceLoader(this);
        } else if (source instanceof LazySource) {
            loader = new LazySourceLoader(this);
        } else if (source instanceof StreamSource) {
            loader = new StreamSourceLoader();
        } else if (source instanceof MediaLoaderSource) {
            loader = new MediaLoaderLoader();
        } else {
            // A source of no listed type is judged by its URL: a recognised stream protocol goes
            // to UrlLoader, anything else to UnsupportedLoader.
            MediaStreamProtocol protocol = MediaStreamProtocol.Companion.fromUrl(source.getUrl());
            if (protocol != MediaStreamProtocol.UNKNOWN) {
                loader = new UrlLoader();
            } else {
                loader = new UnsupportedLoader();
            }
        }

        // New loader instances are built on every call; none are cached.
        return (new SourceMetaLoader(loader)).load(source, parameter);
    }
}
