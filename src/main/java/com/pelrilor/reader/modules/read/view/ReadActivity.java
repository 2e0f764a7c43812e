/*
 * Displays one chapter of a book at a time in a scroll view. The book comes in through the intent,
 * and the category it asks the presenter for arrives in showCategory, which builds the chapter
 * list and opens the chapter last read. openChapter checks bounds and vip access, then either
 * shows cached text at once or asks the presenter to download it; finishChapter or errorChapter
 * follows. Previous, next, catalogue and the volume keys all go through openChapter, and leaving a
 * book that is not collected offers to add it to the bookshelf.
 */
package com.pelrilor.reader.modules.read.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.db.Chapters;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.local.BookRepository;
import com.pelrilor.reader.local.ReadSettingManager;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.base.view.navigation.impl.DefaultLeftCenterNavigation;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;
import com.pelrilor.reader.modules.moresetting.view.MoreSettingActivity;
import com.pelrilor.reader.modules.read.presenter.ReadPresenter;
import com.pelrilor.reader.modules.read.view.dialog.PayDialog;
import com.pelrilor.reader.utils.BookManager;
import com.pelrilor.reader.utils.ToastUtil;
import com.pelrilor.reader.utils.UserUtils;
import com.pelrilor.reader.widget.page.TxtChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读界面：滚动显示一章的文字
 */
public class ReadActivity extends BaseMvpActivity<IReadView, ReadPresenter> implements IReadView {
    private static final String EXTRA_COLL_BOOK = "extra_coll_book";
    private static final String EXTRA_IS_COLLECTED = "extra_is_collected";

    private ScrollView mScrollView;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvError;

    private CollBookBean mCollBook;
    private boolean isCollected;
    /**
     * True when the book's charge mode is 0; passed along with every chapter download request.
     */
    private boolean isFree;
    /**
     * Filled only by showCategory, so before the category arrives every navigation just ends in a
     * boundary toast.
     */
    private List<TxtChapter> mChapters = new ArrayList<>();
    // 当前章节，mShownPos 为已显示文字的章节
    private int mPos = -1;
    /**
     * mShownPos is reset to -1 whenever a chapter is opened and set to mPos once that chapter's
     * text is displayed, so a mismatch means the current chapter still awaits its text.
     */
    private int mShownPos = -1;

