/*
 * Shows a screen that consists only of the view_audio_play layout, set in onCreate after the
 * superclass call.
 */
package com.renverio.renverio.lvkxjv21;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.cpdd.R;

/**
 * 音频播放Activity
 */
public class Ebanfc2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_audio_play);
  }
}
