// Stands in for the Glassbox session-recording SDK's logger (com.soltefen.mobile.logging, not served by any
// registry).
package com.soltefen.mobile.logging;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * Writes to logcat under its tag. The level is the logcat letter ('v', 'd', 'i', 'w', 'e'; anything else logs as
 * debug). The message is a {@link String#format} pattern for the arguments; a trailing Throwable argument is
 * logged as the cause and not formatted.
 */
public final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void log(char level, String message, Object... args) {
        Throwable cause = null;
        Object[] formatArgs = args == null ? new Object[0] : args;
        if (formatArgs.length > 0 && formatArgs[formatArgs.length - 1] instanceof Throwable) {
            cause = (Throwable) formatArgs[formatArgs.length - 1];
            formatArgs = Arrays.copyOf(formatArgs, formatArgs.length - 1);
        }
        String text = String.valueOf(message);
        if (formatArgs.length > 0) {
            try {
                text = String.format(text, formatArgs);
            } catch (IllegalFormatException e) {
                text = text + " " + Arrays.toString(formatArgs);
            }
        }
        switch (level) {
            case 'v':
                Log.v(tag, text, cause);
                break;
            case 'i':
                Log.i(tag, text, cause);
                break;
            case 'w':
                Log.w(tag, text, cause);
                break;
            case 'e':
                Log.e(tag, text, cause);
                break;
            default:
                Log.d(tag, text, cause);
                break;
        }
    }
}
