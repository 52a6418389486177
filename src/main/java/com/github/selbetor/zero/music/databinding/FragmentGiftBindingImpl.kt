/*
 * Binds a gift-code redemption form to a ProPayViewModel. The two inputs show the view model's
 * orderIdField and activationMethodField, and the button validates both values before starting the
 * redemption in the view model's scope. setVariable, onFieldChange and invalidateAll record
 * changes as bits in dirtyFlags and request a rebind. executeBindings then takes those bits and
 * updates only the views they cover.
 */
package com.github.selbetor.zero.music.databinding

import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import androidx.fragment.app.Fragment
import com.github.selbetor.zero.widget.ZeroButton
import valbevel.extension.toast
import kotlinx.coroutines.launch
import app.flow.ProPayViewModel
import app.flow.redeemGiftCode
import app.util.CursorUtil
import utils.ViewUtils
import watcher.TextWatcherListener

open class FragmentGiftBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindResult: Array<Any?>
) : FragmentGiftBinding(bindingComponent, root, 2), ViewActionCallback {
  val giftCodeInput: EditText
  val passwordInput: EditText
  val redeemButton: ZeroButton
  val redeemClickListener: ViewClickListener
  val giftCodeWatcher: TextWatcherListener
  val passwordWatcher: TextWatcherListener
  /**
   * Bits: 0x1 activationMethodField changed, 0x2 orderIdField changed, 0x8 view model replaced,
   * 0x10 full rebind. The -1 start value is replaced by 0x10 when init calls invalidateAll.
   */
  var dirtyFlags: Long = -1

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

  init {
    val scrollView: ScrollView = bindResult[0] as ScrollView
    scrollView.setTag(null)
    giftCodeInput = bindResult[1] as EditText
    giftCodeInput.setTag(null)
    passwordInput = bindResult[2] as EditText
    passwordInput.setTag(null)
    redeemButton = bindResult[3] as ZeroButton
    redeemButton.setTag(null)
    setRootTag(root)
    giftCodeWatcher = TextWatcherListener(this, 0)
    passwordWatcher = TextWatcherListener(this, 1)
    redeemClickListener = ViewClickListener(this, 1)
    invalidateAll()
  }

  public final override fun executeBindings() {
    val dirtyFlags: Long
    var passwordText: String? = null
    var giftCodeText: String? = null
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val model = viewModel
    // 25 is 0x10|0x8|0x1, 26 is 0x10|0x8|0x2, and 27 covers both. Example: setVariable alone
    // leaves 0x8, which passes both inner checks, so both texts are reread. It fails the 16 check,
    // so the listeners are not added again.
    if ((dirtyFlags and 27L) != 0L) {
      if ((dirtyFlags and 25L) != 0L) {
        val field = model?.activationMethodField
        // Registers the field in slot 0 so that its changes come back through onFieldChange. With
        // a null model the text stays null.
        updateRegistration(0, field)
        passwordText = field?.get()
      }
      if ((dirtyFlags and 26L) != 0L) {
        val field = model?.orderIdField
        updateRegistration(1, field)
        giftCodeText = field?.get()
      }
    }
    if ((dirtyFlags and 26L) != 0L) {
      TextViewBindingAdapter.setText(giftCodeInput, giftCodeText)
    }
    if ((dirtyFlags and 16L) != 0L) {
      giftCodeInput.addTextChangedListener(giftCodeWatcher)
      passwordInput.addTextChangedListener(passwordWatcher)
      redeemButton.setOnClickListener(redeemClickListener)
      ViewUtils.animateButtonBackground(redeemButton, false)
    }
    if ((dirtyFlags and 25L) != 0L) {
      TextViewBindingAdapter.setText(passwordInput, passwordText)
    }
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  final override fun invalidateAll(): Unit {
    synchronized(this) {
      dirtyFlags = 16L
    }
    requestRebind()
  }

  /**
   * Slot 0 is activationMethodField and slot 1 is orderIdField, matching the updateRegistration
   * calls. Only fieldId 0 marks them dirty; any other id returns false and requests nothing.
   */
  public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> return onChangeViewModelActivationMethodField(fieldId)
      1 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
          }
          return true
        }
      }
    }
    return false
  }

  fun onChangeViewModelActivationMethodField(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  /**
   * Id 10 stores the view model and sets 0x8. Id 4 is accepted with only a cast and changes no
   * state. Any other id returns false.
   */
  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (4 == variableId) {
      variableSet = true
      variable as Fragment?
    }
    else if (10 == variableId) {
      variableSet = true
      viewModel = variable as ProPayViewModel?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L
      }
      notifyPropertyChanged(10)
      super.requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  final override fun onAction(rule: Int, view: View?): Unit {
    // The values are read from the view model's fields, not from the EditTexts. onAction never
    // reads rule. If the view model or either value is null, the click does nothing, not even a
    // toast.
    val viewModel = viewModel
    if (viewModel != null) {
      val orderId = viewModel.orderIdField.get()
      if (orderId != null) {
        val activationMethod = viewModel.activationMethodField.get()
        if (activationMethod != null) {
          // Gift code: 12 lowercase letters or digits; password: 6 digits
          var valid = orderId.length == 12 && orderId.all { char -> char.isLowerCase() ||
              char.isDigit() }
          valid = valid && (activationMethod.length == 6) && (activationMethod.all {
              char -> char.isDigit() })
          // Example: "abc123def456" with "004213" passes. "ABC123def456" fails on the upper-case
          // letters, and a five-digit password fails on length; both end in the toast.
          if (valid) {
            viewModel.logger.info("Redeem gift code requested code={}", CursorUtil.mask(orderId, 3, 2))
            // loadingFlow is set before the launch and reset in invokeOnCompletion. That handler
            // runs whether redeemGiftCode returns, throws or is cancelled.
            viewModel.loadingFlow.value = true
            viewModel.viewModelScope.launch {
              viewModel.redeemGiftCode(orderId, activationMethod)
            }.invokeOnCompletion {
              viewModel.loadingFlow.value = false
            }
            return
          }
          "礼品码或密码格式错误".toast()
          return
        }
      }
    }
  }
}
