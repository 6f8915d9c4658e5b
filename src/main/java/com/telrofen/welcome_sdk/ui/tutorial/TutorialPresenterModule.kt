/*
 * Keeps the tutorial view passed at construction and returns that same instance.
 */
package com.telrofen.welcome_sdk.ui.tutorial

class TutorialPresenterModule(
    val mView: TutorialContract.View
) {
    fun provideTutorialPresenterView():
            TutorialContract.View = mView
}
