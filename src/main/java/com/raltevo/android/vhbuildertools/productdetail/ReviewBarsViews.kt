/*
 * Looks up the review summary, rating bars, sizing/fit seek bars and their labels once at
 * construction, then fills them from a ReviewDisplay in bind. Missing sub-ratings are drawn as 0
 * and have their label rows hidden. The whole bar container is hidden only when every sub-rating
 * is absent.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import uk.co.ralvavio.nbrownapp.ui.FixedSeekBar
import uk.co.ralvavio.nbrownapp.ui.PercentBarRatingView

class ReviewBarsViews(val rootView: View) {
	/**
	 * Summary views come from the same root view; bind uses its average text and star rating.
	 */
	val summary = ReviewSummaryViews(rootView)

	/**
	 * Each lookup runs in the constructor, and an id missing from rootView fails at that point,
	 * because a null result cannot be stored in a non-null property.
	 */
	val qualityBar: PercentBarRatingView = rootView.findViewById(IdResources.percent_rating_view_quality)
	val valueBar: PercentBarRatingView = rootView.findViewById(IdResources.percent_rating_view_value)
	val styleBar: PercentBarRatingView = rootView.findViewById(IdResources.percent_rating_view_style)
	val comfortBar: PercentBarRatingView = rootView.findViewById(IdResources.percent_rating_view_comfort)
	val sizingSeekBar: FixedSeekBar = rootView.findViewById(IdResources.percent_rating_view_sizing)
	val fitSeekBar: FixedSeekBar = rootView.findViewById(IdResources.percent_rating_view_fit)

	val qualityText: TextView = rootView.findViewById(IdResources.tv_quality)
	val valueText: TextView = rootView.findViewById(IdResources.tv_value)
	val styleText: TextView = rootView.findViewById(IdResources.tv_style)
	val comfortText: TextView = rootView.findViewById(IdResources.tv_comfort)
	val sizingText: TextView = rootView.findViewById(IdResources.tv_sizing)
	val fitText: TextView = rootView.findViewById(IdResources.tv_fit)

	val qualityInterval: View = rootView.findViewById(IdResources.percent_rating_interval_quality)
	val valueInterval: View = rootView.findViewById(IdResources.percent_rating_interval_value)
	val styleInterval: View = rootView.findViewById(IdResources.percent_rating_interval_style)
	val comfortInterval: View = rootView.findViewById(IdResources.percent_rating_interval_comfort)

	val sizingLayout: ConstraintLayout = rootView.findViewById(IdResources.cl_sizing_tv)
	val fitLayout: ConstraintLayout = rootView.findViewById(IdResources.cl_fit_tv)
	val reviewBars: ConstraintLayout = rootView.findViewById(IdResources.cl_review_bars)

	/**
	 * Always makes the root visible, even when there are no reviews.
	 */
	fun bind(reviewsModel: ReviewDisplay) {
		rootView.visibility = View.VISIBLE

		// With no review count the average text is hidden, but the stars still receive the
		// (possibly 0) rating.
		val total = reviewsModel.reviewCount ?: 0
		val rating = reviewsModel.averageRating ?: 0f
		val reviewAverage = summary.reviewAverage
		reviewAverage.visibility = if (total > 0) View.VISIBLE else View.GONE
		// Formats with the default locale to one decimal place, so 3.66 shows as "3.7", or "3,7"
		// where a comma is the decimal separator.
		reviewAverage.text = String.format("%.1f", rating)

		summary.starRating.setRating(rating)

		// A null rating is drawn as 0 so the bar has a value; its label and interval are hidden
		// further down.
		val quality = reviewsModel.qualityRating ?: 0f
		qualityBar.setRating(quality)

		val value = reviewsModel.valueRating ?: 0f
		valueBar.setRating(value)

		val style = reviewsModel.styleRating ?: 0f
		styleBar.setRating(style)

		val comfort = reviewsModel.comfortRating ?: 0f
		comfortBar.setRating(comfort)

		val sizing = reviewsModel.sizingRating ?: 0f
		sizingSeekBar.setPosition(sizing)

		val fit = reviewsModel.fitRating ?: 0f
		fitSeekBar.setPosition(fit)

		// These checks only ever set GONE; nothing in bind makes a row visible again, so binding a
		// second model does not restore rows hidden by an earlier one.
		if (reviewsModel.qualityRating == null) {
			qualityText.visibility = View.GONE
			qualityInterval.visibility = View.GONE
		}
		if (reviewsModel.valueRating == null) {
			valueText.visibility = View.GONE
			valueInterval.visibility = View.GONE
		}
		if (reviewsModel.styleRating == null) {
			styleText.visibility = View.GONE
			styleInterval.visibility = View.GONE
		}
		if (reviewsModel.comfortRating == null) {
			comfortText.visibility = View.GONE
			comfortInterval.visibility = View.GONE
		}
		// For sizing and fit the whole label layout is hidden instead of an interval view.
		if (reviewsModel.sizingRating == null) {
			sizingText.visibility = View.GONE
			sizingLayout.visibility = View.GONE
		}
		if (reviewsModel.fitRating == null) {
			fitText.visibility = View.GONE
			fitLayout.visibility = View.GONE
		}
		// The container stays visible if at least one of the six sub-ratings is present.
		if (reviewsModel.qualityRating == null &&
			reviewsModel.valueRating == null &&
			reviewsModel.styleRating == null &&
			reviewsModel.comfortRating == null &&
			reviewsModel.sizingRating == null &&
			reviewsModel.fitRating == null) {
			reviewBars.visibility = View.GONE
		} else {
			reviewBars.visibility = View.VISIBLE
		}
	}
}
