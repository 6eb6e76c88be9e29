package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.R
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.productoptions.OptionsListBuilder
import com.raltevo.android.vhbuildertools.productoptions.ProductOption
import com.raltevo.android.vhbuildertools.productoptions.runComposable

/*
 * The product page's information rows (size guide, delivery, reviews, details: productoptions.Option) in the JVM
 * forms their restart lambdas call (productoptions.OptionsContent, OptionItemWrapper, OptionsListBuilder).
 */

/** One information row: its title (bold) over its subtitle, an arrow at the end; a tap runs [onClick]. */
@Composable
fun OptionRow(option: ProductOption, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = option.title, fontWeight = FontWeight.Bold)
            option.subTitle?.let { Text(text = it) }
        }
        Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
    }
}

/** [OptionRow] at the position of the decompiled [composer] (a row of [OptionsListBuilder]). */
@Suppress("UNUSED_PARAMETER")
fun ProductTile(option: ProductOption, onClick: () -> Unit, composer: p, changed: Int) =
    callComposable(composer) { OptionRow(option, onClick) }

/** [OptionRow] at the position of the real [composer]. */
@Suppress("UNUSED_PARAMETER")
fun OptionItem(option: ProductOption, onClick: () -> Unit, composer: Composer?, changed: Int) =
    composer.runComposable { OptionRow(option, onClick) }

/** The rows of [options] in a list, divided ([OptionsListBuilder]); a tap reports its option to [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun OptionsList(options: List<ProductOption>, onClick: (ProductOption) -> Unit, composer: p, changed: Int) =
    callComposable(composer) { LazyColumn(content = OptionsListBuilder(options, onClick)) }
