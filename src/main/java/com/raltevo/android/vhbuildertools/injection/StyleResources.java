/*
 * Non-instantiable table of public static int fields, one per named style, whose values ascend in
 * the same order as the names. The values form runs of consecutive integers with gaps between
 * runs; for example AppTheme_Splash is 2132017163 and the next field, BottomSheet, is 2132017444.
 * The fields are static but not final, so javac does not inline them as constants, and every
 * reader gets the value the field holds at run time.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class StyleResources {
    /**
     * AppTheme, AppTheme_AppBarOverlay and AppTheme_Splash take three consecutive values,
     * 2132017161 to 2132017163.
     */
    public static int AppTheme = 2132017161;
    public static int AppTheme_AppBarOverlay = 2132017162;
    public static int AppTheme_Splash = 2132017163;
    /**
     * The four BottomSheet entries run from 2132017444 to 2132017447; the next value, for
     * CloseTile, skips ahead to 2132017454.
     */
    public static int BottomSheet = 2132017444;
    public static int BottomSheetCloseTile = 2132017445;
    public static int BottomSheetDialogTheme = 2132017446;
    public static int BottomSheetTitleCloseButton = 2132017447;
    public static int CloseTile = 2132017454;
    public static int CustomSearchView = 2132017455;
    /**
     * From NBAlertDialog at 2132017544 to PDPCarouselButtonsTile at 2132017630, each field is
     * exactly one more than the one before: 87 fields with no gaps. A value inserted inside this
     * run would duplicate a neighbour's unless every later value shifts.
     */
    public static int NBAlertDialog = 2132017544;
    public static int NBAlertDialog_White = 2132017545;
    /**
     * The 18 NBButton fields take 2132017546 through 2132017563, one value each in name order.
     */
    public static int NBButton = 2132017546;
    public static int NBButton_12_Blue_MinHeight32 = 2132017547;
    public static int NBButton_12_Grey100_Rounded_Bordered_MinHeight32 = 2132017548;
    public static int NBButton_12_White_Rounded_Bordered_MinHeight32 = 2132017549;
    public static int NBButton_Alert = 2132017550;
    public static int NBButton_Black = 2132017551;
    public static int NBButton_Black_Rounded = 2132017552;
    public static int NBButton_Blue = 2132017553;
    public static int NBButton_Blue_MinHeight32 = 2132017554;
    public static int NBButton_Blue_Rounded = 2132017555;
    public static int NBButton_Email_Address_Button = 2132017556;
    public static int NBButton_Green = 2132017557;
    public static int NBButton_Green_Rounded = 2132017558;
    public static int NBButton_Grey100_Rounded_Bordered = 2132017559;
    public static int NBButton_Transparent = 2132017560;
    public static int NBButton_White_Bordered = 2132017561;
    public static int NBButton_White_Rounded = 2132017562;
    public static int NBButton_White_Rounded_Bordered = 2132017563;
    /**
     * The checkbox, input-layout, font, menu, PLP, edit-text, radio, selector, spinner and tab
     * styles continue the same run without gaps, from 2132017564 to 2132017581.
     */
    public static int NBCheckbox_16_Blue = 2132017564;
    public static int NBCheckbox_16_Blue_NonBold = 2132017565;
    public static int NBDenseOutlineBoxTextInputLayout = 2132017566;
    public static int NBFont = 2132017567;
    public static int NBMenuItem = 2132017568;
    public static int NBOutlineBoxTextInputEditText = 2132017569;
    public static int NBOutlineBoxTextInputLayout = 2132017570;
    public static int NBPlpFab = 2132017571;
    public static int NBPlpOval = 2132017572;
    public static int NBPlpOvalLeft = 2132017573;
    public static int NBPlpOvalRight = 2132017574;
    public static int NBPrimaryEditText = 2132017575;
    public static int NBRadioButton_16 = 2132017576;
    public static int NBSelectorButton = 2132017577;
    public static int NBSelectorButton_16_Blue_Grey100_Bold = 2132017578;
    public static int NBSelectorButton_16_Blue_White_Bold = 2132017579;
    public static int NBSpinner = 2132017580;
    public static int NBTab_Text_Title_Text_appearance = 2132017581;
    /**
     * The 48 NBTextView fields occupy 2132017582 through 2132017629. NBTextView_12 is 2132017584,
     * two above the base NBTextView, and NBTextView_White_Bold ends the group.
     */
    public static int NBTextView = 2132017582;
    public static int NBTextView_10_DarkGrey_Bold = 2132017583;
    public static int NBTextView_12 = 2132017584;
    public static int NBTextView_12_Blue_Bold = 2132017585;
    public static int NBTextView_12_Bold = 2132017586;
    public static int NBTextView_12_DarkGrey = 2132017587;
    public static int NBTextView_12_DarkGrey_Bold = 2132017588;
    public static int NBTextView_12_Grey = 2132017589;
    public static int NBTextView_12_Grey_Bold = 2132017590;
    public static int NBTextView_12_Medium = 2132017591;
    public static int NBTextView_12_Red_Bold = 2132017592;
    public static int NBTextView_12_White_Medium = 2132017593;
    public static int NBTextView_16 = 2132017594;
    public static int NBTextView_16_Bold = 2132017595;
    public static int NBTextView_16_DarkGrey = 2132017596;
    public static int NBTextView_16_DarkGrey_Bold = 2132017597;
    public static int NBTextView_16_DarkGrey_Medium = 2132017598;
    public static int NBTextView_16_Green = 2132017599;
    public static int NBTextView_16_Medium = 2132017600;
    public static int NBTextView_16_White = 2132017601;
    public static int NBTextView_16_White_Bold = 2132017602;
    public static int NBTextView_18 = 2132017603;
    public static int NBTextView_18_Medium = 2132017604;
    public static int NBTextView_18_White_Medium = 2132017605;
    public static int NBTextView_20 = 2132017606;
    public static int NBTextView_20_Bold = 2132017607;
    public static int NBTextView_20_DarkGrey_Bold = 2132017608;
    public static int NBTextView_20_Grey = 2132017609;
    public static int NBTextView_24_Bold = 2132017610;
    public static int NBTextView_24_Medium = 2132017611;
    public static int NBTextView_26_Bold = 2132017612;
    public static int NBTextView_28_Bold = 2132017613;
    public static int NBTextView_32 = 2132017614;
    public static int NBTextView_32_Bold = 2132017615;
    public static int NBTextView_48_LightGrey_Bold = 2132017616;
    public static int NBTextView_Bold = 2132017617;
    public static int NBTextView_Button = 2132017618;
    public static int NBTextView_Button_16_Black_Bold = 2132017619;
    public static int NBTextView_Button_16_Blue_Bold = 2132017620;
    public static int NBTextView_Button_Black = 2132017621;
    public static int NBTextView_DarkGrey = 2132017622;
    public static int NBTextView_DarkGrey_Medium = 2132017623;
    public static int NBTextView_Grey = 2132017624;
    public static int NBTextView_Grey_Bold = 2132017625;
    public static int NBTextView_Grey_Medium = 2132017626;
    public static int NBTextView_Medium = 2132017627;
    public static int NBTextView_White = 2132017628;
    public static int NBTextView_White_Bold = 2132017629;
    public static int PDPCarouselButtonsTile = 2132017630;
    /**
     * After PDPCarouselButtonsTile the run breaks: RippleEffect jumps to 2132017645, and
     * RippleEffectBorderless follows at 2132017646.
     */
    public static int RippleEffect = 2132017645;
    public static int RippleEffectBorderless = 2132017646;
    /**
     * TabLayoutTextAppearance and Theme_App_Starting each stand alone, at 2132017717 and
     * 2132017844, outside every run above.
     */
    public static int TabLayoutTextAppearance = 2132017717;
    public static int Theme_App_Starting = 2132017844;

    /**
     * The private constructor keeps the table from being instantiated, so the fields are only read
     * statically.
     */
    private StyleResources() {
    }
}
