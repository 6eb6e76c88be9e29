/*
 * Describes one API call and turns it into a URL and an HTTP request object for TFAPI. Keys and
 * default endpoint and path are read from Android string resources through TF's context, the
 * static keys at class initialization, so TF must hold a context before this class is first used.
 * A TFAPIRequestBuilder chooses the call kind: token() and orderID() set both path and endpoint,
 * while style(list) sets only the path. The private constructor copies only non-empty builder
 * values over the field defaults. getUrlString joins the server base, the encoded TLA, the path
 * and the endpoint, and the get*Request methods add query parameters, headers and a JSON body.
 */
package com.zaldenex.sdk.android.models.connection;

import com.raltevo.android.vhbuildertools.pt.a2;
import com.raltevo.android.vhbuildertools.pt.e1;
import com.raltevo.android.vhbuildertools.pt.f1;
import com.raltevo.android.vhbuildertools.pt.j1;
import com.raltevo.android.vhbuildertools.pt.k1;
import com.raltevo.android.vhbuildertools.pt.v1;
import com.raltevo.android.vhbuildertools.pt.w1;
import com.raltevo.android.vhbuildertools.pt.z1;
import com.zaldenex.sdk.android.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used when making a TFAPI request
 * using the TFAPI class.
 */
public class TFAPIRequest {
    //region instance variables
    public static final String TFKEY_DEVICETYPE = TF.getContext().getString(R.string.tfkey_devicetype);
    public static final String TFKEY_SHOPFOROTHERS = TF.getContext().getString(R.string.tfkey_shopforothers);
    public static final String TFKEY_DISCOVERY = TF.getContext().getString(R.string.tfkey_discovery);
    public static final String TFKEY_ORDERID = TF.getContext().getString(R.string.tfkey_orderId);
    public static final String TFKEY_USERID = TF.getContext().getString(R.string.tfkey_userId);
    public static final String TFKEY_STYLE = TF.getContext().getString(R.string.tfkey_style);
    public static final String TFKEY_LOCALE = TF.getContext().getString(R.string.tfkey_locale);
    public static final String TFKEY_TOKEN = TF.getContext().getString(R.string.tfkey_token);
    public static final String TFKEY_PLATFORM = TF.getContext().getString(R.string.tfkey_platform);
    public static final String TFKEY_COLOR = TF.getContext().getString(R.string.tfkey_color);
    public static final String TFKEY_SIZE = TF.getContext().getString(R.string.tfkey_size);
    public static final String TFKEY_APPLICATIONNAME = TF.getContext().getString(R.string.tfkey_applicationName);

    /**
     * These defaults survive whenever the builder supplies null or empty values; endpoint and path
     * start from the generic resources.
     */
    private String mTLA = "";
    private String[] mStyle = {};
    private String mLocale = "";
    private String mUserID = "";
    private String mOrderID = "";
    private String mToken = "";
    private String mApplicationName = TF.getApplicationName();

    private String mEndPoint = TF.getContext().getString(R.string.tf_endpoint);

    private String mPath = TF.getContext().getString(R.string.tf_path);

    private TFAPI.TFAPIEnvironment mEnvironment;

    /**
     * Removes every occurrence of the characters : # @ ! $ & ( ) * + , = from the value; e.g.
     * "a+b=c" becomes "abc". It is applied to header values and query parameters, not to the TLA.
     */
    private String cleanURLString(String urlString){
        Pattern p = Pattern.compile("[:#@!$&()*+,=]");
        Matcher m = p.matcher(urlString);
        urlString = m.replaceAll("");
        return urlString;
    }
    //endregion

    //region constructors
    public TFAPIRequest() {
    }

    private TFAPIRequest(TFAPIRequestBuilder builder) {
        // The TLA accepts any non-null value, even an empty one, unlike the other strings, which
        // must also be non-empty to replace the default.
        mTLA = (builder._tla != null) ? builder._tla : mTLA;
        mToken = (builder._token.length() > 0) ? builder._token : mToken;
        // An empty style list keeps the empty default array.
        mStyle = builder._style.toArray().length > 0 ? builder._style.toArray(new String[] {})
                                                    : mStyle;
        mLocale = builder._locale != null && !builder._locale.isEmpty() ?
                builder._locale : mLocale;
        mUserID = builder._userID != null && !builder._userID.isEmpty() ?
                builder._userID : mUserID;
        mOrderID = builder._orderID != null && !builder._orderID.isEmpty() ?
                builder._orderID : mOrderID;
        mEndPoint = builder._endpoint != null && !builder._endpoint.isEmpty() ?
                builder._endpoint : mEndPoint;
        mPath = builder._path != null && !builder._path.isEmpty() ?
                builder._path : mPath;
        // The environment is copied as is and is consulted only when no remote base URL is
        // configured.
        mEnvironment = builder._environment;
    }
    //endregion

