package app.config

/** The same type as ConfigCatalog, under the name some callers use. */
typealias ConfigEvent = ConfigCatalog
