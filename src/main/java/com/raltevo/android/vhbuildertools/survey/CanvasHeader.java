/*
 * A serializable pair of canvas and header strings. It can be built directly or read from a
 * JSONObject, and it writes itself back out as a two-key JSON object string.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CanvasHeader implements Serializable {

    private String canvas;

    private String header;

    public CanvasHeader(String canvas, String header) {
        this.canvas = canvas;
        this.header = header;
    }

    /**
     * A key that is absent or JSON null leaves its field null. A JSONException is logged rather
     * than thrown, so the object can end up partly filled, for example with canvas set and header
     * still null.
     */
    public CanvasHeader(JSONObject jsonObj) {
        try {
            if (jsonObj.has("canvas") && !jsonObj.isNull("canvas"))
                canvas = jsonObj.getString("canvas");
            if (jsonObj.has("header") && !jsonObj.isNull("header"))
                header = jsonObj.getString("header");
        } catch (JSONException e) {
            Logger2.e(e.getMessage());
        }
    }

    public final String getCanvas() {
        return canvas;
    }

    public final String getHeader() {
        return header;
    }

    /**
     * Builds the JSON text by hand, always emitting both keys in the order canvas then header,
     * with each value passed through StringEscapes.quoteString. If anything throws, the exception
     * is logged and an empty string is returned instead of partial JSON.
     */
    public final String toJson() {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("\"canvas\":");
            sb.append(StringEscapes.quoteString(canvas));
            sb.append(",\"header\":");
            sb.append(StringEscapes.quoteString(header));
            sb.append("}");
            return sb.toString();
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
        return "";
    }
}