    public String getEndPoint() {
        return mEndPoint;
    }

    public TFAPI.TFAPIEnvironment getEnvironment() { return mEnvironment; }

    public String getLocale() {
        return mLocale;
    }

    public String getOrderID() { return mOrderID; }

    public String[] getStyle() {
        return mStyle;
    }

    public String getTla() {
        return mTLA;
    }

    public String getToken() { return mToken; }

    public String getUserID() { return mUserID; }

    public void setOrderID(String mOrderID) { this.mOrderID = mOrderID; }

    public void setToken(String mToken) { this.mToken = mToken; }

    public void setEndPoint(String mEndPoint) {
        this.mEndPoint = mEndPoint;
    }

    public void setUserID(String mUserID) { this.mUserID = mUserID; }

    public void setLocale(String mLocale) { this.mLocale = mLocale; }

    private String getUrlString() {
        StringBuilder urlString = new StringBuilder();

        String encodedTla = "";
        try {
            // The TLA is URL-encoded as UTF-8; if encoding failed, the empty string would be used
            // in both host and path.
            encodedTla = URLEncoder.encode(mTLA, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A non-empty remote config value replaces the whole environment-based host; the encoded
        // TLA still appears in the path appended below.
        String server = com.raltevo.android.vhbuildertools.productrepository.RemoteConfig.getInstance().getString("zaldenexBaseUrl");
        // With no override, the TLA becomes the host prefix for the chosen environment; Production
        // and any unlisted value fall to the production host.
        if (!server.isEmpty()) urlString.append(server); else switch(mEnvironment) {
            case Development:
                // Dev endpoints
                urlString.append("https://" + encodedTla + "-consumer.dev.truefitcorp.com");
                break;
            case Staging:
                // Staging endpoints
                urlString.append("https://" + encodedTla + "-consumer.staging.truefitcorp.com");
                break;
            case Production:
            default:
                // Production endpoints
                urlString.append("https://" + encodedTla + "-consumer.truefitcorp.com");
        }

        // mPath is concatenated directly before the TLA, so its trailing separator comes from the
        // resource; e.g. path "/x/", TLA "abc" and endpoint "fit" give base + "/x/abc/fit".
        urlString.append(mPath + encodedTla + "/" + mEndPoint);

        return urlString.toString();
    }

    /**
     * Sends a JSON body with the order ID and fixed device, platform and checkout-type fields. The
     * token and store user ID go in headers after cleanURLString strips reserved characters.
     */
    public w1 getCheckoutRequest() {
        JSONObject postData = new JSONObject();
        try {
            postData.put("orderId", mOrderID);
            postData.put("deviceType", "mobile");
            postData.put("integrationPlatform", "app");
            postData.put("checkoutType", "TrackCheckout");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final k1 JSON = j1.b("application/json; charset=utf-8");
        z1 postDataBody = a2.b(JSON, postData.toString());

        v1 builder = new v1();
        builder.j(getCheckoutUrlWithParameters());
        builder.a("Content-Type", "application/json");
        builder.a("X-TF-UserToken", cleanURLString(mToken));
        builder.a("X-TF-StoreUserId", cleanURLString(mUserID));
        builder.g(postDataBody);
        return builder.b();
    }

    public String getCheckoutUrlWithParameters() {
        String urlWithParameters = getUrlString();

        // The finished URL string is re-parsed into a builder so query parameters can be appended;
        // locale is the only optional one for checkout.
        e1 httpBuilder = f1.e(urlWithParameters).f();

        if ((mLocale != null) && (!mLocale.isEmpty())) {
            httpBuilder.c(TFKEY_LOCALE, cleanURLString(mLocale));
        }

        return httpBuilder.d().i;
    }

    /**
     * The fit request sets no body: all data except the token header travel as query parameters.
     */
    public w1 getFitRequest() {
        v1 builder = new v1();
        builder.j(getUrlWithParameters());
        builder.a("X-TF-UserToken", cleanURLString(mToken));

        return builder.b();
    }

    /**
     * The token request carries no headers or query parameters; the path and endpoint set by
     * token() identify it.
     */
    public w1 getTokenRequest() {
        v1 builder = new v1();
        builder.j(getTokenUrl());

        return builder.b();
    }

    public String getTokenUrl() {
        String tokenUrlWithParameters = getUrlString();

        e1 httpBuilder = f1.e(tokenUrlWithParameters).f();

        return httpBuilder.d().i;
    }

    // returns the url with parameters
    public String getUrlWithParameters() {
        String urlWithParameters = getUrlString();

        e1 httpBuilder = f1.e(urlWithParameters).f();

        // Fixed parameters come first, then optional ones only when non-empty, so an unset user
        // ID, locale or application name leaves no empty key in the URL.
        httpBuilder.c(TFKEY_DEVICETYPE, "mobile");
        httpBuilder.c(TFKEY_PLATFORM, "app");
        httpBuilder.c(TFKEY_SHOPFOROTHERS, "true");

        // Discovery is flagged whenever TF returns any non-null discovery setting, whatever its
        // value.
        if (TF.getDiscoverySupport() != null) {
            httpBuilder.c(TFKEY_DISCOVERY, "true");
        }

        // Each style is added under the same key, so the list travels as a repeated parameter;
        // e.g. styles "A1" and "B2" give two style entries.
        if (mStyle.length > 0) {
            for (int i = 0; i < mStyle.length; i++) {
                httpBuilder.c(TFKEY_STYLE, cleanURLString(mStyle[i]));
            }
        }

        if ((mUserID != null) && (!mUserID.isEmpty())) {
            httpBuilder.c(TFKEY_USERID, cleanURLString(mUserID));
        }

        if ((mLocale != null) && (!mLocale.isEmpty())) {
            httpBuilder.c(TFKEY_LOCALE, cleanURLString(mLocale));
        }

        if ((mApplicationName != null) && (!mApplicationName.isEmpty())) {
            httpBuilder.c(TFKEY_APPLICATIONNAME, cleanURLString(mApplicationName));
        }

        return httpBuilder.d().i;
    }

    //region Builder
    public static class TFAPIRequestBuilder {
        /**
         * Defaults are read from TF when the builder is created, so later changes in TF do not
         * reach a builder that already exists.
         */
        private String _tla = TF.getTLA();
        private ArrayList<String> _style = new ArrayList<>();
        private String _locale = TF.getLocale();
        private String _userID = "";
        private String _token = "";
        private String _orderID = "";
        private String _endpoint = "";
        private String _path = "";
        private TFAPI.TFAPIEnvironment _environment = TF.getEnvironment();

        //region constructors
        public TFAPIRequestBuilder() {
        }
        //endregion

        public TFAPIRequestBuilder style(String style) {
            _style.add(style);
            return this;
        }

        public TFAPIRequestBuilder userID(String userID) {
            _userID = userID;
            return this;
        }

        /**
         * Unlike style(String), this replaces the whole list with the caller's list object and
         * switches to the fit path.
         */
        public TFAPIRequestBuilder style(ArrayList<String> styles) {
            _path = TF.getContext().getString(R.string.tf_path_fit);
            _style = styles;
            return this;
        }

        /**
         * Sets the order endpoint and path; since token() writes the same fields, whichever of
         * these builder calls runs last decides the call kind.
         */
        public TFAPIRequestBuilder orderID(String orderID) {
            _orderID = orderID;
            _endpoint = TF.getContext().getString(R.string.tf_endpoint_order);
            _path = TF.getContext().getString(R.string.tf_path_order);
            return this;
        }

        public TFAPIRequestBuilder token() {
            _endpoint = TF.getContext().getString(R.string.tf_endpoint_token);
            _path = TF.getContext().getString(R.string.tf_path_token);
            return this;
        }

        /**
         * Replaces only the endpoint; the path stays whatever earlier calls set, or the resource
         * default if none did.
         */
        public TFAPIRequestBuilder endpoint(String endpoint) {
            _endpoint = endpoint;
            return this;
        }

        public TFAPIRequest build() {
            return new TFAPIRequest(this);
        }
    }
    //endregion
}
