/*
 * Binds a checkout address section. Each setter stores a value, sets one bit in mDirtyFlags, then
 * calls d and q. f() later takes and clears those bits under the object lock and pushes only the
 * changed values into the two included bindings, the root layout and the list. Bit 0x800 marks a
 * full rebind; l() sets it from the constructor, and it also runs one-time setup such as the auto
 * hint and the 30-character limit. Changes reported by the two includes arrive through o(), while
 * l(), i() and u() are passed on to both includes.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.injection.StringResources;
import com.raltevo.android.vhbuildertools.l5.g;
import com.raltevo.android.vhbuildertools.l5.h0;
import com.raltevo.android.vhbuildertools.l5.l0;
import com.raltevo.android.vhbuildertools.navigation.ActivityNavigationKt;

public class CheckoutAddressBinding extends BillingAddressSectionBinding {
    /**
     * Include table built in the static block and passed to l0.n with a slot count of 4; its slots
     * 2 and 3 are the two included bindings that the constructor casts.
     */
    public static final h0 INCLUDES;
    /**
     * Null until the first full rebind reaches the end of f().
     */
    public BindingCallback pendingCallback;
    public final BindingCallback callback = new BindingCallback(this, 25);
    /**
     * Bits: 0x4 footer flag, 0x8 title, 0x10 subtitle, 0x20 footer text, 0x40 editable, 0x80
     * header flag, 0x100 hint, 0x200 action text, 0x400 view model, 0x800 full rebind, 0x1 and 0x2
     * the includes; f() adds 0x1000 or 0x2000 only to its local copy. Every method here touches it
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Root LinearLayoutCompat from slot 0; f() ties its visibility to the editable flag.
     */
    public final LinearLayoutCompat getBlockResult;

    public CheckoutAddressBinding(final g bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, l0.n(view, 4, INCLUDES, null));
    }

    private CheckoutAddressBinding(final g dataBindingComponent, final View view, final Object[] array) {
        // Slot order: 0 root layout, 1 list, 2 input-box include, 3 confirmed-address include.
        super(dataBindingComponent, view, 2, (CheckoutInputBoxBinding) array[2], (AddressConfirmedBoxBinding) array[3], (RecyclerView) array[1]);
        // Each non-null include gets this binding stored in its y0 field.
        if (this.checkoutInputBox != null) {
            this.checkoutInputBox.y0 = this;
        }
        if (this.addressConfirmedBox != null) {
            this.addressConfirmedBox.y0 = this;
        }
        this.getBlockResult = (LinearLayoutCompat) array[0];
        this.getBlockResult.setTag(null);
        this.handleExtendedServiceCall.setTag(null);
        // l() runs last, so the first f() sees 0x800, and every mask in f() contains that bit, so
        // every branch is applied once.
        this.v(view);
        this.l();
    }

    @Override
    public final void setHint(final String hintText) {
        this.hintText = hintText;
        synchronized (this) {
            // 0x100 is tested only by the 0x900 mask, so the next f() updates just the hint, plus
            // the include calls it makes on every pass.
            this.mDirtyFlags |= 0x100;
        }
        this.d(24);
        this.q();
    }

    @Override
    public final void setTitle(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        this.d(25);
        this.q();
    }

    @Override
    public final void setShowHeader(final Boolean showHeaderValue) {
        this.showHeaderValue = showHeaderValue;
        synchronized (this) {
            // 0x80 is in both the 0x880 header mask and the 0x884 list mask, so a header change
            // recomputes include visibility and list visibility.
            this.mDirtyFlags |= 0x80;
        }
        this.d(29);
        this.q();
    }

    @Override
    public final void setShowFooter(final Boolean showFooterValue) {
        this.showFooterValue = showFooterValue;
        synchronized (this) {
            // 0x4 is only in the 0x884 mask, so a footer change recomputes list visibility but
            // leaves the include visibilities alone.
            this.mDirtyFlags |= 0x4;
        }
        this.d(30);
        this.q();
    }

    @Override
    public final void setEditable(final Boolean editableValue) {
        this.editableValue = editableValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.d(36);
        this.q();
    }

    @Override
    public final void setViewModel(final com.raltevo.android.vhbuildertools.m5.f viewModelValue) {
        this.viewModelValue = viewModelValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        this.d(38);
        this.q();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a setter running during this pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean showFooterValue = this.showFooterValue;
        final String titleText = this.titleText;
        final String subtitleText = this.subtitleText;
        final String footerTextValue = this.footerTextValue;
        final Boolean editableValue = this.editableValue;
        final Boolean showHeaderValue = this.showHeaderValue;
        final String hintText = this.hintText;
        final String actionTextValue = this.actionTextValue;
        final com.raltevo.android.vhbuildertools.m5.f viewModelValue = this.viewModelValue;
        long footerFlags = dirtyFlags & 0x884L;
        boolean listVisibleFallback = false;
        boolean showFooter;
        if (footerFlags != 0L) {
            // The footer flag is only read when footer, header or full-rebind bits are set; the
            // result is recorded as 0x2000 for shown or 0x1000 for hidden in the local copy.
            showFooter = l0.s(showFooterValue);
            if (footerFlags != 0L) {
                if (showFooter) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            showFooter = false;
        }
        final long titleFlags = dirtyFlags & 0x808L;
        final long subtitleFlags = dirtyFlags & 0x810L;
        final long footerTextFlags = dirtyFlags & 0x820L;
        final long editableFlags = dirtyFlags & 0x840L;
        final boolean editable = editableFlags != 0L ? l0.s(editableValue) : false;
        final long headerFlags = dirtyFlags & 0x880L;
        boolean showHeader;
        boolean hideHeader;
        if (headerFlags != 0L) {
            showHeader = l0.s(showHeaderValue);
            hideHeader = !showHeader;
        } else {
            showHeader = false;
            hideHeader = false;
        }
        final long hintFlags = dirtyFlags & 0x900L;
        final long actionTextFlags = dirtyFlags & 0xa00L;
        final long viewModelFlags = dirtyFlags & 0xc00L;
        // When the footer was found shown (0x2000), the header flag is read again even if its own
        // bits are clean; e.g. dirty 0x4 with the footer true takes headerShown from
        // showHeaderValue while showHeader stays false.
        final boolean headerShown = (dirtyFlags & 0x2000L) != 0L ? l0.s(showHeaderValue) : showHeader;
        final long listFlags = 0x884L & dirtyFlags;
        // The list is shown only when both the footer and the header are shown.
        final boolean listVisible = listFlags != 0L && showFooter ? headerShown : listVisibleFallback;
        if (hintFlags != 0L) {
            this.checkoutInputBox.setHintText(hintText);
        }
        // Bit 0x800 is only set by a full rebind.
        final long initialFlags = dirtyFlags & 0x800L;
        if (initialFlags != 0L) {
            // One-time setup, run only on a full rebind; both labels are read through the
            // resources of t0_2.
            this.checkoutInputBox.setAutoHint(this.t0_2.getResources().getString(StringResources.address_auto_hint));
            l0.t(this.checkoutInputBox, this.pendingCallback, this.callback);
            this.checkoutInputBox.applyDefaults();
            this.checkoutInputBox.setMaxLength(30);
            this.addressConfirmedBox.setChangeLabel(this.t0_2.getResources().getString(StringResources.address_change_address));
        }
        if (titleFlags != 0L) {
            this.checkoutInputBox.setTitle(titleText);
        }
        if (viewModelFlags != 0L) {
            this.checkoutInputBox.setTextChangedListener(viewModelValue);
        }
        if (footerTextFlags != 0L) {
            this.checkoutInputBox.setFooterText(footerTextValue);
        }
        if (headerFlags != 0L) {
            // The includes get opposite visibility: a shown header shows the input box and hides
            // the confirmed-address box, and a hidden header does the reverse.
            ActivityNavigationKt.setVisible(this.checkoutInputBox.t0_2, headerShown);
            ActivityNavigationKt.setVisible(this.addressConfirmedBox.t0_2, hideHeader);
        }
        if (actionTextFlags != 0L) {
            this.addressConfirmedBox.setActionText(actionTextValue);
        }
        if (subtitleFlags != 0L) {
            this.addressConfirmedBox.setSubtitle(subtitleText);
        }
        if (editableFlags != 0L) {
            ActivityNavigationKt.setVisible(this.getBlockResult, editable);
        }
        if (listFlags != 0L) {
            ActivityNavigationKt.setVisible(this.handleExtendedServiceCall, listVisible);
        }
        if (initialFlags != 0L) {
            // Stored after the setup above, so the first full rebind passes null and callback to
            // l0.t, and later full rebinds pass callback twice.
            this.pendingCallback = this.callback;
        }
        // Called on every pass, whatever bits were dirty.
        this.checkoutInputBox.g();
        this.addressConfirmedBox.g();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bindings of the included layouts count as well.
        if (this.checkoutInputBox.i()) {
            return true;
        }
        if (this.addressConfirmedBox.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assignment rather than OR, so pending bits are replaced by 0x800 alone, which still
            // selects every branch of f().
            this.mDirtyFlags = 2048L;
        }
        this.checkoutInputBox.l();
        this.addressConfirmedBox.l();
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, Object information) {
        // localFieldId 1 is the input-box include and 0 the confirmed-address include. Only
        // fieldId 0 from either sets a bit and returns true. Neither 0x1 nor 0x2 appears in any
        // mask of f(), so these bits only make i() report pending work until f() clears them.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final CheckoutInputBoxBinding checkoutInputBoxBinding = (CheckoutInputBoxBinding) information;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final AddressConfirmedBoxBinding addressConfirmedBoxBinding = (AddressConfirmedBoxBinding) information;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void u(final LifecycleOwner lifecycleOwner) {
        // The lifecycle owner goes to the base class and to both includes.
        super.u(lifecycleOwner);
        this.checkoutInputBox.u(lifecycleOwner);
        this.addressConfirmedBox.u(lifecycleOwner);
    }

    @Override
    public final void setSubtitle(final String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.d(6);
        this.q();
    }

    @Override
    public final void setActionText(final String actionTextValue) {
        this.actionTextValue = actionTextValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        this.d(7);
        this.q();
    }

    @Override
    public final void setFooterText(final String footerTextValue) {
        this.footerTextValue = footerTextValue;
        synchronized (this) {
            // 0x20 is only in the 0x820 mask, so the next pass updates the input box footer text
            // alone.
            this.mDirtyFlags |= 0x20;
        }
        this.d(10);
        this.q();
    }

    static {
        (INCLUDES = new h0(4)).a(0, new int[] { 2, 3 }, new int[] { LayoutIds.include_checkout_input_box, LayoutIds.include_address_confirmed_box }, new String[] { "include_checkout_input_box", "include_address_confirmed_box" });
    }
}
