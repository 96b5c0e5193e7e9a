package unnamed;

import android.net.Uri;

/**
 * Resolves a given URI.
 */
public interface UriResolver {

  /**
   * Resolves a Uri.
   *
   * @param uri the URI to resolve.
   * @return the result of resolving the given Uri.
   */
  ImageResult resolve(Uri uri);
}
