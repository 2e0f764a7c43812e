/*
 * Binds the refresh container and its list into BaseRefreshLceActivity after the parent binding
 * has bound its own views, and clears both fields on unbind before the parent clears its own.
 */
package com.pelrilor.reader.modules.base.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.pelrilor.reader.R;

public class BaseRefreshLceActivity_ViewBinding extends BaseMvpLceActivity_ViewBinding {
  private BaseRefreshLceActivity target;

  @UiThread
  public BaseRefreshLceActivity_ViewBinding(BaseRefreshLceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRefreshLceActivity_ViewBinding(BaseRefreshLceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both ids are required; a subclass layout lacking xrefreshview or recycler_view makes binding
    // throw.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'refreshView'", XRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRefreshLceActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
