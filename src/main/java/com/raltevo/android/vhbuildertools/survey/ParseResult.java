package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/**
 * The result of evaluating the targeting rules, as the rule engine gives it in JSON: the engagement
 * it triggers with that engagement's data, or the delay until the next evaluation. GUESSED key names:
 * "engagementId", "engagementData", "evaluationDelay".
 */
public final class ParseResult {
    public final String engagementId;
    public final JSONObject engagementData;
    public final Long evaluationDelay;

    public ParseResult(JSONObject json) {
        engagementId = json.isNull("engagementId") ? null : json.optString("engagementId", null);
        engagementData = json.optJSONObject("engagementData");
        evaluationDelay = json.has("evaluationDelay") && !json.isNull("evaluationDelay") ? json.optLong("evaluationDelay") : null;
    }
}
