/*
 * Wraps a JSON object's top-level fields in a map: fromJson reads them in, get looks one up and
 * toJson writes them back out.
 */
package app.http

import org.json.JSONObject

/** A parsed check-user answer: its fields by name, in the server's order. */
class ParsedResult(val fields: Map<String, Any?>) {
    operator fun get(name: String): Any? = fields[name]

    fun toJson(): String = JSONObject(fields).toString()

    override fun toString(): String = toJson()

    companion object {
        /** Parses the server's JSON object answer; nested objects and arrays stay as org.json values. */
        @JvmStatic
        fun fromJson(body: String): ParsedResult {
            // Input that is not a JSON object throws a JSONException.
            val json = JSONObject(body)
            val fields = LinkedHashMap<String, Any?>()
            for (key in json.keys()) {
                // JSON null becomes Kotlin null, so get returns null both for a missing field and
                // for an explicit null.
                fields[key] = json.opt(key).takeUnless { it == JSONObject.NULL }
            }
            return ParsedResult(fields)
        }
    }
}
