/*
 * Formats numbers for display: compact yyyyMMdd dates, durations in Chinese hour, minute and
 * second units, and epoch milliseconds as HH:mm. The HH:mm formatter is one static instance built
 * with the default locale when the class loads, so every formatHourMinute call locks on it.
 */
package app.lyric;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormatUtils {
   public static final SimpleDateFormat HOUR_MINUTE_FORMAT;

   // Formats an 8-digit yyyyMMdd number as yyyy-MM-dd; other values are returned as plain digits
   public static final String formatDateCompact(long date) {
      String digits = String.valueOf(date);
      if (digits.length() != 8) {
         return digits;
      }
      String year = digits.substring(0, 4);
      Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
      String month = digits.substring(4, 6);
      Intrinsics.checkNotNullExpressionValue(month, "substring(...)");
      String day = digits.substring(6, 8);
      Intrinsics.checkNotNullExpressionValue(day, "substring(...)");
      return new StringBuilder().append(year).append("-").append(month).append("-").append(day).toString();
   }

   /**
    * Seconds are truncated, negatives count as zero, and only the two largest units appear:
    * 3725000 ms gives 1时2分 with the seconds dropped, 125000 gives 2分5秒, and 999 or -5 gives 0秒.
    */
   public static final String formatDuration(long durationMs) {
      long second = (durationMs < 0L ? 0L : durationMs) / 1000L;
      long hour = second / 3600L;
      second %= 3600L;
      long minute = second / 60L;
      second %= 60L;
      return hour > 0L ? "" + hour + "时" + minute + "分" : (minute > 0L ? "" + minute + "分" + second + "秒" : "" + second + "秒");
   }

   public static final String formatHourMinute(long timestampMs) {
      // SimpleDateFormat keeps mutable state, so concurrent callers take turns on the shared
      // instance.
      synchronized (HOUR_MINUTE_FORMAT) {
         String it = HOUR_MINUTE_FORMAT.format(new Date(timestampMs));
         Intrinsics.checkNotNullExpressionValue(it, "synchronized(...)");
         return it;
      }
   }

   static {
      new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
   }
}
