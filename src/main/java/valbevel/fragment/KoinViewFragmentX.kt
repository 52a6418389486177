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
 * The screens' fragment base, the fragment side of [valbevel.activity.KoinViewActivityX]: the
 * subclass gives its binding's inflate function and its view model (resolved through Koin); a data
 * binding gets the view's lifecycle owner, the view model (variable 10) and the fragment
 * (variable 4). [init] runs once the view exists.
 */
abstract class KoinViewFragmentX<VB : ViewBinding>(private val block: (layoutInflater: LayoutInflater) -> ViewBinding) : Fragment() {
    abstract val viewModel: ViewModel

    private var _binding: VB? = null

    /** Throws outside the view's lifetime; [getBindingOrNull] does not. */
    val binding: VB
        get() = _binding!!

    fun getBindingOrNull(): VB? = _binding

    open fun init() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = block(inflater) as VB
        _binding = created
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
        _binding = null
    }
}
