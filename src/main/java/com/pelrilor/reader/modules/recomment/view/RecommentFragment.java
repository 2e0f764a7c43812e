/*
 * The book-store home screen. It loads the section list through RecommentPresenter, then fills a
 * banner, a fixed category row, a center grid and a list of further sections, each from its own
 * request. initData starts the first load. bindData reads entries 0 to 3 of the returned list and
 * starts one request per entry. Each reply comes back on the main thread through bindBannerDate,
 * bindCenter or bindOthgerList. The other-list adapter and mRecommentTypes are filled side by side
 * and must stay in step.
 */
package com.pelrilor.reader.modules.recomment.view;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.bean.Category;
import com.pelrilor.reader.bean.RecommentType;
import com.pelrilor.reader.modules.base.view.fragment.BaseMvpLceFragment;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.booklist.view.BookListActivity;
import com.pelrilor.reader.modules.recomment.presenter.RecommentPresenter;
import com.pelrilor.reader.modules.recomment.view.adapter.CategoryAdapter;
import com.pelrilor.reader.modules.recomment.view.adapter.CenterAdapter;
import com.pelrilor.reader.modules.recomment.view.adapter.ItemDecoration.DividerItemDecoration2;
import com.pelrilor.reader.modules.recomment.view.adapter.ItemDecoration.DividerItemDecoration4;
import com.pelrilor.reader.modules.recomment.view.adapter.OtherAdapter;
import com.pelrilor.reader.modules.recomment.view.utils.GlideImageLoader;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;
import com.pelrilor.reader.utils.ScreenUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城Fragment
 */
public class RecommentFragment extends BaseMvpLceFragment<RecommentType, RecommentView, RecommentPresenter> implements RecommentView {

