/*
 * Resolves a layout id and its inflated root view into the generated binding object for that
 * layout, and lists the mappers of other modules to try for ids it does not know. A static block
 * fills INTERNAL_LAYOUT_ID_LOOKUP once, turning each layout id into a local number from 1 up.
 * getDataBinder looks up that number, switches on it and matches the root view's tag string to
 * pick the binding class, round-screen variants included. Some cases pass the root straight to a
 * constructor; others first gather tagged children with ViewDataBinding.mapBindings, clear their
 * tags, attach the binding to the root and invalidate it.
 */
package com.github.selbetor.zero.music;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.selbetor.zero.music.databinding.ActivityAlbumBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityAlbumDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityAlbumMenuBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityAlbumSearchResultBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityArtistBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityArtistDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityArtistSearchResultBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityBatchBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityDeveloperBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityEqualizerBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityEqualizerPresetBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityEqualizerProfileBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityHelperBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityHelperViewerBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityMainBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityMainBindingRoundImpl;
import com.github.selbetor.zero.music.databinding.ActivityMenuBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityOpenSourceBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPayBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPayContainerBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPaymentProtocolBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlayCountBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaybackDateDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistAddBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailCustomBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistMenuBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistRenameBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistSearchResultBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPlaylistSortBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityProBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityProFeaturesBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityPurchaseHistoryBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityQqGroupsBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityQueueBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySearchResultBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingAboutBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingInterfaceBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingLyricBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingPlayerBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingScanBlacklistBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingScanCustomBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingScanFileBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivitySettingScanMusicBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityStoreBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityStoreChoosePlaylistBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityStoreDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityStoreMenuBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityStoreSortBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityThanksBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityThemeBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityTimerBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityTransferBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityUpdateBindingImpl;
import com.github.selbetor.zero.music.databinding.ActivityUserLicenseBindingImpl;
import com.github.selbetor.zero.music.databinding.DatabindingStubBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogArtistPickerBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogConfirmBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogLetterGridBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogOpenSourceDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogPaymentResultBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogPlayMenuBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogPositionBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogProSupportBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogQrBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogRestorePurchaseBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogSaveEqualizerProfileBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogSearchBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogSettingAnaylzeAudioBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogSettingCustomBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogSettingScanMusicBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogThemePreviewBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogTipBindingImpl;
import com.github.selbetor.zero.music.databinding.DialogVolumeBindingImpl;
//~ import com.github.selbetor.zero.music.databinding.FragmentActivityMainCustomBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainLyricBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBindingRoundImpl;
import com.github.selbetor.zero.music.databinding.FragmentArtistDetailAlbumBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentArtistDetailMusicBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentGiftBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentOobeHelpBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentOobePermissionBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentOobeUserLicenseBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentPlayCountHistoryBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentPlayCountTodayBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentPlayCountTotalBindingImpl;
import com.github.selbetor.zero.music.databinding.FragmentWechatPayBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumDetailHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumDividerBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumListBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumListCompatBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemAlbumMusicBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemArtistBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemArtistHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemArtistPickerBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemArtistSearchResultBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemBlacklistAddHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemBlacklistBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemBlacklistHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemCustomFolderAddHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemCustomFolderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEmptyStateBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEqualizerBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEqualizerEmptyBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEqualizerHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEqualizerPresetBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEqualizerProfileActionBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemEqualizerProfileBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemFolderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemFolderHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemHelperBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemLetterBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemListLabelBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemListLabelIntBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMenuBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMenuInfoBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMenuInfoLiveBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMenuLabelBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMenuProActiveBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMenuProBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMusicBatchBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMusicBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemMusicHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemOpenSourceBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemOrderCardBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlayCountBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlayCountHeaderTodayBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlayCountHeaderTotalBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlaybackDateSummaryBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlaybackMusicStatsBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlaybackRecordDetailBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlaylistBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlaylistDetailHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemPlaylistHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemProFeatureBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemProHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemProHeaderContentActiveBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemProHeaderContentFreeBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQqGroupBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQqGroupsFailedCacheBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQqGroupsFailedEmptyBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQqGroupsLoadingBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQqGroupsRefreshingBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQueueBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemQueueHeaderBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemThanksBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemThanksLabelBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemThanksTextBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemThemeBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemThemeDefaultBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemThemeImportBindingImpl;
import com.github.selbetor.zero.music.databinding.ItemTipHeaderBindingImpl;
import com.github.selbetor.zero.music.widget.SquareImageView;
import com.github.selbetor.zero.music.widget.background.BlurImageView;
import com.github.selbetor.zero.music.widget.background.FlowingView;
import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;
import com.github.selbetor.zero.widget.HorizontalGradientTextView;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.ArrayList;
import java.util.List;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

