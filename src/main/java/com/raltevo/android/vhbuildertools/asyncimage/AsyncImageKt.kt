/*
 * Loads an image from a URL with Coil and draws it inside a box with a faint tinted background.
 * AsyncImage builds the request, chooses an image loader and passes the painter it remembers to
 * AsyncImageContent. When the painter's state is an error, AsyncImageContent draws a bundled
 * fallback drawable instead. In inspection mode a preview drawable becomes the placeholder.
 */
package com.raltevo.android.vhbuildertools.asyncimage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.raltevo.android.vhbuildertools.R

@Composable
fun AsyncImageContent(
    isError: Boolean,
    asyncImagePainter: AsyncImagePainter,
    contentDescription: String,
    contentScale: ContentScale
) {

    // The fallback Image gets no modifier or contentScale, so it draws at its own size, centered
    // by the parent Box, instead of filling it.
    if (isError) {
        Image(
            painter = painterResource(R.drawable.image_not_found),
            contentDescription = contentDescription,
        )
    } else {
        Image(
            painter = asyncImagePainter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale
        )
    }
}

@Composable
fun AsyncImage(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {

    val imageData = imageUrl
    val context = LocalContext.current
    val preview = LocalInspectionMode.current
    // Outside preview the placeholder is null, so only the box background shows while the image
    // loads.
    val drawable = if (preview) context.getDrawable(R.drawable.preview) else null

    // crossfade(100) fades the loaded image in over 100 ms.
    val request = ImageRequest
        .Builder(context)
        .data(imageData)
        .placeholder(drawable)
        .crossfade(100)
        .build()

    // A loader provided through composition locals wins; otherwise the application context's
    // shared loader is used.
    val imageLoader = LocalImageLoader.current
        ?: context.applicationContext.imageLoader

    val painter = rememberAsyncImagePainter(
        model = request,
        imageLoader = imageLoader,
    )

    // The background is black at alpha 0x0A, a faint translucent tint behind the image.
    Box(
        modifier.background(
            color = Color(0x0A000000),
            shape = RectangleShape,
        ),
        contentAlignment = Alignment.Center
    ) {

        // The content is composed before the spinner, so the spinner draws on top of it.
        AsyncImageContent(
            isError = painter.state is AsyncImagePainter.State.Error,
            asyncImagePainter = painter,
            contentDescription = contentDescription,
            contentScale = contentScale
        )

        // The spinner shows only while this image's request is loading (not once it shows its
        // fallback), never in previews (the preview drawable stands in there).
        if (painter.state is AsyncImagePainter.State.Loading && !preview) {
            CircularProgressIndicator()
        }
    }
}
