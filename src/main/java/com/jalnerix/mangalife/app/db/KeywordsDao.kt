/*
 * Room data access for the keywords table, whose type column splits title kinds (0, 1) from author
 * kinds (2, 3), with every listing sorted by text. Queries come as LiveData for observers and as
 * plain lists for direct calls. searchByTitle returns a Flow that emits again whenever the table
 * changes.
 */
package com.jalnerix.mangalife.app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnerix.mangalife.app.Keyword
import kotlinx.coroutines.flow.Flow

@Dao
interface KeywordsDao {

    @Query("SELECT * FROM keywords ORDER BY text ASC")
    fun all(): LiveData<List<Keyword>>

    @Query("SELECT * FROM keywords ORDER BY text ASC")
    fun allAsList(): List<Keyword>

    /**
     * The title kinds (TITLE, TITLE_USER) are returned here, while allAuthor returns the author
     * kinds.
     */
    @Query("SELECT * FROM keywords WHERE type IN (0, 1) ORDER BY text ASC")
    fun allTitle(): LiveData<List<Keyword>>

    @Query("SELECT * FROM keywords WHERE type IN (0, 1) ORDER BY text ASC")
    fun allTitleAsList(): List<Keyword>

    @Query("SELECT * FROM keywords WHERE type IN (0, 1) AND text LIKE '%' || :title || '%' ORDER BY text ASC")
    fun searchByTitle(title: String):Flow<List<Keyword>>

    @Query("SELECT * FROM keywords WHERE type IN (2, 3) ORDER BY text ASC")
    fun allAuthor(): LiveData<List<Keyword>>

    /**
     * A keyword clashing with a stored key takes that row's place instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(keywords: List<Keyword>):List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(keyword: Keyword)

    @Query("DELETE FROM keywords")
    fun delete()

    /**
     * Deletes by primary key; keywords absent from the table are ignored.
     */
    @Delete
    fun deleteAll(keywords: List<Keyword>)
}
