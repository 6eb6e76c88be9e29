/*
 * Turns a list of result items into accordion entries, appended to the scope in list order, one
 * title/content pair per item. Each content block shows the item's snippet, clipped to three lines
 * with an ellipsis, above a row of actions. Read-more is always offered; download is offered only
 * for items with a non-null action. Clicks go straight to the constructor callbacks, so the
 * builder holds no state beyond the item list.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.a1.n
import com.raltevo.android.vhbuildertools.theme.AppFontSizes
import com.raltevo.android.vhbuildertools.gw.R
import com.raltevo.android.vhbuildertools.expandable.AccordionScope

class AccordionItemsBuilder(
    private val items: List<ResultListItem>,
    private val onReadMoreClick: (Int, ResultListItem) -> Unit,
    private val onDownloadPdfClick: (ResultListItem) -> Unit,
    ) : (AccordionScope) -> Unit {

        /**
         * One composable lambda is shared by every entry; invoke binds each entry's own index and
         * item when it wraps this lambda.
         */
        private val itemContent =
            @Composable { index: Int, item: ResultListItem ->
                Column {
                    Text(
                        text = item.snippet,
                        fontSize = AppFontSizes.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    Row {
                        // The index is the item's position in items, so the third item reports 2.
                        n({ onReadMoreClick(index, item) }) {
                            Text(stringResource(R.string.read_more))
                        }
                        // The spacer sits inside this branch, so items without an action get no
                        // trailing 24dp gap after read-more.
                        if (item.action != null) {
                            Spacer(Modifier.width(24.dp))
                            n({ onDownloadPdfClick(item) }) {
                                Text(stringResource(R.string.download_pdf))
                            }
                        }
                    }
                }
            }

        override fun invoke(DopeAccordion: AccordionScope) {
            // Each entry pairs an item's title with the content rendered for it
            DopeAccordion.entries.addAll(
                items.mapIndexed { index, item ->
                    item.title to @Composable { itemContent(index, item) }
                }
            )
        }
    }
