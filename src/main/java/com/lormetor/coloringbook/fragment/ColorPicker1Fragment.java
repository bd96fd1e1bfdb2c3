/*
 * Shows one page of a color picker: a ten-by-nine grid of swatches that reports taps to a
 * listener. newInstance stores the page number, the selected page and the selected color index as
 * fragment arguments, and onCreate reads them back. onCreateView inflates a data-bound layout,
 * then onActivityCreated calls renderColors. renderColors tints each swatch from
 * ColorBasic.ColorList2, tags its root view with its list index, attaches one shared click
 * listener and hands off to setupOverlay. setupOverlay marks the selected swatch, or a swatch
 * flagged in ColorBasic.ColorListWhite2, with an overlay image, and a tap sends this fragment's
 * page number and the tapped index to the registered OnColorClickListener.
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
import com.fennebex.pokezz.databinding.FragmentColorPicker1Binding;

/**
 * Selection state comes only from the arguments read in onCreate, and nothing in this class
 * changes it afterwards. The overlays drawn by setupOverlay therefore show the values passed to
 * newInstance. The host has to build a new page to show a different selection.
 */
public class ColorPicker1Fragment extends Fragment {

    /**
     * Bundle keys for the three ints packed by newInstance. onCreate must read them with the same
     * strings, or getInt quietly returns its default of 0.
     */
    private static final String ATTR_POSITION = "attr_position";
    private static final String ATTR_PAGE_POSITION = "attr_page_position";
    private static final String ATTR_COLOR_POSITION = "attr_color_position";

    /**
     * Receiver of swatch taps, set by the host through setOnColorClickListener and cleared in
     * onDestroy. It may be null, and then taps are ignored. It is not stored in the arguments, so
     * the framework does not restore it when it rebuilds the fragment from saved state. With
     * setRetainInstance(true), though, the same instance and so the same listener survive a
     * configuration change.
     */
    private ColorPickerAdapter.OnColorClickListener mListener;
    /**
     * Index of the page this fragment shows. It is passed as the first argument of onColorClick,
     * and setupOverlay compares it with mSelectedPagePosition to decide whether the selected
     * overlay belongs on this page at all.
     */
    private int mPosition;
    /**
     * Index into ColorList2 of the chosen color. A swatch on this grid matches only for a value
     * from 0 to 89; any other value leaves no swatch marked as selected.
     */
    private int mSelectedColorPosition;
    /**
     * Page that holds the chosen color. Example: with mSelectedPagePosition 1, mPosition 0 and
     * mSelectedColorPosition 4, nothing here is marked selected because the pages differ. The page
     * built with position 1 would mark its index 4 swatch.
     */
    private int mSelectedPagePosition;

    /**
     * Binding for the inflated layout, giving typed access to each swatch image, its Root
     * container and its Over overlay view. It is null until onCreateView runs and is replaced each
     * time a new view is inflated. renderColors and setupOverlay must therefore run only after
     * inflation.
     */
    private FragmentColorPicker1Binding mBinding;

    /**
     * A single listener instance shared by all ninety Root views. It tells them apart only by the
     * Integer tag renderColors set on the tapped view. The tag on each root and the index used for
     * its tint must stay equal, or a tap would report a color other than the one shown.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The null check covers taps that arrive before the host registers a listener, or
            // after onDestroy has cleared it; in both cases the tap does nothing.
            if (mListener != null) {
                // Example: a tap on line2Color3Root, tagged 21, in the fragment created with
                // position 1 calls onColorClick(1, 21). The second value is the index within the
                // shared 90-entry list, not a running count across pages.
                mListener.onColorClick(mPosition, (Integer) v.getTag());
            }
        }
    };

    /**
     * Replaces any earlier receiver. It can be called before or after the view exists, because
     * mClickListener reads mListener at the moment of each tap rather than capturing it.
     */
    public void setOnColorClickListener(ColorPickerAdapter.OnColorClickListener listener) {
        mListener = listener;
    }

