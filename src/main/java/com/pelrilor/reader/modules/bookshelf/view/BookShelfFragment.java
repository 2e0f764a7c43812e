/*
 * Shows the user's collected books as either a vertical list or a three-column grid, with the mode
 * switched from a popup menu and stored in ReadSettingManager. Data arrives in bindData and is
 * copied into mCollBookBeans, and addorRemoveDividerItemDecoration then rebuilds the RecyclerView
 * for the current mode. The item click listeners index into that same list. Selection mode is
 * entered from the popup's manager item and left through cancel; it shows checkboxes, a bottom
 * menu with select-all and delete, and an operator navigation bar in place of the default one.
 * Deleting hands book ids to the presenter, and deleteSuccessful rebuilds the shelf from
 * BookRepository.
 */
package com.pelrilor.reader.modules.bookshelf.view;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.NullBean;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.local.ReadSettingManager;
import com.pelrilor.reader.modules.base.view.fragment.BaseMvpLceFragment;
import com.pelrilor.reader.modules.bookdatails.view.LoadingAnimator;
import com.pelrilor.reader.modules.bookshelf.presenter.BookShelfPresenter;
import com.pelrilor.reader.modules.bookshelf.view.adapter.CollBookAdapter_grid;
import com.pelrilor.reader.modules.bookshelf.view.adapter.CollBookAdapter_list;
import com.pelrilor.reader.modules.bookshelf.view.adapter.dividerItemation.DividerItemation;
import com.pelrilor.reader.modules.main.view.MainActivity;
import com.pelrilor.reader.modules.main.view.navigation.MainNavigation;
import com.pelrilor.reader.modules.read.view.ReadActivity;
import com.pelrilor.reader.widget.refresh.ScrollRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookShelfFragment extends BaseMvpLceFragment<List<Tree>, BookShelfView, BookShelfPresenter>
        implements BookShelfView {

    @BindView(R.id.book_shelf_rv_content)
    ScrollRefreshRecyclerView mRvContent;
    @BindView(R.id.contentView)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.menu)
    LinearLayout   menu;
    @BindView(R.id.choose)
    TextView       tv_choose;
    @BindView(R.id.delete)
    TextView       tv_delete;
    /**
     * The default and operator navigation bars; manager shows the operator bar and cancel restores
     * the default one.
     */
    RelativeLayout native_default, native_operator;
    View contentView = null;

    ImageView iv_user_icon;

    /**
     * Backing list read by both adapters' click handlers, selectAll, cancel, getSelectCount and
     * delete; it is only cleared and refilled in place, never reassigned.
     */
    private List<Tree> mCollBookBeans = new ArrayList<>();

    private DividerItemation  mDividerItemDecorationlist;
    private DividerItemation  mDividerItemDecorationgrid;
    private CollBookAdapter_list mCollBookAdapter_list;
    private CollBookAdapter_grid mCollBookAdapter_grid;
    PopupWindow mPopupWindow;
    /**
     * True only while selection mode is on; the click listeners then toggle a book's selection
     * instead of opening it.
     */
    private boolean isSelect = false;
