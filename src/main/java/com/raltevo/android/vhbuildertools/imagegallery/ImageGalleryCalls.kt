package com.raltevo.android.vhbuildertools.imagegallery

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.target.ViewTarget

// Glide's calls under the names the gallery pager's compiled form used.

/** RequestManager.load: a request for the image at [url]. */
internal fun RequestManager.p(url: String?): RequestBuilder<Drawable> = load(url)

/** RequestBuilder.transition. */
internal fun <T> RequestBuilder<T>.U(options: TransitionOptions<*, in T>): RequestBuilder<T> = transition(options)

/** RequestBuilder.error: the drawable shown when the load fails. */
internal fun <T> RequestBuilder<T>.k(resourceId: Int): RequestBuilder<T> = error(resourceId)

/** RequestBuilder.fitCenter. */
internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = fitCenter()

/** RequestBuilder.placeholder: the drawable shown while the image loads. */
internal fun <T> RequestBuilder<T>.x(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

/** RequestBuilder.override: the size to load at (Target.SIZE_ORIGINAL, Int.MIN_VALUE, for the original). */
internal fun <T> RequestBuilder<T>.v(width: Int, height: Int): RequestBuilder<T> = override(width, height)

/** RequestBuilder.into. */
internal fun <T> RequestBuilder<T>.N(view: ImageView): ViewTarget<ImageView, T> = into(view)
