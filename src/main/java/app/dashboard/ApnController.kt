package app.dashboard

/** The dashboard controller, under the name the toggle-state routers use. */
typealias ApnController = DashboardController
