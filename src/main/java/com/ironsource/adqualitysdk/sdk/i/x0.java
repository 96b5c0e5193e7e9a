package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BindingChecks;

public abstract class x0 {
    public static final String ﾒ = StringFog.decrypt("", "");
    public static boolean ﾇ = true;
    public static boolean ｋ = true;
    public static boolean ﻛ = true;
    public static boolean ﻐ = false;
    public static boolean ﻏ = false;
    public static w0 ﺙ = new w0();
    public static w0 ﱡ = new w0();

    public static WebViewClient ﾇ(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            u1622 config = ﾒ();
            JSONObject settings;
            synchronized (config) {
                settings = config.ﾒ;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Probe once whether a client set on a WebView can be read back unchanged
                if (ｋ) {
                    try {
                        ｋ = false;
                        WebView webView2 = new WebView(context);
                        e0 client = new e0(null, new r0());
                        webView2.setWebViewClient(client);
                        ﻐ = client == webView2.getWebViewClient();
                    } catch (Throwable t) {
                        uff74.ﾒ(ﾒ,
                                StringFog.decrypt("",
                                ""), t, false);
                    }
                }
                if (ﻐ) {
                    return webView.getWebViewClient();
                }
            }
        }
        ﾒ(webView.getContext());
        u1e59 createProxy = ﾒ(webView, new u0(), ﺙ);
        if (createProxy == null) {
            BindingChecks.log(StringFog.decrypt("", ""));
            return null;
        }
        return (WebViewClient) ((u1d56) createProxy).ﾒ();
    }

    public static WebChromeClient ﾒ(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            u1622 config = ﾒ();
            JSONObject settings;
            synchronized (config) {
                settings = config.ﾒ;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Probe once whether a chrome client set on a WebView can be read back unchanged
                if (ﻛ) {
                    ﻛ = false;
                    WebView webView2 = new WebView(context);
                    W webChromeClient = new W(new s0());
                    webView2.setWebChromeClient(webChromeClient);
                    ﻏ = webChromeClient == webView2.getWebChromeClient();
                }
                if (ﻏ) {
                    return webView.getWebChromeClient();
                }
            }
        }
        ﾒ(webView.getContext());
        u1e59 createProxy = ﾒ(webView, new v0(), ﱡ);
        if (createProxy != null) {
            return (WebChromeClient) ((u1d56) createProxy).ﾒ();
        }
        BindingChecks.log(StringFog.decrypt("", ""));
        return null;
    }

    public static w0 ﾒ(WebView webView, ue43 client, u1e37 sdk) {
        w0 result = new w0();
        uff3f classConfig = ﾒ().ﾇ;
        JSONArray webViewClasses = classConfig.ﱟ.optJSONArray(classConfig.ｋ);
        List webViewClassList = webViewClasses != null ? ufee3.ﾒ(webViewClasses) : classConfig.ﾒ;
        uff3f flagConfig = ﾒ().ﾇ;
        u1e59 tmp1 = ﾒ(webView, sdk, webViewClassList, flagConfig.ﱟ.optInt(flagConfig.ﻛ, 7));
        if (tmp1 != null) {
            Object mutated = ((u1d56) tmp1).ﾒ();
            if (mutated == client) {
                result.ﾒ = true;
                return result;
            }

            uff3f perClassConfig = ﾒ().ﾇ;
            JSONArray perWebViewClasses = perClassConfig.ﱟ.optJSONArray(perClassConfig.ﻐ);
            List perWebViewClassList = perWebViewClasses != null ? ufee3.ﾒ(perWebViewClasses) : perClassConfig.ﾇ;
            uff3f perFlagConfig = ﾒ().ﾇ;
            u1e59 tmp2 = ﾒ(mutated, sdk, perWebViewClassList, perFlagConfig.ﱟ.optInt(perFlagConfig.ﻏ, 2));
            if (tmp2 != null && ((u1d56) tmp2).ﾒ() == client) {
                result.ﾇ = true;
            }
        }
        return result;
    }

    public static u1e59 ﾒ(WebView wv, u1e37 sdk, w0 result) {
        try {
            if (result.ﾒ || result.ﾇ) {
                uff3f classConfig = ﾒ().ﾇ;
                JSONArray webViewClasses = classConfig.ﱟ.optJSONArray(classConfig.ｋ);
                List webViewClassList = webViewClasses != null ? ufee3.ﾒ(webViewClasses) : classConfig.ﾒ;
                uff3f flagConfig = ﾒ().ﾇ;
                u1e59 tmp1 = ﾒ(wv, sdk, webViewClassList, flagConfig.ﱟ.optInt(flagConfig.ﻛ, 7));
                if (result.ﾇ && tmp1 != null) {
                    Object mutated = ((u1d56) tmp1).ﾒ();
                    if (mutated != null && !mutated.getClass().equals(((u1d56) tmp1).ﾒ.getType())) {
                        uff3f perClassConfig = ﾒ().ﾇ;
                        JSONArray perWebViewClasses = perClassConfig.ﱟ.optJSONArray(perClassConfig.ﻐ);
                        List perWebViewClassList = perWebViewClasses != null
                                ? ufee3.ﾒ(perWebViewClasses) : perClassConfig.ﾇ;
                        uff3f perFlagConfig = ﾒ().ﾇ;
                        tmp1 = ﾒ(mutated, sdk, perWebViewClassList, perFlagConfig.ﱟ.optInt(perFlagConfig.ﻏ, 2));
                    }
                }
                return tmp1;
            }
        } catch (Throwable t) {
            uff74.ﾒ(ﾒ, StringFog.decrypt("", ""), t, false);
        }
        return null;
    }

    public static u1e59 ﾒ(Object obj, u1e37 sdk, List instrumentableClasses, int flags) {
        u1525 proxyFactory = u1e5b.ﾒ().ﾇ;
        t0 handler = new t0(instrumentableClasses);

        u1d34 request = new u1d34();
        u1d3f proxyDef = request.ﾒ;
        proxyDef.ﱟ = -1;
        request.ﾇ = sdk;
        request.ｋ = handler;
        proxyDef.ﻛ = instrumentableClasses;
        proxyDef.ﻐ = flags;
        proxyDef.ﾇ = sdk.getClass();
        request.ﾒ.ｋ = t0.class;
        return proxyFactory.ﾒ(obj, request);
    }

    public static synchronized o0 ﾒ() {
        return ((ufb87) ufb69.ﱡ()).Ⅽ;
    }

    public static void ﾒ(Context context) {
        if (ﾇ) {
            ﾇ = false;
            try {
                WebView webView = new WebView(context);
                e0 webViewClient = new e0(null, new p0());
                webView.setWebViewClient(webViewClient);
                W webChromeClient = new W(new q0());
                webView.setWebChromeClient(webChromeClient);

                ﺙ = ﾒ(webView, webViewClient, new u0());
                ﱡ = ﾒ(webView, webChromeClient, new v0());
            } catch (Throwable t) {
                uff74.ﾒ(ﾒ, StringFog.decrypt("", ""), t,
                        false);
            }
        }
    }
}
