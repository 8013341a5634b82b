/*
 * Room migrations that rebuild the items and keywords tables. Each one renames the current table
 * to a backup, creates the new table, and copies the rows back. The copy is either a plain INSERT
 * ... SELECT or a cursor loop when values must be reshaped. MIGRATION_7_8 folds the selects and
 * purchased tables into an action column and cleans up text fields. MIGRATION_8_9 recreates both
 * tables with an unchanged layout, and MIGRATION_9_10 adds the eventId and asin columns.
 */
package com.jalnerix.mangalife.app

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Reads the joined old tables row by row, reshapes each row, and writes it with CONFLICT_REPLACE.
 * If the joins yield several rows for one itemId, the last one read wins.
 */
val MIGRATION_7_8 = object : Migration(7, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE items RENAME TO items_bak")
        database.execSQL("CREATE TABLE items (itemId INTEGER PRIMARY KEY NOT NULL, title TEXT NOT NULL,author TEXT NOT NULL,publisher TEXT NOT NULL,label TEXT NOT NULL,date INTEGER NOT NULL,price TEXT NOT NULL,isbn INTEGER NOT NULL,status INTEGER DEFAULT 0 NOT NULL,action INTEGER DEFAULT 0 NOT NULL,actionDate TEXT NOT NULL)")
        // Source of placeholder ISBNs. It is decremented before use, so the first zero-ISBN row
        // gets -1, the next -2, and so on in cursor order.
        var counter = 0L
        // The LEFT OUTER JOINs keep items that have no selects or purchased row; for those items
        // the joined columns come back NULL.
        val c = database.query(
            "SELECT * FROM items_bak LEFT OUTER JOIN selects ON items_bak.itemId = selects.selectedId " +
                    "LEFT OUTER JOIN purchased ON items_bak.itemId = purchased.purchasedId"
        )
        if (c.moveToFirst()) {
            do {
                val itemId = c.getColumnIndexOrThrow("itemId")
                val title = c.getColumnIndexOrThrow("title")
                val author = c.getColumnIndexOrThrow("author")
                val publisher = c.getColumnIndexOrThrow("publisher")
                val price = c.getColumnIndexOrThrow("price")
                val release = c.getColumnIndexOrThrow("release") // NOTE: 旧テーブルのみのカラム
                val dateId = c.getColumnIndexOrThrow("dateId") // NOTE: 旧テーブルのみのカラム
                val label = c.getColumnIndexOrThrow("label")
                val selectedId = c.getColumnIndexOrThrow("selectedId")
                val isPurchased = c.getColumnIndexOrThrow("isPurchased")
                val date = c.getColumnIndexOrThrow("date")
                val isbn = c.getColumnIndexOrThrow("isbn")
                val status = c.getColumnIndexOrThrow("status")
                val itemIdData = c.getLong(itemId)
                val titleData: String = c.getString(title)
                val authorData: String = c.getString(author)
                val publisherData: String? = c.getString(publisher)
                val priceData: String? = c.getString(price)
                val releaseData: String = c.getString(release)
                val dateIdData: String = c.getString(dateId)
                val isbnData = c.getLong(isbn)
                val labelData: String? = c.getString(label)
                val statusData = c.getLong(status)
                // A NULL from the joins maps to -1, so the > 0 tests below treat the item as
                // neither selected nor purchased.
                val selectedIdData = if (c.isNull(selectedId)) -1L else c.getLong(selectedId)
                val isPurchasedData = if (c.isNull(isPurchased)) -1L else c.getLong(isPurchased)
                // A NULL date becomes an empty string because actionDate is NOT NULL in the new
                // table.
                val dateData = if (c.isNull(date)) "" else c.getString(date)

                // NOTE: 新テーブルはnot nullなのでnullは空文字にする
                val labelData2 = if (labelData == null) "" else labelData
                val publisherData2 = if (publisherData == null) "" else publisherData
                val priceData2 = if (priceData == null) "" else priceData

                val titleData2 = Util.fullToHalfWidthAlphabetNumber(titleData).trim()

                // NOTE: 著者名を半角に変換して前後の空白を削除している
                val authorData3 = authorData
                    .let { Util.fullToHalfWidthAlphabetNumber(it).trim() }

                // NOTE: 出版社名の半角変換と前後の空白削除をしている
                val publisherData3 = Util.fullToHalfWidthAlphabetNumber(publisherData2).trim()

                // NOTE: 著者名を再度半角に変換して前後の空白を削除している
                val authorData4 = Util.fullToHalfWidthAlphabetNumber(authorData3).trim()

                // dateId must parse as an Int; otherwise toInt throws and the whole migration
                // fails.
                val dateId2 = dateIdData.toInt() * 100
                // 日付 = dateId * 100 + 日
                val date2 = if (releaseData != "") {
                    val list = releaseData.split("/")
                    // The day is taken only when release splits into exactly two parts around "/".
                    // Any other shape, or a non-numeric day, yields null.
                    if (list.size == 2) Util.fullToHalfWidthAlphabetNumber(list[1]).trim().toIntOrNull() else null
                } else null
                // Example: dateId "123" with release "x/7" gives 12300 + 7 = 12307. With no usable
                // day, the date is 0 rather than dateId * 100.
                val finalDate = if (date2 != null) dateId2 + date2 else 0
                // Purchase takes precedence over selection. A row with isPurchased 1 and
                // selectedId 5 gets action 2, one with only selectedId 5 gets 1, and one with
                // neither gets 0.
                val action: Int = if (isPurchasedData > 0) 2 else if (selectedIdData > 0) 1 else 0
                // NOTE: isbn=0のものには登録順に負の連番を振っている
                val isbn2 = if (isbnData == 0L) {
                    counter--
                    counter
                } else isbnData
                val cv = ContentValues()
                cv.put("itemId", itemIdData)
                cv.put("title", titleData2)
                cv.put("author", authorData4)
                cv.put("publisher", publisherData3)
                cv.put("label", labelData2)
                cv.put("date", finalDate)
                cv.put("price", priceData2)
                cv.put("isbn", isbn2)
                cv.put("status", statusData)
                cv.put("action", action)
                cv.put("actionDate", dateData)
                database.insert("items", SQLiteDatabase.CONFLICT_REPLACE, cv)
            } while (c.moveToNext())
        }
        c.close()
        database.execSQL("ALTER TABLE keywords RENAME TO keywords_bak")
        database.execSQL("CREATE TABLE keywords (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type INTEGER NOT NULL,text TEXT NOT NULL, UNIQUE(text))")
        database.execSQL("CREATE UNIQUE INDEX index_keywords_text ON keywords (text)")
        val c2 = database.query("SELECT * FROM keywords_bak")
        // Ids are assigned explicitly from 0 and advance only for kept rows. Rows whose type falls
        // outside 0..3 are dropped without using an id.
        var keywordId = 0
        if (c2.moveToFirst()) {
            do {
                val type = c2.getColumnIndexOrThrow("type")
                // NOTE: 旧テーブルのカラム名はkeyword
                val word = c2.getColumnIndexOrThrow("keyword")
                val typeData = c2.getLong(type)
                val wordData = c2.getString(word)
                if (typeData in 0..3) {
                    val cv = ContentValues()
                    cv.put("id", keywordId)
                    cv.put("type", typeData)
                    cv.put("text", wordData)
                    // Because text is UNIQUE, a repeated keyword replaces the earlier row, and the
                    // id given to that earlier row is left unused.
                    database.insert("keywords", SQLiteDatabase.CONFLICT_REPLACE, cv)
                    keywordId++
                }
            } while (c2.moveToNext())
        }
        c2.close()
    }
}

