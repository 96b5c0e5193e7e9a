/*
 * Resolves video content URIs to thumbnails through the content resolver. It creates loaders and
 * fetchers bound to this resolver and queries the media store for a thumbnail's file path.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailLoader implements ThumbnailCursorQuery, ModelLoaderProvider, UriResolver {
    /**
     * Only the file path column is requested.
     */
    public static final String[] projection = {"_data"};
    public final ContentResolver resolver;

    public VideoThumbnailLoader(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    @Override // unnamed.ModelLoaderProvider
    public ResourceLoader openCursor(EglContextHolder eglContextHolder) {
        return new LocalUriLoader(this);
    }

    @Override // unnamed.UriResolver
    public ImageResult resolve(Uri uri) {
        return new ContentUriFetcher(this.resolver, uri, 1);
    }

    @Override // unnamed.ThumbnailCursorQuery
    public Cursor queryThumbnail(Uri uri) {
        // Matches the video id taken from the URI's last path segment. The cursor returned by
        // ContentResolver.query may be null, and a non-null cursor must be closed by the caller.
        return this.resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                "kind = 1 AND video_id = ?",
                new String[]{uri.getLastPathSegment()},
                null
        );
    }
}