    /**
     * The book travels as a Serializable intent extra and is read back with getSerializableExtra
     * in onCreate.
     */
    public static void startActivity(Context context, CollBookBean collBook, boolean isCollected) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra(EXTRA_COLL_BOOK, collBook);
        intent.putExtra(EXTRA_IS_COLLECTED, isCollected);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The book is needed by the navigation bar, which the base onCreate builds.
        mCollBook = (CollBookBean) getIntent().getSerializableExtra(EXTRA_COLL_BOOK);
        isCollected = getIntent().getBooleanExtra(EXTRA_IS_COLLECTED, false);
        // The book extra is used without a null check, so callers must supply it, as startActivity
        // does.
        isFree = mCollBook.getChargeMode() == 0;
        super.onCreate(savedInstanceState);
    }

    @Override
    public ReadPresenter createPresenter() {
        return new ReadPresenter(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_read;
    }

    @Override
    public void initNavigationBar(ViewGroup root) {
        super.initNavigationBar(root);
        DefaultLeftCenterNavigation.Builder builder = new DefaultLeftCenterNavigation.Builder(this, root);
        builder.setTitle(mCollBook.getBookName());
        builder.setIvBackOnClickListener(v -> onBackPressed());
        builder.create().createAndBind();
    }

    @Override
    public void initContentView() {
        super.initContentView();
        mScrollView = findViewById(R.id.read_scroll);
        mTvTitle = findViewById(R.id.read_chapter_title);
        mTvContent = findViewById(R.id.read_content);
        mTvError = findViewById(R.id.read_error);
        // Tapping the error text retries the chapter that failed, because mPos was already set
        // when its loading started.
        mTvError.setOnClickListener(v -> openChapter(mPos));
        findViewById(R.id.read_prev).setOnClickListener(v -> openChapter(mPos - 1));
        findViewById(R.id.read_next).setOnClickListener(v -> openChapter(mPos + 1));
        findViewById(R.id.read_category).setOnClickListener(v -> showCatalogue());
        findViewById(R.id.read_setting).setOnClickListener(
                v -> startActivity(new Intent(this, MoreSettingActivity.class)));
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadCategory(mCollBook.getBookId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a change made in MoreSettingActivity applies when the reader
        // comes back to the front.
        if (ReadSettingManager.getInstance().isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void showCategory(List<Chapters.DataBean.AppBookChaptersBean> mChapeterList) {
        mChapters.clear();
        // A locally saved record takes precedence over the chapter id stored on the book.
        String recordId = BookRepository.getInstance().getBookRecord(mCollBook.getBookId());
        if (recordId == null) {
            // 没有本地阅读记录时，从书架记下的章节开始
            recordId = mCollBook.getChapterId();
        }
        // Stays 0 when no chapter id matches, so reading starts at the first chapter; if several
        // match, the last one wins. Example: a record id equal to the third chapter's id gives
        // start 2.
        int start = 0;
        for (Chapters.DataBean.AppBookChaptersBean bean : mChapeterList) {
            TxtChapter chapter = new TxtChapter();
            chapter.setBookId(mCollBook.getBookId());
            chapter.setLink(bean.getChapterId());
            chapter.setTitle(bean.getChapterName());
            chapter.setVip(bean.getVip());
            if (bean.getChapterId().equals(recordId)) {
                start = mChapters.size();
            }
            mChapters.add(chapter);
        }
        // With an empty chapter list this lands in openChapter's last-chapter toast.
        openChapter(start);
    }

    private void openChapter(int pos) {
        if (pos < 0) {
            ToastUtil.showToast(this, "已经是第一章了");
            return;
        }
        if (pos >= mChapters.size()) {
            ToastUtil.showToast(this, "已经是最后一章了");
            return;
        }
        TxtChapter chapter = mChapters.get(pos);
        // A non-zero vip flag with UserUtils.isVip() false shows PayDialog and returns early, so
        // mPos and the displayed text stay on the previous chapter.
        if (chapter.getVip() != 0 && !UserUtils.isVip()) {
            PayDialog payDialog = new PayDialog(this);
            payDialog.setOnClickListener((dialog, which) -> {
                dialog.dismiss();
                // Confirming starts MemberCenterActivity; the chapter itself is not opened, so it
                // has to be requested again afterwards.
                MemberCenterActivity.start(this);
            });
            payDialog.show();
            return;
        }
        mPos = pos;
        // Marking nothing as shown lets finishChapter display this chapter when its download
        // completes.
        mShownPos = -1;
        mTvError.setVisibility(View.GONE);
        mTvTitle.setText(chapter.getTitle());
        if (BookManager.isChapterCached(mCollBook.getBookId(), chapter.getTitle())) {
            showChapter();
        } else {
            mTvContent.setText("正在加载…");
            // 连同下一章一起缓存
            List<TxtChapter> chapters = new ArrayList<>(mChapters.subList(pos, Math.min(pos + 2, mChapters.size())));
            getPresenter().loadChapter(mCollBook.getBookId(), chapters, isFree);
        }
    }

    private void showChapter() {
        TxtChapter chapter = mChapters.get(mPos);
        // Text is read from BookRepository by book id and chapter title, the same pair used by the
        // cache check in openChapter.
        mTvContent.setText(BookRepository.getInstance().getChapterInfo(mCollBook.getBookId(), chapter.getTitle()));
        mScrollView.scrollTo(0, 0);
        mShownPos = mPos;
        // The position is saved both locally and through the presenter, using the chapter link,
        // which holds the chapter id set in showCategory.
        BookRepository.getInstance().saveBookRecord(mCollBook.getBookId(), chapter.getLink());
        getPresenter().updateBookRecord(mCollBook.getBookId(), chapter.getLink());
    }

    @Override
    public void finishChapter() {
        // Also called for the next chapter cached with this one.
        if (mPos >= 0 && mShownPos != mPos
                && BookManager.isChapterCached(mCollBook.getBookId(), mChapters.get(mPos).getTitle())) {
            showChapter();
        }
    }

    @Override
    public void errorChapter() {
        // Clears the loading text so only the error view is visible.
        mTvContent.setText("");
        mTvError.setVisibility(View.VISIBLE);
    }

    private void showCatalogue() {
        // Titles are taken in list order, so the index the dialog returns is directly a chapter
        // position.
        String[] titles = new String[mChapters.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = mChapters.get(i).getTitle();
        }
        new AlertDialog.Builder(this)
                .setTitle("目录")
                .setItems(titles, (dialog, which) -> openChapter(which))
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (ReadSettingManager.getInstance().isVolumeTurnPage()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // Volume down scrolls one view height while content remains below and moves to the
                // next chapter once the bottom is reached; volume up does the same upward.
                if (mScrollView.canScrollVertically(1)) {
                    mScrollView.scrollBy(0, mScrollView.getHeight());
                } else {
                    openChapter(mPos + 1);
                }
                // Returning true consumes the key, so the system volume does not change.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (mScrollView.canScrollVertically(-1)) {
                    mScrollView.scrollBy(0, -mScrollView.getHeight());
                } else {
                    openChapter(mPos - 1);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (isCollected) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("是否将本书加入书架？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // If no chapter was ever opened mPos is -1, so an empty chapter id is sent.
                    String chapterId = mPos >= 0 ? mChapters.get(mPos).getLink() : "";
                    getPresenter().addbooktoBookCase(mCollBook.getBookId(), chapterId);
                    BookRepository.getInstance().saveCollBook(mCollBook);
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> finish())
                .show();
    }
}
