/*
 * Binds the pro purchase screen, where the title, description, status text and purchase controls
 * follow the view model's isPro LiveData and price StateFlow plus the activity's processing
 * LiveData and payment method choice. Each observed source and each variable setter sets its own
 * bit in dirtyFlags. executeBindings takes and clears those bits under the lock and updates only
 * the views they cover. Clicks on the purchase button, info text, protocol text and agreement row
 * come back to onAction. From there they open the payment or protocol screen, toggle processing or
 * show the restore purchase dialog.
 */
package com.github.selbetor.zero.music.databinding

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.emoji2.text.u78e_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.selbetor.zero.music.ui.pro.pay.PayActivity
import com.github.selbetor.zero.music.ui.pro.pay.PayContainerActivity
import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity
import com.github.selbetor.zero.widget.ZeroButton
import com.github.selbetor.zero.widget.ZeroCheckBox
import com.github.selbetor.zero.widget.ZeroTitleBar
import com.github.selbetor.zero.widget.radio.ZeroRadioView

import java.io.Serializable

import valbevel.extension.toast

import kotlinx.coroutines.flow.StateFlow

import ml.sky233.zero.music.R

import payment.GiftPayType
import app.flow.ProPayViewModel
import payment.WechatPayType

import util.ViewBindingUtils

import app.ui.pro2.RestorePurchaseDialog

import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener

import utils.ViewUtils

import range.RangeUtils


