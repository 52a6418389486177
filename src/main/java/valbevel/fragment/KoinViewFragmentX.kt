package valbevel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * The fragment twin of [valbevel.activity.KoinViewActivityX]: the subclass hands in its binding's
 * inflate function and provides [viewModel]; the view is the binding's root, and [init] runs once it
 * is created. A data binding gets the view's lifecycle owner, the view model (variable 10) and this
 * fragment (variable 4).
 */
abstract class KoinViewFragmentX<VB : ViewBinding>(private val block: (LayoutInflater) -> ViewBinding) : Fragment() {
    abstract val viewModel: ViewModel

    private var currentBinding: VB? = null

    /** The binding of the current view; only between onCreateView and onDestroyView. */
    val binding: VB
        get() = currentBinding ?: throw IllegalStateException("The binding is only there while the fragment has a view")

    fun getBindingOrNull(): VB? = currentBinding

    open fun init() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = block(inflater) as VB
        currentBinding = created
        if (created is ViewDataBinding) {
            created.lifecycleOwner = viewLifecycleOwner
            created.setVariable(10, viewModel)
            created.setVariable(4, this)
        }
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}
