/*
 * Shows the user agreement text in one TextView that scrolls on its own. The base activity takes
 * the layout from getContentView and the presenter from createPresenter, then runs initContentView
 * and initNavigationBar. Binding tv_protocol into mTvProtocol must happen before initContentView,
 * which uses it. start opens the screen from any Context with a plain explicit Intent.
 */
package com.pelrilor.reader.modules.protocol.view;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.protocol.presenter.ProtocolPresenter;

public class ProtocolActivity extends BaseMvpActivity<MvpView, ProtocolPresenter> implements MvpView {
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;

    @Override
    public int getContentView() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initContentView() {
        // Lets the TextView scroll its own text, so agreement text longer than the view can still
        // be read.
        mTvProtocol.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public ProtocolPresenter createPresenter() {
        return new ProtocolPresenter(this);
    }

    @Override
    public void initNavigationBar(ViewGroup root) {
        // Base navigation setup runs first; a bar with a back arrow and centered title is then
        // built and bound to root.
        super.initNavigationBar(root);

        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, root);
        builder.setTitle("用户使用协议");

        builder.setIv_backVisible(true);
        // The back arrow only finishes this activity, returning to the screen below it.
        builder.setIvBackOnClickListener(v -> {
            finish();
        });

        builder.create().createAndBind();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        context.startActivity(intent);
    }
}
