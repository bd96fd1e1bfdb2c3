/*
 * Callback for a dismissal; it passes a single untyped Object to the listener.
 */
package com.lormetor.colornumber.alertview;

public interface OnDismissListener {
	public void onDismiss(Object o);
}
