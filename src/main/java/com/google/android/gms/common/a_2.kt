package com.google.android.gms.common

import ui.state.NotificationChannels

/** The first commit's (R8) name of the local reminders' channel factory (NotificationBroadcast). */
object a_2 {
    @JvmStatic
    fun c() = NotificationChannels.createChannel("IN_APP_CHANNEL_ID")
}
