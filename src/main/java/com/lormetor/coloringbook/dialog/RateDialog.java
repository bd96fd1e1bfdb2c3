/*
 * Fragment dialog asking for a rating with two choices, rate now or later. Each choice dismisses
 * the dialog and then calls an optional OnRateListener. Tapping the root view only dismisses.
 */
package com.lormetor.coloringbook.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennebex.pokezz.R;

public class RateDialog extends DialogFragment {
	/**
	 * Kept only in memory; if the fragment is recreated, both buttons just dismiss until
	 * setListener is called again.
	 */
	private OnRateListener mListener;

	public static RateDialog newInstance() {
		RateDialog dialog = new RateDialog();
		// The arguments are an empty Bundle; nothing is read back from them.
		dialog.setArguments(new Bundle());
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppThemeDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_rate, container, false);
		view.findViewById(R.id.text_view_rate_now).setOnClickListener(new RateClickListener());
		view.findViewById(R.id.text_view_later).setOnClickListener(new LaterClickListener());
		// A tap on the root view closes the dialog and sends no callback.
		view.findViewById(R.id.root_dialog).setOnClickListener(new DismissClickListener());
		return view;
	}

	public void setListener(OnRateListener l) {
		this.mListener = l;
	}

	class DismissClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			dismiss();
		}
	}

	class RateClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Dismisses first, then notifies, the same order as LaterClickListener.
			RateDialog.this.dismiss();
			if (mListener != null)
				mListener.onRateClick();
		}
	}

	class LaterClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			RateDialog.this.dismiss();
			if (mListener != null)
				mListener.onLaterClick();
		}
	}

	public interface OnRateListener {
		void onRateClick();

		void onLaterClick();
	}
}
