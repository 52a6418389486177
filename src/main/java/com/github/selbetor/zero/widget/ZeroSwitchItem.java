/*
 * A settings row with a title, an optional description and a switch; its checked and enabled state
 * are read from and written to the switch. The view binding is created lazily on the first
 * getBinding call, which the constructor makes right away through setChecked. A tap on the content
 * area becomes a synthetic down and up touch at the switch's center, so the switch toggles through
 * its own touch handling; toggle takes the same path. Static helpers animate the press feedback
 * that ZeroSeekbarItem also uses.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.github.selbetor.zero.widget.databinding.ZeroSwitchItemBinding;

import valbevel.activity.LambdaDispatcher;

import ml.sky233.zero.music.R;

import shape.ShapeDefaults;

import kotlin.LazyKt;
import kotlin.Lazy;

import widgets.Styleable;
import widgets.CheckedChangeAdapter;

public final class ZeroSwitchItem extends LinearLayout implements View.OnClickListener, Checkable {

   /**
    * Holds the binding until it is first needed; every access to a view goes through getBinding.
    */
   public final Lazy bindingLazy;
   /**
    * The static block sets this to 0.
    */
   public static final int DEFAULT_VALUE;

   public ZeroSwitchItem(Context context, AttributeSet attr) {
      super(context, attr);
      // Must be assigned before setChecked below, because that is the first getBinding call.
      bindingLazy = LazyKt.lazy(new LambdaDispatcher(4, context, this));
      TypedArray array = context.obtainStyledAttributes(attr, Styleable.ZeroSwitchItem, 0, 0);
      // Checked is applied before enabled, and both are set directly on the switch.
      this.setChecked(array.getBoolean(1, false));
      this.setEnabled(array.getBoolean(0, true));
      String title = array.getString(3);
      if (title == null) {
         title = "";
      }

      this.setTitle((CharSequence)title);
      String description = array.getString(2);
      if (description == null) {
         description = "";
      }

      this.setDescription((CharSequence)description);
      array.recycle();
      // Only the content area forwards clicks; the switch still handles its own touches.
      this.getBinding().contentLayout.setOnClickListener((View.OnClickListener)this);
   }

   private final ZeroSwitchItemBinding getBinding() {
      return (ZeroSwitchItemBinding)this.bindingLazy.getValue();
   }

   public final CharSequence getTitle() {
      return this.getBinding().title.getText();
   }

   public final void setTitle(CharSequence value) {
      this.getBinding().title.setText(value.toString());
   }

   public final CharSequence getDescription() {
      return this.getBinding().description.getText();
   }

   public final void setDescription(CharSequence value) {
      this.getBinding().description.setText(value);
      View descriptionView = this.getBinding().description;
      boolean hasText = value.length() > 0;
      descriptionView.setVisibility(hasText ? 0 : 8);
   }

   public final void setOnCheckedChangeListener(kotlin.jvm.functions.Function1 listener) {
      // Wraps the function in CheckedChangeAdapter so it can be set as the switch's checked-change
      // listener.
      this.getBinding().heySwitch.setOnCheckedChangeListener(new CheckedChangeAdapter(listener));
   }

   public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
      this.getBinding().heySwitch.setOnCheckedChangeListener(listener);
   }

   public final void updateBarColors() {
      int activeColor = ShapeDefaults.accentColor;
      // The inactive color is the accent at alpha 102 of 255, about 40% opacity.
      int inactiveColor = androidx.core.graphics.ColorUtils.setAlphaComponent(activeColor, 102);
      this.getBinding().heySwitch.activeColor = activeColor;
      this.getBinding().heySwitch.inactiveColor = inactiveColor;
      // Only a checked switch recolors its bar here: the accent when enabled, the faded accent
      // when disabled.
      if (this.getBinding().heySwitch.isChecked()) {
         this.getBinding().heySwitch.setBarColor(this.getBinding().heySwitch.isEnabled() ? activeColor : inactiveColor);
      }

      this.getBinding().heySwitch.invalidate();
   }

   @Override
   public final boolean isChecked() {
      return this.getBinding().heySwitch.isChecked();
   }

   @Override
   public void setChecked(boolean checked) {
      this.getBinding().heySwitch.setChecked(checked);
   }

   @Override
   public final void toggle() {
      // Goes through onClick, so toggle does nothing while the row is disabled.
      this.onClick((View)this);
   }

   @Override
   public final boolean isEnabled() {
      return this.getBinding().heySwitch.isEnabled();
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.getBinding().heySwitch.setEnabled(enabled);
      // A disabled row uses the dimmer title color.
      this.getBinding().title.setTextColor(this.getResources().getColor(enabled ? R.color.white : R.color.white_60));
   }

   @Override
   public final void onClick(View view) {
      if (this.isEnabled()) {
         // Forward the click to the switch as a synthetic down/up tap at its center
         View target = this.getBinding().heySwitch;
         long now = SystemClock.uptimeMillis();
         float x = (float)target.getWidth() / (float)2;
         float y = (float)target.getHeight() / (float)2;
         // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The up event is stamped 50 ms after the
         // down, so the pair is handled as a short tap.
         target.dispatchTouchEvent(MotionEvent.obtain(now, now, 0, x, y, 0));
         target.dispatchTouchEvent(MotionEvent.obtain(now, now + (long)50, 1, x, y, 0));
      }

   }

   @Override
   public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
      if (this.isClickable()) {
         switch(paramMotionEvent.getAction()) {
            case 0:
               LinearLayout root = this.getBinding().getRoot();
               // A down event (0) starts the shrink, and up (1) or cancel (3) restores the row.
               // Every action still reaches the LinearLayout handler.
               pressDown(root);
               return super.onTouchEvent(paramMotionEvent);
            default:
               if (3 != paramMotionEvent.getAction() && 1 != paramMotionEvent.getAction()) {
                  return super.onTouchEvent(paramMotionEvent);
               }

               pressUp(this.getBinding().getRoot());
         }
      }

      return super.onTouchEvent(paramMotionEvent);
   }

   static {
      DEFAULT_VALUE = 0;
   }

   /** The press feedback of the row: it shrinks to 0.92 and dims to 0.7. */
   static void pressDown(View view) {
      animatePress(view, 200L, 0.92f, 0.7f);
   }

   /** Restores the row after a press. */
   static void pressUp(View view) {
      animatePress(view, 250L, 1f, 1f);
   }

   private static void animatePress(View view, long duration, float scale, float alpha) {
      // Each call builds a new set that animates from the view's current scale and alpha, so
      // releasing mid-press reverses from wherever the animation is.
      android.animation.AnimatorSet set = new android.animation.AnimatorSet();
      set.setDuration(duration);
      set.playTogether(android.animation.ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), scale),
              android.animation.ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), scale),
              android.animation.ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), alpha));
      set.start();
   }
}
