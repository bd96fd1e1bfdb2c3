package com.lormetor.coloringbook.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lormetor.coloringbook.colors.ColorBasic;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColorPicker7Binding;

/**
 * Palette page 6 of the colour picker, laid out as ColorPicker9Fragment is: 26 swatches in
 * rows of 9, 8 and 9, cell i showing ColorBasic.ColorList7.get(i) and reporting i when tapped.
 */
public class ColorPicker7Fragment extends ColorPickerPageFragment
{
    public ColorPicker7Fragment()
    {
        // Both lists are read by cell index 0..25, so each needs at least 26 entries, the white
        // list matching the colour list entry for entry.
        super(ColorBasic.ColorList7, ColorBasic.ColorListWhite7);
    }

    /**
     * The swatch at colorPosition is drawn selected only when pagePosition equals this page's
     * position.
     */
    public static ColorPicker7Fragment newInstance(int position, int pagePosition, int colorPosition)
    {
        return withArguments(new ColorPicker7Fragment(), position, pagePosition, colorPosition);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
    {
        // Not attached here; the fragment manager adds the returned root itself.
        FragmentColorPicker7Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_7, container, false);
        return binding;
    }
}
