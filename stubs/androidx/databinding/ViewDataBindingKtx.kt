/*
 * Stand-in for androidx.databinding.ViewDataBindingKtx (databinding-ktx, which no registry
 * serves): observes a Flow in a binding's local field, collecting it while the binding's
 * lifecycle owner is at least STARTED (the tree's u789_2 and u788_2 are that collection's bodies).
 */
package androidx.databinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Registers a Flow as an observed local field of a binding: updateStateFlowRegistration sets a
 * flag so that field changes reported during registration are dropped, and each StateFlowListener
 * keeps one collection job, which is cancelled on removal or on an owner change and starts only
 * once a lifecycle owner is set.
 */
object ViewDataBindingKtx {
    private val CREATE_STATE_FLOW_LISTENER = ViewDataBinding.CreateWeakListener { binding, localFieldId ->
        StateFlowListener(binding, localFieldId).listener
    }

    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        viewDataBinding.mInStateFlowRegisterObserver = true
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER)
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false
        }
    }

    class StateFlowListener internal constructor(binder: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.ObservableReference<Flow<*>> {
        private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
        private var observerJob: Job? = null
        internal val listener = ViewDataBinding.WeakListener<Flow<*>>(binder, localFieldId, this)

        /** A value came from the flow: the binding's field changed. */
        fun onValue() {
            listener.binder?.handleFieldChange(listener.mLocalFieldId, listener.target, 0)
        }

        override fun addListener(target: Flow<*>) {
            val owner = lifecycleOwnerRef?.get() ?: return
            startCollection(owner, target)
        }

        override fun removeListener(target: Flow<*>) {
            observerJob?.cancel()
            observerJob = null
        }

        private fun startCollection(owner: LifecycleOwner, flow: Flow<*>) {
            observerJob?.cancel()
            val body = u789_2(owner, flow, this)
            observerJob = owner.lifecycleScope.launch { body.invoke(this) }
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            if (lifecycleOwnerRef?.get() === lifecycleOwner) return
            observerJob?.cancel()
            if (lifecycleOwner == null) {
                lifecycleOwnerRef = null
                return
            }
            lifecycleOwnerRef = WeakReference(lifecycleOwner)
            val target = listener.target
            if (target != null) startCollection(lifecycleOwner, target)
        }
    }
}
