/*
 * Generated binder for the detail screen. It stores the toolbar and back button found in the root
 * view into the activity's fields and sends back-button clicks to onViewClicked; unbind nulls both
 * fields and removes the listener.
 */
package com.syrivia.syrivia30.toutiao;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class ToutiaoDetailActivity_ViewBinding implements Unbinder {
  private ToutiaoDetailActivity target;

  private View btnHaoxiaoBackView;

  public ToutiaoDetailActivity_ViewBinding(ToutiaoDetailActivity target) {
    // Uses the decor view as the root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ToutiaoDetailActivity_ViewBinding(final ToutiaoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toutiaoToolbar = Utils.findRequiredViewAsType(source, R.id.toutiao_toolbar, "field 'toutiaoToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack' and method 'onViewClicked'");
    target.btnHaoxiaoBack = Utils.castView(view, R.id.btnHaoxiaoBack, "field 'btnHaoxiaoBack'", ImageView.class);
    btnHaoxiaoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ToutiaoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toutiaoToolbar = null;
    target.btnHaoxiaoBack = null;

    // Removes the listener so the view no longer calls into the activity after unbinding.
    btnHaoxiaoBackView.setOnClickListener(null);
    btnHaoxiaoBackView = null;
  }
}
