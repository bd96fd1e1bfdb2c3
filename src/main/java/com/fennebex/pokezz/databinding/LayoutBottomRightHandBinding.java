/*
 * Wraps one inflated layout, a relative layout holding eight image views, and exposes each view as
 * a typed public field. The static table maps each view ID to a slot in the array that mapBindings
 * fills, with slot 0 for the root, and the constructor reads the fields out of those slots. The
 * inflate overloads either go through DataBindingUtil or inflate the layout themselves and pass
 * the view to bind. bind accepts a view only if its root tag matches the one the constructor
 * writes. There are no variables or observed fields, so executeBindings only clears the dirty
 * flags.
 */
package com.fennebex.pokezz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennebex.pokezz.R;

public class LayoutBottomRightHandBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slots 1 to 8 are used here and slot 0
     * is kept for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_polygon_1, 1);
        sViewsWithIds.put(R.id.color_polygon_1_over, 2);
        sViewsWithIds.put(R.id.color_polygon_2, 3);
        sViewsWithIds.put(R.id.color_polygon_2_over, 4);
        sViewsWithIds.put(R.id.color_polygon_3, 5);
        sViewsWithIds.put(R.id.color_polygon_3_over, 6);
        sViewsWithIds.put(R.id.swap_button, 7);
        sViewsWithIds.put(R.id.color_picker, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView colorPicker;
    @NonNull
    public final android.widget.ImageView colorPolygon1;
    @NonNull
    public final android.widget.ImageView colorPolygon1Over;
    @NonNull
    public final android.widget.ImageView colorPolygon2;
    @NonNull
    public final android.widget.ImageView colorPolygon2Over;
    @NonNull
    public final android.widget.ImageView colorPolygon3;
    @NonNull
    public final android.widget.ImageView colorPolygon3Over;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView swapButton;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;



    public LayoutBottomRightHandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 9: the root in slot 0 plus the eight mapped IDs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.colorPicker = (android.widget.ImageView) bindings[8];
        this.colorPolygon1 = (android.widget.ImageView) bindings[1];
        this.colorPolygon1Over = (android.widget.ImageView) bindings[2];
        this.colorPolygon2 = (android.widget.ImageView) bindings[3];
        this.colorPolygon2Over = (android.widget.ImageView) bindings[4];
        this.colorPolygon3 = (android.widget.ImageView) bindings[5];
        this.colorPolygon3Over = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This tag is the exact string that bind checks, so a view bound here can be bound again
        // later.
        this.mboundView0.setTag("layout/layout_bottom_right_hand_0");
        this.swapButton = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so one executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags hold one bit because the binding has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any ID and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll. A rebind
            // requested after this point sets a fresh bit instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static LayoutBottomRightHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomRightHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutBottomRightHandBinding>inflate(inflater, com.fennebex.pokezz.R.layout.layout_bottom_right_hand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBottomRightHandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomRightHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.layout_bottom_right_hand, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutBottomRightHandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBottomRightHandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check and throws with the
        // tag it found.
        if (!"layout/layout_bottom_right_hand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBottomRightHandBinding(bindingComponent, view);
    }
}
