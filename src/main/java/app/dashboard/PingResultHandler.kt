package app.dashboard

/** The session state machine, under the name the ping-result router uses. */
typealias PingResultHandler = SessionStateMachine
