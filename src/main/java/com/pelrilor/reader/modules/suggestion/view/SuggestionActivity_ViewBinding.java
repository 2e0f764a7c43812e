/*
 * Extends the base activity binding with the feedback screen's message input and commit view.
 * Clicks on the commit view go to the activity's Onclick handler, and the base binding handles the
 * views it declares itself.
 */
package com.pelrilor.reader.modules.suggestion.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity_ViewBinding;

public class SuggestionActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private SuggestionActivity target;

  private View commitView;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Without an explicit view, lookups run against the window's decor view, which is the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    // The base class binds its own views first, so this subclass only adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'Onclick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;

    // Subclass fields are cleared before the base unbind, which reverses the order used in the
    // constructor.
    super.unbind();
  }
}
