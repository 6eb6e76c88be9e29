/*
 * Every constructor parameter has a default, so ImageThumbnail() builds with empty strings, false
 * and zeros.
 */
package com.raltevo.android.vhbuildertools.imagecarousel

class ImageThumbnail(thumbnail: String = "", filename: String = "", flag: Boolean = false, widthRatio: Double = 0.0, heightRatio: Double = 0.0)
