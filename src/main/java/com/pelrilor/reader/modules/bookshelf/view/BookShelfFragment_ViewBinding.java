/*
 * Connects BookShelfFragment's @BindView fields to views in source by id: each lookup requires the
 * view to exist and be of the stated type, and names the quoted field in the failure message.
 * unbind nulls those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.pelrilor.reader.modules.bookshelf.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.widget.refresh.ScrollRefreshRecyclerView;

public class BookShelfFragment_ViewBinding implements Unbinder {
  private BookShelfFragment target;

  @UiThread
  public BookShelfFragment_ViewBinding(BookShelfFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.book_shelf_rv_content, "field 'mRvContent'", ScrollRefreshRecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mRelativeLayout'", RelativeLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'tv_choose'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRelativeLayout = null;
    target.menu = null;
    target.tv_choose = null;
    target.tv_delete = null;
  }
}
