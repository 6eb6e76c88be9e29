package com.raltevo.android.vhbuildertools.survey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers of the SDK's network layer. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads the stream to its end and closes it; the caller decodes the bytes. */
    public static ByteArrayOutputStream readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out;
        } finally {
            in.close();
        }
    }
}