View more_view;
    @Override
    public int getContentView() {
        return R.layout.fragment_bookshelf;
    }

    @Override
    public BookShelfPresenter createPresenter() {
        return new BookShelfPresenter(getActivity());
    }

    /**
     * 切换显示的时候删除，增加显示效果
     */
    private void addorRemoveDividerItemDecoration() {
        //切换到列表显示
        if (ReadSettingManager.getInstance().isList()) {
            // Adapters and decorations are created lazily once per mode and reused on later
            // switches; only the layout manager is rebuilt each time, and the current
            // mCollBookBeans is pushed into the adapter with refreshItems.
            if (mDividerItemDecorationlist == null) {
                mDividerItemDecorationlist = new DividerItemation(getContext(), LinearLayoutManager.VERTICAL);
            }
            if (mCollBookAdapter_list == null) {
                mCollBookAdapter_list = new CollBookAdapter_list();
            }
            mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            // Removal comes before addItemDecoration so the divider added next is the one for the
            // current mode.
            mRvContent.removeItemDecoration();
            mRvContent.addItemDecoration(mDividerItemDecorationlist);
            mRvContent.setAdapter(mCollBookAdapter_list);
            mCollBookAdapter_list.refreshItems(mCollBookBeans);
            // pos is used as an index into mCollBookBeans, the list just passed to refreshItems.
            // In selection mode a book tap flips its selection and updates the delete label, e.g.
            // two of three books selected gives 删除(2); otherwise a book opens ReadActivity, and
            // any entry that is not a CollBookBean switches to the book store.
            mCollBookAdapter_list.setOnItemClickListener((view, pos) -> {
                // 获取bean对象
                Tree tree = mCollBookBeans.get(pos);
                //根据当前状态判断选择
                if (isSelect && tree instanceof CollBookBean) {
                    tree.setSelected(!tree.isSelected());
                    setDeleteCount(getSelectCount());
                    mCollBookAdapter_list.notifyDataSetChanged();
                } else if (tree instanceof CollBookBean) {
                    // 如果是CollBook直接进入阅读界面
                    CollBookBean collBookBean = (CollBookBean)mCollBookBeans.get(pos);
                    ReadActivity.startActivity(getContext(), collBookBean, true);
                } else {
                    gotoBookStore();
                }
            });
            mCollBookAdapter_list.notifyDataSetChanged();
        }
        //切换到卡片显示
        else {
            if (mDividerItemDecorationgrid == null) {
                mDividerItemDecorationgrid = new DividerItemation(getActivity(), LinearLayoutManager.HORIZONTAL);
            }
            if (mCollBookAdapter_grid == null) {
                mCollBookAdapter_grid = new CollBookAdapter_grid();
            }
            mRvContent.removeItemDecoration();
            // Three covers per row, e.g. seven books fill two full rows and put one cover on a
            // third.
            mRvContent.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRvContent.addItemDecoration(mDividerItemDecorationgrid);
            mRvContent.setAdapter(mCollBookAdapter_grid);
            mCollBookAdapter_grid.refreshItems(mCollBookBeans);
            // Same handling as the list listener, refreshing the grid adapter instead.
            mCollBookAdapter_grid.setOnItemClickListener((view, pos) -> {
                // 获取bean对象
                Tree tree = mCollBookBeans.get(pos);
                //根据当前状态判断选择
                if (isSelect && tree instanceof CollBookBean) {
                    tree.setSelected(!tree.isSelected());
                    setDeleteCount(getSelectCount());
                    mCollBookAdapter_grid.notifyDataSetChanged();
                } else if (tree instanceof CollBookBean) {
                    // 如果是CollBook直接进入阅读界面
                    CollBookBean collBookBean = (CollBookBean)mCollBookBeans.get(pos);
                    ReadActivity.startActivity(getContext(), collBookBean, true);
                } else {
                    gotoBookStore();
                }
            });
            mCollBookAdapter_grid.notifyDataSetChanged();
        }

        //设置背景
        if (ReadSettingManager.getInstance().isList()) {
            mRelativeLayout.setBackgroundColor(getResources().getColor(R.color.background));
        } else {
            mRelativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Any rebuild leaves selection mode, with its checkboxes, bottom menu and operator bar.
        cancel();
    }

    @Override
    public void initContentView(View contentView) {
        super.initContentView(contentView);
        // 开启下拉刷新
        mRvContent.setOnRefreshListener(() -> BookShelfFragment.this.loadData(true));

        // Bottom menu buttons, shown only in selection mode: select every book, or delete the
        // selected ones.
        tv_choose.setOnClickListener(v -> selectAll());
        tv_delete.setOnClickListener(v -> delete());
    }

    @Override
    public void initNavigation(View contentView) {
        super.initNavigation(contentView);
        MainNavigation.Builder builder = new MainNavigation.Builder(getActivity(), (ViewGroup) contentView);
        // 打开或关闭侧边菜单
        builder.setLeftIconOnClickListener(v -> {
            // Toggles the side drawer based on the open state that MainActivity.Status() reports.
            MainActivity mainActivity = (MainActivity)getActivity();
            boolean status = mainActivity.Status();
            if (status) {
                mainActivity.close();
            } else {
                mainActivity.open();
            }
        });
        // 完成编辑
        builder.setCancelOnClickListener(v -> cancel());
        // Finish does the same as cancel: selection mode ends without deleting anything.
        builder.setFinishOnClickListener(v -> cancel());
        // 更多
        builder.setRightIconOnClickListener(v -> initPopopWindow());
        builder.create().createAndBind();

        // The popup anchor, the avatar target for showUserInfo and the two bars swapped by manager
        // and cancel are looked up after the navigation has been created and bound.
        more_view = ButterKnife.findById(contentView, R.id.navigation);
        iv_user_icon = ButterKnife.findById(contentView, R.id.user_icon_photo);

        native_default =  ButterKnife.findById(contentView, R.id.navigation_bar);
        native_operator = ButterKnife.findById(contentView, R.id.native_operator);
    }

    @Override
    public void initData() {
        super.initData();
        // 设置自定义的LoadingView
        setLceAnimator(new LoadingAnimator());
        // The initial load is not a pull-to-refresh; onResume and the pull gesture later reload
        // with pullToRefresh set.
        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        getPresenter().getBookS(pullToRefresh);
    }

    @Override
    public void bindData(List<Tree> collBookBeans, boolean hasMoreData) {
        super.bindData(collBookBeans, hasMoreData);
        // Filled in place so the click listeners, which read mCollBookBeans, see the new entries.
        mCollBookBeans.clear();
        mCollBookBeans.addAll(collBookBeans);

        //显示切换
        addorRemoveDividerItemDecoration();

        // finishRefresh is called only while the pull-to-refresh indicator is active.
        if (mRvContent.isRefreshing()) {
            mRvContent.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads the shelf as a refresh.
        loadData(true);
    }

    /**
     * Reused buffer for the anchor's screen coordinates, with x in location[0] and y in
     * location[1].
     */
    int[] location = new int[2];
    private void initPopopWindow() {
        more_view.getLocationOnScreen(location);
        // The popup and its two items are inflated once and kept; later calls only update the
        // label, the icon and the listeners.
        if (mPopupWindow == null) {
            contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fm_book_case_popupwindow, null, false);
            list_show = ButterKnife.findById(contentView, R.id.list_show);
            book_shelf_manager = ButterKnife.findById(contentView, R.id.book_shelf_manager);

            // getMeasuredWidth in the positioning below depends on this pass; specs of 0 mean
            // unspecified, so the popup takes its natural wrap-content size.
            contentView.measure(0, 0);// 这里可要可不要
            mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));
            // 触摸popupwindow外部，popupwindow消失
            mPopupWindow.setOutsideTouchable(true);
            // 动画效果
            mPopupWindow.setAnimationStyle(R.style.fm_book_shelf_popupwindow_animation);
            mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }

        // The label offers the mode not currently shown: list mode offers cover display and grid
        // mode offers list display, each with a matching left icon sized to its minimum bounds.
        if (ReadSettingManager.getInstance().isList()) {
            list_show.setText("封面显示");
            Drawable drawable = getResources().getDrawable(R.mipmap.fm_book_shelf_popupwindow_cover);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            list_show.setCompoundDrawables(drawable, null, null, null); //设置左图标
        } else {
            list_show.setText("列表显示");
            Drawable drawable = getResources().getDrawable(R.mipmap.fm_book_shelf_popupwindow_list);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            list_show.setCompoundDrawables(drawable, null, null, null); //设置左图标
        }
        // Flips the stored mode and rebuilds the RecyclerView; the rebuild also ends any selection
        // mode.
        list_show.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            setAlpha(true);
            ReadSettingManager.getInstance().setBookManagerModel(!ReadSettingManager.getInstance().isList());
            addorRemoveDividerItemDecoration();
        });

