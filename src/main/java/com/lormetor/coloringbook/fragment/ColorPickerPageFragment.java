/*
 * Shows one page of colour swatches and reports which one is tapped. A subclass passes its colour
 * and white-flag lists and inflates its own bound layout. withArguments stores the page position
 * and the selected page and colour, and onCreate reads them back. From onActivityCreated,
 * renderColors tints, tags and overlays each of the 26 cells. Taps go through one shared click
 * listener to whatever listener setOnColorClickListener gave, which onDestroy drops.
 */
package com.lormetor.coloringbook.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormetor.coloringbook.adapter.ColorPickerAdapter;
import com.fennebex.pokezz.R;

import java.util.List;

/**
 * A palette page of the colour picker laid out as ColorPicker9Fragment is: 26 swatches in rows
 * of 9, 8 and 9, cell i showing the page's colour list at i and reporting i when tapped. The
 * subclasses inflate their own bound layout, whose cells carry the ids below, and name their lists.
 */
public abstract class ColorPickerPageFragment extends Fragment
{
    /**
     * Argument keys written by withArguments and read in onCreate; a missing key reads as 0.
     */
    private static final String ATTR_POSITION = "attr_position";
    private static final String ATTR_PAGE_POSITION = "attr_page_position";
    private static final String ATTR_COLOR_POSITION = "attr_color_position";

    private static final int[] ROOT_IDS = {
            R.id.line_0_color_0_root, R.id.line_0_color_1_root, R.id.line_0_color_2_root,
            R.id.line_0_color_3_root, R.id.line_0_color_4_root, R.id.line_0_color_5_root,
            R.id.line_0_color_6_root, R.id.line_0_color_7_root, R.id.line_0_color_8_root,
            R.id.line_1_color_0_root, R.id.line_1_color_1_root, R.id.line_1_color_2_root,
            R.id.line_1_color_3_root, R.id.line_1_color_4_root, R.id.line_1_color_5_root,
            R.id.line_1_color_6_root, R.id.line_1_color_7_root, R.id.line_2_color_0_root,
            R.id.line_2_color_1_root, R.id.line_2_color_2_root, R.id.line_2_color_3_root,
            R.id.line_2_color_4_root, R.id.line_2_color_5_root, R.id.line_2_color_6_root,
            R.id.line_2_color_7_root, R.id.line_2_color_8_root};
    private static final int[] COLOR_IDS = {
            R.id.line_0_color_0, R.id.line_0_color_1, R.id.line_0_color_2,
            R.id.line_0_color_3, R.id.line_0_color_4, R.id.line_0_color_5,
            R.id.line_0_color_6, R.id.line_0_color_7, R.id.line_0_color_8,
            R.id.line_1_color_0, R.id.line_1_color_1, R.id.line_1_color_2,
            R.id.line_1_color_3, R.id.line_1_color_4, R.id.line_1_color_5,
            R.id.line_1_color_6, R.id.line_1_color_7, R.id.line_2_color_0,
            R.id.line_2_color_1, R.id.line_2_color_2, R.id.line_2_color_3,
            R.id.line_2_color_4, R.id.line_2_color_5, R.id.line_2_color_6,
            R.id.line_2_color_7, R.id.line_2_color_8};
    private static final int[] OVER_IDS = {
            R.id.line_0_color_0_over, R.id.line_0_color_1_over, R.id.line_0_color_2_over,
            R.id.line_0_color_3_over, R.id.line_0_color_4_over, R.id.line_0_color_5_over,
            R.id.line_0_color_6_over, R.id.line_0_color_7_over, R.id.line_0_color_8_over,
            R.id.line_1_color_0_over, R.id.line_1_color_1_over, R.id.line_1_color_2_over,
            R.id.line_1_color_3_over, R.id.line_1_color_4_over, R.id.line_1_color_5_over,
            R.id.line_1_color_6_over, R.id.line_1_color_7_over, R.id.line_2_color_0_over,
            R.id.line_2_color_1_over, R.id.line_2_color_2_over, R.id.line_2_color_3_over,
            R.id.line_2_color_4_over, R.id.line_2_color_5_over, R.id.line_2_color_6_over,
            R.id.line_2_color_7_over, R.id.line_2_color_8_over};

    /**
     * renderColors reads indices 0 to 25, so each list needs at least 26 entries, and every colour
     * string must be one Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private final List<String> mColors;
    /**
     * Each entry is unboxed in renderColors, so a null entry throws; true asks for the white
     * overlay.
     */
    private final List<Boolean> mWhites;
    private ViewDataBinding mBinding;
    /**
     * Null until set and again after onDestroy; taps are then ignored.
     */
    private ColorPickerAdapter.OnColorClickListener mListener;
    private int mPosition;
    private int mSelectedPagePosition;
    private int mSelectedColorPosition;

    protected ColorPickerPageFragment(List<String> colors, List<Boolean> whites)
    {
        mColors = colors;
        mWhites = whites;
    }

    /** Inflates the subclass's own bound layout. */
    protected abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public void setOnColorClickListener(ColorPickerAdapter.OnColorClickListener listener)
    {
        mListener = listener;
    }

    protected static <T extends ColorPickerPageFragment> T withArguments(T fragment, int position, int pagePosition, int colorPosition)
    {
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
        // A retained instance keeps its fields, the listener included, when the activity is
        // recreated.
        setRetainInstance(true);
        // Without arguments all three positions stay 0, so cell 0 of this page is drawn as
        // selected.
        if(getArguments() != null)
        {
            mPosition = getArguments().getInt(ATTR_POSITION, 0);
            mSelectedColorPosition = getArguments().getInt(ATTR_COLOR_POSITION, 0);
            mSelectedPagePosition = getArguments().getInt(ATTR_PAGE_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = inflateBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        renderColors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener keeps a destroyed page from calling back into its host.
        mListener = null;
    }

    /**
     * Tints, tags and wires each cell, then gives it the selected, white or no overlay, in that
     * order of precedence.
     */
    private void renderColors()
    {
        // Cells are found by id on the root, not through generated binding fields, so this one
        // routine serves every subclass layout.
        View root = mBinding.getRoot();
        for (int i = 0; i < ROOT_IDS.length; i++)
        {
            View cell = root.findViewById(ROOT_IDS[i]);
            ImageView over = root.findViewById(OVER_IDS[i]);
            ((ImageView) root.findViewById(COLOR_IDS[i])).setColorFilter(Color.parseColor(mColors.get(i)));
            // This index is what mClickListener reports; it is boxed here and unboxed there.
            cell.setTag(i);
            cell.setOnClickListener(mClickListener);
            // Only the selected page marks a cell: with page 3 selected at colour 5, page 3 marks
            // cell 5 and every other page marks none.
            if(mSelectedPagePosition == mPosition && mSelectedColorPosition == i)
            {
                over.setImageResource(R.drawable.polygon_picker_overlay_selected);
            }
            else if(mWhites.get(i))
            {
                over.setImageResource(R.drawable.polygon_picker_overlay_white);
            }
            else
            {
                over.setImageDrawable(null);
            }
        }
    }

    /**
     * One listener serves all 26 cells; the tag tells them apart.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mListener != null)
            {
                mListener.onColorClick(mPosition, (int) v.getTag());
            }
        }
    };
}
