package com.fennebex.pokezz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennebex.pokezz.R;

public class FragmentColorPicker10Binding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts that need bindings of their own, so
     * mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; no entry uses slot 0,
     * which is left for the root that the constructor reads as mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_0_color_0_root, 1);
        sViewsWithIds.put(R.id.line_0_color_0, 2);
        sViewsWithIds.put(R.id.line_0_color_0_over, 3);
        sViewsWithIds.put(R.id.line_0_color_1_root, 4);
        sViewsWithIds.put(R.id.line_0_color_1, 5);
        sViewsWithIds.put(R.id.line_0_color_1_over, 6);
        sViewsWithIds.put(R.id.line_0_color_2_root, 7);
        sViewsWithIds.put(R.id.line_0_color_2, 8);
        sViewsWithIds.put(R.id.line_0_color_2_over, 9);
        sViewsWithIds.put(R.id.line_0_color_3_root, 10);
        sViewsWithIds.put(R.id.line_0_color_3, 11);
        sViewsWithIds.put(R.id.line_0_color_3_over, 12);
        sViewsWithIds.put(R.id.line_0_color_4_root, 13);
        sViewsWithIds.put(R.id.line_0_color_4, 14);
        sViewsWithIds.put(R.id.line_0_color_4_over, 15);
        sViewsWithIds.put(R.id.line_0_color_5_root, 16);
        sViewsWithIds.put(R.id.line_0_color_5, 17);
        sViewsWithIds.put(R.id.line_0_color_5_over, 18);
        sViewsWithIds.put(R.id.line_0_color_6_root, 19);
        sViewsWithIds.put(R.id.line_0_color_6, 20);
        sViewsWithIds.put(R.id.line_0_color_6_over, 21);
        sViewsWithIds.put(R.id.line_0_color_7_root, 22);
        sViewsWithIds.put(R.id.line_0_color_7, 23);
        sViewsWithIds.put(R.id.line_0_color_7_over, 24);
        sViewsWithIds.put(R.id.line_0_color_8_root, 25);
        sViewsWithIds.put(R.id.line_0_color_8, 26);
        sViewsWithIds.put(R.id.line_0_color_8_over, 27);
        sViewsWithIds.put(R.id.line_1_color_0_root, 28);
        sViewsWithIds.put(R.id.line_1_color_0, 29);
        sViewsWithIds.put(R.id.line_1_color_0_over, 30);
        sViewsWithIds.put(R.id.line_1_color_1_root, 31);
        sViewsWithIds.put(R.id.line_1_color_1, 32);
        sViewsWithIds.put(R.id.line_1_color_1_over, 33);
        sViewsWithIds.put(R.id.line_1_color_2_root, 34);
        sViewsWithIds.put(R.id.line_1_color_2, 35);
        sViewsWithIds.put(R.id.line_1_color_2_over, 36);
        sViewsWithIds.put(R.id.line_1_color_3_root, 37);
        sViewsWithIds.put(R.id.line_1_color_3, 38);
        sViewsWithIds.put(R.id.line_1_color_3_over, 39);
        sViewsWithIds.put(R.id.line_1_color_4_root, 40);
        sViewsWithIds.put(R.id.line_1_color_4, 41);
        sViewsWithIds.put(R.id.line_1_color_4_over, 42);
        sViewsWithIds.put(R.id.line_1_color_5_root, 43);
        sViewsWithIds.put(R.id.line_1_color_5, 44);
        sViewsWithIds.put(R.id.line_1_color_5_over, 45);
        sViewsWithIds.put(R.id.line_1_color_6_root, 46);
        sViewsWithIds.put(R.id.line_1_color_6, 47);
        sViewsWithIds.put(R.id.line_1_color_6_over, 48);
        sViewsWithIds.put(R.id.line_1_color_7_root, 49);
        sViewsWithIds.put(R.id.line_1_color_7, 50);
        sViewsWithIds.put(R.id.line_1_color_7_over, 51);
        sViewsWithIds.put(R.id.line_2_color_0_root, 52);
        sViewsWithIds.put(R.id.line_2_color_0, 53);
        sViewsWithIds.put(R.id.line_2_color_0_over, 54);
        sViewsWithIds.put(R.id.line_2_color_1_root, 55);
        sViewsWithIds.put(R.id.line_2_color_1, 56);
        sViewsWithIds.put(R.id.line_2_color_1_over, 57);
        sViewsWithIds.put(R.id.line_2_color_2_root, 58);
        sViewsWithIds.put(R.id.line_2_color_2, 59);
        sViewsWithIds.put(R.id.line_2_color_2_over, 60);
        sViewsWithIds.put(R.id.line_2_color_3_root, 61);
        sViewsWithIds.put(R.id.line_2_color_3, 62);
        sViewsWithIds.put(R.id.line_2_color_3_over, 63);
        sViewsWithIds.put(R.id.line_2_color_4_root, 64);
        sViewsWithIds.put(R.id.line_2_color_4, 65);
        sViewsWithIds.put(R.id.line_2_color_4_over, 66);
        sViewsWithIds.put(R.id.line_2_color_5_root, 67);
        sViewsWithIds.put(R.id.line_2_color_5, 68);
        sViewsWithIds.put(R.id.line_2_color_5_over, 69);
        sViewsWithIds.put(R.id.line_2_color_6_root, 70);
        sViewsWithIds.put(R.id.line_2_color_6, 71);
        sViewsWithIds.put(R.id.line_2_color_6_over, 72);
        sViewsWithIds.put(R.id.line_2_color_7_root, 73);
        sViewsWithIds.put(R.id.line_2_color_7, 74);
        sViewsWithIds.put(R.id.line_2_color_7_over, 75);
        // The last cell is number 25, giving slots 76 to 78; the highest slot, 78, is why the
        // constructor asks mapBindings for an array of 79.
        sViewsWithIds.put(R.id.line_2_color_8_root, 76);
        sViewsWithIds.put(R.id.line_2_color_8, 77);
        sViewsWithIds.put(R.id.line_2_color_8_over, 78);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView line0Color0;
    @NonNull
    public final android.widget.ImageView line0Color0Over;
    @NonNull
    public final android.widget.FrameLayout line0Color0Root;
    @NonNull
    public final android.widget.ImageView line0Color1;
    @NonNull
    public final android.widget.ImageView line0Color1Over;
    @NonNull
    public final android.widget.FrameLayout line0Color1Root;
    @NonNull
    public final android.widget.ImageView line0Color2;
    @NonNull
    public final android.widget.ImageView line0Color2Over;
    @NonNull
    public final android.widget.FrameLayout line0Color2Root;
    @NonNull
    public final android.widget.ImageView line0Color3;
    @NonNull
    public final android.widget.ImageView line0Color3Over;
    @NonNull
    public final android.widget.FrameLayout line0Color3Root;
    @NonNull
    public final android.widget.ImageView line0Color4;
    @NonNull
    public final android.widget.ImageView line0Color4Over;
    @NonNull
    public final android.widget.FrameLayout line0Color4Root;
    @NonNull
    public final android.widget.ImageView line0Color5;
    @NonNull
    public final android.widget.ImageView line0Color5Over;
    @NonNull
    public final android.widget.FrameLayout line0Color5Root;
    @NonNull
    public final android.widget.ImageView line0Color6;
    @NonNull
    public final android.widget.ImageView line0Color6Over;
    @NonNull
    public final android.widget.FrameLayout line0Color6Root;
    @NonNull
    public final android.widget.ImageView line0Color7;
    @NonNull
    public final android.widget.ImageView line0Color7Over;
    @NonNull
    public final android.widget.FrameLayout line0Color7Root;
    @NonNull
    public final android.widget.ImageView line0Color8;
    @NonNull
    public final android.widget.ImageView line0Color8Over;
    @NonNull
    public final android.widget.FrameLayout line0Color8Root;
    @NonNull
    public final android.widget.ImageView line1Color0;
    @NonNull
    public final android.widget.ImageView line1Color0Over;
    @NonNull
    public final android.widget.FrameLayout line1Color0Root;
    @NonNull
    public final android.widget.ImageView line1Color1;
    @NonNull
    public final android.widget.ImageView line1Color1Over;
    @NonNull
    public final android.widget.FrameLayout line1Color1Root;
    @NonNull
    public final android.widget.ImageView line1Color2;
    @NonNull
    public final android.widget.ImageView line1Color2Over;
    @NonNull
    public final android.widget.FrameLayout line1Color2Root;
    @NonNull
    public final android.widget.ImageView line1Color3;
    @NonNull
    public final android.widget.ImageView line1Color3Over;
    @NonNull
    public final android.widget.FrameLayout line1Color3Root;
    @NonNull
    public final android.widget.ImageView line1Color4;
    @NonNull
    public final android.widget.ImageView line1Color4Over;
    @NonNull
    public final android.widget.FrameLayout line1Color4Root;
    @NonNull
    public final android.widget.ImageView line1Color5;
    @NonNull
    public final android.widget.ImageView line1Color5Over;
    @NonNull
    public final android.widget.FrameLayout line1Color5Root;
    @NonNull
    public final android.widget.ImageView line1Color6;
    @NonNull
    public final android.widget.ImageView line1Color6Over;
    @NonNull
    public final android.widget.FrameLayout line1Color6Root;
    @NonNull
    public final android.widget.ImageView line1Color7;
    @NonNull
    public final android.widget.ImageView line1Color7Over;
    @NonNull
    public final android.widget.FrameLayout line1Color7Root;
    @NonNull
    public final android.widget.ImageView line2Color0;
    @NonNull
    public final android.widget.ImageView line2Color0Over;
    @NonNull
    public final android.widget.FrameLayout line2Color0Root;
    @NonNull
    public final android.widget.ImageView line2Color1;
    @NonNull
    public final android.widget.ImageView line2Color1Over;
    @NonNull
    public final android.widget.FrameLayout line2Color1Root;
    @NonNull
    public final android.widget.ImageView line2Color2;
    @NonNull
    public final android.widget.ImageView line2Color2Over;
    @NonNull
    public final android.widget.FrameLayout line2Color2Root;
    @NonNull
    public final android.widget.ImageView line2Color3;
    @NonNull
    public final android.widget.ImageView line2Color3Over;
    @NonNull
    public final android.widget.FrameLayout line2Color3Root;
    @NonNull
    public final android.widget.ImageView line2Color4;
    @NonNull
    public final android.widget.ImageView line2Color4Over;
    @NonNull
    public final android.widget.FrameLayout line2Color4Root;
    @NonNull
    public final android.widget.ImageView line2Color5;
    @NonNull
    public final android.widget.ImageView line2Color5Over;
    @NonNull
    public final android.widget.FrameLayout line2Color5Root;
    @NonNull
    public final android.widget.ImageView line2Color6;
    @NonNull
    public final android.widget.ImageView line2Color6Over;
    @NonNull
    public final android.widget.FrameLayout line2Color6Root;
    @NonNull
    public final android.widget.ImageView line2Color7;
    @NonNull
    public final android.widget.ImageView line2Color7Over;
    @NonNull
    public final android.widget.FrameLayout line2Color7Root;
    @NonNull
    public final android.widget.ImageView line2Color8;
    @NonNull
    public final android.widget.ImageView line2Color8Over;
    @NonNull
    public final android.widget.FrameLayout line2Color8Root;

    /**
     * Walks the view tree once and then caches each view in a field. bind calls this only after
     * its tag check has passed.
     */
    public FragmentColorPicker10Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, in line with the
        // empty onFieldChange.
        super(bindingComponent, root, 0);
        // 79 is one more than the highest slot, 78, so the array fits slot 0 for the root plus
        // every mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout: a FrameLayout where an ImageView is
        // expected would throw ClassCastException here. In every cell, the root's slot is the
        // lowest of its three.
        this.line0Color0 = (android.widget.ImageView) bindings[2];
        this.line0Color0Over = (android.widget.ImageView) bindings[3];
        this.line0Color0Root = (android.widget.FrameLayout) bindings[1];
        this.line0Color1 = (android.widget.ImageView) bindings[5];
        this.line0Color1Over = (android.widget.ImageView) bindings[6];
        this.line0Color1Root = (android.widget.FrameLayout) bindings[4];
        this.line0Color2 = (android.widget.ImageView) bindings[8];
        this.line0Color2Over = (android.widget.ImageView) bindings[9];
        this.line0Color2Root = (android.widget.FrameLayout) bindings[7];
        this.line0Color3 = (android.widget.ImageView) bindings[11];
        this.line0Color3Over = (android.widget.ImageView) bindings[12];
        this.line0Color3Root = (android.widget.FrameLayout) bindings[10];
        this.line0Color4 = (android.widget.ImageView) bindings[14];
        this.line0Color4Over = (android.widget.ImageView) bindings[15];
        this.line0Color4Root = (android.widget.FrameLayout) bindings[13];
        this.line0Color5 = (android.widget.ImageView) bindings[17];
        this.line0Color5Over = (android.widget.ImageView) bindings[18];
        this.line0Color5Root = (android.widget.FrameLayout) bindings[16];
        this.line0Color6 = (android.widget.ImageView) bindings[20];
        this.line0Color6Over = (android.widget.ImageView) bindings[21];
        this.line0Color6Root = (android.widget.FrameLayout) bindings[19];
        this.line0Color7 = (android.widget.ImageView) bindings[23];
        this.line0Color7Over = (android.widget.ImageView) bindings[24];
        this.line0Color7Root = (android.widget.FrameLayout) bindings[22];
        this.line0Color8 = (android.widget.ImageView) bindings[26];
        this.line0Color8Over = (android.widget.ImageView) bindings[27];
        this.line0Color8Root = (android.widget.FrameLayout) bindings[25];
        this.line1Color0 = (android.widget.ImageView) bindings[29];
        this.line1Color0Over = (android.widget.ImageView) bindings[30];
        this.line1Color0Root = (android.widget.FrameLayout) bindings[28];
        this.line1Color1 = (android.widget.ImageView) bindings[32];
        this.line1Color1Over = (android.widget.ImageView) bindings[33];
        this.line1Color1Root = (android.widget.FrameLayout) bindings[31];
        this.line1Color2 = (android.widget.ImageView) bindings[35];
        this.line1Color2Over = (android.widget.ImageView) bindings[36];
        this.line1Color2Root = (android.widget.FrameLayout) bindings[34];
        this.line1Color3 = (android.widget.ImageView) bindings[38];
        this.line1Color3Over = (android.widget.ImageView) bindings[39];
        this.line1Color3Root = (android.widget.FrameLayout) bindings[37];
        this.line1Color4 = (android.widget.ImageView) bindings[41];
        this.line1Color4Over = (android.widget.ImageView) bindings[42];
        this.line1Color4Root = (android.widget.FrameLayout) bindings[40];
        this.line1Color5 = (android.widget.ImageView) bindings[44];
        this.line1Color5Over = (android.widget.ImageView) bindings[45];
        this.line1Color5Root = (android.widget.FrameLayout) bindings[43];
        this.line1Color6 = (android.widget.ImageView) bindings[47];
        this.line1Color6Over = (android.widget.ImageView) bindings[48];
        this.line1Color6Root = (android.widget.FrameLayout) bindings[46];
        this.line1Color7 = (android.widget.ImageView) bindings[50];
        this.line1Color7Over = (android.widget.ImageView) bindings[51];
        this.line1Color7Root = (android.widget.FrameLayout) bindings[49];
        this.line2Color0 = (android.widget.ImageView) bindings[53];
        this.line2Color0Over = (android.widget.ImageView) bindings[54];
        this.line2Color0Root = (android.widget.FrameLayout) bindings[52];
        this.line2Color1 = (android.widget.ImageView) bindings[56];
        this.line2Color1Over = (android.widget.ImageView) bindings[57];
        this.line2Color1Root = (android.widget.FrameLayout) bindings[55];
        this.line2Color2 = (android.widget.ImageView) bindings[59];
        this.line2Color2Over = (android.widget.ImageView) bindings[60];
        this.line2Color2Root = (android.widget.FrameLayout) bindings[58];
        this.line2Color3 = (android.widget.ImageView) bindings[62];
        this.line2Color3Over = (android.widget.ImageView) bindings[63];
        this.line2Color3Root = (android.widget.FrameLayout) bindings[61];
        this.line2Color4 = (android.widget.ImageView) bindings[65];
        this.line2Color4Over = (android.widget.ImageView) bindings[66];
        this.line2Color4Root = (android.widget.FrameLayout) bindings[64];
        this.line2Color5 = (android.widget.ImageView) bindings[68];
        this.line2Color5Over = (android.widget.ImageView) bindings[69];
        this.line2Color5Root = (android.widget.FrameLayout) bindings[67];
        this.line2Color6 = (android.widget.ImageView) bindings[71];
        this.line2Color6Over = (android.widget.ImageView) bindings[72];
        this.line2Color6Root = (android.widget.FrameLayout) bindings[70];
        this.line2Color7 = (android.widget.ImageView) bindings[74];
        this.line2Color7Over = (android.widget.ImageView) bindings[75];
        this.line2Color7Root = (android.widget.FrameLayout) bindings[73];
        this.line2Color8 = (android.widget.ImageView) bindings[77];
        this.line2Color8Over = (android.widget.ImageView) bindings[78];
        this.line2Color8Root = (android.widget.FrameLayout) bindings[76];
        // Slot 0 holds the RelativeLayout at the root of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched, so the same root can no longer pass bind's tag
        // check afterwards.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the data-binding library can find it again
        // from the view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; with no variables, that pass only clears
        // the flags.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to the single flag 0 and asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor, so a flag set here is not lost between that read and the clear.
        synchronized(this) {
                // Plain assignment, rather than OR, is enough because flag 0 is the only flag
                // defined. It also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock, so the scheduling call does not run while holding the
        // monitor.
        requestRebind();
    }

    /**
     * Reports true from the moment any flag is set until executeBindings zeroes them. Before the
     * constructor's invalidateAll, the all-ones start value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id and any value, null included, since the layout
     * declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases because there are no observable fields. Returning false means no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the dirty flags under the lock. There are no expressions to evaluate, so
     * the copy in dirtyFlags is never consulted and no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means an invalidateAll on another
            // thread either lands before and is consumed, or lands after and leaves the flags set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static FragmentColorPicker10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which may be null, on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, so the parent's layout parameters apply when root is given;
     * with attachToRoot true, the layout is also added to root.
     */
    @NonNull
    public static FragmentColorPicker10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentColorPicker10Binding>inflate(inflater, com.fennebex.pokezz.R.layout.fragment_color_picker_10, root, attachToRoot, bindingComponent);
    }
    /**
     * Overloads without a parent inflate with a null parent, so the root view gets no layout
     * parameters from a container.
     */
    @NonNull
    public static FragmentColorPicker10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPicker10Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is false and there is no parent, so the caller must add the returned root
        // view to a container itself.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.fragment_color_picker_10, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentColorPicker10Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPicker10Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. A view from another layout, a view with a
        // null tag, or a root already bound here fails the check.
        if (!"layout/fragment_color_picker_10_0".equals(view.getTag())) {
            // The message includes the tag actually found, even null, to show what kind of view
            // was passed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call creates a new binding, even when called again for the same view.
        return new com.fennebex.pokezz.databinding.FragmentColorPicker10Binding(bindingComponent, view);
    }
}
