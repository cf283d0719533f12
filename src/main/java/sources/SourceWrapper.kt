package sources

/** The input of one pipeline stage (an endpoint, a payload sequence or a TLS server name). */
class SourceWrapper(@JvmField val value: Any?)
