package com.raltevo.android.vhbuildertools.address5;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.TreeMap;

/**
 * The bag as the cart endpoints (cart, promo-code, shipping-address, delivery-speed ...) return
 * it, read with Gson: its lines, promotion, delivery options (standard, next day, nominated day),
 * nominated-day slot and bookable days, gift options, shipping address and messages.
 */
public class AddressLookupResponse implements Serializable {

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("items")
    private List<ApiCartEntry> items;

    @SerializedName("promoCode")
    private String promoCode;

    @SerializedName("subTotal")
    private BigDecimal subTotal;

    @SerializedName("discount")
    private BigDecimal discount;

    @SerializedName("deliveryCode")
    private String deliveryCode;

    @SerializedName("deliveryCost")
    private BigDecimal deliveryCost;

    @SerializedName("bulkyDeliveryCost")
    private BigDecimal bulkyDeliveryCost;

    @SerializedName("priceInfo")
    private PriceInfo priceInfo;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("deliveryOption")
    private DeliveryCharge standardDelivery;

    @SerializedName("expressDelivery")
    private DeliveryCharge expressDelivery;

    @SerializedName("nominatedDelivery")
    private DeliveryCharge nomDelivery;

    @SerializedName("nominatedDay")
    private NominatedDaySlot nominatedDay;

    /** Next-day click and collect as the bag offers it (JSON name GUESSED from the view model's name). */
    @SerializedName("expressCollect")
    private DeliveryCharge expressCollect;

    /** Click and collect as the bag offers it (JSON name GUESSED from the view model's name). */
    @SerializedName("clickAndCollect")
    private DeliveryCharge clickAndCollect;

    @SerializedName("availableDays")
    private List<String> availableDays;

    @SerializedName("nominatedDays")
    private TreeMap<String, List<NominatedDayOption>> nominatedDays;

    @SerializedName("giftDetails")
    private GiftDetails giftDetails;

    @SerializedName("shipping")
    private AddressInfo addressInfo;

    /** True when the body is a bag (it carries a cart id) rather than an error payload. */
    public boolean isCheckoutCart() {
        return cartId != null;
    }

    public String getCartId() {
        return cartId;
    }

    public List<ApiCartEntry> getItems() {
        return items;
    }

    /** The bag's free-gift lines ({@link ApiCartEntry#isFreeGift()}); empty without lines. */
    public List<ApiCartEntry> getGiftItems() {
        List<ApiCartEntry> gifts = new java.util.ArrayList<>();
        if (items != null) for (ApiCartEntry item : items) if (item.isFreeGift()) gifts.add(item);
        return gifts;
    }

    /** The bag's lines, the same as {@link #getItems()}. */
    public List<ApiCartEntry> getEntries() {
        return items;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /** The code of the chosen delivery option. */
    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public BigDecimal getDeliveryCost() {
        return deliveryCost;
    }

    public BigDecimal getBulkyDeliveryCost() {
        return bulkyDeliveryCost;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /** The bag's promo code ({@link #getPromoCode()}), under the name the bag list's promo row reads it by. */
    public String getDeliveryMessage() {
        return promoCode;
    }

    public DeliveryCharge getStandardDelivery() {
        return standardDelivery;
    }

    /** Same as {@link #getStandardDelivery()}. */
    public DeliveryCharge getDeliveryOption() {
        return standardDelivery;
    }

    /** Same as {@link #getStandardDelivery()}. */
    public DeliveryCharge getStandard() {
        return standardDelivery;
    }

    public DeliveryCharge getExpressDelivery() {
        return expressDelivery;
    }

    /** Same as {@link #getExpressDelivery()}. */
    public DeliveryCharge getExpress() {
        return expressDelivery;
    }

    public DeliveryCharge getNomDelivery() {
        return nomDelivery;
    }

    public DeliveryCharge getExpressCollect() {
        return expressCollect;
    }

    public DeliveryCharge getClickAndCollect() {
        return clickAndCollect;
    }

    public NominatedDaySlot getNominatedDay() {
        return nominatedDay;
    }

    /** The ISO dates a nominated-day delivery can be booked for. */
    public List<String> getAvailableDays() {
        return availableDays;
    }

    /** Same as {@link #getAvailableDays()}. */
    public List<String> getUpcomingDays() {
        return availableDays;
    }

    /** The bookable half-days of each nominated date, by ISO date. */
    public TreeMap<String, List<NominatedDayOption>> getNominatedDays() {
        return nominatedDays;
    }

    public GiftDetails getGiftDetails() {
        return giftDetails;
    }

    /** The bag's delivery address. */
    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    /** The bag's delivery address, the same as {@link #getAddressInfo()}. */
    public AddressInfo shippingAddress() {
        return addressInfo;
    }

    /** The bag's delivery address, the same as {@link #getAddressInfo()}. */
    public AddressInfo getShipping() {
        return addressInfo;
    }

    public void setShipping(AddressInfo shipping) {
        this.addressInfo = shipping;
    }
}
