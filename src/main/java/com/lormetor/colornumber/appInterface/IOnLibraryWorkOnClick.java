/*
 * Callback for a library work click, with its type, untyped work, last opened index and position.
 */
package com.lormetor.colornumber.appInterface;

public interface IOnLibraryWorkOnClick {
    void OnOnLineLibraryWorkClick(int type, Object work, int lastOpenedIndex, int position);
}
