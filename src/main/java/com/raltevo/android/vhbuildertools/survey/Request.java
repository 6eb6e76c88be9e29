package com.raltevo.android.vhbuildertools.survey;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One HTTP request of the SDK, run as a task: it sends {@link #method} to {@link #url} with the headers and
 * a JSON body, and hands a 2xx response body to {@link #parseResponse} and the result to {@link #onResult}.
 * A response of another status, or a connection that cannot be made, is reported to the listener;
 * connection failures are tried again up to {@link #maxRetries} times. {@link #responseCode} holds the
 * status of the last response (a subclass sets its own code when parsing fails).
 */
public abstract class Request extends SafeTask {
    public final HttpMethod method;
    public final String url;
    public final HashMap<String, String> headers;
    public final JSONObject json;
    /** A body given as text, sent instead of {@link #json} when set. GUESSED: the callers name it only "object". */
    public final String body;
    public final int maxRetries;
    public final CollectorListener listener;
    public int responseCode;

    public Request(HttpMethod method, String url, HashMap<String, String> headers, JSONObject json, String body,
                   int maxRetries, CollectorListener listener) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.json = json;
        this.body = body;
        this.maxRetries = maxRetries;
        this.listener = listener;
    }

    public Request(HttpMethod method, String url, HashMap<String, String> headers, JSONObject json, int maxRetries,
                   CollectorListener listener) {
        this(method, url, headers, json, null, maxRetries, listener);
    }

    /** Takes the parsed response body. */
    public abstract void onResult(Object result);

    /** Parses a successful response body. */
    public abstract Object parseResponse(InputStream in);

    @Override
    public void execute() {
        for (int attempt = 0; ; attempt++) {
            try {
                send();
                return;
            } catch (IOException e) {
                if (attempt >= maxRetries) {
                    FailureKind kind = e instanceof SocketTimeoutException ? FailureKind.TIMEOUT : FailureKind.NO_CONNECTION;
                    fail(new ErrorInfo(kind, 0, e.getMessage()));
                    return;
                }
            }
        }
    }

    private void send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            String content = body != null ? body : json != null ? json.toString() : null;
            if (content != null && method != HttpMethod.GET) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content.getBytes("UTF-8"));
                }
            }
            responseCode = connection.getResponseCode();
            if (responseCode / 100 != 2) {
                fail(new ErrorInfo(FailureKind.SERVER, responseCode, connection.getResponseMessage()));
                return;
            }
            onResult(parseResponse(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }

    private void fail(ErrorInfo error) {
        Logger2.e(method + " " + url + " failed: " + error);
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
