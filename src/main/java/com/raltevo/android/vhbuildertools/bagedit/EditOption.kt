package com.raltevo.android.vhbuildertools.bagedit

/**
 * What a row of the bag line's edit sheet does (bagui.EditItemOptionLambda handles each): remove
 * the line (asks first: [ConfirmRemove]), change its size, colour or quantity, or confirm.
 */
enum class EditOption {
    Remove,
    Size,
    Colour,
    Quantity,
    ConfirmRemove,
    Confirm
}
