/*
 * Same continue, share or new dialog as SelectPictureDialog on the same layout, but created
 * without arguments. It carries no picture object; its OnSelectPictureListener is a separate
 * nested type. Button presses notify the optional listener and then dismiss, and a tap on the root
 * view only dismisses.
 */
package com.lormetor.coloringbook.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormetor.coloringbook.data.CollectionObject;
import com.fennebex.pokezz.R;

public class SelectPictureDialog1 extends DialogFragment {
	private OnSelectPictureListener mListener;
	/**
	 * Nothing in this class assigns it, so it stays null.
	 */
	private CollectionObject mObject;

	public static SelectPictureDialog1 newInstance() {
		// Sets no arguments, so nothing survives recreation except the fragment itself.
		return new SelectPictureDialog1();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppThemeDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_select_picture, container, false);
		view.findViewById(R.id.text_view_continue).setOnClickListener(new ContinueClickListener());
		view.findViewById(R.id.text_view_share).setOnClickListener(new ShareClickListener());
		view.findViewById(R.id.text_view_new).setOnClickListener(new NewClickListener());
		// Tapping the root view closes the dialog with no callback.
		view.findViewById(R.id.root_dialog).setOnClickListener(new DismissClickListener());
		return view;
	}

	public void setListener(OnSelectPictureListener l) {
		this.mListener = l;
	}

	class DismissClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Exceptions from dismiss are swallowed for the root tap only; the button handlers
			// call dismiss without a guard.
			try {
				SelectPictureDialog1.this.dismiss();
			} catch (Exception e) {
			}
		}
	}

	class ContinueClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Notifies first, then dismisses, the same order as the other two buttons.
			if (mListener != null)
				mListener.onContinueClick();
			SelectPictureDialog1.this.dismiss();
		}
	}

	class ShareClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (mListener != null)
				mListener.onShareClick();
			SelectPictureDialog1.this.dismiss();
		}
	}

	class NewClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (mListener != null)
				mListener.onNewClick();
			SelectPictureDialog1.this.dismiss();
		}
	}

	/**
	 * Not interchangeable with SelectPictureDialog.OnSelectPictureListener, even though the two
	 * declare the same three methods.
	 */
	public interface OnSelectPictureListener {
		void onContinueClick();

		void onShareClick();

		void onNewClick();
	}
}
