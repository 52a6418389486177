/*
 * Both types come from the subclass's type arguments: the binding from the first and the ViewModel
 * from the second. For a data binding, this also sets the lifecycle owner and, through reflection,
 * calls setViewModel and setActivity when the binding class has them.
 */
package valbevel.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 使用 [ViewModel] 及 [ViewDataBinding] 的 Activity
 *
 * @see KoinViewActivityX
 */
abstract class ViewActivityX<VB : ViewBinding, VM : ViewModel> : BaseActivityX() {

    private var _viewModel: VM? = null
    /**
     * Reading this before onCreateView has run throws a NullPointerException.
     */
    val viewModel: VM
        get() = _viewModel!!

    open val binding: VB by lazy {
        createViewBinding<VB>(
            layoutInflater
        )
    }

    override fun onCreateView(): View {
        // Index 1 selects the VM type argument.
        _viewModel = createViewModel<VM>(1)
        binding.apply {
            if (this is ViewDataBinding) {
                lifecycleOwner = this@ViewActivityX
                try {
                    // The lookup reads the direct superclass of the concrete activity. A subclass
                    // must extend ViewActivityX directly, with class type arguments.
                    val type = (this@ViewActivityX.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments
                        .filterIsInstance<Class<*>>()
                    // The setter must take exactly the VM class. If it is absent, the exception is
                    // swallowed and the variable stays unset.
                    type[0].getMethod(
                        "setViewModel", type[1]
                    )(this, viewModel)
                } catch (e: Exception) {
                }
                try {
                    val type = (this@ViewActivityX.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments
                        .filterIsInstance<Class<*>>()
                    // The parameter type must be the exact runtime class of the activity.
                    // Otherwise the lookup fails silently.
                    type[0].getMethod(
                        "setActivity", this@ViewActivityX.javaClass
                    )(this, this@ViewActivityX)
                } catch (e: Exception) {
                }
            }
        }
        return binding.root
    }

}