    /**
     * Builds a page with its three ints stored in the arguments Bundle. The framework keeps
     * arguments when it recreates a fragment, while it would not keep values passed to a
     * constructor. The click receiver is not part of the arguments and must be supplied separately
     * through setOnColorClickListener.
     */
    public static ColorPicker1Fragment newInstance(int position, int selectedPagePosition,
            int selectedColorPosition) {
        ColorPicker1Fragment fragment = new ColorPicker1Fragment();
        Bundle args = new Bundle();
        args.putInt(ATTR_POSITION, position);
        args.putInt(ATTR_PAGE_POSITION, selectedPagePosition);
        args.putInt(ATTR_COLOR_POSITION, selectedColorPosition);
        // Arguments are attached to the fresh instance here, before any fragment manager has seen
        // it, which is when setArguments may still be called.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields, including mListener and the three positions,
        // across configuration changes of the host activity; onCreate and onDestroy are then
        // skipped for that change. The view is still torn down and rebuilt through onCreateView
        // and onActivityCreated, so renderColors runs again on the new view.
        setRetainInstance(true);

        // Arguments are null only for an instance not built through newInstance. Then all three
        // fields keep their default 0, so with mPosition 0 the check in setupOverlay finds page 0
        // and color 0 selected, and line0Color0 gets the selected overlay.
        if (getArguments() != null) {
            // getInt returns the given fallback 0 when a key is absent, so a Bundle missing one
            // entry still yields usable but possibly wrong positions.
            mPosition = getArguments().getInt(ATTR_POSITION, 0);
            mSelectedColorPosition = getArguments().getInt(ATTR_COLOR_POSITION, 0);
            mSelectedPagePosition = getArguments().getInt(ATTR_PAGE_POSITION, 0);
        }
    }

