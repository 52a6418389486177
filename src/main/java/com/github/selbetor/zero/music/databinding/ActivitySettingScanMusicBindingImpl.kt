/*
 * Connects the scan settings layout to a ScanViewModel and a ScanMusicActivity: it fills card
 * subtitles and switch states from LiveData, and it routes card clicks to dialogs or other
 * activities. Observer callbacks and setters only OR bits into mDirtyFlags under the object's
 * lock. executeBindings later takes the whole mask, re-reads only the LiveData whose bits are set,
 * and re-registers observers on them. Clicks go through listener objects built once with an action
 * id, and those listeners call back into onAction. Binding variables must be set through
 * setVariable or setViewModel so that their bits are set and a rebind is requested.
 */
package com.github.selbetor.zero.music.databinding

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity
import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity
import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity
import com.github.selbetor.zero.widget.ZeroCard
import com.github.selbetor.zero.widget.ZeroSwitchItem
import lambdas.EmptyDialogListener

import valbevel.extension.getString
import valbevel.extension.toast
import valbevel.setting.preferences.PreferencesSettingField
import ml.sky233.zero.music.R
import app.ui.binding.ViewActionCallback
import app.ui.binding.ViewClickListener
import app.ui.binding.ScanMusicLongClickListener
import app.media.scan.AnalyzeAudioDialog
import app.media.scan.CustomLoadingDialog
import app.media.scan.ScanMusicDialog
import app.media.scan.ScanModeAction
import app.media.scan.ScanModeFunction
import app.media.scan.ScanViewModel
import dialog.ConfirmDialog

/**
 * Implements ViewActionCallback so that each listener created in the constructor can hand its id
 * back to onAction on this same object.
 */
class ActivitySettingScanMusicBindingImpl : ActivitySettingScanMusicBinding, ViewActionCallback {

    /**
     * mapBindings is asked for 11 entries: index 0 is the root and indices 1 to 10 are the cards
     * and switches read by the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null)
    )

    /**
     * The 9 passed to super is the number of observable local fields, which matches ids 0 to 8 in
     * onFieldChange and in updateLiveDataRegistration. Index 10 belongs to scanResultCard, out of
     * the layout order used for the other views.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        9
    ) {
        (bindings[0] as FrameLayout).setTag(null)
        scanCard = bindings[1] as ZeroCard
        scanCard.setTag(null)
        scanResultCard = bindings[10] as ZeroCard
        scanResultCard.setTag(null)
        mediaScanSwitch = bindings[2] as ZeroSwitchItem
        mediaScanSwitch.setTag(null)
        customScanSwitch = bindings[3] as ZeroSwitchItem
        customScanSwitch.setTag(null)
        lower60sSwitch = bindings[4] as ZeroSwitchItem
        lower60sSwitch.setTag(null)
        customFolderCard = bindings[5] as ZeroCard
        customFolderCard.setTag(null)
        blacklistCard = bindings[6] as ZeroCard
        blacklistCard.setTag(null)
        thumbnailSwitch = bindings[7] as ZeroSwitchItem
        thumbnailSwitch.setTag(null)
        customLoadingCard = bindings[8] as ZeroCard
        customLoadingCard.setTag(null)
        thumbnailStoreCard = bindings[9] as ZeroCard
        thumbnailStoreCard.setTag(null)
        setRootTag(root)
        // Each listener stores the id it passes to onAction. Clicks use scanCard 1,
        // customFolderCard 2, blacklistCard 4, customLoadingCard 6, thumbnailStoreCard 7 and
        // scanResultCard 8. Long clicks use 3 on customFolderCard and 5 on blacklistCard. The
        // field suffix does not match the id: for example, mCallback4 carries 1.
        mCallback3 = ScanMusicLongClickListener(
            this,
            3
        )
        mCallback6 = ViewClickListener(
            this,
            7
        )
        mCallback1 = ViewClickListener(
            this,
            4
        )
        mCallback2 = ScanMusicLongClickListener(
            this,
            5
        )
        mCallback4 = ViewClickListener(
            this,
            1
        )
        mCallback7 = ViewClickListener(
            this,
            8
        )
        mCallback5 = ViewClickListener(
            this,
            2
        )
        mCallback8 = ViewClickListener(
            this,
            6
        )
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x800 and
        // requests the first rebind. The first executeBindings therefore reads every LiveData and
        // attaches the click listeners.
        invalidateAll()
    }

    /**
     * Bits 0x1 to 0x100 stand for the LiveData with local ids 0 to 8. They are: 0x1 blacklist
     * name, 0x2 blacklist info, 0x4 thumbnail store size, 0x8 custom folder text, 0x10 scan
     * status, 0x20 mediaStore, 0x40 customFolder switch, 0x80 lower60s and 0x100 thumbnail switch.
     * Bit 0x200 is the activity, 0x400 the view model and 0x800 a full invalidate.
     */
    var mDirtyFlags: Long = -1L
    val scanCard: ZeroCard
    val scanResultCard: ZeroCard
    val mediaScanSwitch: ZeroSwitchItem
    val customScanSwitch: ZeroSwitchItem
    val lower60sSwitch: ZeroSwitchItem
    val customFolderCard: ZeroCard
    val blacklistCard: ZeroCard
    val thumbnailSwitch: ZeroSwitchItem
    val customLoadingCard: ZeroCard
    val thumbnailStoreCard: ZeroCard
    val mCallback3: ScanMusicLongClickListener
    val mCallback6: ViewClickListener
    val mCallback1: ViewClickListener
    val mCallback2: ScanMusicLongClickListener
    val mCallback4: ViewClickListener
    val mCallback7: ViewClickListener
    val mCallback5: ViewClickListener
    val mCallback8: ViewClickListener

