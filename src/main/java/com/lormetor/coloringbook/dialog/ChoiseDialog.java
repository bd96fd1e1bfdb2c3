/*
 * Yes or No dialog fragment with a caller-supplied title. The title goes through the fragment
 * arguments. Clicks are sent to an OnChoiseClickListener that the caller sets after creating the
 * dialog.
 */
package com.lormetor.coloringbook.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennebex.pokezz.R;

public class ChoiseDialog extends DialogFragment {
	/**
	 * Not stored in the arguments, so after the system recreates the fragment this is null until
	 * setListener is called again; until then, Yes and No only dismiss.
	 */
	private OnChoiseClickListener mListener;
	private String mTitle;

	/**
	 * Puts the title into the arguments so it survives fragment recreation; create the dialog
	 * through this method rather than the constructor.
	 */
	public static ChoiseDialog newInstance(String title) {
		ChoiseDialog dialog = new ChoiseDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is null if the dialog was not built by newInstance, and this line would
		// then throw.
		mTitle = getArguments().getString("title");
		// Uses a frameless style with the app's dialog theme, so the layout draws its own
		// background.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppThemeDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_choise, container, false);
		((TextView) view.findViewById(R.id.text_view_title)).setText(mTitle);
		view.findViewById(R.id.text_view_yes).setOnClickListener(new YesClickListener());
		view.findViewById(R.id.text_view_no).setOnClickListener(new NoClickListener());
		// A tap on the root view dismisses the dialog without calling either callback.
		view.findViewById(R.id.root_dialog).setOnClickListener(new DismissClickListener());
		return view;
	}

	public void setListener(OnChoiseClickListener l) {
		this.mListener = l;
	}

	class DismissClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ChoiseDialog.this.dismiss();
		}
	}

	class YesClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The dialog is dismissed before the callback runs, so the listener sees it already
			// closing.
			ChoiseDialog.this.dismiss();
			if (mListener != null)
				mListener.onYes();
		}
	}

	class NoClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ChoiseDialog.this.dismiss();
			if (mListener != null)
				mListener.onNo();
		}
	}

	public interface OnChoiseClickListener {
		void onYes();

		void onNo();
	}
}
