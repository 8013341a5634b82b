package com.jalnerix.mangalife.app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnerix.mangalife.app.Comic

@Dao
interface ItemsDao {
    /**
     * ABORT makes any constraint conflict fail the whole call. The returned row ids follow the
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(comics: List<Comic>):List<Long>

    /**
     * Rows are matched by primary key, and a comic with no stored row is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: Comic)

    /**
     * Returns how many rows were updated, which is 0 when none matched.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(comics: List<Comic>):Int

    @Query("DELETE FROM comics")
    fun delete()

    /**
     * Removes every row whose isbn is at or above the argument.
     */
    @Query("DELETE FROM comics WHERE isbn >= :date ")
    fun clean(date: Int)

    /**
     * The LiveData emits null when no row has this id.
     */
    @Query("SELECT * FROM comics WHERE id = :id")
    fun selectById(id: Long): LiveData<Comic>

    @Query("SELECT * FROM comics WHERE isBooked = 0 ORDER BY releaseDate ASC")
    fun all(): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE releaseMonth = :month AND isPublished = 0 ORDER BY releaseDate, publisher")
    fun month(month: Int): LiveData<List<Comic>>

    /**
     * Both bounds are inclusive: range(1, 3) yields ids 1, 2 and 3.
     */
    @Query("SELECT * FROM comics WHERE id >= :start AND id <= :end")
    fun range(start: Int, end: Int): LiveData<List<Comic>>

    /**
     * The title is a substring match. '%' and '_' inside it act as wildcards because they are not
     * escaped.
     */
    @Query("SELECT * FROM comics WHERE title LIKE '%' || :title || '%' AND releaseMonth = :month AND isBooked = 0 ORDER BY releaseDate ASC")
    fun searchMonth(title: String, month: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE isPurchased = 1 ORDER BY title ASC")
    fun allPurchased(): LiveData<List<Comic>>

    /**
     * The AsList variants run synchronously. Room rejects them on the main thread unless the
     * database allows main-thread queries.
     */
    @Query("SELECT * FROM comics WHERE isPurchased = 1 ORDER BY title ASC")
    fun allPurchasedAsList(): List<Comic>

    @Query("SELECT * FROM comics WHERE isFavorite = 1 ORDER BY title ASC")
    fun allFavorite(): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE isFavorite = 1 ORDER BY title ASC")
    fun allFavoriteAsList(): List<Comic>

    @Query("SELECT * FROM comics WHERE isHold = 1 ORDER BY title ASC")
    fun allHold(): LiveData<List<Comic>>

    /**
     * The year matches anywhere in the isbn digits, not at a fixed position. 2021 matches any isbn
     * containing "2021".
     */
    @Query("SELECT * FROM comics WHERE isbn LIKE '%' || :year || '%' AND isPurchased = 1 ORDER BY title ASC")
    fun allPurchasedInYear(year: Int): LiveData<List<Comic>>

    @Query("SELECT COUNT(id) FROM comics WHERE isbn LIKE '%' || :year || '%' AND isPurchased = 1")
    fun countAllPurchasedInYear(year: Int): LiveData<Long>

    @Query("SELECT * FROM comics WHERE title LIKE '%' || :title || '%' AND isPurchased = 1 ORDER BY title ASC")
    fun searchPurchased(title: String): LiveData<List<Comic>>

    /**
     * Each list element becomes one bound parameter, so very long lists can exceed SQLite's
     * variable limit.
     */
    @Query("SELECT * FROM comics WHERE isbn IN (:isbns)")
    fun searchAllByIsbnList(isbns: List<Long>): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE isbn IN (:isbns)")
    fun searchAllByIsbnListAsList(isbns: List<Long>): List<Comic>

    @Query("SELECT * FROM comics WHERE isbn = :isbn")
    fun searchAllByIsbnAsList(isbn: Long): List<Comic>

    @Query("SELECT * FROM comics WHERE isbn = :isbn")
    fun searchAllByIsbn(isbn: Long): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE isSelected = 1")
    fun allSelected(): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE isSelected = 1")
    fun allSelectedAsList(): List<Comic>

    @Query("SELECT * FROM comics WHERE actionDate = :date AND isSelected = 1")
    fun allSelectedOfDay(date: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE actionDate = :date AND isSelected = 1")
    fun allSelectedOfDayAsList(date: Int): List<Comic>

    /**
     * COUNT returns 0, not null, when no row matches.
     */
    @Query("SELECT COUNT(id) FROM comics WHERE actionDate = :date AND isSelected = 1")
    fun countSelectedOfDay(date: Int): Int

    @Query("SELECT * FROM comics WHERE actionDate = :date AND (isSelected = 1 OR isPurchased = 1)")
    fun allSelectedOrPurchasedOfDay(date: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE releaseMonth = :month AND (isSelected = 1 OR isPurchased = 1)")
    fun allSelectedOrPurchasedOfMonth(month: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM comics WHERE releaseMonth = :month AND (isSelected = 1 OR isPurchased = 1)")
    fun allSelectedOrPurchasedOfMonthAsList(month: Int): List<Comic>
}
