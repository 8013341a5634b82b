/*
 * Comic is the Room row for table "items", holding a book's catalog fields plus the user's
 * tracking fields (status, action, actionDate, eventId, asin), while the @Ignore fields carry
 * detail, trend, samples and selection in memory only. The release date is an Int whose first six
 * digits are read as YYMMDD by the date helpers, and actionDate is parsed through
 * Util.getCalenderDate. titleKey and authorKey reduce title and author to normalized keys, and the
 * companion object converts legacy JSON rows and builds cover image URLs from the ISBN or ASIN.
 */
package com.jalnerix.mangalife.app

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

@Entity(tableName = "items")
data class Comic (
    @PrimaryKey
    var itemId: Long,
    var title: String,
    var author: String,
    var publisher: String,
    var label: String,
    var date: Int,
    var price: String,
    var isbn: Long,
    @ColumnInfo(defaultValue = "0")
    var status: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var action: Int = 0,
    var actionDate: String = "",
    @ColumnInfo(defaultValue = "-1")
    var eventId: Long = -1,
    @ColumnInfo(defaultValue = "''")
    var asin: String = "") {

    /**
     * Positional arguments put -1 into itemId, date, isbn, status and action, so status is -1 here
     * rather than the column default 0; eventId and asin keep their defaults.
     */
    @Ignore
    constructor(): this(-1, "", "", "", "", -1, "", -1, -1, -1, "")

    /**
     * Delegates to the primary constructor without eventId or asin, so objects built here always
     * start with eventId -1 and an empty asin.
     */
    @Ignore
    constructor(itemId: Long, title:String, author:String, publisher:String, label:String, date:Int, price:String, isbn:Long,
                status:Int, action:Int, actionDate:String, detail: ComicDetail?, trend: ComicTrend?, sample: List<ComicSample>?,
                isSelected: Boolean):this(itemId, title, author, publisher, label, date, price, isbn, status, action, actionDate){
        this.detail = detail
        this.trend = trend
        this.sample = sample
        this.isSelected = isSelected
    }

    @Ignore
    var detail: ComicDetail? = null
    @Ignore
    var trend: ComicTrend? = null
    @Ignore
    var sample: List<ComicSample>? = null
    @Ignore
    var isSelected: Boolean = false

    fun copyAll(itemId: Long = this.itemId,
            title: String = this.title,
            author: String = this.author,
            publisher: String  = this.publisher,
            label: String = this.label,
            date: Int = this.date,
            price: String = this.price,
            isbn: Long = this.isbn,
            status: Int = this.status,
            action: Int = this.action,
            actionDate: String = this.actionDate,
            detail: ComicDetail? = this.detail,
            trend: ComicTrend? = this.trend,
            sample: List<ComicSample>? = this.sample,
            isSelected: Boolean = this.isSelected): Comic{
        // eventId and asin are not parameters, so the copy gets -1 and empty for them through the
        // constructor above, whatever this object holds.
        return Comic(itemId, title, author, publisher, label, date, price, isbn, status, action, actionDate, detail, trend, sample, isSelected)
    }

    fun monthAndDay(): String {
        val s = this.date.toString()
        // Any date under six digits yields an empty string; e.g. 240315 gives "03/15".
        return if (s.length < 6) "" else s.substring(2, 4) + "/" + s.substring(4, 6)
    }

    fun day(): String {
        val s = this.date.toString()
        // The toInt round trip drops a leading zero, so 240305 gives "5".
        return if (s.length < 6) "" else (s.substring(4, 6)).toInt().toString()
    }

    fun year(): String {
        val s = this.date.toString()
        // The two-digit year is always placed in the 2000s, so 240315 gives "2024".
        return if (s.length < 6) "" else ((s.substring(0, 2)).toInt() + 2000).toString()
    }

    fun formattedDate(): String {
        val s = this.date.toString()
        return if (s.length < 6) "" else "20" + s.substring(0, 2) +
                "/" + s.substring(2, 4) +
                "/" + s.substring(4, 6)
    }

    fun actionYear(): String {
        if (this.actionDate.isNotEmpty()) {
            val date = Util.getCalenderDate(this.actionDate)
            if (date != null) {
                return date.get(Calendar.YEAR).toString()
            }
        }
        return ""
    }

    fun actionMonthAndDay(): String {
        if (this.actionDate.isNotEmpty()) {
            val date = Util.getCalenderDate(this.actionDate)
            if (date != null) {
                var d = date.get(Calendar.DATE).toString()
                if (d.length < 2) {
                    d = "0" + d
                }
                // Calendar.MONTH counts from zero, hence the +1; March 5 becomes "03/05" after
                // padding.
                var m = (date.get(Calendar.MONTH) + 1).toString()
                if (m.length < 2) {
                    m = "0" + m
                }
                return "$m/$d"
            }
        }
        return ""
    }

    fun hasLabel(): Boolean{
        // A title of only whitespace counts as having no label.
        return this.label.isNotBlank()
    }

    fun hasValidAmazonUrl(): Boolean {
        return !this.detail?.amazonUrl.isNullOrEmpty()
    }

    fun hasValidRakutenUrl(): Boolean {
        return !this.detail?.rakutenUrl.isNullOrEmpty()
    }

    fun hasSample(): Boolean {
        return !this.sample.isNullOrEmpty()
    }

    fun isVolume1(): Boolean {
        val rmStr = arrayListOf("(完)", "(仮)")
        // Only ASCII parentheses are searched. The bracket pair nearest the end is checked first
        // and, if its content is not all digits, the previous pair is tried; e.g. "Foo (3) (上)"
        // skips "上", reads 3 and returns false. No pair at all gives volume 0.
        val t = rmStr.fold(this.title){x:String, el:String-> x.replace(el,"")}
        var st = t.lastIndexOf("(")
        var ed = t.lastIndexOf(")")
        var searchTo = 0
        var vol = -1

        while (vol < 0){
            if (st < 0 || st >= ed){
                vol = 0
                break
            }
            val v = t.substring(st+1, ed)
            if (TextUtils.isDigitsOnly(v)){
                vol = v.toInt()
                break
            }
            // 一つ前の括弧を探す
            searchTo = st
            ed = t.lastIndexOf(")", searchTo)
            st = t.lastIndexOf("(", searchTo - 1)
        }

        return vol == 1
    }

    private fun getImageUrl(size: String="l"): String {
        // 1e13 is a 14-digit number, so a 13-digit ISBN such as 9784088820002 falls to the ISBN-10
        // branch unless asin is set; a non-positive isbn with blank asin yields an empty URL.
        return if (this.isbn > 1e13 || this.asin.isNotBlank()) {
            asinToUrl(this.asin, size)
        } else if (this.isbn > 0) {
            asinToUrl(isbn13to10(this.isbn), size)
        } else {
            ""
        }
    }

    fun getImageUrlMedium(): String {
        return getImageUrl("m")
    }

    fun getImageUrlLarge(): String {
        return getImageUrl("l")
    }

    val titleKey: String get() {
        // 版表記などの削除
        val rmStr = arrayListOf("新装版", "完全版", "完結", "(完)", "(仮)", "特装版")
        // Edition markers are removed after width conversion, so "Title 完全版 3" becomes "Title  3"
        // and splits into "Title", "", "3".
        val t = rmStr.fold(Util.fullToHalfWidthAlphabetNumber(this.title).trim()){x:String, el:String-> x.replace(el,"")}

        val tSplit = t.split(" ")

        val parenPatterns = arrayListOf("(【.*】)", "(\\(.*\\))", "(第.*巻)")
        var returnStr = ""
        var doLoop = true
        // Words are read from the last one back. Until a bracketed word or a standalone volume
        // number turns doLoop off, trailing numbers of up to three digits are cut and words ending
        // in 編 are dropped; after that, every earlier word is kept as it is. Continuing the
        // example, "3" switches doLoop off, "" is skipped and the key is "Title".
        var idx = tSplit.size - 1
        while (idx >= 0) {
            val word = tSplit[idx].trim()
            idx--
            if (word == " " || word.isEmpty()) {
                continue
            }

            var matchParentheses = false
            for (p in parenPatterns) {
                if (Regex(p).containsMatchIn(word)) {
                    val removedParenWord = Regex(p).replace(word, "")
                    // 「〜編」だけが残る場合は付けない
                    if (removedParenWord.isEmpty() || removedParenWord.last() != '編' || removedParenWord.length < 2) {
                        returnStr = "$removedParenWord $returnStr".trim()
                    }
                    doLoop = false // 以降の語はそのまま付ける
                    matchParentheses = true
                }
            }
            if (matchParentheses){
                continue
            }

            // idx was already decremented, so idx >= 0 means an earlier word exists; a number that
            // is the first word is kept, e.g. "ONE PIECE 100" keys as "ONE PIECE".
            if (word.toIntOrNull() != null && idx >= 0) {
                // 巻数表記
                doLoop = false // 以降の語はそのまま付ける
                continue
            }

            if (word.last() == '編' && word.length >= 2 && idx >= 0) {
                // 「〜編」の語は読み飛ばす
                continue
            }

            if (doLoop) {
                // 末尾の3桁以下の数字を除く
                var refinedWord = word
                var numStart = -1
                var i = word.length - 1
                while (i > -1 && word[i].toString().toIntOrNull() != null) {
                    numStart = i
                    i--
                }
                // numStart > 0 keeps a word made only of digits whole; "Foo2" becomes "Foo", while
                // a four-digit tail such as "Foo2024" stays.
                if (numStart > 0 && (word.length - numStart < 4)) {
                    // 先頭から numStart まで取得
                    var strWithoutNum = ""
                    for (j in 0 until numStart) {
                        strWithoutNum += word[j].toString()
                    }
                    refinedWord = strWithoutNum
                }
                if (refinedWord.last() != '編' || refinedWord.length < 2 || idx < 0) {
                    returnStr = "$refinedWord $returnStr".trim()
                }
            } else {
                returnStr = "$word $returnStr".trim()
            }
        }
        return returnStr
    }

    val authorKey: String get() {
        // 全角を半角にして、/で区切って最初の人のみにする
        val authorSplit = Util.fullToHalfWidthAlphabetNumber(this.author).split("/")
        val filterStr = arrayListOf(" ")
        // Only the first name before "/" is used, with ASCII spaces removed, so "A B/C" gives
        // "AB".
        return filterStr.fold(authorSplit[0]){x:String, el:String-> x.replace(el,"")}
    }


    companion object {
        fun createFromOldJson(json: String): Comic? {
            try {
                val jsonObject = JSONObject(json)
                val itemId = jsonObject.getString("itemId")
                val title = jsonObject.getString("title")
                val author = jsonObject.getString("author")
                val publisher = jsonObject.getString("publisher")
                val release = jsonObject.getString("release")
                val dayString = jsonObject.getString("dayString")
                val purchaseDate = jsonObject.getString("purchaseDate")
                val isbn = jsonObject.getString("isbn")
                // The value is unused, but a missing "ver" key throws JSONException, so the whole
                // conversion returns null.
                jsonObject.getString("ver")

                // The second "/" part of release, parsed after width conversion, gets dayString ×
                // 100 added; if release is empty or lacks exactly one "/", date is 0.
                val day = dayString.toInt() * 100
                var date: Int? = null
                if (release != "") {
                    val rSplit = release.split("/")
                    if (rSplit.size == 2) {
                        date = Util.fullToHalfWidthAlphabetNumber(rSplit[1]).trim().toIntOrNull()
                    }
                }
                if (date != null) {
                    date += day
                } else {
                    date = 0
                }
                // purchaseDate is compared with the literal text "null", giving action 1 with no
                // actionDate, otherwise action 2 with that text.
                val action = if (purchaseDate == "null") 1 else 2
                val actionDate = if (purchaseDate == "null") "" else purchaseDate

                // Only JSONException is caught, so a non-numeric itemId, isbn or dayString throws
                // NumberFormatException to the caller.
                return Comic(itemId.toLong(), title, author, publisher, "", date!!, "", isbn.toLong(), 0,
                    action, actionDate, null, null, null, false)
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
        }


        fun isbn13to10(isbn13: Long): String {
            val elem = isbn13.toString().toCharArray().map { it.toString().toInt() }
            // Digits at indexes 3 to 11 are weighted 10 down to 2. For 9784088820002 the sum is
            // 218, 218 % 11 is 9 and the check digit is 11 − 9 = 2, giving "4088820002". A
            // remainder of 0 gives 11, written "0", and 10 is written "X". Fewer than 13 digits
            // throws IndexOutOfBoundsException.
            val v = elem[3]*10 + elem[4]*9 + elem[5]*8 +
                elem[6]*7 + elem[7]*6 + elem[8]*5 +
                elem[9]*4 + elem[10]*3 + elem[11]*2
            val r = 11 - (v % 11)
            val c = when (r) {
                10 -> "X"
                11 -> "0"
                else -> r.toString()
            }
            return elem.subList(3, elem.lastIndex).map {it.toString()}.toTypedArray().joinToString("") + c
        }

        fun asinToUrl(asin: String, size: String="l"): String{
            // Any size other than "s" or "m" gets the same code as "l".
            val width = when(size){
                "s"->"TZZZZZZZ"
                "m"->"MZZZZZZZ"
                "l"->"LZZZZZZZ"
                else->{
                    // l
                    "LZZZZZZZ"
                }
            }
            return "https://images-na.ssl-images-amazon.com/images/P/$asin.09.$width.jpg"
        }
    }
}
