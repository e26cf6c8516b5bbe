package com.dorrolia.liveearthcamers.Activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dorrolia.liveearthcamers.R;

import viewbinding.BindingClickListener;
import viewbinding.ViewBindingUtils;

public class TTSActivity_ViewBinding implements Unbinder {
  public View speakButton;

  public TTSActivity_ViewBinding(TTSActivity target, View view) {
    // The last string argument names which field or method the view is bound for.
    target.etWrite = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, R.ViewIds.etWrite, "field 'etWrite'"), R.ViewIds.etWrite, "field 'etWrite'", EditText.class);
    (speakButton = ViewBindingUtils.findRequiredView(view, R.ViewIds.btnSpeak, "method 'btnSpeakOnClick'")).setOnClickListener(new BindingClickListener() {
      @Override
      public void handleClick(View v) {
        target.btnSpeakOnClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
