package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lormetor.coloringbook.adapter.ColorPickerAdapter;
import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker8Binding;

/**
 * Palette page 7 of the colour picker, laid out as ColorPicker9Fragment is: 26 swatches in
 * rows of 9, 8 and 9, cell i showing ColorBasic.ColorList8.get(i) and reporting i when tapped.
 */
public class ColorPicker8Fragment extends Fragment
{
    private static final String ATTR_POSITION = "attr_position";
    private static final String ATTR_PAGE_POSITION = "attr_page_position";
    private static final String ATTR_COLOR_POSITION = "attr_color_position";

    private FragmentColorPicker8Binding mBinding;
    private ColorPickerAdapter.OnColorClickListener mListener;
    private int mPosition;
    private int mSelectedPagePosition;
    private int mSelectedColorPosition;

    public void setOnColorClickListener(ColorPickerAdapter.OnColorClickListener listener)
    {
        mListener = listener;
    }

    public static ColorPicker8Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        ColorPicker8Fragment fragment = new ColorPicker8Fragment();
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
        setRetainInstance(true);
        if(getArguments() != null)
        {
            mPosition = getArguments().getInt(ATTR_POSITION, 0);
            mSelectedColorPosition = getArguments().getInt(ATTR_COLOR_POSITION, 0);
            mSelectedPagePosition = getArguments().getInt(ATTR_PAGE_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_8, container, false);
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
        mListener = null;
    }

    /**
     * Tints, tags and wires each cell, then gives it the selected, white or no overlay, in that
     * order of precedence.
     */
    private void renderColors()
    {
        FrameLayout[] roots = {
                mBinding.line0Color0Root, mBinding.line0Color1Root, mBinding.line0Color2Root,
                mBinding.line0Color3Root, mBinding.line0Color4Root, mBinding.line0Color5Root,
                mBinding.line0Color6Root, mBinding.line0Color7Root, mBinding.line0Color8Root,
                mBinding.line1Color0Root, mBinding.line1Color1Root, mBinding.line1Color2Root,
                mBinding.line1Color3Root, mBinding.line1Color4Root, mBinding.line1Color5Root,
                mBinding.line1Color6Root, mBinding.line1Color7Root, mBinding.line2Color0Root,
                mBinding.line2Color1Root, mBinding.line2Color2Root, mBinding.line2Color3Root,
                mBinding.line2Color4Root, mBinding.line2Color5Root, mBinding.line2Color6Root,
                mBinding.line2Color7Root, mBinding.line2Color8Root};
        ImageView[] colors = {
                mBinding.line0Color0, mBinding.line0Color1, mBinding.line0Color2,
                mBinding.line0Color3, mBinding.line0Color4, mBinding.line0Color5,
                mBinding.line0Color6, mBinding.line0Color7, mBinding.line0Color8,
                mBinding.line1Color0, mBinding.line1Color1, mBinding.line1Color2,
                mBinding.line1Color3, mBinding.line1Color4, mBinding.line1Color5,
                mBinding.line1Color6, mBinding.line1Color7, mBinding.line2Color0,
                mBinding.line2Color1, mBinding.line2Color2, mBinding.line2Color3,
                mBinding.line2Color4, mBinding.line2Color5, mBinding.line2Color6,
                mBinding.line2Color7, mBinding.line2Color8};
        ImageView[] overs = {
                mBinding.line0Color0Over, mBinding.line0Color1Over, mBinding.line0Color2Over,
                mBinding.line0Color3Over, mBinding.line0Color4Over, mBinding.line0Color5Over,
                mBinding.line0Color6Over, mBinding.line0Color7Over, mBinding.line0Color8Over,
                mBinding.line1Color0Over, mBinding.line1Color1Over, mBinding.line1Color2Over,
                mBinding.line1Color3Over, mBinding.line1Color4Over, mBinding.line1Color5Over,
                mBinding.line1Color6Over, mBinding.line1Color7Over, mBinding.line2Color0Over,
                mBinding.line2Color1Over, mBinding.line2Color2Over, mBinding.line2Color3Over,
                mBinding.line2Color4Over, mBinding.line2Color5Over, mBinding.line2Color6Over,
                mBinding.line2Color7Over, mBinding.line2Color8Over};
        for (int i = 0; i < roots.length; i++)
        {
            colors[i].setColorFilter(Color.parseColor(ColorBasic.ColorList8.get(i)));
            roots[i].setTag(i);
            roots[i].setOnClickListener(mClickListener);
            if(mSelectedPagePosition == mPosition && mSelectedColorPosition == i)
            {
                overs[i].setImageResource(R.drawable.polygon_picker_overlay_selected);
            }
            else if(ColorBasic.ColorListWhite8.get(i))
            {
                overs[i].setImageResource(R.drawable.polygon_picker_overlay_white);
            }
            else
            {
                overs[i].setImageDrawable(null);
            }
        }
    }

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
