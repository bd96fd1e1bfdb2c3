/*
 * Supplies ten colour-picker pages to a pager. Each page is a fragment built from its own
 * position, the currently selected page and colour positions, and the single click listener given
 * at construction. When the selection changes, refill stores the new pair and calls
 * notifyDataSetChanged. Because getItemPosition answers POSITION_NONE, the pager then drops its
 * existing pages and calls getItem again, so every page is rebuilt with the new selection.
 */
package com.lormetor.coloringbook.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lormetor.coloringbook.fragment.ColorPicker10Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker1Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker2Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker3Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker4Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker5Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker6Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker7Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker8Fragment;
import com.lormetor.coloringbook.fragment.ColorPicker9Fragment;

public class ColorPickerAdapter extends FragmentStatePagerAdapter {

    /**
     * Handed to each fragment created in getItem, and never replaced after construction.
     */
    private OnColorClickListener mListener;
    /**
     * Selected page and colour indices, copied into every new fragment and changed only through
     * refill.
     */
    private int mSelectedPagePosition;
    private int mSelectedColorPosition;

    public ColorPickerAdapter(FragmentManager fm, OnColorClickListener listener,
                              int selectedPagePosition, int selectedColorPosition) {
        super(fm);
        mListener = listener;
        mSelectedPagePosition = selectedPagePosition;
        mSelectedColorPosition = selectedColorPosition;
    }

    @Override
    public int getCount() {
        // Fixed page count that must match the branches of getItem covering positions 0 to 9.
        return 10;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marking every page stale makes notifyDataSetChanged recreate all fragments instead of
        // keeping ones that still hold the old selection.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f;

        // Positions 0 and 1 are swapped, giving ColorPicker2Fragment then ColorPicker1Fragment.
        // From 2 on, position n gets ColorPicker(n+1)Fragment, so position 9 gets
        // ColorPicker10Fragment.
        if (position == 0) {
            ColorPicker2Fragment frag = ColorPicker2Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 1) {
            ColorPicker1Fragment frag = ColorPicker1Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 2) {
            ColorPicker3Fragment frag = ColorPicker3Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 3) {
            ColorPicker4Fragment frag = ColorPicker4Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 4) {
            ColorPicker5Fragment frag = ColorPicker5Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 5) {
            ColorPicker6Fragment frag = ColorPicker6Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 6) {
            ColorPicker7Fragment frag = ColorPicker7Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 7) {
            ColorPicker8Fragment frag = ColorPicker8Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else if (position == 8) {
            ColorPicker9Fragment frag = ColorPicker9Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        }  else if (position == 9) {
            ColorPicker10Fragment frag = ColorPicker10Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        } else {
            ColorPicker2Fragment frag = ColorPicker2Fragment.newInstance(position, mSelectedPagePosition, mSelectedColorPosition);
            frag.setOnColorClickListener(mListener);
            f = frag;
        }

        return f;
    }

    /**
     * Receives the page index and colour index of a tapped swatch from the fragments.
     */
    public interface OnColorClickListener {
        void onColorClick(int pagePosition, int colorPosition);
    }

    /**
     * Callers use this to push a new selection; the stored pair is read by the getItem calls that
     * the notify triggers.
     */
    public void refill(int selectedPagePosition, int selectedColorPosition) {
        mSelectedPagePosition = selectedPagePosition;
        mSelectedColorPosition = selectedColorPosition;
        notifyDataSetChanged();
    }
}
