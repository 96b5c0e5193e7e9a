/*
 * Searches the Giphy API off the main thread and turns each hit into a LoadState for the callback.
 * doInBackground builds the search URL and reads the whole response. For each item in data it
 * takes a still, a preview chosen by stickerIndex, and the first size rendition under maxBytes,
 * and it drops items with no such rendition. onPostExecute then hands the list to the callback.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiphySearchTask extends AsyncTask {
    public final String apiKey;
    public final GifSearchCallback callback;
    public final String query;
    /**
     * Index into GiphyRenditions.previewRenditions; an index out of range fails on the first item
     * and ends the search with an empty list.
     */
    public final int stickerIndex;
    public final boolean useStickers;
    /**
     * Exclusive upper bound in bytes; -1 lifts the limit.
     */
    public final long maxBytes;
    public final int limit;

    public GiphySearchTask(String apiKey, int limit, int stickerIndex, long maxBytes, String query, GifSearchCallback callback, boolean useStickers) {
        this.apiKey = apiKey;
        this.limit = limit;
        this.stickerIndex = stickerIndex;
        this.maxBytes = maxBytes;
        this.query = query;
        this.callback = callback;
        this.useStickers = useStickers;
    }

    /**
     * For example, gifs with query "cat dog" and limit 25 gives a URL ending
     * gifs/search?q=cat+dog&limit=25&api_key= followed by the key; the query is URL-encoded but
     * the key is appended as is.
     */
    public String buildSearchUrl(String backgroudJson) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder("https://api.giphy.com/v1/");
        boolean stickers = this.useStickers;
        sb.append(stickers ? "stickers" : "gifs");
        sb.append("/search?q=");
        sb.append(URLEncoder.encode(backgroudJson, "UTF-8"));
        sb.append("&limit=");
        sb.append(this.limit);
        sb.append("&api_key=");
        sb.append(this.apiKey);
        return sb.toString();
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Scanner useDelimiter;
        JSONArray jSONArray;
        JSONObject jSONObject;
        JSONObject jSONObject3;
        Void[] voidArr = (Void[]) objArr;
        ArrayList jsonBackgrounds = new ArrayList();
        try {
            String format = buildSearchUrl(this.query);

            URL url = new URL(format);

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            InputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            useDelimiter = new Scanner(bufferedInputStream).useDelimiter("\\A");
            jSONArray = new JSONObject(useDelimiter.next()).getJSONArray("data");
            try {
                bufferedInputStream.close();
            } catch (Exception e) {
            }
            try {
                connection.disconnect();
            } catch (Exception e2) {
            }
            // The stream and connection are closed before items are parsed, and errors while
            // closing are ignored.
            int length = jSONArray.length();
            // Any exception in this loop, from a missing JSON key to a non-numeric size, jumps to
            // the outer catch and returns only the items added so far.
            for (int i = 0; i < length; i++) {
                jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("slug");
                Log.d("GIF Name", string);
                JSONObject jSONObject5 = jSONObject.getJSONObject("images");
                JSONObject jSONObject4 = jSONObject5.getJSONObject("downsized_still");
                JSONObject jSONObject6 = jSONObject5.getJSONObject(GiphyRenditions.previewRenditions[this.stickerIndex]);
                JSONObject jSONObject7 = jSONObject5.getJSONObject("original");
                int i2 = 0;

                // Pick the first rendition under the size limit (-1 means no limit).
                while (true) {
                    // Tries the eight sizeRenditions entries in order; for example, with maxBytes
                    // 500000 and sizes 800000 then 450000, the second is taken.
                    if (i2 >= 8) {
                        jSONObject3 = null;
                        break;
                    }
                    jSONObject3 = jSONObject5.getJSONObject(GiphyRenditions.sizeRenditions[i2]);
                    Log.v("giphy", GiphyRenditions.sizeRenditions[i2] + ": " + jSONObject3.getString("size") + " bytes");
                    long parseLong = Long.parseLong(jSONObject3.getString("size"));
                    long j = this.maxBytes;
                    if (parseLong < j || j == -1) {
                        break;
                    }
                    i2++;
                    jSONObject3 = null;
                }
                if (jSONObject3 != null) {
                    String string2 = jSONObject4.getString("url");
                    String string3 = jSONObject6.getString("url");
                    String string4 = jSONObject3.getString("url");
                    String string5 = jSONObject7.getString("mp4");
                    // Each kept item starts unselected and uncached; a decoding failure is only
                    // logged, leaving that field unset while the item is still added.
                    LoadState jsonBackground = new LoadState();
                    jsonBackground.selected = false;
                    jsonBackground.cached = false;
                    try {
                        jsonBackground.name = URLDecoder.decode(string, "UTF-8");
                        jsonBackground.stillUrl = URLDecoder.decode(string2, "UTF-8");
                        jsonBackground.previewUrl = URLDecoder.decode(string3, "UTF-8");
                        jsonBackground.gifUrl = URLDecoder.decode(string4, "UTF-8");
                        URLDecoder.decode(string5, "UTF-8");
                    } catch (UnsupportedEncodingException e3) {
                        e3.printStackTrace();
                    }
                    jsonBackgrounds.add(jsonBackground);
                }
            }
        } catch (Exception e4) {
            e4.printStackTrace();
            return jsonBackgrounds;
        }
        return jsonBackgrounds;

    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the main thread and always hands over a list, which is empty when the request
        // failed before any item was added.
        List<LoadState> backgrounds = (List<LoadState>) obj;
        this.callback.onResults(backgrounds);
    }
}
