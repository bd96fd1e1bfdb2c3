/*
 * Supplies a list adapter of 64 filter thumbnails and turns a chosen list position into a GPUImage
 * filter. returnAdapter fills the shared FilterList and resets the selection, so it must run
 * before the adapter is shown. setContext must run before any blend filter is built, because the
 * overlay bitmaps are decoded through that context. Tapping a thumbnail passes its position to
 * processImage, hands the new filter to the registered listener, then records the position as the
 * selection. getActiveFilter and getFilterOfIndex rebuild a filter from an index on demand, and
 * all state is static and shared by every caller.
 */
package com.lormetor.coloringbook.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennebex.pokezz.R;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

public class ImageFilter {
    /**
     * Receives each filter built from a thumbnail tap. It is set through setCustomEventListener,
     * and only one listener is kept at a time.
     */
    private static OnCustomEventListener mListener;
    /**
     * Used only by createBlendFilter to reach resources when decoding overlay bitmaps; it is set
     * by setContext.
     */
    private static Context context;
    /**
     * Position of the last chosen filter, matching both the adapter row and the processImage case.
     * It is null until returnAdapter, a tap or getFilterOfIndex assigns it, and processImage
     * unboxes it in a switch, so it must be set before getActiveFilter is called.
     */
    public static Integer selectedFilterIndex;

    /**
     * Names and thumbnail ids that the adapter reads. It is null until returnAdapter builds it, so
     * every adapter method depends on that call having run first.
     */
    private static FilterList filters;
    /**
     * A single adapter instance returned by every returnAdapter call. It holds no data itself and
     * reads the static filters list on each call.
     */
    private static BaseAdapter mAdapter = new FilterAdapter();

    ImageFilter() {
        System.out.println("in ImageFilter()");
    }

    /**
     * Two parallel lists in which index i of each describes the same row. addFilter is the only
     * writer and appends to both, which keeps their sizes equal.
     */
    private static class FilterList{
        public List<String> filterNames = new LinkedList<String>();
        public List<Integer> filterFileID = new LinkedList<Integer>();
        public void addFilter(String filterName, int filterFileID){
            this.filterNames.add(filterName);
            this.filterFileID.add(filterFileID);
        }
        public String getFilterName(int position){
            return this.filterNames.get(position);
        }
        public int getFilterFileID(int position){
            return this.filterFileID.get(position);
        }
        /**
         * The size is taken from the names list alone, which relies on both lists staying the same
         * length.
         */
        public int getFilterLength(){
            return this.filterNames.size();
        }
    }


    /**
     * Rebuilds the filter list from scratch on each call, so repeated calls do not duplicate rows,
     * and resets the selection to the first entry.
     */
    public static BaseAdapter returnAdapter(){
        selectedFilterIndex = 0;
        filters = new FilterList();
        // Row order matters because the row position is the index processImage switches on. Row 0,
        // 'Original', maps to case 0, and 'Filter n' with thumbnail iconNN maps to case n, which
        // blends overlay filterNN.
        filters.addFilter("Original",R.drawable.original);
        filters.addFilter("Filter 1",R.drawable.icon01);
        filters.addFilter("Filter 2",R.drawable.icon02);
        filters.addFilter("Filter 3",R.drawable.icon03);
        filters.addFilter("Filter 4",R.drawable.icon04);
        filters.addFilter("Filter 5",R.drawable.icon05);
        filters.addFilter("Filter 6",R.drawable.icon06);
        filters.addFilter("Filter 7",R.drawable.icon07);
        filters.addFilter("Filter 8",R.drawable.icon08);
        filters.addFilter("Filter 9",R.drawable.icon09);
        filters.addFilter("Filter 10",R.drawable.icon10);
        filters.addFilter("Filter 11",R.drawable.icon11);
        filters.addFilter("Filter 12",R.drawable.icon12);
        filters.addFilter("Filter 13",R.drawable.icon13);
        filters.addFilter("Filter 14",R.drawable.icon14);
        filters.addFilter("Filter 15",R.drawable.icon15);
        filters.addFilter("Filter 16",R.drawable.icon16);
        filters.addFilter("Filter 17",R.drawable.icon17);
        filters.addFilter("Filter 18",R.drawable.icon18);
        filters.addFilter("Filter 19",R.drawable.icon19);
        filters.addFilter("Filter 20",R.drawable.icon20);
        filters.addFilter("Filter 21",R.drawable.icon21);
        filters.addFilter("Filter 22",R.drawable.icon22);
        filters.addFilter("Filter 23",R.drawable.icon23);
        filters.addFilter("Filter 24",R.drawable.icon24);
        filters.addFilter("Filter 25",R.drawable.icon25);
        filters.addFilter("Filter 26",R.drawable.icon26);
        filters.addFilter("Filter 27",R.drawable.icon27);
        filters.addFilter("Filter 28",R.drawable.icon28);
        filters.addFilter("Filter 29",R.drawable.icon29);
        filters.addFilter("Filter 30",R.drawable.icon30);
        filters.addFilter("Filter 31",R.drawable.icon31);
        filters.addFilter("Filter 32",R.drawable.icon32);
        filters.addFilter("Filter 33",R.drawable.icon33);
        filters.addFilter("Filter 34",R.drawable.icon34);
        filters.addFilter("Filter 35",R.drawable.icon35);
        filters.addFilter("Filter 36",R.drawable.icon36);
        filters.addFilter("Filter 37",R.drawable.icon37);
        filters.addFilter("Filter 38",R.drawable.icon38);
        filters.addFilter("Filter 39",R.drawable.icon39);
        filters.addFilter("Filter 40",R.drawable.icon40);
        filters.addFilter("Filter 41",R.drawable.icon41);
        filters.addFilter("Filter 42",R.drawable.icon42);
        filters.addFilter("Filter 43",R.drawable.icon43);
        filters.addFilter("Filter 44",R.drawable.icon44);
        filters.addFilter("Filter 45",R.drawable.icon45);
        filters.addFilter("Filter 46",R.drawable.icon46);
        filters.addFilter("Filter 47",R.drawable.icon47);
        filters.addFilter("Filter 48",R.drawable.icon48);
        filters.addFilter("Filter 49",R.drawable.icon49);
        filters.addFilter("Filter 50",R.drawable.icon50);
        filters.addFilter("Filter 51",R.drawable.icon51);
        filters.addFilter("Filter 52",R.drawable.icon52);
        filters.addFilter("Filter 53",R.drawable.icon53);
        filters.addFilter("Filter 54",R.drawable.icon54);
        filters.addFilter("Filter 55",R.drawable.icon55);
        filters.addFilter("Filter 56",R.drawable.icon56);
        filters.addFilter("Filter 57",R.drawable.icon57);
        filters.addFilter("Filter 58",R.drawable.icon58);
        filters.addFilter("Filter 59",R.drawable.icon59);
        filters.addFilter("Filter 60",R.drawable.icon60);
        filters.addFilter("Filter 61",R.drawable.icon61);
        filters.addFilter("Filter 62",R.drawable.icon62);
        filters.addFilter("Filter 63",R.drawable.icon63);
        // Returns the shared adapter. A caller that already holds it sees the rebuilt list,
        // because getCount and getView read the static field.
        return mAdapter;
    }

