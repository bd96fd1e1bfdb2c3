/*
 * Action dialog for a saved gallery picture, offering continue, share or delete. The
 * CollectionObject goes in through the fragment arguments as a Serializable. Each action calls the
 * optional OnSelectPictureListener and then dismisses the dialog. Tapping the root view only
 * dismisses.
 */
package com.lormetor.coloringbook.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormetor.coloringbook.data.CollectionObject;
import com.fennebex.pokezz.R;

public class SelectGalleryDialog extends DialogFragment {
	/**
	 * Not kept in the arguments, so it is lost when the fragment is recreated; actions then only
	 * dismiss.
	 */
	private OnSelectPictureListener mListener;
	/**
	 * Filled in onCreate from the "object_collection" argument given to newInstance.
	 */
	private CollectionObject mObject;

	public static SelectGalleryDialog newInstance(CollectionObject object) {
		SelectGalleryDialog dialog = new SelectGalleryDialog();
		Bundle args = new Bundle();
		// Storing the object in the arguments lets it survive recreation; this needs
		// CollectionObject to be Serializable.
		args.putSerializable("object_collection", object);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws if the dialog was not built through newInstance, because getArguments is then
		// null.
		mObject = (CollectionObject) getArguments().getSerializable("object_collection");
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppThemeDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_select_gallery, container, false);
		view.findViewById(R.id.text_view_continue).setOnClickListener(new ContinueClickListener());
		view.findViewById(R.id.text_view_share).setOnClickListener(new ShareClickListener());
		view.findViewById(R.id.text_view_delete).setOnClickListener(new DeleteClickListener());
		// Tapping the root view closes the dialog without calling any callback.
		view.findViewById(R.id.root_dialog).setOnClickListener(new DismissClickListener());
		return view;
	}

	public void setListener(OnSelectPictureListener l) {
		this.mListener = l;
	}

	class DismissClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			SelectGalleryDialog.this.dismiss();
		}
	}

	class ContinueClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Unlike ChoiseDialog, the callback runs before dismiss, while the dialog is still
			// attached.
			if (mListener != null)
				mListener.onContinueClick();
			SelectGalleryDialog.this.dismiss();
		}
	}

	class ShareClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (mListener != null)
				mListener.onShareClick();
			SelectGalleryDialog.this.dismiss();
		}
	}

	class DeleteClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Only notifies the listener; the image and its gallery entry are not removed here.
			if (mListener != null)
				mListener.onDeleteClick();
			SelectGalleryDialog.this.dismiss();
		}
	}

	public interface OnSelectPictureListener {
		void onContinueClick();

		void onShareClick();

		void onDeleteClick();
	}
}
