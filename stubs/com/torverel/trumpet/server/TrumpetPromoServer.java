// Stand-in for the maker's Trumpet promo server (trumpet.torverel.com, not reachable from here):
// a small HTTP server on this machine's loopback, on a free port, that answers the promo API
// (GET /api/v1/promos) with a fixed set of promos, and points the Trumpet SDK at itself through
// the SDK's server-address property.
package com.torverel.trumpet.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class TrumpetPromoServer {
    /** The SDK's property that names its server (TrumpetApi.URL_PROPERTY). */
    public static final String URL_PROPERTY = "com.torverel.trumpet.api_url";

    /** Two promos of the maker's other apps, one for every placement and one for the side menu. */
    public static final String PROMOS = """
            {"promos": [
              {"id": "notes-evergreen",
               "templateId": "template_1",
               "contentType": "evergreen",
               "targetAppAndroid": {"name": "Torverel Notes", "package": "com.torverel.notes", "tagline": "Notes that keep up"},
               "backgroundImage": "/images/notes.png",
               "title": {"text": "Torverel Notes", "textColor": "#FFFFFF"},
               "subtitle": {"text": "Your notes on every device"},
               "icon": "/images/notes-icon.png",
               "expanded": {"message": {"text": "Write it down, find it later."}},
               "androidAction": {"type": "open_url", "url": "https://play.google.com/store/apps/details?id=com.torverel.notes"}},
              {"id": "weather-promotion",
               "filters": {"placements": ["side_menu"]},
               "templateId": "template_2",
               "contentType": "promotion",
               "targetAppAndroid": {"name": "Torverel Weather", "package": "com.torverel.weather", "tagline": "Rain or shine"},
               "backgroundImage": "/images/weather.png",
               "title": {"text": "Torverel Weather"},
               "ctaButton": {"text": "50% off"},
               "expanded": {"message": {"text": "Forecasts without ads, half price this week."}},
               "androidAction": {"type": "open_expanded"}}
            ]}
            """;

    private final HttpServer server;
    private final String body;

    private TrumpetPromoServer(String body) throws IOException {
        this.body = body;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/promos", exchange -> {
            byte[] bytes = this.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Starts a server with the fixed promos and points the SDK at it. */
    public static TrumpetPromoServer start() throws IOException {
        return start(PROMOS);
    }

    /** Starts a server that answers with the given promo response and points the SDK at it. */
    public static TrumpetPromoServer start(String promosJson) throws IOException {
        TrumpetPromoServer promoServer = new TrumpetPromoServer(promosJson);
        System.setProperty(URL_PROPERTY, promoServer.url());
        return promoServer;
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/api";
    }

    public void stop() {
        System.clearProperty(URL_PROPERTY);
        server.stop(0);
    }
}
