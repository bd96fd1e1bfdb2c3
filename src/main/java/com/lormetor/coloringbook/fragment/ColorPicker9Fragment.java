/*
 * Shows one page of a colour picker as a fixed grid of 26 swatches in three rows of 9, 8 and 9,
 * and reports taps to a listener. A factory packs this page's number and the currently selected
 * page and colour into the fragment arguments, and onCreate unpacks them. onCreateView inflates
 * the bound layout. onActivityCreated then tints each swatch from ColorBasic.ColorList9, tags each
 * tappable root with its list index and draws the overlays. A tap turns that tag back into the
 * index and passes it, with this page's number, to the registered listener, which is kept outside
 * the arguments and dropped in onDestroy.
 */
package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormetor.coloringbook.adapter.ColorPickerAdapter;
import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker9Binding;

public class ColorPicker9Fragment extends Fragment
{
    /**
     * Argument keys: each int written by newInstance is read back under the same key in onCreate,
     * so renaming one side alone makes onCreate fall back to 0.
     */
    private static final String ATTR_POSITION = "attr_position";
    private static final String ATTR_PAGE_POSITION = "attr_page_position";
    private static final String ATTR_COLOR_POSITION = "attr_color_position";

    /**
     * Assigned in onCreateView and dereferenced by renderColors and setupOverlay, which run only
     * from onActivityCreated, after it is set.
     */
    private FragmentColorPicker9Binding mBinding;
    /**
     * May be null, and then taps are ignored. It is not stored in the arguments, so an instance
     * the framework builds again from them has no listener until setOnColorClickListener is
     * called.
     */
    private ColorPickerAdapter.OnColorClickListener mListener;
    /**
     * This fragment's page number: it is sent as the first argument of every onColorClick and
     * compared with mSelectedPagePosition.
     */
    private int mPosition;
    /**
     * Page that holds the selected swatch; only the fragment whose mPosition equals it draws a
     * selected overlay.
     */
    private int mSelectedPagePosition;
    /**
     * Index into ColorList9 of the selected swatch; any value outside 0 to 25 leaves no swatch
     * marked as selected.
     */
    private int mSelectedColorPosition;

    /**
     * Safe to call before or after the view exists, because mClickListener reads this field at tap
     * time.
     */
    public void setOnColorClickListener(ColorPickerAdapter.OnColorClickListener listener)
    {
        mListener = listener;
    }

