/*
 * Formats the current local date and time as a string with a pattern that is built once from
 * StringDecryptor.
 */
package analytics

import crypto.StringDecryptor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateFormatHelper {
    private val dateTimeFormatter =
        DateTimeFormatter.ofPattern(StringDecryptor.decrypt("", ""))

    fun getDateFormatString(): String {
        val localDate = LocalDateTime.now()
        return localDate.format(dateTimeFormatter)
    }
}
