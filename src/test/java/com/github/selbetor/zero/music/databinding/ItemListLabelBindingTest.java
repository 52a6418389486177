package com.github.selbetor.zero.music.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ml.sky233.zero.music.R;

/**
 * A generated binding on the data-binding runtime: inflated from its tagged layout, it binds its
 * label, and a new label is rebound on the main thread once its lifecycle owner is started.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemListLabelBindingTest {

    @Test
    public void bindsAndRebindsItsLabelWhileTheOwnerIsStarted() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        View root = LayoutInflater.from(activity).inflate(R.layout.item_list_label, null, false);
        // What the app's mapper does for the tag layout/item_list_label_0.
        ItemListLabelBindingImpl binding = new ItemListLabelBindingImpl(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        activity.setContentView(root);
        binding.setLifecycleOwner(activity);

        binding.setVariable(7, "Albums");
        shadowOf(Looper.getMainLooper()).idle();
        // The owner is only created: the binding waits for it to start.
        assertEquals("", ((TextView) root).getText().toString());

        controller.start().resume().visible();
        assertEquals("Albums", ((TextView) root).getText().toString());

        binding.setVariable(7, "Artists");
        assertEquals("Albums", ((TextView) root).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Artists", ((TextView) root).getText().toString());

        controller.pause().stop();
        binding.setVariable(7, "Folders");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Artists", ((TextView) root).getText().toString());
        binding.executePendingBindings();
        assertEquals("Folders", ((TextView) root).getText().toString());
    }
}
