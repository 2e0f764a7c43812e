/*
 * Shows a refreshable list of books for one sex and an optional category. Callers launch it
 * through start, which packs sex, title and an optional category into the intent.
 * initNavigationBar and initData read them back. Each load or refresh sends sex and category to
 * the presenter, and bindData hands the returned rows to the adapter together with the
 * down-refresh flag.
 */
package com.pelrilor.reader.modules.frequency.view;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Frequency;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.frequency.presenter.FrequencyPresenter;
import com.pelrilor.reader.modules.frequency.view.adapter.FrequencyAdapter;

public class FrequencyActivity
        extends BaseRefreshLceActivity<Frequency, FrequencyView, FrequencyPresenter>
        implements FrequencyView{


    /**
     * Read from the intent in initData and sent with every list request.
     */
    private int sex;
    /**
     * Category from the intent; an empty value is sent to the presenter as null.
     */
    private String cateName;
    private String pageTitle = null;
    private static final String SEX_KEY = "sex";
    private static final String TITLE_KEY = "title";
    private static final String CATE_NAME = "cate_name";

    /**
     * Adds the category extra; the three-argument overload leaves it out, and then initData reads
     * an empty string.
     */
    public static void start(Context context,int sex,String title,String cate_name){
        Intent intent = new Intent(context,FrequencyActivity.class);
        intent.putExtra(SEX_KEY,sex);
        intent.putExtra(TITLE_KEY,title);
        intent.putExtra(CATE_NAME,cate_name);
        context.startActivity(intent);
    }
    public static void start(Context context,int sex,String title){
        Intent intent = new Intent(context,FrequencyActivity.class);
        intent.putExtra(SEX_KEY,sex);
        intent.putExtra(TITLE_KEY,title);
        context.startActivity(intent);
    }
    @Override
    public FrequencyPresenter createPresenter() {
        return new FrequencyPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_frequency;
    }

    @Override
    public BaseRefreshAdapter bindAdapter() {
        return new FrequencyAdapter(this);
    }

    @Override
    public void initNavigationBar(ViewGroup navigationContent) {
        super.initNavigationBar(navigationContent);

        Intent intent = getIntent();
        // Bundle.getString returns the default when the key is absent or maps to null, so a null
        // title still shows the fallback text.
        pageTitle = intent.getExtras().getString(TITLE_KEY,"男频");

        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this,navigationContent);
        builder.setTitle(pageTitle);
        // The back icon closes this screen.
        builder.setIvBackOnClickListener((v)-> finish());

        builder.create().createAndBind();
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // Both start overloads always put the sex extra, so the default 0 applies only to intents
        // built some other way.
        sex = intent.getExtras().getInt(SEX_KEY,0);
        // Example: start(ctx, 1, title) puts no category, so cateName becomes "" here and loadData
        // then sends null.
        cateName = intent.getExtras().getString(CATE_NAME,"");

        setLceAnimator(new LoadingAnimator());

        // The first load runs with pullToRefresh false, after sex and cateName are set above.
        loadData(false);
    }

    @Override
    public void refreshData(boolean isDownRefresh) {
        super.refreshData(isDownRefresh);
        // Refreshes reuse the same request with pullToRefresh true, relying on sex and cateName
        // already read in initData.
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        // Both null and empty category become null, so the presenter sees a single value meaning
        // no category.
        getPresenter().getFrequencyList(sex,(cateName==null||cateName.equals("")?null:cateName),pullToRefresh,isDownRefresh());
    }

    @Override
    public void bindData(Frequency data, boolean pullToRefresh) {
        super.bindData(data, pullToRefresh);
        // Follows data, app book infos and rows without null checks, so each level must be present
        // in the response; the down-refresh flag goes along with the rows.
        getAdapter().refreshAdapter(isDownRefresh(),data.getData().getAppBookInfos().getRows());
    }
}
