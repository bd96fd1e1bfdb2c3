/*
 * Holds typed references to the views of the fragment_color_picker_2 layout: a RelativeLayout root
 * and rows of color cells, each made of a FrameLayout, a color ImageView and an "over" ImageView.
 * The static inflate and bind methods either inflate the layout or take an existing view, and the
 * constructor has ViewDataBinding.mapBindings fill a 79-slot array whose slot numbers come from
 * the static id table, then copies each slot into a final field. One dirty-flag word, read and
 * written under the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings. A rebind only clears that word and pushes no values into the views.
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

public class FragmentColorPicker2Binding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null here and handles only the views
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root and is not listed here, and the constructor reads slot numbers that must match this
     * table exactly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits. The shown code only ever sets -1 (every bit, during construction), 1
     * (after invalidateAll) or 0 (after executeBindings), and any non-zero value counts as
     * pending.
     */
    private long mDirtyFlags;
    /**
     * The cell fields follow one pattern: lineRColorK is the color image, lineRColorKOver the
     * image layered with it, and lineRColorKRoot the FrameLayout holding both. Row 0 has cells 0
     * to 8, row 1 has cells 0 to 7 and row 2 has cells 0 to 8, which gives 26 cells and 78 views.
     */
    @NonNull
    public final ImageView line0Color0;
    @NonNull
    public final ImageView line0Color0Over;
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
     * The view in slot 0 of the mapped array, cast to RelativeLayout. It is private, so callers
     * reach the top view through getRoot instead.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Slots are numbered three per cell in the order root, color, over. Row 0 cell k uses
        // 3k+1, 3k+2 and 3k+3, so cell 8 ends at 27. Row 1 starts at 28 and row 2 at 52, because
        // row 1 has only eight cells (28 + 8*3 = 52).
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
        // Row 1 begins at slot 28, right after row 0's nine cells (9*3 = 27).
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
        // Row 2 begins at slot 52. Its last cell, line_2_color_8, takes 76, 77 and 78, so the
        // highest slot is 78 and the array needs 79 entries.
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

    public FragmentColorPicker2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that this binding watches no observable fields, which
        // is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        // Marks every bit dirty before mapping starts. invalidateAll at the end then narrows this
        // to 1.
        this.mDirtyFlags = -1;
        // The size 79 must be one more than the highest slot in sViewsWithIds. A smaller array
        // would leave no room for the later slots the constructor reads.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
        // Each cast assumes the layout declares that id with the matching widget type. A layout
        // change that swaps a FrameLayout or ImageView for another class makes these casts throw
        // ClassCastException.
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
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that bind checked on the slot-0 view, so that view no longer carries the
        // layout marker string.
        this.mboundView0.setTag(null);
        // Links this binding to the root view through the base class's tag, so the binding can
        // later be found again from the view.
        setRootTag(root);
        // Must come last, after every field is set, because it may schedule executeBindings on
        // this object.
        invalidateAll();
    }

    /**
     * Sets the flag word to exactly 1 under the lock, replacing any other bits, and then asks the
     * base class to schedule a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the scheduling code does not run while holding
        // this binding's lock.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. It reads under the same lock that
     * executeBindings uses to clear the bits, so a check cannot see a half-done update.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    /**
     * Nothing is stored. Every variable id and value, null included, makes this return true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields registered in the constructor, no field-change event is ever
     * treated as handled here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the dirty bits atomically under the lock. The copied value drives no view
     * updates, so the only effect of a rebind is that hasPendingBindings turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. The root and attachToRoot arguments behave as in
     * LayoutInflater, so root may be null when attachToRoot is false.
     */
    @NonNull
    public static FragmentColorPicker2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate builds the view tree and returns the binding for this layout. Its
     * return value is taken as a FragmentColorPicker2Binding, so R.layout.fragment_color_picker_2
     * must stay tied to this class.
     */
    @NonNull
    public static FragmentColorPicker2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_2, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers that have no parent view yet. It delegates with the default binding component.
     */
    @NonNull
    public static FragmentColorPicker2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the top view's layout_ attributes get
     * no parent to resolve against until the caller adds the view to one. The tree then goes
     * through bind, which checks its tag.
     */
    @NonNull
    public static FragmentColorPicker2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_color_picker_2, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentColorPicker2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only on a view whose tag equals the layout marker string. Any other tag, including a
     * null tag, reaches the RuntimeException, whose message includes the tag it found ("null" when
     * the tag is absent).
     */
    @NonNull
    public static FragmentColorPicker2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_color_picker_2_0".equals(view.getTag())) {
            return new FragmentColorPicker2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
