/*
 * Action dialog for a picture, offering continue, share or start new, built on the
 * dialog_select_picture layout. It takes a CollectionObject through the fragment arguments,
 * restores it in onCreate, and sends each button press to an optional OnSelectPictureListener
 * before dismissing. Tapping the root view only dismisses.
 */
package com.lormetor.coloringbook.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormetor.coloringbook.data.CollectionObject;
import com.fennebex.pokezz.R;

public class SelectPictureDialog extends DialogFragment {
	/**
	 * Held only in memory, so after recreation the buttons only dismiss until setListener is
	 * called again.
	 */
	private OnSelectPictureListener mListener;
	private CollectionObject mObject;

	public static SelectPictureDialog newInstance(CollectionObject object) {
		SelectPictureDialog dialog = new SelectPictureDialog();
		Bundle args = new Bundle();
		args.putSerializable("object_collection", object);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads back the object given to newInstance; throws if the fragment has no arguments.
		mObject = (CollectionObject) getArguments().getSerializable("object_collection");
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppThemeDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_select_picture, container, false);
		view.findViewById(R.id.text_view_continue).setOnClickListener(new ContinueClickListener());
		view.findViewById(R.id.text_view_share).setOnClickListener(new ShareClickListener());
		view.findViewById(R.id.text_view_new).setOnClickListener(new NewClickListener());
		// Tapping the root view dismisses the dialog without any callback.
		view.findViewById(R.id.root_dialog).setOnClickListener(new DismissClickListener());
		return view;
	}

	public void setListener(OnSelectPictureListener l) {
		this.mListener = l;
	}

	class DismissClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Any exception thrown by dismiss is caught and ignored, so a tap on the root view
			// cannot crash the app. The button handlers below do not have this guard.
			try {
				SelectPictureDialog.this.dismiss();
			} catch (Exception e) {
			}
		}
	}

	class ContinueClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The callback runs before dismiss, so the listener acts while the dialog is still
			// showing.
			if (mListener != null)
				mListener.onContinueClick();
			SelectPictureDialog.this.dismiss();
		}
	}

	class ShareClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (mListener != null)
				mListener.onShareClick();
			SelectPictureDialog.this.dismiss();
		}
	}

	class NewClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (mListener != null)
				mListener.onNewClick();
			SelectPictureDialog.this.dismiss();
		}
	}

	/**
	 * A different type from the listener interfaces in SelectGalleryDialog and
	 * SelectPictureDialog1, even where the method names match; a listener must implement this
	 * exact interface.
	 */
	public interface OnSelectPictureListener {
		void onContinueClick();

		void onShareClick();

		void onNewClick();
	}
}