class ActivityPayBindingImpl(
    component: DataBindingComponent?,
    view: View
) : ActivityPayBinding(component, view, 3), ViewActionCallback {

    /**
     * Bit 1 is isPro, 2 the price, 4 processing, 8 the activity, 16 the view model and 32 a full
     * rebind; bits 0x40 to 0x800 are only set on the local copy in executeBindings to note which
     * isPro branch was taken.
     */
    var dirtyFlags: Long = -1L
    val checkLayout: LinearLayout
    val agreeCheckBox: ZeroCheckBox
    val descriptionText: TextView
    val infoText: TextView
    val lifetimeLabel: TextView
    val protocolText: TextView
    val giftRadio: ZeroRadioView
    val statusText: TextView
    val purchaseButton: ZeroButton
    val titleBar: ZeroTitleBar
    val wechatRadio: ZeroRadioView
    val payListener: ViewClickListener
    val protocolListener: ViewClickListener
    val toggleListener: ViewClickListener
    val dialogListener: ViewClickListener

    init {
        // Twelve views are mapped by index, from the root frame at 0 to the title bar at 11, and
        // each one's tag is cleared after the cast.
        val mapBindings = ViewDataBinding.mapBindings(component, view, 12, null, null)
        (mapBindings[0] as FrameLayout).tag = null
        statusText = mapBindings[1] as TextView
        statusText.tag = null
        purchaseButton = mapBindings[10] as ZeroButton
        purchaseButton.tag = null
        titleBar = mapBindings[11] as ZeroTitleBar
        titleBar.tag = null
        descriptionText = mapBindings[2] as TextView
        descriptionText.tag = null
        infoText = mapBindings[3] as TextView
        infoText.tag = null
        lifetimeLabel = mapBindings[4] as TextView
        lifetimeLabel.tag = null
        wechatRadio = mapBindings[5] as ZeroRadioView
        wechatRadio.tag = null
        giftRadio = mapBindings[6] as ZeroRadioView
        giftRadio.tag = null
        protocolText = mapBindings[7] as TextView
        protocolText.tag = null
        checkLayout = mapBindings[8] as LinearLayout
        checkLayout.tag = null
        agreeCheckBox = mapBindings[9] as ZeroCheckBox
        agreeCheckBox.tag = null
        setRootTag(view)
        // These ids pick the branch in onAction: 4 purchase, 2 protocol, 3 agreement toggle and 1
        // restore dialog.
        payListener = ViewClickListener(this, 4)
        protocolListener = ViewClickListener(this, 2)
        toggleListener = ViewClickListener(this, 3)
        dialogListener = ViewClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val currentActivity = this.activity
        val currentViewModel = this.viewModel
        var isPro = false
        var statusValue: String? = null

        val agreed: Boolean
        val paymentMethods: u78e_2?
        if ((dirty and 0x2cL) != 0L) {
            val agreedData = currentActivity?.processing
            updateLiveDataRegistration(2, agreedData)
            // safeUnbox turns a missing activity or a null value into false, so the button then
            // stays disabled.
            agreed = ViewDataBinding.safeUnbox(agreedData?.value as Boolean?)
            paymentMethods = if ((dirty and 0x28L) != 0L && currentActivity != null) {
                currentActivity.payMethods
            } else {
                null
            }
        } else {
            agreed = false
            paymentMethods = null
        }

        val showPurchase: Boolean
        val descText: String?
        val titleText: String?
        if ((dirty and 0x33L) != 0L) {
            // Mask 0x33 covers isPro, price, view model or a full rebind; isPro is read even for a
            // price change because the status text depends on both.
            val proData = currentViewModel?.isPro
            updateLiveDataRegistration(0, proData)
            isPro = ViewDataBinding.safeUnbox(proData?.value as Boolean?)
            // Record which branch of each pro-dependent expression is taken
            if ((dirty and 0x31L) != 0L) {
                // 2176 is 0x880 and 1088 is 0x440, so one of two bit pairs is set depending on
                // isPro.
                dirty = dirty or if (isPro) 2176L else 1088L
            }
            if ((dirty and 0x33L) != 0L) {
                // 0x100 marks the not-pro branch and gates the price block. For example, a price
                // change alone (dirty = 2) while not pro sets 0x100, so the price is read and the
                // status text updated. Title and description are skipped because 0x31 leaves out
                // bit 2.
                dirty = if (isPro) dirty or 0x200L else dirty or 0x100L
            }
            // Title, description and purchase visibility depend on isPro alone, so a price change
            // does not recompute them.
            if ((dirty and 0x31L) != 0L) {
                val resources: Resources = titleBar.resources
                titleText = if (isPro) resources.getString(R.string.pro_active) else resources.getString(R.string.purchase_pro)
                showPurchase = !isPro
                val descResources: Resources
                val descId: Int
                if (isPro) {
                    descResources = descriptionText.resources
                    descId = R.string.pro_active_desc
                } else {
                    descResources = descriptionText.resources
                    descId = R.string.pro_lifetime
                }
                descText = descResources.getString(descId)
            } else {
                showPurchase = false
                descText = null
                titleText = null
            }
        } else {
            showPurchase = false
            titleText = null
            descText = null
        }

        // The price is only needed while the user is not pro
        val priceText: String?
        if ((dirty and 0x100L) != 0L) {
            val priceFlow = currentViewModel?.price
            // Registering slot 1 here subscribes to the current view model's price flow each time
            // this block runs.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, priceFlow)
            // A flow value of 30 is shown as ¥30.
            priceText = "\u00a5" + priceFlow?.value
        } else {
            priceText = null
        }
        val proMask = 0x33L and dirty
        if (proMask != 0L) {
            // When pro, the status uses the pro-active string and priceText stays null because
            // 0x100 was not set.
            statusValue = if (isPro) statusText.resources.getString(R.string.pro_active) else priceText
        }
        if (proMask != 0L) {
            TextViewBindingAdapter.setText(statusText, statusValue)
        }

        if ((dirty and 0x2cL) != 0L) {
            // The processing value drives both the button's enabled state and the checkbox, so the
            // two always match.
            purchaseButton.isEnabled = agreed
            agreeCheckBox.isChecked = agreed
        }

        // Bit 32 comes only from invalidateAll, so the click listeners and the button background
        // animation are attached on a full rebind.
        if ((0x20L and dirty) != 0L) {
            purchaseButton.setOnClickListener(payListener)
            ViewUtils.animateButtonBackground(purchaseButton, true)
            infoText.setOnClickListener(dialogListener)
            protocolText.setOnClickListener(protocolListener)
            checkLayout.setOnClickListener(toggleListener)
        }

        if ((dirty and 0x31L) != 0L) {
            ViewBindingUtils.setVisible(purchaseButton, showPurchase)
            // A null title is shown as an empty string.
            titleBar.title = titleText ?: ""
            TextViewBindingAdapter.setText(descriptionText, descText)
            ViewBindingUtils.setVisible(lifetimeLabel, showPurchase)
            ViewBindingUtils.setVisible(wechatRadio, showPurchase)
            ViewBindingUtils.setVisible(giftRadio, showPurchase)
            ViewBindingUtils.setVisible(checkLayout, showPurchase)
        }

        if ((dirty and 0x28L) != 0L) {
            // Both radio views are bound to the same payment-method object from the activity.
            RangeUtils.bindRadioGroup(wechatRadio, paymentMethods)
            RangeUtils.bindRadioGroup(giftRadio, paymentMethods)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Slot 0 is isPro, 1 the price flow and 2 processing; only field id 0 sets a bit (1, 2 or 4 in
     * turn), and anything else returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val proData = obj as LiveData<*>?
                return onProStateChanged(fieldId)
            }
            1 -> {
                val priceFlow = obj as StateFlow<*>?
                return onPriceChanged(fieldId)
            }
            2 -> {
                val agreedData = obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 4L }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Id 1 is the activity (bit 8) and id 10 is the view model (bit 16); other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            this.activity = variable as PayActivity?
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            notifyPropertyChanged(1)
            super.requestRebind()
            return true
        }
        if (10 == variableId) {
            setViewModel(variable as ProPayViewModel?)
            return true
        }
        return false
    }

    /**
     * Each action needs an attached activity and returns without one.
     */
    override fun onAction(actionId: Int, view: View?) {
        if (actionId != 1) {
            if (actionId != 2) {
                if (actionId != 3) {
                    if (actionId != 4) return
                    val activity = this.activity ?: return
                    // A pro user cannot start another purchase, and a price of "--" ends the
                    // attempt with a load-failure toast.
                    if (activity.viewModel.isPro.value == true) return
                    if (activity.viewModel.price.value == "--") {
                        activity.getString(R.string.load_price_failure).toast()
                        return
                    }
                    // Only "wechat" and "gift" map to a pay type; any other or null selection
                    // returns with no action.
                    val selected = activity.payMethods.ނ as String?
                    val payType: Serializable = when {
                        selected == "wechat" -> WechatPayType
                        selected == "gift" -> GiftPayType
                        else -> return
                    }
                    // The pay type and a matching title travel as extras, and the result returns
                    // through the activity's payResultLauncher.
                    val intent = Intent(activity, PayContainerActivity::class.java)
                    intent.putExtra("pay_type", payType)
                    intent.putExtra("title", if (payType is WechatPayType) "\u5fae\u4fe1\u652f\u4ed8" else "\u793c\u54c1\u7801") // WeChat Pay / gift code
                    activity.payResultLauncher.launch(intent)
                    return
                }
                // Action 3 flips processing, treating null as false; the LiveData change then sets
                // bit 4 and re-syncs the button and checkbox.
                val activity = this.activity ?: return
                val agreedData = activity.processing
                val current = agreedData.value as Boolean? ?: false
                agreedData.value = !current
                return
            }
            // Action 2 opens the payment protocol screen.
            val activity = this.activity ?: return
            activity.startActivity(
                Intent(activity, PaymentProtocolActivity::class.java)
            )
            return
        }
        // Action 1 shows the restore purchase dialog built on the activity's view model.
        val activity = this.activity ?: return
        val dialog = RestorePurchaseDialog(activity.viewModel)
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager)
    }

    /**
     * Handles isPro changes; only field id 0 sets bit 1 and returns true.
     */
    fun onProStateChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Handles price changes; only field id 0 sets bit 2, which reaches the status text through
     * mask 0x33.
     */
    fun onPriceChanged(index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            return true
        }
        return false
    }

    /**
     * Bit 16 falls in mask 0x33, so the next pass re-registers isPro and, while not pro, the price
     * flow of the new view model.
     */
    fun setViewModel(viewModel: ProPayViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 16L }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
}
