package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker2Binding;

/**
 * Palette page 0 of the colour picker, laid out as ColorPicker9Fragment is: 26 swatches in
 * rows of 9, 8 and 9, cell i showing ColorBasic.ColorList1.get(i) and reporting i when tapped.
 */
public class ColorPicker2Fragment extends ColorPickerPageFragment
{
    public ColorPicker2Fragment()
    {
        // Pairs ColorList1 with ColorListWhite1, both page 0. Fragments are recreated through the
        // public no-argument constructor, so only the fixed palette is set here.
        super(ColorBasic.ColorList1, ColorBasic.ColorListWhite1);
    }

    public static ColorPicker2Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        // Builds the page through withArguments with the three positions.
        return withArguments(new ColorPicker2Fragment(), position, pagePosition, colorPosition);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        // attachToRoot is false: container only lends layout parameters, and the returned root is
        // not attached to it.
        FragmentColorPicker2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_2, container, false);
        return binding;
    }
}