    /**
     * Called when an observed LiveData with the given local id changes. It returns true only when
     * fieldId is 0, and a true result makes the base class request a rebind. Ids above 8 return
     * false and mark nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                onBlacklistNameChanged(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                onBlacklistCountChanged(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                onThumbnailStoreChanged(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                onCustomFolderChanged(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                onScanStatusChanged(fieldId)
            }
            5 -> {
                `object` as LiveData<*>?
                onFirstScanModeChanged(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                onSecondScanModeChanged(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                onLower60sChanged(fieldId)
            }
            // Id 8 is the selfThumbnailStore LiveData; it sets 0x100 inline rather than through a
            // helper, with the same fieldId rule.
            8 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Each helper ORs one bit into mDirtyFlags under the lock, so an observer call racing with
     * executeBindings cannot lose a bit. Here local id 0 maps to 0x1.
     */
    fun onBlacklistNameChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onBlacklistCountChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onThumbnailStoreChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onCustomFolderChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onScanStatusChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Handles local id 5, which executeBindings registers for the mediaStore setting's LiveData;
     * it sets bit 0x20.
     */
    fun onFirstScanModeChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Handles local id 6, which executeBindings registers for the customFolder setting's LiveData;
     * it sets bit 0x40.
     */
    fun onSecondScanModeChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onLower60sChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Takes the pending mask and zeroes it under the lock, so any change arriving during this pass
     * sets fresh bits and causes another pass. It then computes values only for the bits that are
     * set and writes them to the views. Every mask tested here contains 0xc00, so a full
     * invalidate or a new view model refreshes everything.
     */
    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val viewModel = this.viewModel
        var scanResult: String? = null
        var scanStatus: Int? = null
        var blacklistDesc: String? = null
        var isScanFinished = false
        var thumbnailStoreDesc: String? = null
        var customScanChecked = false
        var mediaScanChecked = false
        var mediaStoreField: PreferencesSettingField<Boolean>? = null
        var thumbnailChecked = false
        var selfThumbnailStoreField: PreferencesSettingField<Boolean>? = null
        var lower60sChecked = false
        var lower60sField: PreferencesSettingField<Boolean>? = null
        var customFolderField: PreferencesSettingField<Boolean>? = null
        var customFolderDesc: String? = null

