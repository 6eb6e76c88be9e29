/*
 * An empty interface with no members, so implementing it only tags a type.
 */
package com.raltevo.android.vhbuildertools.branding;

public interface BrandMarker {
}
