/*
 * Room data access for the items table, whose integer date packs a two-digit year, month and day.
 * So date / 100 gives year and month (240115 / 100 = 2401), and date / 10000 gives the year. The
 * action column drives most filters: the Selected queries read 1, the Purchased ones 2, allHold 3,
 * clean treats 0 as untracked, and allFavorite takes anything above 0. LiveData queries emit again
 * whenever the table changes. The AsList and Int variants return at once, so Room requires them
 * off the main thread unless the database allows main-thread queries.
 */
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
     * REPLACE overwrites a stored row with the same itemId. The returned row ids follow the
     * input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(comics: List<Comic>):List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: Comic)

    /**
     * Returns how many rows were actually updated, so comics missing from the table make it
     * smaller than comics.size.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(comics: List<Comic>):Int

    /**
     * Empties the whole table, tracked rows included, unlike clean.
     */
    @Query("DELETE FROM items")
    fun delete()

    /**
     * Removes every untracked row (action 0) released before the argument.
     */
    @Query("DELETE FROM items WHERE date < :date AND action = 0")
    fun clean(date: Int)

    /**
     * Emits null while no row has that itemId.
     */
    @Query("SELECT * FROM items WHERE itemId = :id")
    fun selectById(id: Long): LiveData<Comic>

    @Query("SELECT * FROM items ORDER BY date ASC")
    fun all(): LiveData<List<Comic>>

    /**
     * month is year and month together, like 2401; releases of the same day are ordered by
     * publisher.
     */
    @Query("SELECT * FROM items WHERE date / 100 = :month ORDER BY date, publisher")
    fun month(month: Int): LiveData<List<Comic>>

    /**
     * Both bounds are inclusive: range(240101, 240103) yields the releases of 1, 2 and 3 January.
     */
    @Query("SELECT * FROM items WHERE date >= :start AND date <= :end ORDER BY date ASC")
    fun range(start: Int, end: Int): LiveData<List<Comic>>

    /**
     * Substring match on title within one month; SQLite LIKE ignores case only for ASCII letters.
     */
    @Query("SELECT * FROM items WHERE title LIKE '%' || :title || '%' AND date / 100 = :month ORDER BY date ASC")
    fun searchMonth(title: String, month: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE action = 2 ORDER BY title ASC")
    fun allPurchased(): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE action = 2 ORDER BY title ASC")
    fun allPurchasedAsList(): List<Comic>

    @Query("SELECT * FROM items WHERE action > 0 ORDER BY title ASC")
    fun allFavorite(): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE action > 0 ORDER BY title ASC")
    fun allFavoriteAsList(): List<Comic>

    @Query("SELECT * FROM items WHERE action = 3 ORDER BY title ASC")
    fun allHold(): LiveData<List<Comic>>

    /**
     * The year has two digits, like date: 21 matches the releases of 2021.
     */
    @Query("SELECT * FROM items WHERE date / 10000 = :year AND action = 2 ORDER BY title ASC")
    fun allPurchasedInYear(year: Int): LiveData<List<Comic>>

    /**
     * Counts the rows allPurchasedInYear emits for the same year.
     */
    @Query("SELECT COUNT(itemId) FROM items WHERE date / 10000 = :year AND action = 2")
    fun countAllPurchasedInYear(year: Int): LiveData<Long>

    @Query("SELECT * FROM items WHERE title LIKE '%' || :title || '%' AND action = 2 ORDER BY title ASC")
    fun searchPurchased(title: String): LiveData<List<Comic>>

    /**
     * Room expands the list into one bound parameter per element.
     */
    @Query("SELECT * FROM items WHERE isbn IN (:isbns)")
    fun searchAllByIsbnList(isbns: List<Long>): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE isbn IN (:isbns)")
    fun searchAllByIsbnListAsList(isbns: List<Long>): List<Comic>

    @Query("SELECT * FROM items WHERE isbn = :isbn")
    fun searchAllByIsbnAsList(isbn: Long): List<Comic>

    @Query("SELECT * FROM items WHERE isbn = :isbn")
    fun searchAllByIsbn(isbn: Long): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE action = 1")
    fun allSelected(): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE action = 1")
    fun allSelectedAsList(): List<Comic>

    /**
     * Here date is a full day value such as 240115, not a month.
     */
    @Query("SELECT * FROM items WHERE date = :date AND action = 1")
    fun allSelectedOfDay(date: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE date = :date AND action = 1")
    fun allSelectedOfDayAsList(date: Int): List<Comic>

    /**
     * Synchronous count of the rows allSelectedOfDayAsList returns.
     */
    @Query("SELECT COUNT(itemId) FROM items WHERE date = :date AND action = 1")
    fun countSelectedOfDay(date: Int): Int

    /**
     * Leaves out action 0 and hold rows, unlike allFavorite.
     */
    @Query("SELECT * FROM items WHERE date = :date AND (action = 1 OR action = 2)")
    fun allSelectedOrPurchasedOfDay(date: Int): LiveData<List<Comic>>

    /**
     * Month form of allSelectedOrPurchasedOfDay; with no ORDER BY, row order is whatever SQLite
     * yields.
     */
    @Query("SELECT * FROM items WHERE date / 100 = :month AND (action = 1 OR action = 2)")
    fun allSelectedOrPurchasedOfMonth(month: Int): LiveData<List<Comic>>

    @Query("SELECT * FROM items WHERE date / 100 = :month AND (action = 1 OR action = 2)")
    fun allSelectedOrPurchasedOfMonthAsList(month: Int): List<Comic>
}
