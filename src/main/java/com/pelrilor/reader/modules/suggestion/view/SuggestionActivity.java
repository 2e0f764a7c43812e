/*
 * Lets the user type feedback and send it through the presenter. The commit click trims the text
 * and rejects empty input or input over 500 characters with a toast, so only 1 to 500 characters
 * reach CommitMessage. The navigation bar gets a title and a back button that finishes the screen.
 * Toast clears the input before showing its message, and since only the presenter's success path
 * calls it, the text is wiped only after a successful submission.
 */
package com.pelrilor.reader.modules.suggestion.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.suggestion.presenter.SuggestionPresenter;
import com.pelrilor.reader.utils.ToastUtil;

public class SuggestionActivity extends BaseMvpActivity<SuggestionView, SuggestionPresenter> implements SuggestionView {

    @BindView(R.id.message)
    EditText mMessage;
    @BindView(R.id.commit)
    TextView mCommit;
    @Override
    public SuggestionPresenter createPresenter() {
        return new SuggestionPresenter(this);
    }
    @OnClick({
            R.id.commit
    })
    public void Onclick(View v) {
        switch (v.getId()){
            case R.id.commit:
                String content = mMessage.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showToast(this, "反馈内容不能为空！");
                }else if(content.length() <= 500){
                    getPresenter().CommitMessage(content);
                }else {
                    ToastUtil.showToast(this, "最多只能输入500字内容！");
                }
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNavigationBar(ViewGroup navigationBarLayout) {
        super.initNavigationBar(navigationBarLayout);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, navigationBarLayout);
        builder.setTitle("意见反馈");
        builder.setIvBackOnClickListener(v -> {
            finish();
        });
        builder.create().createAndBind();
    }

    /**
     * Starts this screen without any extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void Toast(String message) {
        // Clearing first means the submitted text is already gone when the toast appears.
        mMessage.setText("");
        ToastUtil.showToast(SuggestionActivity.this, message);
    }
}
