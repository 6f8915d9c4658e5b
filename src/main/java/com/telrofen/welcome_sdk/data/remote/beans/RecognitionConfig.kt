/*
 * Holds one recognition flow's remote settings (check toggles, capture modes, screen options,
 * timeouts, attempt limits, a consent type, an optional CommonConfig and a theme version) as
 * immutable private fields that the companion's fromJson builds from a JSONObject. Every getter,
 * like equals, hashCode and toString, also steps the companion's flowCounter/flowCounterNext pair
 * modulo 128, so these counters are shared by all instances and their values depend on the order
 * of calls. The JSON keys read by fromJson and the labels written by toString are not literals.
 * Private decoders rebuild them at runtime by calling helper methods that are loaded through
 * ClassResolver, found by a name rebuilt in decodeMethodName or decodeKeyMethodName, and cached in
 * ClassResolver.methodCache under fixed integer ids. The companion's init block runs when the
 * class is first initialized, so its tables, key masks and counters are set before fromJson or any
 * instance can reach a decoder.
 */
@file:Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")

package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arrays.CharArrays
import com.decoder.state.BlockCipherState
import com.decoder.state.ByteCipherState
import com.decoder.state.CharCipherState
import com.decoder.state.CharShiftState
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import loader.ClassResolver
import org.json.JSONObject
import unnamed.IntHashStep
import unnamed.StringHashStep
import java.lang.reflect.Method

/**
 * The constructor takes twenty-eight values, all private vals, so an instance never changes after
 * it is created; only commonConfig may be null, and fromJson passes null when the JSON text for it
 * is empty. This parameter order is the order in which fromJson passes values, equals compares
 * them, hashCode folds them and toString prints them, so a new field must be added in the same
 * position in all five places.
 */
