/*
 * Connects eight bubble views in a PopBubbleView's layout to its onViewClicked handler and later
 * removes those connections. The constructor finds each view by id under the given source view,
 * keeps it in a field and sets a Butterknife debouncing click listener that forwards the clicked
 * view to the target. The constructor must run before unbind, and unbind may be called only once.
 */
package com.syrivia.syrivia30.newvideo.editVideo.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivia.syrivia30.R;

public class PopBubbleView_ViewBinding implements Unbinder {
  /**
   * The receiver of all eight click callbacks; unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  private PopBubbleView target;

  /**
   * Each bubble field holds its looked-up view only so that unbind can detach that view's
   * listener; the other seven fields work the same way.
   */
  private View viewBubbleOne;

  private View viewBubbleTwo;

  private View viewBubbleThree;

  private View viewBubbleFour;

  private View viewBubbleFive;

  private View viewBubbleSix;

  private View viewBubbleSeven;

  private View viewBubbleEight;

  public PopBubbleView_ViewBinding(final PopBubbleView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // onViewClicked binding in that error.
    view = Utils.findRequiredView(source, R.id.ll_bubble_one, "method 'onViewClicked'");
    viewBubbleOne = view;
    // The debouncing listener ignores further clicks until its pending reset runs, so a fast
    // double tap calls onViewClicked once; the clicked view is passed on so the target can tell
    // the bubbles apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_two, "method 'onViewClicked'");
    viewBubbleTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_three, "method 'onViewClicked'");
    viewBubbleThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_four, "method 'onViewClicked'");
    viewBubbleFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_five, "method 'onViewClicked'");
    viewBubbleFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_six, "method 'onViewClicked'");
    viewBubbleSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_seven, "method 'onViewClicked'");
    viewBubbleSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bubble_eight, "method 'onViewClicked'");
    viewBubbleEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the target from construction, so clearing them drops that
    // reference from each view.
    viewBubbleOne.setOnClickListener(null);
    viewBubbleOne = null;
    viewBubbleTwo.setOnClickListener(null);
    viewBubbleTwo = null;
    viewBubbleThree.setOnClickListener(null);
    viewBubbleThree = null;
    viewBubbleFour.setOnClickListener(null);
    viewBubbleFour = null;
    viewBubbleFive.setOnClickListener(null);
    viewBubbleFive = null;
    viewBubbleSix.setOnClickListener(null);
    viewBubbleSix = null;
    viewBubbleSeven.setOnClickListener(null);
    viewBubbleSeven = null;
    viewBubbleEight.setOnClickListener(null);
    viewBubbleEight = null;
  }
}
