/*
 * Gives code direct references to the views of the fragment_color_picker_5 layout, so callers
 * never have to look them up one by one. The static sViewsWithIds table pairs each view id with a
 * slot number. The constructor passes that table to mapBindings, which walks the inflated tree
 * once and fills a 79-slot array. Each public field is then cast from its own slot. The layout has
 * no binding variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag. Instances come from the inflate overloads
 * or from bind, which rejects a view whose tag does not name this layout.
 */
package com.fennebex.pokezz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennebex.pokezz.R;

/**
 * Exposes 26 colour cells spread over three rows, plus a private handle on the root
 * RelativeLayout.
 */
public class FragmentColorPicker5Binding extends android.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings need
     * creating or tracking.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indices into the array that mapBindings
     * returns. Slot 0 has no entry because mapBindings puts the root view there. Indices run from
     * 1 to 78, three per cell in a fixed order: the cell's root frame, its image, then its "over"
     * image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Row 0 has nine cells, color_0 through color_8, using slots 1 to 27. For example, color_3
        // takes 10, 11 and 12, since cell n starts at 3n+1.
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
        // Row 1 has only eight cells, color_0 through color_7, using slots 28 to 51. There is no
        // line_1_color_8 entry, so row 1 has no field for it either.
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
        // Row 2 again has nine cells and uses slots 52 to 78. Counting all three rows gives
        // (9+8+9)×3 = 78 indexed views, which with the root at slot 0 makes 79 slots.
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
    public final android.widget.ImageView line0Color0;
    /**
     * Every cell has three final fields: a plain ImageView, an ImageView with the Over suffix and
     * a FrameLayout with the Root suffix. Their slots are consecutive, with Root first. For
     * line0Color0 that means Root comes from slot 1, the image from slot 2 and Over from slot 3.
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
    @NonNull
    public final android.widget.ImageView line0Color8;
    @NonNull
    public final android.widget.ImageView line0Color8Over;
    @NonNull
    public final android.widget.FrameLayout line0Color8Root;
    /**
     * Row 1 fields stop at line1Color7, matching the eight row-1 entries in sViewsWithIds.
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
     * Row 2 fields cover line2Color0 to line2Color8 and read slots 52 to 78.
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
     * Unlike the cell fields this one is private, so outside code reaches the root only through
     * the base class's root accessor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll. Afterwards 0x1 is the only value ever stored other than 0.
     * Reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Takes an already inflated view tree; bind checks the tree's tag before it calls here.
     */
    public FragmentColorPicker5Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields to watch, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // The 79 is the array length, one more than the highest index (78) in sViewsWithIds. If
        // the layout gains or loses views, the table, this size and the casts below must change
        // together. A view of a different class in a slot would throw ClassCastException at its
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds);
        // Each cast reads the slot that sViewsWithIds gave the matching id. For example,
        // R.id.line_0_color_0 was put at 2, so bindings[2] becomes line0Color0.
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
        // Slot 0 is the root view that mapBindings started from, so this field and the root
        // argument refer to the same object.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/fragment_color_picker_5_0" marker that bind has just checked. As a
        // result, a second bind call on the same view fails the check and throws.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later library lookups from that view return
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass; the constructor needs
        // nothing else to finish.
        invalidateAll();
    }

    /**
     * Writes 0x1 while holding the lock, then calls requestRebind outside it so the scheduling
     * work never runs with the monitor held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; repeated calls before the pass runs
        // collapse into one pending pass.
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. There are no included child bindings to consult,
     * so the flag alone decides the answer: true from construction until the first executeBindings
     * clears it.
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
     * No variable ids exist for this layout, so the object is never stored. The method returns
     * true for every id, including ids that belong to other layouts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    /**
     * With zero observed fields registered in the constructor, no change can arrive here, so this
     * always returns false and never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Copies and clears the flags in one locked step. If invalidateAll runs right after, it sets
     * the bit again and requests a new pass, so no invalidation is lost. With no expressions to
     * apply, the copied value is not used any further, and the pass only brings hasPendingBindings
     * back to false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Same as the four-argument form, but uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentColorPicker5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_color_picker_5 with root and attachToRoot used as
     * in LayoutInflater.inflate. It then returns the binding for the new tree, so the parent's
     * layout params apply to the root.
     */
    @NonNull
    public static FragmentColorPicker5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentColorPicker5Binding>inflate(inflater, R.layout.fragment_color_picker_5, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentColorPicker5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root's XML layout params are not
     * resolved against any container. The result then goes through bind, which performs the tag
     * check.
     */
    @NonNull
    public static FragmentColorPicker5Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_color_picker_5, null, false), bindingComponent);
    }
    /**
     * Wraps an existing view tree using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentColorPicker5Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view from this layout carries the tag "layout/fragment_color_picker_5_0" until it is
     * bound. Any other tag, including null, throws a RuntimeException whose message shows the tag
     * it found. Null also fails the check, because String.equals(null) is false.
     */
    @NonNull
    public static FragmentColorPicker5Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_color_picker_5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on every call. Because the constructor clears the layout tag,
        // calling bind again on the same view throws instead of making a second binding.
        return new FragmentColorPicker5Binding(bindingComponent, view);
    }
}
