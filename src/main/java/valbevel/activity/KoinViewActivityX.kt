/*
 * The binding is built lazily by the constructor's lambda, and subclasses supply the ViewModel.
 * The base context is wrapped before attachment, and the system bars are set to light appearance.
 * A data binding also gets this activity as lifecycle owner plus two numbered variables.
 */
package valbevel.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * 由子类提供 viewModel
 *
 * @see ViewActivityX
 */
abstract class KoinViewActivityX<VB: ViewBinding>(block: (layoutInflater: LayoutInflater) -> ViewBinding): BaseActivityX() {
    abstract val viewModel: ViewModel

    @Suppress("UNCHECKED_CAST")
    open val binding: VB by lazy {
        // The lambda's result is cast without a check, so a type mismatch shows up only where the
        // binding is used as VB.
        block(layoutInflater) as VB
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ActivityContextHooks.INSTANCE.wrap(newBase))
    }

    fun back() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after the base onCreate, so the content view is already set.
        WindowCompat.getInsetsController(
            window, window.decorView
        ).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }

    override fun onCreateView(): View {
        if (binding is ViewDataBinding) {
            (binding as ViewDataBinding).apply {
                lifecycleOwner = this@KoinViewActivityX
                // setVariable returns false and does nothing for an id the binding does not
                // declare.
                setVariable(10, viewModel)
                setVariable(1, this@KoinViewActivityX)
            }
        }
        return binding.root
    }

}
