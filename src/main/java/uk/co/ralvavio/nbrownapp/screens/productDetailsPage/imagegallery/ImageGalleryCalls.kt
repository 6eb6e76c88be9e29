package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener

// Glide's request options under the names the gallery screen's compiled form used.

/** RequestBuilder.error: the drawable shown when the load fails. */
internal fun <T> RequestBuilder<T>.k(resourceId: Int): RequestBuilder<T> = error(resourceId)

/** RequestBuilder.dontAnimate: the image appears without a transition. */
internal fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

/** RequestBuilder.skipMemoryCache. */
internal fun <T> RequestBuilder<T>.D(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

/** RequestBuilder.listener. */
internal fun <T> RequestBuilder<T>.P(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)
