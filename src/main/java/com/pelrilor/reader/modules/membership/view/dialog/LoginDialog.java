/*
 * Shows a centered, non-cancelable dialog with a title, a message and cancel and login buttons. A
 * chained Builder fills a Params holder, and builder() passes that holder to the private
 * constructor. onCreate inflates the layout, binds the views, sizes the window and copies the
 * title and message into the text views. Button taps go to the listeners stored in Params, and the
 * bound views are released when the dialog leaves its window.
 */
package com.pelrilor.reader.modules.membership.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrilor.reader.R;
import com.pelrilor.reader.utils.ScreenUtils;

public class LoginDialog extends Dialog {

    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.message)
    TextView tv_message;
    /**
     * This is the same object the Builder holds, so Builder setters called after builder() still
     * change this dialog's text and listeners, as long as they run before onCreate or the next
     * click reads them.
     */
    private Builder.Params mParams;
    /**
     * Kept so the bindings made in onCreate can be released in onDetachedFromWindow.
     */
    private Unbinder unbinder;

    private LoginDialog(Builder.Params params) {
        super(params.mContext, R.style.loginDialog);
        this.mParams = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        // Must run before initWeight, because until then tv_title and tv_message are null.
        unbinder = ButterKnife.bind(this);
        setUpWindow();
        initWeight();
        // Back presses and taps outside do not close the dialog; closing is left to code such as
        // the button listeners.
        setCancelable(false);
    }

    private void initWeight() {
        // A null title or message leaves whatever text the layout already gives that view.
        if (mParams.title != null) {
            tv_title.setText(mParams.title);
        }
        if (mParams.message != null) {
            tv_message.setText(mParams.message);
        }
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is two thirds of the first value from ScreenUtils.getAppSize(), cut to an int; for
        // 1080 this gives 720.
        attributes.width = (int) (ScreenUtils.getAppSize()[0] * 2 / 3f);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.cancel, R.id.login})
    public void onClick(View view) {
        // Neither button dismisses the dialog itself; the listener receives the dialog and must
        // close it. Cancel passes 0 as the button value and login passes 1, and a tap with no
        // listener set does nothing.
        switch (view.getId()) {
            case R.id.cancel:
                if (mParams.mNegativeListener != null) {
                    mParams.mNegativeListener.onClick(this, 0);
                }
                break;

            case R.id.login:
                if (mParams.mPositiveListener != null) {
                    mParams.mPositiveListener.onClick(this, 1);
                }
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the views bound in onCreate.
        unbinder.unbind();
    }

    public static class Builder {

        Params mParams;

        public Builder(Context context) {
            mParams = new Params(context);
        }

        public Builder setTitle(String title) {
            mParams.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            mParams.message = message;
            return this;
        }

        public Builder setLoginListener(DialogInterface.OnClickListener onClickListener) {
            mParams.mPositiveListener = onClickListener;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener onClickListener) {
            mParams.mNegativeListener = onClickListener;
            return this;
        }

        /**
         * Every call wraps the same Params object, so dialogs built from one Builder share their
         * settings.
         */
        public LoginDialog builder() {
            return new LoginDialog(mParams);
        }

        /**
         * The outer classes read and write these private fields directly through Java's
         * nested-class access.
         */
        class Params {
            private String title;
            private String message;
            private Context mContext;
            private DialogInterface.OnClickListener mPositiveListener;
            private DialogInterface.OnClickListener mNegativeListener;

            public Params(Context context) {
                this.mContext = context;
            }
        }
    }


}
