package com.raltevo.android.vhbuildertools.imageloader

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * RealImageLoader's `executeMain(request, type)` (private there): runs [request] to its result. [type] is Coil's
 * request type: 1 (REQUEST_TYPE_EXECUTE) is the caller's own suspending `execute`, 0 (REQUEST_TYPE_ENQUEUE) the
 * loader's queue, whose job is awaited.
 */
suspend fun ImageLoader.execute(request: ImageRequest, type: Int): ImageResult =
    if (type == 1) execute(request) else enqueue(request).job.await()
