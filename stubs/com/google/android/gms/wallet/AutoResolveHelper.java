package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.IntentSender;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served by Maven Central):
 * a Google Pay task that needs the customer (the stand-in's {@link PaymentsClient#loadPaymentData} always does) has
 * its resolution, the Google Pay sheet, started for the activity's result under the request code; the sheet's answer
 * reaches the activity's onActivityResult.
 */
public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            if (completed.getException() instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) completed.getException()).startResolutionForResult(activity, requestCode);
                } catch (IntentSender.SendIntentException e) {
                    throw new IllegalStateException("Google Pay's sheet could not be started", e);
                }
            }
        });
    }
}
