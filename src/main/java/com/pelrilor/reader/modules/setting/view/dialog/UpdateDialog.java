/*
 * Builds a non-cancelable update prompt: Builder fills a Params holder, builder() hands it to the
 * private constructor, which inflates the layout, binds the TextViews and copies the message in.
 * Each of the two buttons dismisses the dialog and then calls the matching OnclickListener method.
 * The dialog keeps the same Params object as its Builder, so a listener set after builder() still
 * takes effect, while content is read only once, at construction.
 */
package com.pelrilor.reader.modules.setting.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrilor.reader.R;

public class UpdateDialog extends Dialog {
	@BindView(R.id.update_content)
	TextView updateContent;
	@BindView(R.id.umeng_update_id_cancel)
	TextView umengUpdateIdCancel;

	@BindView(R.id.umeng_update_id_ok)
	TextView umengUpdateIdOk;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	private Params mParams;

	private UpdateDialog(Params params) {
		super(params.mContext, R.style.loginDialog);
		mParams = params;
		// Back presses and outside touches cannot close it; only the two buttons do.
		setCancelable(false);
		setContentView(R.layout.update_dialog);
		// Must come after setContentView so the IDs resolve, and before initView, which writes to
		// updateContent.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {

		// A null or empty content leaves the layout's own text in place; without setContent the
		// Params default is shown.
		if (mParams.content != null && !mParams.content.equals("")) {
			updateContent.setText(mParams.content);
		}
	}

	@OnClick({ R.id.umeng_update_id_cancel, R.id.umeng_update_id_ok })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.umeng_update_id_cancel:
			// Dismisses first, then notifies; with no listener set the click only closes the
			// dialog.
			dismiss();
			if (mParams.onclickListener != null) {
				mParams.onclickListener.cancel();
			}
			break;
		case R.id.umeng_update_id_ok:
			dismiss();
			if (mParams.onclickListener != null) {
				mParams.onclickListener.update();
			}
			break;
		}
	}

	private static class Params {
		private String content = "有新版本";
		private OnclickListener onclickListener;
		private Context mContext;

		public Params(Context context) {
			mContext = context;
		}

	}

	public static class Builder {
		private Params mParams;

		public Builder(Context context) {
			mParams = new Params(context);
		}

		public void setOnclickListener(OnclickListener onclickListener) {
			mParams.onclickListener = onclickListener;
		}

		public void setContent(String content) {
			mParams.content = content;
		}

		public UpdateDialog builder() {
			return new UpdateDialog(mParams);
		}

	}

	public interface OnclickListener {
		void cancel();

		void update();
	}
}