    @BindView(R.id.header)
    AsHomepageHeaderView mHeader;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.category)
    RecyclerView mCategory;
    @BindView(R.id.center)
    RecyclerView mCenter;
    @BindView(R.id.other_list)
    RecyclerView mOtherList;
    private OtherAdapter mRecycleViewAdapter;

    /**
     * Holds section types in the order their replies were added to mRecycleViewAdapter. A row
     * click looks up its type here by row position.
     */
    List<Integer> mRecommentTypes=new ArrayList<>();
    @Override
    public RecommentPresenter createPresenter() {
        return new RecommentPresenter(getActivity());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_recomment;
    }

    @Override
    public void initData() {
        setLceAnimator(new LoadingAnimator());
        loadData(false);

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        getPresenter().getBookRecommentedTypes(pullToRefresh);

    }

    @Override
    public void bindData(RecommentType data, boolean hasMoreData) {
        super.bindData(data, hasMoreData);
        // Entries are read by fixed position: 0 feeds the banner, 1 the center grid, and 2 and 3
        // the other list. A reply with fewer than four entries throws IndexOutOfBoundsException.
        initBanner(data.getData().get(0).getRecomentType());
        initCenter(data.getData().get(1).getRecomentType());
        // The further sections of an earlier bind are dropped before the new ones arrive.
        mRecommentTypes.clear();
        mRecycleViewAdapter.clear();
        // The two requests run separately, so their rows appear in the order the replies arrive,
        // which is not always 2 then 3.
        initOtherList(data.getData().get(2).getRecomentType());
        initOtherList(data.getData().get(3).getRecomentType());
    }

    private void initBanner(int type) {
        DisplayMetrics displayMetrics = ScreenUtils.getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The banner height is 54% of the screen width. For example, a width of 1080 px gives 583
        // px.
        int height = (int) (width * 0.54F);
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // A limit of Integer.MAX_VALUE puts no cap on the number of banner slides.
        getPresenter().getBookBanner(type, Integer.MAX_VALUE);
        // The category row is fixed and is rebuilt on every bind.
        initCategory();
    }

    private void initCategory() {
        List<Category> cates = new ArrayList<>();
        cates.add(new Category(R.mipmap.fm_book_case_man, "男频", 0));
        cates.add(new Category(R.mipmap.fm_book_case_woman, "女频", 1));
        cates.add(new Category(R.mipmap.fm_book_case_free, "免费", 2));
        cates.add(new Category(R.mipmap.fm_book_case_vip, "会员", 3));
        // Four entries give four columns, so all categories fit in a single row.
        mCategory.setLayoutManager(new GridLayoutManager(getActivity(), cates.size()));
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), cates);
        mCategory.setAdapter(categoryAdapter);
    }


    private void initCenter(int type) {
        // Six books in the three-column grid of bindCenter fill two rows.
        getPresenter().getBookCenter(type, 6);
    }

    private void initOtherList(int type) {
        // Each further section shows up to ten books.
        getPresenter().getOtherList(type, 10);
    }

    /**
     * bindData clears this adapter and bindOthgerList fills it, so this setup must run before any
     * data is bound.
     */
    @Override
    public void initContentView(View contentView) {
        super.initContentView(contentView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration2 dividerItemDecoration2 = new DividerItemDecoration2(getContext(), DividerItemDecoration.VERTICAL);
        mOtherList.addItemDecoration(dividerItemDecoration2);
        mOtherList.setLayoutManager(linearLayoutManager);
        mRecycleViewAdapter = new OtherAdapter(getContext());
        mOtherList.setAdapter(mRecycleViewAdapter);
    }

    /**
     * 轮播图
     * @param bannerDate
     */
    @Override
    public void bindBannerDate(BannerDate bannerDate) {
        // Image i of the banner comes from record i, which lets the click handler map a position
        // straight back to its record.
        List<String> images = new ArrayList<>();
        for (BannerDate.DataBean.RecordsBean recordsBean : bannerDate.getData().getRecords()) {
            images.add(recordsBean.getCover());
        }
        // The listener captures this reply, so after a new bind, clicks open books from the latest
        // records.
        mBanner.setOnBannerListener(position -> BookDetailActivity.start(getActivity(),String.valueOf(bannerDate.getData().getRecords().get(position).getBookId())));
        mBanner.setImageLoader(new GlideImageLoader()).update(images);
    }

    /**
     *  推荐位置
     * @param bannerDate
     * @param type
     */
    @Override
    public void bindCenter(BannerDate bannerDate, int type) {
        // The section title comes from the first record, so an empty records list throws here.
        String recommentName = bannerDate.getData().getRecords().get(0).getRecommentName();
       // The flag is true when the section total is under 10. For example, 6 records give true and
       // 12 give false.
       mHeader.setRightIvtVGone(bannerDate.getData().getTotal()<10);
        mHeader.setTvMoreName("查看更多");
        mHeader.setTypeName(recommentName);
        mHeader.setMoreclicklistenser(() -> {
            BookListActivity.start(getActivity(),recommentName,type);
        });
        // The divider is added on the first bind only, so binding again does not stack them.
        mCenter.setLayoutManager(new GridLayoutManager(getActivity(),3));
        DividerItemDecoration4 dividerItemDecoration4 = new DividerItemDecoration4(getActivity(), DividerItemDecoration.VERTICAL);
        // A new layout manager and adapter replace the old ones on every bind.
        CenterAdapter centerAdapter = new CenterAdapter(getActivity(),bannerDate.getData().getRecords());
        if (mCenter.getItemDecorationCount() == 0) {
            mCenter.addItemDecoration(dividerItemDecoration4);
        }
        mCenter.setAdapter(centerAdapter);
    }

    /**
     * 添加其他列表item
     * @param bannerDate
     */
    @Override
    public void bindOthgerList(BannerDate bannerDate, int type) {
        // Appends to the sections that bindData cleared.
        mRecommentTypes.add(type);
        mRecycleViewAdapter.add(bannerDate.getData());
        // The listener is replaced on every reply. It maps a row position to a type in
        // mRecommentTypes, so the adapter and that list must have grown together.
        mRecycleViewAdapter.setOnclickListener((position, name) -> {
            BookListActivity.start(getActivity(),name,mRecommentTypes.get(position));
        });
    }
}
