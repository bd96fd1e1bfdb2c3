/*
 * Wraps the fragment_color_picker_1 layout in a binding object that finds each id-bearing view
 * once and exposes it as a typed final field, with no data variables or expressions to evaluate.
 * The static block maps each view id to a slot in an array. The constructor hands that table to
 * ViewDataBinding.mapBindings, which walks the inflated tree and fills the array, and then copies
 * each slot into its field with a cast. The static inflate and bind methods are the entry points:
 * inflation either goes through DataBindingUtil or inflates directly and then calls bind, which
 * checks the root's layout tag before constructing. The dirty-flag methods only track whether the
 * single pending binding pass has run yet.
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
import android.widget.ScrollView;

import com.fennebex.pokezz.R;

/**
 * The views fall into ten lines. Even-numbered lines hold cells color_0 to color_8, and
 * odd-numbered lines hold an extra color_00 cell ahead of those nine. Each cell is a FrameLayout
 * root plus two ImageViews, the plain one and the one suffixed Over. That gives 5 × 27 + 5 × 30 =
 * 285 views, plus the ScrollView at the root. Adding or removing a view in the layout means
 * changing its field, its id-table entry, the slot count passed to mapBindings and the cast in the
 * constructor together, or the slots stop lining up.
 */
public class FragmentColorPicker1Binding extends ViewDataBinding {
    /**
     * Stays null because the layout brings in no included layouts that need their own binding
     * objects; mapBindings receives it as it is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table from a view's resource id to its slot in the array that mapBindings returns. It
     * is filled once in the static block and read by every constructor call, and nothing in this
     * class changes it afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each public field is set exactly once, in the constructor. Being final, a field cannot be
     * pointed at another view, so a caller that needs fresh views must inflate a new binding.
     * Within a cell, the plain ImageView takes the slot right after its FrameLayout root and the
     * Over ImageView takes the slot after that; line_0_color_0, for example, uses slots 1, 2 and
     * 3.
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
    /**
     * Fields are ordered by name, so line1Color0 comes before line1Color00. The slots follow the
     * layout order instead, where color_00 comes first, so line1Color0 reads slot 32, three past
     * line1Color00 at 29. Field order does not matter to the code, but each slot number must match
     * the table.
     */
    @NonNull
    public final ImageView line1Color0;
    @NonNull
    public final ImageView line1Color00;
    @NonNull
    public final ImageView line1Color00Over;
    @NonNull
    public final FrameLayout line1Color00Root;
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
    public final ImageView line1Color8;
    @NonNull
    public final ImageView line1Color8Over;
    @NonNull
    public final FrameLayout line1Color8Root;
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
    @NonNull
    public final ImageView line3Color0;
    @NonNull
    public final ImageView line3Color00;
    @NonNull
    public final ImageView line3Color00Over;
    @NonNull
    public final FrameLayout line3Color00Root;
    @NonNull
    public final ImageView line3Color0Over;
    @NonNull
    public final FrameLayout line3Color0Root;
    @NonNull
    public final ImageView line3Color1;
    @NonNull
    public final ImageView line3Color1Over;
    @NonNull
    public final FrameLayout line3Color1Root;
    @NonNull
    public final ImageView line3Color2;
    @NonNull
    public final ImageView line3Color2Over;
    @NonNull
    public final FrameLayout line3Color2Root;
    @NonNull
    public final ImageView line3Color3;
    @NonNull
    public final ImageView line3Color3Over;
    @NonNull
    public final FrameLayout line3Color3Root;
    @NonNull
    public final ImageView line3Color4;
    @NonNull
    public final ImageView line3Color4Over;
    @NonNull
    public final FrameLayout line3Color4Root;
    @NonNull
    public final ImageView line3Color5;
    @NonNull
    public final ImageView line3Color5Over;
    @NonNull
    public final FrameLayout line3Color5Root;
    @NonNull
    public final ImageView line3Color6;
    @NonNull
    public final ImageView line3Color6Over;
    @NonNull
    public final FrameLayout line3Color6Root;
    @NonNull
    public final ImageView line3Color7;
    @NonNull
    public final ImageView line3Color7Over;
    @NonNull
    public final FrameLayout line3Color7Root;
    @NonNull
    public final ImageView line3Color8;
    @NonNull
    public final ImageView line3Color8Over;
    @NonNull
    public final FrameLayout line3Color8Root;
    @NonNull
    public final ImageView line4Color0;
    @NonNull
    public final ImageView line4Color0Over;
    @NonNull
    public final FrameLayout line4Color0Root;
    @NonNull
    public final ImageView line4Color1;
    @NonNull
    public final ImageView line4Color1Over;
    @NonNull
    public final FrameLayout line4Color1Root;
    @NonNull
    public final ImageView line4Color2;
    @NonNull
    public final ImageView line4Color2Over;
    @NonNull
    public final FrameLayout line4Color2Root;
    @NonNull
    public final ImageView line4Color3;
    @NonNull
    public final ImageView line4Color3Over;
    @NonNull
    public final FrameLayout line4Color3Root;
    @NonNull
    public final ImageView line4Color4;
    @NonNull
    public final ImageView line4Color4Over;
    @NonNull
    public final FrameLayout line4Color4Root;
    @NonNull
    public final ImageView line4Color5;
    @NonNull
    public final ImageView line4Color5Over;
    @NonNull
    public final FrameLayout line4Color5Root;
    @NonNull
    public final ImageView line4Color6;
    @NonNull
    public final ImageView line4Color6Over;
    @NonNull
    public final FrameLayout line4Color6Root;
    @NonNull
    public final ImageView line4Color7;
    @NonNull
    public final ImageView line4Color7Over;
    @NonNull
    public final FrameLayout line4Color7Root;
    @NonNull
    public final ImageView line4Color8;
    @NonNull
    public final ImageView line4Color8Over;
    @NonNull
    public final FrameLayout line4Color8Root;
    @NonNull
    public final ImageView line5Color0;
    @NonNull
    public final ImageView line5Color00;
    @NonNull
    public final ImageView line5Color00Over;
    @NonNull
    public final FrameLayout line5Color00Root;
    @NonNull
    public final ImageView line5Color0Over;
    @NonNull
    public final FrameLayout line5Color0Root;
    @NonNull
    public final ImageView line5Color1;
    @NonNull
    public final ImageView line5Color1Over;
    @NonNull
    public final FrameLayout line5Color1Root;
    @NonNull
    public final ImageView line5Color2;
    @NonNull
    public final ImageView line5Color2Over;
    @NonNull
    public final FrameLayout line5Color2Root;
    @NonNull
    public final ImageView line5Color3;
    @NonNull
    public final ImageView line5Color3Over;
    @NonNull
    public final FrameLayout line5Color3Root;
    @NonNull
    public final ImageView line5Color4;
    @NonNull
    public final ImageView line5Color4Over;
    @NonNull
    public final FrameLayout line5Color4Root;
    @NonNull
    public final ImageView line5Color5;
    @NonNull
    public final ImageView line5Color5Over;
    @NonNull
    public final FrameLayout line5Color5Root;
    @NonNull
    public final ImageView line5Color6;
    @NonNull
    public final ImageView line5Color6Over;
    @NonNull
    public final FrameLayout line5Color6Root;
    @NonNull
    public final ImageView line5Color7;
    @NonNull
    public final ImageView line5Color7Over;
    @NonNull
    public final FrameLayout line5Color7Root;
    @NonNull
    public final ImageView line5Color8;
    @NonNull
    public final ImageView line5Color8Over;
    @NonNull
    public final FrameLayout line5Color8Root;
    @NonNull
    public final ImageView line6Color0;
    @NonNull
    public final ImageView line6Color0Over;
    @NonNull
    public final FrameLayout line6Color0Root;
    @NonNull
    public final ImageView line6Color1;
    @NonNull
    public final ImageView line6Color1Over;
    @NonNull
    public final FrameLayout line6Color1Root;
    @NonNull
    public final ImageView line6Color2;
    @NonNull
    public final ImageView line6Color2Over;
    @NonNull
    public final FrameLayout line6Color2Root;
    @NonNull
    public final ImageView line6Color3;
    @NonNull
    public final ImageView line6Color3Over;
    @NonNull
    public final FrameLayout line6Color3Root;
    @NonNull
    public final ImageView line6Color4;
    @NonNull
    public final ImageView line6Color4Over;
    @NonNull
    public final FrameLayout line6Color4Root;
    @NonNull
    public final ImageView line6Color5;
    @NonNull
    public final ImageView line6Color5Over;
    @NonNull
    public final FrameLayout line6Color5Root;
    @NonNull
    public final ImageView line6Color6;
    @NonNull
    public final ImageView line6Color6Over;
    @NonNull
    public final FrameLayout line6Color6Root;
    @NonNull
    public final ImageView line6Color7;
    @NonNull
    public final ImageView line6Color7Over;
    @NonNull
    public final FrameLayout line6Color7Root;
    @NonNull
    public final ImageView line6Color8;
    @NonNull
    public final ImageView line6Color8Over;
    @NonNull
    public final FrameLayout line6Color8Root;
    @NonNull
    public final ImageView line7Color0;
    @NonNull
    public final ImageView line7Color00;
    @NonNull
    public final ImageView line7Color00Over;
    @NonNull
    public final FrameLayout line7Color00Root;
    @NonNull
    public final ImageView line7Color0Over;
    @NonNull
    public final FrameLayout line7Color0Root;
    @NonNull
    public final ImageView line7Color1;
    @NonNull
    public final ImageView line7Color1Over;
    @NonNull
    public final FrameLayout line7Color1Root;
    @NonNull
    public final ImageView line7Color2;
    @NonNull
    public final ImageView line7Color2Over;
    @NonNull
    public final FrameLayout line7Color2Root;
    @NonNull
    public final ImageView line7Color3;
    @NonNull
    public final ImageView line7Color3Over;
    @NonNull
    public final FrameLayout line7Color3Root;
    @NonNull
    public final ImageView line7Color4;
    @NonNull
    public final ImageView line7Color4Over;
    @NonNull
    public final FrameLayout line7Color4Root;
    @NonNull
    public final ImageView line7Color5;
    @NonNull
    public final ImageView line7Color5Over;
    @NonNull
    public final FrameLayout line7Color5Root;
    @NonNull
    public final ImageView line7Color6;
    @NonNull
    public final ImageView line7Color6Over;
    @NonNull
    public final FrameLayout line7Color6Root;
    @NonNull
    public final ImageView line7Color7;
    @NonNull
    public final ImageView line7Color7Over;
    @NonNull
    public final FrameLayout line7Color7Root;
    @NonNull
    public final ImageView line7Color8;
    @NonNull
    public final ImageView line7Color8Over;
    @NonNull
    public final FrameLayout line7Color8Root;
    @NonNull
    public final ImageView line8Color0;
    @NonNull
    public final ImageView line8Color0Over;
    @NonNull
    public final FrameLayout line8Color0Root;
    @NonNull
    public final ImageView line8Color1;
    @NonNull
    public final ImageView line8Color1Over;
    @NonNull
    public final FrameLayout line8Color1Root;
    @NonNull
    public final ImageView line8Color2;
    @NonNull
    public final ImageView line8Color2Over;
    @NonNull
    public final FrameLayout line8Color2Root;
    @NonNull
    public final ImageView line8Color3;
    @NonNull
    public final ImageView line8Color3Over;
    @NonNull
    public final FrameLayout line8Color3Root;
    @NonNull
    public final ImageView line8Color4;
    @NonNull
    public final ImageView line8Color4Over;
    @NonNull
    public final FrameLayout line8Color4Root;
    @NonNull
    public final ImageView line8Color5;
    @NonNull
    public final ImageView line8Color5Over;
    @NonNull
    public final FrameLayout line8Color5Root;
    @NonNull
    public final ImageView line8Color6;
    @NonNull
    public final ImageView line8Color6Over;
    @NonNull
    public final FrameLayout line8Color6Root;
    @NonNull
    public final ImageView line8Color7;
    @NonNull
    public final ImageView line8Color7Over;
    @NonNull
    public final FrameLayout line8Color7Root;
    @NonNull
    public final ImageView line8Color8;
    @NonNull
    public final ImageView line8Color8Over;
    @NonNull
    public final FrameLayout line8Color8Root;
    @NonNull
    public final ImageView line9Color0;
    @NonNull
    public final ImageView line9Color00;
    @NonNull
    public final ImageView line9Color00Over;
    @NonNull
    public final FrameLayout line9Color00Root;
    @NonNull
    public final ImageView line9Color0Over;
    @NonNull
    public final FrameLayout line9Color0Root;
    @NonNull
    public final ImageView line9Color1;
    @NonNull
    public final ImageView line9Color1Over;
    @NonNull
    public final FrameLayout line9Color1Root;
    @NonNull
    public final ImageView line9Color2;
    @NonNull
    public final ImageView line9Color2Over;
    @NonNull
    public final FrameLayout line9Color2Root;
    @NonNull
    public final ImageView line9Color3;
    @NonNull
    public final ImageView line9Color3Over;
    @NonNull
    public final FrameLayout line9Color3Root;
    @NonNull
    public final ImageView line9Color4;
    @NonNull
    public final ImageView line9Color4Over;
    @NonNull
    public final FrameLayout line9Color4Root;
    @NonNull
    public final ImageView line9Color5;
    @NonNull
    public final ImageView line9Color5Over;
    @NonNull
    public final FrameLayout line9Color5Root;
    @NonNull
    public final ImageView line9Color6;
    @NonNull
    public final ImageView line9Color6Over;
    @NonNull
    public final FrameLayout line9Color6Root;
    @NonNull
    public final ImageView line9Color7;
    @NonNull
    public final ImageView line9Color7Over;
    @NonNull
    public final FrameLayout line9Color7Root;
    @NonNull
    public final ImageView line9Color8;
    @NonNull
    public final ImageView line9Color8Over;
    @NonNull
    public final FrameLayout line9Color8Root;
    /**
     * The ScrollView at the top of the layout, held in slot 0. It has no entry in the id table
     * because mapBindings places the root view at slot 0 on its own. It is private, and callers
     * reach it through getRoot().
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Pending-work flag: -1 at construction, 1 after invalidateAll and 0 after executeBindings.
     * Every access outside the constructor happens inside synchronized (this), so
     * hasPendingBindings never reads a half-written long while another thread updates it.
     */
    private long mDirtyFlags;

