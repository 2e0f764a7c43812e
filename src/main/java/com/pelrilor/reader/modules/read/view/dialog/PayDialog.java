/*
 * A dialog in the ReadSettingDialog style that shows dialog_pay over the whole window and passes
 * taps on its pay button to a listener the caller sets. The constructor inflates the layout before
 * it looks up the button and sets up the window.
 */
package com.pelrilor.reader.modules.read.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.pelrilor.reader.R;

public class PayDialog extends Dialog {
    Button mButton;
    private DialogInterface.OnClickListener mOnClickListener;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.ReadSettingDialog);
        setContentView(R.layout.dialog_pay);
        initView();
        setUpWindow();
    }

    private void initView() {
        mButton = (Button) findViewById(R.id.pay);
        // The listener is read when the button is tapped, so it may be set after the dialog is
        // built. With no listener set, taps do nothing.
        mButton.setOnClickListener(v -> {
            if (mOnClickListener != null){
                // The dialog itself is passed as the source, with 0 as the which argument.
                mOnClickListener.onClick(this,0);
            }
        });
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.horizontalMargin=0;
        window.setAttributes(lp);
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
