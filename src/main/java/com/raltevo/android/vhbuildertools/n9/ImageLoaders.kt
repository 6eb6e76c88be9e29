package com.raltevo.android.vhbuildertools.n9

import android.content.Context
import coil.ComponentRegistry
import coil.EventListener
import coil.ImageLoader
import coil.RealImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.util.ImageLoaderOptions
import coil.util.Logger
import com.raltevo.android.vhbuildertools.pt.s1

/** Coil's `ImageLoader` under its R8 name; [u] below makes Coil's real loader. */
typealias u = ImageLoader

/** Coil's `RealImageLoader(...)` in its argument order; the HTTP client comes from the [s1] copy's real client. */
internal fun u(
    context: Context,
    defaults: DefaultRequestOptions,
    memoryCache: Lazy<MemoryCache?>,
    diskCache: Lazy<DiskCache?>,
    httpClient: Lazy<s1>,
    eventListenerFactory: EventListener.Factory,
    componentRegistry: ComponentRegistry,
    options: ImageLoaderOptions,
    logger: Logger?,
): ImageLoader = RealImageLoader(
    context, defaults, memoryCache, diskCache, lazy { httpClient.value.delegate },
    eventListenerFactory, componentRegistry, options, logger,
)
