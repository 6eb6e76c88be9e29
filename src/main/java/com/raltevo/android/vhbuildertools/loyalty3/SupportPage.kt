/*
 * Holds the raw page items of a support page and turns them, on request, into LoyaltyObject lists
 * or single carousel cards. Every list getter passes its items through mapToLoyaltyObjectModel.
 * The two card getters map a node's children the same way and wrap the result in one card of a
 * fixed ContentType.
 */
package com.raltevo.android.vhbuildertools.loyalty3

import com.raltevo.android.vhbuildertools.action.ActionType

class SupportPage(
    val pageTitle: String = "",
    private val landingPage: List<PageItem> = emptyList(),
    private val feed: List<PageItem> = emptyList(),
    private val faq: List<PageItem> = emptyList(),
    private val needAHandCarousel: NavigationNode? = null,
    private val leaveFeedback: NavigationNode? = null
) : java.io.Serializable {

    fun getLandingPage() = landingPage.mapToLoyaltyObjectModel()
    fun getFeed() = feed.mapToLoyaltyObjectModel()

    fun getFaq() = faq.mapToLoyaltyObjectModel()

    fun getNeedAHandCarousel() = buildCarouselCard(needAHandCarousel, ContentType.NEED_A_HAND_CAROUSEL)

    fun getLeaveFeedback() = buildCarouselCard(leaveFeedback, ContentType.FEEDBACK)


    companion object {
        // Returning null from the lambda drops only that item, so an item whose type matches no
        // ContentType key is skipped. For example, three items where one has an unknown type give
        // two LoyaltyObjects. An empty actionType, or one matching no ActionType key, leaves
        // actionType null but keeps the item.
        private fun List<PageItem>.mapToLoyaltyObjectModel() = this.mapNotNull {
            LoyaltyObject(
                contentType = ContentType.entries.find { type ->
                    type.key == it.type
                } ?: return@mapNotNull null,
                title = it.title,
                subTitle = it.subtitle,
                actionType = it.actionType?.takeIf { actionType ->
                    actionType.isNotEmpty()
                }?.let { actionType ->
                    ActionType.entries.find { type -> type.key == actionType }
                },
                url = it.image,
                browserLink = it.url
            )
        } as ArrayList<LoyaltyObject>

        // A null node, a node with no children, or one whose children all have unknown types gives
        // null, so callers never receive a card with an empty items list.
        private fun buildCarouselCard(navigationNode: NavigationNode?, contentType: ContentType): LoyaltyObject? {
            val items = navigationNode?.children?.mapToLoyaltyObjectModel()
            return if (items.isNullOrEmpty()) null else {
                LoyaltyObject(
                    contentType = contentType,
                    title = navigationNode?.title,
                    items = items
                )
            }
        }
    }
}
