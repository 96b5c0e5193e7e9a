/*
 * A checkbox whose touch, trackball and key handlers all return false without calling the
 * superclass, so the user's touches and key presses don't toggle it. Its checked state can still
 * be set from code.
 */
package com.dramevo.rating.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class InertCheckBox extends AppCompatCheckBox {
   public InertCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onTrackballEvent(MotionEvent event) {
      return false;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      return false;
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
   }

   @Override
   public boolean onKeyUp(int keyCode, KeyEvent event) {
      return false;
   }

   @Override
   public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
      return false;
   }

   @Override
   public boolean onKeyShortcut(int keyCode, KeyEvent event) {
      return false;
   }

   @Override
   public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      return false;
   }
}
