package com.github.selbetor.zero.music.ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.music.server.TransferBurnInRunnable;
import app.ui.pro.ClickDispatcher;

import com.github.selbetor.zero.music.databinding.ActivityTransferBurnInBinding;

import java.util.Random;

import ml.sky233.zero.music.R;
import valbevel.activity.BaseActivityX;

/**
 * The transfer's burn-in screen, opened from the transfer screen's card: a dark screen that keeps
 * the watch awake while the phone sends files, with its one line moved to another place every
 * minute so that no pixel stays lit. A tap anywhere goes back to the transfer screen.
 */
public final class TransferBurnInActivity extends BaseActivityX {
    public static final int FLAG = 0;

    /** How long the line stays in one place. */
    public static final long MOVE_INTERVAL_MS = 60_000L;

    public ActivityTransferBurnInBinding binding;

    private final Random random = new Random();

    private final TransferBurnInRunnable mover = new TransferBurnInRunnable(this, 0);

    public final ActivityTransferBurnInBinding getBinding() {
        if (binding == null) {
            binding = inflate(getLayoutInflater());
        }
        return binding;
    }

    private static ActivityTransferBurnInBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_transfer_burn_in, null, false);
        return new ActivityTransferBurnInBinding(root, (LinearLayout) root.findViewById(R.id.list_layout),
                (FrameLayout) root.findViewById(R.id.container_layout), (TextView) root.findViewById(R.id.title_view));
    }

    @Override
    public final View onCreateView() {
        return getBinding().getRoot();
    }

    @Override
    public final void init() {
        getBinding().rootLayout.setOnClickListener(new ClickDispatcher(5, this));
        // The first place is picked once the container has its size.
        getBinding().containerLayout.post(new TransferBurnInRunnable(this, 1));
    }

    /** Moves the line to a random place inside the container and plans the next move. */
    public final void updateBurnIn() {
        ActivityTransferBurnInBinding binding = getBinding();
        FrameLayout container = binding.containerLayout;
        LinearLayout list = binding.listLayout;
        int freeX = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight() - list.getWidth();
        int freeY = container.getHeight() - container.getPaddingTop() - container.getPaddingBottom() - list.getHeight();
        list.setTranslationX(freeX > 0 ? random.nextInt(freeX + 1) : 0);
        list.setTranslationY(freeY > 0 ? random.nextInt(freeY + 1) : 0);
        container.removeCallbacks(mover);
        container.postDelayed(mover, MOVE_INTERVAL_MS);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 128 is FLAG_KEEP_SCREEN_ON: the transfer goes on while this screen shows.
        getWindow().addFlags(128);
    }

    @Override
    public final void onPause() {
        super.onPause();
        getWindow().clearFlags(128);
    }

    @Override
    protected final void onDestroy() {
        getBinding().containerLayout.removeCallbacks(mover);
        super.onDestroy();
    }
}
