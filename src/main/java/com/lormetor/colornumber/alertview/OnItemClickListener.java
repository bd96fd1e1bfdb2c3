/*
 * Callback for an item click, passing an untyped object and the item's position.
 */
package com.lormetor.colornumber.alertview;

public interface OnItemClickListener {
	public void onItemClick(Object o,int position);
}
