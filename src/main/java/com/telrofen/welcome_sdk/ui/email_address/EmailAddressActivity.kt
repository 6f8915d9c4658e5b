/*
 * Collects an email address on one screen and passes it to an injected presenter. onCreate
 * inflates the layout, builds a Dagger component from the shared repository component plus this
 * view, injects mPresenter, and then wires the listeners. Every text change re-checks the field
 * with isValidEmail and sets whether Continue is enabled. A Continue tap calls preventDoubleClick
 * on the button and sends the current text to submitEmail. A back press goes through handleExit,
 * whose listener publishes a USER_CANCELLED result through the presenter.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.ActivityEmailAddressBinding
import com.telrofen.welcome_sdk.commons.extensions.isValidEmail
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class EmailAddressActivity : BaseActivity(), EmailAddressContract.View {

    private lateinit var viewBinding: ActivityEmailAddressBinding
    /**
     * Fixed identity that the getScreenName and getModule overrides return to BaseActivity.
     */
    private val screenName = ScreenName.EMAIL_INPUT
    private val module = Modules.EMAIL

    @Inject
    lateinit var mPresenter: EmailAddressPresenter

    override fun getScreenName(): ScreenName {
        return screenName
    }

    override fun getModule(): Modules {
        return module
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // The lambda binds this activity, so the static onCancelDialogClick can reach
        // publishCancel; the dialog and button arguments are not used.
        handleExit { dialog, which -> onCancelDialogClick(this, dialog, which) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEmailAddressBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        // Injection comes after setContentView and before any listener is registered, so
        // mPresenter is set before a click or text callback can use it.
        DaggerEmailAddressComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .emailAddressPresenterModule(EmailAddressPresenterModule(this))
            .build()
            .inject(this)
        viewBinding.continueButton.setOnClickListener { onContinueClicked() }
        viewBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit, deletions included, so clearing or breaking the address
                // disables Continue again.
                onEmailAddressChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onClickContinue() {
        // Sends the raw field text untrimmed; whether the button is enabled is updated from
        // isValidEmail after each edit.
        mPresenter.submitEmail(viewBinding.emailInput.text.toString())
    }

    fun onEmailAddressChanged() {
        viewBinding.continueButton.isEnabled = isValidEmail(viewBinding.emailInput)
    }

    private fun onContinueClicked() {
        viewBinding.continueButton.preventDoubleClick()
        onClickContinue()
    }

    private fun publishCancel() {
        mPresenter.publishResult(EmailAddressResult(ResultCode.USER_CANCELLED))
    }

    companion object {
        /** The exit dialog's confirmation (ActivityClickListener kind 0), as onBackPressed's listener. */
        @JvmStatic
        fun onCancelDialogClick(activity: EmailAddressActivity, dialog: android.content.DialogInterface?, which: Int) {
            activity.publishCancel()
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EmailAddressActivity::class.java))
        }
    }
}
