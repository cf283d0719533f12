package options

/** Options shared by the pipeline stages: where their log lines go. */
class ConnectionOptions(val log: (String) -> Unit)
