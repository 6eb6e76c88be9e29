package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltySignInState;
import com.raltevo.android.vhbuildertools.needahand.LoyaltyViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout fragment_loyalty: its views are found once by id. The landing page's calls to
 * action follow the view model (its signInState, and its rows, posted once the customer's state is
 * known): a member's feed shows none; Join shows to everyone else, and the sign-in and sign-up rows
 * to a customer signed out or signed in on another brand. GUESSED: the layout's expressions are not in
 * the tree; the rules follow the view model's states and LoyaltyClickListener's buttons.
 */
public class w1 extends FragmentLoyaltyBinding {
    /** View ids mapped to their index in the bindings array; index 0 is the root. */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's invalidateAll sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.loyalty_recycler_view, 1);
        sViewsWithIds.put(R.id.join_loyalty_button, 2);
        sViewsWithIds.put(R.id.already_signed_up_text, 3);
        sViewsWithIds.put(R.id.already_signed_up_button, 4);
        sViewsWithIds.put(R.id.need_account_text, 5);
        sViewsWithIds.put(R.id.need_account_button, 6);
    }

    public w1(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l0.n(root, 7, null, sViewsWithIds));
    }

    private w1(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable LoyaltyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        q();
    }

    /** Local fields 0 and 1 are the view model's signInState and rows. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId > 1 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L << localFieldId;
        }
        return true;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        LoyaltyViewModel model = viewModel;
        w(0, model != null ? model.getSignInState() : null);
        w(1, model != null ? model.getLoyaltyObjects() : null);
        if (model == null) return;
        boolean member = model.isMember();
        boolean signIn = !member && model.getSignInState().getValue() != LoyaltySignInState.SIGNED_IN_DOESNT_HAVE_LOYALTY;
        joinLoyaltyButton.setVisibility(member ? View.GONE : View.VISIBLE);
        for (View view : new View[] {alreadySignedUpText, alreadySignedUpButton, needAccountText, needAccountButton}) {
            view.setVisibility(signIn ? View.VISIBLE : View.GONE);
        }
    }
}
