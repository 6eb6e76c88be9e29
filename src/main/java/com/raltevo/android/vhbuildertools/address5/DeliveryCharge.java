package com.raltevo.android.vhbuildertools.address5;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One delivery option of the bag (standard, next day, nominated day): its code, price, whether
 * it can be chosen, the first date it can arrive, its carrier and whether it is the chosen one.
 */
public class DeliveryCharge implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("available")
    private Boolean available;

    @SerializedName("deliveryDate")
    private String availableDate;

    @SerializedName("carrierName")
    private String carrierName;

    @SerializedName("isSelected")
    private Boolean isSelected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /** The option's price, the same as {@link #getPrice()}. */
    public BigDecimal getCharge() {
        return price;
    }

    /** Whether the option can be chosen now. */
    public Boolean getAvailable() {
        return available;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}
