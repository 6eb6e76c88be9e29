package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This model class is used to send the users address historic information
 * along with the cart details that need to be paid for.
 *
 * @property timeAtCurrentAddress The time the user has been living in his current address.
 * @property previousAddress The user's previous address, optional.
 * @property cart The user cart details.
 * */
@JsonClass(generateAdapter = true)
class CreditCheckRequest(
    @Json(name = "timeAtCurrentAddress") val timeAtCurrentAddress: TimeAtCurrentAddress,
    @Json(name = "previousAddress") val previousAddress: PreviousAddress?,
    @Json(name = "cart") val cart: Cart,
) {
    /**
     * The cart details that will be paid for in the account.
     *
     * @property items The list of cart items.
     * @property numberOfItems The total items that will be paid for.
     * @property totalCartAmount The cart total amount that will be paid for.
     * */
    @JsonClass(generateAdapter = true)
    class Cart(
        @Json(name = "cartItems") val items: List<Item>,
        @Json(name = "numberOfItems") val numberOfItems: Int = items.sumOf { it.quantity },
        @Json(name = "totalCartAmount") val totalCartAmount: BigDecimal = items
            .fold(BigDecimal.valueOf(0L)) { accumulatedAmount, item ->
                accumulatedAmount + item.totalCost
            }.setScale(2, RoundingMode.HALF_UP),
    ) {
        /**
         * Meant to represent a cart item.
         *
         * @property sku5 The product sku.
         * @property optionCode The option code belonging to the product.
         * @property quantity The item quantity.
         * @property totalCost The product total amount for items with the same product sku and option.
         * */
        @JsonClass(generateAdapter = true)
        class Item(
            @Json(name = "productId") val sku5: Sku5,
            @Json(name = "productOption") val optionCode: String,
            @Json(name = "itemQuantity") val quantity: Int,
            @Json(name = "totalProductCost") val totalCost: BigDecimal,
        ) {
            /**
             * Builds an item from a Sku7, which supplies both the Sku5 and the option code.
             * totalCost is the cost of the whole quantity, not a unit price: Cart adds up
             * totalCost exactly as given, without multiplying by quantity, so a unit price here
             * would make the default totalCartAmount too low.
             */
            constructor(
                sku7: Sku7,
                quantity: Int,
                totalCost: BigDecimal,
            ) : this(
                sku5 = sku7.toSku5(),
                optionCode = sku7.optionCode,
                quantity = quantity,
                totalCost = totalCost,
            )
        }
    }

    /**
     * The time spent at the current address.
     *
     * @property years The years part of the time spent on an address.
     * @property months The months part of the time pent on an address.
     * */
    @JsonClass(generateAdapter = true)
    class TimeAtCurrentAddress(
        @Json(name = "years") val years: Int,
        @Json(name = "months") val months: Int,
    ) {
        /**
         * Empty on purpose: a companion object, even an empty one, lets extension functions be
         * declared as TimeAtCurrentAddress.name(...). It holds no state.
         */
        companion object
    }

    /**
     * The address historical information requested.
     *
     * @property flatNumber The flat number.
     * @property houseName The house name.
     * @property houseNumberAndSuffix The house number.
     * @property addressLine1 The first line of the address.
     * @property addressLine2 The second line of the address.
     * @property addressLine3 The third line of the address.
     * @property town The town.
     * @property county The county.
     * @property postcode The postcode. Required.
     * @property country The country.
     * */
    @JsonClass(generateAdapter = true)
    class PreviousAddress(
        @Json(name = "flatNumber") val flatNumber: String?,
        @Json(name = "houseName") val houseName: String?,
        @Json(name = "houseNumberAndSuffix") val houseNumberAndSuffix: String?,
        @Json(name = "addressLine1") val addressLine1: String?,
        @Json(name = "addressLine2") val addressLine2: String?,
        @Json(name = "addressLine3") val addressLine3: String?,
        @Json(name = "town") val town: String?,
        @Json(name = "county") val county: String?,
        @Json(name = "postcode") val postcode: String,
        @Json(name = "country") val country: String?,
    ) {
        /**
         * Empty for the same reason as the one above: it allows extension functions to be called
         * as PreviousAddress.name(...).
         */
        companion object
    }
}
