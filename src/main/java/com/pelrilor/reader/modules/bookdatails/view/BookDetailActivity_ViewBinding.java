/*
 * Wires the book detail screen's views into the activity's fields with ButterKnife lookups, and
 * sends clicks on the two buttons to the activity's single onClick handler. The constructor must
 * run after the layout is in place, because every lookup is required and fails if its id is
 * missing from source. unbind undoes this: it nulls the fields, removes the click listeners from
 * the two kept views, and then lets the parent clear its own bindings.
 */
package com.pelrilor.reader.modules.bookdatails.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpLceActivity_ViewBinding;

public class BookDetailActivity_ViewBinding extends BaseMvpLceActivity_ViewBinding {
  /**
   * Held so unbind can null the fields; a null value marks the bindings as already cleared.
   */
  private BookDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the add-to-bookcase button.
   */
  private View view2131296290;

  private View view2131296570;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // With no source view given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    // Parent bindings run first, so base-class views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.book_cover, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.tv_bookauthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'tv_bookauthor'", TextView.class);
    target.tv_bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'tv_bookName'", TextView.class);
    target.tv_sortName = Utils.findRequiredViewAsType(source, R.id.sort_name, "field 'tv_sortName'", TextView.class);
    target.tv_ktvip = Utils.findRequiredViewAsType(source, R.id.kt_vip, "field 'tv_ktvip'", TextView.class);
    target.tv_etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'tv_etv'", ExpandTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_bookInfo = Utils.findRequiredViewAsType(source, R.id.tv_book_info, "field 'tv_bookInfo'", TextView.class);
    target.tv_book_sorces = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_book_sorces'", TextView.class);
    target.tv_sort_sorce = Utils.findRequiredViewAsType(source, R.id.tv_sort_sorce, "field 'tv_sort_sorce'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.favirate, "field 'mRelativeLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needs it.
    view = Utils.findRequiredView(source, R.id.add_into_bookcase, "field 'bt_ad_into_bookcase' and method 'onClick'");
    target.bt_ad_into_bookcase = Utils.castView(view, R.id.add_into_bookcase, "field 'bt_ad_into_bookcase'", Button.class);
    view2131296290 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_reader, "field 'bt_start_reader' and method 'onClick'");
    target.bt_start_reader = Utils.castView(view, R.id.start_reader, "field 'bt_start_reader'", Button.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
    target.tv_bookauthor = null;
    target.tv_bookName = null;
    target.tv_sortName = null;
    target.tv_ktvip = null;
    target.tv_etv = null;
    target.mRecyclerView = null;
    target.tv_bookInfo = null;
    target.tv_book_sorces = null;
    target.tv_sort_sorce = null;
    target.mRelativeLayout = null;
    target.bt_ad_into_bookcase = null;
    target.bt_start_reader = null;

    // Clearing the listeners drops the references these anonymous listeners hold to target.
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;

    // The parent unbinds last, after this class's own state is cleared.
    super.unbind();
  }
}
