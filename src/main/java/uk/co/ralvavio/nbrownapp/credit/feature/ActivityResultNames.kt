package uk.co.ralvavio.nbrownapp.credit.feature

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** R8's name for [ComponentActivity.registerForActivityResult], as [CreditApplicationActivity] calls it. */
fun <I, O> ComponentActivity.R(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
    registerForActivityResult(contract, callback)
