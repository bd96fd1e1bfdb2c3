/*
 * Tag click callback carrying the position, tag text, a list of file names and a type string.
 */
package com.lormetor.colornumber.appInterface;

import java.util.List;

public interface ITagOnClick {
    void onTagClick(int position, String tag, List<String> fileNames, String type);
}
