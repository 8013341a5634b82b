package com.jalnerix.mangalife.app

data class Keyword(
    var id: Long = -1L,
    var type: KeywordType = KeywordType.INVALID,
    var text: String = ""
) {
    /**
     * Only the non-user kinds, TITLE and AUTHOR, count as automatic.
     */
    fun isAuto(): Boolean = type == KeywordType.TITLE || type == KeywordType.AUTHOR

    fun category(): Int = type.toCategory()

    enum class KeywordType(val code: Int) {
        TITLE(0),
        TITLE_USER(1),
        AUTHOR(2),
        AUTHOR_USER(3),
        INVALID(4);

        // Title kinds map to 0, author kinds to 1, and INVALID to -1.
        fun toCategory(): Int {
            return when (code) {
                0, 1 -> 0
                2, 3 -> 1
                else -> -1
            }
        }
    }

    class Converters {
        /**
         * Codes outside 0..3 become INVALID, so first() always finds a match here.
         */
        fun toKeywordType(code: Int): KeywordType {
            return when (code) {
                in 0..3 -> KeywordType.values().first { it.code == code }
                else -> KeywordType.INVALID
            }
        }

        fun toInt(type: KeywordType): Int {
            return type.code
        }
    }
}
