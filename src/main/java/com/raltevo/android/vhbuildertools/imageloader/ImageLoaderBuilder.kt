package com.raltevo.android.vhbuildertools.imageloader

import android.content.Context
import coil.ComponentRegistry
import coil.EventListener
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.util.ImageLoaderOptions
import coil.util.Logger
import com.raltevo.android.vhbuildertools.pt.s1

/**
 * Coil's `ImageLoader.Builder` fields as the R8 copy reads them (address2 `createLoader`): null/unset means the
 * loader makes its own. Named after the copy's uses: [callFactory] carries the default request options and
 * [defaultsLazy] the HTTP client, as in Coil's RealImageLoader argument order.
 */
class ImageLoaderBuilder(context: Context) {
    val context: Context = context.applicationContext ?: context
    var callFactory: DefaultRequestOptions = DefaultRequestOptions()
    var memoryCacheLazy: Lazy<MemoryCache?>? = null
    var diskCacheLazy: Lazy<coil.disk.DiskCache?>? = null
    var defaultsLazy: Lazy<s1>? = null
    var eventListenerFactory: EventListener.Factory? = null
    var componentRegistry: ComponentRegistry? = null
    internal var logger: ImageLoaderOptions = ImageLoaderOptions()
    internal var debugLogger: Logger? = null
}