public class RecognitionConfig (
    private val enabled: Boolean,
    private val identifier: String,
    private val label: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val spoofCheckEnabled: Boolean,
    private val glareCheckEnabled: Boolean,
    private val blurCheckEnabled: Boolean,
    private val maskCheckEnabled: Boolean,
    private val faceMatchEnabled: Boolean,
    private val timeoutSeconds: Int,
    private val maxAttempts: Int,
    private val commonConfig: CommonConfig?,
    private val autoCaptureEnabled: Boolean,
    private val manualCaptureEnabled: Boolean,
    private val tutorialEnabled: Boolean,
    private val previewEnabled: Boolean,
    private val idTimeoutSeconds: Int,
    private val idMaxAttempts: Int,
    private val closeButtonShown: Boolean,
    private val exitConfirmationShown: Boolean,
    private val helpShown: Boolean,
    private val resultShown: Boolean,
    private val retryAllowed: Boolean,
    private val skipAllowed: Boolean,
    private val backgroundAllowed: Boolean,
    private val imageStorageEnabled: Boolean,
    private val imageUploadEnabled: Boolean,
    private val themeVersion: Int,
) {

    /**
     * Adds 59 to flowCounterNext and stores the sum mod 128 in flowCounter; the field is returned
     * on the branch taken when the sum is even. Example from the values init leaves (flowCounter
     * 0, flowCounterNext 35): 35 + 59 = 94, flowCounter becomes 94, and the even branch returns
     * spoofCheckEnabled. Because every stored value is a sum of non-negative numbers taken mod
     * 128, both counters always stay in 0..127.
     */
    fun isSpoofCheckEnabled(): Boolean {
        val step = flowCounterNext + 59
        flowCounter = step % 128
        if ((if (step % 2 != 0) 1 else 0) == 0) {
            return spoofCheckEnabled
        }
        throw NullPointerException()
    }

    /**
     * Chains the two counters: flowCounter gets (flowCounterNext + 99) mod 128, then
     * flowCounterNext gets that value plus 27, mod 128, and the identifier is returned when the
     * second value is odd. Example from 35: 134 mod 128 is 6; the sum 134 is even, so the branch
     * code is 16 and the first assignment runs; 6 + 27 = 33 is odd, so identifier is returned.
     */
    fun getIdentifier(): String {
        val step = flowCounterNext + 99
        var next = step % 128
        flowCounter = next
        val branch = if (step % 2 != 0) 24 else 16
        val zero = 0
        val value: String
        if (branch != 24) {
            value = identifier
        } else {
            value = identifier
            val trap = 76 / 0
        }
        // next still holds the mod-128 value just written to flowCounter, so the second counter is
        // derived from the first one and not from the original flowCounterNext.
        next += 27
        flowCounterNext = next % 128
        if ((if (next % 2 != 0) 1 else zero) == 1) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Both writes go to flowCounter, and both start from the flowCounterNext value read once at
     * the top, so only (current + 57) mod 128 remains afterwards and flowCounterNext is left
     * unchanged. Example from 35: the first write stores 6 (134 mod 128) and the second replaces
     * it with 92. The sum 134 is even, which selects the plain assignment at the else branch.
     */
    fun getMaxAttempts(): Int {
        val current = flowCounterNext
        val step = current + 99
        flowCounter = step % 128
        val value: Int
        if ((if (step % 2 != 0) 1 else 0) != 0) {
            value = maxAttempts
            val trap = 96 / 0
        } else {
            value = maxAttempts
        }
        val after = current + 57
        flowCounter = after % 128
        return value
    }

    /**
     * Unlike most getters, this one starts from flowCounter and writes flowCounterNext, so calls
     * to this getter and to the getters based on flowCounterNext feed each other's starting
     * values. Both branches read the same field. With flowCounter at 0 the sum is 29, which is odd
     * and selects the first assignment.
     */
    fun isImageStorageEnabled(): Boolean {
        val step = flowCounter + 29
        flowCounterNext = step % 128
        val value: Boolean
        if ((if (step % 2 == 0) 0 else 1) != 0) {
            value = imageStorageEnabled
        } else {
            value = imageStorageEnabled
            val trap = 92 / 0
        }
        return value
    }

    /**
     * flowCounter becomes (flowCounterNext + 95) mod 128, and the field is returned when that sum
     * is even, which gives the code 66 rather than 20. Example from 35: 130 is even, flowCounter
     * becomes 2, and resultShown is returned.
     */
    fun isResultShown(): Boolean {
        val step = flowCounterNext + 95
        flowCounter = step % 128
        if ((if (step % 2 != 0) 20 else 66) != 20) {
            return resultShown
        }
        throw NullPointerException()
    }

    /**
     * When (flowCounterNext + 79) is even, flowCounterNext is then advanced by 11 from the stored
     * mod-128 value before the field is returned. Example from 35: 114 is written to flowCounter,
     * and 114 + 11 = 125 is written to flowCounterNext.
     */
    fun isSkipAllowed(): Boolean {
        val step = flowCounterNext + 79
        var next = step % 128
        flowCounter = next
        if ((if (step % 2 != 0) 0 else 1) != 0) {
            val value = skipAllowed
            next += 11
            flowCounterNext = next % 128
            return value
        }
        throw NullPointerException()
    }

    /**
     * Has no branch: flowCounterNext becomes (flowCounter + 15) mod 128, then flowCounter becomes
     * that value plus 67, mod 128. Example from flowCounter 0: flowCounterNext is 15 and
     * flowCounter ends at 82.
     */
    fun isImageUploadEnabled(): Boolean {
        val step = flowCounter + 15
        val next = step % 128
        flowCounterNext = next
        val value = imageUploadEnabled
        val after = next + 67
        flowCounter = after % 128
        return value
    }

    /**
     * flowCounterNext = (flowCounter + 63) mod 128, then flowCounter = (that + 77) mod 128, and an
     * even result returns at once. Example from 0: 63, then 140 mod 128 = 12, which is even, so
     * themeVersion is returned on the first return.
     */
    fun getThemeVersion(): Int {
        val step = flowCounter + 63
        val next = step % 128
        flowCounterNext = next
        val value = themeVersion
        val after = next + 77
        flowCounter = after % 128
        if ((if (after % 2 != 0) 0 else 1) != 0) {
            return value
        }
        val trap = 82 / 0
        return value
    }

    /**
     * Chains flowCounter = (flowCounterNext + 115) mod 128 and then flowCounterNext = (flowCounter
     * + 83) mod 128, with no branch. Example from 35: 150 mod 128 = 22, then 22 + 83 = 105.
     */
    fun isRetryAllowed(): Boolean {
        val step = flowCounterNext + 115
        val next = step % 128
        flowCounter = next
        val value = retryAllowed
        val after = next + 83
        flowCounterNext = after % 128
        return value
    }

    /**
     * Compares all twenty-eight fields in constructor order, and the first mismatch that returns
     * decides the result; some mismatch paths also step a counter before they return false.
     * identifier and label use String equality, while consentType and commonConfig are compared
     * with the reference operators and not through their own equals methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, including null, is unequal; after the smart cast, config is only a typed
        // alias of other.
        if (other !is RecognitionConfig) {
            return false
        }
        val config = other
        if (enabled != config.enabled) {
            return false
        }
        if (identifier != config.identifier) {
            val step = flowCounterNext + 115
            flowCounter = step % 128
            return false
        }
        if (label != config.label) {
            val step = flowCounter + 77
            flowCounterNext = step % 128
            return false
        }
        // The !== operator checks identity, so two ConsentType objects count as the same here only
        // when they are the very same object.
        if (consentType !== config.consentType) {
            return false
        }
        if (spoofCheckEnabled != config.spoofCheckEnabled) {
            return false
        }
        // A glare mismatch yields 23, so all the nested checks are skipped and control drops to
        // the final return false; equal values yield 7 and the remaining fields are compared.
        if ((if (glareCheckEnabled != config.glareCheckEnabled) 23 else 7) != 23) {
            if (blurCheckEnabled != config.blurCheckEnabled) {
                return false
            }
            // Follows the same pattern: a mask mismatch gives 1 and falls through to the final
            // false, while equal masks give 0 and the comparison goes on.
            if ((if (maskCheckEnabled != config.maskCheckEnabled) 1 else 0) != 1) {
                if (faceMatchEnabled != config.faceMatchEnabled) {
                    return false
                }
                if (timeoutSeconds != config.timeoutSeconds) {
                    return false
                }
                if (maxAttempts != config.maxAttempts) {
                    val step = flowCounterNext + 79
                    flowCounter = step % 128
                    return false
                }
                // This is a reference comparison. When both sides hold the same CommonConfig
                // object, or both hold null, the code is 80 and the comparison continues with the
                // capture flags.
                if ((if (commonConfig !== config.commonConfig) 32 else 80) != 32) {
                    // Equal autoCapture values give 1 and enter the block; a mismatch gives 0 and
                    // reaches the return false that follows the block.
                    if ((if (autoCaptureEnabled != config.autoCaptureEnabled) 0 else 1) != 0) {
                        if (manualCaptureEnabled != config.manualCaptureEnabled) {
                            return false
                        }
                        if (tutorialEnabled != config.tutorialEnabled) {
                            return false
                        }
                        // Only the mismatch code 21 differs from 31, so unequal preview flags
                        // return false.
                        if ((if (previewEnabled != config.previewEnabled) 21 else 31) != 31) {
                            return false
                        }
                        // Equal idTimeoutSeconds values produce 1, which skips the early return; a
                        // mismatch produces 0, steps flowCounterNext and returns false.
                        if ((if (idTimeoutSeconds != config.idTimeoutSeconds) 0 else 1) != 1) {
                            val step = flowCounter + 11
                            flowCounterNext = step % 128
                            return false
                        }
                        if (idMaxAttempts != config.idMaxAttempts) {
                            val step = flowCounter + 29
                            flowCounterNext = step % 128
                            return false
                        }
                        if (closeButtonShown != config.closeButtonShown) {
                            val step = flowCounter + 113
                            flowCounterNext = step % 128
                            return false
                        }
                        // Equal exit-confirmation flags give 1 and continue; a mismatch gives 0,
                        // steps flowCounter and ends at the return false after this block.
                        if ((if (exitConfirmationShown != config.exitConfirmationShown) 0 else 1) != 0) {
                            if (helpShown != config.helpShown) {
                                return false
                            }
                            if (resultShown != config.resultShown) {
                                return false
                            }
                            // Equal retry flags give 73 and continue; a mismatch gives 60 and
                            // returns false after it steps flowCounterNext.
                            if ((if (retryAllowed != config.retryAllowed) 60 else 73) != 60) {
                                if (skipAllowed != config.skipAllowed) {
                                    return false
                                }
                                if (backgroundAllowed != config.backgroundAllowed) {
                                    return false
                                }
                                if (imageStorageEnabled != config.imageStorageEnabled) {
                                    return false
                                }
                                if (imageUploadEnabled != config.imageUploadEnabled) {
                                    return false
                                }
                                // Control reaches here only when every earlier field matched, so
                                // themeVersion alone decides the result.
                                return themeVersion == config.themeVersion
                            }
                            val step = flowCounter + 9
                            flowCounterNext = step % 128
                            return false
                        }
                        val step = flowCounterNext + 87
                        flowCounter = step % 128
                    }
                    return false
                }
                val step = flowCounter + 53
                flowCounterNext = step % 128
                if (step % 2 == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Has no branch: flowCounterNext = (flowCounter + 65) mod 128, then flowCounter = (that + 29)
     * mod 128. Example from 0: 65, then 94.
     */
    fun isEnabled(): Boolean {
        val step = flowCounter + 65
        val next = step % 128
        flowCounterNext = next
        val value = enabled
        val after = next + 29
        flowCounter = after % 128
        return value
    }

    /**
     * Reads flowCounter, stores (flowCounter + 37) mod 128 in flowCounterNext, and returns the
     * field when the sum is odd (code 60). Example from 0: 37 is odd, so idTimeoutSeconds is
     * returned.
     */
    fun getIdTimeoutSeconds(): Int {
        val step = flowCounter + 37
        flowCounterNext = step % 128
        if ((if (step % 2 == 0) 29 else 60) == 60) {
            return idTimeoutSeconds
        }
        throw NullPointerException()
    }

    /**
     * flowCounter becomes (flowCounterNext + 103) mod 128, and both branches read the same field.
     * From 35 the sum is 138, which is even and gives code 1, so the second assignment runs.
     */
    fun isManualCaptureEnabled(): Boolean {
        val step = flowCounterNext + 103
        flowCounter = step % 128
        val value: Boolean
        if ((if (step % 2 != 0) 0 else 1) != 1) {
            value = manualCaptureEnabled
            val trap = 16 / 0
        } else {
            value = manualCaptureEnabled
        }
        return value
    }

    /**
     * flowCounter is written twice from the same starting value, so only (current + 113) mod 128
     * survives, and the field is returned when the unreduced sum is even. Example from 35: the sum
     * is 148, which is even, so timeoutSeconds is returned and flowCounter ends at 20.
     */
    fun getTimeoutSeconds(): Int {
        val current = flowCounterNext
        val step = current + 67
        flowCounter = step % 128
        val value = timeoutSeconds
        val after = current + 113
        flowCounter = after % 128
        if ((if (after % 2 != 0) 0 else 1) != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Both writes target flowCounterNext and start from the flowCounter read at the top, so the
     * first write is overwritten and the net effect is flowCounterNext = (flowCounter + 23) mod
     * 128.
     */
    fun isBackgroundAllowed(): Boolean {
        val current = flowCounter
        val step = current + 123
        flowCounterNext = step % 128
        val value = backgroundAllowed
        val after = current + 23
        flowCounterNext = after % 128
        return value
    }

    /**
     * flowCounter = (flowCounterNext + 119) mod 128, then flowCounterNext = (that + 29) mod 128,
     * and the field is returned when the second value is odd. Example from 35: 154 mod 128 = 26;
     * 154 is even, which selects the first assignment; 26 + 29 = 55 is odd, giving code 70, so
     * glareCheckEnabled is returned.
     */
    fun isGlareCheckEnabled(): Boolean {
        val step = flowCounterNext + 119
        var next = step % 128
        flowCounter = next
        val value: Boolean
        if ((if (step % 2 != 0) 1 else 0) != 1) {
            value = glareCheckEnabled
        } else {
            value = glareCheckEnabled
            val trap = 22 / 0
        }
        next += 29
        flowCounterNext = next % 128
        if ((if (next % 2 == 0) 55 else 70) != 55) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Only the second write to flowCounter, (current + 7) mod 128, remains, and the field is
     * returned when that sum is even. From 35: the first sum, 64, is even, which picks code 77 and
     * the second assignment; 42 is also even, so blurCheckEnabled is returned.
     */
    fun isBlurCheckEnabled(): Boolean {
        val current = flowCounterNext
        val step = current + 29
        flowCounter = step % 128
        val branch = if (step % 2 != 0) 53 else 77
        val zero = 0
        val value: Boolean
        if (branch != 77) {
            value = blurCheckEnabled
            val trap = 6 / 0
        } else {
            value = blurCheckEnabled
        }
        val after = current + 7
        flowCounter = after % 128
        if ((if (after % 2 == 0) 1 else zero) != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * flowCounterNext becomes (flowCounter + 47) mod 128; an odd sum gives code 32, which selects
     * the plain assignment. From 0 the sum is 47, which is odd.
     */
    fun getIdMaxAttempts(): Int {
        val step = flowCounter + 47
        flowCounterNext = step % 128
        val value: Int
        if ((if (step % 2 == 0) 55 else 32) != 32) {
            value = idMaxAttempts
            val trap = 45 / 0
        } else {
            value = idMaxAttempts
        }
        return value
    }

    /**
     * Can return null, which is what fromJson stores when the JSON text for this field is empty,
     * so callers have to handle null. The counter rule matches getIdTimeoutSeconds but adds 101:
     * from flowCounter 0, 101 is odd, so the config is returned.
     */
    fun getCommonConfig(): CommonConfig? {
        val step = flowCounter + 101
        flowCounterNext = step % 128
        if ((if (step % 2 == 0) 60 else 95) == 95) {
            return commonConfig
        }
        throw NullPointerException()
    }

    /**
     * flowCounter = (flowCounterNext + 59) mod 128, and when the sum is even, flowCounterNext is
     * advanced by 5 from that stored value. Example from 35: 94, then 99.
     */
    fun isHelpShown(): Boolean {
        val step = flowCounterNext + 59
        var next = step % 128
        flowCounter = next
        if ((if (step % 2 != 0) 0 else 1) == 1) {
            val value = helpShown
            next += 5
            flowCounterNext = next % 128
            return value
        }
        throw NullPointerException()
    }

    /**
     * Folds the fields in constructor order with the multiplier 31. Each boolean adds 0 or 1
     * before the running total is multiplied by 31. Strings and Ints go through
     * StringHashStep.combine and IntHashStep.combine together with the total and 31. A null
     * commonConfig adds 0, and themeVersion is added last with no further multiply. Any overflow
     * wraps, as Int arithmetic does.
     */
    override fun hashCode(): Int {
        val enabledBit = if (enabled) 1 else 0
        var retryBit = 0
        // This is equivalent to enabledBit * 31: true gives 1 xor 1 = 0, which is not 1, so 1 is
        // used and the start is 31; false leaves 0.
        val start = (if ((enabledBit xor 1) != 1) 1 else enabledBit) * 31
        val withIdentifier = StringHashStep.combine(identifier, start, 31)
        val withLabel = StringHashStep.combine(label, withIdentifier, 31)
        // consentType adds its own hashCode; as a non-null parameter it needs no null guard.
        val withConsent = (consentType.hashCode() + withLabel) * 31
        val spoofBit = if (spoofCheckEnabled) 1 else 0
        // The nested codes reduce to the bit itself: a set flag picks 12, which differs from 50,
        // so 1 is added; a clear flag adds 0.
        val withSpoof = (withConsent + (if ((if (spoofBit != 0) 12 else 50) != 50) 1 else spoofBit)) * 31
        var glareBit = if (glareCheckEnabled) 1 else 0
        // This branch only steps a counter and assigns 1 again, so glareBit stays the plain 0 or 1
        // of the flag; the blur and mask branches below follow the same pattern.
        if (glareBit != 0) {
            val step = flowCounter + 21
            flowCounterNext = step % 128
            glareBit = 1
        }
        val withGlare = (withSpoof + glareBit) * 31
        var blurBit = if (blurCheckEnabled) 1 else 0
        if (blurBit != 0) {
            val step = flowCounterNext + 29
            flowCounter = step % 128
            blurBit = 1
        }
        val withBlur = (withGlare + blurBit) * 31
        var maskBit = if (maskCheckEnabled) 1 else 0
        if (maskBit != 0) {
            val step = flowCounterNext + 5
            flowCounter = step % 128
            maskBit = 1
        }
        val withMask = (withBlur + maskBit) * 31
        var faceBit = if (faceMatchEnabled) 1 else 0
        // A set face-match flag gives 45, which differs from 91, so the branch runs and the bit
        // stays 1; a clear flag keeps 0.
        if ((if (faceBit != 0) 45 else 91) != 91) {
            val step = flowCounter + 75
            flowCounterNext = step % 128
            faceBit = 1
        }
        val withFace = (withMask + faceBit) * 31
        val withTimeout = IntHashStep.combine(timeoutSeconds, withFace, 31)
        val withAttempts = IntHashStep.combine(maxAttempts, withTimeout, 31)
        val config = commonConfig
        // A null commonConfig adds 0 through the elvis operator, so a missing config hashes the
        // same way every time.
        val withConfig = (withAttempts + (config?.hashCode() ?: 0)) * 31
        val autoBit = if (autoCaptureEnabled) 1 else 0
        val withAuto = (withConfig + (if ((if (autoBit == 0) 14 else 75) != 14) 1 else autoBit)) * 31
        var manualBit = if (manualCaptureEnabled) 1 else 0
        if (manualBit != 0) {
            val step = flowCounterNext + 45
            flowCounter = step % 128
            if ((if (step % 2 != 0) 1 else 0) != 0) {
                manualBit = 0
            } else {
                manualBit = 1
            }
        }
        val withManual = (withAuto + manualBit) * 31
        val tutorialBit = if (tutorialEnabled) 1 else 0
        // In both cases these conditionals return the bit unchanged, so each of these flags adds
        // exactly 0 or 1 before the multiply.
        val withTutorial = (withManual + (if (tutorialBit != 0) 1 else tutorialBit)) * 31
        val previewBit = if (previewEnabled) 1 else 0
        val withPreview = (withTutorial + (if (previewBit != 0) 1 else previewBit)) * 31
        val withIdTimeout = IntHashStep.combine(idTimeoutSeconds, withPreview, 31)
        val withIdAttempts = IntHashStep.combine(idMaxAttempts, withIdTimeout, 31)
        val closeBit = if (closeButtonShown) 1 else 0
        val withClose = (withIdAttempts + (if ((if (closeBit != 0) 30 else 28) != 28) 1 else closeBit)) * 31
        val exitBit = if (exitConfirmationShown) 1 else 0
        val withExit = (withClose + (if (exitBit != 0) 1 else exitBit)) * 31
        val helpBit = if (helpShown) 1 else 0
        val withHelp = (withExit + (if (helpBit != 0) 1 else helpBit)) * 31
        val resultBit = if (resultShown) 1 else 0
        val withResult = (withHelp + (if (resultBit != 0) 1 else resultBit)) * 31
        val retryFlag = if (retryAllowed) 1 else 0
        if ((if (retryFlag == 0) 4 else 21) != 4) {
            val step = flowCounter + 77
            flowCounterNext = step % 128
            if (step % 2 != 0) {
                retryBit = 1
            }
        } else {
            retryBit = retryFlag
        }
        val withRetry = (withResult + retryBit) * 31
        val skipBit = if (skipAllowed) 1 else 0
        val withSkip = (withRetry + (if (skipBit != 0) 1 else skipBit)) * 31
        val backgroundBit = if (backgroundAllowed) 1 else 0
        val withBackground = (withSkip + (if (backgroundBit != 0) 1 else backgroundBit)) * 31
        val storageBit = if (imageStorageEnabled) 1 else 0
        val withStorage = (withBackground + (if ((if (storageBit != 0) 67 else 91) == 67) 1 else storageBit)) * 31
        val uploadBit = if (imageUploadEnabled) 1 else 0
        val withUpload = (withStorage + (if (uploadBit == 0) uploadBit else 1)) * 31
        // Int.hashCode returns the value itself, so themeVersion is added as it is. Example: if
        // the total before this step is 62 and themeVersion is 2, the hash is 64.
        return themeVersion.hashCode() + withUpload
    }

    /**
     * flowCounterNext = (flowCounter + 113) mod 128, then flowCounter = (that + 57) mod 128, and
     * an even result returns. Example from 0: 113, then 170 mod 128 = 42, which is even, so
     * exitConfirmationShown is returned.
     */
    fun isExitConfirmationShown(): Boolean {
        val step = flowCounter + 113
        val next = step % 128
        flowCounterNext = next
        val value = exitConfirmationShown
        val after = next + 57
        flowCounter = after % 128
        if ((if (after % 2 != 0) 0 else 1) == 1) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Writes flowCounter twice from a single read of flowCounterNext, so only (current + 87) mod
     * 128 survives; from 35 that value is 122.
     */
    fun isTutorialEnabled(): Boolean {
        val current = flowCounterNext
        val step = current + 41
        flowCounter = step % 128
        val value = tutorialEnabled
        val after = current + 87
        flowCounter = after % 128
        return value
    }

    /**
     * Builds one string of twenty-eight label-and-value pairs that ends in ')'. Each label is
     * produced on the spot by decodeLabel or decodeShortLabel into a one-element array and then
     * interned. The decoder arguments come from platform calls with fixed inputs combined with
     * numeric constants, so they do not depend on the instance. StringBuilder converts the values:
     * booleans and ints become their text, and consentType and commonConfig go through their
     * toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        // This is the calling pattern for decodeLabel: a seed char, three texts (key, data and
        // table), an int shift, and the output holder whose slot 0 receives the String.
        val enabledLabel = arrayOfNulls<Any>(1)
        decodeLabel((View.MeasureSpec.makeMeasureSpec(0, 0) + 30996).toChar(), "", "", "",
            TextUtils.indexOf("", ""), enabledLabel)
        // intern() returns the pooled instance of the label text, so repeated toString calls share
        // one String object for each label content.
        builder.append((enabledLabel[0] as String).intern()).append(enabled)

        val identifierLabel = arrayOfNulls<Any>(1)
        decodeLabel((Color.blue(0) + 55855).toChar(), "", "", "",
            1901901822 - Drawable.resolveOpacity(0, 0), identifierLabel)
        builder.append((identifierLabel[0] as String).intern()).append(identifier)

        // This is the calling pattern for decodeShortLabel: a xor byte, an append seed, a short
        // addend, a length seed and a table offset, each derived here. elapsedRealtime counts
        // milliseconds since boot and is positive, so compareTo(0L) gives 1 and the xor byte is 0.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val labelXor = (1 - elapsedRealtime.compareTo(0L)).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression is 0 and the append seed
        // is exactly -253619553.
        val labelSeed = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 253619553
        val labelAddend = View.combineMeasuredStates(0, 0).toShort()
        val labelLength = TextUtils.lastIndexOf("", '0', 0, 0) - 91
        val labelOffset = -1933872611 - (ViewConfiguration.getEdgeSlop() shr 16)
        val labelLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(labelXor, labelSeed, labelAddend, labelLength, labelOffset, labelLabel)
        builder.append((labelLabel[0] as String).intern()).append(label)

        // resolveSizeAndState with a zero size, a zero measure spec and no child state gives 0, so
        // the xor byte for the consent label is 0.
        val consentXor = View.resolveSizeAndState(0, 0, 0).toByte()
        val consentSeed = -253619553 - TextUtils.getCapsMode("", 0, 0)
        val consentAddend = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
        val consentLength = TextUtils.indexOf("", "", 0) - 92
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val consentOffset = actionTimeout.compareTo(0L) - 1933872598
        val consentLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(consentXor, consentSeed, consentAddend, consentLength, consentOffset, consentLabel)
        // consentType is appended through its toString, so its text depends on that type.
        builder.append((consentLabel[0] as String).intern()).append(consentType)

        val spoofSeed = (32111 - TextUtils.indexOf("", "", 0)).toChar()
        // compareTo gives 1 for the positive elapsedRealtime, so the shift passed for the spoof
        // label is 2111930575.
        val spoofShift = SystemClock.elapsedRealtime().compareTo(0L) + 2111930574
        val spoofLabel = arrayOfNulls<Any>(1)
        decodeLabel(spoofSeed, "", "", "", spoofShift, spoofLabel)
        builder.append((spoofLabel[0] as String).intern()).append(spoofCheckEnabled)

        // complexToFloat(0) is 0.0f, so the sign expression makes the glare xor byte 0.
        val complexToFloat = TypedValue.complexToFloat(0)
        val glareXor = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
        val glareSeed = -253619553 - Color.green(0)
        val glareAddend = KeyEvent.getDeadChar(0, 0).toShort()
        val glareLength = -92 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val glareOffset = -1933872581 + (ViewConfiguration.getEdgeSlop() shr 16)
        val glareLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(glareXor, glareSeed, glareAddend, glareLength, glareOffset, glareLabel)
        builder.append((glareLabel[0] as String).intern()).append(glareCheckEnabled)

        val blurXor = (ViewConfiguration.getTouchSlop() shr 8).toByte()
        val blurSeed = TextUtils.indexOf("", '0') - 253619552
        val blurAddend = (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toShort()
        val blurLength = -92 - Color.red(0)
        val blurOffset = View.MeasureSpec.getSize(0) - 1933872569
        val blurLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(blurXor, blurSeed, blurAddend, blurLength, blurOffset, blurLabel)
        builder.append((blurLabel[0] as String).intern()).append(blurCheckEnabled)

        val maskLabel = arrayOfNulls<Any>(1)
        decodeLabel((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), "", "", "",
            807574264 - TextUtils.indexOf("", ""), maskLabel)
        builder.append((maskLabel[0] as String).intern()).append(maskCheckEnabled)

        // When the process's elapsed CPU time is positive, compareTo gives 1 and the seed char has
        // code 0.
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val faceSeed = (1 - cpuTime.compareTo(0L)).toChar()
        val faceLabel = arrayOfNulls<Any>(1)
        decodeLabel(faceSeed, "", "", "", Color.alpha(0), faceLabel)
        builder.append((faceLabel[0] as String).intern()).append(faceMatchEnabled)

        val timeoutLabel = arrayOfNulls<Any>(1)
        decodeLabel((TextUtils.indexOf("", '0', 0) + 1).toChar(), "", "", "",
            1589897700 - Drawable.resolveOpacity(0, 0), timeoutLabel)
        builder.append((timeoutLabel[0] as String).intern()).append(timeoutSeconds)

        // myPid() shr 22 is 0 for any pid below 4194304, which is the value the xor byte then
        // takes.
        val attemptsXor = (android.os.Process.myPid() shr 22).toByte()
        val attemptsSeed = -253619553 - TextUtils.getOffsetAfter("", 0)
        val attemptsAddend = TextUtils.getCapsMode("", 0, 0).toShort()
        val attemptsLength = -93 - TextUtils.indexOf("", '0')
        val attemptsOffset = TextUtils.lastIndexOf("", '0') - 1933872551
        val attemptsLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(attemptsXor, attemptsSeed, attemptsAddend, attemptsLength, attemptsOffset, attemptsLabel)
        builder.append((attemptsLabel[0] as String).intern()).append(maxAttempts)

        // getScrollFriction returns a positive friction, so the sign expression is 1, and
        // subtracting 1 makes the config xor byte 0.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val configXor = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toByte()
        val configSeed = TextUtils.indexOf("", "", 0, 0) - 253619553
        val configAddend = (MotionEvent.axisFromString("") + 1).toShort()
        val configLength = -93 - TextUtils.indexOf("", '0', 0, 0)
        val configOffset = -1933872533 - TextUtils.lastIndexOf("", '0', 0, 0)
        val configLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(configXor, configSeed, configAddend, configLength, configOffset, configLabel)
        // A null commonConfig shows up as the text null, because StringBuilder.append(Object)
        // writes null for a null reference.
        builder.append((configLabel[0] as String).intern()).append(commonConfig)

        val autoLabel = arrayOfNulls<Any>(1)
        decodeLabel((15232 - Color.green(0)).toChar(), "", "", "",
            TextUtils.getOffsetBefore("", 0), autoLabel)
        builder.append((autoLabel[0] as String).intern()).append(autoCaptureEnabled)

        val manualXor = TextUtils.getOffsetBefore("", 0).toByte()
        val manualSeed = -253619554 - TextUtils.lastIndexOf("", '0', 0, 0)
        val manualAddend = TextUtils.getCapsMode("", 0, 0).toShort()
        // PointF.length(0, 0) is 0.0f, so the sign term is 0 and the manual label's length seed is
        // -92.
        val zeroLength = PointF.length(0.0f, 0.0f)
        val manualLength = (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) - 92
        val manualOffset = -1933872524 - TextUtils.indexOf("", '0', 0)
        val manualLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(manualXor, manualSeed, manualAddend, manualLength, manualOffset, manualLabel)
        builder.append((manualLabel[0] as String).intern()).append(manualCaptureEnabled)

        val tutorialXor = (android.os.Process.myPid() shr 22).toByte()
        val tutorialSeed = Color.argb(0, 0, 0, 0) - 253619553
        val tutorialAddend = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is positive, so compareTo gives 1 and the tutorial label's length
        // seed is -92.
        val tutorialLength = -91 - realtimeNanos.compareTo(0L)
        val tutorialOffset = android.os.Process.getGidForName("") - 1933872501
        val tutorialLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(tutorialXor, tutorialSeed, tutorialAddend, tutorialLength, tutorialOffset, tutorialLabel)
        builder.append((tutorialLabel[0] as String).intern()).append(tutorialEnabled)

        val previewLabel = arrayOfNulls<Any>(1)
        decodeLabel((12569 - TextUtils.getTrimmedLength("")).toChar(), "", "", "",
            Drawable.resolveOpacity(0, 0), previewLabel)
        builder.append((previewLabel[0] as String).intern()).append(previewEnabled)

        val idTimeoutLabel = arrayOfNulls<Any>(1)
        decodeLabel((View.MeasureSpec.getMode(0) + 55762).toChar(), "", "", "",
            TextUtils.lastIndexOf("", '0', 0) + 1712844629, idTimeoutLabel)
        builder.append((idTimeoutLabel[0] as String).intern()).append(idTimeoutSeconds)

        val idAttemptsXor = ExpandableListView.getPackedPositionType(0L).toByte()
        val idAttemptsSeed = -253619553 - (ViewConfiguration.getEdgeSlop() shr 16)
        val idAttemptsAddend = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
        val idAttemptsLength = Color.argb(0, 0, 0, 0) - 92
        val idAttemptsOffset = -1933872475 - KeyEvent.keyCodeFromString("")
        val idAttemptsLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(idAttemptsXor, idAttemptsSeed, idAttemptsAddend, idAttemptsLength, idAttemptsOffset,
            idAttemptsLabel)
        builder.append((idAttemptsLabel[0] as String).intern()).append(idMaxAttempts)

        val closeXor = View.resolveSizeAndState(0, 0, 0).toByte()
        val closeSeed = -253619553 - Drawable.resolveOpacity(0, 0)
        val closeFriction = ViewConfiguration.getScrollFriction()
        // The positive scroll friction gives a sign of 1, so the close addend is 1 - 1 = 0.
        val closeAddend = ((if (closeFriction > 0.0f) 1 else if (closeFriction == 0.0f) 0 else -1) - 1).toShort()
        val closeZeroLength = PointF.length(0.0f, 0.0f)
        val closeLength = (if (closeZeroLength > 0.0f) 1 else if (closeZeroLength == 0.0f) 0 else -1) - 92
        val closeOffset = -1933872447 - Color.argb(0, 0, 0, 0)
        val closeLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(closeXor, closeSeed, closeAddend, closeLength, closeOffset, closeLabel)
        builder.append((closeLabel[0] as String).intern()).append(closeButtonShown)

        val exitTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // getGlobalActionKeyTimeout is positive, so compareTo gives 1 and the exit seed is the
        // char with code 0.
        val exitSeed = (1 - exitTimeout.compareTo(0L)).toChar()
        val exitLabel = arrayOfNulls<Any>(1)
        decodeLabel(exitSeed, "", "", "", -780782253 - TextUtils.getTrimmedLength(""), exitLabel)
        builder.append((exitLabel[0] as String).intern()).append(exitConfirmationShown)

        val helpXor = Color.argb(0, 0, 0, 0).toByte()
        val helpSeed = -253619553 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val helpAddend = (android.os.Process.myPid() shr 22).toShort()
        val helpLength = -92 - View.MeasureSpec.getMode(0)
        // getBitsPerPixel returns -1 for the unknown format 0, so the help offset is -1933872423.
        val helpOffset = -1933872424 - ImageFormat.getBitsPerPixel(0)
        val helpLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(helpXor, helpSeed, helpAddend, helpLength, helpOffset, helpLabel)
        builder.append((helpLabel[0] as String).intern()).append(helpShown)

        val resultLabel = arrayOfNulls<Any>(1)
        decodeLabel((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), "", "", "",
            13026240 - View.MeasureSpec.getSize(0), resultLabel)
        builder.append((resultLabel[0] as String).intern()).append(resultShown)

        val retryXor = (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte()
        val retrySeed = TextUtils.getTrimmedLength("") - 253619553
        val retryCpuTime = android.os.Process.getElapsedCpuTime()
        // With a positive CPU time, compareTo gives 1, so the retry addend is 0.
        val retryAddend = (1 - retryCpuTime.compareTo(0L)).toShort()
        val retryLength = TextUtils.getOffsetBefore("", 0) - 92
        val retryOffset = -1933872398 - View.combineMeasuredStates(0, 0)
        val retryLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(retryXor, retrySeed, retryAddend, retryLength, retryOffset, retryLabel)
        builder.append((retryLabel[0] as String).intern()).append(retryAllowed)

        val skipLabel = arrayOfNulls<Any>(1)
        decodeLabel((11827 - Color.green(0)).toChar(), "", "", "",
            (ViewConfiguration.getScrollBarSize() shr 8) + 1252730221, skipLabel)
        builder.append((skipLabel[0] as String).intern()).append(skipAllowed)

        val uptimeMillis = SystemClock.uptimeMillis()
        // uptimeMillis is positive, so compareTo gives 1 and the background seed char has code
        // 40543.
        val backgroundSeed = (40544 - uptimeMillis.compareTo(0L)).toChar()
        val backgroundLabel = arrayOfNulls<Any>(1)
        decodeLabel(backgroundSeed, "", "", "", View.getDefaultSize(0, 0) - 733352512, backgroundLabel)
        builder.append((backgroundLabel[0] as String).intern()).append(backgroundAllowed)

        val storageLabel = arrayOfNulls<Any>(1)
        decodeLabel(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), "", "", "",
            TextUtils.getCapsMode("", 0, 0) - 272857878, storageLabel)
        builder.append((storageLabel[0] as String).intern()).append(imageStorageEnabled)

        val uploadXor = View.MeasureSpec.getSize(0).toByte()
        val uploadSeed = View.getDefaultSize(0, 0) - 253619553
        val uploadAddend = (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
        val uploadLength = -92 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val uploadOffset = -1950649587 - Color.rgb(0, 0, 0)
        val uploadLabel = arrayOfNulls<Any>(1)
        decodeShortLabel(uploadXor, uploadSeed, uploadAddend, uploadLength, uploadOffset, uploadLabel)
        builder.append((uploadLabel[0] as String).intern()).append(imageUploadEnabled)

        val themeLabel = arrayOfNulls<Any>(1)
        decodeLabel((View.resolveSize(0, 0) + 5726).toChar(), "", "", "",
            KeyEvent.keyCodeFromString(""), themeLabel)
        // The theme label and value close the text, and the ')' appended after them ends the
        // string.
        val text = builder.append((themeLabel[0] as String).intern()).append(themeVersion).append(')')
            .toString()
        // After the text is built, flowCounter becomes (flowCounterNext + 51) mod 128; from 35 it
        // becomes 86.
        val step = flowCounterNext + 51
        flowCounter = step % 128
        return text
    }

    /**
     * Writes flowCounter twice from one read; only (current + 65) mod 128 remains, and the label
     * is returned when that sum is even. Example from 35: 100 is even, so label is returned and
     * flowCounter ends at 100.
     */
    fun getLabel(): String {
        val current = flowCounterNext
        val step = current + 81
        flowCounter = step % 128
        val value = label
        val after = current + 65
        flowCounter = after % 128
        if ((if (after % 2 != 0) 0 else 1) == 1) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Has no branch: flowCounter = (flowCounterNext + 75) mod 128, then flowCounterNext = (that +
     * 111) mod 128. Example from 35: 110, then 221 mod 128 = 93.
     */
    fun getConsentType(): MachineLearningConsent.ConsentType {
        val step = flowCounterNext + 75
        val next = step % 128
        flowCounter = next
        val value = consentType
        val after = next + 111
        flowCounterNext = after % 128
        return value
    }

    /**
     * Static state shared by every instance: the label decoder's tables and key masks, the JSON
     * key decoder's tables, and four counter pairs that are stepped modulo 128.
     */
    companion object {
        /**
         * nameTable supplies the byte deltas that decodeMethodName subtracts when a rebuilt name
         * has more than one byte; initNameTable assigns it together with nameSeed.
         */
        @JvmField
        var nameTable: ByteArray? = null
        @JvmField
        var nameSeed: Int = 0
        /**
         * decodeShortLabel reads from byteKeyTable whenever it is non-null and falls back to
         * shortKeyTable otherwise; resetDecoderKeys sets byteKeyTable to an empty array and never
         * assigns shortKeyTable.
         */
        private var byteKeyTable: ByteArray? = null
        private var shortKeyTable: ShortArray? = null
        /**
         * decodeLabel xors charKeyMask, longKeyMask and intKeyMask with the same 64-bit constant
         * before mixing them into every output char, so changing any of them changes every decoded
         * label.
         */
        private var charKeyMask: Char = '\u0000'
        private var longKeyMask: Long = 0L
        /**
         * decodeShortLabel uses tableOffsetKey for its start position and lengthKey and appendKey
         * in its helper calls.
         */
        private var tableOffsetKey: Int = 0
        private var intKeyMask: Int = 0
        private var lengthKey: Int = 0
        private var appendKey: Int = 0
        /**
         * decodeCounter and decodeCounterNext are stepped mod 128 by the label decoders, and in
         * decodeShortLabel the parity of decodeCounter + 123 chooses the start-position formula.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 0
        /**
         * These are the counters that the getters, equals, hashCode and toString step. After init,
         * flowCounter is 0 and flowCounterNext is 35.
         */
        private var flowCounter: Int = 0
        private var flowCounterNext: Int = 0

        // State of the decoder for JSON keys
        @JvmField
        var keyNameTable: ByteArray? = null
        @JvmField
        var keyNameSeed: Int = 0
        /**
         * decodeKey and decodeShiftedKey step keyDecodeCounter and keyDecodeCounterNext, and
         * inside decodeKey the parity of the round step chooses the round branch.
         */
        private var keyDecodeCounter: Int = 0
        private var keyDecodeCounterNext: Int = 0
        /**
         * fromJson reads the parseCounter pair. parseCounterNext is set to 1 in init and is not
         * reassigned anywhere in this class, so the parity test in fromJson always sees the same
         * sum.
         */
        private var parseCounter: Int = 0
        private var parseCounterNext: Int = 0
        /**
         * keyBlocks holds the ints from which decodeKey derives its round keys, and keyChars holds
         * the chars that decodeShiftedKey slices; each entry passes through a reflective helper
         * before it is used.
         */
        private var keyBlocks: IntArray? = null
        private var keyChars: CharArray? = null

        /**
         * The order matters: the name table must exist before any helper name is rebuilt, the key
         * masks must be set before a label is decoded, and keyBlocks and keyChars must be assigned
         * before fromJson decodes a key. Kotlin runs the companion's property initializers and
         * this block in textual order, so all fields hold their declared defaults first.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeCounterNext = 1
            flowCounter = 0
            flowCounterNext = 1
            resetDecoderKeys()
            initKeyNameTable()
            keyDecodeCounter = 0
            keyDecodeCounterNext = 1
            parseCounter = 0
            parseCounterNext = 1
            keyBlocks = intArrayOf()
            keyChars = charArrayOf()
            // 0 + 35 gives flowCounterNext 35, the starting point used in the getter examples.
            val step = flowCounter + 35
            flowCounterNext = step % 128
        }

        /**
         * Reads each field from the JSON object under a key that is decoded at runtime. Boolean
         * fields use optBoolean, which gives false when the key is missing or its value is neither
         * a boolean nor the strings true or false. Timeouts and attempt counts fall back to 25 and
         * 3, themeVersion falls back to 0, and an empty string for commonConfig becomes null. The
         * values are then passed to the constructor in declaration order.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): RecognitionConfig {
            val enabledKey = arrayOfNulls<Any>(1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // decodeKey takes the packed ints and the number of decoded chars to keep;
            // elapsedRealtime is positive, so the length given here is 15.
            decodeKey(intArrayOf(), 16 - elapsedRealtime.compareTo(0L), enabledKey)
            val enabled = json.optBoolean((enabledKey[0] as String).intern())
            val identifierKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), 5 - (ViewConfiguration.getEdgeSlop() shr 16), identifierKey)
            // org.json's optString gives an empty string when the key is absent, so identifier is
            // never null.
            val identifier = json.optString((identifierKey[0] as String).intern())
            val labelKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(-321212430, -1964744018), TextUtils.getOffsetBefore("", 0) + 4, labelKey)
            val label = json.optString((labelKey[0] as String).intern())
            val consentKey = arrayOfNulls<Any>(1)
            // decodeShiftedKey takes a reverse flag, an int array read as offset, length, shift
            // and rotation, and a mask text.
            decodeShiftedKey(true, intArrayOf(), "", consentKey)
            val consentValue = json.optString((consentKey[0] as String).intern())
            // The raw text, which may be empty, goes straight to ConsentType.fromString, so
            // handling of unknown or empty values belongs to that method.
            val consentType = MachineLearningConsent.ConsentType.fromString(consentValue)
            val spoofKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", spoofKey)
            val spoofCheckEnabled = json.optBoolean((spoofKey[0] as String).intern())
            val glareKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), 8 - View.MeasureSpec.getSize(0), glareKey)
            val glareCheckEnabled = json.optBoolean((glareKey[0] as String).intern())
            val blurKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(true, intArrayOf(), "", blurKey)
            val blurCheckEnabled = json.optBoolean((blurKey[0] as String).intern())
            val maskKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(true, intArrayOf(), "", maskKey)
            val maskCheckEnabled = json.optBoolean((maskKey[0] as String).intern())
            val faceKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), 7 - (KeyEvent.getMaxKeyCode() shr 16), faceKey)
            val faceMatchEnabled = json.optBoolean((faceKey[0] as String).intern())
            val timeoutKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", timeoutKey)
            // The default of 25 applies when the key is missing or its value cannot be read as a
            // number.
            val timeoutSeconds = json.optInt((timeoutKey[0] as String).intern(), 25)
            val attemptsKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), 15 - TextUtils.getTrimmedLength(""), attemptsKey)
            // Up to three attempts are allowed when no valid number is present.
            val maxAttempts = json.optInt((attemptsKey[0] as String).intern(), 3)
            val configKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", configKey)
            val commonConfigValue = json.optString((configKey[0] as String).intern())
            val isBlank: Int
            // isBlank becomes 1 when the text is null or empty and 0 otherwise.
            if ((if (commonConfigValue != null) 0 else 1) == 0) {
                // With parseCounterNext fixed at 1, step is 108, which is even, so the length
                // check below always runs.
                val step = parseCounterNext + 107
                parseCounter = step % 128
                if ((if (step % 2 != 0) 0 else 1) == 0) {
                    commonConfigValue.length
                    throw NullPointerException()
                }
                // Only a non-empty string leads to a CommonConfig object; an empty one leaves the
                // field null.
                if (commonConfigValue.length != 0) {
                    isBlank = 0
                } else {
                    isBlank = 1
                }
            } else {
                isBlank = 1
            }
            val commonConfig: CommonConfig?
            if (isBlank != 0) {
                // These lines only step parseCounter; the second write replaces the first.
                val current = parseCounterNext
                val step = current + 37
                parseCounter = step % 128
                val after = current + 83
                parseCounter = after % 128
                commonConfig = null
            } else {
                // The whole string is handed to the CommonConfig constructor, which does its own
                // parsing of it.
                commonConfig = CommonConfig(commonConfigValue)
            }
            val autoKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 12, autoKey)
            val autoCaptureEnabled = json.optBoolean((autoKey[0] as String).intern())
            val manualKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", manualKey)
            val manualCaptureEnabled = json.optBoolean((manualKey[0] as String).intern())
            val tutorialKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", tutorialKey)
            val tutorialEnabled = json.optBoolean((tutorialKey[0] as String).intern())
            val previewKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", previewKey)
            val previewEnabled = json.optBoolean((previewKey[0] as String).intern())
            val idTimeoutKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", idTimeoutKey)
            // As with timeoutSeconds, a missing or non-numeric value gives 25.
            val idTimeoutSeconds = json.optInt((idTimeoutKey[0] as String).intern(), 25)
            val idAttemptsKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), TextUtils.indexOf("", '0') + 20, idAttemptsKey)
            // As with maxAttempts, a missing or non-numeric value gives 3.
            val idMaxAttempts = json.optInt((idAttemptsKey[0] as String).intern(), 3)
            val closeKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", closeKey)
            val closeButtonShown = json.optBoolean((closeKey[0] as String).intern())
            val exitKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), 14 - (ViewConfiguration.getDoubleTapTimeout() shr 16), exitKey)
            val exitConfirmationShown = json.optBoolean((exitKey[0] as String).intern())
            val helpKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), KeyEvent.keyCodeFromString("") + 16, helpKey)
            val helpShown = json.optBoolean((helpKey[0] as String).intern())
            val resultKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(true, intArrayOf(), "", resultKey)
            val resultShown = json.optBoolean((resultKey[0] as String).intern())
            val retryKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 14, retryKey)
            val retryAllowed = json.optBoolean((retryKey[0] as String).intern())
            val skipKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(false, intArrayOf(), "", skipKey)
            val skipAllowed = json.optBoolean((skipKey[0] as String).intern())
            val backgroundKey = arrayOfNulls<Any>(1)
            decodeKey(intArrayOf(), 11 - Color.red(0), backgroundKey)
            val backgroundAllowed = json.optBoolean((backgroundKey[0] as String).intern())
            val storageKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(true, intArrayOf(), "", storageKey)
            val imageStorageEnabled = json.optBoolean((storageKey[0] as String).intern())
            val uploadKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(true, intArrayOf(), "", uploadKey)
            val imageUploadEnabled = json.optBoolean((uploadKey[0] as String).intern())
            val themeKey = arrayOfNulls<Any>(1)
            decodeShiftedKey(true, intArrayOf(), "", themeKey)
            // optInt without a default returns 0 when the key is missing.
            val themeVersion = json.optInt((themeKey[0] as String).intern())
            // The argument order must match the constructor exactly, because adjacent parameters
            // share types and a swap would compile without any error.
            return RecognitionConfig(enabled, identifier, label, consentType, spoofCheckEnabled, glareCheckEnabled,
                blurCheckEnabled, maskCheckEnabled, faceMatchEnabled, timeoutSeconds, maxAttempts, commonConfig,
                autoCaptureEnabled, manualCaptureEnabled, tutorialEnabled, previewEnabled, idTimeoutSeconds,
                idMaxAttempts, closeButtonShown, exitConfirmationShown, helpShown, resultShown, retryAllowed,
                skipAllowed, backgroundAllowed, imageStorageEnabled, imageUploadEnabled, themeVersion)
        }

        /**
         * Assigns fixed values to every key mask read by decodeLabel and decodeShortLabel. It must
         * run before either decoder is called, which init guarantees; calling it again later
         * restores the same values.
         */
        @JvmStatic
        fun resetDecoderKeys() {
            intKeyMask = 776993211
            charKeyMask = '\u01be'
            longKeyMask = 5279885296609329598L
            tableOffsetKey = -666139869
            lengthKey = -1425076581
            appendKey = -1542266035
            byteKeyTable = byteArrayOf()
        }

        /**
         * Resets the method-name table and its seed; decodeMethodName reads nameTable only when a
         * name is longer than one byte.
         */
        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 184
        }

        /**
         * Sets up the table that decodeKeyMethodName reads when it rebuilds names longer than one
         * byte.
         */
        @JvmStatic
        fun initKeyNameTable() {
            keyNameTable = byteArrayOf()
            keyNameSeed = 152
        }

        // Decodes an obfuscated toString label; the helper methods are looked up reflectively.
        private fun decodeLabel(seed: Char, keyText: String?, dataText: String?, tableText: String?, shift: Int,
                out: Array<Any?>) {
            // tableText is converted only when non-null, which picks code 34; the later !! uses
            // make non-null key, data and table texts a precondition.
            val tableChars = (if ((if (tableText != null) 34 else 28) != 28) tableText!!.toCharArray() else null)
            val dataChars: CharArray?
            if (dataText != null) {
                val step = decodeCounterNext + 81
                decodeCounter = step % 128
                dataChars = dataText.toCharArray()
            } else {
                dataChars = null
            }
            // The key and table are copied before they are changed, so each call starts from its
            // own texts and no shared array is mutated.
            val keyChars = keyText?.toCharArray()
            val state = CharCipherState()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Only the first key char takes the seed and only the table char at index 2 takes the
            // shift, so the key needs at least one char and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = dataChars!!.size
            // There is one output char for each data char, so the result has exactly the length of
            // dataText.
            val result = CharArray(dataLength)
            state.index = 0
            val loopStep = decodeCounter + 77
            decodeCounterNext = loopStep % 128
            // One pass of the loop produces one output char; state.index is both the loop position
            // and the value the helpers read.
            while ((if (state.index < dataLength) 23 else 32) != 32) {
                val step = decodeCounterNext + 59
                decodeCounter = step % 128
                // ClassResolver.methodCache maps a fixed integer id to a Method, so class loading
                // and name rebuilding happen only on the first miss for each id.
                val methodCache = ClassResolver.methodCache
                val tableIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = methodCache.get(1778797213)
                    // On a cache miss, ClassResolver.load is given a char, a class id and a
                    // length, and its result is used as the class that owns the helper; the
                    // helper's name comes from decodeMethodName.
                    if (method == null) {
                        val classId = 1251 - TextUtils.getOffsetAfter("", 0)
                        val classLength = TextUtils.lastIndexOf("", '0', 0) + 20
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val owner = ClassResolver.load(
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                            classId, classLength) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), (zero.toInt() or 0xa).toByte(), nameOut)
                        // getMethod requires a public method with exactly this parameter list, and
                        // invoke with a null receiver requires it to be static.
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        methodCache.put(1778797213, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // A reflective call wraps the helper's own exception as the cause, so the
                    // cause is rethrown to surface the original error; other failures are rethrown
                    // as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A second helper derives from the same state the key index whose slot is replaced
                // at the end of the pass.
                val keyIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = methodCache.get(319711181)
                    if (method == null) {
                        val classId = 1215 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
                        val classLength = 19 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val owner = ClassResolver.load((ViewConfiguration.getScrollBarSize() shr 8).toChar(), classId,
                            classLength) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), (zero.toInt() or 9).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        methodCache.put(319711181, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key is indexed modulo 4, so keyCopy needs at least four chars; at index 5,
                // for example, keyCopy[1] is used. Each key char is scaled by 32718 before it is
                // passed on.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This helper's return value is ignored; it is called for its effect on state,
                // which the later lines read through state.currentChar.
                try {
                    val args = arrayOf<Any?>(state, mixedKey, tableChar.code)
                    var method: Any? = methodCache.get(1851941350)
                    if (method == null) {
                        val classId = 448 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val classLength = 25 - View.MeasureSpec.getMode(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ClassResolver.load((1 - uptimeMillis.compareTo(0L)).toChar(), classId,
                            classLength) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), (zero.toInt() or 0xb).toByte(), nameOut)
                        val name = nameOut[0] as String
                        method = owner.getMethod(name, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        methodCache.put(1851941350, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixedSecond = keyCopy[keyIndex].code * 32718
                val secondChar = tableCopy[tableIndex]
                // The fourth helper combines the scaled key char at keyIndex with the table char
                // and returns the char that replaces the table entry at keyIndex.
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(mixedSecond, secondChar.code)
                    var method: Any? = methodCache.get(1023029907)
                    if (method == null) {
                        val classId = 965 - View.MeasureSpec.getMode(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19
                        val owner = ClassResolver.load((KeyEvent.getDeadChar(0, 0) + 46194).toChar(), classId,
                            classLength) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero.toInt(), (zero.toInt() or 0xd).toByte(), nameOut)
                        val name = nameOut[0] as String
                        method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(1023029907, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                tableCopy[keyIndex] = decodedChar
                // The char produced in state is written back into the key, so each pass changes
                // the key and table used by the next pass.
                val current = state.currentChar
                keyCopy[keyIndex] = current
                val index = state.index
                // The output char is currentChar xor the data char xor three masks; each mask is a
                // stored key xored with the same 64-bit constant, the int mask narrowed to 32 bits
                // and the char mask to 16 bits, and the result is narrowed to a char.
                result[index] = (current.code.toLong() xor dataChars[index].code.toLong()
                        xor (longKeyMask xor 0x4945ebb4073501beL)
                        xor (intKeyMask.toLong() xor 0x4945ebb4073501beL).toInt().toLong()
                        xor (charKeyMask.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index = index + 1
            }
            // The decoded chars become the String placed in slot 0 of the caller's holder.
            out[0] = String(result)
        }

        // Decodes an obfuscated toString label from the byte or short key table.
        private fun decodeShortLabel(xorKey: Byte, appendSeed: Int, addend: Short, lengthSeed: Int, offset: Int,
                out: Array<Any?>) {
            // Builds the label from a start char and then a chain of table deltas; the length
            // comes either straight from a helper or, when that helper returns -1, from the key
            // table.
            val state = ByteCipherState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The helper id -1340065474 is also used for the table offset below, so whichever call
            // comes first fills the cache for both.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                val methodCache = ClassResolver.methodCache
                var method: Any? = methodCache.get(-1340065474)
                if (method == null) {
                    val classId = 825 - TextUtils.getCapsMode("", 0, 0)
                    val classLength = View.combineMeasuredStates(0, 0) + 48
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ClassResolver.load(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            + 35585).toChar(), classId, classLength) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), zero.toInt(), zero, nameOut)
                    val name = nameOut[0] as String
                    method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache.put(-1340065474, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val usesTable: Int
            // A length of -1 means the real length must be read from a key table, and usesTable
            // records that choice for the start position later.
            if (length == -1) {
                usesTable = 1
            } else {
                usesTable = 0
            }
            if (usesTable != 0) {
                // Each raw byte of byteKeyTable passes through a helper into a fresh array; the
                // loop ends by pointing table at that copy, so the field itself is not changed.
                var table = byteKeyTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    val step = decodeCounter + 75
                    decodeCounterNext = step % 128
                    var i = 0
                    while (true) {
                        if ((if (i < size) 0 else 1) != 0) {
                            table = decoded
                            break
                        }
                        val raw = table!![i]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            val methodCache = ClassResolver.methodCache
                            var method: Any? = methodCache.get(931066196)
                            if (method == null) {
                                val classId = 228 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val classLength = 36 - KeyEvent.getModifierMetaStateMask().toByte()
                                val owner = ClassResolver.load((30920 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    classId, classLength) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), zero.toInt(), (zero + 1).toByte(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                methodCache.put(931066196, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i] = value
                        i++
                    }
                }
                if (table != null) {
                    // The lookup here reads the byteKeyTable field directly, not the copy built
                    // above, at the index that the helper computes from offset and tableOffsetKey.
                    val keyTable = byteKeyTable
                    val offsetKey = tableOffsetKey
                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        val methodCache = ClassResolver.methodCache
                        var method: Any? = methodCache.get(-1340065474)
                        if (method == null) {
                            val classId = Drawable.resolveOpacity(0, 0) + 825
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val classLength = 49 - elapsedRealtime.compareTo(0L)
                            val owner = ClassResolver.load(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    + 35585).toChar(), classId, classLength) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), zero.toInt(), zero, nameOut)
                            val name = nameOut[0] as String
                            method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            methodCache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table byte and lengthKey are each xored with the 64-bit constant and
                    // narrowed, and their sum is narrowed to a byte, so the length read this way
                    // lies in -128..127.
                    length = ((keyTable!![tableIndex].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    // When byteKeyTable is null, the short table is indexed directly at offset
                    // plus the unmasked tableOffsetKey, and the sum is narrowed to a short.
                    length = ((shortKeyTable!![offset + (tableOffsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()]
                            .toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, and the caller receives an empty
            // string.
            if (length > 0) {
                val step = decodeCounter + 123
                decodeCounterNext = step % 128
                val start: Int
                val extra: Int
                // The parity of decodeCounter + 123 chooses between two start-position formulas;
                // with decodeCounter at 0, for example, 123 is odd and the second formula is used.
                if (step % 2 == 0) {
                    start = (offset - length) / 4 % (tableOffsetKey + 2716878185538981568L).toInt()
                    if (usesTable == 0) {
                        extra = 0
                    } else {
                        extra = 1
                    }
                } else {
                    start = offset + length - 2 + (tableOffsetKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    if (usesTable == 0) {
                        extra = 0
                    } else {
                        extra = 1
                    }
                }
                // extra adds 1 to the start when the length was read from a table, so the two
                // length paths begin at different table positions.
                state.position = start + extra
                val appendKeyValue = appendKey
                // The helper under id 54129100 receives the state, the append seed, appendKey and
                // the builder; its return value is used as the builder that gets the first char.
                val appended: Any? = try {
                    val args = arrayOf<Any?>(state, appendSeed, appendKeyValue, builder)
                    val methodCache = ClassResolver.methodCache
                    var method: Any? = methodCache.get(54129100)
                    if (method == null) {
                        val classId = 1576 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classLength = 91 - AndroidCharacter.getMirror('0').code
                        val owner = ClassResolver.load(Gravity.getAbsoluteGravity(0, 0).toChar(), classId,
                            classLength) as Class<*>
                        method = owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        methodCache.put(54129100, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.currentChar)
                // previousChar anchors the delta chain, since each later char is built by adding
                // to the one before it.
                state.previousChar = state.currentChar
                // The unmasked copy is used only to decide the mode: a non-null byteKeyTable
                // selects byte mode, and the reads below still go to the raw fields.
                var decodedTable = byteKeyTable
                if (decodedTable != null) {
                    val size = decodedTable.size
                    val copy = ByteArray(size)
                    var i = 0
                    while ((if (i < size) 1 else 0) != 0) {
                        val copyStep = decodeCounter + 81
                        decodeCounterNext = copyStep % 128
                        copy[i] = (decodedTable[i].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        i++
                    }
                    decodedTable = copy
                }
                val tableMode: Int
                if (decodedTable != null) {
                    val modeStep = decodeCounterNext + 3
                    decodeCounter = modeStep % 128
                    tableMode = 1
                } else {
                    tableMode = 0
                }
                state.count = 1
                // Produces the remaining length - 1 chars. Each char is the previous char plus
                // ((table value + addend), narrowed, xor xorKey), and position moves one entry
                // left after every read. Example: previous code 65, table value 3, addend 0 and
                // xorKey 0 give code 68.
                while (state.count < length) {
                    if (tableMode != 1) {
                        val value = (shortKeyTable!![state.position--].toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                            .toShort()
                        state.currentChar = (state.previousChar.code
                                + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (byteKeyTable!![state.position--].toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                            .toByte()
                        state.currentChar = (state.previousChar.code
                                + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // The holder receives whatever was built, which is empty when the length was not
            // positive.
            out[0] = builder.toString()
        }

        // Rebuilds the name of a reflectively called helper method.
        private fun decodeMethodName(start: Short, count: Int, seed: Byte, out: Array<Any?>) {
            // Rebuilds a name of count * 2 + 1 bytes: the first byte is seed + 105, and each later
            // byte subtracts the next nameTable entry, starting at start * 2 + 4. Every call in
            // this class passes count 0, so each name is a single byte and nameTable is never
            // indexed.
            var value = seed + 105
            val table = nameTable
            var position = start * 2 + 4
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table, the first value is reduced by last; this is a no-op when count is 0,
            // because last is then 0.
            if (table == null) {
                position++
                index = 0
                value = -last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char in 0..255, so the byte values
                    // survive unchanged in the name.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![position]
                position++
                value = -delta + value
            }
        }

        // Decodes a JSON key with the block cipher over the key blocks.
        private fun decodeKey(data: IntArray, length: Int, out: Array<Any?>) {
            // Decodes pairs of ints as 64-bit blocks with a sixteen-round scheme keyed by
            // keyBlocks, writes four chars per block, and keeps the first length chars of the
            // result.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int contributes two chars, so the output array has twice as many chars as
            // the input has ints.
            val result = CharArray(data.size * 2)
            var keys = keyBlocks
            if ((if (keys != null) 46 else 84) != 84) {
                // Every raw entry of keyBlocks goes through the helper cached under id 1847172405,
                // and the copy's size sets keyCount.
                val size = keys!!.size
                val decodedKeys = IntArray(size)
                var i = 0
                while (true) {
                    if ((if (i < size) 16 else 52) != 16) {
                        keys = decodedKeys
                        break
                    }
                    val raw = keys!![i]
                    val value: Int = try {
                        val args = arrayOf<Any?>(raw)
                        val methodCache = ClassResolver.methodCache
                        var method: Any? = methodCache.get(1847172405)
                        if (method == null) {
                            val classId = TextUtils.getCapsMode("", 0, 0) + 522
                            val classLength = Color.green(0) + 18
                            val owner = ClassResolver.load(ExpandableListView.getPackedPositionType(0L).toChar(),
                                classId, classLength) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0xb, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedKeys[i] = value
                    i++
                }
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The round keys come from a second helper pass over keyBlocks, into roundKeys;
            // indexing up to roundKeys[17] requires at least eighteen entries.
            var sourceKeys = keyBlocks
            if (sourceKeys != null) {
                val step = keyDecodeCounter + 23
                keyDecodeCounterNext = step % 128
                val size = sourceKeys.size
                val copy = IntArray(size)
                for (i in 0 until size) {
                    val raw = sourceKeys[i]
                    val value: Int = try {
                        val args = arrayOf<Any?>(raw)
                        val methodCache = ClassResolver.methodCache
                        var method: Any? = methodCache.get(1847172405)
                        if (method == null) {
                            val classId = 521 - android.os.Process.getGidForName("")
                            val classLength = 18 - TextUtils.getOffsetBefore("", 0)
                            val owner = ClassResolver.load((-16777216 - Color.rgb(0, 0, 0)).toChar(), classId,
                                classLength) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0xb, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    copy[i] = value
                }
                sourceKeys = copy
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (true) {
                var position = state.index
                // Each block consumes data[index] and data[index + 1], so the data array needs an
                // even number of ints.
                if (position < data.size) {
                    val step = keyDecodeCounterNext + 83
                    keyDecodeCounter = step % 128
                    val first = data[position]
                    block[0] = (first shr 16).toChar()
                    val firstHigh = block[0]
                    block[1] = first.toChar()
                    val firstLow = block[1]
                    position++
                    val second = data[position]
                    block[2] = (second shr 16).toChar()
                    val secondHigh = block[2]
                    block[3] = second.toChar()
                    val secondLow = block[3]
                    // Joining the high and low halves with a shift and an add restores each int,
                    // because every half is an unsigned 16-bit char.
                    state.left = (firstHigh.code shl 16) + firstLow.code
                    state.right = (secondHigh.code shl 16) + secondLow.code
                    // rotateKeys is called on the round keys both before and after each block, so
                    // the keys that apply depend on how many blocks came before.
                    BlockCipherState.rotateKeys(roundKeys)
                    var round = 0
                    while (round < 16) {
                        val roundStep = keyDecodeCounter + 1
                        keyDecodeCounterNext = roundStep % 128
                        if (roundStep % 2 == 0) {
                            state.left = state.left and roundKeys[round]
                            val mixed = BlockCipherState.mix(state.left)
                            val value: Int = try {
                                val args = arrayOf<Any?>(state, mixed, state, state)
                                val methodCache = ClassResolver.methodCache
                                var method: Any? = methodCache.get(-908287010)
                                if (method == null) {
                                    val classId = 1233 - TextUtils.indexOf("", '0')
                                    val classLength = KeyEvent.getDeadChar(0, 0) + 17
                                    val owner = ClassResolver.load(
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), classId,
                                        classLength) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0xc, nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    methodCache.put(-908287010, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            state.left = state.right
                            state.right = value
                            round += 95
                        } else {
                            // A round xors the left half with its round key, mixes it, asks the
                            // helper for the new right half, and moves the old right half to the
                            // left.
                            state.left = state.left xor roundKeys[round]
                            val mixed = BlockCipherState.mix(state.left)
                            val value: Int = try {
                                val args = arrayOf<Any?>(state, mixed, state, state)
                                val methodCache = ClassResolver.methodCache
                                var method: Any? = methodCache.get(-908287010)
                                if (method == null) {
                                    val classId = KeyEvent.normalizeMetaState(0) + 1234
                                    val classLength = 17 - View.MeasureSpec.getMode(0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = ClassResolver.load(
                                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                        classId, classLength) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0xc, nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    methodCache.put(-908287010, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            state.left = state.right
                            state.right = value
                            round++
                        }
                        val afterStep = keyDecodeCounter + 61
                        keyDecodeCounterNext = afterStep % 128
                    }
                    // After the rounds, the halves are swapped and whitened with roundKeys[16] and
                    // roundKeys[17].
                    val left = state.left
                    val right = state.right
                    val newRight = left xor roundKeys[16]
                    state.right = newRight
                    val newLeft = roundKeys[17] xor right
                    state.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    BlockCipherState.rotateKeys(roundKeys)
                    // The block goes to result[index * 2] through result[index * 2 + 3]; for
                    // example, index 2 writes chars 4 to 7.
                    val target = state.index * 2
                    result[target] = block[0]
                    result[target + 1] = block[1]
                    result[target + 2] = block[2]
                    result[target + 3] = block[3]
                    // This helper advances state with the state object passed for both parameters,
                    // and continue starts the next block from the new index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = ClassResolver.methodCache
                        var method: Any? = methodCache.get(-1004191036)
                        if (method == null) {
                            val classId = (ViewConfiguration.getTouchSlop() shr 8) + 825
                            val classLength = 48 - View.MeasureSpec.getSize(0)
                            val owner = ClassResolver.load((35585 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                classId, classLength) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0xa, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-1004191036, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Only the first length chars become the key, so length must not exceed the number
                // of chars decoded.
                out[0] = String(result, 0, length)
                return
            }
        }

        // Decodes a JSON key by unmasking, rotating, reversing and shifting a slice of the key characters.
        private fun decodeShiftedKey(reverse: Boolean, data: IntArray, maskText: String?, out: Array<Any?>) {
            // Decodes a key taken from keyChars: it slices the chars, unmasks them, optionally
            // rotates and reverses them, then subtracts the shift from each one.
            val mask = if (maskText != null) (maskText as java.lang.String).getBytes("") else null
            val state = CharShiftState()
            var i = 0
            // The data array is read positionally as offset, length, shift and rotation, so it
            // must hold at least four ints.
            val offset = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            // Every char of keyChars passes through the helper cached under id 1810493880 before
            // the slice is taken; the field itself is left unchanged.
            var chars = keyChars
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                while (i < size) {
                    val raw = chars[i]
                    val value: Char = try {
                        val args = arrayOf<Any?>(raw.code)
                        val methodCache = ClassResolver.methodCache
                        var method: Any? = methodCache.get(1810493880)
                        if (method == null) {
                            val classId = 927 - ExpandableListView.getPackedPositionChild(0L)
                            val classLength = Gravity.getAbsoluteGravity(0, 0) + 37
                            val owner = ClassResolver.load((-1 - ImageFormat.getBitsPerPixel(0)).toChar(), classId,
                                classLength) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(zero.toShort(), zero, zero.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(1810493880, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = value
                    i++
                }
                chars = decoded
            }
            var text = CharArray(length)
            // The slice chars[offset] to chars[offset + length - 1] is the starting key text.
            System.arraycopy(chars, offset, text, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    val index = state.index
                    if (index < length) {
                        // A mask byte of 1 sends the char to the helper under id 1060317447, and
                        // any other value sends it to the one under id -1587784126; both take the
                        // current char and the previously unmasked char.
                        if ((if (mask[index] == 1.toByte()) 1 else 0) != 1) {
                            val current = text[index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                val methodCache = ClassResolver.methodCache
                                var method: Any? = methodCache.get(-1587784126)
                                if (method == null) {
                                    val classId = -16776899 - Color.rgb(0, 0, 0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val classLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 43
                                    val owner = ClassResolver.load(
                                        (24826 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                        classId, classLength) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0x36, nameOut)
                                    val name = nameOut[0] as String
                                    method = owner.getMethod(name, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    methodCache.put(-1587784126, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            unmasked[index] = value
                        } else {
                            val step = keyDecodeCounter + 121
                            keyDecodeCounterNext = step % 128
                            if ((if (step % 2 == 0) 1 else 0) != 0) {
                                val current = text[index]
                                val value: Char = try {
                                    val args = arrayOf<Any?>(current.code, previous.code)
                                    val methodCache = ClassResolver.methodCache
                                    var method: Any? = methodCache.get(1060317447)
                                    if (method == null) {
                                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                                        val classId = realtimeNanos.compareTo(0L) + 189
                                        val classLength = 38 - View.combineMeasuredStates(0, 0)
                                        val owner = ClassResolver.load((KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                            classId, classLength) as Class<*>
                                        val zero: Byte = 0
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeKeyMethodName(zero.toShort(), zero, zero + 2, nameOut)
                                        val name = nameOut[0] as String
                                        method = owner.getMethod(name, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                        methodCache.put(1060317447, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                unmasked[index] = value
                                throw NullPointerException()
                            }
                            val current = text[index]
                            val value: Char = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                val methodCache = ClassResolver.methodCache
                                var method: Any? = methodCache.get(1060317447)
                                if (method == null) {
                                    val classId = (KeyEvent.getMaxKeyCode() shr 16) + 190
                                    val classLength = Color.alpha(0) + 38
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val owner = ClassResolver.load((1 - threadTime.compareTo(-1L)).toChar(), classId,
                                        classLength) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyMethodName(zero.toShort(), zero, zero + 2, nameOut)
                                    val name = nameOut[0] as String
                                    method = owner.getMethod(name, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    methodCache.put(1060317447, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            unmasked[index] = value
                        }
                        // Each unmasked char becomes previous for the next index, so every char
                        // depends on the one decoded before it.
                        previous = unmasked[state.index]
                        // This helper advances state with the state object passed for both
                        // parameters, and continue resumes the loop at the new index.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val methodCache = ClassResolver.methodCache
                            var method: Any? = methodCache.get(-2059926071)
                            if (method == null) {
                                val classId = 142 - Color.argb(0, 0, 0, 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val classLength = 18 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                val owner = ClassResolver.load((8228 - Color.alpha(0)).toChar(), classId,
                                    classLength) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyMethodName(zero.toShort(), zero, zero.toInt() or 0x35, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(-2059926071, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // The unmasked chars replace the slice before the rotation and reversal steps.
                    text = unmasked
                    break
                }
            }
            // Rotation happens only for a positive rotation value, through CharArrays.copyRotated
            // or arraycopy, depending on the parity of the counter.
            if (rotation > 0) {
                val step = keyDecodeCounterNext + 5
                keyDecodeCounter = step % 128
                if ((if (step % 2 != 0) 83 else 46) != 83) {
                    val rotated = CharArray(length)
                    CharArrays.copyRotated(text, 0, rotated, 0, length, length, rotation, rotated, 0, text, rotation,
                        rotated, rotation, text, 0)
                } else {
                    val rotated = CharArray(length)
                    System.arraycopy(text, 1, rotated, 1, length)
                    System.arraycopy(rotated, 1, text, length * rotation, rotation)
                    System.arraycopy(rotated, rotation, text, 1, length % rotation)
                }
            }
            // Reversal maps index j to length - j - 1; for example, wxyz becomes zywx.
            if (reverse) {
                val reversed = CharArray(length)
                var j = 0
                while (true) {
                    state.index = j
                    if (j >= length) {
                        break
                    }
                    val step = keyDecodeCounter + 111
                    keyDecodeCounterNext = step % 128
                    reversed[j] = text[length - j - 1]
                    j++
                }
                text = reversed
            }
            if (shift > 0) {
                val step = keyDecodeCounter + 57
                keyDecodeCounterNext = step % 128
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        break
                    }
                    // Subtracts data[2], the same value as shift, from every char; for example, a
                    // shift of 1 turns b into a.
                    text[index] = (text[index].code - data[2]).toChar()
                    index++
                    state.index = index
                    val afterStep = keyDecodeCounter + 77
                    keyDecodeCounterNext = afterStep % 128
                }
            }
            // The final text goes into slot 0 of the caller's holder.
            out[0] = String(text)
        }

        // Rebuilds the name of a reflectively called helper method of the key decoder.
        private fun decodeKeyMethodName(start: Short, count: Byte, seed: Int, out: Array<Any?>) {
            // Rebuilds a name of count * 3 + 1 bytes: the first byte is 121 - seed, and each later
            // byte adds the next keyNameTable entry, starting at start * 4 + 4. Every call in this
            // class passes count 0, so each name is a single byte and the table is never indexed.
            val table = keyNameTable
            var position = start * 4 + 4
            var value = 121 - seed
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var index: Int
            // With no table, position is added to the first value before the loop, so the result
            // for a given seed depends on whether keyNameTable is null.
            if (table == null) {
                value = position + value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte maps to one char under ISO-8859-1, which gives the method name to
                    // look up with getMethod.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
                index = next
            }
        }
    }
}
