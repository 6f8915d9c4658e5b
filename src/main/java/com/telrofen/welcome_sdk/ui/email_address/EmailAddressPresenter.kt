/*
 * Turns a submitted email into an EmailAddressResult that is published on the IncodeWelcome
 * instance's emailAddressBus. In capture-only mode success is published at once with the email;
 * otherwise the email goes to repository.addEmail, and the companion helpers route the outcome to
 * an AddDataListener whose callbacks publish success or error. A response whose isSuccess is false
 * is reported as an error.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class EmailAddressPresenter(
    private val repository: IncodeWelcomeRepository,
    view: EmailAddressContract.View
) : BaseModulePresenter(view), EmailAddressContract.Presenter {

    private val emailView = view
    /**
     * Keeps the value returned by the upload chain, passed in through b(); onDestroy calls d() on
     * it.
     */
    private val disposables: gn.a_2 = gn.a_2()

    override fun onDestroy() {
        disposables.d()
    }

    override fun publishResult(emailAddressResult: EmailAddressResult) {
        IncodeWelcome.getInstance().emailAddressBus.let {
            publishResult(it, emailAddressResult)
        }
    }

    override fun submitEmail(email: String) {
        handleEmail(email)
    }

    private fun handleEmail(email: String) {
        // In capture-only mode the email is returned without being uploaded.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
            return
        }
        // A success result carries the email, while an error result carries only the throwable.
        uploadEmail(email, object : IncodeWelcome.AddDataListener {
            override fun onError(error: Throwable) {
                publishResult(EmailAddressResult(ResultCode.ERROR, error = error))
            }

            override fun onSuccess() {
                publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
            }
        })
    }

    /**
     * With a null listener the outcome reaches no one, though a failure is still passed to
     * gf0.a_2.d.
     */
    fun uploadEmail(email: String, addDataListener: IncodeWelcome.AddDataListener?) {
        disposables.b(repository.addEmail(email)
            .H(ao.a_2.c)
            .x(fn.a_2.a())
            .D({ result: ResponseSuccess -> notifySuccess(addDataListener, result) },
                { err: Throwable -> notifyError(addDataListener, err) }))
    }

    companion object {

        @JvmStatic
        fun notifySuccess(listener: IncodeWelcome.AddDataListener?, result: ResponseSuccess) {
            dispatchSuccess(listener, result)
        }

        @JvmStatic
        fun notifyError(listener: IncodeWelcome.AddDataListener?, err: Throwable) {
            dispatchError(listener, err)
        }

        private fun dispatchSuccess(listener: IncodeWelcome.AddDataListener?, result: ResponseSuccess) {
            if (listener != null) {
                if (result.isSuccess) {
                    listener.onSuccess()
                } else {
                    // A reply with isSuccess false becomes an IllegalStateException with no
                    // message.
                    listener.onError(IllegalStateException())
                }
            }
        }

        private fun dispatchError(listener: IncodeWelcome.AddDataListener?, err: Throwable) {
            // This runs before the null check, so failures are passed on even without a listener.
            gf0.a_2.d(err, "")
            if (listener == null) {
                return
            }
            listener.onError(err)
        }
    }
}