    static {
        // Assigned explicitly so the static final field is set once before any binding is built.
        sIncludes = null;
        // Built at class load, before any constructor can run, so every instance shares the same
        // mapping.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root ScrollView, so numbering starts at 1. Each cell then runs
        // root, plain image, Over image, in layout order. SparseIntArray.put replaces an existing
        // key, so an id put twice would keep only its later slot; each id must appear once.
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
        sViewsWithIds.put(R.id.line_1_color_00_root, 28);
        sViewsWithIds.put(R.id.line_1_color_00, 29);
        sViewsWithIds.put(R.id.line_1_color_00_over, 30);
        sViewsWithIds.put(R.id.line_1_color_0_root, 31);
        sViewsWithIds.put(R.id.line_1_color_0, 32);
        sViewsWithIds.put(R.id.line_1_color_0_over, 33);
        sViewsWithIds.put(R.id.line_1_color_1_root, 34);
        sViewsWithIds.put(R.id.line_1_color_1, 35);
        sViewsWithIds.put(R.id.line_1_color_1_over, 36);
        sViewsWithIds.put(R.id.line_1_color_2_root, 37);
        sViewsWithIds.put(R.id.line_1_color_2, 38);
        sViewsWithIds.put(R.id.line_1_color_2_over, 39);
        sViewsWithIds.put(R.id.line_1_color_3_root, 40);
        sViewsWithIds.put(R.id.line_1_color_3, 41);
        sViewsWithIds.put(R.id.line_1_color_3_over, 42);
        sViewsWithIds.put(R.id.line_1_color_4_root, 43);
        sViewsWithIds.put(R.id.line_1_color_4, 44);
        sViewsWithIds.put(R.id.line_1_color_4_over, 45);
        sViewsWithIds.put(R.id.line_1_color_5_root, 46);
        sViewsWithIds.put(R.id.line_1_color_5, 47);
        sViewsWithIds.put(R.id.line_1_color_5_over, 48);
        sViewsWithIds.put(R.id.line_1_color_6_root, 49);
        sViewsWithIds.put(R.id.line_1_color_6, 50);
        sViewsWithIds.put(R.id.line_1_color_6_over, 51);
        sViewsWithIds.put(R.id.line_1_color_7_root, 52);
        sViewsWithIds.put(R.id.line_1_color_7, 53);
        sViewsWithIds.put(R.id.line_1_color_7_over, 54);
        sViewsWithIds.put(R.id.line_1_color_8_root, 55);
        sViewsWithIds.put(R.id.line_1_color_8, 56);
        sViewsWithIds.put(R.id.line_1_color_8_over, 57);
        sViewsWithIds.put(R.id.line_2_color_0_root, 58);
        sViewsWithIds.put(R.id.line_2_color_0, 59);
        sViewsWithIds.put(R.id.line_2_color_0_over, 60);
        sViewsWithIds.put(R.id.line_2_color_1_root, 61);
        sViewsWithIds.put(R.id.line_2_color_1, 62);
        sViewsWithIds.put(R.id.line_2_color_1_over, 63);
        sViewsWithIds.put(R.id.line_2_color_2_root, 64);
        sViewsWithIds.put(R.id.line_2_color_2, 65);
        sViewsWithIds.put(R.id.line_2_color_2_over, 66);
        sViewsWithIds.put(R.id.line_2_color_3_root, 67);
        sViewsWithIds.put(R.id.line_2_color_3, 68);
        sViewsWithIds.put(R.id.line_2_color_3_over, 69);
        sViewsWithIds.put(R.id.line_2_color_4_root, 70);
        sViewsWithIds.put(R.id.line_2_color_4, 71);
        sViewsWithIds.put(R.id.line_2_color_4_over, 72);
        sViewsWithIds.put(R.id.line_2_color_5_root, 73);
        sViewsWithIds.put(R.id.line_2_color_5, 74);
        sViewsWithIds.put(R.id.line_2_color_5_over, 75);
        sViewsWithIds.put(R.id.line_2_color_6_root, 76);
        sViewsWithIds.put(R.id.line_2_color_6, 77);
        sViewsWithIds.put(R.id.line_2_color_6_over, 78);
        sViewsWithIds.put(R.id.line_2_color_7_root, 79);
        sViewsWithIds.put(R.id.line_2_color_7, 80);
        sViewsWithIds.put(R.id.line_2_color_7_over, 81);
        sViewsWithIds.put(R.id.line_2_color_8_root, 82);
        sViewsWithIds.put(R.id.line_2_color_8, 83);
        sViewsWithIds.put(R.id.line_2_color_8_over, 84);
        sViewsWithIds.put(R.id.line_3_color_00_root, 85);
        sViewsWithIds.put(R.id.line_3_color_00, 86);
        sViewsWithIds.put(R.id.line_3_color_00_over, 87);
        sViewsWithIds.put(R.id.line_3_color_0_root, 88);
        sViewsWithIds.put(R.id.line_3_color_0, 89);
        sViewsWithIds.put(R.id.line_3_color_0_over, 90);
        sViewsWithIds.put(R.id.line_3_color_1_root, 91);
        sViewsWithIds.put(R.id.line_3_color_1, 92);
        sViewsWithIds.put(R.id.line_3_color_1_over, 93);
        sViewsWithIds.put(R.id.line_3_color_2_root, 94);
        sViewsWithIds.put(R.id.line_3_color_2, 95);
        sViewsWithIds.put(R.id.line_3_color_2_over, 96);
        sViewsWithIds.put(R.id.line_3_color_3_root, 97);
        sViewsWithIds.put(R.id.line_3_color_3, 98);
        sViewsWithIds.put(R.id.line_3_color_3_over, 99);
        sViewsWithIds.put(R.id.line_3_color_4_root, 100);
        sViewsWithIds.put(R.id.line_3_color_4, 101);
        sViewsWithIds.put(R.id.line_3_color_4_over, 102);
        sViewsWithIds.put(R.id.line_3_color_5_root, 103);
        sViewsWithIds.put(R.id.line_3_color_5, 104);
        sViewsWithIds.put(R.id.line_3_color_5_over, 105);
        sViewsWithIds.put(R.id.line_3_color_6_root, 106);
        sViewsWithIds.put(R.id.line_3_color_6, 107);
        sViewsWithIds.put(R.id.line_3_color_6_over, 108);
        sViewsWithIds.put(R.id.line_3_color_7_root, 109);
        sViewsWithIds.put(R.id.line_3_color_7, 110);
        sViewsWithIds.put(R.id.line_3_color_7_over, 111);
        sViewsWithIds.put(R.id.line_3_color_8_root, 112);
        sViewsWithIds.put(R.id.line_3_color_8, 113);
        sViewsWithIds.put(R.id.line_3_color_8_over, 114);
        sViewsWithIds.put(R.id.line_4_color_0_root, 115);
        sViewsWithIds.put(R.id.line_4_color_0, 116);
        sViewsWithIds.put(R.id.line_4_color_0_over, 117);
        sViewsWithIds.put(R.id.line_4_color_1_root, 118);
        sViewsWithIds.put(R.id.line_4_color_1, 119);
        sViewsWithIds.put(R.id.line_4_color_1_over, 120);
        sViewsWithIds.put(R.id.line_4_color_2_root, 121);
        sViewsWithIds.put(R.id.line_4_color_2, 122);
        sViewsWithIds.put(R.id.line_4_color_2_over, 123);
        sViewsWithIds.put(R.id.line_4_color_3_root, 124);
        sViewsWithIds.put(R.id.line_4_color_3, 125);
        sViewsWithIds.put(R.id.line_4_color_3_over, 126);
        sViewsWithIds.put(R.id.line_4_color_4_root, 127);
        sViewsWithIds.put(R.id.line_4_color_4, 128);
        sViewsWithIds.put(R.id.line_4_color_4_over, 129);
        sViewsWithIds.put(R.id.line_4_color_5_root, 130);
        sViewsWithIds.put(R.id.line_4_color_5, 131);
        sViewsWithIds.put(R.id.line_4_color_5_over, 132);
        sViewsWithIds.put(R.id.line_4_color_6_root, 133);
        sViewsWithIds.put(R.id.line_4_color_6, 134);
        sViewsWithIds.put(R.id.line_4_color_6_over, 135);
        sViewsWithIds.put(R.id.line_4_color_7_root, 136);
        sViewsWithIds.put(R.id.line_4_color_7, 137);
        sViewsWithIds.put(R.id.line_4_color_7_over, 138);
        sViewsWithIds.put(R.id.line_4_color_8_root, 139);
        sViewsWithIds.put(R.id.line_4_color_8, 140);
        sViewsWithIds.put(R.id.line_4_color_8_over, 141);
        sViewsWithIds.put(R.id.line_5_color_00_root, 142);
        sViewsWithIds.put(R.id.line_5_color_00, 143);
        sViewsWithIds.put(R.id.line_5_color_00_over, 144);
        sViewsWithIds.put(R.id.line_5_color_0_root, 145);
        sViewsWithIds.put(R.id.line_5_color_0, 146);
        sViewsWithIds.put(R.id.line_5_color_0_over, 147);
        sViewsWithIds.put(R.id.line_5_color_1_root, 148);
        sViewsWithIds.put(R.id.line_5_color_1, 149);
        sViewsWithIds.put(R.id.line_5_color_1_over, 150);
        sViewsWithIds.put(R.id.line_5_color_2_root, 151);
        sViewsWithIds.put(R.id.line_5_color_2, 152);
        sViewsWithIds.put(R.id.line_5_color_2_over, 153);
        sViewsWithIds.put(R.id.line_5_color_3_root, 154);
        sViewsWithIds.put(R.id.line_5_color_3, 155);
        sViewsWithIds.put(R.id.line_5_color_3_over, 156);
        sViewsWithIds.put(R.id.line_5_color_4_root, 157);
        sViewsWithIds.put(R.id.line_5_color_4, 158);
        sViewsWithIds.put(R.id.line_5_color_4_over, 159);
        sViewsWithIds.put(R.id.line_5_color_5_root, 160);
        sViewsWithIds.put(R.id.line_5_color_5, 161);
        sViewsWithIds.put(R.id.line_5_color_5_over, 162);
        sViewsWithIds.put(R.id.line_5_color_6_root, 163);
        sViewsWithIds.put(R.id.line_5_color_6, 164);
        sViewsWithIds.put(R.id.line_5_color_6_over, 165);
        sViewsWithIds.put(R.id.line_5_color_7_root, 166);
        sViewsWithIds.put(R.id.line_5_color_7, 167);
        sViewsWithIds.put(R.id.line_5_color_7_over, 168);
        sViewsWithIds.put(R.id.line_5_color_8_root, 169);
        sViewsWithIds.put(R.id.line_5_color_8, 170);
        sViewsWithIds.put(R.id.line_5_color_8_over, 171);
        sViewsWithIds.put(R.id.line_6_color_0_root, 172);
        sViewsWithIds.put(R.id.line_6_color_0, 173);
        sViewsWithIds.put(R.id.line_6_color_0_over, 174);
        sViewsWithIds.put(R.id.line_6_color_1_root, 175);
        sViewsWithIds.put(R.id.line_6_color_1, 176);
        sViewsWithIds.put(R.id.line_6_color_1_over, 177);
        sViewsWithIds.put(R.id.line_6_color_2_root, 178);
        sViewsWithIds.put(R.id.line_6_color_2, 179);
        sViewsWithIds.put(R.id.line_6_color_2_over, 180);
        sViewsWithIds.put(R.id.line_6_color_3_root, 181);
        sViewsWithIds.put(R.id.line_6_color_3, 182);
        sViewsWithIds.put(R.id.line_6_color_3_over, 183);
        sViewsWithIds.put(R.id.line_6_color_4_root, 184);
        sViewsWithIds.put(R.id.line_6_color_4, 185);
        sViewsWithIds.put(R.id.line_6_color_4_over, 186);
        sViewsWithIds.put(R.id.line_6_color_5_root, 187);
        sViewsWithIds.put(R.id.line_6_color_5, 188);
        sViewsWithIds.put(R.id.line_6_color_5_over, 189);
        sViewsWithIds.put(R.id.line_6_color_6_root, 190);
        sViewsWithIds.put(R.id.line_6_color_6, 191);
        sViewsWithIds.put(R.id.line_6_color_6_over, 192);
        sViewsWithIds.put(R.id.line_6_color_7_root, 193);
        sViewsWithIds.put(R.id.line_6_color_7, 194);
        sViewsWithIds.put(R.id.line_6_color_7_over, 195);
        sViewsWithIds.put(R.id.line_6_color_8_root, 196);
        sViewsWithIds.put(R.id.line_6_color_8, 197);
        sViewsWithIds.put(R.id.line_6_color_8_over, 198);
        sViewsWithIds.put(R.id.line_7_color_00_root, 199);
        sViewsWithIds.put(R.id.line_7_color_00, 200);
        sViewsWithIds.put(R.id.line_7_color_00_over, 201);
        sViewsWithIds.put(R.id.line_7_color_0_root, 202);
        sViewsWithIds.put(R.id.line_7_color_0, 203);
        sViewsWithIds.put(R.id.line_7_color_0_over, 204);
        sViewsWithIds.put(R.id.line_7_color_1_root, 205);
        sViewsWithIds.put(R.id.line_7_color_1, 206);
        sViewsWithIds.put(R.id.line_7_color_1_over, 207);
        sViewsWithIds.put(R.id.line_7_color_2_root, 208);
        sViewsWithIds.put(R.id.line_7_color_2, 209);
        sViewsWithIds.put(R.id.line_7_color_2_over, 210);
        sViewsWithIds.put(R.id.line_7_color_3_root, 211);
        sViewsWithIds.put(R.id.line_7_color_3, 212);
        sViewsWithIds.put(R.id.line_7_color_3_over, 213);
        sViewsWithIds.put(R.id.line_7_color_4_root, 214);
        sViewsWithIds.put(R.id.line_7_color_4, 215);
        sViewsWithIds.put(R.id.line_7_color_4_over, 216);
        sViewsWithIds.put(R.id.line_7_color_5_root, 217);
        sViewsWithIds.put(R.id.line_7_color_5, 218);
        sViewsWithIds.put(R.id.line_7_color_5_over, 219);
        sViewsWithIds.put(R.id.line_7_color_6_root, 220);
        sViewsWithIds.put(R.id.line_7_color_6, 221);
        sViewsWithIds.put(R.id.line_7_color_6_over, 222);
        sViewsWithIds.put(R.id.line_7_color_7_root, 223);
        sViewsWithIds.put(R.id.line_7_color_7, 224);
        sViewsWithIds.put(R.id.line_7_color_7_over, 225);
        sViewsWithIds.put(R.id.line_7_color_8_root, 226);
        sViewsWithIds.put(R.id.line_7_color_8, 227);
        sViewsWithIds.put(R.id.line_7_color_8_over, 228);
        sViewsWithIds.put(R.id.line_8_color_0_root, 229);
        sViewsWithIds.put(R.id.line_8_color_0, 230);
        sViewsWithIds.put(R.id.line_8_color_0_over, 231);
        sViewsWithIds.put(R.id.line_8_color_1_root, 232);
        sViewsWithIds.put(R.id.line_8_color_1, 233);
        sViewsWithIds.put(R.id.line_8_color_1_over, 234);
        sViewsWithIds.put(R.id.line_8_color_2_root, 235);
        sViewsWithIds.put(R.id.line_8_color_2, 236);
        sViewsWithIds.put(R.id.line_8_color_2_over, 237);
        sViewsWithIds.put(R.id.line_8_color_3_root, 238);
        sViewsWithIds.put(R.id.line_8_color_3, 239);
        sViewsWithIds.put(R.id.line_8_color_3_over, 240);
        sViewsWithIds.put(R.id.line_8_color_4_root, 241);
        sViewsWithIds.put(R.id.line_8_color_4, 242);
        sViewsWithIds.put(R.id.line_8_color_4_over, 243);
        sViewsWithIds.put(R.id.line_8_color_5_root, 244);
        sViewsWithIds.put(R.id.line_8_color_5, 245);
        sViewsWithIds.put(R.id.line_8_color_5_over, 246);
        sViewsWithIds.put(R.id.line_8_color_6_root, 247);
        sViewsWithIds.put(R.id.line_8_color_6, 248);
        sViewsWithIds.put(R.id.line_8_color_6_over, 249);
        sViewsWithIds.put(R.id.line_8_color_7_root, 250);
        sViewsWithIds.put(R.id.line_8_color_7, 251);
        sViewsWithIds.put(R.id.line_8_color_7_over, 252);
        sViewsWithIds.put(R.id.line_8_color_8_root, 253);
        sViewsWithIds.put(R.id.line_8_color_8, 254);
        sViewsWithIds.put(R.id.line_8_color_8_over, 255);
        sViewsWithIds.put(R.id.line_9_color_00_root, 256);
        sViewsWithIds.put(R.id.line_9_color_00, 257);
        sViewsWithIds.put(R.id.line_9_color_00_over, 258);
        sViewsWithIds.put(R.id.line_9_color_0_root, 259);
        sViewsWithIds.put(R.id.line_9_color_0, 260);
        sViewsWithIds.put(R.id.line_9_color_0_over, 261);
        sViewsWithIds.put(R.id.line_9_color_1_root, 262);
        sViewsWithIds.put(R.id.line_9_color_1, 263);
        sViewsWithIds.put(R.id.line_9_color_1_over, 264);
        sViewsWithIds.put(R.id.line_9_color_2_root, 265);
        sViewsWithIds.put(R.id.line_9_color_2, 266);
        sViewsWithIds.put(R.id.line_9_color_2_over, 267);
        sViewsWithIds.put(R.id.line_9_color_3_root, 268);
        sViewsWithIds.put(R.id.line_9_color_3, 269);
        sViewsWithIds.put(R.id.line_9_color_3_over, 270);
        sViewsWithIds.put(R.id.line_9_color_4_root, 271);
        sViewsWithIds.put(R.id.line_9_color_4, 272);
        sViewsWithIds.put(R.id.line_9_color_4_over, 273);
        sViewsWithIds.put(R.id.line_9_color_5_root, 274);
        sViewsWithIds.put(R.id.line_9_color_5, 275);
        sViewsWithIds.put(R.id.line_9_color_5_over, 276);
        sViewsWithIds.put(R.id.line_9_color_6_root, 277);
        sViewsWithIds.put(R.id.line_9_color_6, 278);
        sViewsWithIds.put(R.id.line_9_color_6_over, 279);
        sViewsWithIds.put(R.id.line_9_color_7_root, 280);
        sViewsWithIds.put(R.id.line_9_color_7, 281);
        sViewsWithIds.put(R.id.line_9_color_7_over, 282);
        // The final triple ends at slot 285, so 285 table entries plus slot 0 make the 286 passed
        // to mapBindings. A new entry would need slot 286 or higher, and that count would have to
        // grow with it.
        sViewsWithIds.put(R.id.line_9_color_8_root, 283);
        sViewsWithIds.put(R.id.line_9_color_8, 284);
        sViewsWithIds.put(R.id.line_9_color_8_over, 285);
    }

