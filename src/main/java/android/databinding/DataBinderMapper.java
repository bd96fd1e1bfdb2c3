package android.databinding;

import android.view.View;

/**
 * The mapper that the data-binding compiler generates for the app: it maps each bound layout to
 * its binding class in com.fennebex.pokezz.databinding.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return id == com.fennebex.pokezz.BR._all ? "_all" : null;
    }
}
