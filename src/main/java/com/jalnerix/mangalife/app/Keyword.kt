/*
 * Room entity for search keywords, kept unique by text. Converters store KeywordType as its int
 * code and read any unknown code back as INVALID.
 */
package com.jalnerix.mangalife.app

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

@Entity(tableName = "keywords", indices = [Index(value = ["text"], unique = true)])
data class Keyword(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var type: KeywordType = KeywordType.INVALID,
    var text: String = ""
) {
    fun isAuto(): Boolean = type == KeywordType.TITLE || type == KeywordType.AUTHOR

    fun category(): Int = type.toCategory()

    enum class KeywordType(val code: Int) {
        TITLE(0),
        TITLE_USER(1),
        AUTHOR(2),
        AUTHOR_USER(3),
        INVALID(4);

        // Codes come in pairs: TITLE and TITLE_USER give 0, AUTHOR and AUTHOR_USER give 1, and
        // INVALID gives -1.
        fun toCategory(): Int {
            return when (code) {
                0, 1 -> 0
                2, 3 -> 1
                else -> -1
            }
        }
    }

    class Converters {
        @TypeConverter
        fun toKeywordType(code: Int): KeywordType {
            // Only codes 0..3 reach first, and each has a matching constant, so the lookup cannot
            // fail for lack of a match.
            return when (code) {
                in 0..3 -> KeywordType.values().first { it.code == code }
                else -> KeywordType.INVALID
            }
        }

        @TypeConverter
        fun toInt(type: KeywordType): Int {
            return type.code
        }
    }
}
