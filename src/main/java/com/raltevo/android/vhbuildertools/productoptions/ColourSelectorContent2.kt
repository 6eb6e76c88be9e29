/*
 * Draws the colour row of the product options: a left column with a Colour label over either the
 * chosen colour's name or a select-colour prompt, and a black arrow icon at the right. The
 * selected SKU and the colour list are fixed when the object is built. The layout is produced each
 * time the object is invoked as a Function2 with a Composer, which hands the Row body to
 * composer.runComposable.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.R
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import uk.co.ralvavio.nbrownapp.utils.Sku7

class ColourSelectorContent2(
    private val selected: Sku7?,
    private val colours: List<ProductBase>
) : Function2<Composer?, Int, Unit> {

    /**
     * The changed argument is never read, so what appears depends only on selected and colours.
     */
    override fun invoke(composer: Composer?, changed: Int) = composer.runComposable {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the icon does not need, which keeps the
            // arrow at the row's end; RoundedCornerShape(52) is a percentage of the column's size.
            Column(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(52)
                    )
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.colour),
                    fontSize = ColorTokens.labelTextSize
                )
                // There are three cases: a null selection shows the prompt, a SKU found in colours
                // shows that colour's name, and a SKU with no match leaves only the label.
                if (selected != null) {
                    // Name of the colour whose SKU matches the current selection
                    val text = colours.find { it.sku == selected }?.name
                    // The name is limited to one line with an ellipsis, so a long colour name
                    // cannot wrap the row taller.
                    if (text != null) {
                        Text(
                            text = text,
                            fontSize = ColorTokens.valueTextSize,
                            fontWeight = FontWeight.W800,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    Text(
                        text = stringResource(R.string.select_colour),
                        color = ColorPalette.placeholderText
                    )
                }
            }
            // A null contentDescription marks the arrow as decorative for accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }

}
