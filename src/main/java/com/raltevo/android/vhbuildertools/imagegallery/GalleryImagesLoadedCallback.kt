package com.raltevo.android.vhbuildertools.imagegallery

/**
 * What the gallery runs once its first image (the placeholder) has loaded: fills the pager with
 * the images ([GalleryLoadLambda]), under the name the gallery screen uses.
 */
typealias GalleryImagesLoadedCallback = GalleryLoadLambda
