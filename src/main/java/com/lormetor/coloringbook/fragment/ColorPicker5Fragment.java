package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker5Binding;

/**
 * Palette page 4 of the colour picker, laid out as ColorPicker9Fragment is: 26 swatches in
 * rows of 9, 8 and 9, cell i showing ColorBasic.ColorList5.get(i) and reporting i when tapped.
 */
public class ColorPicker5Fragment extends ColorPickerPageFragment
{
    public ColorPicker5Fragment()
    {
        // Fragments are recreated through the public no-argument constructor, so only fixed data
        // such as the palette is set here. The colour list and white flags must come from the same
        // page.
        super(ColorBasic.ColorList5, ColorBasic.ColorListWhite5);
    }

    public static ColorPicker5Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        // Builds the page through withArguments with the three positions.
        return withArguments(new ColorPicker5Fragment(), position, pagePosition, colorPosition);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        // attachToRoot is false: container only lends layout parameters, and the returned root is
        // not attached to it.
        FragmentColorPicker5Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_5, container, false);
        return binding;
    }
}
