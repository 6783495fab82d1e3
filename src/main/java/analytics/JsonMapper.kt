package analytics

import com.google.gson.Gson

// JSON to and from objects, on Gson
object JsonMapper {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String, cls: Class<T>): T? = try {
        gson.fromJson(json, cls)
    } catch (e: Exception) {
        logE(e.toString())
        null
    }
}
