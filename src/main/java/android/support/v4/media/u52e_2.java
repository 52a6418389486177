/*
 * Static bridges to the platform Rating class. Six readers return a rating's style, value or
 * flags, and five factories create heart, percentage, star, thumb or unrated ratings.
 */
package android.support.v4.media;

import android.media.Rating;

public abstract class u52e_2 {
    public static float Ϳ(Rating rating) {
        return rating.getPercentRating();
    }

    public static int Ԩ(Rating rating) {
        return rating.getRatingStyle();
    }

    public static float ԩ(Rating rating) {
        return rating.getStarRating();
    }

    public static boolean Ԫ(Rating rating) {
        return rating.hasHeart();
    }

    public static boolean ԫ(Rating rating) {
        return rating.isRated();
    }

    public static boolean Ԭ(Rating rating) {
        return rating.isThumbUp();
    }

    public static Rating ԭ(boolean hasHeart) {
        return Rating.newHeartRating(hasHeart);
    }

    public static Rating Ԯ(float percent) {
        return Rating.newPercentageRating(percent);
    }

    public static Rating ԯ(int starRatingStyle, float starRating) {
        return Rating.newStarRating(starRatingStyle, starRating);
    }

    public static Rating ՠ(boolean thumbIsUp) {
        return Rating.newThumbRating(thumbIsUp);
    }

    /**
     * ֈ creates a rating that has a style but no value, while the other factories each set both.
     */
    public static Rating ֈ(int ratingStyle) {
        return Rating.newUnratedRating(ratingStyle);
    }
}