    /**
     * Inflates the layout through data binding with attachToParent false, because the fragment
     * manager adds the returned root to the container itself. Attaching here as well would add the
     * view twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in a field so that renderColors and setupOverlay, which run later in the
        // lifecycle, can reach the ninety swatch, root and overlay views by name.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_1, container, false);

        return mBinding.getRoot();
    }

    /**
     * Called after onCreateView, so mBinding already refers to the new layout when renderColors
     * reads it. Tints, tags, click listeners and overlays are all rebuilt each time a new view is
     * created, for instance after rotation of a retained fragment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        renderColors();
    }

    /**
     * Dropping the listener here releases the reference to the host's receiver. Any tap delivered
     * afterwards is ignored by the null check in mClickListener. For a retained instance this runs
     * only when the fragment is finally removed, not on a configuration change.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mListener = null;
    }

    /**
     * Fills the grid in three passes: tint and tag the ninety swatches, attach the shared click
     * listener to their roots, then draw overlays through setupOverlay. Binding names encode row
     * and column, and the swatch lineRColorC uses list index R * 9 + C; for example line4Color7
     * uses 4 * 9 + 7 = 43. ColorList2 and ColorListWhite2 must both answer get for indices 0 to
     * 89, or rendering stops with an exception.
     */
    private void renderColors() {
        // Row 0 covers indices 0 to 8. The tint goes on the swatch image through setColorFilter,
        // which applies the parsed color with SRC_ATOP mode. The tag goes on the surrounding Root
        // view, which is the view that receives the click. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and that would abort the whole
        // render.
        mBinding.line0Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(0)));
        // setTag(0) autoboxes the int into an Integer, which is the type mClickListener casts the
        // tag back to.
        mBinding.line0Color0Root.setTag(0);

        mBinding.line0Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(1)));
        mBinding.line0Color1Root.setTag(1);

        mBinding.line0Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(2)));
        mBinding.line0Color2Root.setTag(2);

        mBinding.line0Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(3)));
        mBinding.line0Color3Root.setTag(3);

        mBinding.line0Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(4)));
        mBinding.line0Color4Root.setTag(4);

        mBinding.line0Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(5)));
        mBinding.line0Color5Root.setTag(5);

        mBinding.line0Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(6)));
        mBinding.line0Color6Root.setTag(6);

        mBinding.line0Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(7)));
        mBinding.line0Color7Root.setTag(7);

        mBinding.line0Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(8)));
        mBinding.line0Color8Root.setTag(8);


        // Row 1 starts at 1 * 9 = 9 and ends at 17. In each pair of lines the tint index and the
        // tag are the same number, which keeps the reported color equal to the displayed one.
        mBinding.line1Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(9)));
        mBinding.line1Color0Root.setTag(9);

        mBinding.line1Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(10)));
        mBinding.line1Color1Root.setTag(10);

        mBinding.line1Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(11)));
        mBinding.line1Color2Root.setTag(11);

        mBinding.line1Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(12)));
        mBinding.line1Color3Root.setTag(12);

        mBinding.line1Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(13)));
        mBinding.line1Color4Root.setTag(13);

        mBinding.line1Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(14)));
        mBinding.line1Color5Root.setTag(14);

        mBinding.line1Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(15)));
        mBinding.line1Color6Root.setTag(15);

        mBinding.line1Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(16)));
        mBinding.line1Color7Root.setTag(16);

        mBinding.line1Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(17)));
        mBinding.line1Color8Root.setTag(17);


        // Row 2 holds indices 18 to 26. Example: line2Color5 is 2 * 9 + 5 = 23, used both for
        // ColorList2.get and for the tag on line2Color5Root.
        mBinding.line2Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(18)));
        mBinding.line2Color0Root.setTag(18);

        mBinding.line2Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(19)));
        mBinding.line2Color1Root.setTag(19);

        mBinding.line2Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(20)));
        mBinding.line2Color2Root.setTag(20);

        mBinding.line2Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(21)));
        mBinding.line2Color3Root.setTag(21);

        mBinding.line2Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(22)));
        mBinding.line2Color4Root.setTag(22);

        mBinding.line2Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(23)));
        mBinding.line2Color5Root.setTag(23);

        mBinding.line2Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(24)));
        mBinding.line2Color6Root.setTag(24);

        mBinding.line2Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(25)));
        mBinding.line2Color7Root.setTag(25);

        mBinding.line2Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(26)));
        mBinding.line2Color8Root.setTag(26);


        // Row 3 holds indices 27 to 35. Its last column, line3Color8 at 3 * 9 + 8 = 35, is one
        // below the first index of row 4, so the rows tile the list with no gap or overlap.
        mBinding.line3Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(27)));
        mBinding.line3Color0Root.setTag(27);

        mBinding.line3Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(28)));
        mBinding.line3Color1Root.setTag(28);

        mBinding.line3Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(29)));
        mBinding.line3Color2Root.setTag(29);

        mBinding.line3Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(30)));
        mBinding.line3Color3Root.setTag(30);

        mBinding.line3Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(31)));
        mBinding.line3Color4Root.setTag(31);

        mBinding.line3Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(32)));
        mBinding.line3Color5Root.setTag(32);

        mBinding.line3Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(33)));
        mBinding.line3Color6Root.setTag(33);

        mBinding.line3Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(34)));
        mBinding.line3Color7Root.setTag(34);

        mBinding.line3Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(35)));
        mBinding.line3Color8Root.setTag(35);


        // Row 4 holds indices 36 to 44. The stride of 9 comes from the nine columns per row in the
        // layout. Changing the column count would shift every later index, so the tints, tags and
        // overlay checks would all have to be renumbered together.
        mBinding.line4Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(36)));
        mBinding.line4Color0Root.setTag(36);

        mBinding.line4Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(37)));
        mBinding.line4Color1Root.setTag(37);

        mBinding.line4Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(38)));
        mBinding.line4Color2Root.setTag(38);

        mBinding.line4Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(39)));
        mBinding.line4Color3Root.setTag(39);

        mBinding.line4Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(40)));
        mBinding.line4Color4Root.setTag(40);

        mBinding.line4Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(41)));
        mBinding.line4Color5Root.setTag(41);

        mBinding.line4Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(42)));
        mBinding.line4Color6Root.setTag(42);

        mBinding.line4Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(43)));
        mBinding.line4Color7Root.setTag(43);

        mBinding.line4Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(44)));
        mBinding.line4Color8Root.setTag(44);


        // Row 5 holds indices 45 to 53; line5Color0 sits at 5 * 9 + 0 = 45.
        mBinding.line5Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(45)));
        mBinding.line5Color0Root.setTag(45);

        mBinding.line5Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(46)));
        mBinding.line5Color1Root.setTag(46);

        mBinding.line5Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(47)));
        mBinding.line5Color2Root.setTag(47);

        mBinding.line5Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(48)));
        mBinding.line5Color3Root.setTag(48);

        mBinding.line5Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(49)));
        mBinding.line5Color4Root.setTag(49);

        mBinding.line5Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(50)));
        mBinding.line5Color5Root.setTag(50);

        mBinding.line5Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(51)));
        mBinding.line5Color6Root.setTag(51);

        mBinding.line5Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(52)));
        mBinding.line5Color7Root.setTag(52);

        mBinding.line5Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(53)));
        mBinding.line5Color8Root.setTag(53);


        // Row 6 holds indices 54 to 62; line6Color6 sits at 6 * 9 + 6 = 60.
        mBinding.line6Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(54)));
        mBinding.line6Color0Root.setTag(54);

        mBinding.line6Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(55)));
        mBinding.line6Color1Root.setTag(55);

        mBinding.line6Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(56)));
        mBinding.line6Color2Root.setTag(56);

        mBinding.line6Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(57)));
        mBinding.line6Color3Root.setTag(57);

        mBinding.line6Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(58)));
        mBinding.line6Color4Root.setTag(58);

        mBinding.line6Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(59)));
        mBinding.line6Color5Root.setTag(59);

        mBinding.line6Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(60)));
        mBinding.line6Color6Root.setTag(60);

        mBinding.line6Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(61)));
        mBinding.line6Color7Root.setTag(61);

        mBinding.line6Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(62)));
        mBinding.line6Color8Root.setTag(62);


        // Row 7 holds indices 63 to 71; line7Color1 sits at 7 * 9 + 1 = 64.
        mBinding.line7Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(63)));
        mBinding.line7Color0Root.setTag(63);

        mBinding.line7Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(64)));
        mBinding.line7Color1Root.setTag(64);

        mBinding.line7Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(65)));
        mBinding.line7Color2Root.setTag(65);

        mBinding.line7Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(66)));
        mBinding.line7Color3Root.setTag(66);

        mBinding.line7Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(67)));
        mBinding.line7Color4Root.setTag(67);

        mBinding.line7Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(68)));
        mBinding.line7Color5Root.setTag(68);

        mBinding.line7Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(69)));
        mBinding.line7Color6Root.setTag(69);

        mBinding.line7Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(70)));
        mBinding.line7Color7Root.setTag(70);

        mBinding.line7Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(71)));
        mBinding.line7Color8Root.setTag(71);


        // Row 8 holds indices 72 to 80; line8Color8 at 8 * 9 + 8 = 80 is the 81st entry of the
        // list.
        mBinding.line8Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(72)));
        mBinding.line8Color0Root.setTag(72);

        mBinding.line8Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(73)));
        mBinding.line8Color1Root.setTag(73);

        mBinding.line8Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(74)));
        mBinding.line8Color2Root.setTag(74);

        mBinding.line8Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(75)));
        mBinding.line8Color3Root.setTag(75);

        mBinding.line8Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(76)));
        mBinding.line8Color4Root.setTag(76);

        mBinding.line8Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(77)));
        mBinding.line8Color5Root.setTag(77);

        mBinding.line8Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(78)));
        mBinding.line8Color6Root.setTag(78);

        mBinding.line8Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(79)));
        mBinding.line8Color7Root.setTag(79);

        mBinding.line8Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(80)));
        mBinding.line8Color8Root.setTag(80);


        // Row 9 is the last and holds indices 81 to 89. The highest index read is therefore 89, so
        // this grid shows the first 90 entries of ColorList2. Entries beyond 89, if present, do
        // not appear on this page.
        mBinding.line9Color0.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(81)));
        mBinding.line9Color0Root.setTag(81);

        mBinding.line9Color1.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(82)));
        mBinding.line9Color1Root.setTag(82);

        mBinding.line9Color2.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(83)));
        mBinding.line9Color2Root.setTag(83);

        mBinding.line9Color3.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(84)));
        mBinding.line9Color3Root.setTag(84);

        mBinding.line9Color4.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(85)));
        mBinding.line9Color4Root.setTag(85);

        mBinding.line9Color5.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(86)));
        mBinding.line9Color5Root.setTag(86);

        mBinding.line9Color6.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(87)));
        mBinding.line9Color6Root.setTag(87);

        mBinding.line9Color7.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(88)));
        mBinding.line9Color7Root.setTag(88);

        mBinding.line9Color8.setColorFilter(Color.parseColor(ColorBasic.ColorList2.get(89)));
        mBinding.line9Color8Root.setTag(89);


        // Second pass: the same mClickListener instance goes on each Root view of row 0. The tags
        // were already set in the first pass, so a root has its index before it can deliver a tap.
        mBinding.line0Color0Root.setOnClickListener(mClickListener);
        mBinding.line0Color1Root.setOnClickListener(mClickListener);
        mBinding.line0Color2Root.setOnClickListener(mClickListener);
        mBinding.line0Color3Root.setOnClickListener(mClickListener);
        mBinding.line0Color4Root.setOnClickListener(mClickListener);
        mBinding.line0Color5Root.setOnClickListener(mClickListener);
        mBinding.line0Color6Root.setOnClickListener(mClickListener);
        mBinding.line0Color7Root.setOnClickListener(mClickListener);
        mBinding.line0Color8Root.setOnClickListener(mClickListener);

        // Row 1 roots, tagged 9 to 17 above, share the listener; the tag is the only thing
        // distinguishing one tap from another.
        mBinding.line1Color0Root.setOnClickListener(mClickListener);
        mBinding.line1Color1Root.setOnClickListener(mClickListener);
        mBinding.line1Color2Root.setOnClickListener(mClickListener);
        mBinding.line1Color3Root.setOnClickListener(mClickListener);
        mBinding.line1Color4Root.setOnClickListener(mClickListener);
        mBinding.line1Color5Root.setOnClickListener(mClickListener);
        mBinding.line1Color6Root.setOnClickListener(mClickListener);
        mBinding.line1Color7Root.setOnClickListener(mClickListener);
        mBinding.line1Color8Root.setOnClickListener(mClickListener);


        // Row 2 roots, tagged 18 to 26. Example: a tap on line2Color8Root reaches mClickListener
        // with tag 26.
        mBinding.line2Color0Root.setOnClickListener(mClickListener);
        mBinding.line2Color1Root.setOnClickListener(mClickListener);
        mBinding.line2Color2Root.setOnClickListener(mClickListener);
        mBinding.line2Color3Root.setOnClickListener(mClickListener);
        mBinding.line2Color4Root.setOnClickListener(mClickListener);
        mBinding.line2Color5Root.setOnClickListener(mClickListener);
        mBinding.line2Color6Root.setOnClickListener(mClickListener);
        mBinding.line2Color7Root.setOnClickListener(mClickListener);
        mBinding.line2Color8Root.setOnClickListener(mClickListener);


        // Row 3 roots, tagged 27 to 35.
        mBinding.line3Color0Root.setOnClickListener(mClickListener);
        mBinding.line3Color1Root.setOnClickListener(mClickListener);
        mBinding.line3Color2Root.setOnClickListener(mClickListener);
        mBinding.line3Color3Root.setOnClickListener(mClickListener);
        mBinding.line3Color4Root.setOnClickListener(mClickListener);
        mBinding.line3Color5Root.setOnClickListener(mClickListener);
        mBinding.line3Color6Root.setOnClickListener(mClickListener);
        mBinding.line3Color7Root.setOnClickListener(mClickListener);
        mBinding.line3Color8Root.setOnClickListener(mClickListener);


        // Row 4 roots, tagged 36 to 44. The listener is attached to the Root container and not the
        // tinted image, so the tap area is whatever the container covers in the layout.
        mBinding.line4Color0Root.setOnClickListener(mClickListener);
        mBinding.line4Color1Root.setOnClickListener(mClickListener);
        mBinding.line4Color2Root.setOnClickListener(mClickListener);
        mBinding.line4Color3Root.setOnClickListener(mClickListener);
        mBinding.line4Color4Root.setOnClickListener(mClickListener);
        mBinding.line4Color5Root.setOnClickListener(mClickListener);
        mBinding.line4Color6Root.setOnClickListener(mClickListener);
        mBinding.line4Color7Root.setOnClickListener(mClickListener);
        mBinding.line4Color8Root.setOnClickListener(mClickListener);


        // Row 5 roots, tagged 45 to 53.
        mBinding.line5Color0Root.setOnClickListener(mClickListener);
        mBinding.line5Color1Root.setOnClickListener(mClickListener);
        mBinding.line5Color2Root.setOnClickListener(mClickListener);
        mBinding.line5Color3Root.setOnClickListener(mClickListener);
        mBinding.line5Color4Root.setOnClickListener(mClickListener);
        mBinding.line5Color5Root.setOnClickListener(mClickListener);
        mBinding.line5Color6Root.setOnClickListener(mClickListener);
        mBinding.line5Color7Root.setOnClickListener(mClickListener);
        mBinding.line5Color8Root.setOnClickListener(mClickListener);


        // Row 6 roots, tagged 54 to 62.
        mBinding.line6Color0Root.setOnClickListener(mClickListener);
        mBinding.line6Color1Root.setOnClickListener(mClickListener);
        mBinding.line6Color2Root.setOnClickListener(mClickListener);
        mBinding.line6Color3Root.setOnClickListener(mClickListener);
        mBinding.line6Color4Root.setOnClickListener(mClickListener);
        mBinding.line6Color5Root.setOnClickListener(mClickListener);
        mBinding.line6Color6Root.setOnClickListener(mClickListener);
        mBinding.line6Color7Root.setOnClickListener(mClickListener);
        mBinding.line6Color8Root.setOnClickListener(mClickListener);


        // Row 7 roots, tagged 63 to 71.
        mBinding.line7Color0Root.setOnClickListener(mClickListener);
        mBinding.line7Color1Root.setOnClickListener(mClickListener);
        mBinding.line7Color2Root.setOnClickListener(mClickListener);
        mBinding.line7Color3Root.setOnClickListener(mClickListener);
        mBinding.line7Color4Root.setOnClickListener(mClickListener);
        mBinding.line7Color5Root.setOnClickListener(mClickListener);
        mBinding.line7Color6Root.setOnClickListener(mClickListener);
        mBinding.line7Color7Root.setOnClickListener(mClickListener);
        mBinding.line7Color8Root.setOnClickListener(mClickListener);


        // Row 8 roots, tagged 72 to 80.
        mBinding.line8Color0Root.setOnClickListener(mClickListener);
        mBinding.line8Color1Root.setOnClickListener(mClickListener);
        mBinding.line8Color2Root.setOnClickListener(mClickListener);
        mBinding.line8Color3Root.setOnClickListener(mClickListener);
        mBinding.line8Color4Root.setOnClickListener(mClickListener);
        mBinding.line8Color5Root.setOnClickListener(mClickListener);
        mBinding.line8Color6Root.setOnClickListener(mClickListener);
        mBinding.line8Color7Root.setOnClickListener(mClickListener);
        mBinding.line8Color8Root.setOnClickListener(mClickListener);


        // Row 9 roots, tagged 81 to 89. With this row, all ninety roots set up in the first pass
        // have a listener.
        mBinding.line9Color0Root.setOnClickListener(mClickListener);
        mBinding.line9Color1Root.setOnClickListener(mClickListener);
        mBinding.line9Color2Root.setOnClickListener(mClickListener);
        mBinding.line9Color3Root.setOnClickListener(mClickListener);
        mBinding.line9Color4Root.setOnClickListener(mClickListener);
        mBinding.line9Color5Root.setOnClickListener(mClickListener);
        mBinding.line9Color6Root.setOnClickListener(mClickListener);
        mBinding.line9Color7Root.setOnClickListener(mClickListener);
        mBinding.line9Color8Root.setOnClickListener(mClickListener);

        // Overlays are drawn last and only from here. The selection they show is the one fixed in
        // onCreate, and it is redrawn only when renderColors runs on a new view.
        setupOverlay();
    }

    /**
     * Gives each swatch's Over view one of three states, in priority order. It shows the selected
     * image when this fragment is the selected page and the swatch index equals
     * mSelectedColorPosition. Failing that, it shows the white image when ColorListWhite2 flags
     * that index, and otherwise no drawable. Because mSelectedColorPosition is one value and the
     * ninety tests use distinct indices, at most one swatch per page shows the selected image.
     */
    private void setupOverlay() {
        // Example: with mPosition 2, mSelectedPagePosition 2 and mSelectedColorPosition 0, this
        // swatch gets the selected image even if index 0 is flagged white, because the first
        // branch is tested first.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 0) {
            mBinding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(0)) {
            mBinding.line0Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            // setImageDrawable(null) removes any image the overlay view held, so a swatch that is
            // neither selected nor flagged ends up with no overlay at all.
            mBinding.line0Color0Over.setImageDrawable(null);
        }

        // Same three-way choice for index 1; the else-if chain means a swatch never gets both
        // images.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 1) {
            mBinding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(1)) {
            mBinding.line0Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color1Over.setImageDrawable(null);
        }

        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 2) {
            mBinding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(2)) {
            mBinding.line0Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color2Over.setImageDrawable(null);
        }

        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 3) {
            mBinding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(3)) {
            mBinding.line0Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 4) {
            mBinding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(4)) {
            mBinding.line0Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color4Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 5) {
            mBinding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(5)) {
            mBinding.line0Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color5Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 6) {
            mBinding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(6)) {
            mBinding.line0Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 7) {
            mBinding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(7)) {
            mBinding.line0Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 8) {
            mBinding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(8)) {
            mBinding.line0Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line0Color8Over.setImageDrawable(null);
        }


        // Row 1 overlays cover indices 9 to 17. Example: with the pages matching and
        // mSelectedColorPosition 12, only line1Color3 (1 * 9 + 3 = 12) takes the selected image in
        // this row.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 9) {
            mBinding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(9)) {
            mBinding.line1Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 10) {
            mBinding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(10)) {
            mBinding.line1Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 11) {
            mBinding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(11)) {
            mBinding.line1Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 12) {
            mBinding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(12)) {
            mBinding.line1Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 13) {
            mBinding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(13)) {
            mBinding.line1Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color4Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 14) {
            mBinding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(14)) {
            mBinding.line1Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color5Over.setImageDrawable(null);
        }

        // Index 15 is line1Color6, 1 * 9 + 6. Its overlay follows the same precedence as its
        // neighbours.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 15) {
            mBinding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(15)) {
            mBinding.line1Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 16) {
            mBinding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(16)) {
            mBinding.line1Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 17) {
            mBinding.line1Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(17)) {
            mBinding.line1Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line1Color8Over.setImageDrawable(null);
        }


        // Row 2 overlays cover indices 18 to 26. When the pages differ, the selected branch fails
        // for each cell and every one falls through to the white-flag test. For instance, the page
        // with mPosition 3 and mSelectedPagePosition 0 shows only white overlays or none.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 18) {
            mBinding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(18)) {
            mBinding.line2Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 19) {
            mBinding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(19)) {
            mBinding.line2Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 20) {
            mBinding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(20)) {
            mBinding.line2Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 21) {
            mBinding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(21)) {
            mBinding.line2Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 22) {
            mBinding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(22)) {
            mBinding.line2Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color4Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 23) {
            mBinding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(23)) {
            mBinding.line2Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color5Over.setImageDrawable(null);
        }

        // Index 24 is line2Color6, 2 * 9 + 6.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 24) {
            mBinding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(24)) {
            mBinding.line2Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 25) {
            mBinding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(25)) {
            mBinding.line2Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 26) {
            mBinding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(26)) {
            mBinding.line2Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line2Color8Over.setImageDrawable(null);
        }


        // Row 3 overlays cover indices 27 to 35. Example: if ColorListWhite2 flags 30 and the
        // selection lies elsewhere, line3Color3 shows the white image.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 27) {
            mBinding.line3Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(27)) {
            mBinding.line3Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 28) {
            mBinding.line3Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(28)) {
            mBinding.line3Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 29) {
            mBinding.line3Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(29)) {
            mBinding.line3Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 30) {
            mBinding.line3Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(30)) {
            mBinding.line3Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 31) {
            mBinding.line3Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(31)) {
            mBinding.line3Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color4Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 32) {
            mBinding.line3Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(32)) {
            mBinding.line3Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color5Over.setImageDrawable(null);
        }

        // Index 33 is line3Color6, 3 * 9 + 6.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 33) {
            mBinding.line3Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(33)) {
            mBinding.line3Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 34) {
            mBinding.line3Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(34)) {
            mBinding.line3Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 35) {
            mBinding.line3Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(35)) {
            mBinding.line3Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line3Color8Over.setImageDrawable(null);
        }


        // Row 4 overlays cover indices 36 to 44. A value of mSelectedColorPosition outside 0 to
        // 89, such as -1 or 90, matches none of the ninety tests, and this page then shows only
        // white or empty overlays.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 36) {
            mBinding.line4Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(36)) {
            mBinding.line4Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 37) {
            mBinding.line4Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(37)) {
            mBinding.line4Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 38) {
            mBinding.line4Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(38)) {
            mBinding.line4Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 39) {
            mBinding.line4Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(39)) {
            mBinding.line4Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 40) {
            mBinding.line4Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(40)) {
            mBinding.line4Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color4Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 41) {
            mBinding.line4Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(41)) {
            mBinding.line4Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color5Over.setImageDrawable(null);
        }

        // Index 42 is line4Color6, 4 * 9 + 6.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 42) {
            mBinding.line4Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(42)) {
            mBinding.line4Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 43) {
            mBinding.line4Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(43)) {
            mBinding.line4Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 44) {
            mBinding.line4Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(44)) {
            mBinding.line4Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line4Color8Over.setImageDrawable(null);
        }


        // Row 5 overlays cover indices 45 to 53; line5Color8 checks 53, the last of the row.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 45) {
            mBinding.line5Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(45)) {
            mBinding.line5Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 46) {
            mBinding.line5Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(46)) {
            mBinding.line5Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 47) {
            mBinding.line5Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(47)) {
            mBinding.line5Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 48) {
            mBinding.line5Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(48)) {
            mBinding.line5Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 49) {
            mBinding.line5Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(49)) {
            mBinding.line5Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color4Over.setImageDrawable(null);
        }

        // Index 50 is line5Color5, 5 * 9 + 5.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 50) {
            mBinding.line5Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(50)) {
            mBinding.line5Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color5Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 51) {
            mBinding.line5Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(51)) {
            mBinding.line5Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 52) {
            mBinding.line5Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(52)) {
            mBinding.line5Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 53) {
            mBinding.line5Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(53)) {
            mBinding.line5Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line5Color8Over.setImageDrawable(null);
        }


        // Row 6 overlays cover indices 54 to 62. The numbers must match the tags set in
        // renderColors, so the swatch reported on tap is the one that shows the selected image
        // when the host passes that index back in.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 54) {
            mBinding.line6Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(54)) {
            mBinding.line6Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 55) {
            mBinding.line6Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(55)) {
            mBinding.line6Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 56) {
            mBinding.line6Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(56)) {
            mBinding.line6Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 57) {
            mBinding.line6Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(57)) {
            mBinding.line6Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 58) {
            mBinding.line6Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(58)) {
            mBinding.line6Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color4Over.setImageDrawable(null);
        }

        // Index 59 is line6Color5, 6 * 9 + 5.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 59) {
            mBinding.line6Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(59)) {
            mBinding.line6Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color5Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 60) {
            mBinding.line6Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(60)) {
            mBinding.line6Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 61) {
            mBinding.line6Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(61)) {
            mBinding.line6Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 62) {
            mBinding.line6Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(62)) {
            mBinding.line6Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line6Color8Over.setImageDrawable(null);
        }


        // Row 7 overlays cover indices 63 to 71; line7Color0 checks 7 * 9 + 0 = 63.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 63) {
            mBinding.line7Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(63)) {
            mBinding.line7Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 64) {
            mBinding.line7Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(64)) {
            mBinding.line7Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 65) {
            mBinding.line7Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(65)) {
            mBinding.line7Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 66) {
            mBinding.line7Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(66)) {
            mBinding.line7Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 67) {
            mBinding.line7Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(67)) {
            mBinding.line7Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color4Over.setImageDrawable(null);
        }

        // Index 68 is line7Color5, 7 * 9 + 5.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 68) {
            mBinding.line7Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(68)) {
            mBinding.line7Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color5Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 69) {
            mBinding.line7Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(69)) {
            mBinding.line7Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 70) {
            mBinding.line7Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(70)) {
            mBinding.line7Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 71) {
            mBinding.line7Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(71)) {
            mBinding.line7Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line7Color8Over.setImageDrawable(null);
        }


        // Row 8 overlays cover indices 72 to 80. The test on page equality appears in each block,
        // so an overlay is marked selected only on the page whose mPosition equals
        // mSelectedPagePosition.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 72) {
            mBinding.line8Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(72)) {
            mBinding.line8Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 73) {
            mBinding.line8Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(73)) {
            mBinding.line8Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 74) {
            mBinding.line8Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(74)) {
            mBinding.line8Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 75) {
            mBinding.line8Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(75)) {
            mBinding.line8Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 76) {
            mBinding.line8Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(76)) {
            mBinding.line8Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color4Over.setImageDrawable(null);
        }

        // Index 77 is line8Color5, 8 * 9 + 5.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 77) {
            mBinding.line8Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(77)) {
            mBinding.line8Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color5Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 78) {
            mBinding.line8Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(78)) {
            mBinding.line8Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 79) {
            mBinding.line8Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(79)) {
            mBinding.line8Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color7Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 80) {
            mBinding.line8Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(80)) {
            mBinding.line8Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line8Color8Over.setImageDrawable(null);
        }


        // Row 9 overlays cover indices 81 to 89, the final row of the grid.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 81) {
            mBinding.line9Color0Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(81)) {
            mBinding.line9Color0Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color0Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 82) {
            mBinding.line9Color1Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(82)) {
            mBinding.line9Color1Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color1Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 83) {
            mBinding.line9Color2Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(83)) {
            mBinding.line9Color2Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color2Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 84) {
            mBinding.line9Color3Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(84)) {
            mBinding.line9Color3Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color3Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 85) {
            mBinding.line9Color4Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(85)) {
            mBinding.line9Color4Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color4Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 86) {
            mBinding.line9Color5Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(86)) {
            mBinding.line9Color5Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color5Over.setImageDrawable(null);
        }
        // Index 87 is line9Color6, 9 * 9 + 6.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 87) {
            mBinding.line9Color6Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(87)) {
            mBinding.line9Color6Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color6Over.setImageDrawable(null);
        }
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 88) {
            mBinding.line9Color7Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(88)) {
            mBinding.line9Color7Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color7Over.setImageDrawable(null);
        }
        // Index 89, line9Color8, is the last entry of ColorList2 and ColorListWhite2 that this
        // class reads.
        if (mSelectedPagePosition == mPosition && mSelectedColorPosition == 89) {
            mBinding.line9Color8Over.setImageResource(R.drawable.polygon_picker_overlay_selected);
        } else if (ColorBasic.ColorListWhite2.get(89)) {
            mBinding.line9Color8Over.setImageResource(R.drawable.polygon_picker_overlay_white);
        } else {
            mBinding.line9Color8Over.setImageDrawable(null);
        }
    }
}
