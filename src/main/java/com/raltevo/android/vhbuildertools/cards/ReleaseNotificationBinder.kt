package com.raltevo.android.vhbuildertools.cards

import android.content.Context
import android.view.View
import com.raltevo.android.vhbuildertools.bagui.ProductCardBinder
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.databinding.ReleaseNotificationBinding

/**
 * Fills the home feed's release-notification sheet as [presenter] shows it: the release's [title]
 * and [message], and its call to action ([ctaText]), which closes the sheet. A missing text leaves
 * its view empty; without a call to action the button is hidden.
 */
class ReleaseNotificationBinder(
    private val sheetBinder: ProductCardBinder,
    private val binding: ReleaseNotificationBinding,
    private val context: Context,
    private val presenter: BottomSheetPresenter,
    private val title: String?,
    private val message: String?,
    private val ctaText: String?
) : () -> Unit {

    override fun invoke() {
        binding.releaseNotificationTitle.text = title
        binding.releaseNotificationMessage.text = message
        binding.releaseNotificationCta.text = ctaText
        binding.releaseNotificationCta.visibility = if (ctaText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.releaseNotificationCta.setOnClickListener { presenter.dismiss() }
    }
}
