package com.raltevo.android.vhbuildertools.address5;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The nominated-day slot the bag holds: its ISO date, half-day ("AM", "PM" or none), whether it
 * can still be booked and its price.
 */
public class NominatedDaySlot implements Serializable {

    @SerializedName("day")
    private String day;

    @SerializedName("meridiem")
    private String meridiem;

    @SerializedName("isAvailable")
    private Boolean isAvailable;

    @SerializedName("price")
    private BigDecimal price;

    /** Whether the bag has this slot chosen (JSON name as on DeliveryCharge). */
    @SerializedName("isSelected")
    private Boolean isSelected;

    public String getDay() {
        return day;
    }

    public String getMeridiem() {
        return meridiem;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }
}
