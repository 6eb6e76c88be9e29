package com.raltevo.android.vhbuildertools.sizeguide

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the size-guide screen shows: the guide picked in its dropdown. */
data class SizeGuideUiState(val selectedGuide: SizeGuideType)

/** The size-guide screen's state: the first guide until another is picked. */
class SizeGuideViewModel : ViewModel() {

    private val state = MutableStateFlow(SizeGuideUiState(SizeGuideTypes.all.first()))

    val uiState: StateFlow<SizeGuideUiState> = state.asStateFlow()

    /** Shows the guide titled [title]; an unknown title leaves the selection as it is. */
    fun selectGuide(title: String) {
        val guide = SizeGuideTypes.all.firstOrNull { it.title == title } ?: return
        state.value = SizeGuideUiState(guide)
    }
}

/** The dropdown's onItemSelected: the picked title selects that guide in [viewModel]. */
class SelectSizeGuideAction(private val viewModel: SizeGuideViewModel) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        if (item is String) {
            viewModel.selectGuide(item)
        }
    }
}
