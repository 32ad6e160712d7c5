package app.di

import f1.f0_2
import v1.t_2

object DesignInfoHolder {
    @JvmField
    val designInfo = t_2("DesignInfoProvider", f0_2.Q)
}
