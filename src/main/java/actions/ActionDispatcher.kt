package actions

/** The main screen's Function0 reference class, under the name most of its builders use. */
typealias ActionDispatcher = screen.ScreenMain
