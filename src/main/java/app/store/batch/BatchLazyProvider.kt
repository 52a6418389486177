package app.store.batch

import android.os.Build
import org.koin.android.ext.android.getKoinScope
import com.github.selbetor.zero.music.ui.store.batch.BatchActivity
import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel
import org.koin.core.annotation.KoinInternalApi

import org.koin.androidx.viewmodel.resolveViewModel
// Mode 0 reads the "isNeedConfirm" flag from the intent extras; any other mode resolves the view model.
@OptIn(KoinInternalApi::class)
class BatchLazyProvider(val activity: BatchActivity, val mode: Int) : () -> Any {
    /**
     * The result is typed Any, so callers must cast it to Boolean for mode 0 or to BatchViewModel
     * otherwise; the view model lives in the activity's store, so repeated calls reuse one
     * instance.
     */
    override fun invoke(): Any = when (mode) {
        // API 33 and later use the class-typed getSerializable overload; older releases use the
        // untyped call.
        0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Missing extras throw at the non-null assertion, and an absent key throws at the
            // cast.
            activity.intent.extras!!.getSerializable("isNeedConfirm", Boolean::class.javaObjectType) as Boolean
        } else {
            activity.intent.extras!!.getSerializable("isNeedConfirm") as Boolean
        }

        else -> resolveViewModel(
            BatchViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )
    }
}
