package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher
import com.raltevo.android.vhbuildertools.htmltext.HtmlText
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.theme.AppColors

/** The most height the description takes before it is cut off with a fade and a read-more link. */
private val MaxDescriptionHeight = 224.dp

/**
 * The product page's "About this product" section (the readable form of
 * [ProductScreenUtils.ProductDescription]): the [descriptionHtml] at most 224 dp high. When the
 * text reaches that height it fades out over its last fifth and a "Read more" link below calls
 * [onLifecycleChanged]. Links in the text go to [onLinkClicked].
 */
@Composable
fun ProductDescription(
    descriptionHtml: String,
    onLinkClicked: (WebViewLauncher?) -> Unit,
    onLifecycleChanged: () -> Unit,
) {
    val density = LocalDensity.current
    // Set once the text has been measured at the height limit, i.e. it does not fit.
    var isOverflow by remember { mutableStateOf(false) }
    val fadeModifier = if (isOverflow) {
        Modifier
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawContent()
                // Opaque down to 80% of the height, then blended out to the bottom edge.
                drawRect(
                    brush = Brush.verticalGradient(
                        0.8f to Color.Black,
                        1.0f to Color.Transparent,
                        startY = 0f,
                        endY = size.height,
                    ),
                    topLeft = Offset.Zero,
                    blendMode = BlendMode.DstIn,
                )
            }
    } else {
        Modifier
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.about_this_product),
            modifier = Modifier.padding(top = 24.dp, bottom = 20.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        )
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(max = MaxDescriptionHeight)
                .onSizeChanged { size ->
                    if (with(density) { size.height.toDp() } >= MaxDescriptionHeight) isOverflow = true
                }
                .then(fadeModifier),
            html = descriptionHtml,
            onLinkClick = onLinkClicked,
        )
        // A description that fits shows no link.
        if (isOverflow) {
            Text(
                text = stringResource(R.string.read_more),
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 16.dp)
                    .clickable(onClick = onLifecycleChanged),
                color = Color(AppColors.link.toULong()),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
        }
    }
}
