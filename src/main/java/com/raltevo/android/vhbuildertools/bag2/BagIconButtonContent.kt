/*
 * Draws the header bag drawable inside an IconButton that calls the stored callback when tapped,
 * taking the BoxScope of the BadgedBox content that invokes it.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.raltevo.android.vhbuildertools.shoppingbag.R

class BagIconButtonContent(private val onBagClick: () -> Unit) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        IconButton(
            onClick = onBagClick
        ) {
            // With contentDescription set to null, the image itself gives accessibility services
            // no label.
            Image(
                painter = painterResource(id = R.drawable.header_bag_icon),
                contentDescription = null
            )
        }
    }
}
