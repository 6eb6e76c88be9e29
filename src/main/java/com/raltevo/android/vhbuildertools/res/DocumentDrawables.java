package com.raltevo.android.vhbuildertools.res;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Drawable ids the code reads as {@code DocumentDrawables.name}: each is the resource of the same name in
 * the app's R.
 */
public final class DocumentDrawables {
    public static final int previous_document_arrow = R.drawable.previous_document_arrow;

    private DocumentDrawables() {
    }
}
