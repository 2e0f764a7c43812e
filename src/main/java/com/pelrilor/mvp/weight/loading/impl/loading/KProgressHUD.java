/*
 * Builder-style progress dialog: the setters record style, label and progress, and the first show
 * builds the Dialog from those values, caching the bar and label views. After that, setLabel,
 * setMaxProgress and setProgress also push their values straight into the built views. setStyle no
 * longer has any effect then, because the layout is built only once. dismiss does nothing unless
 * the dialog is showing.
 */
package com.pelrilor.mvp.weight.loading.impl.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载提示框: 转圈或者进度条, 下面一行文字
 */
public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE, BAR_DETERMINATE
    }

    private Context mContext;
    private Style mStyle = Style.SPIN_INDETERMINATE;
    private String mLabel;
    /**
     * Bar maximum is 100 unless changed; progress starts at 0.
     */
    private int mMaxProgress = 100;
    private int mProgress;
    private Dialog mDialog;
    private ProgressBar mBar;
    private TextView mLabelView;

    private KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        if (mLabelView != null) {
            mLabelView.setText(label);
            // A null label hides the text line instead of showing it empty.
            mLabelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        // mBar stays null for the spinner style, so progress values are then only stored.
        if (mBar != null) {
            mBar.setMax(maxProgress);
        }
        return this;
    }

    public KProgressHUD setProgress(int progress) {
        mProgress = progress;
        if (mBar != null) {
            mBar.setProgress(progress);
        }
        return this;
    }

    public KProgressHUD show() {
        if (mDialog == null) {
            createDialog();
        }
        mDialog.show();
        return this;
    }

    public boolean isShowing() {
        // Returns false before the first show, since no dialog exists yet.
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }

    private void createDialog() {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels; at density 2.0 this is 32 px, and the label gets half of it,
        // 16 px, as top padding.
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        // Corner radius is 10 dp converted to pixels.
        background.setCornerRadius(10 * density);
        layout.setBackgroundDrawable(background);
        if (mStyle == Style.BAR_DETERMINATE) {
            mBar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
            mBar.setIndeterminate(false);
            mBar.setMax(mMaxProgress);
            mBar.setProgress(mProgress);
            layout.addView(mBar, new LinearLayout.LayoutParams((int) (160 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.addView(new ProgressBar(mContext));
        }
        mLabelView = new TextView(mContext);
        mLabelView.setTextColor(Color.WHITE);
        mLabelView.setPadding(0, padding / 2, 0, 0);
        layout.addView(mLabelView);
        // Re-applies the stored label now that mLabelView exists, which also sets its visibility.
        setLabel(mLabel);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(layout);
        // A transparent window background leaves only the rounded panel visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not dismiss it; the back key keeps the Dialog default.
        mDialog.setCanceledOnTouchOutside(false);
    }
}
