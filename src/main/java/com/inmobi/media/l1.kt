/*
 * Runs one ad load for an n1 from a byte payload. It fetches a response, passes it to e0.a when n1
 * has a logger, then gives it to n1. Each failure path reports back to n1 instead.
 */
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus

class l1(@JvmField val b: ByteArray, @JvmField val c: n1) {

    suspend fun load() {
        val adFetcher = com.inmobi.media.a(b, c.l.a, c.i)
        try {
            // Each X that the fetcher passes to the callback is forwarded to n1.a through the
            // companion.
            val adResponse = adFetcher.a { x: X -> a(c, x) }
            c.i?.let { logger -> e0.a(c.l.e, c.l.f, adResponse, logger) }
            c.a(adResponse)
        } catch (e: Z) {
            // A wk cause also reports its own a value before the general failure.
            e.b?.let { error ->
                if (error is wk) {
                    c.b(error.a)
                }
            }
            c.b(e.a, true, 0)
        } catch (e: Throwable) {
            c.i?.a("n1", "doAdLoadWork: $e")
            Ba.a(j3(e))
            // Unexpected errors record code 2363 and then report INTERNAL_ERROR.
            c.b(mapOf("errorCode" to 2363.toShort()))
            c.b(InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR), 0)
        }
    }

    companion object {
        @JvmStatic
        fun a(w: n1, x: X) =
            n1.a(w, x)
    }
}
