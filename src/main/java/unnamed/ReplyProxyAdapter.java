/*
 * Keeps a JsReplyProxyBoundaryInterface in the final replyProxy field of a ReplyProxyBase subtype.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyAdapter extends ReplyProxyBase
{
    public final JsReplyProxyBoundaryInterface replyProxy;

    public ReplyProxyAdapter(final JsReplyProxyBoundaryInterface replyProxy) {
        super();
        this.replyProxy = replyProxy;
    }
}
