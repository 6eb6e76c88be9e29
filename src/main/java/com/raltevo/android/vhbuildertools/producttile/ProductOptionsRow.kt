package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The tile's prices: the [price], then the [wasPrice] and [savingPrice] when both are given (as the
 * view-based tiles show them, neither without the other).
 */
@Composable
fun ProductOptionsRow(price: String, savingPrice: String?, wasPrice: String?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = price, fontWeight = FontWeight.Bold)
        if (!savingPrice.isNullOrEmpty() && !wasPrice.isNullOrEmpty()) {
            Text(text = wasPrice)
            Text(text = savingPrice)
        }
    }
}
