/*
 * Gives nine DataCategory constants fixed case numbers from 1 to 9. Each number is stored at its
 * constant's ordinal, so other code can switch on an int instead of on the enum. The table is
 * filled once, when the class is initialized.
 */
package com.raltevo.android.vhbuildertools.survey;

// Maps DataCategory ordinals to switch case indices.
public abstract class DataTypeSwitchMap {
    /**
     * The array is sized to the count of DataCategory constants. A slot not set below stays 0,
     * which matches no case. For example, FormData's slot holds 2 whatever its ordinal is.
     */
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory = new int[DataCategory.values().length];

    static {
        // Each assignment has its own try. A constant missing at run time then throws
        // NoSuchFieldError only for its own slot, which stays 0. The other slots are still filled
        // and class initialization does not fail.
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.UserJourneyData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.FormData.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.Resource.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.Template.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.Feedback.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.AnalyticsData.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.MediaFeedback.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.WorkerManager.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataCategory[DataCategory.QuarantineRule.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
