package unnamed

import android.net.Uri
import android.text.TextUtils
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.chromium.net.CronetEngine
import org.chromium.net.UrlRequest

/**
 * Sends HTTPS requests through the Cronet library.
 */
class CronetFetcher
/**
 * Constructs a fetcher that makes HTTPS requests using the given [CronetEngine].
 *
 * @param settings Holds the URL prefixes that requests may be sent to.
 * @param engine   Cronet engine used to process HTTPS requests.
 * @param executor Executor that runs the request callbacks and the upload.
 */(
    val settings: RequestConfig,
    val engine: CronetEngine,
    val executor: ExecutorService
)  {
    /**
     * Sends [body] as a protobuf POST request to [url].
     */
    suspend fun postProtobuf(url: String, body: ByteArray?): Any? {
        // A fixed protobuf Content-Type header is the only header sent.
        return request(
            url,
            "POST",
            body,
            com.appsflyer.internal.h.h("Content-Type", "application/x-protobuffer")
        )
    }

    /**
     * Sends a request to [url] if it is an HTTPS URL that starts with one of the allowed prefixes.
     */
    suspend fun request(
        url: String,
        method: String,
        body: ByteArray?,
        headers: Map<*, *>
    ): Any? {
        // Every failure below is reported with this same type.
        val type = TaggedValue.K0
        val uri = Uri.parse(url)
        // Only a non-empty https URL that has a host goes on to the prefix check. Anything else,
        // or a URL that matches no prefix, falls through to the final throw.
        if (!TextUtils.isEmpty(uri.toString()) && "https" == uri.scheme && !TextUtils.isEmpty(uri.host)) {
            val str = uri.toString()
            for (prefix in settings.a) {
                // The first matching prefix sends the request; the loop never retries with another
                // prefix, because every path inside either returns or throws.
                if (str.startsWith(prefix as String)) {
                    try {
                        return suspendCancellableCoroutine<Any?> { continuation ->
                            val request: UrlRequest = engine.newUrlRequestBuilder(
                                url,
                                UrlRequestCallback(continuation),
                                executor
                            ).apply {
                                setHttpMethod(method)
                                // Keys and values must be Strings, or the cast throws and the
                                // failure is reported as the generic error code.
                                headers.forEach { addHeader(it.key as String, it.value as String) }
                                body?.let { b ->
                                    setUploadDataProvider(
                                        ByteBufferUploadProvider(
                                            ByteBuffer.wrap(
                                                b,
                                                0,
                                                b.size
                                            ).slice(),
                                            0
                                        ), executor
                                    )
                                }
                                // The tag is the calling thread's id cut to an Int, so traffic can
                                // be grouped by thread.
                                setTrafficStatsTag(Thread.currentThread().id.toInt())
                            }.build()
                            request.start()
                            // Cancelling the coroutine also cancels the Cronet request, so the
                            // callback does not resume a finished continuation.
                            continuation.invokeOnCancellation(CancelAction(request, 7))
                        }
                    } catch (e: NetworkException) {
                        // Rethrown as is, so it is not wrapped again by the generic catch below.
                        throw e
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: CronetError) {
                        throw NetworkException(
                            type,
                            TaggedValue.g,
                            e.message,
                            null
                        )
                    } catch (e: Exception) {
                        throw NetworkException(
                            type,
                            TaggedValue.B,
                            e.message,
                            null
                        )
                    }
                }
            }
        }
        throw NetworkException(type, TaggedValue.u, null, null)
    }
}
