package com.raltevo.android.vhbuildertools.productlist

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.target.ViewTarget

// The shrunk names the product tiles of this package call on real Glide and RecyclerView classes.

/** RequestBuilder.fitCenter (as account.AccountCalls reads the same shrunk name). */
internal fun <T> RequestBuilder<T>.c(): RequestBuilder<T> = fitCenter()

/** RequestBuilder.transition. */
internal fun <T> RequestBuilder<T>.U(options: TransitionOptions<*, in T>): RequestBuilder<T> = transition(options)

/** RequestBuilder.error(resource id). */
internal fun <T> RequestBuilder<T>.k(resourceId: Int): RequestBuilder<T> = error(resourceId)

/** RequestBuilder.placeholder(drawable). */
internal fun <T> RequestBuilder<T>.x(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

/** RequestBuilder.into(image view). */
internal fun <T> RequestBuilder<T>.N(view: ImageView): ViewTarget<ImageView, T> = into(view)

/** ViewHolder.getBindingAdapterPosition: the holder's position in its adapter, or NO_POSITION. */
internal fun RecyclerView.ViewHolder.e(): Int = bindingAdapterPosition
