/*
 * Shows one book's details and lets the user shelve, unshelve or start reading it. start() puts
 * the book id into the Intent; initData reads it and loadData asks the presenter for the detail,
 * which comes back through bindData. bindData fills the views, stores the book info and chapter
 * list, requests recommendations and sets the shelf button. Clicks go to the presenter, whose
 * replies return through gussYouLike, getContent and change_add_or_remove_status; shelf state is
 * read from BookRepository each time rather than kept in a field.
 */
package com.pelrilor.reader.modules.bookdatails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Book;
import com.pelrilor.reader.bean.Favorites;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpLceActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.bookdatails.presenter.BookDatailPresenter;
import com.pelrilor.reader.modules.bookdatails.view.adapter.DividerItemDecoration;
import com.pelrilor.reader.modules.bookdatails.view.adapter.FavoritesAdapter;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.read.view.ReadActivity;
import com.pelrilor.reader.utils.ToastUtil;
import com.pelrilor.reader.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍详情Activity
 */
public class BookDetailActivity extends BaseMvpLceActivity<Book,BookDatailView,BookDatailPresenter> implements BookDatailView {

    /**
     * Extras key written by start() and read in initData; if the key is absent, initData falls
     * back to "-1".
     */
    private static final String BOOK_ID_KEY = "bookId";
    private String bookId = "";
    @BindView(R.id.etv)
    ExpandTextView tv_etv;

    @BindView(R.id.kt_vip)
    TextView tv_ktvip;
    @BindView(R.id.add_into_bookcase)
    Button bt_ad_into_bookcase;

    @BindView(R.id.start_reader)
    Button bt_start_reader;

    @BindView(R.id.book_cover)
    SimpleDraweeView mSimpleDraweeView;

    @BindView(R.id.book_name)
    TextView tv_bookName;
    @BindView(R.id.book_author)
    TextView tv_bookauthor;

