/*
 * Binds the layout_bottom_left_hand layout to typed ImageView fields: colorPicker, swapButton and
 * three colorPolygon views, each paired with an Over view. The static table assigns each of the
 * eight ids a slot. The constructor has mapBindings fill an array from the inflated tree and casts
 * each slot to ImageView. It then tags the root, stores the binding on it and schedules a rebind.
 * The layout has no variables, so setVariable and onFieldChange change nothing, and
 * executeBindings only resets the dirty flag.
 */
package com.fennebex.pokezz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fennebex.pokezz.R;

public class LayoutBottomLeftHandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. For example, R.id.color_polygon_2_over
        // maps to 6 and colorPolygon2Over reads bindings[6].
        sViewsWithIds.put(R.id.color_picker, 1);
        sViewsWithIds.put(R.id.swap_button, 2);
        sViewsWithIds.put(R.id.color_polygon_1, 3);
        sViewsWithIds.put(R.id.color_polygon_1_over, 4);
        sViewsWithIds.put(R.id.color_polygon_2, 5);
        sViewsWithIds.put(R.id.color_polygon_2_over, 6);
        sViewsWithIds.put(R.id.color_polygon_3, 7);
        sViewsWithIds.put(R.id.color_polygon_3_over, 8);
    }
    @NonNull
    public final ImageView colorPicker;
    @NonNull
    public final ImageView colorPolygon1;
    @NonNull
    public final ImageView colorPolygon1Over;
    @NonNull
    public final ImageView colorPolygon2;
    @NonNull
    public final ImageView colorPolygon2Over;
    @NonNull
    public final ImageView colorPolygon3;
    @NonNull
    public final ImageView colorPolygon3Over;
    /**
     * The root RelativeLayout, taken from slot 0 by its layout tag, since no id maps to it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView swapButton;
    /**
     * -1L sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutBottomLeftHandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots, the root plus the eight ids. Each ImageView cast throws ClassCastException if
        // the view with that id is another type.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.colorPicker = (ImageView) bindings[1];
        this.colorPolygon1 = (ImageView) bindings[3];
        this.colorPolygon1Over = (ImageView) bindings[4];
        this.colorPolygon2 = (ImageView) bindings[5];
        this.colorPolygon2Over = (ImageView) bindings[6];
        this.colorPolygon3 = (ImageView) bindings[7];
        this.colorPolygon3Over = (ImageView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root tag to this layout's value, so bind on this same view still passes the
        // check.
        this.mboundView0.setTag("layout/layout_bottom_left_hand_0");
        this.swapButton = (ImageView) bindings[2];
        // Stores the binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because the layout declares no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing a value, as there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because no observable fields are registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, which ends the pending state; there is
            // nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutBottomLeftHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomLeftHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates layout_bottom_left_hand and builds this binding for the new
        // root.
        return android.databinding.DataBindingUtil.<LayoutBottomLeftHandBinding>inflate(inflater, com.fennebex.pokezz.R.layout.layout_bottom_left_hand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBottomLeftHandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomLeftHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so parent-based layout params are skipped;
        // bind then verifies the tag.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.layout_bottom_left_hand, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBottomLeftHandBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomLeftHandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_bottom_left_hand carries this tag. Any other view throws a
        // RuntimeException with the tag it had.
        if (!"layout/layout_bottom_left_hand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBottomLeftHandBinding(bindingComponent, view);
    }
}
