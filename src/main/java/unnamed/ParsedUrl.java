/*
 * Holds a parsed URL: host, port, user and password, a trailing-query flag, the full string it
 * came from, and lazily computed encoded parts. The constructor checks the port and wires each
 * lazy part to a function over the path segments or this object, so nothing is encoded until it is
 * read. Equality, hashing and toString use only urlString, so two instances with the same text are
 * equal even if their other fields differ.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

@SerializableWith(with = ParsedUrlSerializer.class)
public final class ParsedUrl implements Serializable {
    public static final ParsedUrlCompanion Companion = new ParsedUrlCompanion();

    public final String host;

    /**
     * Accepted range is 0 to 65535, and the check message treats 0 as not set.
     */
    public final int specifiedPort;

    public final UrlProtocol protocolOrNull;
    /**
     * Never null: falls back to UrlProtocol.DEFAULT when no protocol was given, while
     * protocolOrNull keeps the original null.
     */
    public final UrlProtocol protocol;

    public final LazyValue segments;

    public final LazyValue encodedPath;
    public final String user;
    public final String password;
    public final boolean trailingQuery;
    public final String urlString;

    public final LazyValue encodedUser;
    public final LazyValue encodedPassword;
    public final LazyValue encodedFragment;

    public ParsedUrl(UrlProtocol protocol, String host, int port, ArrayList pathSegments, QueryParameters parameters, String fragment, String user, String password, boolean trailingQuery, String urlString) {
        // getClass() rejects a null parameters or fragment with NullPointerException before any
        // check runs.
        parameters.getClass();
        fragment.getClass();
        this.host = host;
        this.specifiedPort = port;
        this.user = user;
        this.password = password;
        this.trailingQuery = trailingQuery;
        this.urlString = urlString;
        // A port of -1 or 65536 fails here, before any lazy part is created.
        if (port < 0 || port >= 65536) {
            ErrorHelper.fail(StringHelper.append(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            throw null;
        }
        LazyProvider.lazy(new SegmentsFunction(pathSegments, 1));
        this.protocolOrNull = protocol;
        this.protocol = protocol != null ? protocol : UrlProtocol.DEFAULT;
        this.segments = LazyProvider.lazy(new ArgBoundFunction(15, pathSegments, this));
        this.encodedPath = LazyProvider.lazy(new UrlPartFunction(this, 0));
        LazyProvider.lazy(new UrlPartFunction(this, 1));
        this.encodedUser = LazyProvider.lazy(new UrlPartFunction(this, 2));
        this.encodedPassword = LazyProvider.lazy(new UrlPartFunction(this, 3));
        this.encodedFragment = LazyProvider.lazy(new UrlPartFunction(this, 4));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ParsedUrl.class == obj.getClass()) {
            // Compares only the original text; host, port and the encoded parts play no role.
            return this.urlString.equals(((ParsedUrl) obj).urlString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        return this.urlString;
    }
}
