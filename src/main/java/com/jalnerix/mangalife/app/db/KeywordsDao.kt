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

    @Query("SELECT * FROM keywords ORDER BY keyword ASC")
    fun all(): LiveData<List<Keyword>>

    @Query("SELECT * FROM keywords ORDER BY keyword ASC")
    fun allAsList(): List<Keyword>

    /**
     * Only type 0 rows are returned here, while allAuthor returns type 1.
     */
    @Query("SELECT * FROM keywords WHERE type = 0 ORDER BY keyword ASC")
    fun allTitle(): LiveData<List<Keyword>>

    @Query("SELECT * FROM keywords WHERE type = 0 ORDER BY keyword ASC")
    fun allTitleAsList(): List<Keyword>

    /**
     * The Flow re-emits whenever the keywords table changes. The title is a substring match.
     */
    @Query("SELECT * FROM keywords WHERE type = 0 AND keyword LIKE '%' || :title || '%' ORDER BY keyword ASC")
    fun searchByTitle(title: String):Flow<List<Keyword>>

    @Query("SELECT * FROM keywords WHERE type = 1 ORDER BY keyword ASC")
    fun allAuthor(): LiveData<List<Keyword>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(keywords: List<Keyword>):List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(keyword: Keyword)

    @Query("DELETE FROM keywords")
    fun delete()

    /**
     * Rows are matched by primary key, and keywords not in the table are ignored.
     */
    @Delete
    fun deleteAll(keywords: List<Keyword>)
}
