/*
 * Turns a failed OkHttp response into one error log entry under the "API" tag. The entry holds the
 * status and URL, then the reason message and body when they are non-empty, then the headers. A
 * null response is ignored, and the subscription-expired callback takes no action.
 */
package xyz.fenvaria.messenger.logger

import okhttp3.Response
import xyz.fenvaria.messenger.api.ApiErrorListener

class FailedApiCallsListener : ApiErrorListener {

    override fun apiError(apiResponse: Response?) {
        if(apiResponse != null) {
            val status = apiResponse.code()
            val url = apiResponse.request().url()
            val logMsgErr = StringBuilder("Failed api call.")
            logMsgErr.append(" Status: $status Url: $url")

            val message = apiResponse.message()
            if (message != null && message.isNotEmpty()) {
                logMsgErr.append(" Message: $message")
            }
            val body = apiResponse.body()
            // string() reads and closes the whole body stream, and OkHttp lets a body be consumed
            // only once, so this response's body cannot be read again afterwards.
            val bodyStr = body?.string()
            if (!bodyStr.isNullOrEmpty()) {
                logMsgErr.append(" Body: $bodyStr")
            }

            logResponseHeaders(logMsgErr, apiResponse)

            Alog.addLogMessageError("API", logMsgErr.toString())
        }
    }

    override fun subscriptionExpired() {

    }

    private fun logResponseHeaders(logMsgErr: StringBuilder, apiResponse: Response) {
        val headers = apiResponse.headers()
        val headerNames = headers.names()
        if (headerNames != null && headerNames.isNotEmpty()) {
            logMsgErr.append("\nHeaders:")
            // A repeated header gives one line per value; for example, two Set-Cookie headers
            // yield two "Set-Cookie: ..." lines after the "Headers:" marker.
            for (headerName in headerNames) {
                val headerValues = headers.values(headerName)
                if (headerValues != null && headerValues.isNotEmpty()) {
                    for (headerValue in headerValues) {
                        logMsgErr.append("\n").append(headerName).append(": ").append(headerValue)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "FailedApiCallsListener"
    }
}
