package com.quatanix.presentation.viewmodel.main

/** The check-user dialog's event: the dashboard's check-user state under its screen-side name. */
typealias CheckUserEvent = app.dashboard.CheckUserState
