/*
 * Turns the query part of a URL string into a name-to-value map, URL-decoding each name and value
 * as UTF-8.
 */
package xyz.fenvaria.messenger.shared.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object NonStandardUriUtils {

    fun getQueryParams(url: String): Map<String, String> {
        val params = HashMap<String, String>()

        // Only the text between the first '?' and any second '?' is read.
        val urlParts = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
        if (urlParts.size < 2) {
            return params // no query params
        }

        val queryParams = urlParts[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }
        for (param in queryParams) {
            // For "a=b=c" only "b" becomes the value, and a bare "a" maps to an empty string.
            val pair = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }
            // An empty segment such as the one in "&&" splits to nothing and is skipped.
            if (pair.isEmpty()) {
                continue
            }

            try {
                val name = URLDecoder.decode(pair[0], "UTF-8")

                val value = if (pair.size > 1) {
                    URLDecoder.decode(pair[1], "UTF-8")
                } else {
                    ""
                }

                // A repeated name keeps its last value, and "=x" stores x under the empty name.
                if ("" != name || pair.size != 1) {
                    params[name] = value
                }
            } catch (e: UnsupportedEncodingException) { }
        }

        return params
    }

}
