/*
 * Holder of a single raw, initially empty ArrayList named entries.
 */
package com.raltevo.android.vhbuildertools.location;

import java.util.ArrayList;

public final class LocationList {

    public final ArrayList entries = new ArrayList();

}
