package com.raltevo.android.vhbuildertools.address5;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Gift options of the bag: whether the order is a gift and its recipient's name, and the gift
 * wrap with its message and sender under the delivery code that carries them.
 */
public class GiftDetails implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("isGift")
    private Boolean isGift;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("isGiftWrap")
    private Boolean isGiftWrap;

    @SerializedName("message")
    private String message;

    @SerializedName("from")
    private String from;

    public String getCode() {
        return code;
    }

    /** The delivery code that carries the gift options ({@link #getCode()}). */
    public String getGiftCode() {
        return code;
    }

    public Boolean getIsGift() {
        return isGift;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Boolean getIsGiftWrap() {
        return isGiftWrap;
    }

    public void setIsGiftWrap(Boolean isGiftWrap) {
        this.isGiftWrap = isGiftWrap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
