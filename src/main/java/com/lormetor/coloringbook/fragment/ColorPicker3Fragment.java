package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker3Binding;

/**
 * Palette page 2 of the colour picker, laid out as ColorPicker9Fragment is: 26 swatches in
 * rows of 9, 8 and 9, cell i showing ColorBasic.ColorList3.get(i) and reporting i when tapped.
 */
public class ColorPicker3Fragment extends ColorPickerPageFragment
{
    public ColorPicker3Fragment()
    {
        // Fragments are recreated through the public no-argument constructor, so only fixed data
        // such as the palette is set here. The colour list and white flags must come from the same
        // page.
        super(ColorBasic.ColorList3, ColorBasic.ColorListWhite3);
    }

    public static ColorPicker3Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        // Builds the page through withArguments with the three positions.
        return withArguments(new ColorPicker3Fragment(), position, pagePosition, colorPosition);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        // attachToRoot is false: container only lends layout parameters, and the returned root is
        // not attached to it.
        FragmentColorPicker3Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_3, container, false);
        return binding;
    }
}