    public static class FilterAdapter extends BaseAdapter {


        /**
         * The row count is the list size, which is 64 after returnAdapter.
         */
        @Override
        public int getCount() {
            return filters.getFilterLength();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds a new row from the layout on each call, labels it, shows the thumbnail and makes
         * the thumbnail itself the clickable target.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
            TextView title = retval.findViewById(android.support.v4.R.id.title);
            ImageView filterIcon = retval.findViewById(R.id.filterIcon);

            // The position stored as the view's tag is how the click listener learns which filter
            // was tapped; a row at position 7 carries tag 7.
            filterIcon.setTag(position);
            filterIcon.setOnClickListener(new FilterIconClickListener());
            title.setText(filters.getFilterName(position));
            filterIcon.setImageResource(filters.getFilterFileID(position));
            return retval;
        }

        /**
         * Handles a thumbnail tap by turning the tag back into an index and building the matching
         * filter.
         */
        class FilterIconClickListener implements View.OnClickListener {
            @Override
            public void onClick(final View v) {

                // The listener runs before the selection is updated, so inside onEvent
                // getSelectedIndex still returns the previous index. If a blend filter fails to
                // build, the listener receives null.
                mListener.onEvent((processImage((Integer) v.getTag())));
                // Records the tapped position so that later getActiveFilter calls rebuild the same
                // filter.
                selectedFilterIndex = (Integer) v.getTag();
            }
        }

    }

    /**
     * Callback that delivers a newly built filter to whatever displays the image.
     */
    public interface OnCustomEventListener {
        public void onEvent(GPUImageFilter theFilter);
    }

    /**
     * Replaces any earlier listener. A tap calls the stored listener directly, so one must be
     * registered before rows can be tapped.
     */
    public static void setCustomEventListener(OnCustomEventListener eventListener) {
        mListener = eventListener;
    }

