/*
 * A settings row that pairs a title, an optional description and a value label with a ZeroSeekBar.
 * Every progress set through the row is snapped to a step grid counted from min. setProgress snaps
 * the value, writes its label through valueMap or as a plain number, and then pushes it into the
 * bar. Max, min, progress and enabled state are read from and written to the bar itself. The
 * constructor inflates a layout whose four child views must all exist, then applies the XML
 * attributes in the order max, min, step, center mode, progress, and only then attaches the bar's
 * change listener. Touches on the row play the press animation shared with ZeroSwitchItem.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.github.selbetor.zero.widget.databinding.ZeroSeekbarItemBinding;

import ml.sky233.zero.music.R;

import widgets.Styleable;
import widgets.SeekListener;

import kotlin.jvm.functions.Function1;

public final class ZeroSeekbarItem extends LinearLayout {
   public final ZeroSeekbarItemBinding binding;
   /**
    * Spacing between allowed progress values; setStep keeps it at 1 or more.
    */
   public int step;
   /**
    * Optional mapping from progress to label text; setProgress casts its result to String.
    */
   public Function1 valueMap;
   public SeekListener seekBarListener;
   public boolean userTracking;
   /**
    * Progress used when the XML gives none; the static block sets it to 0.
    */
   public static final int DEFAULT_VALUE;

   /**
    * Writes the label text directly, without snapping the value or changing the bar.
    */
   public static final void assignValue(ZeroSeekbarItem item, String value) {
      item.setValue((CharSequence)value);
   }

   public ZeroSeekbarItem(Context context, AttributeSet attr) {
      super(context, attr);
      // The layout is inflated without attaching it and then added as the only child, so
      // binding.root is that child, not this layout.
      View view = LayoutInflater.from(context).inflate(R.layout.zero_seekbar_item, this, false);
      this.addView(view);
      int id = R.id.description;
      // The lookups are nested. The first missing view leaves id pointing at itself, and the code
      // after the nesting throws with that id's name.
      TextView description = (TextView)ViewBindings.findChildViewById(view, id);
      if (description != null) {
         id = R.id.seekbar;
         ZeroSeekBar seekBar = (ZeroSeekBar)ViewBindings.findChildViewById(view, id);
         if (seekBar != null) {
            id = R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(view, id);
            if (title != null) {
               id = R.id.value;
               TextView value = (TextView)ViewBindings.findChildViewById(view, id);
               if (value != null) {
                  this.binding = new ZeroSeekbarItemBinding((LinearLayout)view, title, seekBar, value, description);
                  this.step = 1;
                  android.support.v4.media.u52c_2 seekbarChangeListener = new android.support.v4.media.u52c_2(8, this);
                  TypedArray array = context.obtainStyledAttributes(attr, Styleable.ZeroSeekbarItem, 0, 0);
                  String titleText = array.getString(6);
                  if (titleText == null) {
                     titleText = "";
                  }

                  this.setTitle((CharSequence)titleText);
                  String descriptionText = array.getString(2);
                  if (descriptionText == null) {
                     descriptionText = "";
                  }

                  this.setDescription((CharSequence)descriptionText);
                  // Max goes first, so a min above the bar's current max is not clamped to it.
                  // Step comes after both and snaps the current progress again.
                  this.setMax(array.getInt(3, 100));
                  this.setMin(array.getInt(4, 0));
                  this.setStep(array.getInt(5, 1));
                  seekBar.setCenterOrigin(array.getBoolean(1, false));
                  // The starting progress is snapped to the step grid before it reaches the bar.
                  this.setProgress(array.getInt(0, DEFAULT_VALUE));
                  array.recycle();
                  // Attached last, so none of the setup calls above reach it.
                  seekBar.setOnSeekBarChangeListener(seekbarChangeListener);
                  return;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final CharSequence getDescription() {
      return this.binding.subtitle.getText();
   }

   public final void setDescription(CharSequence value) {
      this.binding.subtitle.setText(value);
      TextView descriptionView = this.binding.subtitle;
      boolean hasText = value.length() > 0;
      // 0 is View.VISIBLE and 8 is View.GONE, so an empty description takes up no space.
      descriptionView.setVisibility(hasText ? 0 : 8);
   }

   public final int getMax() {
      return this.binding.seekBar.getMax();
   }

   public final void setMax(int value) {
      this.binding.seekBar.setMax(value);
   }

   public final int getMin() {
      return this.binding.seekBar.getMin();
   }

   public final void setMin(int value) {
      this.binding.seekBar.setMin(value);
   }

   public final int getStep() {
      return this.step;
   }

   public final void setStep(int value) {
      // A step of zero or less becomes 1. Setting the current progress again snaps it to the new
      // grid and refreshes the label.
      this.step = value <= 0 ? 1 : value;
      this.setProgress(this.getProgress());
   }

   public final int getProgress() {
      return this.binding.seekBar.getProgress();
   }

   public final void setProgress(int value) {
      int realProgress = this.snapToStep(value);
      // The label shows the snapped value, passed through valueMap when one is set.
      this.setValue((CharSequence)(this.valueMap != null ? (String)this.valueMap.invoke(realProgress) : String.valueOf(realProgress)));
      // The bar clamps the value again and notifies its listener only when the value changes.
      this.binding.seekBar.setProgress(realProgress);
   }

   private final CharSequence getValue() {
      return this.binding.valueText.getText();
   }

   private final void setValue(CharSequence value) {
      this.binding.valueText.setText(value);
   }

   public final CharSequence getTitle() {
      return this.binding.title.getText();
   }

   public final void setTitle(CharSequence value) {
      this.binding.title.setText(value.toString());
   }

   public final void setOnSeekBarChangeListener(SeekListener listener) {
      this.seekBarListener = listener;
   }

   public final void setUserTracking(boolean value) {
      this.userTracking = value;
   }

   public final Function1 getValueMap() {
      return this.valueMap;
   }

   public final void setValueMap(Function1 map) {
      this.valueMap = map;
      // Setting the map to null leaves the current label unchanged until the next setProgress.
      if (map != null) {
         this.setValue((CharSequence)map.invoke(this.getProgress()));
      }
   }

   @Override
   public final boolean isEnabled() {
      // The enabled state is kept in the bar, not in this layout.
      return this.binding.seekBar.isEnabled();
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.binding.seekBar.setEnabled(enabled);
      // A disabled row uses the dimmer title color, while the bar fades itself.
      this.binding.title.setTextColor(this.getResources().getColor(enabled ? R.color.white : R.color.white_60));
   }

   // Rounds to the nearest step counted from min, kept inside [min, max]
   public final int snapToStep(int value) {
      int step = this.step > 0 ? this.step : 1;
      int min = this.getMin();
      int max = this.getMax();
      int offsetFromMin = value - min;
      int half = step / 2;
      // E.g. min 0 and step 5: 7 becomes (7 + 2) / 5 * 5 = 5, and 8 becomes 10. A value below min
      // gives a negative offset that truncates toward zero, and the result is raised to min if it
      // lands below.
      int snapped = (offsetFromMin + half) / step * step + min;
      if (snapped < min) {
         snapped = min;
      }

      // A grid point past max is cut back to max, which may leave it off the grid.
      return snapped > max ? max : snapped;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
      if (this.isClickable()) {
         switch(paramMotionEvent.getAction()) {
            case 0:
               // The press animation runs on the inflated child, not on this layout.
               LinearLayout root = this.binding.root;
               ZeroSwitchItem.pressDown(root);
               return super.onTouchEvent(paramMotionEvent);
            default:
               // Up (1) and cancel (3) restore the row; all other actions pass straight to the
               // LinearLayout handler.
               if (3 != paramMotionEvent.getAction() && 1 != paramMotionEvent.getAction()) {
                  return super.onTouchEvent(paramMotionEvent);
               }

               ZeroSwitchItem.pressUp(this.binding.root);
         }
      }

      return super.onTouchEvent(paramMotionEvent);
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
