package com.raltevo.android.vhbuildertools.address5;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Body of PUT cart/{cartId}/promo-code: adds or removes a promo code ({@code method} is a
 * DeliveryMethod value, ADD or DELETE) on the bag {@code cartId}; {@code type} is a PromoType
 * value (REACTIVE when the customer typed the code, PROACTIVE when the app applied an offered one).
 */
public final class DeliveryRequest implements Serializable {

    @SerializedName("promoCode")
    private final String promoCode;

    @SerializedName("method")
    private final String method;

    @SerializedName("cartId")
    private final String cartId;

    @SerializedName("type")
    private final String type;

    public DeliveryRequest(String promoCode, String method, String cartId, String type) {
        this.promoCode = promoCode;
        this.method = method;
        this.cartId = cartId;
        this.type = type;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getMethod() {
        return method;
    }

    public String getCartId() {
        return cartId;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeliveryRequest)) return false;
        DeliveryRequest that = (DeliveryRequest) o;
        return Objects.equals(promoCode, that.promoCode) && Objects.equals(method, that.method)
                && Objects.equals(cartId, that.cartId) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(promoCode, method, cartId, type);
    }

    @Override
    public String toString() {
        return "DeliveryRequest(promoCode=" + promoCode + ", method=" + method + ", cartId=" + cartId
                + ", type=" + type + ")";
    }
}
