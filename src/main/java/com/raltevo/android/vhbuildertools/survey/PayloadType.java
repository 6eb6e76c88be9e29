/*
 * Names two payload kinds, String and BYTES.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum PayloadType {
    String,
    BYTES
}
