/*
 * Parent data modifier node holding an AlignmentDefaults target and an enabled flag.
 * modifyParentData discards the incoming parent data and returns the node itself, so a parent
 * reading that data sees these two fields.
 */
package com.raltevo.android.vhbuildertools.foundation;

import com.raltevo.android.vhbuildertools.node.ParentDataModifier;
import com.raltevo.android.vhbuildertools.modifier.AlignmentDefaults;
import androidx.compose.ui.Modifier.Node;

import org.jetbrains.annotations.NotNull;

public final class WrapperNode extends Node implements ParentDataModifier {

    public AlignmentDefaults target;
    public boolean enabled;

    public WrapperNode(@NotNull AlignmentDefaults alignmentDefaults, boolean z) {
        this.target = alignmentDefaults;
        this.enabled = z;
    }

    @Override
    public final Object modifyParentData(Object obj) {
        return this;
    }
}
