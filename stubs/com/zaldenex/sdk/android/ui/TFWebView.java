// Stand-in: the fit-advice SDK's TFWebView (the SDK is served by no registry; its TFAPI, TFAPIRequest and TFAPICallback are in the app's tree).
package com.zaldenex.sdk.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldenex.sdk.android.R;

/**
 * The fit-advice page: loads the recommendation's call-to-action URL ({@link #setURL}) with the
 * product's colour and sizes ({@link #load}), and passes the page's add-to-bag and close actions to
 * its {@link OnTFWebActionListener}, on the main thread.
 */
public class TFWebView extends WebView {

    /** What the page asks the app to do. */
    public interface OnTFWebActionListener {
        /** The shopper chose [size] in [color] of [style] and asked to add it to the bag. */
        void addToBag(String color, String size, String style);

        /** The shopper closed the page. */
        void close();
    }

    /** Guessed: the name the page's script calls the app's bridge by. */
    public static final String BRIDGE_NAME = "TFAndroid";

    private OnTFWebActionListener actionListener;
    private String url;

    public TFWebView(Context context) {
        super(context);
        setUp();
    }

    public TFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public TFWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    public void setActionListener(OnTFWebActionListener listener) {
        this.actionListener = listener;
    }

    public OnTFWebActionListener getActionListener() {
        return actionListener;
    }

    /** The page to open; {@link #load} does nothing until it is set. */
    public void setURL(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    /**
     * Opens the page for the product in [color] with its [sizes] (joined with ':'); a null or empty
     * value is left out of the address.
     */
    public void load(String color, String sizes) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (color != null && !color.isEmpty()) {
            builder.appendQueryParameter(getContext().getString(R.string.tfkey_color), color);
        }
        if (sizes != null && !sizes.isEmpty()) {
            builder.appendQueryParameter(getContext().getString(R.string.tfkey_size), sizes);
        }
        loadUrl(builder.build().toString());
    }

    /** The page's calls; they arrive on a background thread and are handed to the main thread. */
    private final class Bridge {
        @JavascriptInterface
        public void addToBag(final String color, final String size, final String style) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (actionListener != null) {
                        actionListener.addToBag(color, size, style);
                    }
                }
            });
        }

        @JavascriptInterface
        public void close() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (actionListener != null) {
                        actionListener.close();
                    }
                }
            });
        }
    }
}