/**
 * Keeps no per-instance state: the lookup table and the layout numbers are static and filled when
 * the class loads, so every instance answers the same way and both getDataBinder methods only read
 * shared data. It is one mapper among several. The mappers returned by collectDependencies are the
 * ones left to handle layout ids that are not in this class's table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 155 in the order the layouts are listed, one per layout name. None
   * is 0, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any
   * value not above 0 as an id this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMDETAIL = 2;

  private static final int LAYOUT_ACTIVITYALBUMMENU = 3;

  private static final int LAYOUT_ACTIVITYALBUMSEARCHRESULT = 4;

  private static final int LAYOUT_ACTIVITYARTIST = 5;

  private static final int LAYOUT_ACTIVITYARTISTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYARTISTSEARCHRESULT = 7;

  private static final int LAYOUT_ACTIVITYBATCH = 8;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 9;

  private static final int LAYOUT_ACTIVITYEQUALIZER = 10;

  private static final int LAYOUT_ACTIVITYEQUALIZERPRESET = 11;

  private static final int LAYOUT_ACTIVITYEQUALIZERPROFILE = 12;

  /**
   * A number only has to be unique and positive, and the static block and the switch must use it
   * the same way. All of these constants are private, so renumbering them changes nothing outside
   * this class as long as table and switch keep referring to the same names.
   */
  private static final int LAYOUT_ACTIVITYHELPER = 13;

  private static final int LAYOUT_ACTIVITYHELPERVIEWER = 14;

  /**
   * activity_main comes in a default and a round resource variant, yet both share this single
   * number. getDataBinder tells them apart afterwards by the tag on the inflated root, not by a
   * separate constant.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMENU = 16;

  private static final int LAYOUT_ACTIVITYOPENSOURCE = 17;

  private static final int LAYOUT_ACTIVITYPAY = 18;

  private static final int LAYOUT_ACTIVITYPAYCONTAINER = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTPROTOCOL = 20;

  private static final int LAYOUT_ACTIVITYPLAYCOUNT = 21;

  private static final int LAYOUT_ACTIVITYPLAYBACKDATEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 23;

  private static final int LAYOUT_ACTIVITYPLAYLISTADD = 24;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAILCUSTOM = 26;

  private static final int LAYOUT_ACTIVITYPLAYLISTMENU = 27;

  private static final int LAYOUT_ACTIVITYPLAYLISTRENAME = 28;

  private static final int LAYOUT_ACTIVITYPLAYLISTSEARCHRESULT = 29;

  private static final int LAYOUT_ACTIVITYPLAYLISTSORT = 30;

  private static final int LAYOUT_ACTIVITYPRO = 31;

  private static final int LAYOUT_ACTIVITYPROFEATURES = 32;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 33;

  private static final int LAYOUT_ACTIVITYQQGROUPS = 34;

  private static final int LAYOUT_ACTIVITYQUEUE = 35;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYSETTINGABOUT = 38;

  private static final int LAYOUT_ACTIVITYSETTINGINTERFACE = 39;

  private static final int LAYOUT_ACTIVITYSETTINGLYRIC = 40;

  private static final int LAYOUT_ACTIVITYSETTINGPLAYER = 41;

  private static final int LAYOUT_ACTIVITYSETTINGSCANBLACKLIST = 42;

  private static final int LAYOUT_ACTIVITYSETTINGSCANCUSTOM = 43;

  private static final int LAYOUT_ACTIVITYSETTINGSCANFILE = 44;

  private static final int LAYOUT_ACTIVITYSETTINGSCANMUSIC = 45;

  private static final int LAYOUT_ACTIVITYSTORE = 46;

  private static final int LAYOUT_ACTIVITYSTORECHOOSEPLAYLIST = 47;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 48;

  private static final int LAYOUT_ACTIVITYSTOREMENU = 49;

  private static final int LAYOUT_ACTIVITYSTORESORT = 50;

  private static final int LAYOUT_ACTIVITYTHANKS = 51;

  private static final int LAYOUT_ACTIVITYTHEME = 52;

  private static final int LAYOUT_ACTIVITYTIMER = 53;

  private static final int LAYOUT_ACTIVITYTRANSFER = 54;

  private static final int LAYOUT_ACTIVITYUPDATE = 55;

  private static final int LAYOUT_ACTIVITYUSERLICENSE = 56;

  /**
   * The stub layout gets a number like any other layout. Its case below maps just the root and
   * expects a ConstraintLayout there, where the other single-root cases expect a FrameLayout,
   * ZeroLineLayout, LinearLayout or TextView.
   */
  private static final int LAYOUT_DATABINDINGSTUB = 57;

  private static final int LAYOUT_DIALOGARTISTPICKER = 58;

  private static final int LAYOUT_DIALOGCONFIRM = 59;

  private static final int LAYOUT_DIALOGLETTERGRID = 60;

  private static final int LAYOUT_DIALOGOPENSOURCEDETAIL = 61;

  private static final int LAYOUT_DIALOGPAYMENTRESULT = 62;

  private static final int LAYOUT_DIALOGPLAYMENU = 63;

  private static final int LAYOUT_DIALOGPOSITION = 64;

  private static final int LAYOUT_DIALOGPROSUPPORT = 65;

  private static final int LAYOUT_DIALOGQR = 66;

  private static final int LAYOUT_DIALOGRESTOREPURCHASE = 67;

  private static final int LAYOUT_DIALOGSAVEEQUALIZERPROFILE = 68;

  private static final int LAYOUT_DIALOGSEARCH = 69;

  private static final int LAYOUT_DIALOGSETTINGANAYLZEAUDIO = 70;

  private static final int LAYOUT_DIALOGSETTINGCUSTOM = 71;

  private static final int LAYOUT_DIALOGSETTINGSCANMUSIC = 72;

  private static final int LAYOUT_DIALOGTHEMEPREVIEW = 73;

  private static final int LAYOUT_DIALOGTIP = 74;

  private static final int LAYOUT_DIALOGVOLUME = 75;

  private static final int LAYOUT_FRAGMENTACTIVITYMAINCUSTOM = 76;

  private static final int LAYOUT_FRAGMENTACTIVITYMAINLYRIC = 77;

  /**
   * fragment_activity_main_play is the second layout with a round variant. As with activity_main,
   * one number covers both variants and the root's tag picks the binding class.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYMAINPLAY = 78;

  private static final int LAYOUT_FRAGMENTARTISTDETAILALBUM = 79;

  private static final int LAYOUT_FRAGMENTARTISTDETAILMUSIC = 80;

  private static final int LAYOUT_FRAGMENTGIFT = 81;

  private static final int LAYOUT_FRAGMENTOOBEHELP = 82;

  private static final int LAYOUT_FRAGMENTOOBEPERMISSION = 83;

  private static final int LAYOUT_FRAGMENTOOBEUSERLICENSE = 84;

  private static final int LAYOUT_FRAGMENTPLAYCOUNTHISTORY = 85;

  private static final int LAYOUT_FRAGMENTPLAYCOUNTTODAY = 86;

  private static final int LAYOUT_FRAGMENTPLAYCOUNTTOTAL = 87;

  private static final int LAYOUT_FRAGMENTWECHATPAY = 88;

  /**
   * From here on the numbers cover list item layouts. Nothing in this class treats them
   * differently from activity, dialog or fragment layouts, since dispatch depends only on the
   * number and the tag.
   */
  private static final int LAYOUT_ITEMALBUM = 89;

  private static final int LAYOUT_ITEMALBUMDETAILHEADER = 90;

  private static final int LAYOUT_ITEMALBUMDIVIDER = 91;

  private static final int LAYOUT_ITEMALBUMHEADER = 92;

  private static final int LAYOUT_ITEMALBUMLIST = 93;

  private static final int LAYOUT_ITEMALBUMLISTCOMPAT = 94;

  private static final int LAYOUT_ITEMALBUMMUSIC = 95;

  private static final int LAYOUT_ITEMARTIST = 96;

  private static final int LAYOUT_ITEMARTISTHEADER = 97;

  private static final int LAYOUT_ITEMARTISTPICKER = 98;

  private static final int LAYOUT_ITEMARTISTSEARCHRESULT = 99;

  private static final int LAYOUT_ITEMBLACKLIST = 100;

  private static final int LAYOUT_ITEMBLACKLISTADDHEADER = 101;

  private static final int LAYOUT_ITEMBLACKLISTHEADER = 102;

  private static final int LAYOUT_ITEMCUSTOMFOLDER = 103;

  private static final int LAYOUT_ITEMCUSTOMFOLDERADDHEADER = 104;

  private static final int LAYOUT_ITEMEMPTYSTATE = 105;

  private static final int LAYOUT_ITEMEQUALIZER = 106;

  private static final int LAYOUT_ITEMEQUALIZEREMPTY = 107;

  private static final int LAYOUT_ITEMEQUALIZERHEADER = 108;

  private static final int LAYOUT_ITEMEQUALIZERPRESET = 109;

  private static final int LAYOUT_ITEMEQUALIZERPROFILE = 110;

  private static final int LAYOUT_ITEMEQUALIZERPROFILEACTION = 111;

  private static final int LAYOUT_ITEMFOLDER = 112;

  private static final int LAYOUT_ITEMFOLDERHEADER = 113;

  private static final int LAYOUT_ITEMHELPER = 114;

  private static final int LAYOUT_ITEMLETTER = 115;

  private static final int LAYOUT_ITEMLISTLABEL = 116;

  private static final int LAYOUT_ITEMLISTLABELINT = 117;

  private static final int LAYOUT_ITEMMENU = 118;

  private static final int LAYOUT_ITEMMENUINFO = 119;

  private static final int LAYOUT_ITEMMENUINFOLIVE = 120;

  private static final int LAYOUT_ITEMMENULABEL = 121;

  private static final int LAYOUT_ITEMMENUPRO = 122;

  private static final int LAYOUT_ITEMMENUPROACTIVE = 123;

  private static final int LAYOUT_ITEMMUSIC = 124;

  private static final int LAYOUT_ITEMMUSICBATCH = 125;

  private static final int LAYOUT_ITEMMUSICHEADER = 126;

  private static final int LAYOUT_ITEMOPENSOURCE = 127;

  private static final int LAYOUT_ITEMORDERCARD = 128;

  private static final int LAYOUT_ITEMPLAYCOUNT = 129;

  private static final int LAYOUT_ITEMPLAYCOUNTHEADERTODAY = 130;

  private static final int LAYOUT_ITEMPLAYCOUNTHEADERTOTAL = 131;

  private static final int LAYOUT_ITEMPLAYBACKDATESUMMARY = 132;

  private static final int LAYOUT_ITEMPLAYBACKMUSICSTATS = 133;

  private static final int LAYOUT_ITEMPLAYBACKRECORDDETAIL = 134;

  private static final int LAYOUT_ITEMPLAYLIST = 135;

  private static final int LAYOUT_ITEMPLAYLISTDETAILHEADER = 136;

  private static final int LAYOUT_ITEMPLAYLISTHEADER = 137;

  private static final int LAYOUT_ITEMPROFEATURE = 138;

  private static final int LAYOUT_ITEMPROHEADER = 139;

  private static final int LAYOUT_ITEMPROHEADERCONTENTACTIVE = 140;

  private static final int LAYOUT_ITEMPROHEADERCONTENTFREE = 141;

  private static final int LAYOUT_ITEMQQGROUP = 142;

  private static final int LAYOUT_ITEMQQGROUPSFAILEDCACHE = 143;

  private static final int LAYOUT_ITEMQQGROUPSFAILEDEMPTY = 144;

  private static final int LAYOUT_ITEMQQGROUPSLOADING = 145;

  private static final int LAYOUT_ITEMQQGROUPSREFRESHING = 146;

  private static final int LAYOUT_ITEMQUEUE = 147;

  private static final int LAYOUT_ITEMQUEUEHEADER = 148;

  private static final int LAYOUT_ITEMTHANKS = 149;

  private static final int LAYOUT_ITEMTHANKSLABEL = 150;

  private static final int LAYOUT_ITEMTHANKSTEXT = 151;

  private static final int LAYOUT_ITEMTHEME = 152;

  private static final int LAYOUT_ITEMTHEMEDEFAULT = 153;

  private static final int LAYOUT_ITEMTHEMEIMPORT = 154;

  /**
   * 155 is the largest local number. The table is created with this same value as its starting
   * capacity, so filling it in the static block needs no regrowth.
   */
  private static final int LAYOUT_ITEMTIPHEADER = 155;

  // Maps R.layout ids to the local layout numbers used by getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Runs once, when the class is first loaded, before any getDataBinder call can read the table.
    // A later put with an existing key overwrites the earlier value, so two layout names sharing
    // one id would leave only the last number in the table; each key here is a different layout
    // field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_menu, LAYOUT_ACTIVITYALBUMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_search_result, LAYOUT_ACTIVITYALBUMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist, LAYOUT_ACTIVITYARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_detail, LAYOUT_ACTIVITYARTISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_artist_search_result, LAYOUT_ACTIVITYARTISTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch, LAYOUT_ACTIVITYBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer, LAYOUT_ACTIVITYEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer_preset, LAYOUT_ACTIVITYEQUALIZERPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer_profile, LAYOUT_ACTIVITYEQUALIZERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper, LAYOUT_ACTIVITYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper_viewer, LAYOUT_ACTIVITYHELPERVIEWER);
    // Only one entry exists for activity_main even though the layout has two resource variants.
    // Both variants inflate under the same layout id, and the variant is told apart by the root's
    // tag, not by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source, LAYOUT_ACTIVITYOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_container, LAYOUT_ACTIVITYPAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_protocol, LAYOUT_ACTIVITYPAYMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_count, LAYOUT_ACTIVITYPLAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback_date_detail, LAYOUT_ACTIVITYPLAYBACKDATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_add, LAYOUT_ACTIVITYPLAYLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_detail_custom, LAYOUT_ACTIVITYPLAYLISTDETAILCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_menu, LAYOUT_ACTIVITYPLAYLISTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_rename, LAYOUT_ACTIVITYPLAYLISTRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_search_result, LAYOUT_ACTIVITYPLAYLISTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_sort, LAYOUT_ACTIVITYPLAYLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_features, LAYOUT_ACTIVITYPROFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qq_groups, LAYOUT_ACTIVITYQQGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_queue, LAYOUT_ACTIVITYQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_about, LAYOUT_ACTIVITYSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_interface, LAYOUT_ACTIVITYSETTINGINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_lyric, LAYOUT_ACTIVITYSETTINGLYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_player, LAYOUT_ACTIVITYSETTINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_scan_blacklist, LAYOUT_ACTIVITYSETTINGSCANBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_scan_custom, LAYOUT_ACTIVITYSETTINGSCANCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_scan_file, LAYOUT_ACTIVITYSETTINGSCANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_scan_music, LAYOUT_ACTIVITYSETTINGSCANMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_choose_playlist, LAYOUT_ACTIVITYSTORECHOOSEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_menu, LAYOUT_ACTIVITYSTOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_sort, LAYOUT_ACTIVITYSTORESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thanks, LAYOUT_ACTIVITYTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer, LAYOUT_ACTIVITYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_license, LAYOUT_ACTIVITYUSERLICENSE);
    // The entries need not be in any order, because SparseIntArray keeps its keys sorted itself
    // and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databinding_stub, LAYOUT_DATABINDINGSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artist_picker, LAYOUT_DIALOGARTISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_letter_grid, LAYOUT_DIALOGLETTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_source_detail, LAYOUT_DIALOGOPENSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_result, LAYOUT_DIALOGPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_menu, LAYOUT_DIALOGPLAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_position, LAYOUT_DIALOGPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pro_support, LAYOUT_DIALOGPROSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restore_purchase, LAYOUT_DIALOGRESTOREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_equalizer_profile, LAYOUT_DIALOGSAVEEQUALIZERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_anaylze_audio, LAYOUT_DIALOGSETTINGANAYLZEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_custom, LAYOUT_DIALOGSETTINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_scan_music, LAYOUT_DIALOGSETTINGSCANMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_preview, LAYOUT_DIALOGTHEMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_volume, LAYOUT_DIALOGVOLUME);
