/*
 * A BaseModule for Modules.EMAIL whose configuration check delegates to
 * verifyAddAndProcessDataNotAfterApprove.
 */
package com.telrofen.welcome_sdk.modules

class CameraFacing : BaseModule(Modules.EMAIL) {

    override fun verifyConfiguration(modules: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(modules)
    }
}