        // 0xdff covers every stored bit except 0x200. A change of activity alone recomputes
        // nothing, because onAction reads activity when a click happens.
        if ((dirtyFlags and 0xdffL) != 0L) {
            // 0xc03 means either blacklist LiveData or 0xc00. Registering both again keeps the
            // observers on the current view model's LiveData before their values are formatted
            // into the subtitle.
            if ((dirtyFlags and 0xc03L) != 0L) {
                val cacheBlacklistName = viewModel?.blacklistName
                val cacheBlacklistStats = viewModel?.blacklistInfo
                updateLiveDataRegistration(0, cacheBlacklistName)
                updateLiveDataRegistration(1, cacheBlacklistStats)
                val blacklistName = cacheBlacklistName?.value as String?
                val blacklistStats = cacheBlacklistStats?.value as String?
                blacklistDesc = String.format(
                    blacklistCard.resources.getString(R.string.blacklist_desc),
                    blacklistName,
                    blacklistStats
                )
            }
            // 0xde0 is the union of the four settings masks below, so statsRepository is fetched
            // once when any of them is dirty.
            if ((dirtyFlags and 0xde0L) != 0L) {
                val librarySetting = viewModel?.statsRepository
                if ((dirtyFlags and 0xc80L) != 0L) {
                    lower60sField = librarySetting?.lower60s
                    val liveData = lower60sField?.liveData
                    updateLiveDataRegistration(7, liveData)
                    // safeUnbox turns a null value into false, so a missing view model or an unset
                    // setting leaves the switch unchecked.
                    lower60sChecked = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                }
                if ((dirtyFlags and 0xd00L) != 0L) {
                    selfThumbnailStoreField = librarySetting?.selfThumbnailStore
                    val liveData = selfThumbnailStoreField?.liveData
                    updateLiveDataRegistration(8, liveData)
                    thumbnailChecked = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                }
                if ((dirtyFlags and 0xc20L) != 0L) {
                    mediaStoreField = librarySetting?.mediaStore
                    val liveData = mediaStoreField?.liveData
                    updateLiveDataRegistration(5, liveData)
                    mediaScanChecked = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                }
                if ((dirtyFlags and 0xc40L) != 0L) {
                    customFolderField = librarySetting?.customFolder
                    val liveData = customFolderField?.liveData
                    updateLiveDataRegistration(6, liveData)
                    customScanChecked = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                }
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val thumbnailStoreSize = viewModel?.thumbnailStoreSize
                updateLiveDataRegistration(2, thumbnailStoreSize)
                val size = thumbnailStoreSize?.value as String?
                thumbnailStoreDesc = String.format(
                    thumbnailStoreCard.resources.getString(R.string.self_thumbnail_store_size),
                    size
                )
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val customFolder = viewModel?.customFolder
                updateLiveDataRegistration(3, customFolder)
                val folder = customFolder?.value as String?
                customFolderDesc = String.format(
                    customFolderCard.resources.getString(R.string.custom_folder_desc),
                    folder
                )
            }
            // Example: status 5 gives isScanFinished false and sets 0x1000, so the subtitle
            // becomes waiting_for_analyze formatted with 5. Status 0, or null (safeUnbox gives 0),
            // sets 0x2000 instead, and the subtitle becomes scan_finished.
            val statusFlags = dirtyFlags and 0xc10L
            if (statusFlags != 0L) {
                val status = viewModel?.scanStatus
                updateLiveDataRegistration(4, status)
                scanStatus = status?.value as Int?
                isScanFinished = ViewDataBinding.safeUnbox(scanStatus) == 0
                if (statusFlags != 0L) {
                    // 0x2000: nothing left to analyze, 0x1000: still waiting
                    dirtyFlags = if (isScanFinished) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }
                }
            }
        }
        // Only 0x1000 causes the waiting text to be formatted. Bits 0x1000 and 0x2000 live only in
        // this local copy and are never stored back into mDirtyFlags.
        var waitingText = if ((dirtyFlags and 0x1000L) != 0L) {
            String.format(scanResultCard.resources.getString(R.string.waiting_for_analyze), scanStatus)
        } else {
            null
        }
        // scanResult is assigned, and the subtitle written, only when the status LiveData or 0xc00
        // is dirty; other changes leave the current subtitle alone.
        val resultFlags = dirtyFlags and 0xc10L
        if (resultFlags != 0L) {
            if (isScanFinished) {
                waitingText = scanResultCard.resources.getString(R.string.scan_finished)
            }
            scanResult = waitingText
        }
        // Listeners are attached only on 0x800. The same objects built in the constructor are
        // reused, so repeated invalidates just set them again.
        if ((dirtyFlags and 0x800L) != 0L) {
            scanCard.setOnClickListener(mCallback4)
            scanResultCard.setOnClickListener(mCallback7)
            customFolderCard.setOnClickListener(mCallback5)
            customFolderCard.setOnLongClickListener(mCallback3)
            blacklistCard.setOnClickListener(mCallback1)
            blacklistCard.setOnLongClickListener(mCallback2)
            customLoadingCard.setOnClickListener(mCallback8)
            thumbnailStoreCard.setOnClickListener(mCallback6)
        }
        if (resultFlags != 0L) {
            scanResultCard.setSubTitle(scanResult)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            mediaScanSwitch.setChecked(mediaScanChecked)
        }
        // When 0xc00 is set, every settings mask above has matched too, so all four field
        // variables were fetched from the current view model before these calls.
        if ((dirtyFlags and 0xc00L) != 0L) {
            com.bumptech.glide.u52a_2.ޓ(mediaScanSwitch, mediaStoreField)
            com.bumptech.glide.u52a_2.ޓ(customScanSwitch, customFolderField)
            com.bumptech.glide.u52a_2.ޓ(lower60sSwitch, lower60sField)
            com.bumptech.glide.u52a_2.ޓ(thumbnailSwitch, selfThumbnailStoreField)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            customScanSwitch.setChecked(customScanChecked)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            lower60sSwitch.setChecked(lower60sChecked)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            customFolderCard.setSubTitle(customFolderDesc)
        }
        if ((dirtyFlags and 0xc03L) != 0L) {
            blacklistCard.setSubTitle(blacklistDesc)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            thumbnailSwitch.setChecked(thumbnailChecked)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            thumbnailStoreCard.setSubTitle(thumbnailStoreDesc)
        }
    }

    /**
     * Any set bit, including those left by setters whose bits no mask tests, counts as a pending
     * rebind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns rather than ORs, which drops the other bits. This is enough because 0x800 is part of
     * every mask in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Variable id 1 is the activity and id 10 the view model; any other id is declined with false.
     * The activity sets bit 0x200, which no mask in executeBindings tests.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            activity = variable as ScanMusicActivity?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            notifyPropertyChanged(1)
            super.requestRebind()
            return true
        }
        if (10 == variableId) {
            setViewModel(variable as ScanViewModel?)
            return true
        }
        return false
    }

    /**
     * Sets bit 0x400, which is in every mask, so the next pass re-reads and re-registers all
     * LiveData from the new view model, or clears the values if it is null.
     */
    fun setViewModel(viewModel: ScanViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Receives the ids given to the listeners in the constructor. It has branches only for 1, 2,
     * 4, 6, 7 and 8, and each branch does nothing while activity is null.
     */
    override fun onAction(action: Int, view: View) {
        when (action) {
            1 -> {
                val activity = this.activity
                if (activity != null) {
                    val settings = activity.viewModel.statsRepository
                    val mediaStore = settings.mediaStore
                    val customFolder = settings.customFolder
                    // hasScanned lets the scan dialog open at most once per activity. It is set
                    // only after the dialog is shown, so the early return below leaves a later tap
                    // free to try again.
                    if (!activity.hasScanned) {
                        // The two settings are read through the activity's delegated property
                        // metadata at indices 0 and 1, with a null receiver, and cast to Boolean.
                        val properties = ScanMusicActivity.delegatedProperties
                        if (!(mediaStore.getValue(null, properties[0]) as Boolean) &&
                            !(customFolder.getValue(null, properties[1]) as Boolean)
                        ) {
                            // With both mediaStore and customFolder off there is nothing to scan,
                            // so the user gets a toast and hasScanned stays false.
                            toast(R.string.no_scan_mode_enabled)
                            return
                        }
                        val viewModel = activity.viewModel
                        val scanModeAction = ScanModeAction(activity, 0)
                        val dialog: BaseDialog = ScanMusicDialog(viewModel, scanModeAction)
                        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                        dialog.show(supportFragmentManager)
                        activity.hasScanned = true
                    }
                }
            }

            // The custom folder card opens CustomFolderActivity with an explicit intent from the
            // activity's context; id 4 does the same for BlacklistActivity.
            2 -> {
                val context: Context? = activity
                if (context != null) {
                    context.startActivity(Intent(context, CustomFolderActivity::class.java))
                }
            }

            4 -> {
                val context: Context? = activity
                if (context != null) {
                    context.startActivity(Intent(context, BlacklistActivity::class.java))
                }
            }

            // The custom loading card builds CustomLoadingDialog from a ScanModeFunction and a
            // ScanModeAction bound to the activity, then shows it with the activity's fragment
            // manager.
            6 -> {
                val activity = this.activity
                if (activity != null) {
                    val function = ScanModeFunction(activity, 0)
                    val scanModeAction = ScanModeAction(activity, 1)
                    val dialog: BaseDialog = CustomLoadingDialog(function, scanModeAction)
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    dialog.show(supportFragmentManager)
                }
            }

            // The thumbnail store card asks for confirmation: ConfirmDialog gets the
            // clear_self_thumbnail_store title and message, a ScanModeFunction built with 1, and
            // an EmptyDialogListener.
            7 -> {
                val activity = this.activity
                if (activity != null) {
                    val function = ScanModeFunction(activity, 1)
                    val dismissAction = EmptyDialogListener(0)
                    val title = getString(R.string.clear_self_thumbnail_store)
                    val message = getString(R.string.clear_self_thumbnail_store_confirm)
                    val dialog: BaseDialog = ConfirmDialog(title, message, function, dismissAction)
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    dialog.show(supportFragmentManager)
                }
            }

            // The scan result card opens AnalyzeAudioDialog with the activity's view model. Unlike
            // action 1, it has no once-only guard, so each tap shows a new dialog.
            8 -> {
                val activity = this.activity
                if (activity != null) {
                    val viewModel = activity.viewModel
                    val scanModeAction = ScanModeAction(activity, 2)
                    val dialog: BaseDialog = AnalyzeAudioDialog(viewModel, scanModeAction)
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    dialog.show(supportFragmentManager)
                }
            }
        }
    }
}

/** The dialogs this screen opens, whatever their binding. */
private typealias BaseDialog = valbevel.dialog.BaseDialog<*>
