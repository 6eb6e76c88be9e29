/*
 * Decides whether the survey UI looks light or dark, and maps that choice to theme styles and
 * dialog styles. A stored custom choice from ConfigManager is weighed against the system night
 * mode. getTheme and createDialog both build on these two lookups. getTheme picks the dark or
 * light style of a named theme from the app config. createDialog hands the resolved dialog style
 * id to a new AppearanceDialog.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.DialogInterface;
import android.content.res.Configuration;

public final class AppearanceManager {
    public static AppearanceManager instance;

    /**
     * Created lazily on the first call and kept in the public static field; none of the static
     * methods below use it.
     */
    public static AppearanceManager getInstance() {
        if (instance == null) {
            instance = new AppearanceManager();
        }
        return instance;
    }

    public static ActionResult getAppearance() {
        try {
            // The custom value is returned only when it is set and differs from the system one;
            // when both agree, the system value is returned. For example, a custom dark with a
            // system light returns dark.
            if (getCustomAppearance() != ActionResult.unknown && getCustomAppearance() != getSystemAppearance()) {
                return getCustomAppearance();
            }
            return getSystemAppearance();

        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return ActionResult.light;
        }

    }

    public static ActionResult getCustomAppearance() {
        String str = ConfigManager.getInstance().get(StorageKey.CUSTOM_APPEARANCE, null);
        // An unset or empty stored value means there is no custom choice.
        if (str == null || str.isEmpty()) {
            return ActionResult.unknown;
        }

        try {
            // Matching uses the exact enum names, so a stored "dark" yields dark, while "Dark" or
            // any other text yields unknown.
            ActionResult value = ActionResult.dark.name().equals(str) ? ActionResult.dark : ActionResult.light.name().equals(str) ? ActionResult.light : ActionResult.unknown;

            switch (value) {
                case dark:
                    return ActionResult.dark;
                case light:
                    return ActionResult.light;
            }

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return ActionResult.unknown;
    }

    public static ActionResult getSystemAppearance() {
        Configuration cfg = AppContextHolder.getInstance().getContext().getResources().getConfiguration();
        // Only the night bits of uiMode are kept. Night-yes gives dark, and night-no falls through
        // to the default, so night-no and an undefined night mode both give light.
        int appearance = cfg.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch(appearance)
        {
            case Configuration.UI_MODE_NIGHT_YES:
                Logger2.debug("OS Appearance is: Dark");
                return ActionResult.dark;
            case Configuration.UI_MODE_NIGHT_NO:
                Logger2.debug("OS Appearance is: Light");
            default:
                return ActionResult.light;
        }
    }

    public static ThemeStyle getTheme(String themeName)
    {

        try {
            ThemeEntry theme;
            // A missing config or themes map is treated like an unknown theme name, and the method
            // returns null.
            if (
                    AppConfigHolder.getInstance().configSource.config == null ||
                    AppConfigHolder.getInstance().configSource.config.themes == null
            )
                theme = null;
            else
                theme = (ThemeEntry) AppConfigHolder.getInstance().configSource.config.themes.get(themeName);
            if (theme == null) return null;


            ThemeConfig config = theme.config;

            // getAppearance yields only dark or light, so the style comes from the matching half
            // of the theme's config.
            ActionResult appearance = AppearanceManager.getAppearance();
            switch (appearance) {
                case dark:
                    return config.dark.style;
                case light:
                    return config.light.style;

            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return null;
        }
        return null;
    }


    public static AppearanceDialog createDialog(boolean useSystemTheme,
        String title,
        String message,
        String btnOk,
        String btnNegative,
        String btnNeutral,
        DialogInterface.OnClickListener listenerOk,
        DialogInterface.OnClickListener listenerNo,
        DialogInterface.OnClickListener listenerNeutral,
        DialogInterface.OnCancelListener onCancelListener,
        boolean useAppTheme, ActionResult appTheme){

        ActionResult appearance = ActionResult.light;
        ActionResult osAppearance = ActionResult.light;
        int style = DialogStyleIds.MedalliaInvitationLightDialog;

        // An explicit app theme takes precedence and leaves the system appearance at light.
        // Otherwise useSystemTheme reads both the stored and the OS appearance. With neither flag
        // both stay light, which gives the light dialog style.
        if (useAppTheme && appTheme != null)
        {
            appearance = appTheme;
        }
        else if(useSystemTheme)
        {
            appearance = getCustomAppearance();
            osAppearance = getSystemAppearance();
        }

        style = resolveDialogStyle(appearance,osAppearance);
        return new AppearanceDialog(AppContextHolder.getInstance().contextWrapper, style,title,message,btnOk, btnNegative, btnNeutral,listenerOk, listenerNo, listenerNeutral, onCancelListener);
    }

    // The custom appearance wins unless it is missing or unknown; then the system appearance is used.
    public static int resolveDialogStyle(ActionResult customAppearance,
                                          ActionResult systemAppearance){

        // Example: a custom unknown with a system dark gives the dark style. Any other non-null
        // custom value reaches the final light style without the system value being consulted.
        if (customAppearance != null && customAppearance != ActionResult.unknown) {
            switch (customAppearance){
                case light:
                    return DialogStyleIds.MedalliaInvitationLightDialog;

                case dark:
                    return DialogStyleIds.MedalliaInvitationDarkDialog;

                default:
                    break;
            }
        } else if (systemAppearance != null) {
            switch (systemAppearance){
                case light:
                    return DialogStyleIds.MedalliaInvitationLightDialog;

                case dark:
                    return DialogStyleIds.MedalliaInvitationDarkDialog;

                default:
                    break;
            }
        }
        return DialogStyleIds.MedalliaInvitationLightDialog;
    }



}
