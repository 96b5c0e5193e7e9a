/*
 * Bundles per-request headers, a cache and session state; getHeaders returns the same HeaderMap
 * instance on every call.
 */
package unnamed;

public final class RequestContext implements RequestHeadersProvider {

  public final HeaderMap headers = new HeaderMap(7);

  public final RequestCache cache = new RequestCache();

  public final SessionState sessionState =  new SessionState();

  @Override
  public final HeaderMap getHeaders() {
    return headers;
  }

}