    /**
     * Maps an index to a freshly created filter. Each call allocates a new filter and, for blend
     * cases, decodes its overlay bitmap again, so callers never share an instance. The index is
     * unboxed for the switch and must not be null.
     */
    private static GPUImageFilter processImage(Integer index){
        GPUImageFilter gpuImageFilter;
        switch (index) {
            // Index 0, the 'Original' row, gets a brightness filter with its default settings
            // rather than a blend.
            case 0:
                gpuImageFilter = new GPUImageBrightnessFilter();
                break;
            case 1:
                // Cases 1 to 63 pair a blend mode with the overlay resource of the same number.
                // For example, index 4 yields a screen blend over filter04, and index 23 a soft
                // light blend over filter23.
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter01);
                break;
            case 2:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter02);
                break;
            case 3:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter03);
                break;
            case 4:
                gpuImageFilter = createBlendFilter(GPUImageScreenBlendFilter.class, R.drawable.filter04);
                break;
            case 5:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter05);
                break;
            case 6:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter06);
                break;
            case 7:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter07);
                break;
            case 8:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter08);
                break;
            case 9:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter09);
                break;
            case 10:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter10);
                break;
            case 11:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter11);
                break;
            case 12:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter12);
                break;
            case 13:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter13);
                break;
            case 14:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter14);
                break;
            case 15:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter15);
                break;
            case 16:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter16);
                break;
            case 17:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter17);
                break;
            case 18:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter18);
                break;
            case 19:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter19);
                break;
            case 20:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter20);
                break;
            case 21:
                gpuImageFilter = createBlendFilter(GPUImageScreenBlendFilter.class, R.drawable.filter21);
                break;
            case 22:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter22);
                break;
            case 23:
                gpuImageFilter = createBlendFilter(GPUImageSoftLightBlendFilter.class, R.drawable.filter23);
                break;
            case 24:
                gpuImageFilter = createBlendFilter(GPUImageSoftLightBlendFilter.class, R.drawable.filter24);
                break;
            case 25:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter25);
                break;
            case 26:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter26);
                break;
            case 27:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter27);
                break;
            case 28:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter28);
                break;
            case 29:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter29);
                break;
            case 30:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter30);
                break;
            case 31:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter31);
                break;
            case 32:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter32);
                break;
            case 33:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter33);
                break;
            case 34:
                gpuImageFilter = createBlendFilter(GPUImageSoftLightBlendFilter.class, R.drawable.filter34);
                break;
            case 35:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter35);
                break;
            case 36:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter36);
                break;
            case 37:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter37);
                break;
            case 38:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter38);
                break;
            case 39:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter39);
                break;
            case 40:
                gpuImageFilter = createBlendFilter(GPUImageHardLightBlendFilter.class, R.drawable.filter40);
                break;
            case 41:
                gpuImageFilter = createBlendFilter(GPUImageScreenBlendFilter.class, R.drawable.filter41);
                break;
            case 42:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter42);
                break;
            case 43:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter43);
                break;
            case 44:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter44);
                break;
            case 45:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter45);
                break;
            case 46:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter46);
                break;
            case 47:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter47);
                break;
            case 48:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter48);
                break;
            case 49:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter49);
                break;
            case 50:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter50);
                break;
            case 51:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter51);
                break;
            case 52:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter52);
                break;
            case 53:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter53);
                break;
            case 54:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter54);
                break;
            case 55:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter55);
                break;
            case 56:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter56);
                break;
            case 57:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter57);
                break;
            case 58:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter58);
                break;
            case 59:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter59);
                break;
            case 60:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter60);
                break;
            case 61:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter61);
                break;
            case 62:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter62);
                break;
            case 63:
                gpuImageFilter = createBlendFilter(GPUImageMultiplyBlendFilter.class, R.drawable.filter63);
                break;
            // Any index outside 0 to 63, such as 64 or -1, falls back to a sepia filter.
            default:
                gpuImageFilter = new GPUImageSepiaFilter();
                break;
        }

        return gpuImageFilter;
    }

    /**
     * Instantiates the given two-input filter class reflectively and sets the decoded overlay as
     * its second input. It returns null when any step throws.
     */
    private static GPUImageFilter createBlendFilter(Class<? extends GPUImageTwoInputFilter> filterClass,
                                                    int fileID) {
        GPUImageTwoInputFilter filter;
        try {
            System.out.println("fileID: " + fileID);
            // newInstance requires an accessible no-argument constructor; any exception it raises
            // is caught below.
            filter = filterClass.newInstance();
            // Decoding goes through the static context, so setContext must have been called first.
            // With a null context, the resulting exception is caught and the method returns null.
            filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), fileID));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether in construction, from a null context or in decoding, yields
            // null instead of a filter.
            filter = null;
        }

        return filter;
    }

    /**
     * Rebuilds the filter for the current selection without changing it, returning a new instance
     * on each call.
     */
    public static GPUImageFilter getActiveFilter(){
        return processImage(selectedFilterIndex);
    }
    /**
     * Sets the selection and builds its filter in one step, unlike a tap, which builds the filter
     * first and records the selection after.
     */
    public static GPUImageFilter getFilterOfIndex(Integer index){
        selectedFilterIndex = index;
        return processImage(index);
    }

    /**
     * Null until returnAdapter, a tap or getFilterOfIndex has set it.
     */
    public static Integer getSelectedIndex(){
        return selectedFilterIndex;
    }

    /**
     * Must be called before any blend filter is created, since createBlendFilter decodes overlays
     * through this context.
     */
    public static void setContext(Context contextFromMain){context = contextFromMain;}
}
