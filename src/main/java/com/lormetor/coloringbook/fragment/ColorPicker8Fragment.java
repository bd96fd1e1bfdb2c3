package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker8Binding;

/**
 * Palette page 7 of the colour picker, laid out as ColorPicker9Fragment is: 26 swatches in
 * rows of 9, 8 and 9, cell i showing ColorBasic.ColorList8.get(i) and reporting i when tapped.
 */
public class ColorPicker8Fragment extends ColorPickerPageFragment
{
    public ColorPicker8Fragment()
    {
        // Both lists are read by cell index 0..25, so each needs at least 26 entries, the white
        // list matching the colour list entry for entry.
        super(ColorBasic.ColorList8, ColorBasic.ColorListWhite8);
    }

    /**
     * The swatch at colorPosition is drawn selected only when pagePosition equals this page's
     * position.
     */
    public static ColorPicker8Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        return withArguments(new ColorPicker8Fragment(), position, pagePosition, colorPosition);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        // Not attached here; the fragment manager adds the returned root itself.
        FragmentColorPicker8Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_8, container, false);
        return binding;
    }
}
