/*
 * Gives typed access to the views of the fragment_coloring2 layout. A static table maps each view
 * id to a numbered slot. The constructor has mapBindings walk the inflated tree and casts each
 * slot into a public field. Every inflate and bind factory ends in the constructor, either through
 * DataBindingUtil or after bind checks the root's layout tag. The layout declares no variables or
 * expressions, so mDirtyFlags only records whether a rebind is pending, and executeBindings just
 * clears it. The fields cover a GLSurfaceView, a ViewPager with left and right arrows and a title,
 * a top bar with home, share, redo and undo frames, and a bottom area holding an AdView.
 */
package com.fennebex.pokezz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.fennebex.pokezz.R;

public class FragmentColoring2Binding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the tagged root, so numbering starts at 1. The constructor must read the same
        // indexes: for example, R.id.ad_view goes to slot 15 and adView reads bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_surface_view, 1);
        sViewsWithIds.put(R.id.view_pager_root, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.left_arrow, 4);
        sViewsWithIds.put(R.id.right_arrow, 5);
        sViewsWithIds.put(R.id.pallete_title, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.top_layout_line, 8);
        sViewsWithIds.put(R.id.top_layout_home, 9);
        sViewsWithIds.put(R.id.top_layout_share, 10);
        sViewsWithIds.put(R.id.top_layout_redo, 11);
        sViewsWithIds.put(R.id.top_layout_undo, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.bottom_layout_line, 14);
        sViewsWithIds.put(R.id.ad_view, 15);
        sViewsWithIds.put(R.id.bottom_layout_container, 16);
    }
    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout bottomLayoutContainer;
    @NonNull
    public final View bottomLayoutLine;
    @NonNull
    public final GLSurfaceView glSurfaceView;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final TextView palleteTitle;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final FrameLayout topLayoutHome;
    @NonNull
    public final View topLayoutLine;
    @NonNull
    public final FrameLayout topLayoutRedo;
    @NonNull
    public final FrameLayout topLayoutShare;
    @NonNull
    public final FrameLayout topLayoutUndo;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout viewPagerRoot;
    /**
     * The layout root is found by its layout tag rather than by an id, which is why it takes slot
     * 0 and has no entry in sViewsWithIds.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentColoring2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 17 is the array size: slot 0 for the root plus the 16 id slots. Each cast below throws
        // ClassCastException if the layout's view type at that id differs.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[15];
        this.bottomLayout = (LinearLayout) bindings[13];
        this.bottomLayoutContainer = (FrameLayout) bindings[16];
        this.bottomLayoutLine = (View) bindings[14];
        this.glSurfaceView = (GLSurfaceView) bindings[1];
        this.leftArrow = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Puts the layout tag back on the root, so a later bind on this same view still passes the
        // tag check.
        this.mboundView0.setTag("layout/fragment_coloring2_0");
        this.palleteTitle = (TextView) bindings[6];
        this.rightArrow = (ImageView) bindings[5];
        this.topLayout = (RelativeLayout) bindings[7];
        this.topLayoutHome = (FrameLayout) bindings[9];
        this.topLayoutLine = (View) bindings[8];
        this.topLayoutRedo = (FrameLayout) bindings[11];
        this.topLayoutShare = (FrameLayout) bindings[10];
        this.topLayoutUndo = (FrameLayout) bindings[12];
        this.viewPager = (ViewPager) bindings[3];
        this.viewPagerRoot = (LinearLayout) bindings[2];
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there are no variables; any nonzero value counts as a
            // pending rebind.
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
        // With no layout variables, every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock so an invalidateAll on another thread is not
        // lost; there are no expressions to apply afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentColoring2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil, which can be null when
        // none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentColoring2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot true, the
        // inflated view is also added to root.
        return android.databinding.DataBindingUtil.<FragmentColoring2Binding>inflate(inflater, com.fennebex.pokezz.R.layout.fragment_coloring2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentColoring2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentColoring2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not generated. The view
        // then goes through bind for the tag check.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.fragment_coloring2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentColoring2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentColoring2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view fails the check, including one
        // with no tag, which gives the message "view tag isn't correct on view:null".
        if (!"layout/fragment_coloring2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentColoring2Binding(bindingComponent, view);
    }
}
