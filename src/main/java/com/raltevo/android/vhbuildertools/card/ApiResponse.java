package com.raltevo.android.vhbuildertools.card;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment service's answer that carries its result under "data" (a card authorisation, a risk
 * check), kept as JSON for the step that reads it.
 */
public class ApiResponse implements Serializable {

    @SerializedName("data")
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
