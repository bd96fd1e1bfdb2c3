/*
 * Binds the fragment_color_picker_9 layout to typed view references: a RelativeLayout root plus a
 * grid of cells in three rows, nine cells in rows 0 and 2 and eight in row 1, each cell
 * contributing a FrameLayout and two ImageViews. The static id table assigns each cell view a
 * fixed slot. The constructor asks mapBindings to walk the inflated tree into a 79-slot array by
 * that table, then casts each slot into a public final field. The layout declares no variables or
 * observables, so the dirty-flag methods only track whether a rebind is pending and
 * executeBindings writes nothing to the views. Instances come from the static inflate and bind
 * factories.
 */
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

/**
 * Cell k, counting row 0's cells first, then row 1's, then row 2's, occupies slot 3k+1 for its
 * FrameLayout, 3k+2 for its main ImageView and 3k+3 for its over ImageView; for example the first
 * row-2 cell is cell 17, so its slots are 52, 53 and 54.
 */
public class FragmentColorPicker9Binding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no include
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills; slot 0 is not
     * listed here, yet the constructor still reads the root from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // Entries come in triples per cell in root, main, over order; ids must stay unique within
        // the layout and every slot must stay below the 79 passed to mapBindings.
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
        // Row 1 starts at slot 28, right after row 0's ninth cell; it has only cells 0 to 7, so
        // its last slot is 51.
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
        // Row 2 resumes at slot 52 with nine cells again and ends at slot 78, the highest index a
        // 79-slot array allows.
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
        sViewsWithIds.put(R.id.line_2_color_8_root, 76);
        sViewsWithIds.put(R.id.line_2_color_8, 77);
        // The last entry ties line_2_color_8_over to slot 78, matching the cast for
        // line2Color8Over in the constructor.
        sViewsWithIds.put(R.id.line_2_color_8_over, 78);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll. After that, only bit 0x1 is ever set, and executeBindings clears it
     * back to zero. Every read and write shown happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView line0Color0;
    /**
     * Row 0, cell 0: main image at slot 2, this over image at slot 3, FrameLayout at slot 1; every
     * later cell declares its fields in the same main, over, root order.
     */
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
    /**
     * Cell index 8 exists in rows 0 and 2 but not in row 1, which is why row 1 has three fewer
     * fields.
     */
    @NonNull
    public final android.widget.ImageView line0Color8;
    @NonNull
    public final android.widget.ImageView line0Color8Over;
    @NonNull
    public final android.widget.FrameLayout line0Color8Root;
    /**
     * Row 1 fields begin here; this is overall cell 9, so its slots are 28, 29 and 30.
     */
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
    /**
     * Row 2 fields begin here; this is overall cell 17, with slots 52, 53 and 54.
     */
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
     * The layout root taken from slot 0; it stays private because callers reach the root through
     * getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Maps the inflated tree once and casts every slot, so a view of another type under one of the
     * mapped ids makes the cast throw ClassCastException. The 0 passed to super registers no
     * observable fields, which is why onFieldChange has nothing to handle.
     */
    public FragmentColorPicker9Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 79 is one root slot plus 26 cells times three views; the array must be large enough for
        // the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that bind compared, so passing this same view to bind again fails
        // the tag check and throws.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the data binding library can find the binding
        // for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; because executeBindings sets nothing on
        // the views, the pass only clears the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with just bit 0x1; requestRebind is called after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a binding pass runs: flags of 0x1 after the constructor
        // give true, and the 0 left by executeBindings gives false. No child bindings are checked
        // because the layout includes none.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here; the value passed in is not stored, and the method
        // reports true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock so hasPendingBindings turns false;
        // with no binding expressions in the layout, nothing is written to any view afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentColorPicker9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, keeping the caller's parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPicker9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which constructs this binding for the layout id
        // itself instead of going through the tag check in bind.
        return DataBindingUtil.<FragmentColorPicker9Binding>inflate(inflater, com.fennebex.pokezz.R.layout.fragment_color_picker_9, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentColorPicker9Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form but with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPicker9Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then passes the fresh view through bind and its tag check.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.fragment_color_picker_9, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentColorPicker9Binding bind(@NonNull View view) {
        // Binds an already inflated view using the default component; the view must still carry
        // this layout's root tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentColorPicker9Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, for example a root from
        // another layout or one this class already bound, whose tag the constructor cleared; the
        // message includes the tag it found.
        if (!"layout/fragment_color_picker_9_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentColorPicker9Binding(bindingComponent, view);
    }
}
