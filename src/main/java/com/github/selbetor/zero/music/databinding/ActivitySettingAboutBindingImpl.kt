/*
 * Binds the About settings screen: a header image, a version text and seven clickable rows, with
 * an AboutActivity as the only stored variable. Setting the activity or invalidating ORs bits into
 * dirtyFlags and requests a rebind. executeBindings then fills the version text and sets the
 * update row's visibility, and on a full invalidation it also attaches one click listener per
 * view. Each listener carries an id that onAction maps to an action on the activity: showing
 * bundled text, starting another screen or running a dialog. No observables are registered, so
 * views change only through those two triggers.
 */
package com.github.selbetor.zero.music.databinding

import app.about.showClearCacheDialog
import app.about.SettingsViewModel
import util.ViewBindingUtils
import app.agreement.AgreementType
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.lifecycleScope
import app.helper.viewer.HelperViewerLauncher
import app.ui.license.LicenseIntentFactory
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity
import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity
import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksActivity
import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity
import com.github.selbetor.zero.widget.ZeroLineLayout
import com.github.selbetor.zero.widget.ZeroTitleBar
import kotlinx.coroutines.launch
import valbevel.extension.toast
import ml.sky233.zero.music.R

/**
 * Passes 0 observable slots to the base, since this binding observes nothing.
 */
class ActivitySettingAboutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySettingAboutBinding(bindingComponent, root, 0),
    ViewActionCallback {

    /**
     * mapBindings collects 11 views, one for each index from 0 to 10 used below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    /**
     * Maps the title bar's id to index 10, so mapBindings also stores that view in the array.
     */
    companion object {
        @JvmStatic
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.title, 10)
        }
    }

    /**
     * Bit 0x1 marks a new activity and 0x4 a full invalidation. The initial -1 is replaced by 0x4
     * in init.
     */
    var dirtyFlags: Long = -1L
    val headerImage: ImageView = bindings[1] as ImageView
    val versionText: TextView = bindings[2] as TextView
    val updateLine: ZeroLineLayout = bindings[3] as ZeroLineLayout
    val licenseLine: ZeroLineLayout = bindings[4] as ZeroLineLayout
    val privacyLine: ZeroLineLayout = bindings[5] as ZeroLineLayout
    val thanksLine: ZeroLineLayout = bindings[6] as ZeroLineLayout
    val qqGroupsLine: ZeroLineLayout = bindings[7] as ZeroLineLayout
    val openSourceLine: ZeroLineLayout = bindings[8] as ZeroLineLayout
    val feedbackLine: ZeroLineLayout = bindings[9] as ZeroLineLayout
    /**
     * The header image uses id 1 and the rows use 2 to 8, matching the branches in onAction.
     */
    val iconClickListener = ViewClickListener(this, 1)
    val feedbackClickListener = ViewClickListener(this, 8)
    val qqGroupsClickListener = ViewClickListener(this, 6)
    val openSourceClickListener = ViewClickListener(this, 7)
    val privacyClickListener = ViewClickListener(this, 4)
    val thanksClickListener = ViewClickListener(this, 5)
    val updateClickListener = ViewClickListener(this, 2)
    val licenseClickListener = ViewClickListener(this, 3)

    init {
        // The cast throws if index 10 is not a ZeroTitleBar; its result is not kept.
        bindings[10] as ZeroTitleBar
        (bindings[0] as FrameLayout).tag = null
        headerImage.tag = null
        versionText.tag = null
        updateLine.tag = null
        licenseLine.tag = null
        privacyLine.tag = null
        thanksLine.tag = null
        qqGroupsLine.tag = null
        openSourceLine.tag = null
        feedbackLine.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Always false: no observable is registered, so no field can trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 1 stores the activity and marks 0x1. Id 10 is only cast and not stored, so it returns
     * true without a rebind. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> {
                mActivity = variable as AboutActivity?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(1)
                super.requestRebind()
            }

            10 -> {
                variable as SettingsViewModel?
            }
            else -> return false
        }
        return true
    }

    /**
     * Snapshots and clears the flags under the lock, then works only on the copy.
     */
    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }

        val act = mActivity
        var aboutInfo: String? = null
        var visibility = false

        // The 0x5 mask covers both a new activity and a full invalidation. aboutInfo is read here
        // without being observed, so the text refreshes only on those triggers. With no activity,
        // the text is null and visibility stays false.
        if ((dirty and 0x5L) != 0L) {
            if (act != null) {
                aboutInfo = act.aboutInfo.value as String?
                visibility = true
            }
        }

        // Listeners are attached only on full invalidation, which init triggers once unless
        // invalidateAll is called again.
        if ((dirty and 0x4L) != 0L) {
            headerImage.setOnClickListener(iconClickListener)
            updateLine.setOnClickListener(updateClickListener)
            licenseLine.setOnClickListener(licenseClickListener)
            privacyLine.setOnClickListener(privacyClickListener)
            thanksLine.setOnClickListener(thanksClickListener)
            qqGroupsLine.setOnClickListener(qqGroupsClickListener)
            openSourceLine.setOnClickListener(openSourceClickListener)
            feedbackLine.setOnClickListener(feedbackClickListener)
        }
        if ((dirty and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(versionText, aboutInfo)
            ViewBindingUtils.setVisible(updateLine, visibility)
        }
    }

    /**
     * Every branch does nothing while no activity is set.
     */
    override fun onAction(id: Int, view: View?) {
        when (id) {
            1 -> {
                mActivity?.let { about ->
                    // Reads the bundled text and shows it in the helper viewer
                    val result = runCatching {
                        // use closes the asset stream even when reading fails. runCatching routes
                        // any exception from open or read to onFailure, which shows a toast
                        // instead of letting it escape the click.
                        about.assets.open("text/zh_cn.md").use { input ->
                            input.readBytes().toString(Charsets.UTF_8)
                        }
                    }
                    result.fold(
                        onSuccess = { text ->
                            val title = about.getString(R.string.app_name)
                            HelperViewerLauncher.show(about, title, text, "")
                        },
                        onFailure = {
                            val msg = about.getString(R.string.license_load_failed)
                            msg.toast()
                        }
                    )
                }
                return
            }

            2 -> {
                mActivity?.let { about ->
                    about.startActivity(Intent(about, UpdateActivity::class.java))
                }
                return
            }

            // Ids 3 and 4 follow one path: LicenseIntentFactory builds an intent from a title, a
            // text path and an agreement type, and the activity starts it.
            3 -> {
                mActivity?.let { about ->
                    LicenseIntentFactory
                        .createIntent(
                            about,
                            about.getString(R.string.user_license),
                            "license/zh_cn.txt",
                            AgreementType.USER
                        )
                        .also { launch ->
                            about.startActivity(launch)
                        }
                }
                return
            }

            4 -> {
                mActivity?.let { about ->
                    LicenseIntentFactory
                        .createIntent(
                            about,
                            about.getString(R.string.privacy_policy),
                            "privacy/zh_cn.txt",
                            AgreementType.PRIVACY
                        )
                        .also { launch ->
                            about.startActivity(launch)
                        }
                }
                return
            }

            5 -> {
                mActivity?.let { about ->
                    about.startActivity(Intent(about, ThanksActivity::class.java))
                }
                return
            }

            6 -> {
                mActivity?.let { about ->
                    about.startActivity(Intent(about, QqGroupsActivity::class.java))
                }
                return
            }

            7 -> {
                mActivity?.let { about ->
                    about.startActivity(Intent(about, OpenSourceActivity::class.java))
                }
                return
            }

            // The dialog runs in lifecycleScope, so its coroutine is cancelled if the activity is
            // destroyed while it is open.
            8 -> {
                mActivity?.let { about ->
                    about.lifecycleScope.launch { about.showClearCacheDialog() }
                }
                return
            }
        }
    }
}
