package errors

/** A server profile lacks a field its mode needs, or names a mode the handler cannot run. */
class ConfigException(message: String) : IllegalArgumentException(message)
