package rating.library.core.settings;

/** The user's answer to the rating prompt. */
public enum RatingState {
    /** Declined: the prompt is not shown again. */
    DENY_RATING,
    /** Gave a rating. */
    RATED
}
