package com.raltevo.android.vhbuildertools.productrepository

import android.os.Handler
import android.os.Looper
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.network.ReviewsApi
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads a product's reviews and review statistics from the Bazaarvoice Conversations API
 * ([ReviewsApi], authenticated by [apiToken], the passkey) and hands them to a [ResponseCallback]
 * as a [ReviewDisplay]. The callback runs on the main thread (the screens set live data from it), whichever thread
 * Retrofit answers on.
 */
class ReviewsRepository(private val reviewsApi: ReviewsApi, private val apiToken: String) {

    /**
     * Requests the reviews of [productNumber] with the product's statistics included. A failed call
     * reports [BagError.NETWORK_ERROR]; an HTTP error, an empty body or a body with errors reports
     * the HTTP status (or [BagError.GENERAL_ERROR]).
     */
    fun fetchReviews(productNumber: String, callback: ResponseCallback) {
        reviewsApi.getReviews(
            API_VERSION,
            apiToken,
            "ProductId:$productNumber",
            "Products",
            "Reviews",
            PAGE_LIMIT,
            0,
            ""
        ).enqueue(object : Callback<ReviewResponse> {
            override fun onResponse(call: Call<ReviewResponse>, response: Response<ReviewResponse>) = onMain {
                val body = response.body()
                if (response.isSuccessful && body != null && !body.hasErrors) {
                    callback.onSuccess(toReviewDisplay(body, productNumber))
                } else {
                    val code = if (response.isSuccessful) BagError.GENERAL_ERROR.code else response.code()
                    callback.onError(code, response.message().ifEmpty { BagError.GENERAL_ERROR.message })
                }
            }

            override fun onFailure(call: Call<ReviewResponse>, t: Throwable) = onMain {
                callback.onError(BagError.NETWORK_ERROR.code, t.message ?: BagError.NETWORK_ERROR.message)
            }
        })
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post { block() }
    }

    companion object {
        /** The Conversations API version the requests name. */
        const val API_VERSION = "5.4"

        /** The most reviews the API returns in one page. */
        const val PAGE_LIMIT = 100

        /**
         * The app's view of a reviews response: the page's reviews, and the statistics and name of
         * the requested product (or of the first included product when the id differs in case).
         */
        fun toReviewDisplay(response: ReviewResponse, productNumber: String): ReviewDisplay {
            val products = response.includes?.products.orEmpty()
            val product = products[productNumber]
                ?: products.entries.firstOrNull { it.key.equals(productNumber, ignoreCase = true) }?.value
                ?: products.values.firstOrNull()
            val stats = product?.reviewStatistics
            return ReviewDisplay(
                results = response.results?.map { review ->
                    Review(
                        title = review.title,
                        text = review.reviewText,
                        author = review.userNickname,
                        rating = review.rating ?: 0,
                        score = review.totalPositiveFeedbackCount,
                        submittedDate = review.submissionTime?.let { runCatching { DateTime.parse(it) }.getOrNull() },
                        photos = review.photos,
                        secondaryRatings = review.secondaryRatings,
                        badges = review.badges,
                        isSyndicated = review.isSyndicated,
                        syndicationSource = review.syndicationSource
                    )
                },
                statistics = stats?.let {
                    ReviewDisplay.Statistics(
                        totalReviewCount = it.totalReviewCount,
                        averageOverallRating = it.averageOverallRating,
                        recommendedCount = it.recommendedCount,
                        ratingDistribution = it.ratingDistribution?.map { bucket ->
                            ReviewDisplay.RatingBucket(bucket.ratingValue, bucket.count)
                        },
                        secondaryAverages = it.secondaryRatingsAverages
                            ?.mapNotNull { (aspect, average) -> average.averageRating?.let { rating -> aspect to rating } }
                            ?.toMap()
                    )
                },
                productSummary = product?.let { ReviewDisplay.ProductSummary(it.id, it.name) }
            )
        }
    }
}

/** The reviews repository under the name the all-reviews screen builds it by. */
fun ProductRepository(reviewsApi: ReviewsApi, apiToken: String): ReviewsRepository =
    ReviewsRepository(reviewsApi, apiToken)
