/*
 * Binds an already inflated nominated-day row, whose root is a ConstraintLayout, to a holder for
 * its container layouts, right-side icon, time-slot list and text views. bind checks ten child ids
 * in a fixed order and throws, naming the resource, at the first one that is absent. Only when all
 * ten are present does it call the private constructor. Several of the views it checks are not
 * stored, so the layout must still contain them even though this class offers no field for them.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.binding.ViewBindings;
import com.raltevo.android.vhbuildertools.res.R;

public final class NominatedDayBinding implements ViewBinding {
    public final AppCompatTextView nominatedDay;
    public final ConstraintLayout nominatedDayContainer;
    public final ConstraintLayout rightContent;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout rootView;
    public final RecyclerView timeSlotRecyclerView;
    /**
     * Holds the view found under tv_choose_time_slot. bind passes that view as the timeSlots2
     * argument, while the cl_time_slots layout arrives as the timeSlots parameter and is not kept.
     */
    public final TextView timeSlots;
    public final AppCompatTextView unavailable;

    /**
     * The clRightContent, textView, timeSlots and view parameters are accepted but never assigned.
     * bind passes the root again as clRightContent and nominatedDaySubtitle as textView.
     */
    private NominatedDayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout nominatedDayContainer, @NonNull ConstraintLayout rightContent, @NonNull ConstraintLayout timeSlots, @NonNull ConstraintLayout clRightContent, @NonNull AppCompatImageView rightIcon, @NonNull RecyclerView timeSlotRecyclerView, @NonNull TextView textView, @NonNull TextView timeSlots2, @NonNull AppCompatTextView unavailable, @NonNull AppCompatTextView nominatedDay, @NonNull View view) {
        this.rootView = rootView;
        this.nominatedDayContainer = nominatedDayContainer;
        this.rightContent = rightContent;
        this.rightIcon = rightIcon;
        this.timeSlotRecyclerView = timeSlotRecyclerView;
        this.timeSlots = timeSlots2;
        this.unavailable = unavailable;
        this.nominatedDay = nominatedDay;
    }

    /**
     * Takes a view that is already inflated rather than inflating one. It casts the view to
     * ConstraintLayout up front, so a root of another type fails with ClassCastException before
     * any lookup.
     */
    public static NominatedDayBinding bind(View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // i is updated before every lookup, so a failed check leaves the missing id in i for the
        // exception. For example, if rv_time_slots is missing, the first four ids pass and the
        // message names rv_time_slots.
        int i = R.id.cl_nominated_day_child;
        ConstraintLayout nominatedDayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (nominatedDayContainer != null) {
            i = R.id.cl_right_content;
            ConstraintLayout rightContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (rightContent != null) {
                i = R.id.cl_time_slots;
                ConstraintLayout timeSlots = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (timeSlots != null) {
                    i = R.id.iv_nominated_day_right_icon;
                    AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (rightIcon != null) {
                        i = R.id.rv_time_slots;
                        RecyclerView timeSlotRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (timeSlotRecyclerView != null) {
                            i = R.id.tv_choose_time_slot;
                            // nominatedDaySubtitle and selectedView are still required even
                            // though no field keeps them: if any is missing, bind throws.
                            TextView chooseTimeSlot = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (chooseTimeSlot != null) {
                                i = R.id.tv_nom_unavailable;
                                AppCompatTextView unavailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (unavailable != null) {
                                    i = R.id.tv_nominated_day;
                                    AppCompatTextView nominatedDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (nominatedDay != null) {
                                        i = R.id.tv_nominated_day_subtitle;
                                        AppCompatTextView nominatedDaySubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (nominatedDaySubtitle != null) {
                                            i = R.id.v_nominated_day_selected;
                                            View selectedView = ViewBindings.findChildViewById(rootView, i);
                                            if (selectedView != null) {
                                                // The constructor maps arguments by position, not by
                                                // name. So root fills both rootView and the unused
                                                // clRightContent slot, and chooseTimeSlot lands in
                                                // timeSlots2, which becomes the timeSlots field.
                                                return new NominatedDayBinding(root, nominatedDayContainer, rightContent, timeSlots, root, rightIcon, timeSlotRecyclerView, nominatedDaySubtitle, chooseTimeSlot, unavailable, nominatedDay, selectedView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
