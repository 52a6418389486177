package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.MusicInfo;

import kotlinx.coroutines.sync.Mutex;

import coroutines.ContinuationBase;

/**
 * Resumable state for updateSelection; the public fields carry its typed locals across a
 * suspension.
 */
public final class SwipeRetryContinuation extends ContinuationBase {
    public MusicInfo item$1;
    public RecyclerView.Adapter L$1;
    public List L$2;
    public Mutex L$3;
    public Object result;
    public int label;
    public final AdapterSelection this$0;

    public SwipeRetryContinuation(AdapterSelection adapterSelection, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = adapterSelection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so the stored resume point survives
        // this re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSelection(null, null, this);
    }
}
