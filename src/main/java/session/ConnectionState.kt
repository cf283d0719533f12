package session

/** Phase of one SSH connection attempt. */
enum class ConnectionState { STOPPED, STARTING, AUTHENTICATING, RUNNING }
