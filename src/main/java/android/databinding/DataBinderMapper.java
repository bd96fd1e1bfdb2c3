/*
 * Resolves bound layouts for the data-binding runtime: getLayoutId turns a root view's
 * "layout/<name>_0" tag into a layout id, and getDataBinder turns that id into the matching
 * generated binding by calling its static bind with the view and component. Both lookups cover the
 * same 15 layouts, so any tag that getLayoutId resolves also binds. Unknown input yields null or 0
 * rather than an exception, which leaves the caller to decide what a missing binding means.
 */
package android.databinding;

import android.view.View;

import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.*;

/**
 * The app's data-binding mapper: it maps each bound layout to its binding class in
 * com.fennebex.pokezz.databinding.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    /**
     * Tests the id against each layout in turn and returns on the first match. A layout id with no
     * entry here gets null, so callers must handle a view whose layout is not listed.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_coloring) return FragmentColoringBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_coloring2) return FragmentColoring2Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.layout_bottom_left_hand) return LayoutBottomLeftHandBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.layout_bottom_right_hand) return LayoutBottomRightHandBinding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_1) return FragmentColorPicker1Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_2) return FragmentColorPicker2Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_3) return FragmentColorPicker3Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_4) return FragmentColorPicker4Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_5) return FragmentColorPicker5Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_6) return FragmentColorPicker6Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_7) return FragmentColorPicker7Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_8) return FragmentColorPicker8Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_9) return FragmentColorPicker9Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_color_picker_10) return FragmentColorPicker10Binding.bind(view, bindingComponent);
        if (layoutId == R.layout.fragment_share2) return FragmentShare2Binding.bind(view, bindingComponent);
        return null;
    }

    /**
     * Binding from several root views is never supported here: every layout id returns null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Each tag is compared by calling equals on the literal, so a null tag falls through without
     * throwing. For example, "layout/fragment_share2_0" gives R.layout.fragment_share2.
     */
    int getLayoutId(String tag) {
        if ("layout/fragment_coloring_0".equals(tag)) return R.layout.fragment_coloring;
        if ("layout/fragment_coloring2_0".equals(tag)) return R.layout.fragment_coloring2;
        if ("layout/layout_bottom_left_hand_0".equals(tag)) return R.layout.layout_bottom_left_hand;
        if ("layout/layout_bottom_right_hand_0".equals(tag)) return R.layout.layout_bottom_right_hand;
        if ("layout/fragment_color_picker_1_0".equals(tag)) return R.layout.fragment_color_picker_1;
        if ("layout/fragment_color_picker_2_0".equals(tag)) return R.layout.fragment_color_picker_2;
        if ("layout/fragment_color_picker_3_0".equals(tag)) return R.layout.fragment_color_picker_3;
        if ("layout/fragment_color_picker_4_0".equals(tag)) return R.layout.fragment_color_picker_4;
        if ("layout/fragment_color_picker_5_0".equals(tag)) return R.layout.fragment_color_picker_5;
        if ("layout/fragment_color_picker_6_0".equals(tag)) return R.layout.fragment_color_picker_6;
        if ("layout/fragment_color_picker_7_0".equals(tag)) return R.layout.fragment_color_picker_7;
        if ("layout/fragment_color_picker_8_0".equals(tag)) return R.layout.fragment_color_picker_8;
        if ("layout/fragment_color_picker_9_0".equals(tag)) return R.layout.fragment_color_picker_9;
        if ("layout/fragment_color_picker_10_0".equals(tag)) return R.layout.fragment_color_picker_10;
        if ("layout/fragment_share2_0".equals(tag)) return R.layout.fragment_share2;
        // 0 is not a valid resource id, so it signals a tag that names none of the listed layouts.
        return 0;
    }

    /**
     * Only BR._all has a name here; every other binding id maps to null.
     */
    String convertBrIdToString(int id) {
        return id == com.fennebex.pokezz.BR._all ? "_all" : null;
    }
}
