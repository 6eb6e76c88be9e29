package com.raltevo.android.vhbuildertools.survey;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Style ids the code reads as {@code DialogStyleIds.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DialogStyleIds {
    public static final int MedalliaInvitationDarkDialog = R.style.MedalliaInvitationDarkDialog;
    public static final int MedalliaInvitationLightDialog = R.style.MedalliaInvitationLightDialog;

    private DialogStyleIds() {
    }
}
