/*
 * Binds the description dialog's word label, input field and OK button, and attaches a click
 * listener to the button. unbind clears all three fields and detaches that listener.
 */
package com.renverio.renverio.module.game.ui.spy;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.spy.SpyCommitDescClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SpyCommitDescDialog_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared; a second unbind then throws.
   */
  public SpyCommitDescDialog target;

  public View okClickView;

  public SpyCommitDescDialog_ViewBinding(final SpyCommitDescDialog target, View source) {
    this.target = target;

    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    View view;
    // The OK button is looked up once, then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okClickView = view;
    view.setOnClickListener(new SpyCommitDescClickListener(this,target));
  }

  @Override
  public void unbind() {
    SpyCommitDescDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared." );
    this.target = null;

    target.mTvWord = null;
    target.mEtDesc = null;
    target.mBtnOk = null;

    // The listener is detached before the view reference is dropped.
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
