/*
 * Room database over the Comic and Keyword tables at schema version 10, converting Keyword fields
 * through Keyword.Converters and handing out one DAO per table.
 */
package com.jalnerix.mangalife.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.Keyword

@Database(entities = [Comic::class, Keyword::class], version = 10, exportSchema = false)
@TypeConverters(Keyword.Converters::class)
abstract class ComicDatabase : RoomDatabase() {
    abstract fun itemsDao(): ItemsDao
    abstract fun keywordsDao(): KeywordsDao
}
