/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.raltevo.android.vhbuildertools.carousel;

public interface CarouselMarker {
}
