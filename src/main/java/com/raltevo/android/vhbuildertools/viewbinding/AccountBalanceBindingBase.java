/*
 * Holds the account balance block's three text views (balance, credit amount and maximum credit)
 * as final fields that a data-binding subclass fills through the constructor.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the account balance: the balance, the credit amount and the maximum credit.
 */
public abstract class AccountBalanceBindingBase extends l0 {
    @NonNull
    public final AppCompatTextView tvAccountBalance;
    @NonNull
    public final AppCompatTextView tvCreditAmount;
    @NonNull
    public final AppCompatTextView tvMaximumCredit;

    /**
     * The first three arguments go to the l0 constructor unchanged; the three text views follow in
     * field order and are stored as given.
     */
    protected AccountBalanceBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvAccountBalance, AppCompatTextView tvCreditAmount, AppCompatTextView tvMaximumCredit) {
        super(bindingComponent, root, localFieldCount);
        this.tvAccountBalance = tvAccountBalance;
        this.tvCreditAmount = tvCreditAmount;
        this.tvMaximumCredit = tvMaximumCredit;
    }
}
