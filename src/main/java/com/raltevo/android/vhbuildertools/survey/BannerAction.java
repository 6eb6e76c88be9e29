/*
 * Three constants with no behaviour; their effect is set wherever they are switched on.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum BannerAction {
    DISPLAY_BANNER,
    ADD_BANNER_TO_VIEW,
    REMOVE_BANNER,
}
