package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget

// Glide's request calls under the names R8 gave them in the app's compiled form (see [a]).

/** RequestManager.load: a request for the image at [url]. */
fun RequestManager.p(url: String?): RequestBuilder<Drawable> = load(url)

/** RequestBuilder.fitCenter. */
fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = fitCenter()

/** RequestBuilder.error: the drawable shown when the load fails. */
fun <T> RequestBuilder<T>.k(resourceId: Int): RequestBuilder<T> = error(resourceId)

/** RequestBuilder.placeholder: the drawable shown while the image loads. */
fun <T> RequestBuilder<T>.x(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

/** RequestBuilder.listener. */
fun <T> RequestBuilder<T>.P(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

/** RequestBuilder.transition. */
fun <T> RequestBuilder<T>.U(options: TransitionOptions<*, in T>): RequestBuilder<T> = transition(options)

/** RequestBuilder.override: the size to load at (Target.SIZE_ORIGINAL, Int.MIN_VALUE, for the original). */
fun <T> RequestBuilder<T>.v(width: Int, height: Int): RequestBuilder<T> = override(width, height)

/** RequestBuilder.into. */
fun <T> RequestBuilder<T>.N(view: ImageView): ViewTarget<ImageView, T> = into(view)

/** RequestBuilder.dontAnimate: the image appears without a transition. */
fun <T> RequestBuilder<T>.i(): RequestBuilder<T> = dontAnimate()

/** RequestBuilder.skipMemoryCache. */
fun <T> RequestBuilder<T>.D(skip: Boolean): RequestBuilder<T> = skipMemoryCache(skip)

/** RequestBuilder.centerCrop: the image fills the view, cropped to its centre (the thumbnails, gallery and icons). */
fun <T> RequestBuilder<T>.d(): RequestBuilder<T> = centerCrop()

/** RequestBuilder.apply: the request with [options] laid over its own. */
fun <T> RequestBuilder<T>.K_2(options: com.bumptech.glide.request.BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

/** RequestBuilder.transform: the request with [transformation] applied to the loaded image. */
fun <T> RequestBuilder<T>.E(transformation: com.bumptech.glide.load.Transformation<android.graphics.Bitmap>): RequestBuilder<T> =
    transform(transformation)

/** RequestBuilder.apply, under the shrunk name the carousels pass their default options by (beside [U] for a transition). */
fun <T> RequestBuilder<T>.U(options: com.bumptech.glide.request.BaseRequestOptions<*>): RequestBuilder<T> = apply(options)
