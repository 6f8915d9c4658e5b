/*
 * Checks SDK user-score results for an onboarding stage and reports any rejection through a result
 * callback. fetchScore fetches a score only for three matched score types and calls onContinue
 * directly for any other type. For a fetched score, it continues only when handleScoreResult
 * accepts the result. handleScoreResult tests facial recognition, liveness or ID validation for a
 * FAIL status unless ignoreScoreFailures is set, and uses isExtendedScoreFlagged for the ID case.
 * checkResponseCode is a separate gate that reports STATUS_REJECTED.
 */
package app.onboarding

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener
import com.telrofen.welcome_sdk.results.UserScoreResult
import app.flow2.Record
import app.result.FailureCode
import app.sdk.SdkOutcome
import unnamed.MessageUtils
import unnamed.StringDecoder
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.text.Strings2
import app.util.TextCipher

class UserScoreChecker(
    private val settings: Record,
    onResult: ResultForwarder,
) {

    /**
     * The ResultForwarder is stored as an (Int) -> Unit and called like a function. Every
     * rejection path in this class sends its code through it.
     */
    private val onResult: (Int) -> Unit = onResult

    companion object {
        /**
         * Walks extendedResult as nested collections: a HashMap under one key, then an ArrayList
         * under a key of that map. In the list it finds the first entry whose field equals one
         * value and the first whose field equals another. It reads one field from each and returns
         * true if either string equals its target. A missing level or a value of another type
         * makes the safe casts yield null, and the nullable toString() turns that into the text
         * "null". A list item that is not a HashMap makes the hard cast throw.
         */
        @JvmStatic
        fun isExtendedScoreFlagged(userScoreResult: UserScoreResult): Boolean {
            val extendedUserScoreJsonData = userScoreResult.extendedResult

            val entries = (extendedUserScoreJsonData?.get(
                `ButterKnife$1`.a().let { seed ->
                    `ButterKnife$1`.b(3, if (seed * 4 % seed != 0) r0_2.A(91, 72, "") else "")
                }
            ) as? HashMap<*, *>)
                ?.get(
                    `ButterKnife$1`.a().let { seed ->
                        `ButterKnife$1`.b(1, if (seed * 3 % seed != 0) o_2.B(125, 34, "") else "")
                    }
                ) as? ArrayList<*>

            val firstMatch = entries?.firstOrNull {
                (it as HashMap<*, *>)[
                    `ButterKnife$1`.a().let { seed ->
                        `ButterKnife$1`.b(3, if (seed * 4 % seed != 0) `ViewCollections$1`.b(65, 101, "") else "")
                    }
                ] == `ButterKnife$1`.a().let { seed ->
                    `ButterKnife$1`.b(5, if (seed * 5 % seed != 0) TextCipher.decode(111, "") else "")
                }
            } as HashMap<*, *>?

            val firstValue = firstMatch?.get(
                `ButterKnife$1`.a().let { seed ->
                    `ButterKnife$1`.b(1, if (seed * 3 % seed == 0) "" else StringDecoder.decode(80, ""))
                }
            ).toString()

            val secondMatch = entries?.firstOrNull {
                (it as HashMap<*, *>)[
                    `ButterKnife$1`.a().let { seed ->
                        `ButterKnife$1`.b(3, if (seed * 4 % seed != 0) Strings2.decode(11, 38, "") else "")
                    }
                ] == `ButterKnife$1`.a().let { seed ->
                    `ButterKnife$1`.b(2, if (seed * 2 % seed == 0) "" else ConfigurationProcessor.decode(26, 68, ""))
                }
            } as HashMap<*, *>?

            val secondValue = secondMatch?.get(
                `ButterKnife$1`.a().let { seed ->
                    `ButterKnife$1`.b(4, if (seed * 5 % seed == 0) "" else CommonUtils.decode(60, 2, ""))
                }
            ).toString()

            return firstValue == `ButterKnife$1`.a().let { seed ->
                `ButterKnife$1`.b(5, if (seed * 2 % seed == 0) "" else TextCipher.decode(71, ""))
            } || secondValue == `ButterKnife$1`.a().let { seed ->
                `ButterKnife$1`.b(2, if (seed * 4 % seed != 0) StringDecoder.decode(80, "") else "")
            }
        }
    }

    fun checkResponseCode(responseCode: Any?): Boolean {
        if (responseCode != null) {
            val seed = MessageUtils.seed()
            // A null code fails even when ignoreResponseCheck is set, because the flag is read
            // only inside the non-null branch. A non-null code passes if it equals the computed
            // string or the flag is on.
            if (responseCode == MessageUtils.decode(4, if (seed * 4 % seed != 0) TextCipher.decode(41, "") else "") ||
                settings.extra.ignoreResponseCheck
            ) {
                return true
            }
        }
        onResult(FailureCode.STATUS_REJECTED.code)
        return false
    }

    /**
     * Three score types fall through to the SDK request; any other type calls onContinue and
     * returns without fetching.
     */
    fun fetchScore(scoreType: String, onContinue: () -> Unit) {
        when (scoreType) {
            `ViewCollections$1`.a().let { seed ->
                `ViewCollections$1`.b(4, 20, if (seed * 2 % seed == 0) "" else TextCipher.decode(120, ""))
            } -> {}
            `ViewCollections$1`.a().let { seed ->
                `ViewCollections$1`.b(5, 17, if (seed * 3 % seed == 0) "" else `ButterKnife$1`.b(46, ""))
            } -> {}
            `ViewCollections$1`.a().let { seed ->
                `ViewCollections$1`.b(4, 48, if (seed * 4 % seed == 0) "" else StringDecoder.decode(56, ""))
            } -> {}
            else -> { onContinue(); return }
        }

        // The score is fetched in FAST mode for settings.name. Cancel and error report SdkOutcome
        // codes and never call onContinue.
        IncodeWelcome.getInstance().getUserScore(
            IncodeWelcome.IDResultsFetchMode.FAST,
            settings.name,
            object : GetUserScoreListener {
                override fun onUserScoreFetched(userScoreResult: UserScoreResult) {
                    if (handleScoreResult(scoreType, userScoreResult)) {
                        onContinue()
                    }
                }

                override fun onUserCancelled() {
                    onResult(SdkOutcome.USER_CANCELLED.code)
                }

                override fun onError(exception: Throwable) {
                    onResult(SdkOutcome.ERROR.code)
                }
            }
        )
    }

    /**
     * Returns false only after a FailureCode has been sent. A score type that matches no branch
     * returns true.
     */
    fun handleScoreResult(scoreType: String, userScoreResult: UserScoreResult): Boolean {
        when (scoreType) {
            TextCipher.seed().let { seed ->
                TextCipher.decode(2, if (seed * 4 % seed != 0) ConfigurationProcessor.decode(23, 59, "") else "")
            } -> {
                if (settings.extra.ignoreScoreFailures) {
                    return true
                }

                // The safe-call chain yields null when the face result or its pair is absent, and
                // null is not FAIL, so a missing result passes.
                val facialScore = userScoreResult.faceRecognitionResult
                    ?.overallScoreAndResultStatus?.second as ResultsStatus?

                if (facialScore == ResultsStatus.FAIL) {
                    onResult(FailureCode.FACIAL_RECOGNITION_FAILED.code)
                    return false
                }
                return true
            }
            TextCipher.seed().let { seed ->
                TextCipher.decode(4, if (seed * 5 % seed != 0) ConfigurationProcessor.decode(14, 6, "") else "")
            } -> {
                if (settings.extra.ignoreScoreFailures) return true

                val livenessScore = userScoreResult.livenessResult
                    ?.overallScoreAndResultStatus?.second as ResultsStatus?

                if (livenessScore != ResultsStatus.FAIL) return true

                onResult(FailureCode.LIVENESS_FAILED.code)
                return false
            }
            TextCipher.seed().let { seed ->
                TextCipher.decode(5, if (seed * 4 % seed == 0) "" else TextCipher.decode(103, ""))
            } -> {
                // A flagged extended score counts as a failed ID check.
                val idFailed = isExtendedScoreFlagged(userScoreResult) ||
                    (userScoreResult.idValidationResult
                        ?.overallScoreAndResultStatus?.second as ResultsStatus?) == ResultsStatus.FAIL

                // For example, a non-FAIL ID status with an unflagged extended score makes
                // idFailed false and returns true. Either check failing, with the flag off, sends
                // ID_VERIFICATION_FAILED.
                if (settings.extra.ignoreScoreFailures || !idFailed) return true

                onResult(FailureCode.ID_VERIFICATION_FAILED.code)
                return false
            }
        }
        return true
    }
}
