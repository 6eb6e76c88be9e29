package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.q00.d

/**
 * The tile's wishlist heart: filled while the product [isSaved], outlined otherwise (the icons the
 * view-based tiles toggle between), described as removing or adding the saved item. A tap runs [onClick].
 */
@Composable
fun SaveButton(isSaved: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        IconWithDescription(
            iconResId = if (isSaved) DrawableRes.ic_heart_solid_filled else DrawableRes.ic_heart_solid,
            contentDescriptionId = if (isSaved) d.remove_from_saved_items else d.add_to_saved_items
        )
    }
}
