/*
 * Binds a license-acceptance page to a LicenseFragment. A checkbox mirrors the fragment's
 * acceptedState LiveData, and four click listeners lead into onAction. Depending on the rule,
 * onAction opens the user license, opens the privacy policy, toggles acceptance, or moves to the
 * next page. Changes from setVariable, the LiveData registration and invalidateAll are collected
 * as bits in dirtyFlags. executeBindings takes and clears those bits under the lock and redraws
 * only what they cover.
 */
package com.github.selbetor.zero.music.databinding

import app.agreement.AgreementType
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.music.oobe.fragment.LicenseFragment
import app.ui.license.LicenseIntentFactory
import com.github.selbetor.zero.widget.ZeroButton
import com.github.selbetor.zero.widget.ZeroCheckBox
import valbevel.extension.toast
import ml.sky233.zero.music.R
import oobe.OOBEPageSwitcher
import utils.ViewUtils

open class FragmentOobeUserLicenseBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindResult: Array<Any?>
) : FragmentOobeUserLicenseBinding(bindingComponent, root, 1), ViewActionCallback {
  val userLicenseLayout: LinearLayout

  val privacyPolicyLayout: LinearLayout

  val checkBoxLayout: LinearLayout

  val agreeCheckBox: ZeroCheckBox

  val confirmButton: ZeroButton

  val confirmClickListener: ViewClickListener

  val privacyPolicyClickListener: ViewClickListener

  val checkBoxClickListener: ViewClickListener

  val userLicenseClickListener: ViewClickListener

  /**
   * Bits: 0x1 acceptedState changed, 0x2 fragment replaced, 0x4 full rebind. init replaces the -1
   * start value with 0x4.
   */
  var dirtyFlags: Long = -1

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

  init {
    val scrollView: ScrollView = bindResult[0] as ScrollView
    scrollView.setTag(null)
    userLicenseLayout = bindResult[1] as LinearLayout
    userLicenseLayout.setTag(null)
    privacyPolicyLayout = bindResult[2] as LinearLayout
    privacyPolicyLayout.setTag(null)
    checkBoxLayout = bindResult[3] as LinearLayout
    checkBoxLayout.setTag(null)
    agreeCheckBox = bindResult[4] as ZeroCheckBox
    agreeCheckBox.setTag(null)
    confirmButton = bindResult[5] as ZeroButton
    confirmButton.setTag(null)
    setRootTag(root)
    // The ids 1 to 4 match the cases handled in onAction.
    userLicenseClickListener = ViewClickListener(this, 1)
    privacyPolicyClickListener = ViewClickListener(this, 2)
    checkBoxClickListener = ViewClickListener(this, 3)
    confirmClickListener = ViewClickListener(this, 4)
    invalidateAll()
  }

  public final override fun executeBindings() {
    val dirtyFlags: Long
    var vmAcceptedStateGetValue: Boolean = false
    var agreeCheckBoxIsCheckedAgreeCheckBoxIsCheck2: Boolean = false
    var viewModelActcepted: LiveData<Boolean>? = null
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val viewModel = fragment
    // Any of the three bits refreshes the acceptance state. A null fragment leaves the LiveData
    // null, so slot 0 is registered with null and safeUnbox yields false.
    if ((dirtyFlags and 0x7L) != 0L) {
      if (viewModel != null) {
        @Suppress("UNCHECKED_CAST")
        viewModelActcepted = viewModel.acceptedState as LiveData<Boolean>
      }
      updateLiveDataRegistration(0, viewModelActcepted)
      vmAcceptedStateGetValue = ViewDataBinding.safeUnbox(viewModelActcepted?.value)
      // The button gets the inverse of acceptance. For example, accepted true gives
      // setChecked(true) and animateButtonBackground(confirmButton, false).
      agreeCheckBoxIsCheckedAgreeCheckBoxIsCheck2 = ViewDataBinding.safeUnbox(!vmAcceptedStateGetValue)
    }
    // Listeners are attached only on a full rebind, not when the fragment changes. This works
    // because onAction reads the current fragment at click time.
    if ((dirtyFlags and 0x4L) != 0L) {
      userLicenseLayout.setOnClickListener(userLicenseClickListener)
      privacyPolicyLayout.setOnClickListener(privacyPolicyClickListener)
      checkBoxLayout.setOnClickListener(checkBoxClickListener)
      confirmButton.setOnClickListener(confirmClickListener)
    }
    if ((dirtyFlags and 0x7L) != 0L) {
      agreeCheckBox.setChecked(vmAcceptedStateGetValue)
      ViewUtils.animateButtonBackground(confirmButton, agreeCheckBoxIsCheckedAgreeCheckBoxIsCheck2)
    }
  }

  final override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  final override fun invalidateAll(): Unit {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Slot 0 is the acceptedState LiveData. A change with fieldId 0 sets 0x1, so the next pass
   * rereads the value.
   */
  public final override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
      0 -> {
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
          }
          return true
        }
      }
    }
    return false
  }

  /**
   * Only id 4 is accepted. It sets 0x2, which lies inside the 0x7 mask, so the new fragment's
   * acceptedState is registered on the next pass.
   */
  final override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (4 == variableId) {
      this.fragment = variable as LicenseFragment?
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      notifyPropertyChanged(4)
      super.requestRebind()
      return true
    }
    return false
  }

  final override fun onAction(rule: Int, view: View?): Unit {
    // type is used only by rule 1; rule 2 passes PRIVACY directly.
    val type: AgreementType = AgreementType.USER
    // A null fragment turns every rule into a no-op.
    when(rule) {
      1 -> {
        val fragment: LicenseFragment? = fragment
        if (fragment != null) {
          fragment.startActivity(LicenseIntentFactory.createIntent(fragment.requireContext(),
              fragment.getString(R.string.user_license), "license/zh_cn.txt", type))
          return
        }
      }
      2 -> {
        val fragment: LicenseFragment? = fragment
        if (fragment != null) {
          fragment.startActivity(LicenseIntentFactory.createIntent(fragment.requireContext(),
              fragment.getString(R.string.privacy_policy), "privacy/zh_cn.txt", AgreementType.PRIVACY))
          return
        }
      }
      // Toggles the stored value, treating null as false, so the first tap sets true. The checkbox
      // and button are not touched here. They follow once onFieldChange sets 0x1 and the next pass
      // runs.
      3 -> {
        val fragment: LicenseFragment? = fragment
        if (fragment != null) {
          val value = fragment.acceptedState
          val vmAcceptedValueNotNull: Boolean? = value.value as Boolean?
          value.setValue(!(vmAcceptedValueNotNull ?: false))
          return
        }
      }
      4 -> {
        val fragment: LicenseFragment? = fragment
        if (fragment != null) {
          // Only an explicit true moves on. Both false and null show the toast and stay on the
          // page.
          val isAccepted: Boolean = fragment.acceptedState.value == true
          if (isAccepted) {
            (fragment.navigator!!.ހ as OOBEPageSwitcher).invoke()
            return
          }
          "请先阅读并同意用户协议".toast()
          return
        }
      }
    }
  }
}
