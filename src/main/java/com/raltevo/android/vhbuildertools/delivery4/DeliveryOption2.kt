/*
 * Models one delivery option as shown at checkout: a charge as text and as a BigDecimal, separate
 * title and subtext strings for the selected and unselected states with matching Read variants, an
 * image flag, a chosen instruction, the delivery mode, and nominated-day dates with the picked
 * date and time of day. Several fields are var, so callers can update the selection, mode, texts
 * and dates in place. Equality and hashing cover all sixteen fields.
 */
package com.raltevo.android.vhbuildertools.delivery4

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.deliverytype.DeliveryType
import java.io.Serializable
import java.math.BigDecimal

/**
 * Defaults leave every optional text null, the charge at BigDecimal.ZERO and selected false;
 * showImage is a nullable Boolean, so null is a third state apart from false.
 */
class DeliveryOption2(
    val itemType: Int,
    val chargeText: String? = null,
    val chargeValue: BigDecimal = BigDecimal.ZERO,
    var selectedTitle: String? = null,
    val unselectedTitle: String? = null,
    var selectedSubtext: String? = null,
    val unselectedSubtext: String? = null,
    var selectedSubtextRead: String? = null,
    val unselectedSubtextRead: String? = null,
    val showImage: Boolean? = null,
    val chosenInstruction: String? = null,
    var selected: Boolean = false,
    var deliveryModeCode: DeliveryType? = null,

    var nomDeliveryDates: List<CalendarDay>? = null,
    var nomDeliverySelectedDate: String? = null,
    val nomDeliverySelectedTimeOfDay: String? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryOption2) return false

        if (itemType != other.itemType) return false
        if (chargeText != other.chargeText) return false
        // BigDecimal equals checks scale too, so a charge of 0.00 does not equal the default ZERO.
        if (chargeValue != other.chargeValue) return false
        if (selectedTitle != other.selectedTitle) return false
        if (unselectedTitle != other.unselectedTitle) return false
        if (selectedSubtext != other.selectedSubtext) return false
        if (unselectedSubtext != other.unselectedSubtext) return false
        if (selectedSubtextRead != other.selectedSubtextRead) return false
        if (unselectedSubtextRead != other.unselectedSubtextRead) return false
        if (showImage != other.showImage) return false
        if (chosenInstruction != other.chosenInstruction) return false
        if (selected != other.selected) return false
        // The delivery mode is compared by reference rather than with equals.
        if (deliveryModeCode !== other.deliveryModeCode) return false
        // Lists compare element by element in order, and a null list does not equal an empty one.
        if (nomDeliveryDates != other.nomDeliveryDates) return false
        if (nomDeliverySelectedDate != other.nomDeliverySelectedDate) return false
        if (nomDeliverySelectedTimeOfDay != other.nomDeliverySelectedTimeOfDay) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with nulls adding 0; selected
     * adds 1231 when true and 1237 when false, and nomDeliveryDates adds 1 when empty but 0 when
     * null.
     */
    override fun hashCode(): Int {
        var result = itemType.hashCode()
        result = 31 * result + (chargeText?.hashCode() ?: 0)
        result = 31 * result + chargeValue.hashCode()
        result = 31 * result + (selectedTitle?.hashCode() ?: 0)
        result = 31 * result + (unselectedTitle?.hashCode() ?: 0)
        result = 31 * result + (selectedSubtext?.hashCode() ?: 0)
        result = 31 * result + (unselectedSubtext?.hashCode() ?: 0)
        result = 31 * result + (selectedSubtextRead?.hashCode() ?: 0)
        result = 31 * result + (unselectedSubtextRead?.hashCode() ?: 0)
        result = 31 * result + (showImage?.hashCode() ?: 0)
        result = 31 * result + (chosenInstruction?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + (deliveryModeCode?.hashCode() ?: 0)
        result = 31 * result + (nomDeliveryDates?.hashCode() ?: 0)
        result = 31 * result + (nomDeliverySelectedDate?.hashCode() ?: 0)
        result = 31 * result + (nomDeliverySelectedTimeOfDay?.hashCode() ?: 0)
        return result
    }

    /**
     * Log text labels these objects DeliveryOption, not DeliveryOption2.
     */
    override fun toString(): String {
        return "DeliveryOption(itemType=$itemType, chargeText=$chargeText, chargeValue=$chargeValue, selectedTitle=$selectedTitle, unselectedTitle=$unselectedTitle, selectedSubtext=$selectedSubtext, unselectedSubtext=$unselectedSubtext, selectedSubtextRead=$selectedSubtextRead, unselectedSubtextRead=$unselectedSubtextRead, showImage=$showImage, chosenInstruction=$chosenInstruction, selected=$selected, deliveryModeCode=$deliveryModeCode, nomDeliveryDates=$nomDeliveryDates, nomDeliverySelectedDate=$nomDeliverySelectedDate, nomDeliverySelectedTimeOfDay=$nomDeliverySelectedTimeOfDay)"
    }


}