//消失时恢复透明度
        mPopupWindow.setOnDismissListener(() -> setAlpha(true));

        // Entering management closes the popup and restores the window alpha before the checkboxes
        // are shown.
        book_shelf_manager.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            setAlpha(true);
            manager();
        });

        // Tapping the more icon while the popup is open closes it instead of reopening it.
        if (mPopupWindow.isShowing()) {
//如果已经显示则隐藏
            mPopupWindow.dismiss();
        } else {
            // Dims the activity window to half opacity while the popup is open; the dismiss
            // listener restores it. The popup's right edge lines up with the anchor's right
            // padding edge, just below the anchor: for an anchor at x 0 with width 1080, right
            // padding 30 and popup width 400, x = 650, and y is the anchor's top plus its height.
            setAlpha(false);
            //定位弹出窗口的位置
            mPopupWindow.showAtLocation(more_view, Gravity.NO_GRAVITY, location[0] + more_view.getWidth() - more_view.getPaddingRight() - contentView.getMeasuredWidth(),
                                        (location[1] + more_view.getHeight()));
        }
    }

    /**
     * 设置透明
     */
    private void setAlpha(boolean status) {
        // Alpha applies to the whole activity window: true restores full opacity 1, false sets
        // 0.5.
        WindowManager windowManager = getActivity().getWindowManager();
        windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        if (status) {
            params.alpha = 1f;
        } else {
            params.alpha = 0.5f;
        }
        getActivity().getWindow().setAttributes(params);
    }
    /**
     * Popup items, found when the popup is first inflated and reused afterwards.
     */
    TextView list_show, book_shelf_manager;
    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Loads the avatar into the icon found in initNavigation, falling back to the default user
        // icon if loading fails.
        Glide.with(getActivity()).load(userInfo.getUserImage()).error(R.mipmap.user_icon).into(iv_user_icon);
    }

    @Override
    public void deleteSuccessful() {
        // Rebuilds from the local BookRepository instead of reloading through the presenter.
        refresh();
    }

    public void setDeleteCount(int count) {
        // Label of the bottom delete button, e.g. a count of 3 shows 删除(3).
        tv_delete.setText("删除(" + count + ")");
    }

    /**
     * Treats the map as adapter position to checked flag for keys 0 to size()-1, each of which
     * must be present. It reads the book at each checked position from the adapter of the current
     * display mode and passes the collected ids to the presenter.
     */
    public void delete(Map<Integer, Boolean> maps) {
        boolean isList = ReadSettingManager.getInstance().isList();
        List<String> bookids = new ArrayList<>();

        for (int i = 0; i < maps.size(); i++) {
            if (maps.get(i)) {
                if (isList) {
                    CollBookBean bean = (CollBookBean) mCollBookAdapter_list.getItem(i);
                    bookids.add(bean.getBookId());
                } else {
                    CollBookBean bean = (CollBookBean) mCollBookAdapter_grid.getItem(i);
                    bookids.add(bean.getBookId());
                }
            }
        }
        getPresenter().deleteBookS(bookids);
    }

    /**
     * Enters selection mode with the counter at zero; it uses the adapter for the current mode, so
     * addorRemoveDividerItemDecoration must have created that adapter first.
     */
    private void manager() {
        isSelect = true;

        setDeleteCount(0);
        native_default.setVisibility(View.GONE);
        native_operator.setVisibility(View.VISIBLE);


        if (ReadSettingManager.getInstance().isList()) {
            mCollBookAdapter_list.setShowCheckBox(true);
        } else {
            mCollBookAdapter_grid.setShowCheckBox(true);
        }

        menu.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the book ids of every selected CollBookBean in shelf order; with nothing selected
     * the presenter still receives an empty list.
     */
    private void delete() {
        List<String> bookids = new ArrayList<>();
        for (Tree tree : mCollBookBeans) {
            if (tree.isSelected()) {
                if (tree instanceof CollBookBean) {
                    CollBookBean collBookBean = (CollBookBean) tree;
                    bookids.add(collBookBean.getBookId());
                }
            }
        }
        getPresenter().deleteBookS(bookids);
    }

    /**
     * Leaves selection mode: it clears every book's selection flag, resets the counter, restores
     * the default bar, and hides both the current adapter's checkboxes and the bottom menu. Like
     * manager, it needs the current mode's adapter to exist.
     */
    public void cancel() {

        isSelect = false;
        setDeleteCount(0);
        native_default.setVisibility(View.VISIBLE);
        native_operator.setVisibility(View.GONE);
        for (int i = 0; i < mCollBookBeans.size(); i++) {
            Tree tree = mCollBookBeans.get(i);
            if (tree instanceof CollBookBean) {
                tree.setSelected(false);
            }
        }
        if (ReadSettingManager.getInstance().isList()) {
            mCollBookAdapter_list.setShowCheckBox(false);
        } else {
            mCollBookAdapter_grid.setShowCheckBox(false);
        }
        menu.setVisibility(View.GONE);
    }

    /**
     * Marks every book selected; non-book entries are skipped, so they never count toward the
     * delete label.
     */
    public void selectAll() {
        for (int i = 0; i < mCollBookBeans.size(); i++) {
            Tree tree = mCollBookBeans.get(i);
            if (tree instanceof CollBookBean) {
                tree.setSelected(true);
            }
        }
        if (ReadSettingManager.getInstance().isList()) {
            mCollBookAdapter_list.notifyDataSetChanged();
        } else {
            mCollBookAdapter_grid.notifyDataSetChanged();
        }
        setDeleteCount(getSelectCount());
    }

    /**
     * Counts selected books only, e.g. three books with two selected plus one other entry gives 2.
     */
    public int getSelectCount() {
        int count = 0;
        for (int i = 0; i < mCollBookBeans.size(); i++) {
            Tree tree = mCollBookBeans.get(i);
            if ((tree instanceof CollBookBean) && tree.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Passes R.id.book_case to MainActivity.setEvent; used for taps on entries that are not books.
     */
    public void gotoBookStore() {
        ((MainActivity)getActivity()).setEvent(R.id.book_case);
    }

    /**
     * Reloads books from BookRepository and appends a NullBean after them, then rebuilds the
     * display for the current mode and leaves selection mode.
     */
    public void refresh() {
        mCollBookBeans.clear();
        mCollBookBeans.addAll(BookRepository.getInstance().getCollBooks());
        mCollBookBeans.add(new NullBean());
        addorRemoveDividerItemDecoration();
        cancel();
    }
}
