/*
 * Assigns the four views of a book row (cover image, title, author and summary) to the holder's
 * fields by id at construction, and sets them back to null on unbind. The cover is a Fresco
 * SimpleDraweeView and the other three are TextViews. Unbind runs once, and a second call throws
 * because the target reference is already null.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;

public class TypeHistoryAdapter2$TypeHistoryHolder_ViewBinding implements Unbinder {
  private TypeHistoryAdapter2.TypeHistoryHolder target;

  @UiThread
  public TypeHistoryAdapter2$TypeHistoryHolder_ViewBinding(TypeHistoryAdapter2.TypeHistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row, naming the field in the message.
    target.homeReadPivIv = Utils.findRequiredViewAsType(source, R.id.book_cover, "field 'homeReadPivIv'", SimpleDraweeView.class);
    target.homeReadTitle = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'homeReadTitle'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
    target.bookSummary = Utils.findRequiredViewAsType(source, R.id.book_summary, "field 'bookSummary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeHistoryAdapter2.TypeHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeReadPivIv = null;
    target.homeReadTitle = null;
    target.bookAuthor = null;
    target.bookSummary = null;
  }
}
