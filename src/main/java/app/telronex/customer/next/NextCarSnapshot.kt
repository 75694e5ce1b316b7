/*
 * Immutable snapshot of playback, quiet-mode and navigation state for a car screen, with default
 * display texts, plus a check of which named actions the current state permits.
 */
package app.telronex.customer.next

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
data class NextCarSnapshot(
    val epoch: String,
    val revision: Long,
    val item: String,
    val title: String,
    val ready: Boolean,
    val playing: Boolean,
    val loading: Boolean,
    val play: Boolean,
    val pause: Boolean,
    val next: Boolean,
    val tell: Boolean,
    val position: Long,
    val duration: Long,
    val tellTitle: String,
    val resumeTitle: String,
    val nextTitle: String,
    val phoneTitle: String,
    val quiet: Boolean = false,
    val canQuiet: Boolean = false,
    val quietTitle: String = "Quiet for 20 minutes",
    val quietStatus: String = "",
    val displayTitle: String = "",
    val displaySubtitle: String = "",
    val displayDetails: String = "",
    val stopHeading: String = "",
    val stopTitle: String = "",
    val stopDetail: String = "",
    val targetId: String = "",
    val canNavigate: Boolean = false,
    val navigationTitle: String = "Navigate with Google Maps",
    val destinationTitle: String = "Next destination",
    val navigationError: String = "Could not open Google Maps. Check the current destination and try again.",
    val storiesTitle: String = "Stories",
    val noTargetTitle: String = "Choose a destination in Telronex on your phone",
    val navigationActionTitle: String = "Navigate",
) {
    /**
     * Every action first needs ready, and unknown names return false. Active quiet blocks next and
     * a second quietStart even when those flags are true. For example, with next=true and
     * quiet=true, allows("next") is false. Seek needs a non-empty item, no loading, a duration
     * above zero and either play or pause. With duration 0 and play=true, allows("seek") is false.
     */
    fun allows(action: String): Boolean = ready && when (action) {
        "play" -> play
        "pause" -> pause
        "next" -> next && !quiet
        "quietStart" -> canQuiet && !quiet
        "seek" -> item.isNotEmpty() && !loading && duration > 0L && (play || pause)
        else -> false
    }
}
