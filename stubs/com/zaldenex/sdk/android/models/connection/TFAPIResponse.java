// Stand-in: the fit-advice SDK's TFAPIResponse (the SDK is served by no registry; its TFAPI, TFAPIRequest and TFAPICallback are in the app's tree).
package com.zaldenex.sdk.android.models.connection;

/**
 * The fit recommendation of one style, as {@link TFAPICallback} reads it from the recommendations
 * answer (the keys below are the answer's field names).
 */
public class TFAPIResponse {
    public static final String RECOMMENDATIONS_KEY = "recommendations";
    public static final String SCORE_KEY = "score";
    public static final String MESSAGE_KEY = "message";
    public static final String CTA_KEY = "cta";
    public static final String URL_KEY = "url";
    public static final String PROFILE_SWITCHER_CTA = "profileSwitcherCta";
    public static final String DISCOVERY_CTA = "discoveryCta";
    public static final String REFRESH_AFTER_KEY = "refreshAfter";
    public static final String SIZE_KEY = "size";
    public static final String STATUS_KEY = "status";
    public static final String TOKEN_KEY = "token";

    private boolean hasRecommendations;
    private int rating;
    private String message;
    private TFCta primaryCta;
    private TFCta profileSwitcherCta;
    private TFCta discoveryCta;
    private int refreshAfter;
    private String size = "";
    private String status;

    public boolean hasRecommendations() {
        return hasRecommendations;
    }

    public void hasRecommendations(boolean hasRecommendations) {
        this.hasRecommendations = hasRecommendations;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TFCta getPrimaryCta() {
        return primaryCta;
    }

    public void setPrimaryCta(TFCta primaryCta) {
        this.primaryCta = primaryCta;
    }

    public TFCta getProfileSwitcherCta() {
        return profileSwitcherCta;
    }

    public void setProfileSwitcherCta(TFCta profileSwitcherCta) {
        this.profileSwitcherCta = profileSwitcherCta;
    }

    public TFCta getDiscoveryCta() {
        return discoveryCta;
    }

    public void setDiscoveryCta(TFCta discoveryCta) {
        this.discoveryCta = discoveryCta;
    }

    /** The page the primary call to action opens (the fit-advice screen), or null without one. */
    public String getCtaurl() {
        return primaryCta == null ? null : primaryCta.getUrl();
    }

    public int getRefreshAfter() {
        return refreshAfter;
    }

    public void setRefreshAfter(int refreshAfter) {
        this.refreshAfter = refreshAfter;
    }

    /** The recommended size; empty when the style has none. */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size == null ? "" : size;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
