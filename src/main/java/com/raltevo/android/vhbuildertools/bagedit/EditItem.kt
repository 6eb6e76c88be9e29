package com.raltevo.android.vhbuildertools.bagedit

/**
 * A row of the bag line's edit sheet; tapping it hands [editOption] to the sheet's
 * [EditBagHandler] (checkout.holders.ClickListener, type 6). A row without an option does nothing.
 */
class EditItem(val editOption: EditOption?)
