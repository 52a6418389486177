package app.lyric;

import java.util.ArrayList;

import valbevel.databinding.recycler.Item;

import ml.sky233.zero.music.R;

public abstract class ItemListLabels {
   /**
    * Appends a label row that shows the string resource labelRes, using the item_list_label_int
    * layout.
    */
   public static final void addLabelItem(int labelRes, java.util.List itemList) {
      itemList.add(new Item.Data(Integer.valueOf(labelRes), R.layout.item_list_label_int, false, null, null));
   }
}
