/*
 * Runs the name-capture screen, where the user types a name and it is handed to an injected
 * presenter. onCreate inflates the layout, builds the Dagger component from the shared repository
 * component, injects the presenter, and only then wires the button and the text watcher, so the
 * presenter is set before any of those handlers can run. Each text change recomputes whether the
 * continue button is enabled. A tap reads the current text and calls submitName. Back press passes
 * handleExit a listener that publishes a USER_CANCELLED NameResult through the presenter.
 */
package com.telrofen.welcome_sdk.ui.name

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.ActivityNameBinding
import com.telrofen.welcome_sdk.commons.extensions.isInputValid
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

internal class NameActivity : BaseActivity(), NameContract.View {

    private lateinit var viewBinding: ActivityNameBinding

    @Inject
    lateinit var presenter: NamePresenter

    override fun getScreenName(): ScreenName = ScreenName.NAME_INPUT
    override fun getModule(): Modules = Modules.NAME_CAPTURE

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so the screen takes no input from its launcher.
            context.startActivity(Intent(context, NameActivity::class.java))
        }

        /** The exit dialog's confirmation: onBackPressed's listener and geolocation.DialogClickListener kind 1. */
        @JvmStatic
        fun onCancelClicked(activity: NameActivity, dialog: DialogInterface?, which: Int) {
            // dialog and which are ignored, so every click routed here publishes the same
            // cancelled result.
            activity.presenter.publishResult(NameResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // NamePresenterModule is given this activity, which serves as the presenter's view.
        DaggerNameComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .namePresenterModule(NamePresenterModule(this)).build().inject(this)

        setupContinueButton()
        setupNameWatcher()
    }

    private fun setupContinueButton() {
        viewBinding.button.setOnClickListener {
            viewBinding.button.preventDoubleClick()
            onClickContinue()
        }
    }

    private fun setupNameWatcher() {
        viewBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, including deletions, so clearing the field disables the
                // button again.
                updateContinueButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun updateContinueButton() {
        viewBinding.button.isEnabled = isNameValid()
    }

    // The continue button is only enabled while the name input holds valid text
    private fun isNameValid(): Boolean {
        return viewBinding.nameInput.isInputValid()
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // A new listener is built on each back press, and it calls onCancelClicked with this
        // activity.
        val handler = DialogInterface.OnClickListener { dialog, which ->
            onCancelClicked(this, dialog, which)
        }
        handleExit(handler)
    }

    override fun onClickContinue() {
        // The text is passed exactly as typed, with no trimming, and it gets no further check here
        // beyond the button state set by the watcher.
        val name = viewBinding.nameInput.text.toString()
        presenter.submitName(name)
    }
}
