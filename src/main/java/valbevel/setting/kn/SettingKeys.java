/*
 * Hands out setting keys as StringWrapper objects whose handles come from native code. Callers go
 * through the single INSTANCE. Each public getter calls its matching private native method with a
 * marker byte of 0 and wraps the returned long in a fresh StringWrapper. No state is kept on the
 * Java side, so every call yields a new wrapper. Compare results with equals, which defers to the
 * native comparison, not with ==.
 */
package valbevel.setting.kn;

import androidx.annotation.Keep;

@Keep
public final class SettingKeys {
  /**
   * This is the only instance, since the constructor is private. Every getter below is an instance
   * method and is reached through this field.
   */
  public static final SettingKeys INSTANCE = new SettingKeys();

  /**
   * Private so that no second instance can be made; INSTANCE is built once, when the class is
   * initialised.
   */
  private SettingKeys() {
  }

  /**
   * Unlike the other getters, this one takes an argument. The band is passed to the native call
   * unchanged, with no range check on the Java side, so any int, including a negative one, reaches
   * native code. What comes back is wrapped the same way as the fixed keys.
   */
  public final StringWrapper equalizerBand(int band) {
    // The leading byte 0 is passed on every native call in this class and fills the first
    // parameter declared on each native method.
    long handle = this.$equalizerBand_Int((byte) 0, band);
    return new StringWrapper(handle);
  }

  /**
   * Each getter from here on follows one pattern: a single native call with the marker byte, then
   * a new StringWrapper around the handle. Calling the same getter twice therefore creates two
   * Java objects, which matters before caching them or comparing them by reference.
   */
  public final StringWrapper getAlbumGridList() {
    long handle = this.$get_albumGridList((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getAlwaysKeepAwake() {
    long handle = this.$get_alwaysKeepAwake((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getAmbiguityDegree() {
    long handle = this.$get_ambiguityDegree((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getBackgroundStyle() {
    long handle = this.$get_backgroundStyle((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getBlackBackground() {
    long handle = this.$get_blackBackground((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getBlackBackgroundDegree() {
    long handle = this.$get_blackBackgroundDegree((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getCentralLyric() {
    long handle = this.$get_centralLyric((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getCurrentThemePackage() {
    long handle = this.$get_currentThemePackage((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getCustomBackgroundPath() {
    long handle = this.$get_customBackgroundPath((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getEnableCustomFont() {
    long handle = this.$get_enableCustomFont((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getEnableTransfer() {
    long handle = this.$get_enableTransfer((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getEqualizer() {
    long handle = this.$get_equalizer((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getEqualizerMode() {
    long handle = this.$get_equalizerMode((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getEqualizerPreset() {
    long handle = this.$get_equalizerPreset((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getFlowingBackground() {
    long handle = this.$get_flowingBackground((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getHighlightCentralLyric() {
    long handle = this.$get_highlightCentralLyric((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getItemBackgroundColor() {
    long handle = this.$get_itemBackgroundColor((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getItemCornerRadius() {
    long handle = this.$get_itemCornerRadius((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getItemShape() {
    long handle = this.$get_itemShape((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getLyricTextFont() {
    long handle = this.$get_lyricTextFont((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getLyricTextFontWeight() {
    long handle = this.$get_lyricTextFontWeight((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getLyricTextSize() {
    long handle = this.$get_lyricTextSize((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getLyricTranslate() {
    long handle = this.$get_lyricTranslate((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getLyricTranslateFont() {
    long handle = this.$get_lyricTranslateFont((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getLyricTranslateFontWeight() {
    long handle = this.$get_lyricTranslateFontWeight((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getMoveProCardToBottom() {
    long handle = this.$get_moveProCardToBottom((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getProgressBar() {
    long handle = this.$get_progressBar((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getProgressBarTouchMode() {
    long handle = this.$get_progressBarTouchMode((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getRemoveParentheses() {
    long handle = this.$get_removeParentheses((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getVariableFont() {
    long handle = this.$get_variableFont((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getVariableFontEnabled() {
    long handle = this.$get_variableFontEnabled((byte) 0);
    return new StringWrapper(handle);
  }

  public final StringWrapper getWordByWordLyric() {
    long handle = this.$get_wordByWordLyric((byte) 0);
    return new StringWrapper(handle);
  }

  /**
   * These are the native sides of the getters above, one per key. Each returns a raw handle that
   * this class never releases itself; the StringWrapper that wraps the handle disposes of it when
   * finalized.
   */
  private final native long $get_albumGridList(byte marker);

  private final native long $get_alwaysKeepAwake(byte marker);

  private final native long $get_ambiguityDegree(byte marker);

  private final native long $get_backgroundStyle(byte marker);

  private final native long $get_blackBackground(byte marker);

  private final native long $get_blackBackgroundDegree(byte marker);

  private final native long $get_centralLyric(byte marker);

  private final native long $get_currentThemePackage(byte marker);

  private final native long $get_customBackgroundPath(byte marker);

  private final native long $get_enableCustomFont(byte marker);

  private final native long $get_enableTransfer(byte marker);

  private final native long $get_equalizer(byte marker);

  /**
   * This one sits among the parameterless natives but takes the band index as a second argument.
   * equalizerBand above is its only caller.
   */
  private final native long $equalizerBand_Int(byte marker, int band);

  private final native long $get_equalizerMode(byte marker);

  private final native long $get_equalizerPreset(byte marker);

  private final native long $get_flowingBackground(byte marker);

  private final native long $get_highlightCentralLyric(byte marker);

  private final native long $get_itemBackgroundColor(byte marker);

  private final native long $get_itemCornerRadius(byte marker);

  private final native long $get_itemShape(byte marker);

  private final native long $get_lyricTextFont(byte marker);

  private final native long $get_lyricTextFontWeight(byte marker);

  private final native long $get_lyricTextSize(byte marker);

  private final native long $get_lyricTranslate(byte marker);

  private final native long $get_lyricTranslateFont(byte marker);

  private final native long $get_lyricTranslateFontWeight(byte marker);

  private final native long $get_moveProCardToBottom(byte marker);

  private final native long $get_progressBar(byte marker);

  private final native long $get_progressBarTouchMode(byte marker);

  private final native long $get_removeParentheses(byte marker);

  private final native long $get_variableFont(byte marker);

  private final native long $get_variableFontEnabled(byte marker);

  private final native long $get_wordByWordLyric(byte marker);
}
