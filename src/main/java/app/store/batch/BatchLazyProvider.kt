package app.store.batch

import android.os.Build
import com.bumptech.glide.u560_2
import com.github.selbetor.zero.music.ui.store.batch.BatchActivity
import functions.ThunkFunction
import viewmodel.ViewModelResolver

// Mode 0 reads the "isNeedConfirm" flag from the intent extras; any other mode resolves the view model.
class BatchLazyProvider(val activity: BatchActivity, val mode: Int) : ThunkFunction {
    override fun invoke() = when (mode) {
        // The class-typed getSerializable overload exists only from API 33, so older devices take
        // the untyped call below.
        0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Throws if the intent has no extras or lacks "isNeedConfirm", since both the !! and
            // the cast reject null.
            activity.intent.extras!!.getSerializable("isNeedConfirm", Boolean::class.java) as Boolean
        } else {
            activity.intent.extras!!.getSerializable("isNeedConfirm") as Boolean
        }

        else -> ViewModelResolver.resolveViewModel(
            LoadSlotContinuation::class,
            activity.viewModelStore,
            activity.defaultViewModelCreationExtras,
            u560_2.ނ(activity)
        )
    }
}
