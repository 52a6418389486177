/*
 * Provides view binding for the item_recycler_space layout, whose root is a single Space with no
 * child views to bind.
 */
package valbevel.databinding.recycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import valbevel.databinding.recycler.R;

public final class ItemRecyclerSpaceBinding implements ViewBinding {
   private final Space rootView;

   private ItemRecyclerSpaceBinding(Space rootView) {
      this.rootView = rootView;
   }

   public static ItemRecyclerSpaceBinding bind(View view) {
      // A null view throws with the message rootView, and any view that is not a Space fails the
      // cast with ClassCastException.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         return new ItemRecyclerSpaceBinding((Space)view);
      }
   }

   public static ItemRecyclerSpaceBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemRecyclerSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view itself only when asked, so attachToParent
      // true needs a non-null parent.
      View view = inflater.inflate(R.layout.item_recycler_space, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public Space getRoot() {
      return this.rootView;
   }
}
