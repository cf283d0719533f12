package app.http

import org.json.JSONObject

/** A parsed check-user answer: its fields by name, in the server's order. */
class ParsedResult(val fields: Map<String, Any?>) {
    operator fun get(name: String): Any? = fields[name]

    fun toJson(): String = JSONObject(fields).toString()

    override fun toString(): String = toJson()
}
