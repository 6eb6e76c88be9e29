/*
 * Has only a private constructor, so no outside code can create an instance.
 */
package com.raltevo.android.vhbuildertools.imagegallery

class ImageGalleryCompanion private constructor()
