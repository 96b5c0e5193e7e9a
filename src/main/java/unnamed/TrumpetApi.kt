/*
 * Fetches the app's promo list with one blocking HTTP GET on the calling thread and parses the
 * JSON body with Gson. Any failure is thrown to the caller, which is why PromoStore and
 * TrumpetManager.preload wrap the call in try.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.torverel.trumpet.model.App
import com.torverel.trumpet.model.Environment
import com.torverel.trumpet.model.Promo
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The Trumpet server's promo API. Its address is the maker's server of the environment, or the
 * one that the system property [URL_PROPERTY] names (a server that serves the same API elsewhere).
 */
internal class TrumpetApi(private val environment: Environment) {

    companion object {
        const val URL_PROPERTY = "com.torverel.trumpet.api_url"

        fun baseUrl(environment: Environment): String =
            System.getProperty(URL_PROPERTY) ?: when (environment) {
                Environment.PRODUCTION -> "https://trumpet.torverel.com/api"
                Environment.STAGING -> "https://trumpet-staging.torverel.com/api"
                Environment.TEST -> "https://trumpet-test.torverel.com/api"
            }
    }

    private class PromosResponse(
        @SerializedName("promos") val promos: List<Promo>?
    )

    /** The promos for the app, in the server's order. */
    fun fetchPromos(app: App): List<Promo> {
        /**
         * Each value is URL-encoded, so a region such as North America goes out as
         * region=North+America.
         */
        val query = listOf(
            "package" to app.packageName,
            "source" to app.packageSource,
            "premium" to app.isPremium.toString(),
            "locale" to app.locale,
            "country" to app.country,
            "region" to app.region,
            "environment" to environment.value,
        ).joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL(baseUrl(environment) + "/v1/promos?" + query).openConnection() as HttpURLConnection
        /**
         * Connecting and reading each get up to ten seconds.
         */
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            val code = connection.responseCode
            // Any status other than 200 is thrown as an IOException carrying the code.
            if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code")
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // Gson gives null for an empty body, which becomes an error, and a body without promos
            // yields an empty list.
            val response = Gson().fromJson(body, PromosResponse::class.java)
                ?: throw IOException("empty response")
            return response.promos.orEmpty()
        } finally {
            // Runs on success and on failure, releasing the connection.
            connection.disconnect()
        }
    }
}
