/*
 * ButterKnife binding for TTSActivity: its constructor sets etWrite from the view tree and routes
 * debounced clicks on the speak button to btnSpeakOnClick. findRequiredView fails if either id is
 * missing. unbind does nothing, so the references remain set.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TTSActivity_ViewBinding implements Unbinder {
  public View speakButton;

  public TTSActivity_ViewBinding(TTSActivity target, View view) {
    target.etWrite = Utils.castView(Utils.findRequiredView(view, R.id.etWrite, "field 'etWrite'"), R.id.etWrite, "field 'etWrite'", EditText.class);
    (speakButton = Utils.findRequiredView(view, R.id.btnSpeak, "method 'btnSpeakOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSpeakOnClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
