/*
 * ButterKnife view binding for FreeActivity. It lets the base LCE activity binding bind its views
 * first, then looks up the recycler view; unbind clears that field and then the base ones.
 */
package com.pelrilor.reader.modules.free.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpLceActivity_ViewBinding;

public class FreeActivity_ViewBinding extends BaseMvpLceActivity_ViewBinding {
  private FreeActivity target;

  @UiThread
  public FreeActivity_ViewBinding(FreeActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeActivity_ViewBinding(FreeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if no view with the id recycler_view exists or if that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreeActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
