/*
 * Finds seven views of BotTicActivity by id and forwards each one's click, with the clicked view,
 * to the matching handler. Only ivSound is also stored on the activity. Every found view is kept
 * in a field so that unbind() can remove its listener. Each lookup is required, so the layout must
 * contain all seven ids.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ivSound and sends the clicks of the score, difficulty, sound, restart and two-player
 * controls to their handlers.
 */
public class BotTicActivity_ViewBinding implements Unbinder {
  public BotTicActivity target;
  public View layResetView, rbEasyView, rbMediumView, rbHardView, ivSoundView, layRestartView, lay2PlayersView;

  /**
   * No constructor takes only the activity, so the caller passes the root view that holds the ids.
   */
  public BotTicActivity_ViewBinding(final BotTicActivity target, View source) {
    this.target = target;
    View view;
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.layReset, "method 'layResetOnClick'");
    layResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layResetOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbEasy, "method 'rbEasyOnClick'");
    rbEasyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rbEasyOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMedium, "method 'rbMediumOnClick'");
    rbMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rbMediumOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbHard, "method 'rbHardOnClick'");
    rbHardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rbHardOnClick(v);
      }
    });
    // The ivSound lookup serves both a field and a click method, so the view is cast to ImageView
    // for the field and is also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ivSound, "field 'ivSound' and method 'ivSoundOnClick'");
    target.ivSound = Utils.castView(view, R.id.ivSound, "field 'ivSound'", ImageView.class);
    ivSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSoundOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layRestart, "method 'layRestartOnClick'");
    layRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layRestartOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2Players, "method 'lay2PlayersOnClick'");
    lay2PlayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lay2PlayersOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BotTicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so calling unbind() a second time fails at the check
    // above.
    this.target = null;
    target.ivSound = null;
    // Each of these views got its listener in the constructor, so clearing all seven detaches the
    // activity from every control.
    for (View view : new View[] {layResetView, rbEasyView, rbMediumView, rbHardView, ivSoundView, layRestartView, lay2PlayersView}) {
      view.setOnClickListener(null);
    }
    layResetView = rbEasyView = rbMediumView = rbHardView = ivSoundView = layRestartView = lay2PlayersView = null;
  }
}
