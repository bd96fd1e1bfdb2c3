/*
 * Wraps an inflated color-picker layout and exposes its views as fields: 26 color cells in three
 * rows of 9, 8 and 9. Each cell is a FrameLayout root holding a color ImageView and an overlay
 * ImageView. The static id table maps each view id to a slot in the array filled by mapBindings,
 * and the constructor copies those slots into final fields. The static inflate and bind methods
 * are the entry points, and each path ends in the constructor. The binding holds no variables, so
 * a rebind only clears the dirty flags.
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
 * Gives direct field access to the picker's 79 views: the root plus 78 cell views. Build it only
 * through inflate or bind, so the layout tag check runs first.
 */
public class FragmentColorPicker3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cell fields come in threes: root FrameLayout, color ImageView, overlay ImageView. For the
     * cell numbered k from 0, they sit at slots 3k+1, 3k+2 and 3k+3. For example, line0Color0 is
     * cell 0, at slots 1, 2 and 3.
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
     * Outermost RelativeLayout of the layout, taken from slot 0. Its layout tag is cleared after
     * mapping.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Dirty flags, read and written only under the instance lock. A nonzero value means a rebind
     * is pending. executeBindings resets it to zero.
     */
    private long mDirtyFlags;

    /**
     * Only bind calls this, after checking the root's layout tag. The field casts throw
     * ClassCastException if the layout's view types differ from the declared field types.
     */
    public FragmentColorPicker3Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observed local fields. This matches onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0);
        // Marks everything dirty before any view is mapped. invalidateAll at the end replaces this
        // with 1L.
        this.mDirtyFlags = -1L;
        // Walks the view tree and returns 79 slots: the root at 0 and each view whose id is a key
        // in sViewsWithIds at its mapped slot. 79 must be one more than the highest slot, 78. If a
        // row gains a cell, this count, the id table and the casts below must all grow together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 79, FragmentColorPicker3Binding.sIncludes, FragmentColorPicker3Binding.sViewsWithIds);
        // Row 0 has nine cells, 0 to 8, at slots 1 to 27. Each cell's root comes before its color
        // and overlay views.
        this.line0Color0 = (ImageView)bindings[2];
        this.line0Color0Over = (ImageView)bindings[3];
        this.line0Color0Root = (FrameLayout)bindings[1];
        this.line0Color1 = (ImageView)bindings[5];
        this.line0Color1Over = (ImageView)bindings[6];
        this.line0Color1Root = (FrameLayout)bindings[4];
        this.line0Color2 = (ImageView)bindings[8];
        this.line0Color2Over = (ImageView)bindings[9];
        this.line0Color2Root = (FrameLayout)bindings[7];
        this.line0Color3 = (ImageView)bindings[11];
        this.line0Color3Over = (ImageView)bindings[12];
        this.line0Color3Root = (FrameLayout)bindings[10];
        this.line0Color4 = (ImageView)bindings[14];
        this.line0Color4Over = (ImageView)bindings[15];
        this.line0Color4Root = (FrameLayout)bindings[13];
        this.line0Color5 = (ImageView)bindings[17];
        this.line0Color5Over = (ImageView)bindings[18];
        this.line0Color5Root = (FrameLayout)bindings[16];
        this.line0Color6 = (ImageView)bindings[20];
        this.line0Color6Over = (ImageView)bindings[21];
        this.line0Color6Root = (FrameLayout)bindings[19];
        this.line0Color7 = (ImageView)bindings[23];
        this.line0Color7Over = (ImageView)bindings[24];
        this.line0Color7Root = (FrameLayout)bindings[22];
        this.line0Color8 = (ImageView)bindings[26];
        this.line0Color8Over = (ImageView)bindings[27];
        this.line0Color8Root = (FrameLayout)bindings[25];
        // Row 1 has only eight cells, 0 to 7. Cell 9 overall is line1Color0: root 3*9+1 = 28,
        // color 29, overlay 30. Row 1 therefore ends at slot 51.
        this.line1Color0 = (ImageView)bindings[29];
        this.line1Color0Over = (ImageView)bindings[30];
        this.line1Color0Root = (FrameLayout)bindings[28];
        this.line1Color1 = (ImageView)bindings[32];
        this.line1Color1Over = (ImageView)bindings[33];
        this.line1Color1Root = (FrameLayout)bindings[31];
        this.line1Color2 = (ImageView)bindings[35];
        this.line1Color2Over = (ImageView)bindings[36];
        this.line1Color2Root = (FrameLayout)bindings[34];
        this.line1Color3 = (ImageView)bindings[38];
        this.line1Color3Over = (ImageView)bindings[39];
        this.line1Color3Root = (FrameLayout)bindings[37];
        this.line1Color4 = (ImageView)bindings[41];
        this.line1Color4Over = (ImageView)bindings[42];
        this.line1Color4Root = (FrameLayout)bindings[40];
        this.line1Color5 = (ImageView)bindings[44];
        this.line1Color5Over = (ImageView)bindings[45];
        this.line1Color5Root = (FrameLayout)bindings[43];
        this.line1Color6 = (ImageView)bindings[47];
        this.line1Color6Over = (ImageView)bindings[48];
        this.line1Color6Root = (FrameLayout)bindings[46];
        this.line1Color7 = (ImageView)bindings[50];
        this.line1Color7Over = (ImageView)bindings[51];
        this.line1Color7Root = (FrameLayout)bindings[49];
        // Row 2 starts at cell 17: root 3*17+1 = 52. Its nine cells run through line2Color8, which
        // is cell 25, with root 76, color 77 and overlay 78.
        this.line2Color0 = (ImageView)bindings[53];
        this.line2Color0Over = (ImageView)bindings[54];
        this.line2Color0Root = (FrameLayout)bindings[52];
        this.line2Color1 = (ImageView)bindings[56];
        this.line2Color1Over = (ImageView)bindings[57];
        this.line2Color1Root = (FrameLayout)bindings[55];
        this.line2Color2 = (ImageView)bindings[59];
        this.line2Color2Over = (ImageView)bindings[60];
        this.line2Color2Root = (FrameLayout)bindings[58];
        this.line2Color3 = (ImageView)bindings[62];
        this.line2Color3Over = (ImageView)bindings[63];
        this.line2Color3Root = (FrameLayout)bindings[61];
        this.line2Color4 = (ImageView)bindings[65];
        this.line2Color4Over = (ImageView)bindings[66];
        this.line2Color4Root = (FrameLayout)bindings[64];
        this.line2Color5 = (ImageView)bindings[68];
        this.line2Color5Over = (ImageView)bindings[69];
        this.line2Color5Root = (FrameLayout)bindings[67];
        this.line2Color6 = (ImageView)bindings[71];
        this.line2Color6Over = (ImageView)bindings[72];
        this.line2Color6Root = (FrameLayout)bindings[70];
        this.line2Color7 = (ImageView)bindings[74];
        this.line2Color7Over = (ImageView)bindings[75];
        this.line2Color7Root = (FrameLayout)bindings[73];
        this.line2Color8 = (ImageView)bindings[77];
        this.line2Color8Over = (ImageView)bindings[78];
        this.line2Color8Root = (FrameLayout)bindings[76];
        // Slot 0 holds the root found by its tag "layout/fragment_color_picker_3_0", the same tag
        // bind checked.
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the layout tag after the root has been mapped, so the tag string no longer sits
        // on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // Runs last so the first rebind request happens after every field has been assigned.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        this.requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next runs, and again after each
     * invalidateAll. The flag is read under the same lock that writes it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The binding declares no variables, so any id and value are accepted and ignored, and the
     * method returns true for every call.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No observable fields are registered (the count passed to super is 0), so no field change can
     * require a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags as one step under the lock, so a concurrent invalidateAll
     * either lands before the read or sets the flag again afterwards. No view is updated, because
     * nothing is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Inflates with the default binding component. root and attachToRoot carry the same meaning as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentColorPicker3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the picker layout and build the binding. The cast holds because
     * that layout resource maps to this class.
     */
    @NonNull
    public static FragmentColorPicker3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated views are added to root
        // before the binding is returned.
        return (FragmentColorPicker3Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_color_picker_3, root, attachToRoot, bindingComponent);
    }

    /**
     * For callers with no parent ViewGroup; the view tree is created detached.
     */
    @NonNull
    public static FragmentColorPicker3Binding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component, then continues through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then binds the result through the
     * tag-checked bind path.
     */
    @NonNull
    public static FragmentColorPicker3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, the layout's root view is not attached anywhere. The caller must add
        // binding.getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.fragment_color_picker_3, null, false), bindingComponent);
    }

    /**
     * Binds a view tree that was already inflated from the picker layout, using the default
     * component.
     */
    @NonNull
    public static FragmentColorPicker3Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only place the constructor is called. The root must still carry the picker's layout tag,
     * or no binding is made.
     */
    @NonNull
    public static FragmentColorPicker3Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Comparing with the literal first is null-safe: a view with no tag gives false instead of
        // throwing NullPointerException.
        if ("layout/fragment_color_picker_3_0".equals(view.getTag())) {
            return new FragmentColorPicker3Binding(bindingComponent, view);
        }
        // Thrown for any view that is not the root of this layout, including an untagged one; the
        // message then ends in "null". A view already passed to the constructor has had its tag
        // cleared, so binding the same view a second time throws here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.line_0_color_0_root, 1);
        // Each row follows the order of the field assignments in the constructor: root id, color
        // id, overlay id, in consecutive slots. Slot 1, which is line_0_color_0_root, is put in
        // the line above.
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_0, 2);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_0_over, 3);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_1_root, 4);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_1, 5);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_1_over, 6);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_2_root, 7);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_2, 8);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_2_over, 9);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_3_root, 10);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_3, 11);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_3_over, 12);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_4_root, 13);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_4, 14);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_4_over, 15);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_5_root, 16);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_5, 17);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_5_over, 18);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_6_root, 19);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_6, 20);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_6_over, 21);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_7_root, 22);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_7, 23);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_7_over, 24);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_8_root, 25);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_8, 26);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_0_color_8_over, 27);
        // Row 1 starts at slot 28, right after row 0's last overlay at 27.
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_0_root, 28);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_0, 29);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_0_over, 30);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_1_root, 31);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_1, 32);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_1_over, 33);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_2_root, 34);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_2, 35);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_2_over, 36);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_3_root, 37);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_3, 38);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_3_over, 39);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_4_root, 40);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_4, 41);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_4_over, 42);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_5_root, 43);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_5, 44);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_5_over, 45);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_6_root, 46);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_6, 47);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_6_over, 48);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_7_root, 49);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_7, 50);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_1_color_7_over, 51);
        // Row 2 starts at slot 52, because row 1 stops after cell 7 at slot 51.
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_0_root, 52);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_0, 53);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_0_over, 54);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_1_root, 55);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_1, 56);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_1_over, 57);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_2_root, 58);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_2, 59);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_2_over, 60);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_3_root, 61);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_3, 62);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_3_over, 63);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_4_root, 64);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_4, 65);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_4_over, 66);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_5_root, 67);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_5, 68);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_5_over, 69);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_6_root, 70);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_6, 71);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_6_over, 72);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_7_root, 73);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_7, 74);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_7_over, 75);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_8_root, 76);
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_8, 77);
        // The highest slot, 78, must stay one below the 79 passed to mapBindings in the
        // constructor.
        FragmentColorPicker3Binding.sViewsWithIds.put(R.id.line_2_color_8_over, 78);
    }
}