//~     INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_main_custom, LAYOUT_FRAGMENTACTIVITYMAINCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_main_lyric, LAYOUT_FRAGMENTACTIVITYMAINLYRIC);
    // Like activity_main, this single entry covers both the default and the round variant of the
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_main_play, LAYOUT_FRAGMENTACTIVITYMAINPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_detail_album, LAYOUT_FRAGMENTARTISTDETAILALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_detail_music, LAYOUT_FRAGMENTARTISTDETAILMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oobe_help, LAYOUT_FRAGMENTOOBEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oobe_permission, LAYOUT_FRAGMENTOOBEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oobe_user_license, LAYOUT_FRAGMENTOOBEUSERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_count_history, LAYOUT_FRAGMENTPLAYCOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_count_today, LAYOUT_FRAGMENTPLAYCOUNTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_count_total, LAYOUT_FRAGMENTPLAYCOUNTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_pay, LAYOUT_FRAGMENTWECHATPAY);
    // Item layouts are added the same way. A layout that is not put here gets null from
    // getDataBinder instead of an exception, and the request then passes to the mappers from
    // collectDependencies.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_detail_header, LAYOUT_ITEMALBUMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_divider, LAYOUT_ITEMALBUMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_header, LAYOUT_ITEMALBUMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list_compat, LAYOUT_ITEMALBUMLISTCOMPAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_music, LAYOUT_ITEMALBUMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_header, LAYOUT_ITEMARTISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_picker, LAYOUT_ITEMARTISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_artist_search_result, LAYOUT_ITEMARTISTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist_add_header, LAYOUT_ITEMBLACKLISTADDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist_header, LAYOUT_ITEMBLACKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_folder, LAYOUT_ITEMCUSTOMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_folder_add_header, LAYOUT_ITEMCUSTOMFOLDERADDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_state, LAYOUT_ITEMEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer, LAYOUT_ITEMEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_empty, LAYOUT_ITEMEQUALIZEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_header, LAYOUT_ITEMEQUALIZERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_preset, LAYOUT_ITEMEQUALIZERPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_profile, LAYOUT_ITEMEQUALIZERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equalizer_profile_action, LAYOUT_ITEMEQUALIZERPROFILEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_header, LAYOUT_ITEMFOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_helper, LAYOUT_ITEMHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter, LAYOUT_ITEMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_label, LAYOUT_ITEMLISTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_label_int, LAYOUT_ITEMLISTLABELINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_info, LAYOUT_ITEMMENUINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_info_live, LAYOUT_ITEMMENUINFOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_label, LAYOUT_ITEMMENULABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_pro, LAYOUT_ITEMMENUPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_pro_active, LAYOUT_ITEMMENUPROACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_batch, LAYOUT_ITEMMUSICBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_header, LAYOUT_ITEMMUSICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_source, LAYOUT_ITEMOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_card, LAYOUT_ITEMORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_count, LAYOUT_ITEMPLAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_count_header_today, LAYOUT_ITEMPLAYCOUNTHEADERTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_count_header_total, LAYOUT_ITEMPLAYCOUNTHEADERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback_date_summary, LAYOUT_ITEMPLAYBACKDATESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback_music_stats, LAYOUT_ITEMPLAYBACKMUSICSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playback_record_detail, LAYOUT_ITEMPLAYBACKRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_detail_header, LAYOUT_ITEMPLAYLISTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_header, LAYOUT_ITEMPLAYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_feature, LAYOUT_ITEMPROFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_header, LAYOUT_ITEMPROHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_header_content_active, LAYOUT_ITEMPROHEADERCONTENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_header_content_free, LAYOUT_ITEMPROHEADERCONTENTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_group, LAYOUT_ITEMQQGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_groups_failed_cache, LAYOUT_ITEMQQGROUPSFAILEDCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_groups_failed_empty, LAYOUT_ITEMQQGROUPSFAILEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_groups_loading, LAYOUT_ITEMQQGROUPSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qq_groups_refreshing, LAYOUT_ITEMQQGROUPSREFRESHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue, LAYOUT_ITEMQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_queue_header, LAYOUT_ITEMQUEUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thanks, LAYOUT_ITEMTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thanks_label, LAYOUT_ITEMTHANKSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thanks_text, LAYOUT_ITEMTHANKSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_default, LAYOUT_ITEMTHEMEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_import, LAYOUT_ITEMTHEMEIMPORT);
    // This is the last entry. After the block the table is only ever read, and class
    // initialisation completes before any other thread can use the class, so every reader sees the
    // finished table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_header, LAYOUT_ITEMTIPHEADER);
  }

  /**
   * The data binding library calls this with the root view of a freshly inflated layout and that
   * layout's id. Unknown ids return null rather than throwing, so the other mappers from
   * collectDependencies can be asked next. A known id whose root has no tag raises
   * RuntimeException. A known id whose tag matches none of the expected strings raises
   * IllegalArgumentException, which names the layout and quotes the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's layout id into this class's local number. For example, the id put
    // for activity_album gives 1 and the one for item_tip_header gives 155. Any id never put in
    // the static block gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check and the whole switch and goes straight to the final return
    // null. Views from layouts this class does not know are therefore never required to carry a
    // tag.
    if(localizedLayoutId > 0) {
      // Only the root's tag is read. The cases compare it against strings of the form
      // layout/<name>_0 or layout-round/<name>_0, so the prefix shows which resource folder's
      // variant was inflated.
      final Object tag = view.getTag();
      // Checked once, before the switch, so every case below can compare the tag without guarding
      // against null. A known layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls from one case into the next. A
      // local number with no matching case leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // The constant is the receiver of equals, so a tag of any type can be compared. Only a
          // String with exactly these characters matches; anything else goes to the throw at the
          // end of the case.
          if ("layout/activity_album_0".equals(tag)) {
            // Asks for an array of 2 entries: slot 0 receives the root because its tag starts with
            // layout, and slot 1 receives the child tagged as binding 1. The two null arguments
            // mean no included layouts and no id table, so only tagged views land in the array.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            // The cast ties this code to the layout file. If slot 1 holds a view of another class,
            // ClassCastException is thrown before any binding exists, and the root keeps its tag.
            SmoothGridRecyclerView recyclerView = (SmoothGridRecyclerView) bindings[1];
            // The child found in slot 1 is handed to the constructor along with the root and the
            // component.
            ActivityAlbumBindingImpl binding = new ActivityAlbumBindingImpl(component, view, recyclerView);
            // -1L has all 64 bits set, so every bit of the dirty mask reads as changed until the
            // first rebind evaluates the expressions.
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // Together with the unnumbered line above, which clears the root's tag through slot 0,
            // this removes the tags that mapBindings used, so those views no longer carry them for
            // other code to read. The next call then links the root to the binding.
            binding.recyclerView.setTag(null);
            // setRootTag stores the binding on the root view, which is how
            // DataBindingUtil.getBinding later finds it from the view alone. It uses a keyed tag,
            // so the root's plain tag, cleared above, stays null.
            binding.setRootTag(view);
            // Called last, once the dirty flags, the tags and the root link are all in place, so
            // the invalidation acts on a fully built binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the id belongs to activity_album but the root carries some other tag,
          // such as layout-round/activity_album_0, which this mapper does not list for this
          // layout.
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMDETAIL: {
          if ("layout/activity_album_detail_0".equals(tag)) {
            // Only the tag is checked here. Everything else about setting up the binding is left
            // to the constructor, which receives the component and the root unchanged.
            return new ActivityAlbumDetailBindingImpl(component, view);
          }
          // The message names the layout and appends the tag through string concatenation, which
          // calls the tag's toString; the tag is known to be non-null from the check before the
          // switch.
          throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMMENU: {
          if ("layout/activity_album_menu_0".equals(tag)) {
            // A root whose tag belongs to a different layout, for example layout/activity_album_0
            // arriving with the menu's id, fails this comparison and is rejected below, even
            // though both layouts are known to this class.
            return new ActivityAlbumMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMSEARCHRESULT: {
          if ("layout/activity_album_search_result_0".equals(tag)) {
            // The method's return type is ViewDataBinding, so a caller that wants this concrete
            // class has to cast the result.
            return new ActivityAlbumSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTIST: {
          if ("layout/activity_artist_0".equals(tag)) {
            // An exception thrown inside a constructor leaves this method unchanged, since nothing
            // here catches it; the caller sees it directly.
            return new ActivityArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTISTDETAIL: {
          if ("layout/activity_artist_detail_0".equals(tag)) {
            // Passes sViewsWithIds from the binding class as the id table, so views known only by
            // their id also get slots, at the indexes that table assigns, beside the views found
            // by binding tags. Three slots are requested: the root and two children.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ActivityArtistDetailBindingImpl.sViewsWithIds);
            // Slot 1 must be a ZeroTitleBar and slot 2 a ViewPager. If the tags or the id table
            // put them elsewhere, one of the two casts throws ClassCastException.
            ZeroTitleBar titleBar = (ZeroTitleBar) bindings[1];
            ViewPager viewPager = (ViewPager) bindings[2];
            // The two children are passed in slot order, title bar then pager, which matches the
            // constructor's parameter order.
            ActivityArtistDetailBindingImpl binding = new ActivityArtistDetailBindingImpl(component, view, titleBar,
                viewPager);
            // The same all-bits-set start as in activity_album, written here to mDirtyFlags, the
            // field name this binding class uses.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // Only the title bar's tag and, on the line above, the root's tag are reset in this
            // case. The line reads the binding field, so the constructor must have assigned
            // titleBar or NullPointerException is thrown.
            binding.titleBar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_artist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTISTSEARCHRESULT: {
          if ("layout/activity_artist_search_result_0".equals(tag)) {
            // The whole string must match, not just the layout name inside it: a tag with a suffix
            // other than _0 falls to the throw.
            return new ActivityArtistSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_artist_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCH: {
          if ("layout/activity_batch_0".equals(tag)) {
            // This returns only for this exact tag. No round string is listed for this layout, so
            // layout-round/activity_batch_0 would be rejected.
            return new ActivityBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPER: {
          if ("layout/activity_developer_0".equals(tag)) {
            // A count of 1 maps only the root into slot 0; this method reads no child view of this
            // layout.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            // The third argument, 0, is forwarded unchanged; its meaning is defined by the binding
            // class, not here.
            ActivityDeveloperBindingImpl binding = new ActivityDeveloperBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUALIZER: {
          if ("layout/activity_equalizer_0".equals(tag)) {
            // component is forwarded unchanged in every case. This method never reads it itself
            // and only hands it to mapBindings or to a constructor.
            return new ActivityEqualizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUALIZERPRESET: {
          if ("layout/activity_equalizer_preset_0".equals(tag)) {
            return new ActivityEqualizerPresetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equalizer_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUALIZERPROFILE: {
          if ("layout/activity_equalizer_profile_0".equals(tag)) {
            return new ActivityEqualizerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equalizer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPER: {
          if ("layout/activity_helper_0".equals(tag)) {
            // Maps two slots with neither includes nor an id table: the FrameLayout root in slot 0
            // and the list in slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            // The cast to SmoothGridRecyclerView throws ClassCastException if slot 1 is some other
            // view type, before the binding is created.
            SmoothGridRecyclerView recyclerView = (SmoothGridRecyclerView) bindings[1];
            // Only the component and the root are passed here; the list is reached afterwards
            // through the binding's helperList field.
            ActivityHelperBindingImpl binding = new ActivityHelperBindingImpl(component, view);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // helperList has to be set by the constructor, otherwise this call throws
            // NullPointerException. Clearing its tag removes the binding marker that mapBindings
            // relied on.
            binding.helperList.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPERVIEWER: {
          if ("layout/activity_helper_viewer_0".equals(tag)) {
            return new ActivityHelperViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helper_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // The round variant is tested first. The two tag strings differ, so the order only
          // decides which comparison runs first, and each root matches at most one branch.
          if ("layout-round/activity_main_0".equals(tag)) {
            // Seven slots: the root in 0 and six children in 1 to 6. The id table comes from the
            // round binding class, so the round layout's own ids decide where id-only views land.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ActivityMainBindingRoundImpl.sViewsWithIds);
            View backgroundMask = (View) bindings[1];
            View bottomMask = (View) bindings[4];
            BlurImageView blurImage = (BlurImageView) bindings[2];
            FlowingView flowingView = (FlowingView) bindings[3];
            // Slot 0 always holds the root, so rootLayout and view are the same object, here
            // required to be a FrameLayout.
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            ViewPager viewPager = (ViewPager) bindings[5];
            FrameLayout playerContainer = (FrameLayout) bindings[6];
            // All seven mapped views go to the constructor in a fixed order that differs from slot
            // order: the two mask views first, then the blur and flowing views, the root, the
            // pager and the player container.
            ActivityMainBindingRoundImpl binding = new ActivityMainBindingRoundImpl(component, view, backgroundMask,
                bottomMask, blurImage, flowingView, rootLayout, viewPager, playerContainer);
            // All-bits-set dirty mask for the round binding, as in the other mapped cases.
            binding.mDirtyFlags = -1L;
            // topSpacer and topFrame are not among the locals above, so the constructor must have
            // set these fields. If either is null, this throws NullPointerException before
            // setRootTag runs.
            binding.topSpacer.setTag(null);
            binding.topFrame.setTag(null);
            // After this call, DataBindingUtil.getBinding on the root returns the round binding,
            // not the default one.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Default variant: the slot indexes and casts are the same as in the round branch, but
          // the id table comes from ActivityMainBindingImpl, so each variant places id-only views
          // by its own table.
          if ("layout/activity_main_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                ActivityMainBindingImpl.sViewsWithIds);
            View backgroundMask = (View) bindings[1];
            View bottomMask = (View) bindings[4];
            BlurImageView blurImage = (BlurImageView) bindings[2];
            FlowingView flowingView = (FlowingView) bindings[3];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            ViewPager viewPager = (ViewPager) bindings[5];
            FrameLayout playerContainer = (FrameLayout) bindings[6];
            // Built with the same arguments as the round branch, only with a different class, so
            // callers receive one of two concrete types for the same layout id.
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, backgroundMask,
                bottomMask, blurImage, flowingView, rootLayout, viewPager, playerContainer);
            binding.mDirtyFlags = -1L;
            // Clears the same two field tags as the round branch, and likewise needs both fields
            // to have been set by the constructor.
            binding.topSpacer.setTag(null);
            binding.topFrame.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Only a tag that matches neither the round string nor the default string ends here.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSOURCE: {
          if ("layout/activity_open_source_0".equals(tag)) {
            return new ActivityOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCONTAINER: {
          if ("layout/activity_pay_container_0".equals(tag)) {
            // Three slots with the class's id table: the root, a FrameLayout in slot 1 and the
            // title bar in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ActivityPayContainerBindingImpl.sViewsWithIds);
            FrameLayout contentLayout = (FrameLayout) bindings[1];
            ZeroTitleBar titleBar = (ZeroTitleBar) bindings[2];
            // Only the title bar is passed, taken from slot 2; the constructor's argument list
            // does not follow the slot numbering.
            ActivityPayContainerBindingImpl binding = new ActivityPayContainerBindingImpl(component, view, titleBar);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // No child tag is cleared in this case, only the root's, through slot 0 on the line
            // above.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pay_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTPROTOCOL: {
          if ("layout/activity_payment_protocol_0".equals(tag)) {
            return new ActivityPaymentProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYCOUNT: {
          if ("layout/activity_play_count_0".equals(tag)) {
            // Here the pager is slot 1 and the title bar slot 2, the reverse of
            // activity_artist_detail, because the indexes come from each layout's own tags and id
            // table, not from view types.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ActivityPlayCountBindingImpl.sViewsWithIds);
            ZeroTitleBar titleBar = (ZeroTitleBar) bindings[2];
            ViewPager viewPager = (ViewPager) bindings[1];
            // Arguments follow the constructor's order, title bar then pager, which is the reverse
            // of their slot order.
            ActivityPlayCountBindingImpl binding = new ActivityPlayCountBindingImpl(component, view, titleBar,
                viewPager);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_play_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACKDATEDETAIL: {
          if ("layout/activity_playback_date_detail_0".equals(tag)) {
            return new ActivityPlaybackDateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback_date_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTADD: {
          if ("layout/activity_playlist_add_0".equals(tag)) {
            return new ActivityPlaylistAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
          if ("layout/activity_playlist_detail_0".equals(tag)) {
            // The playlist detail layout and its custom form are separate layouts with separate
            // numbers and tags, unlike the round variants, which share one number.
            return new ActivityPlaylistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAILCUSTOM: {
          if ("layout/activity_playlist_detail_custom_0".equals(tag)) {
            return new ActivityPlaylistDetailCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_detail_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTMENU: {
          if ("layout/activity_playlist_menu_0".equals(tag)) {
            return new ActivityPlaylistMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTRENAME: {
          if ("layout/activity_playlist_rename_0".equals(tag)) {
            return new ActivityPlaylistRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTSEARCHRESULT: {
          if ("layout/activity_playlist_search_result_0".equals(tag)) {
            return new ActivityPlaylistSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTSORT: {
          if ("layout/activity_playlist_sort_0".equals(tag)) {
            return new ActivityPlaylistSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFEATURES: {
          if ("layout/activity_pro_features_0".equals(tag)) {
            // The same two-slot mapping as activity_helper: root in 0, list in 1, with no includes
            // and no id table.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            SmoothGridRecyclerView recyclerView = (SmoothGridRecyclerView) bindings[1];
            // Unlike activity_helper, the list from slot 1 is handed to the constructor directly.
            ActivityProFeaturesBindingImpl binding = new ActivityProFeaturesBindingImpl(component, view, recyclerView);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // The tag is cleared through the binding's featuresList field, which must be set by
            // now or this line throws NullPointerException.
            binding.featuresList.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pro_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
          if ("layout/activity_purchase_history_0".equals(tag)) {
            return new ActivityPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQQGROUPS: {
          if ("layout/activity_qq_groups_0".equals(tag)) {
            return new ActivityQqGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qq_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUEUE: {
          if ("layout/activity_queue_0".equals(tag)) {
            return new ActivityQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // Each settings layout has its own number and case, so a root inflated from one
            // settings layout but passed with another's id is caught by the tag check instead of
            // being bound with the wrong class.
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGABOUT: {
          if ("layout/activity_setting_about_0".equals(tag)) {
            return new ActivitySettingAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGINTERFACE: {
          if ("layout/activity_setting_interface_0".equals(tag)) {
            return new ActivitySettingInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_interface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLYRIC: {
          if ("layout/activity_setting_lyric_0".equals(tag)) {
            return new ActivitySettingLyricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPLAYER: {
          if ("layout/activity_setting_player_0".equals(tag)) {
            return new ActivitySettingPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCANBLACKLIST: {
          if ("layout/activity_setting_scan_blacklist_0".equals(tag)) {
            return new ActivitySettingScanBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_scan_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCANCUSTOM: {
          if ("layout/activity_setting_scan_custom_0".equals(tag)) {
            return new ActivitySettingScanCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_scan_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCANFILE: {
          if ("layout/activity_setting_scan_file_0".equals(tag)) {
            return new ActivitySettingScanFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_scan_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCANMUSIC: {
          if ("layout/activity_setting_scan_music_0".equals(tag)) {
            return new ActivitySettingScanMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_scan_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORECHOOSEPLAYLIST: {
          if ("layout/activity_store_choose_playlist_0".equals(tag)) {
            return new ActivityStoreChoosePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_choose_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREMENU: {
          if ("layout/activity_store_menu_0".equals(tag)) {
            // The same two-slot shape as activity_album, with a FrameLayout root and a
            // SmoothGridRecyclerView in slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            SmoothGridRecyclerView recyclerView = (SmoothGridRecyclerView) bindings[1];
            ActivityStoreMenuBindingImpl binding = new ActivityStoreMenuBindingImpl(component, view, recyclerView);
            // Starts with every dirty bit set; invalidateAll at the end of this case runs only
            // after the tags are cleared and the root is linked.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_store_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESORT: {
          if ("layout/activity_store_sort_0".equals(tag)) {
            return new ActivityStoreSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHANKS: {
          if ("layout/activity_thanks_0".equals(tag)) {
            return new ActivityThanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMER: {
          if ("layout/activity_timer_0".equals(tag)) {
            return new ActivityTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLICENSE: {
          if ("layout/activity_user_license_0".equals(tag)) {
            return new ActivityUserLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_license is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABINDINGSTUB: {
          if ("layout/databinding_stub_0".equals(tag)) {
            // Maps only the root, which must be a ConstraintLayout here; casting slot 0 to another
            // container type would throw ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            // As in activity_developer, the third argument 0 is forwarded unchanged for the
            // binding class to interpret.
            DatabindingStubBindingImpl binding = new DatabindingStubBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for databinding_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTISTPICKER: {
          if ("layout/dialog_artist_picker_0".equals(tag)) {
            // The dialog cases below take the constructor-only form. A case that passes mapped
            // children keeps the fixed order used in the mapped cases: map, construct, set the
            // dirty flags, clear the tags, set the root tag, then invalidate.
            return new DialogArtistPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_artist_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLETTERGRID: {
          if ("layout/dialog_letter_grid_0".equals(tag)) {
            return new DialogLetterGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_letter_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENSOURCEDETAIL: {
          if ("layout/dialog_open_source_detail_0".equals(tag)) {
            return new DialogOpenSourceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_source_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTRESULT: {
          if ("layout/dialog_payment_result_0".equals(tag)) {
            return new DialogPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYMENU: {
          if ("layout/dialog_play_menu_0".equals(tag)) {
            return new DialogPlayMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSITION: {
          if ("layout/dialog_position_0".equals(tag)) {
            return new DialogPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_position is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROSUPPORT: {
          if ("layout/dialog_pro_support_0".equals(tag)) {
            return new DialogProSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pro_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQR: {
          if ("layout/dialog_qr_0".equals(tag)) {
            return new DialogQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTOREPURCHASE: {
          if ("layout/dialog_restore_purchase_0".equals(tag)) {
            return new DialogRestorePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restore_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEEQUALIZERPROFILE: {
          if ("layout/dialog_save_equalizer_profile_0".equals(tag)) {
            return new DialogSaveEqualizerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_equalizer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCH: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGANAYLZEAUDIO: {
          if ("layout/dialog_setting_anaylze_audio_0".equals(tag)) {
            return new DialogSettingAnaylzeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_anaylze_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGCUSTOM: {
          if ("layout/dialog_setting_custom_0".equals(tag)) {
            return new DialogSettingCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSCANMUSIC: {
          if ("layout/dialog_setting_scan_music_0".equals(tag)) {
            return new DialogSettingScanMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_scan_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMEPREVIEW: {
          if ("layout/dialog_theme_preview_0".equals(tag)) {
            return new DialogThemePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOLUME: {
          if ("layout/dialog_volume_0".equals(tag)) {
            // This is the last dialog case; the fragment cases that follow use the same two forms.
            return new DialogVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_volume is invalid. Received: " + tag);
        }
//~         case  LAYOUT_FRAGMENTACTIVITYMAINCUSTOM: {
//~           if ("layout/fragment_activity_main_custom_0".equals(tag)) {
//~             // Only the root is mapped, and the root itself is the container field. Clearing
//~             // container's tag therefore clears the root's tag.
//~             FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
//~             FragmentActivityMainCustomBindingImpl binding = new FragmentActivityMainCustomBindingImpl(component, view,
//~                 container);
//~             binding.mDirtyFlags = -1L;
//~             binding.container.setTag(null);
//~             binding.setRootTag(view);
//~             binding.invalidateAll();
//~             return binding;
//~           }
//~           throw new IllegalArgumentException("The tag for fragment_activity_main_custom is invalid. Received: " + tag);
//~         }
        case  LAYOUT_FRAGMENTACTIVITYMAINLYRIC: {
          if ("layout/fragment_activity_main_lyric_0".equals(tag)) {
            // Four slots with the class's id table: the root in 0, the two lyric views in 1 and 2,
            // and a TextView in 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                FragmentActivityMainLyricBindingImpl.sViewsWithIds);
            // LyricView and LyricView2 are distinct classes, so if the layout swapped slots 1 and
            // 2, one of these casts would throw ClassCastException.
            LyricView lyricView = (LyricView) bindings[1];
            LyricView2 lyricView2 = (LyricView2) bindings[2];
            TextView lyricText = (TextView) bindings[3];
            // All three children go to the constructor in slot order, unlike the main screen,
            // where the argument order differs from the slots.
            FragmentActivityMainLyricBindingImpl binding = new FragmentActivityMainLyricBindingImpl(component, view,
                lyricView, lyricView2, lyricText);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // Only the root's tag is cleared in this case, through slot 0 on the line above; the
            // three child views keep theirs.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_activity_main_lyric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMAINPLAY: {
          // Here the default tag is tested first and the round tag second, the reverse of
          // activity_main; since the strings differ, the result is the same either way.
          if ("layout/fragment_activity_main_play_0".equals(tag)) {
            // Both variants are constructor-only, so unlike activity_main no slots are mapped in
            // this method.
            return new FragmentActivityMainPlayBindingImpl(component, view);
          }
          if ("layout-round/fragment_activity_main_play_0".equals(tag)) {
            // The round variant is a separate class. Code that receives this binding should not
            // assume one concrete class, because which one it gets depends on the resource folder
            // that supplied the layout.
            return new FragmentActivityMainPlayBindingRoundImpl(component, view);
          }
          // Reached for any tag that is neither the default string nor the round string for this
          // layout.
          throw new IllegalArgumentException("The tag for fragment_activity_main_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTDETAILALBUM: {
          if ("layout/fragment_artist_detail_album_0".equals(tag)) {
            return new FragmentArtistDetailAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_detail_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTISTDETAILMUSIC: {
          if ("layout/fragment_artist_detail_music_0".equals(tag)) {
            return new FragmentArtistDetailMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist_detail_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOOBEHELP: {
          if ("layout/fragment_oobe_help_0".equals(tag)) {
            return new FragmentOobeHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oobe_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOOBEPERMISSION: {
          if ("layout/fragment_oobe_permission_0".equals(tag)) {
            return new FragmentOobePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oobe_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOOBEUSERLICENSE: {
          if ("layout/fragment_oobe_user_license_0".equals(tag)) {
            return new FragmentOobeUserLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oobe_user_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOUNTHISTORY: {
          if ("layout/fragment_play_count_history_0".equals(tag)) {
            return new FragmentPlayCountHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_count_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOUNTTODAY: {
          if ("layout/fragment_play_count_today_0".equals(tag)) {
            return new FragmentPlayCountTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_count_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYCOUNTTOTAL: {
          if ("layout/fragment_play_count_total_0".equals(tag)) {
            return new FragmentPlayCountTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_count_total is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECHATPAY: {
          if ("layout/fragment_wechat_pay_0".equals(tag)) {
            // The fragment layouts end here. The item cases below mix both forms, and several of
            // them map two TextViews under a ZeroLineLayout root.
            return new FragmentWechatPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wechat_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMDETAILHEADER: {
          if ("layout/item_album_detail_header_0".equals(tag)) {
            return new ItemAlbumDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMDIVIDER: {
          if ("layout/item_album_divider_0".equals(tag)) {
            // Two slots: the root in 0 and the divider TextView in 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            TextView dividerText = (TextView) bindings[1];
            // The divider text is the constructor's only child argument.
            ItemAlbumDividerBindingImpl binding = new ItemAlbumDividerBindingImpl(component, view, dividerText);
            // This class names its mask dirtyFlags rather than mDirtyFlags; both names are set to
            // -1L in the same way.
            binding.dirtyFlags = -1L;
            // Cleared through the binding's discLabel field, which the constructor must have
            // assigned for this call to succeed.
            binding.discLabel.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_album_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMHEADER: {
          if ("layout/item_album_header_0".equals(tag)) {
            return new ItemAlbumHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLIST: {
          if ("layout/item_album_list_0".equals(tag)) {
            // Four slots with no includes and no id table: the cover in 1, the title in 2 and the
            // artist in 3, with the ZeroLineLayout root in 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            TextView artistText = (TextView) bindings[3];
            SquareImageView coverImage = (SquareImageView) bindings[1];
            TextView titleText = (TextView) bindings[2];
            // The argument order is artist, cover, title, which differs from the slot order 3, 1,
            // 2. The slots are fixed by the tags; the argument order is fixed by the constructor.
            ItemAlbumListBindingImpl binding = new ItemAlbumListBindingImpl(component, view, artistText, coverImage,
                titleText);
            binding.dirtyFlags = -1L;
            // Child tags are cleared through binding fields, so artistText, coverImage and
            // countText must all be set by the constructor.
            binding.artistText.setTag(null);
            binding.coverImage.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.countText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLISTCOMPAT: {
          if ("layout/item_album_list_compat_0".equals(tag)) {
            return new ItemAlbumListCompatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list_compat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMMUSIC: {
          if ("layout/item_album_music_0".equals(tag)) {
            return new ItemAlbumMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTHEADER: {
          if ("layout/item_artist_header_0".equals(tag)) {
            return new ItemArtistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTPICKER: {
          if ("layout/item_artist_picker_0".equals(tag)) {
            // Three slots: the root in 0, a TextView in 1 passed as titleText and one in 2 passed
            // as subtitleText.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ItemArtistPickerBindingImpl binding = new ItemArtistPickerBindingImpl(component, view, subtitleText,
                titleText);
            binding.mDirtyFlags = -1L;
            // countView and nameView are the binding's names for its two text fields. Both must be
            // non-null here, or NullPointerException is thrown.
            binding.countView.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.nameView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_artist_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTISTSEARCHRESULT: {
          if ("layout/item_artist_search_result_0".equals(tag)) {
            // The same three-slot mapping as item_artist_picker, but here the root itself is also
            // passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            // Slot 0 is the root, so rootLayout and view are one object, cast to ZeroLineLayout.
            ZeroLineLayout rootLayout = (ZeroLineLayout) bindings[0];
            TextView titleText = (TextView) bindings[1];
            ItemArtistSearchResultBindingImpl binding = new ItemArtistSearchResultBindingImpl(component, view,
                subtitleText, rootLayout, titleText);
            binding.mDirtyFlags = -1L;
            binding.countView.setTag(null);
            // The root's tag is cleared through the binding's lineLayout field instead of a cast
            // of slot 0, unlike the neighbouring item cases.
            binding.lineLayout.setTag(null);
            binding.nameView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_artist_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_blacklist_0".equals(tag)) {
            // Three slots with a ZeroLineLayout root; slots 1 and 2 are the two TextViews, passed
            // to the constructor as subtitle then title.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ItemBlacklistBindingImpl binding = new ItemBlacklistBindingImpl(component, view, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            // detailView and titleView are the binding fields cleared here; the root is cleared on
            // the unnumbered line between them, through slot 0.
            binding.detailView.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLISTADDHEADER: {
          if ("layout/item_blacklist_add_header_0".equals(tag)) {
            return new ItemBlacklistAddHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blacklist_add_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLISTHEADER: {
          if ("layout/item_blacklist_header_0".equals(tag)) {
            // One slot, the root only; this method reads no mapped children for the header.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            // Passes 1 as the third argument, where the other single-root cases pass 0. The value
            // is forwarded as it is, and its meaning belongs to the binding class.
            ItemBlacklistHeaderBindingImpl binding = new ItemBlacklistHeaderBindingImpl(component, view, 1);
            binding.dirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_blacklist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMFOLDER: {
          if ("layout/item_custom_folder_0".equals(tag)) {
            // The same three-slot mapping as item_blacklist: a ZeroLineLayout root and two
            // TextViews.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ItemCustomFolderBindingImpl binding = new ItemCustomFolderBindingImpl(component, view, subtitleText,
                titleText);
            binding.dirtyFlags = -1L;
            // pathText and nameText are the field names this binding uses. The order of clearing
            // does not matter, because each call touches only its own view.
            binding.pathText.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.nameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_custom_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMFOLDERADDHEADER: {
          if ("layout/item_custom_folder_add_header_0".equals(tag)) {
            return new ItemCustomFolderAddHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_folder_add_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSTATE: {
          if ("layout/item_empty_state_0".equals(tag)) {
            // Root only, cast to LinearLayout, so the empty-state layout must keep that root type.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemEmptyStateBindingImpl binding = new ItemEmptyStateBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZER: {
          if ("layout/item_equalizer_0".equals(tag)) {
            return new ItemEqualizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZEREMPTY: {
          if ("layout/item_equalizer_empty_0".equals(tag)) {
            // The root here is a TextView, so the whole layout is a single view and slot 0 is the
            // only entry.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemEqualizerEmptyBindingImpl binding = new ItemEqualizerEmptyBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((TextView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_equalizer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZERHEADER: {
          if ("layout/item_equalizer_header_0".equals(tag)) {
            return new ItemEqualizerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZERPRESET: {
          if ("layout/item_equalizer_preset_0".equals(tag)) {
            // Two slots: the ZeroLineLayout root in 0 and a TextView in 1, passed as the only
            // child argument.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            TextView titleText = (TextView) bindings[1];
            ItemEqualizerPresetBindingImpl binding = new ItemEqualizerPresetBindingImpl(component, view, titleText);
            binding.dirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            // Cleared through nameText, which the constructor must have set.
            binding.nameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_equalizer_preset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZERPROFILE: {
          if ("layout/item_equalizer_profile_0".equals(tag)) {
            return new ItemEqualizerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUALIZERPROFILEACTION: {
          if ("layout/item_equalizer_profile_action_0".equals(tag)) {
            return new ItemEqualizerProfileActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equalizer_profile_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            // Three slots in the same shape as item_blacklist: the root in 0 and TextViews in 1
            // and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ItemFolderBindingImpl binding = new ItemFolderBindingImpl(component, view, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            // infoText and nameText must both be non-null by now, or these calls throw
            // NullPointerException.
            binding.infoText.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.nameText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDERHEADER: {
          if ("layout/item_folder_header_0".equals(tag)) {
            return new ItemFolderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPER: {
          if ("layout/item_helper_0".equals(tag)) {
            return new ItemHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTER: {
          if ("layout/item_letter_0".equals(tag)) {
            return new ItemLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLABEL: {
          if ("layout/item_list_label_0".equals(tag)) {
            return new ItemListLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLABELINT: {
          if ("layout/item_list_label_int_0".equals(tag)) {
            return new ItemListLabelIntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_label_int is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUINFO: {
          if ("layout/item_menu_info_0".equals(tag)) {
            return new ItemMenuInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUINFOLIVE: {
          if ("layout/item_menu_info_live_0".equals(tag)) {
            // The live form of the info item has its own number and tag string, so a root inflated
            // from the plain info layout is rejected here.
            return new ItemMenuInfoLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_info_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULABEL: {
          if ("layout/item_menu_label_0".equals(tag)) {
            return new ItemMenuLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPRO: {
          if ("layout/item_menu_pro_0".equals(tag)) {
            return new ItemMenuProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPROACTIVE: {
          if ("layout/item_menu_pro_active_0".equals(tag)) {
            return new ItemMenuProActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_pro_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            // The same four-slot mapping and slot order as item_album_list: cover in 1, title in
            // 2, artist in 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            TextView artistText = (TextView) bindings[3];
            SquareImageView coverImage = (SquareImageView) bindings[1];
            TextView titleText = (TextView) bindings[2];
            // The argument order artist, cover, title also matches item_album_list.
            ItemMusicBindingImpl binding = new ItemMusicBindingImpl(component, view, artistText, coverImage,
                titleText);
            binding.mDirtyFlags = -1L;
            binding.artistText.setTag(null);
            binding.coverImage.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            // Unlike item_album_list, the third field cleared here is titleText.
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICBATCH: {
          if ("layout/item_music_batch_0".equals(tag)) {
            return new ItemMusicBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICHEADER: {
          if ("layout/item_music_header_0".equals(tag)) {
            return new ItemMusicHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSOURCE: {
          if ("layout/item_open_source_0".equals(tag)) {
            return new ItemOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCARD: {
          if ("layout/item_order_card_0".equals(tag)) {
            return new ItemOrderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYCOUNT: {
          if ("layout/item_play_count_0".equals(tag)) {
            return new ItemPlayCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYCOUNTHEADERTODAY: {
          if ("layout/item_play_count_header_today_0".equals(tag)) {
            return new ItemPlayCountHeaderTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_count_header_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYCOUNTHEADERTOTAL: {
          if ("layout/item_play_count_header_total_0".equals(tag)) {
            return new ItemPlayCountHeaderTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_count_header_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKDATESUMMARY: {
          if ("layout/item_playback_date_summary_0".equals(tag)) {
            return new ItemPlaybackDateSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playback_date_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKMUSICSTATS: {
          if ("layout/item_playback_music_stats_0".equals(tag)) {
            return new ItemPlaybackMusicStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playback_music_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKRECORDDETAIL: {
          if ("layout/item_playback_record_detail_0".equals(tag)) {
            return new ItemPlaybackRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playback_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            // Three slots with a ZeroLineLayout root; slot 2 is passed first as subtitleText and
            // slot 1 second as titleText.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ItemPlaylistBindingImpl binding = new ItemPlaylistBindingImpl(component, view, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            // countText and titleText must both be set by the constructor before these calls.
            binding.countText.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTDETAILHEADER: {
          if ("layout/item_playlist_detail_header_0".equals(tag)) {
            return new ItemPlaylistDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTHEADER: {
          if ("layout/item_playlist_header_0".equals(tag)) {
            return new ItemPlaylistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFEATURE: {
          if ("layout/item_pro_feature_0".equals(tag)) {
            return new ItemProFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROHEADER: {
          if ("layout/item_pro_header_0".equals(tag)) {
            return new ItemProHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROHEADERCONTENTACTIVE: {
          if ("layout/item_pro_header_content_active_0".equals(tag)) {
            // Three slots using the class's id table: the root in 0, a HorizontalGradientTextView
            // in 1 and a TextView in 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemProHeaderContentActiveBindingImpl.sViewsWithIds);
            // Both casts run before construction and throw ClassCastException if the layout puts
            // other view types in slots 1 or 2.
            TextView descriptionText = (TextView) bindings[2];
            HorizontalGradientTextView gradientTitle = (HorizontalGradientTextView) bindings[1];
            // Only the component and the root are passed to the constructor.
            ItemProHeaderContentActiveBindingImpl binding = new ItemProHeaderContentActiveBindingImpl(component,
                view);
            binding.dirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_pro_header_content_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROHEADERCONTENTFREE: {
          if ("layout/item_pro_header_content_free_0".equals(tag)) {
            // The same mapping as the active form, but using the free form's own id table.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemProHeaderContentFreeBindingImpl.sViewsWithIds);
            TextView descriptionText = (TextView) bindings[2];
            HorizontalGradientTextView gradientTitle = (HorizontalGradientTextView) bindings[1];
            ItemProHeaderContentFreeBindingImpl binding = new ItemProHeaderContentFreeBindingImpl(component,
                view);
            // This binding class names its mask mDirtyFlags, whereas the active form uses
            // dirtyFlags.
            binding.mDirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_pro_header_content_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQQGROUP: {
          if ("layout/item_qq_group_0".equals(tag)) {
            return new ItemQqGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qq_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQQGROUPSFAILEDCACHE: {
          if ("layout/item_qq_groups_failed_cache_0".equals(tag)) {
            // This is the first of four consecutive single-root cases with a ZeroLineLayout root.
            // Each maps slot 0 only and passes 0 as the third argument.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemQqGroupsFailedCacheBindingImpl binding = new ItemQqGroupsFailedCacheBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_qq_groups_failed_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQQGROUPSFAILEDEMPTY: {
          if ("layout/item_qq_groups_failed_empty_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemQqGroupsFailedEmptyBindingImpl binding = new ItemQqGroupsFailedEmptyBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_qq_groups_failed_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQQGROUPSLOADING: {
          if ("layout/item_qq_groups_loading_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemQqGroupsLoadingBindingImpl binding = new ItemQqGroupsLoadingBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_qq_groups_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQQGROUPSREFRESHING: {
          if ("layout/item_qq_groups_refreshing_0".equals(tag)) {
            // The last of the four single-root cases, following the same steps: map the root,
            // build the binding, set all dirty bits, clear the root's tag, link the binding to the
            // root and invalidate.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemQqGroupsRefreshingBindingImpl binding = new ItemQqGroupsRefreshingBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_qq_groups_refreshing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUEUE: {
          if ("layout/item_queue_0".equals(tag)) {
            // Three slots: a ZeroLineLayout root and TextViews in 1 and 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            TextView subtitleText = (TextView) bindings[2];
            TextView titleText = (TextView) bindings[1];
            ItemQueueBindingImpl binding = new ItemQueueBindingImpl(component, view, subtitleText, titleText);
            binding.mDirtyFlags = -1L;
            // Here the cleared fields keep the argument names, subtitleText and titleText.
            binding.subtitleText.setTag(null);
            ((ZeroLineLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUEUEHEADER: {
          if ("layout/item_queue_header_0".equals(tag)) {
            return new ItemQueueHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_queue_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHANKS: {
          if ("layout/item_thanks_0".equals(tag)) {
            return new ItemThanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHANKSLABEL: {
          if ("layout/item_thanks_label_0".equals(tag)) {
            return new ItemThanksLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thanks_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHANKSTEXT: {
          if ("layout/item_thanks_text_0".equals(tag)) {
            return new ItemThanksTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thanks_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEDEFAULT: {
          if ("layout/item_theme_default_0".equals(tag)) {
            return new ItemThemeDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEIMPORT: {
          if ("layout/item_theme_import_0".equals(tag)) {
            return new ItemThemeImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPHEADER: {
          if ("layout/item_tip_header_0".equals(tag)) {
            // This is the final case; its number, 155, is the largest in the table.
            return new ItemTipHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tip_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, or when its number has no case. Returning null
    // lets the other mappers have a turn.
    return null;
  }

  // No layout here is bound from multiple root views; only the tag is validated
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root to inspect, so null is returned before any lookup. A null array
    // would throw NullPointerException on this line.
    if(views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 for any id that was never put in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the later roots in the array are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag is an error
      // rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the id is unknown, or known with a tagged first root, the result is null. This
    // overload therefore never yields a binding from this mapper, and its only visible effect is
    // the RuntimeException for an untagged root.
    return null;
  }

  /**
   * Lists the other mappers that the data binding library should consult alongside this one, which
   * is how ids that give 0 in this class's table can still get a binding.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list, with capacity 5 for the five adds below, is built on every call; nothing is
    // cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first mapper added is the base adapters mapper from the androidx data binding library;
    // the others follow in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four are mapper classes of the same name in other packages. This method only
    // constructs them and does not call them.
    result.add(new com.github.valbevel.DataBinderMapperImpl());
    result.add(new com.github.selbetor.zero.common.DataBinderMapperImpl());
    result.add(new com.github.selbetor.zero.widget.DataBinderMapperImpl());
    result.add(new valbevel.databinding.recycler.DataBinderMapperImpl());
    // The caller gets a newly built list, so changing it does not affect the result of later
    // calls.
    return result;
  }
}
