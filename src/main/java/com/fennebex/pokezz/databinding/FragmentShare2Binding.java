/*
 * Binds the fragment_share2 layout to typed fields. The fields cover a title bar with a back
 * button and a line, a RelativeLayout holding two SquareImageView fields, a bottom LinearLayout
 * and a view with the id social_twitter. The static id table gives mapBindings a slot for each of
 * the nine ids, and the constructor casts those slots into fields. It then tags the root and
 * schedules a rebind. With no variables in the layout, the dirty flag only marks whether
 * executeBindings is still due.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormetor.coloringbook.view.SquareImageView;
import com.fennebex.pokezz.R;

public class FragmentShare2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null since the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so ids take slots 1 to 9. For example, R.id.image_view maps
        // to 7, which the constructor reads into imageView.
        sViewsWithIds.put(R.id.title_text_view_root, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.share_back_button, 3);
        sViewsWithIds.put(R.id.top_layout_line, 4);
        sViewsWithIds.put(R.id.image_test, 5);
        sViewsWithIds.put(R.id.image_view_bitmap, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.social_twitter, 9);
    }
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final RelativeLayout imageTest;
    @NonNull
    public final SquareImageView imageView;
    @NonNull
    public final SquareImageView imageViewBitmap;
    @NonNull
    public final FrameLayout shareBackButton;
    @NonNull
    public final View socialTwitter;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final RelativeLayout titleTextViewRoot;
    @NonNull
    public final View topLayoutLine;
    /**
     * The root RelativeLayout, located by its layout tag in slot 0 rather than by an id.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts fully dirty, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentShare2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus nine ids. A cast below fails if the layout's view type differs,
        // for instance if image_view is not a SquareImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomView = (LinearLayout) bindings[8];
        this.imageTest = (RelativeLayout) bindings[5];
        this.imageView = (SquareImageView) bindings[7];
        this.imageViewBitmap = (SquareImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Restores the root's layout tag, so a later bind on this view passes.
        this.mboundView0.setTag("layout/fragment_share2_0");
        this.shareBackButton = (FrameLayout) bindings[3];
        this.socialTwitter = (View) bindings[9];
        this.titleTextView = (TextView) bindings[2];
        this.titleTextViewRoot = (RelativeLayout) bindings[1];
        this.topLayoutLine = (View) bindings[4];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, as the layout has no variables.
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
        // No variables are declared, so every id is accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock; no expressions follow, so the pass only ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_share2 and returns the binding it creates for the
        // root.
        return android.databinding.DataBindingUtil.<FragmentShare2Binding>inflate(inflater, com.fennebex.pokezz.R.layout.fragment_share2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShare2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's XML layout params are not generated before
        // bind checks the tag.
        return bind(inflater.inflate(com.fennebex.pokezz.R.layout.fragment_share2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShare2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShare2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without exactly this tag, including one with a null tag, makes bind throw a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_share2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShare2Binding(bindingComponent, view);
    }
}
