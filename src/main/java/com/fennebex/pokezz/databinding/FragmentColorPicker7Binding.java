/*
 * Binds a colour-picker layout of three rows of swatches (9, 8 and 9 cells) to typed view fields,
 * without data variables or observable fields. Each cell holds three views: a FrameLayout root, an
 * ImageView for the colour and an ImageView overlay. The static bind and inflate methods check the
 * root's layout tag and then call the constructor. The constructor finds every view in one pass of
 * mapBindings over an index table, marks the binding dirty and asks for a rebind, after which
 * executeBindings only clears the dirty state.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fennebex.pokezz.R;

/**
 * Holds final references to the 78 cell views plus the root, all assigned once in the constructor,
 * so callers reach swatches directly instead of using findViewById.
 */
public class FragmentColorPicker7Binding extends ViewDataBinding {
    /**
     * Null means the layout pulls in no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the constructor reads
     * the same slots back by index, so the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Cell k in reading order uses slots 3k+1 for its FrameLayout root, 3k+2 for the colour
        // image and 3k+3 for the overlay; slot 0 is left for the root layout.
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
        // Row 1 starts at cell k = 9 because row 0 has nine cells: 3*9+1 = 28 for the root, then
        // 29 and 30.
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
        // Row 2 starts at cell k = 17 (nine plus eight cells), giving 3*17+1 = 52; its last cell,
        // k = 25, ends at slot 78, the highest index in the table.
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
        sViewsWithIds.put(R.id.line_2_color_8_over, 78);
    }
    // views
    @NonNull
    public final ImageView line0Color0;
    /**
     * Each colour image has an overlay view in the same FrameLayout, so the overlay can be shown
     * over the swatch without changing the colour view.
     */
    @NonNull
    public final ImageView line0Color0Over;
    /**
     * The per-cell FrameLayout holds the colour and overlay images, so a caller can treat the root
     * as the tappable or movable unit for one swatch.
     */
    @NonNull
    public final FrameLayout line0Color0Root;
    @NonNull
    public final ImageView line0Color1;
    @NonNull
    public final ImageView line0Color1Over;
    @NonNull
    public final FrameLayout line0Color1Root;
    @NonNull
    public final ImageView line0Color2;
    @NonNull
    public final ImageView line0Color2Over;
    @NonNull
    public final FrameLayout line0Color2Root;
    @NonNull
    public final ImageView line0Color3;
    @NonNull
    public final ImageView line0Color3Over;
    @NonNull
    public final FrameLayout line0Color3Root;
    @NonNull
    public final ImageView line0Color4;
    @NonNull
    public final ImageView line0Color4Over;
    @NonNull
    public final FrameLayout line0Color4Root;
    @NonNull
    public final ImageView line0Color5;
    @NonNull
    public final ImageView line0Color5Over;
    @NonNull
    public final FrameLayout line0Color5Root;
    @NonNull
    public final ImageView line0Color6;
    @NonNull
    public final ImageView line0Color6Over;
    @NonNull
    public final FrameLayout line0Color6Root;
    @NonNull
    public final ImageView line0Color7;
    @NonNull
    public final ImageView line0Color7Over;
    @NonNull
    public final FrameLayout line0Color7Root;
    @NonNull
    public final ImageView line0Color8;
    @NonNull
    public final ImageView line0Color8Over;
    @NonNull
    public final FrameLayout line0Color8Root;
    /**
     * Row 1 has no color8 fields, only eight cells, unlike rows 0 and 2.
     */
    @NonNull
    public final ImageView line1Color0;
    @NonNull
    public final ImageView line1Color0Over;
    @NonNull
    public final FrameLayout line1Color0Root;
    @NonNull
    public final ImageView line1Color1;
    @NonNull
    public final ImageView line1Color1Over;
    @NonNull
    public final FrameLayout line1Color1Root;
    @NonNull
    public final ImageView line1Color2;
    @NonNull
    public final ImageView line1Color2Over;
    @NonNull
    public final FrameLayout line1Color2Root;
    @NonNull
    public final ImageView line1Color3;
    @NonNull
    public final ImageView line1Color3Over;
    @NonNull
    public final FrameLayout line1Color3Root;
    @NonNull
    public final ImageView line1Color4;
    @NonNull
    public final ImageView line1Color4Over;
    @NonNull
    public final FrameLayout line1Color4Root;
    @NonNull
    public final ImageView line1Color5;
    @NonNull
    public final ImageView line1Color5Over;
    @NonNull
    public final FrameLayout line1Color5Root;
    @NonNull
    public final ImageView line1Color6;
    @NonNull
    public final ImageView line1Color6Over;
    @NonNull
    public final FrameLayout line1Color6Root;
    @NonNull
    public final ImageView line1Color7;
    @NonNull
    public final ImageView line1Color7Over;
    @NonNull
    public final FrameLayout line1Color7Root;
    @NonNull
    public final ImageView line2Color0;
    @NonNull
    public final ImageView line2Color0Over;
    @NonNull
    public final FrameLayout line2Color0Root;
    @NonNull
    public final ImageView line2Color1;
    @NonNull
    public final ImageView line2Color1Over;
    @NonNull
    public final FrameLayout line2Color1Root;
    @NonNull
    public final ImageView line2Color2;
    @NonNull
    public final ImageView line2Color2Over;
    @NonNull
    public final FrameLayout line2Color2Root;
    @NonNull
    public final ImageView line2Color3;
    @NonNull
    public final ImageView line2Color3Over;
    @NonNull
    public final FrameLayout line2Color3Root;
    @NonNull
    public final ImageView line2Color4;
    @NonNull
    public final ImageView line2Color4Over;
    @NonNull
    public final FrameLayout line2Color4Root;
    @NonNull
    public final ImageView line2Color5;
    @NonNull
    public final ImageView line2Color5Over;
    @NonNull
    public final FrameLayout line2Color5Root;
    @NonNull
    public final ImageView line2Color6;
    @NonNull
    public final ImageView line2Color6Over;
    @NonNull
    public final FrameLayout line2Color6Root;
    @NonNull
    public final ImageView line2Color7;
    @NonNull
    public final ImageView line2Color7Over;
    @NonNull
    public final FrameLayout line2Color7Root;
    @NonNull
    public final ImageView line2Color8;
    @NonNull
    public final ImageView line2Color8Over;
    @NonNull
    public final FrameLayout line2Color8Root;
    /**
     * Private because only the constructor uses it, to clear its tag; callers reach the same view
     * through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's call to invalidateAll then replaces this
     * with the single bit this class uses. Reads and writes happen under the instance lock because
     * rebinds may run on another thread from the one that marks the binding dirty.
     */
    private  long mDirtyFlags = -1L;
    /**
     * Expects the inflated root of this layout with every id in sViewsWithIds present. A missing
     * or differently typed view leaves a null field or makes the matching cast throw
     * ClassCastException.
     */
    public FragmentColorPicker7Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 79-slot array is one root plus 26 cells times three views. mapBindings walks the
        // view tree once and places each view by its id's slot, which costs less than 78 separate
        // lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
        // Casts follow the slot layout: the colour image at 3k+2, overlay at 3k+3 and FrameLayout
        // at 3k+1. For line0Color0 (k = 0) that gives slots 2, 3 and 1.
        this.line0Color0 = (ImageView) bindings[2];
        this.line0Color0Over = (ImageView) bindings[3];
        this.line0Color0Root = (FrameLayout) bindings[1];
        this.line0Color1 = (ImageView) bindings[5];
        this.line0Color1Over = (ImageView) bindings[6];
        this.line0Color1Root = (FrameLayout) bindings[4];
        this.line0Color2 = (ImageView) bindings[8];
        this.line0Color2Over = (ImageView) bindings[9];
        this.line0Color2Root = (FrameLayout) bindings[7];
        this.line0Color3 = (ImageView) bindings[11];
        this.line0Color3Over = (ImageView) bindings[12];
        this.line0Color3Root = (FrameLayout) bindings[10];
        this.line0Color4 = (ImageView) bindings[14];
        this.line0Color4Over = (ImageView) bindings[15];
        this.line0Color4Root = (FrameLayout) bindings[13];
        this.line0Color5 = (ImageView) bindings[17];
        this.line0Color5Over = (ImageView) bindings[18];
        this.line0Color5Root = (FrameLayout) bindings[16];
        this.line0Color6 = (ImageView) bindings[20];
        this.line0Color6Over = (ImageView) bindings[21];
        this.line0Color6Root = (FrameLayout) bindings[19];
        this.line0Color7 = (ImageView) bindings[23];
        this.line0Color7Over = (ImageView) bindings[24];
        this.line0Color7Root = (FrameLayout) bindings[22];
        this.line0Color8 = (ImageView) bindings[26];
        this.line0Color8Over = (ImageView) bindings[27];
        this.line0Color8Root = (FrameLayout) bindings[25];
        // First row-1 cell, k = 9: slots 29, 30 and 28.
        this.line1Color0 = (ImageView) bindings[29];
        this.line1Color0Over = (ImageView) bindings[30];
        this.line1Color0Root = (FrameLayout) bindings[28];
        this.line1Color1 = (ImageView) bindings[32];
        this.line1Color1Over = (ImageView) bindings[33];
        this.line1Color1Root = (FrameLayout) bindings[31];
        this.line1Color2 = (ImageView) bindings[35];
        this.line1Color2Over = (ImageView) bindings[36];
        this.line1Color2Root = (FrameLayout) bindings[34];
        this.line1Color3 = (ImageView) bindings[38];
        this.line1Color3Over = (ImageView) bindings[39];
        this.line1Color3Root = (FrameLayout) bindings[37];
        this.line1Color4 = (ImageView) bindings[41];
        this.line1Color4Over = (ImageView) bindings[42];
        this.line1Color4Root = (FrameLayout) bindings[40];
        this.line1Color5 = (ImageView) bindings[44];
        this.line1Color5Over = (ImageView) bindings[45];
        this.line1Color5Root = (FrameLayout) bindings[43];
        this.line1Color6 = (ImageView) bindings[47];
        this.line1Color6Over = (ImageView) bindings[48];
        this.line1Color6Root = (FrameLayout) bindings[46];
        this.line1Color7 = (ImageView) bindings[50];
        this.line1Color7Over = (ImageView) bindings[51];
        this.line1Color7Root = (FrameLayout) bindings[49];
        // First row-2 cell, k = 17: slots 53, 54 and 52.
        this.line2Color0 = (ImageView) bindings[53];
        this.line2Color0Over = (ImageView) bindings[54];
        this.line2Color0Root = (FrameLayout) bindings[52];
        this.line2Color1 = (ImageView) bindings[56];
        this.line2Color1Over = (ImageView) bindings[57];
        this.line2Color1Root = (FrameLayout) bindings[55];
        this.line2Color2 = (ImageView) bindings[59];
        this.line2Color2Over = (ImageView) bindings[60];
        this.line2Color2Root = (FrameLayout) bindings[58];
        this.line2Color3 = (ImageView) bindings[62];
        this.line2Color3Over = (ImageView) bindings[63];
        this.line2Color3Root = (FrameLayout) bindings[61];
        this.line2Color4 = (ImageView) bindings[65];
        this.line2Color4Over = (ImageView) bindings[66];
        this.line2Color4Root = (FrameLayout) bindings[64];
        this.line2Color5 = (ImageView) bindings[68];
        this.line2Color5Over = (ImageView) bindings[69];
        this.line2Color5Root = (FrameLayout) bindings[67];
        this.line2Color6 = (ImageView) bindings[71];
        this.line2Color6Over = (ImageView) bindings[72];
        this.line2Color6Root = (FrameLayout) bindings[70];
        this.line2Color7 = (ImageView) bindings[74];
        this.line2Color7Over = (ImageView) bindings[75];
        this.line2Color7Root = (FrameLayout) bindings[73];
        this.line2Color8 = (ImageView) bindings[77];
        this.line2Color8Over = (ImageView) bindings[78];
        this.line2Color8Root = (FrameLayout) bindings[76];
        // Slot 0 is the layout root, the view whose tag bind() checked.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag from the root. When rootLayout is the view passed in, a second
        // static bind() on the same view then sees a null tag and throws.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from that view through the
        // data-binding library return this instance.
        setRootTag(root);
        // Runs last, once every field is assigned, because it schedules executeBindings, which
        // could run against a half-built object if called earlier.
        invalidateAll();
    }
    /**
     * Sets the one dirty bit and schedules a rebind; calling it again before the rebind runs just
     * sets the same bit.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so a flag read
        // never sees a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling does not hold this object's monitor.
        requestRebind();
    }
    /**
     * Reports true from construction or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-bits start value if it were ever seen
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so a change notification never marks this binding dirty or asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds no expressions; its only effect is taking and clearing the dirty flags, so
     * hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen in one locked block, so an invalidateAll that runs during a rebind
        // sets the flag again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent; the parent is used for layout params and, if
     * attachToRoot is true, the new view is added to it.
     */
    @NonNull
    public static FragmentColorPicker7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Unlike the parent-less overloads below, this path lets DataBindingUtil resolve the binding
     * class for the layout instead of calling bind here directly.
     */
    @NonNull
    public static FragmentColorPicker7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the tag check and binding lookup apply to the
        // inflated view.
        return DataBindingUtil.<FragmentColorPicker7Binding>inflate(inflater, com.fennebex.pokezz.R.layout.fragment_color_picker_7, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container until the caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentColorPicker7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then goes through bind, so the layout tag
     * is checked here too.
     */
    @NonNull
    public static FragmentColorPicker7Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root view, which is the
        // view whose tag bind expects.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.fragment_color_picker_7, null, false), bindingComponent);
    }
    /**
     * Accepts only a view from this layout that no instance has bound yet, because the constructor
     * clears the tag this check needs.
     */
    @NonNull
    public static FragmentColorPicker7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null bindingComponent is passed on unchanged to the constructor and base class.
     */
    @NonNull
    public static FragmentColorPicker7Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout, with a trailing _0 for the root's slot; a view from another
        // layout, or one already bound, fails here.
        if (!"layout/fragment_color_picker_7_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call that passes the check creates a new binding that maps the view tree again.
        return new FragmentColorPicker7Binding(bindingComponent, view);
    }
}