/**
 * Recreates both tables with the same layout. INSERT ... SELECT * copies by position, so it relies
 * on each backup table listing its columns in the same order as the new table.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE items RENAME TO items_bak2")
        database.execSQL("CREATE TABLE items (itemId INTEGER PRIMARY KEY NOT NULL, title TEXT NOT NULL,author TEXT NOT NULL,publisher TEXT NOT NULL,label TEXT NOT NULL,date INTEGER NOT NULL,price TEXT NOT NULL,isbn INTEGER NOT NULL,status INTEGER DEFAULT 0 NOT NULL,action INTEGER DEFAULT 0 NOT NULL,actionDate TEXT NOT NULL)")
        database.execSQL("INSERT INTO items SELECT * FROM items_bak2")
        database.execSQL("ALTER TABLE keywords RENAME TO keywords_bak2")
        database.execSQL("CREATE TABLE keywords (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type INTEGER NOT NULL,text TEXT NOT NULL, UNIQUE(text))")
        database.execSQL("CREATE UNIQUE INDEX index_keywords_text ON keywords (text)")
        database.execSQL("INSERT INTO keywords SELECT * FROM keywords_bak2")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE items RENAME TO items_bak3")
        database.execSQL("CREATE TABLE items (itemId INTEGER PRIMARY KEY NOT NULL, title TEXT NOT NULL,author TEXT NOT NULL,publisher TEXT NOT NULL,label TEXT NOT NULL,date INTEGER NOT NULL,price TEXT NOT NULL,isbn INTEGER NOT NULL,status INTEGER DEFAULT 0 NOT NULL,action INTEGER DEFAULT 0 NOT NULL,actionDate TEXT NOT NULL,eventId INTEGER DEFAULT -1 NOT NULL,asin TEXT DEFAULT '' NOT NULL)")
        // The eleven backup columns map by position onto the listed columns. The new eventId and
        // asin columns take their defaults, -1 and ''.
        database.execSQL("INSERT INTO items (itemId, title, author, publisher, label, date, price, isbn, status, action, actionDate) SELECT * FROM items_bak3")
        database.execSQL("DROP TABLE items_bak3")
        // Second pass over the copied rows that fills asin from the ISBN using Comic.isbn13to10.
        val c = database.query("SELECT * FROM items")
        if (c.moveToFirst()) {
            do {
                val col = c.getColumnIndexOrThrow("isbn")
                val colVal = c.getLong(col)
                // NOTE: ISBN-13からASINを求める
                if (colVal > 0) {
                    val cv = ContentValues()
                    cv.put("asin", Comic.isbn13to10(colVal))
                    // The update matches on isbn, so every row sharing that ISBN receives the same
                    // asin, and the update repeats once per such row.
                    database.update("items", SQLiteDatabase.CONFLICT_REPLACE, cv, "isbn = ?", arrayOf(colVal))
                }
            } while (c.moveToNext())
        }
        c.close()
    }
}
