/*
 * Tests which action names NextCarSnapshot.allows accepts by filtering five fixed names through a
 * base snapshot and copies that change a few fields.
 */
package app.telronex.customer.next

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class NextCarSnapshotTest {
    private val actions = listOf("play", "pause", "next", "quietStart", "seek")
    /**
     * The base allows play, next and seek, so each test can change one field and see which names
     * change.
     */
    private val snapshot = NextCarSnapshot(
        epoch = "e",
        revision = 1L,
        item = "story",
        title = "",
        ready = true,
        playing = false,
        loading = false,
        play = true,
        pause = false,
        next = true,
        tell = false,
        position = 0L,
        duration = 1L,
        tellTitle = "",
        resumeTitle = "",
        nextTitle = "",
        phoneTitle = "",
    )

    /**
     * filter keeps the order of actions, so expected lists follow that order.
     */
    private fun allowed(snapshot: NextCarSnapshot) = actions.filter(snapshot::allows)

    @Test
    fun copiedRevisionOffersItsActions() {
        assertEquals(listOf("play", "next", "seek"), allowed(snapshot))
        assertEquals(
            listOf("pause", "next", "quietStart", "seek"),
            allowed(snapshot.copy(revision = 2L, play = false, pause = true, canQuiet = true)),
        )
    }

    @Test
    fun notReadyAndUnknownNamesAreRefused() {
        // When ready is false, all five names are refused.
        assertEquals(emptyList(), allowed(snapshot.copy(ready = false)))
        assertFalse(snapshot.allows("stop"))
    }

    @Test
    fun quietBlocksNextAndQuietStart() {
        // Even with canQuiet true, quiet removes next and quietStart.
        assertEquals(listOf("play", "seek"), allowed(snapshot.copy(quiet = true, canQuiet = true)))
    }

    @Test
    fun seekNeedsEachOfItsConditions() {
        // Each copy breaks exactly one seek condition of the base; the last clears both play and
        // pause.
        listOf(
            snapshot.copy(item = ""),
            snapshot.copy(loading = true),
            snapshot.copy(duration = 0L),
            snapshot.copy(play = false, pause = false),
        ).forEach { assertFalse(it.allows("seek")) }
    }
}