    /**
     * The static bind method checks the root's tag before calling this. The constructor fills the
     * array, copies slots into fields, detaches the layout tag, attaches itself to the root and
     * then asks for a first binding pass, in that order.
     */
    public FragmentColorPicker1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that there are no observable fields to track, in line with
        // onFieldChange, which has nothing to react to.
        super(bindingComponent, root, 0);
        // Marks everything dirty while the fields are still being filled; invalidateAll at the end
        // replaces this with 1.
        this.mDirtyFlags = -1;
        // Walks the view tree under root and returns 286 entries. Each view whose id is in
        // sViewsWithIds sits at its mapped slot, and the root sits at slot 0. A slot whose view is
        // not found stays null, which would leave the matching @NonNull field null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 286, sIncludes, sViewsWithIds);
        // Each cast expects the view at that slot to have the field's type. If the layout puts,
        // say, a TextView where an ImageView is expected, construction fails with a
        // ClassCastException here rather than later on use.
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
        this.line1Color0 = (ImageView) bindings[32];
        this.line1Color00 = (ImageView) bindings[29];
        this.line1Color00Over = (ImageView) bindings[30];
        this.line1Color00Root = (FrameLayout) bindings[28];
        this.line1Color0Over = (ImageView) bindings[33];
        this.line1Color0Root = (FrameLayout) bindings[31];
        this.line1Color1 = (ImageView) bindings[35];
        this.line1Color1Over = (ImageView) bindings[36];
        this.line1Color1Root = (FrameLayout) bindings[34];
        this.line1Color2 = (ImageView) bindings[38];
        this.line1Color2Over = (ImageView) bindings[39];
        this.line1Color2Root = (FrameLayout) bindings[37];
        this.line1Color3 = (ImageView) bindings[41];
        this.line1Color3Over = (ImageView) bindings[42];
        this.line1Color3Root = (FrameLayout) bindings[40];
        this.line1Color4 = (ImageView) bindings[44];
        this.line1Color4Over = (ImageView) bindings[45];
        this.line1Color4Root = (FrameLayout) bindings[43];
        this.line1Color5 = (ImageView) bindings[47];
        this.line1Color5Over = (ImageView) bindings[48];
        this.line1Color5Root = (FrameLayout) bindings[46];
        this.line1Color6 = (ImageView) bindings[50];
        this.line1Color6Over = (ImageView) bindings[51];
        this.line1Color6Root = (FrameLayout) bindings[49];
        this.line1Color7 = (ImageView) bindings[53];
        this.line1Color7Over = (ImageView) bindings[54];
        this.line1Color7Root = (FrameLayout) bindings[52];
        this.line1Color8 = (ImageView) bindings[56];
        this.line1Color8Over = (ImageView) bindings[57];
        this.line1Color8Root = (FrameLayout) bindings[55];
        this.line2Color0 = (ImageView) bindings[59];
        this.line2Color0Over = (ImageView) bindings[60];
        this.line2Color0Root = (FrameLayout) bindings[58];
        this.line2Color1 = (ImageView) bindings[62];
        this.line2Color1Over = (ImageView) bindings[63];
        this.line2Color1Root = (FrameLayout) bindings[61];
        this.line2Color2 = (ImageView) bindings[65];
        this.line2Color2Over = (ImageView) bindings[66];
        this.line2Color2Root = (FrameLayout) bindings[64];
        this.line2Color3 = (ImageView) bindings[68];
        this.line2Color3Over = (ImageView) bindings[69];
        this.line2Color3Root = (FrameLayout) bindings[67];
        this.line2Color4 = (ImageView) bindings[71];
        this.line2Color4Over = (ImageView) bindings[72];
        this.line2Color4Root = (FrameLayout) bindings[70];
        this.line2Color5 = (ImageView) bindings[74];
        this.line2Color5Over = (ImageView) bindings[75];
        this.line2Color5Root = (FrameLayout) bindings[73];
        this.line2Color6 = (ImageView) bindings[77];
        this.line2Color6Over = (ImageView) bindings[78];
        this.line2Color6Root = (FrameLayout) bindings[76];
        this.line2Color7 = (ImageView) bindings[80];
        this.line2Color7Over = (ImageView) bindings[81];
        this.line2Color7Root = (FrameLayout) bindings[79];
        this.line2Color8 = (ImageView) bindings[83];
        this.line2Color8Over = (ImageView) bindings[84];
        this.line2Color8Root = (FrameLayout) bindings[82];
        this.line3Color0 = (ImageView) bindings[89];
        this.line3Color00 = (ImageView) bindings[86];
        this.line3Color00Over = (ImageView) bindings[87];
        this.line3Color00Root = (FrameLayout) bindings[85];
        this.line3Color0Over = (ImageView) bindings[90];
        this.line3Color0Root = (FrameLayout) bindings[88];
        this.line3Color1 = (ImageView) bindings[92];
        this.line3Color1Over = (ImageView) bindings[93];
        this.line3Color1Root = (FrameLayout) bindings[91];
        this.line3Color2 = (ImageView) bindings[95];
        this.line3Color2Over = (ImageView) bindings[96];
        this.line3Color2Root = (FrameLayout) bindings[94];
        this.line3Color3 = (ImageView) bindings[98];
        this.line3Color3Over = (ImageView) bindings[99];
        this.line3Color3Root = (FrameLayout) bindings[97];
        this.line3Color4 = (ImageView) bindings[101];
        this.line3Color4Over = (ImageView) bindings[102];
        this.line3Color4Root = (FrameLayout) bindings[100];
        this.line3Color5 = (ImageView) bindings[104];
        this.line3Color5Over = (ImageView) bindings[105];
        this.line3Color5Root = (FrameLayout) bindings[103];
        this.line3Color6 = (ImageView) bindings[107];
        this.line3Color6Over = (ImageView) bindings[108];
        this.line3Color6Root = (FrameLayout) bindings[106];
        this.line3Color7 = (ImageView) bindings[110];
        this.line3Color7Over = (ImageView) bindings[111];
        this.line3Color7Root = (FrameLayout) bindings[109];
        this.line3Color8 = (ImageView) bindings[113];
        this.line3Color8Over = (ImageView) bindings[114];
        this.line3Color8Root = (FrameLayout) bindings[112];
        this.line4Color0 = (ImageView) bindings[116];
        this.line4Color0Over = (ImageView) bindings[117];
        this.line4Color0Root = (FrameLayout) bindings[115];
        this.line4Color1 = (ImageView) bindings[119];
        this.line4Color1Over = (ImageView) bindings[120];
        this.line4Color1Root = (FrameLayout) bindings[118];
        this.line4Color2 = (ImageView) bindings[122];
        this.line4Color2Over = (ImageView) bindings[123];
        this.line4Color2Root = (FrameLayout) bindings[121];
        this.line4Color3 = (ImageView) bindings[125];
        this.line4Color3Over = (ImageView) bindings[126];
        this.line4Color3Root = (FrameLayout) bindings[124];
        this.line4Color4 = (ImageView) bindings[128];
        this.line4Color4Over = (ImageView) bindings[129];
        this.line4Color4Root = (FrameLayout) bindings[127];
        this.line4Color5 = (ImageView) bindings[131];
        this.line4Color5Over = (ImageView) bindings[132];
        this.line4Color5Root = (FrameLayout) bindings[130];
        this.line4Color6 = (ImageView) bindings[134];
        this.line4Color6Over = (ImageView) bindings[135];
        this.line4Color6Root = (FrameLayout) bindings[133];
        this.line4Color7 = (ImageView) bindings[137];
        this.line4Color7Over = (ImageView) bindings[138];
        this.line4Color7Root = (FrameLayout) bindings[136];
        this.line4Color8 = (ImageView) bindings[140];
        this.line4Color8Over = (ImageView) bindings[141];
        this.line4Color8Root = (FrameLayout) bindings[139];
        this.line5Color0 = (ImageView) bindings[146];
        this.line5Color00 = (ImageView) bindings[143];
        this.line5Color00Over = (ImageView) bindings[144];
        this.line5Color00Root = (FrameLayout) bindings[142];
        this.line5Color0Over = (ImageView) bindings[147];
        this.line5Color0Root = (FrameLayout) bindings[145];
        this.line5Color1 = (ImageView) bindings[149];
        this.line5Color1Over = (ImageView) bindings[150];
        this.line5Color1Root = (FrameLayout) bindings[148];
        this.line5Color2 = (ImageView) bindings[152];
        this.line5Color2Over = (ImageView) bindings[153];
        this.line5Color2Root = (FrameLayout) bindings[151];
        this.line5Color3 = (ImageView) bindings[155];
        this.line5Color3Over = (ImageView) bindings[156];
        this.line5Color3Root = (FrameLayout) bindings[154];
        this.line5Color4 = (ImageView) bindings[158];
        this.line5Color4Over = (ImageView) bindings[159];
        this.line5Color4Root = (FrameLayout) bindings[157];
        this.line5Color5 = (ImageView) bindings[161];
        this.line5Color5Over = (ImageView) bindings[162];
        this.line5Color5Root = (FrameLayout) bindings[160];
        this.line5Color6 = (ImageView) bindings[164];
        this.line5Color6Over = (ImageView) bindings[165];
        this.line5Color6Root = (FrameLayout) bindings[163];
        this.line5Color7 = (ImageView) bindings[167];
        this.line5Color7Over = (ImageView) bindings[168];
        this.line5Color7Root = (FrameLayout) bindings[166];
        this.line5Color8 = (ImageView) bindings[170];
        this.line5Color8Over = (ImageView) bindings[171];
        this.line5Color8Root = (FrameLayout) bindings[169];
        this.line6Color0 = (ImageView) bindings[173];
        this.line6Color0Over = (ImageView) bindings[174];
        this.line6Color0Root = (FrameLayout) bindings[172];
        this.line6Color1 = (ImageView) bindings[176];
        this.line6Color1Over = (ImageView) bindings[177];
        this.line6Color1Root = (FrameLayout) bindings[175];
        this.line6Color2 = (ImageView) bindings[179];
        this.line6Color2Over = (ImageView) bindings[180];
        this.line6Color2Root = (FrameLayout) bindings[178];
        this.line6Color3 = (ImageView) bindings[182];
        this.line6Color3Over = (ImageView) bindings[183];
        this.line6Color3Root = (FrameLayout) bindings[181];
        this.line6Color4 = (ImageView) bindings[185];
        this.line6Color4Over = (ImageView) bindings[186];
        this.line6Color4Root = (FrameLayout) bindings[184];
        this.line6Color5 = (ImageView) bindings[188];
        this.line6Color5Over = (ImageView) bindings[189];
        this.line6Color5Root = (FrameLayout) bindings[187];
        this.line6Color6 = (ImageView) bindings[191];
        this.line6Color6Over = (ImageView) bindings[192];
        this.line6Color6Root = (FrameLayout) bindings[190];
        this.line6Color7 = (ImageView) bindings[194];
        this.line6Color7Over = (ImageView) bindings[195];
        this.line6Color7Root = (FrameLayout) bindings[193];
        this.line6Color8 = (ImageView) bindings[197];
        this.line6Color8Over = (ImageView) bindings[198];
        this.line6Color8Root = (FrameLayout) bindings[196];
        this.line7Color0 = (ImageView) bindings[203];
        this.line7Color00 = (ImageView) bindings[200];
        this.line7Color00Over = (ImageView) bindings[201];
        this.line7Color00Root = (FrameLayout) bindings[199];
        this.line7Color0Over = (ImageView) bindings[204];
        this.line7Color0Root = (FrameLayout) bindings[202];
        this.line7Color1 = (ImageView) bindings[206];
        this.line7Color1Over = (ImageView) bindings[207];
        this.line7Color1Root = (FrameLayout) bindings[205];
        this.line7Color2 = (ImageView) bindings[209];
        this.line7Color2Over = (ImageView) bindings[210];
        this.line7Color2Root = (FrameLayout) bindings[208];
        this.line7Color3 = (ImageView) bindings[212];
        this.line7Color3Over = (ImageView) bindings[213];
        this.line7Color3Root = (FrameLayout) bindings[211];
        this.line7Color4 = (ImageView) bindings[215];
        this.line7Color4Over = (ImageView) bindings[216];
        this.line7Color4Root = (FrameLayout) bindings[214];
        this.line7Color5 = (ImageView) bindings[218];
        this.line7Color5Over = (ImageView) bindings[219];
        this.line7Color5Root = (FrameLayout) bindings[217];
        this.line7Color6 = (ImageView) bindings[221];
        this.line7Color6Over = (ImageView) bindings[222];
        this.line7Color6Root = (FrameLayout) bindings[220];
        this.line7Color7 = (ImageView) bindings[224];
        this.line7Color7Over = (ImageView) bindings[225];
        this.line7Color7Root = (FrameLayout) bindings[223];
        this.line7Color8 = (ImageView) bindings[227];
        this.line7Color8Over = (ImageView) bindings[228];
        this.line7Color8Root = (FrameLayout) bindings[226];
        this.line8Color0 = (ImageView) bindings[230];
        this.line8Color0Over = (ImageView) bindings[231];
        this.line8Color0Root = (FrameLayout) bindings[229];
        this.line8Color1 = (ImageView) bindings[233];
        this.line8Color1Over = (ImageView) bindings[234];
        this.line8Color1Root = (FrameLayout) bindings[232];
        this.line8Color2 = (ImageView) bindings[236];
        this.line8Color2Over = (ImageView) bindings[237];
        this.line8Color2Root = (FrameLayout) bindings[235];
        this.line8Color3 = (ImageView) bindings[239];
        this.line8Color3Over = (ImageView) bindings[240];
        this.line8Color3Root = (FrameLayout) bindings[238];
        this.line8Color4 = (ImageView) bindings[242];
        this.line8Color4Over = (ImageView) bindings[243];
        this.line8Color4Root = (FrameLayout) bindings[241];
        this.line8Color5 = (ImageView) bindings[245];
        this.line8Color5Over = (ImageView) bindings[246];
        this.line8Color5Root = (FrameLayout) bindings[244];
        this.line8Color6 = (ImageView) bindings[248];
        this.line8Color6Over = (ImageView) bindings[249];
        this.line8Color6Root = (FrameLayout) bindings[247];
        this.line8Color7 = (ImageView) bindings[251];
        this.line8Color7Over = (ImageView) bindings[252];
        this.line8Color7Root = (FrameLayout) bindings[250];
        this.line8Color8 = (ImageView) bindings[254];
        this.line8Color8Over = (ImageView) bindings[255];
        this.line8Color8Root = (FrameLayout) bindings[253];
        this.line9Color0 = (ImageView) bindings[260];
        this.line9Color00 = (ImageView) bindings[257];
        this.line9Color00Over = (ImageView) bindings[258];
        this.line9Color00Root = (FrameLayout) bindings[256];
        this.line9Color0Over = (ImageView) bindings[261];
        this.line9Color0Root = (FrameLayout) bindings[259];
        this.line9Color1 = (ImageView) bindings[263];
        this.line9Color1Over = (ImageView) bindings[264];
        this.line9Color1Root = (FrameLayout) bindings[262];
        this.line9Color2 = (ImageView) bindings[266];
        this.line9Color2Over = (ImageView) bindings[267];
        this.line9Color2Root = (FrameLayout) bindings[265];
        this.line9Color3 = (ImageView) bindings[269];
        this.line9Color3Over = (ImageView) bindings[270];
        this.line9Color3Root = (FrameLayout) bindings[268];
        this.line9Color4 = (ImageView) bindings[272];
        this.line9Color4Over = (ImageView) bindings[273];
        this.line9Color4Root = (FrameLayout) bindings[271];
        this.line9Color5 = (ImageView) bindings[275];
        this.line9Color5Over = (ImageView) bindings[276];
        this.line9Color5Root = (FrameLayout) bindings[274];
        this.line9Color6 = (ImageView) bindings[278];
        this.line9Color6Over = (ImageView) bindings[279];
        this.line9Color6Root = (FrameLayout) bindings[277];
        this.line9Color7 = (ImageView) bindings[281];
        this.line9Color7Over = (ImageView) bindings[282];
        this.line9Color7Root = (FrameLayout) bindings[280];
        this.line9Color8 = (ImageView) bindings[284];
        this.line9Color8Over = (ImageView) bindings[285];
        this.line9Color8Root = (FrameLayout) bindings[283];
        // Slot 0 holds the root view, cast to ScrollView; the cast fails if the layout's top-level
        // element becomes another type.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that marked this view as the root for mapBindings. After this,
        // passing the same view to bind again fails the tag check and throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Requests the first binding pass. With no expressions, that pass only clears the flag,
        // but until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overrides the base method and writes the single flag value 1 instead of combining bits,
     * since only one kind of pending work exists here.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The write takes the same instance lock as hasPendingBindings and executeBindings, so
            // a concurrent check sees either the old value or the new one.
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released. The base class schedules the pass, and
        // executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports true from construction until a pass has run, and again after each invalidateAll.
     * Right after inflation it returns true; after executePendingBindings it returns false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so both -1 and 1 read as true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and value, stores nothing and returns true, because the binding has no
     * variable fields. A value passed here has no effect on the views.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so a change reported by an observable never marks this
     * binding dirty or requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled pass executes. With no expressions to evaluate, it only resets the
     * flag to 0, after which hasPendingBindings returns false until invalidateAll is called again.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Lets the parent supply the layout parameters of the inflated root. With attachToRoot true,
     * the new tree is also added to that parent.
     */
    @NonNull
    public static FragmentColorPicker1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up whatever component DataBindingUtil currently holds as its default, so a
        // component set there applies to bindings made through this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates inflation to DataBindingUtil, which inflates the layout and chooses the binding
     * class for it. The result is returned as this type without a further check here.
     */
    @NonNull
    public static FragmentColorPicker1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R.layout.fragment_color_picker_1 must name the same layout whose root carries the tag
        // layout/fragment_color_picker_1_0 that bind expects.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_1, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root ScrollView gets no layout parameters from a
     * container; the caller attaches getRoot() itself.
     */
    @NonNull
    public static FragmentColorPicker1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, as the parent-taking overload does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentColorPicker1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Calls LayoutInflater directly with a null parent and attachToRoot false, then hands the
        // view to bind, so the tag check runs on this path too.
        return bind(inflater.inflate(R.layout.fragment_color_picker_1, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    @NonNull
    public static FragmentColorPicker1Binding bind(@NonNull View view) {
        // The same view cannot be bound twice this way, because the first construction cleared its
        // tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Construction happens only when the view's tag equals layout/fragment_color_picker_1_0, the
     * same marker mapBindings uses to place the view at slot 0.
     */
    @NonNull
    public static FragmentColorPicker1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a view with no tag gives false instead of a
        // NullPointerException.
        if ("layout/fragment_color_picker_1_0".equals(view.getTag())) {
            return new FragmentColorPicker1Binding(bindingComponent, view);
        }
        // Throws an unchecked exception that names the tag actually found; an untagged view, for
        // example, gives "view tag isn't correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