    @BindView(R.id.favirate)
    LinearLayout mRelativeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.sort_name)
    TextView tv_sortName;

    @BindView(R.id.tv_source)
    TextView tv_book_sorces;

    @BindView(R.id.tv_sort_sorce)
    TextView tv_sort_sorce;

    @BindView(R.id.tv_book_info)
    TextView tv_bookInfo;
    /**
     * Records decorations already added so the divider is attached only once; gussYouLike runs
     * again after a reload from onNewIntent, and without this check each run would stack another
     * divider.
     */
    private List<RecyclerView.ItemDecoration> mItemDecorations = new ArrayList<>();
    private DividerItemDecoration mDividerItemDecoration;
    /**
     * Both are set in bindData and stay null until the first detail reply; onResume and the
     * start_reader branch check mAppBookInfoBean before use.
     */
    private Book.DataBean.AppBookInfoBean mAppBookInfoBean;
    private Book.DataBean.AppBookChaptersBean mAppBookChapters;


    @Override
    public BookDatailPresenter createPresenter() {
        return new BookDatailPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bookdetail;
    }

    @Override
    public void initData() {
        super.initData();
        setLceAnimator(new LoadingAnimator());
        tv_etv.setMinVisibleLines(2);//最少展示两行
        tv_etv.setAnimationDuration(500);
        bookId = getIntent().getExtras().getString(BOOK_ID_KEY, "-1");//从上层获取书籍ID
        loadData(false);//借书籍ID加载数据


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取分割线
        mDividerItemDecoration = new DividerItemDecoration(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initData, which reads getIntent(); otherwise the previous
        // book's id would be loaded again.
        setIntent(intent);
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void bindData(Book data, boolean pullToRefresh) {
        super.bindData(data, pullToRefresh);
        mAppBookInfoBean = data.getData().getAppBookInfo();
        mAppBookChapters = data.getData().getAppBookChapters();
        // The cover address is the URL prefix joined to the path, the same way the presenter and
        // getContent build it.
        mSimpleDraweeView.setImageURI(mAppBookInfoBean.getCoverUrl() + mAppBookInfoBean.getCoverPath());
        tv_bookauthor.setText(String.format(getString(R.string.author_format), mAppBookInfoBean.getPenName()));
        tv_bookName.setText(mAppBookInfoBean.getBookName());
        tv_sortName.setText(String.format(getString(R.string.cate_format), mAppBookInfoBean.getCateName()));
        tv_etv.setContent(mAppBookInfoBean.getBookIntro());
        tv_book_sorces.setText("版权来源：" + mAppBookInfoBean.getCpName());
        tv_sort_sorce.setText(String.format(getString(R.string.cate_format), mAppBookInfoBean.getCateName()));
        /**
         * 获取猜你喜欢
         */
        getPresenter().gussYouLike("" + mAppBookInfoBean.getBookId(), mAppBookInfoBean.getBookSite(), mAppBookInfoBean.getCateName());
        /**
         * 根据条件判断添加或移除
         */
        isContainBookInBookShelf(String.valueOf(mAppBookInfoBean.getBookId()));
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        super.loadData(pullToRefresh);
        //借书籍ID加载数据
        getPresenter().getBook(pullToRefresh, bookId);
    }

    @Override
    public void initNavigationBar(ViewGroup navigation) {
        super.initNavigationBar(navigation);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, navigation);
        builder.setTitle("书籍详情");
        builder.setIvBackOnClickListener(v -> finish());
        builder.create().createAndBind();

    }

    @Override
    public void gussYouLike(Favorites result) {
        // A null or empty list hides the whole recommendation block.
        if (result.getData() == null || result.getData().size() == 0) {
            mRelativeLayout.setVisibility(View.GONE);
        } else {
            mRelativeLayout.setVisibility(View.VISIBLE);
            // Shows at most 6 items in a 3-column grid: 20 results become subList(0, 6), two rows
            // of three, while 4 results stay 4 items. subList is a view over the reply's list.
            int count = result.getData().size();
            if (count > 6) {
                count = 6;
            }
            List<Favorites.DataBean> list = result.getData().subList(0, count);
            FavoritesAdapter favoritesAdapter = new FavoritesAdapter(this, list);
            GridLayoutManager linearlayoutmanager = new GridLayoutManager(this, 3);
            if (!mItemDecorations.contains(mDividerItemDecoration)) {
                mItemDecorations.add(mDividerItemDecoration);
                mRecyclerView.addItemDecoration(mDividerItemDecoration);
            }
            mRecyclerView.setLayoutManager(linearlayoutmanager);
            mRecyclerView.setAdapter(favoritesAdapter);
        }
    }

    public static void start(Context context, String bookId) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra(BOOK_ID_KEY, bookId);
        context.startActivity(intent);
    }

    @OnClick({R.id.add_into_bookcase, R.id.start_reader})
    public void onClick(View view) {
        // This local id comes from the loaded book info, not from the Intent field of the same
        // name, so it matches the id bindData used for the shelf check.
        String bookId = String.valueOf(mAppBookInfoBean.getBookId());
        switch (view.getId()) {
            case R.id.add_into_bookcase:
                // The check also resets the button label before the request; a shelved book is
                // removed, otherwise it is added with the first chapter's id.
                if (isContainBookInBookShelf(bookId)) {
                    getPresenter().deleteBookById(bookId);
                } else {
                    getPresenter().addBookToBookCase(mAppBookInfoBean, bookId, String.valueOf(mAppBookChapters.getRows().get(0).getChapterId()));
                }
                break;
            case R.id.start_reader:
                if (mAppBookInfoBean != null) {
                    // Fetches the first chapter; only a SUCCESS reply comes back through
                    // getContent, which opens the reader.
                    getPresenter().getChapterContent(String.valueOf(mAppBookInfoBean.getBookId()), String.valueOf(mAppBookChapters.getRows().get(0).getChapterId()));
                }
                break;
        }
    }

    @Override
    public void getContent(String bookname, String chaptername, String bookId, String chapterId) {
        // Builds the same kind of shelf entry the presenter saves when adding, but only hands it
        // to ReadActivity; nothing is saved here.
        CollBookBean mCollBook = new CollBookBean();
        mCollBook.setBookId(bookId);
        mCollBook.setBookName(bookname);
        mCollBook.setBookCover(mAppBookInfoBean.getCoverUrl() + mAppBookInfoBean.getCoverPath());
        mCollBook.setPenName(mAppBookInfoBean.getPenName());
        mCollBook.setIsLocal(false);
        mCollBook.setIsUpdate(false);
        mCollBook.setChargeMode(mAppBookInfoBean.getChargeMode());
        mCollBook.setBookIntro(mAppBookInfoBean.getBookIntro());
        // Tells ReadActivity whether the book is shelved, and refreshes the button as a side
        // effect.
        boolean isCollected = isContainBookInBookShelf(bookId);
        ReadActivity.startActivity(this, mCollBook, isCollected);
    }

    /**
     * The only place that sets the shelf button: the remove label and colour when the repository
     * has the book, the add label and colour otherwise, returning that same answer.
     */
    private boolean isContainBookInBookShelf(String bookId) {
        // hasCollBook returns a boolean, and that boolean is what decides the shelf state.
        boolean result= BookRepository.getInstance().hasCollBook(bookId);
        if(result){
            bt_ad_into_bookcase.setText("-已在书架");
            bt_ad_into_bookcase.setTextColor(getResources().getColor(R.color.book_detail_remove));
        }else{
            bt_ad_into_bookcase.setText("+加入书架");
            bt_ad_into_bookcase.setTextColor(getResources().getColor(R.color.book_detail_add));
        }
        return result;
    }

    @Override
    public void change_add_or_remove_status(String bookid) {
        // Re-reads the repository rather than trusting the caller, so the presenter must change
        // the repository before calling this.
        isContainBookInBookShelf(bookid);
    }

    @Override
    public void Toast(String str) {
        ToastUtil.showToast(this, str);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks shelf state on every return to the foreground, but only once bindData has
        // stored the book info.
        if (mAppBookInfoBean != null) {
            String bookId = String.valueOf(mAppBookInfoBean.getBookId());
            isContainBookInBookShelf(bookId);
        }
        if(UserUtils.isVip()){
            // INVISIBLE hides the VIP prompt but keeps its space in the layout.
            tv_ktvip.setVisibility(View.INVISIBLE);
        }else{
            tv_ktvip.setVisibility(View.VISIBLE);
            // The kt_vip resource is formatted with no arguments and rendered as HTML, so markup
            // in it shows as styled text.
            String tips= String.format(getResources().getString(R.string.kt_vip));
            tv_ktvip.setText(Html.fromHtml(tips));
        }
    }

    @Override
    public void initContentView() {
        super.initContentView();
        //跳入vip中心页面
        tv_ktvip.setOnClickListener(v->MemberCenterActivity.start(BookDetailActivity.this));
    }
}
