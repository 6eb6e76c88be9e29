package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Pay's payment sheet (Play services' own activity, not served): opened by
 * {@link PaymentsClient#loadPaymentData}'s resolution with the request's JSON, it shows the merchant, the total and
 * the one card the stand-in's wallet holds (a Visa ending 1111). Continue answers RESULT_OK with a PaymentData for
 * that card whose gateway token is made from the request (its gateway and merchant, the total and currency, a fresh
 * message id; Base64 JSON, not encrypted); leaving the sheet (back) answers RESULT_CANCELED. No payment is taken.
 */
public final class PaymentSheetActivity extends Activity {
    /** The PaymentDataRequest's JSON. */
    public static final String EXTRA_REQUEST = "com.google.android.gms.wallet.EXTRA_PAYMENT_DATA_REQUEST";
    private static final String CARD_NETWORK = "VISA";
    private static final String CARD_DETAILS = "1111";

    private JSONObject request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            request = new JSONObject(getIntent().getStringExtra(EXTRA_REQUEST));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a Google Pay request", e);
        }
        JSONObject transaction = request.optJSONObject("transactionInfo");
        JSONObject merchant = request.optJSONObject("merchantInfo");
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (String line : new String[] {"Google Pay", merchant == null ? "" : merchant.optString("merchantName"),
                transaction == null ? "" : transaction.optString("currencyCode") + " " + transaction.optString("totalPrice"),
                CARD_NETWORK + " •••• " + CARD_DETAILS}) {
            TextView text = new TextView(this);
            text.setText(line);
            sheet.addView(text);
        }
        Button pay = new Button(this);
        pay.setText("Continue");
        pay.setOnClickListener(v -> pay());
        sheet.addView(pay);
        setContentView(sheet);
    }

    private void pay() {
        try {
            JSONObject transaction = request.optJSONObject("transactionInfo");
            JSONObject gateway = request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
                    .optJSONObject("tokenizationSpecification");
            JSONObject parameters = gateway == null ? new JSONObject() : gateway.optJSONObject("parameters");
            JSONObject token = new JSONObject()
                    .put("gateway", parameters.optString("gateway"))
                    .put("gatewayMerchantId", parameters.optString("gatewayMerchantId"))
                    .put("totalPrice", transaction == null ? null : transaction.optString("totalPrice"))
                    .put("currencyCode", transaction == null ? null : transaction.optString("currencyCode"))
                    .put("cardNetwork", CARD_NETWORK)
                    .put("messageId", UUID.randomUUID().toString());
            JSONObject method = new JSONObject()
                    .put("type", "CARD")
                    .put("description", CARD_NETWORK + " •••• " + CARD_DETAILS)
                    .put("info", new JSONObject().put("cardNetwork", CARD_NETWORK).put("cardDetails", CARD_DETAILS))
                    .put("tokenizationData", new JSONObject()
                            .put("type", gateway == null ? "PAYMENT_GATEWAY" : gateway.optString("type"))
                            .put("token", Base64.encodeToString(token.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
            JSONObject data = new JSONObject()
                    .put("apiVersion", request.optInt("apiVersion"))
                    .put("apiVersionMinor", request.optInt("apiVersionMinor"))
                    .put("paymentMethodData", method);
            Intent result = new Intent();
            new PaymentData(null, null, null, null, null, null, data.toString(), null).putIntoIntent(result);
            setResult(RESULT_OK, result);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
