/*
 * Splits a string of names into a list. First, each case-insensitive occurrence of an entry in
 * AlphabetIndex.genres is claimed as one whole name. Then the unclaimed text between the claims is
 * split on a fixed set of delimiters. Claimed names come first, in claim order, followed by the
 * split pieces in text order. All names are trimmed and empty ones are dropped, so a claimed entry
 * stays whole even when it contains a delimiter.
 */
package app.lyric;

import app.core.AlphabetIndex;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class NicknameSplitter {
   public static List<String> splitNicknames(String nicknames) {
      AlphabetIndex.Companion.getClass();
      // The order in which this set iterates decides which of two overlapping entries gets its
      // characters.
      Set specialNicknames = AlphabetIndex.genres;
      Intrinsics.checkNotNullParameter(nicknames, "<this>");
      Intrinsics.checkNotNullParameter(specialNicknames, "specialNicknames");
      ArrayList result = new ArrayList<>();
      int length = nicknames.length();
      // Marks which characters a special nickname has claimed. Positions are found by a
      // case-insensitive search of the original string itself.
      boolean[] usedPositions = new boolean[length];
      Arrays.fill(usedPositions, false);

      // Claim each case-insensitive occurrence of a special nickname that does not overlap an earlier claim
      for (String nickname : (Set<String>) specialNicknames) {
         int matchIndex;
         // After a claim or a skipped overlap, the search resumes just past that occurrence.
         for (int position = 0; position < nicknames.length(); position = matchIndex + nickname.length()) {
            // The true argument makes the match ignore case, and -1 ends the search for this
            // entry.
            matchIndex = StringsKt.indexOf(nicknames, nickname, position, true);
            if (matchIndex == -1) {
               break;
            }

            IntRange range = RangesKt.until(matchIndex, nickname.length() + matchIndex);
            Intrinsics.checkNotNullParameter(range, "indices");
            Collection overlap;
            if (range.isEmpty()) {
               overlap = EmptyList.INSTANCE;
            } else {
               int from = range.getFirst();
               int to = range.getLast() + 1;
               ArraysKt.copyOfRangeToIndexCheck(to, length);
               boolean[] slice = Arrays.copyOfRange(usedPositions, from, to);
               Intrinsics.checkNotNullExpressionValue(slice, "copyOfRange(...)");
               overlap = ArraysKt.asList(slice);
            }

            boolean overlapsClaimed = false;
            if (!overlap.isEmpty()) {
               for (Object used : overlap) {
                  if ((Boolean) used) {
                     overlapsClaimed = true;
                     break;
                  }
               }
            }
            // An occurrence that touches any already-claimed character is skipped whole, so claims
            // never overlap.
            if (overlapsClaimed) {
               continue;
            }

            range = RangesKt.until(matchIndex, nickname.length() + matchIndex);
            // The stored name is cut from the input, so it keeps the input's casing rather than
            // the entry's.
            String matched = nicknames.substring(matchIndex, nickname.length() + matchIndex);
            Intrinsics.checkNotNullExpressionValue(matched, "substring(...)");
            result.add(new Pair(range, matched));
            int end = nickname.length() + matchIndex;

            for (int i = matchIndex; i < end; ++i) {
               usedPositions[i] = true;
            }
         }
      }

      // Collect the text runs between the claimed nicknames
      ArrayList remainingSegments = new ArrayList<>();
      StringBuilder currentSegment = new StringBuilder();
      int textLength = nicknames.length();

      for (int position = 0; position < textLength; ++position) {
         char c = nicknames.charAt(position);
         // A claimed character closes the current run, so the text on each side of a claim becomes
         // a separate segment, and a run of claimed characters adds no empty segment.
         if (usedPositions[position]) {
            if (currentSegment.length() > 0) {
               String segment = currentSegment.toString();
               Intrinsics.checkNotNullExpressionValue(segment, "toString(...)");
               remainingSegments.add(segment);
               currentSegment = new StringBuilder();
            }
         } else {
            currentSegment.append(c);
         }
      }

      if (currentSegment.length() > 0) {
         String segment = currentSegment.toString();
         Intrinsics.checkNotNullExpressionValue(segment, "toString(...)");
         remainingSegments.add(segment);
      }

      // Each delimiter is applied in turn to every piece the earlier ones produced. " and " needs
      // its spaces, so "band" stays whole. For example, "A, B and C" becomes "A" and " B and C",
      // then " B" and "C", which trim to A, B, C.
      String[] delimiters = new String[]{"/", "、", ",", "&", ";", " and "};
      ArrayList segments = new ArrayList<>();

      for (String segment : (ArrayList<String>) remainingSegments) {
         Iterable parts = CollectionsKt.listOf(segment);

         for (int i = 0; i < delimiters.length; ++i) {
            String delimiter = delimiters[i];
            ArrayList splitParts = new ArrayList<>();

            for (String part : (Iterable<String>) parts) {
               // A limit of 0 splits at every occurrence, so adjacent delimiters such as "A//B"
               // leave empty pieces that the final filter drops.
               CollectionsKt.addAll(splitParts, StringsKt.split(part, new String[]{delimiter}, false, 0));
            }

            parts = splitParts;
         }

         CollectionsKt.addAll(segments, parts);
      }

      ArrayList matchedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
      for (Pair pair : (ArrayList<Pair>) result) {
         matchedNames.add((String) pair.getSecond());
      }

      // Because claimed names go first, the output order differs from the input order whenever a
      // claim is not at the start.
      ArrayList allNames = (ArrayList) CollectionsKt.plus(matchedNames, (Iterable) segments);
      ArrayList trimmedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allNames, 10));
      for (String name : (ArrayList<String>) allNames) {
         trimmedNames.add(StringsKt.trim((CharSequence) name).toString());
      }

      ArrayList nonEmptyNames = new ArrayList<>();
      for (Object name : trimmedNames) {
         if (((String) name).length() > 0) {
            nonEmptyNames.add(name);
         }
      }

      return CollectionsKt.toList(nonEmptyNames);
   }
}
