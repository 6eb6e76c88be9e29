/*
 * Interface for anything that supplies one string value on demand.
 */
package com.raltevo.android.vhbuildertools.survey;

public interface ValueProvider {
    String getValue();
}
