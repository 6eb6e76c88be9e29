package com.raltevo.android.vhbuildertools.survey;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Request whose response body is read as a UTF-8 string.
 * The parsed string is handed to a {@link TextResultTask} on the background executor.
 */
public final class TextRequest extends Request
{

    /**
     * This constructor also passes the extra object argument to the base request; the one below
     * leaves it out.
     */
    public TextRequest( HttpMethod method, String url, HashMap<String, String> headers, JSONObject json, String object, int maxRetries, CollectorListener listener)
    {
        super( method, url, headers, json, object, maxRetries, listener);
    }

    public TextRequest( HttpMethod method, String url, HashMap<String, String> headers, JSONObject json, int maxRetries, CollectorListener listener)
    {
        super( method, url, headers, json, maxRetries, listener);
    }


    /**
     * @param str : string produced by {@link #parseResponse(InputStream)}
     */
    @Override
    public final void onResult(Object str)
    {
        // The cast holds because parseResponse returns only a String or null. The task runs on the
        // background executor, not on the calling thread.
        BackgroundExecutor.getInstance().executor.execute( new TextResultTask( this, (String)str));
    }

    /**
     * Reads the InputStream received as response into a UTF-8 string.
     * On failure the parsing error code is set and null is returned.
     * @param instream input stream to be parsed
     * @return parsed string
     */
    @Override
    public final Object parseResponse(final InputStream instream) {

            // Any read or decoding failure sets responseCode to -44 and leaves result null, so
            // onResult then receives null.
            String result;
            try {
                result = StreamUtils.readFully(instream).toString("UTF-8");

            } catch (Exception e) {


                responseCode = -44;
                result = null;

            }

            return result;

    }

}