    /**
     * Example: newInstance(1, 1, 12) builds page 1 with the swatch at index 12 (row 1, column 3)
     * shown as selected.
     */
    public static ColorPicker9Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        ColorPicker9Fragment fragment = new ColorPicker9Fragment();
        Bundle args = new Bundle();
        args.putInt(ATTR_POSITION, position);
        args.putInt(ATTR_PAGE_POSITION, pagePosition);
        args.putInt(ATTR_COLOR_POSITION, colorPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, and with it mListener and the unpacked fields, across activity
        // recreation. onCreate is then not called again, but onCreateView and onActivityCreated
        // are, so the grid is redrawn from the kept fields.
        setRetainInstance(true);

        // With no arguments, all three fields keep their default of 0, and getInt also returns 0
        // for a missing key, so page 0 would show swatch 0 as selected.
        if(getArguments() != null)
        {
            mPosition = getArguments().getInt(ATTR_POSITION, 0);
            mSelectedColorPosition = getArguments().getInt(ATTR_COLOR_POSITION, 0);
            mSelectedPagePosition = getArguments().getInt(ATTR_PAGE_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_9, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so mBinding is already set when renderColors dereferences it.
        renderColors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Once cleared, taps arriving after destruction are dropped by the null check in
        // mClickListener. Because of setRetainInstance(true), this runs on final removal, not on
        // rotation.
        mListener = null;
    }

    /**
     * Each swatch has an image that is tinted, a root that is tagged and made clickable, and an
     * overlay handled in setupOverlay. The list index is row offset plus column: row 0 starts at
     * 0, row 1 at 9 and row 2 at 17, so line2Color4 maps to 17 + 4 = 21. ColorList9 must supply
     * entries 0 to 25, and Color.parseColor throws IllegalArgumentException for any entry it
     * cannot parse.
     */
    private void renderColors()
    {
        // setColorFilter(int) applies the colour in SRC_ATOP mode, so the image keeps its shape
        // and only its colour is replaced.
        mBinding.line0Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(0)));
        // The tag is an autoboxed Integer, which mClickListener unboxes with an (int) cast. It
        // must equal the index used for the colour on the line above, or a tap reports a different
        // colour from the one shown.
        mBinding.line0Color0Root.setTag(0);
        mBinding.line0Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(1)));
        mBinding.line0Color1Root.setTag(1);
        mBinding.line0Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(2)));
        mBinding.line0Color2Root.setTag(2);
        mBinding.line0Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(3)));
        mBinding.line0Color3Root.setTag(3);
        mBinding.line0Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(4)));
        mBinding.line0Color4Root.setTag(4);
        mBinding.line0Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(5)));
        mBinding.line0Color5Root.setTag(5);
        mBinding.line0Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(6)));
        mBinding.line0Color6Root.setTag(6);
        mBinding.line0Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(7)));
        mBinding.line0Color7Root.setTag(7);
        mBinding.line0Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(8)));
        mBinding.line0Color8Root.setTag(8);

        // Row 1 has only eight swatches, so its indices run from 9 to 16 and row 2 starts at 17,
        // not 18.
        mBinding.line1Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(9)));
        mBinding.line1Color0Root.setTag(9);
        mBinding.line1Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(10)));
        mBinding.line1Color1Root.setTag(10);
        mBinding.line1Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(11)));
        mBinding.line1Color2Root.setTag(11);
        mBinding.line1Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(12)));
        mBinding.line1Color3Root.setTag(12);
        mBinding.line1Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(13)));
        mBinding.line1Color4Root.setTag(13);
        mBinding.line1Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(14)));
        mBinding.line1Color5Root.setTag(14);
        mBinding.line1Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(15)));
        mBinding.line1Color6Root.setTag(15);
        mBinding.line1Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(16)));
        mBinding.line1Color7Root.setTag(16);

        // Row 2 covers indices 17 to 25, the last entries read from ColorList9.
        mBinding.line2Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(17)));
        mBinding.line2Color0Root.setTag(17);
        mBinding.line2Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(18)));
        mBinding.line2Color1Root.setTag(18);
        mBinding.line2Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(19)));
        mBinding.line2Color2Root.setTag(19);
        mBinding.line2Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(20)));
        mBinding.line2Color3Root.setTag(20);
        mBinding.line2Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(21)));
        mBinding.line2Color4Root.setTag(21);
        mBinding.line2Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(22)));
        mBinding.line2Color5Root.setTag(22);
        mBinding.line2Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(23)));
        mBinding.line2Color6Root.setTag(23);
        mBinding.line2Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(24)));
        mBinding.line2Color7Root.setTag(24);
        mBinding.line2Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList9.get(25)));
        mBinding.line2Color8Root.setTag(25);

        // All 26 roots share one listener instance; only the tags set above tell their taps apart.
        mBinding.line0Color0Root.setOnClickListener(mClickListener);
        mBinding.line0Color1Root.setOnClickListener(mClickListener);
        mBinding.line0Color2Root.setOnClickListener(mClickListener);
        mBinding.line0Color3Root.setOnClickListener(mClickListener);
        mBinding.line0Color4Root.setOnClickListener(mClickListener);
        mBinding.line0Color5Root.setOnClickListener(mClickListener);
        mBinding.line0Color6Root.setOnClickListener(mClickListener);
        mBinding.line0Color7Root.setOnClickListener(mClickListener);
        mBinding.line0Color8Root.setOnClickListener(mClickListener);

        mBinding.line1Color0Root.setOnClickListener(mClickListener);
        mBinding.line1Color1Root.setOnClickListener(mClickListener);
        mBinding.line1Color2Root.setOnClickListener(mClickListener);
        mBinding.line1Color3Root.setOnClickListener(mClickListener);
        mBinding.line1Color4Root.setOnClickListener(mClickListener);
        mBinding.line1Color5Root.setOnClickListener(mClickListener);
        mBinding.line1Color6Root.setOnClickListener(mClickListener);
        mBinding.line1Color7Root.setOnClickListener(mClickListener);

        mBinding.line2Color0Root.setOnClickListener(mClickListener);
        mBinding.line2Color1Root.setOnClickListener(mClickListener);
        mBinding.line2Color2Root.setOnClickListener(mClickListener);
        mBinding.line2Color3Root.setOnClickListener(mClickListener);
        mBinding.line2Color4Root.setOnClickListener(mClickListener);
        mBinding.line2Color5Root.setOnClickListener(mClickListener);
        mBinding.line2Color6Root.setOnClickListener(mClickListener);
        mBinding.line2Color7Root.setOnClickListener(mClickListener);
        mBinding.line2Color8Root.setOnClickListener(mClickListener);

        // Runs last, so the overlays reflect the fields read in onCreate. It is called only from
        // here, so a tap does not move the selected overlay until the grid is rendered again.
        setupOverlay();
    }

    /**
     * Gives each overlay one of three states, checked in order: the selected image when this page
     * is the selected page and the index equals mSelectedColorPosition, otherwise the white image
     * when ColorListWhite9 is true at that index, otherwise no image. Selection is checked first,
     * so a swatch flagged white still shows as selected. Example: mPosition = 0,
     * mSelectedPagePosition = 0 and mSelectedColorPosition = 3 give line0Color3Over the selected
     * image, and each other overlay gets the white image or none.
     */
    private void setupOverlay()
    {
        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 0)
        {
            mBinding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(0))
        {
            mBinding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            // Setting null, rather than leaving the view alone, removes any image the overlay view
            // already has, such as one set in the layout, so the plain tinted swatch shows.
            mBinding.line0Color0Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 1)
        {
            mBinding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(1))
        {
            mBinding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color1Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 2)
        {
            mBinding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(2))
        {
            mBinding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color2Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 3)
        {
            mBinding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(3))
        {
            mBinding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color3Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 4)
        {
            mBinding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(4))
        {
            mBinding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color4Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 5)
        {
            mBinding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(5))
        {
            mBinding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color5Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 6)
        {
            mBinding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(6))
        {
            mBinding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color6Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 7)
        {
            mBinding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(7))
        {
            mBinding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color7Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 8)
        {
            mBinding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(8))
        {
            mBinding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line0Color8Over.setImageDrawable(null);
        }

        // Row 1 overlays use indices 9 to 16, matching the tags set in renderColors.
        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 9)
        {
            mBinding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(9))
        {
            mBinding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color0Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 10)
        {
            mBinding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(10))
        {
            mBinding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color1Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 11)
        {
            mBinding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(11))
        {
            mBinding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color2Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 12)
        {
            mBinding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(12))
        {
            mBinding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color3Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 13)
        {
            mBinding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(13))
        {
            mBinding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color4Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 14)
        {
            mBinding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(14))
        {
            mBinding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color5Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 15)
        {
            mBinding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(15))
        {
            mBinding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color6Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 16)
        {
            mBinding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(16))
        {
            mBinding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line1Color7Over.setImageDrawable(null);
        }

        // Row 2 overlays use indices 17 to 25.
        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 17)
        {
            mBinding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(17))
        {
            mBinding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color0Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 18)
        {
            mBinding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(18))
        {
            mBinding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color1Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 19)
        {
            mBinding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(19))
        {
            mBinding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color2Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 20)
        {
            mBinding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(20))
        {
            mBinding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color3Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 21)
        {
            mBinding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(21))
        {
            mBinding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color4Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 22)
        {
            mBinding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(22))
        {
            mBinding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color5Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 23)
        {
            mBinding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(23))
        {
            mBinding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color6Over.setImageDrawable(null);
        }

        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 24)
        {
            mBinding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(24))
        {
            mBinding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color7Over.setImageDrawable(null);
        }

        // Index 25 is the last one read from ColorListWhite9, so that list needs an entry at every
        // index from 0 to 25.
        if(mSelectedPagePosition == mPosition && mSelectedColorPosition == 25)
        {
            mBinding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        }
        else if(ColorBasic.ColorListWhite9.get(25))
        {
            mBinding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        }
        else
        {
            mBinding.line2Color8Over.setImageDrawable(null);
        }
    }

    /**
     * Created in a field initializer, so it already exists when renderColors registers it on the
     * roots.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Null before setOnColorClickListener is called and after onDestroy; taps then do
            // nothing.
            if(mListener != null)
            {
                // The tag is the only link from a tapped view to its colour index. Example:
                // tapping line1Color2Root on page 3 calls onColorClick(3, 11).
                mListener.onColorClick(mPosition, (int) v.getTag());
            }
        }
    };
}
