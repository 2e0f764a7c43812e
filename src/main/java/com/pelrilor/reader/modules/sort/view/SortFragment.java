/*
 * Shows two category grids on one screen, one from each ISortModel request. loadData asks
 * SortPresenter for both lists; the woman result returns through the LCE bindData path, which also
 * drives the loading and error states, and the man result returns through initMan. initContentView
 * builds both adapters with a shared two-column divider, and both data callbacks write into those
 * adapters and their headers.
 */
package com.pelrilor.reader.modules.sort.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Sort;
import com.pelrilor.reader.modules.base.view.fragment.BaseMvpLceFragment;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.recomment.view.views.AsHomepageHeaderView;
import com.pelrilor.reader.modules.sort.presenter.SortPresenter;
import com.pelrilor.reader.modules.sort.view.adapter.CategoryAdapter;
import com.pelrilor.reader.modules.sort.view.adapter.itemdecoration.DividerItemDecoration;

public class SortFragment extends BaseMvpLceFragment<Sort, SortView, SortPresenter> implements SortView {
	@BindView(R.id.wuman_header)
	AsHomepageHeaderView mWumanHeader;
	@BindView(R.id.woman)
	RecyclerView mWoman;
	@BindView(R.id.man_header)
	AsHomepageHeaderView mManHeader;
	@BindView(R.id.man)
	RecyclerView mMan;
	private CategoryAdapter mWomanAdapter;
	private CategoryAdapter mManAdapter;

	@Override
	public SortPresenter createPresenter() {
		return new SortPresenter(getActivity());
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_sort;
	}

	@Override
	public void initData() {
		// The animator is set before the first load so the initial loading state already uses it.
		setLceAnimator(new LoadingAnimator());
		loadData(false);
	}

	@Override
	public void bindData(Sort sort, boolean append) {
		super.bindData(sort, append);
		// Uses only the first group in sort.getData(); that list must hold at least one entry or
		// get(0) throws.
		mWomanAdapter.setCategoriesBeans(sort.getData().get(0).getCategories());
		mWumanHeader.setTypeName(sort.getData().get(0).getTitle());
		mWumanHeader.setRightIvtVGone(true);
	}

	@Override
	public void initContentView(View view) {
		super.initContentView(view);
		// One decoration instance serves both lists; its even/odd padding matches the span count
		// of 2 set below.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
		// bindData and initMan write into these adapters, so they must exist before any response
		// arrives.
		mWomanAdapter = new CategoryAdapter(getActivity());
		mWoman.setAdapter(mWomanAdapter);
		mWoman.addItemDecoration(dividerItemDecoration);
		mWoman.setLayoutManager(new GridLayoutManager(getActivity(), 2));

		mManAdapter = new CategoryAdapter(getActivity());
		mMan.addItemDecoration(dividerItemDecoration);
		mMan.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		mMan.setAdapter(mManAdapter);
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		super.loadData(pullToRefresh);
		// The woman request reads the pull state from the base class's isPullToRefresh(); the man
		// request takes none.
		getPresenter().getWoman(isPullToRefresh());
		getPresenter().getMan();
	}

	@Override
	public void initNavigation(View contentView) {
		DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(getActivity(), (ViewGroup) contentView);
		builder.setTitle("分类");
		builder.setIv_backVisible(false);
		builder.create().createAndBind();
	}

	@Override
	public void initMan(Sort sort) {
		// Like bindData, indexes the first group, so an empty data list throws.
		mManAdapter.setCategoriesBeans(sort.getData().get(0).getCategories());
		mManHeader.setTypeName(sort.getData().get(0).getTitle());
		mManHeader.setRightIvtVGone(true);
	}
}
