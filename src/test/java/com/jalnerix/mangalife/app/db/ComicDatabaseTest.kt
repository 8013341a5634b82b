/*
 * Opens ComicDatabase the way Repository does and checks its DAO queries and migrations on real
 * SQLite under Robolectric. Blocking DAO calls go to a single worker thread through bg, and
 * LiveData queries are observed and polled on the main looper with await. withItems seeds six
 * comics whose actions and dates set up each list. The migration test writes a version-7 file by
 * hand under the same name, so open() runs the 7 to 10 migrations.
 */
package com.jalnerix.mangalife.app.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Keyword
import com.jalnerix.mangalife.app.Keyword.KeywordType
import com.jalnerix.mangalife.app.MIGRATION_7_8
import com.jalnerix.mangalife.app.MIGRATION_8_9
import com.jalnerix.mangalife.app.MIGRATION_9_10
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComicDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A single thread keeps DAO calls ordered and off the main thread.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * The last opened database is kept so tearDown can close it.
     */
    private var db: ComicDatabase? = null

    // As Repository.getInstance builds it: same name, migrations and database class.
    private fun open(): ComicDatabase =
        Room.databaseBuilder(context, ComicDatabase::class.java, "mangalife.db")
            .addMigrations(MIGRATION_7_8)
            .addMigrations(MIGRATION_8_9)
            .addMigrations(MIGRATION_9_10)
            .build().also { db = it }

    // Blocking DAO calls run off the main thread, as in the app.
    private fun <T> bg(block: () -> T): T = worker.submit(Callable(block)).get()

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds, and throws if no value
     * arrives.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever {}
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * The ISBN is 9784000000000 plus the id, so each comic's ISBN is unique and easy to find.
     */
    private fun comic(id: Long, date: Int, action: Int, title: String = "T$id") =
        Comic(id, title, "A", "P", "", date, "500", 9784000000000 + id, action = action)

    /**
     * Seeds ids 1 to 6: action 0 on 1 and 6, 1 on 2, 2 on 3 and 5, 3 on 4; dates in March 2024 for
     * 1, April 2024 for 2, 3, 4 and 6, and January 2023 for 5.
     */
    private fun withItems(): ItemsDao = open().itemsDao().also { dao ->
        bg {
            dao.insertAll(listOf(comic(1, 240301, 0), comic(2, 240415, 1, "B"), comic(3, 240410, 2, "C"),
                comic(4, 240420, 3), comic(5, 230110, 2, "A"), comic(6, 240415, 0)))
        }
    }

    private fun ids(list: List<Comic>) = list.map { it.itemId }

    @After
    fun tearDown() {
        db?.close()
        worker.shutdown()
    }

    @Test
    fun releaseRangeAndMonthMatchOnDate() {
        val dao = withItems()
        // The range includes both ends: 240410 to 240420 matches items 3, 2, 6 and 4.
        assertEquals(listOf(240410, 240415, 240415, 240420), dao.range(240410, 240420).await().map { it.date })
        // Month 2404 keeps item 2 (action 1) and item 3 (action 2); items 4 and 6 are left out
        // because of their actions.
        assertEquals(listOf(2L, 3L), ids(bg { dao.allSelectedOrPurchasedOfMonthAsList(2404) }).sorted())
        // The pattern %C% matches only the title C, item 3, in April.
        assertEquals(listOf(3L), ids(dao.searchMonth("%C%", 2404).await()))
    }

    @Test
    fun listsFollowTheAction() {
        val dao = withItems()
        // Action 1 marks a selected item, 2 a purchased one and 3 a held one, and the favourite
        // list takes all three.
        assertEquals(listOf(2L), ids(dao.allSelected().await()))
        assertEquals(listOf(5L, 3L), ids(bg { dao.allPurchasedAsList() }))
        assertEquals(listOf(4L), ids(dao.allHold().await()))
        assertEquals(listOf(2L, 3L, 4L, 5L), ids(bg { dao.allFavoriteAsList() }).sorted())
        // Year 23 matches only item 5, dated 230110.
        assertEquals(listOf(5L), ids(dao.allPurchasedInYear(23).await()))
        // A day's favourites: selected releases of that day only.
        assertEquals(listOf(2L), ids(bg { dao.allSelectedOfDayAsList(240415) }))
        // Items 2 and 6 share 240415, but only 2 is selected.
        assertEquals(1, bg { dao.countSelectedOfDay(240415) })
    }

    @Test
    fun cleanDropsOldUntrackedRowsAndInsertReplaces() {
        val dao = withItems()
        // clean(240401) removes item 1, an untracked row before that date; item 5 is older but
        // survives because it is purchased.
        bg { dao.clean(240401) }
        // Inserting id 2 again replaces the row rather than adding one, so it moves from selected
        // to purchased.
        bg { dao.insertAll(listOf(comic(2, 240415, 2, "B"))) }
        assertEquals(listOf(2L, 3L, 4L, 5L, 6L), ids(dao.range(0, 999999).await()).sorted())
        // The order 5, 2, 3 follows their titles A, B and C rather than their dates.
        assertEquals(listOf(5L, 2L, 3L), ids(bg { dao.allPurchasedAsList() }))
    }

    @Test
    fun keywordsByTypeAndDuplicateTextReplaces() {
        val dao = open().keywordsDao()
        bg {
            // One keyword per type, each with its type's name as text.
            dao.insertAll(KeywordType.values().map { Keyword(type = it, text = it.name) })
            // This INVALID keyword repeats the text TITLE, so the insert replaces that row instead
            // of adding one.
            dao.insertAll(listOf(Keyword(type = KeywordType.INVALID, text = "TITLE")))
        }
        // Only TITLE_USER remains as a title keyword, because the TITLE row became INVALID.
        assertEquals(listOf("TITLE_USER"), bg { dao.allTitleAsList() }.map { it.text })
        assertEquals(listOf("AUTHOR", "AUTHOR_USER"), dao.allAuthor().await().map { it.text })
        val all = bg { dao.allAsList() }
        // Five distinct ids remain: the replaced row did not add a sixth.
        assertEquals(5, all.map { it.id }.distinct().size)
        assertEquals(KeywordType.INVALID, all.first { it.text == "TITLE" }.type)
    }

    @Test
    fun migrationFromVersion7KeepsSelectedPurchasedAndKeywords() {
        // The file goes where Room will look for mangalife.db, so open() finds the hand-made
        // database.
        val file = context.getDatabasePath("mangalife.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE items (itemId INTEGER PRIMARY KEY, title TEXT, author TEXT, publisher TEXT, " +
                "label TEXT, price TEXT, release TEXT, dateId TEXT, isbn INTEGER, status INTEGER)")
            execSQL("CREATE TABLE selects (selectedId INTEGER)")
            execSQL("CREATE TABLE purchased (purchasedId INTEGER, isPurchased INTEGER, date TEXT)")
            execSQL("CREATE TABLE keywords (id INTEGER PRIMARY KEY, type INTEGER, keyword TEXT)")
            for (id in 1..3) {
                // Titles use full-width letters, with release 4/15 and dateId 2404, so the
                // migration's conversions can be checked.
                execSQL("INSERT INTO items VALUES ($id, 'ＡＢＣ $id', '作者', NULL, NULL, '500', '4/15', '2404', " +
                    "${9784000000000 + id}, 0)")
            }
            execSQL("INSERT INTO selects VALUES (1)")
            execSQL("INSERT INTO purchased VALUES (2, 1, '2024/04/15 10:00:00')")
            // Keyword type 0 should become TITLE and 3 AUTHOR_USER, while the type-9 row is not
            // expected to survive.
            execSQL("INSERT INTO keywords VALUES (5, 0, 'ABC'), (6, 3, '作者'), (7, 9, 'dropped')")
            // Setting the SQLite user version to 7 tells Room to run the migrations from 7 upward.
            version = 7
            close()
        }
        val db = open()
        val selected = bg { db.itemsDao().allSelectedAsList() }.single()
        // The selected row comes out with half-width letters and the date 240415, built from 2404
        // and 4/15.
        assertEquals(listOf(1L, "ABC 1", 240415), listOf(selected.itemId, selected.title, selected.date))
        val purchased = bg { db.itemsDao().allPurchasedAsList() }.single()
        assertEquals(listOf(2L, "2024/04/15 10:00:00", Comic.isbn13to10(9784000000002), -1L),
            listOf(purchased.itemId, purchased.actionDate, purchased.asin, purchased.eventId))
        // Item 3, neither selected nor purchased, is still found by its ISBN.
        assertEquals(listOf(3L), ids(bg { db.itemsDao().searchAllByIsbnAsList(9784000000003) }))
        assertEquals(listOf("ABC" to KeywordType.TITLE, "作者" to KeywordType.AUTHOR_USER),
            bg { db.keywordsDao().allAsList() }.map { it.text to it.type })
    }
}
