package com.raltevo.android.vhbuildertools.account;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The credit-account service's answer about the customer's account: its summary (balance, limit,
 * status), kept as JSON for the screen that shows it.
 */
public class AccountResponse implements Serializable {

    @SerializedName("summary")
    private JsonElement summary;

    public JsonElement getSummary() {
        return summary;
    }
}
