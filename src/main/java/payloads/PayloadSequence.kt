/*
 * Expands a payload template into every concrete request text by pairing each payload part with
 * each host name and passing the text through all rules in list order. Each new iterator
 * recomputes the whole list from the current rules and hosts.
 */
package payloads

import headers.HeaderRule
import util.core.TextTemplate

/**
 * The payload variants of a profile: each "#"-separated alternative of the payload, for each CDN
 * host (or the server host when there is none), with the placeholders filled by the rules.
 */
class PayloadSequence(
    val payload: TextTemplate,
    val host: TextTemplate,
    val rules: List<*>,
    val hosts: List<*>,
    val port: Int,
) : Iterable<String> {
    override fun iterator(): Iterator<String> {
        // When hosts is empty, host.template is the only name. Parts [A, B] with hosts [x, y] give
        // A/x, A/y, B/x, B/y.
        val hostNames = hosts.map { (it as HostEntry).host }.ifEmpty { listOf(host.template) }
        val variants = payload.parts().flatMap { part ->
            hostNames.map { name -> rules.fold(part) { text, rule -> (rule as HeaderRule).apply(text, name, port) } }
        }
        val inner = variants.iterator()
        return object : Iterator<String> {
            override fun hasNext() = inner.hasNext()
            override fun next() = inner.next()
        }
    }
}
