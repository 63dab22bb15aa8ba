package app.device

import android.content.Context

/** The TV check of [DeviceUtils] as the Kotlin screens call it. */
fun Context.isTVBox(): Boolean = DeviceUtils.isTv(this)
