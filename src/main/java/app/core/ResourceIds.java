/*
 * Static int arrays of attribute resource ids, in the form Android styleable arrays take when
 * attributes are read by index.
 */
package app.core;

abstract public class ResourceIds {
  public static final int[] attrsA = new int[]{
    2130968723
  };

  public static final int[] attrsB = new int[]{
    2130969793
  };

  /** ProUpgradeView: 0 its mode (1 the round, compact art). */
  public static final int[] PRO_UPGRADE_VIEW = new int[]{
    ml.sky233.zero.music.R.attr.upgradeViewMode
  };

  public static final int[] attrsC = new int[]{
    16842766,
    16843014
  };
}
