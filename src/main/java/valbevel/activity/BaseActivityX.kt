/*
 * Fixes the creation order to beforeSetContent, then setContentView with the view from
 * onCreateView, then init. The reflective helpers read the generic type arguments of the
 * receiver's superclass, then inflate a binding or fetch a ViewModel from this activity's store.
 */
package valbevel.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivityX : AppCompatActivity() {

    /**
     * 在 [setContentView] 之前调用
     */
    open fun beforeSetContent() {
    }

    open fun init() {}

    abstract fun onCreateView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetContent()
        setContentView(onCreateView())
        init()
    }

    fun <VB : ViewBinding> Any.createViewBinding(
        layoutInflater: LayoutInflater = this@BaseActivityX.layoutInflater,
        index: Int = 0
    ): VB {
        // Only Class type arguments are counted. For a superclass of ViewActivityX<FooBinding,
        // FooModel>, index 0 picks FooBinding. A superclass that is not parameterized throws
        // ClassCastException.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments
            .filterIsInstance<Class<*>>()
            .let { it[index] }

        val method = type.getDeclaredMethod(
            "inflate", LayoutInflater::class.java
        )
        @Suppress("UNCHECKED_CAST")
        return method(null, layoutInflater) as VB
    }

    fun <VM : ViewModel> Any.createViewModel(index: Int = 0): VM {
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments
            .filterIsInstance<Class<*>>()
            .let { (it[index] as Class<VM>).kotlin }
        // The ViewModel comes from this activity's store and factory, whatever the receiver of the
        // extension is.
        return ViewModelProvider(
            store = viewModelStore,
            factory = defaultViewModelProviderFactory,
            defaultCreationExtras = defaultViewModelCreationExtras
        )[type]
    }
}
