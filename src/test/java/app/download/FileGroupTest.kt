package app.download

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A group's newer entries: versions after the known one up to the group's, each at its latest revision. */
class FileGroupTest {

    @Test
    fun selectsLatestRevisionOfEachNewerVersion() {
        val entries = listOf(
            RequestConfig(3, 0, "a", 1), RequestConfig(3, 2, "b", 1), RequestConfig(4, 1, "c", 1),
            RequestConfig(2, 5, "old", 1), RequestConfig(6, 0, "ahead", 1)
        )
        val group = FileGroup.Factory.from(FileGroupSource(5, 1, "n", 10, "p", entries))

        assertEquals(listOf("b", "c"), group.selectNewer(2).map { it.url })
        assertTrue(group.selectNewer(null).isEmpty())
    }
}
