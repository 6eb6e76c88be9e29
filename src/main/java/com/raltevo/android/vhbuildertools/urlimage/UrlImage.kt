package com.raltevo.android.vhbuildertools.urlimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage

/** An image loaded from [url]: [AsyncImage] under the name the product tile calls. */
@Composable
fun UrlImage(
    url: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) = AsyncImage(url, contentDescription, modifier, contentScale)
