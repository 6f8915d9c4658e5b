/*
 * Holds color-space math, a Compose button renderer and standalone helpers, plus a class that
 * implements several parser, converter, cookie and supplier interfaces with fixed behavior. The
 * color helpers store 3x3 matrices as 9-element column-major FloatArrays, so row r, column c sits
 * at index c*3+r. computeAdaptationMatrix chains transformVector3, multiplyByDiagonal, invert3x3
 * and multiplyMatrices3x3, and chromaticAdapt uses it to move RGB spaces to a D50 white point.
 * ClickableSurface turns mask bits into default arguments for ThemedSurface, which records change
 * bits for each parameter, resolves theme defaults and draws through Surfaces.surface.
 * sharedHandler is shared companion state that setHandler can set only once.
 */
package color

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.compose.ui.platform.b1_2
import androidx.datastore.preferences.protobuf.h_2
import animation.AnimatedState
import animation.AnimationVector
import app.AppServices
import apps.AppInstance
import buffer.Buffer
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import callbacks.ActionCallback
import callbacks.CompletionListener
import codec.NameCodec
import colorspace.Adaptation
import colorspace.ColorModel
import colorspace.ColorSpace
import colorspace.ColorSpaces
import colorspace.Connector
import colorspace.IdentityConnector
import colorspace.Rgb
import colorspace.WhitePoint
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import composition.LambdaFactory
import app.measurement.ConfigKeys
import app.measurement.Supplier
import converter.BodyConverter
import effects.EffectRunner
import futures.Completer
import futures.SafeFuture
import graphics.Color
import graphics.Shape
import net.jalvovia.CookieJar
import http.HttpUrl
import okhttp3.ResponseBody
import illuminant.Illuminant
import indexing.PairField
import interaction.MutableInteractionSource
import interaction.MutableInteractionSourceImpl
import java.io.EOFException
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.net.SocketException
import java.security.Key
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.LinkedList
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import lambda.ComposableLambda
import layout.PaddingValues
import logging.Logger
import material.ButtonColors
import material.ButtonContent
import material.ButtonDefaults
import material.ButtonElevation
import material.ButtonRestart
import material.ColorLocals
import material.Colors
import material.ContentColorLocals
import material.DefaultButtonColors
import material.DefaultButtonElevation
import material.ShapeLocals
import material.Shapes
import modifier.Modifier
import naming.NamedElement
import network.NetworkInterfaceInfo
import pairs.StringPair
import palette.ColorMath
import parsing.ActionParser
import parsing.ParsedAction
import parsing.ParsedSetting
import parsing.SettingParser
import app.config.ui.PermissionHelper
import app.config.ui.SettingsBridge
import logging.LogLevel
import runtime.Composer
import serialization.SerializerHolder
import shared.CharCipher
import shared.Surfaces
import shared.TextCipher
import unit.Dp
import unnamed.StringDecoder
import unnamed.TextDecoder
import app.widget.ComponentProps

/**
 * Instance members hold no fields, so the two companion instances differ only in identity.
 */
class ColorUtils : ActionParser, SettingParser, BodyConverter, CookieJar, SerializerHolder, Supplier<Any> {

    /** The request signer's keyed digest of the data. */
    fun sign(key: ByteArray, data: ByteArray): ByteArray? = transformWithKey(key, data)

    companion object {

        // Starts null and is written only by setHandler, which rejects every write after the
        // first.
        @JvmField
        var sharedHandler: b1_2? = null

        // instance and defaultInstance are separate objects that behave alike, but comparing them
        // with === gives false.
        @JvmField
        val instance: ColorUtils = ColorUtils()
        // One shared zero-length array, so callers can return it instead of allocating; having no
        // elements, it cannot be altered.
        @JvmField
        val EMPTY_INT_ARRAY: IntArray = IntArray(0)
        @JvmField
        val defaultInstance: ColorUtils = ColorUtils()

        // Synchronized on the companion, so two threads cannot both pass the null check. A second
        // call throws IllegalStateException from check and leaves the first handler in place. The
        // message block runs only on that failure.
        @JvmStatic
        @Synchronized
        fun setHandler(handler: b1_2) {
            check(sharedHandler == null) {
                val seed = StringDecoder.key()
                StringDecoder.decode(4, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(19, 8, ""))
            }
            // Assigned only after check passes, so a failed call changes nothing.
            sharedHandler = handler
        }

        // Returns inv(M) * D * M, where M is the matrix passed in and D is the diagonal of
        // per-channel ratios between the two white points after M transforms them. The first two
        // steps overwrite both white-point arrays in place. With equal white points D is the
        // identity, so the result is inv(M)*M, the identity up to rounding.
        @JvmStatic
        fun computeAdaptationMatrix(matrix: FloatArray, srcWhitePoint: FloatArray, dstWhitePoint: FloatArray): FloatArray {
            transformVector3(matrix, srcWhitePoint)
            transformVector3(matrix, dstWhitePoint)

            // Float division per channel, so a zero source channel gives Infinity or NaN, not an
            // exception. Example: transformed source (2, 4, 5) and destination (1, 4, 10) give the
            // diagonal (0.5, 1, 2).
            val diagonal = floatArrayOf(dstWhitePoint[0] / srcWhitePoint[0], dstWhitePoint[1] / srcWhitePoint[1], dstWhitePoint[2] / srcWhitePoint[2])

            // multiplyByDiagonal scales the channels after M, and inv(M) maps the result back;
            // swapping the arguments of the outer product would change the result.
            return multiplyMatrices3x3(invert3x3(matrix), multiplyByDiagonal(diagonal, matrix))
        }

        // Inverts by adjugate over determinant; a..i are the entries read row by row from
        // column-major storage. Nothing checks for a zero determinant: det 0 makes every entry
        // Infinity or NaN.
        @JvmStatic
        fun invert3x3(m: FloatArray): FloatArray {
            val a = m[0]
            val b = m[3]
            val c = m[6]
            val d = m[1]
            val e = m[4]
            val f = m[7]
            val g = m[2]
            val h = m[5]
            val i = m[8]

            // t0, t1 and t2 are the cofactors of the first row, and det reuses them by expanding
            // along that row.
            val t0 = e * i - f * h
            val t1 = f * g - d * i
            val t2 = d * h - e * g
            val det = a * t0 + b * t1 + c * t2

            // Sized from m, so a longer input gets trailing zeros; only the first nine entries are
            // read or written.
            val result = FloatArray(m.size)
            // The entry at index c*3+r is the cofactor of (c, r) over det, which is the transpose
            // the adjugate needs. For example, result[1] (row 1, column 0) takes t1, the cofactor
            // of row 0, column 1.
            result[0] = t0 / det
            result[1] = t1 / det
            result[2] = t2 / det
            result[3] = (c * h - b * i) / det
            result[4] = (a * i - c * g) / det
            result[5] = (b * g - a * h) / det
            result[6] = (b * f - c * e) / det
            result[7] = (c * d - a * f) / det
            result[8] = (a * e - b * d) / det

            return result
        }

        // Computes diag(d) * M: the entry at index c*3+r is scaled by diagonal[r], so each row of
        // M is scaled. With the diagonal (2, 1, 1), only the first row (indices 0, 3 and 6)
        // doubles.
        @JvmStatic
        fun multiplyByDiagonal(diagonal: FloatArray, m: FloatArray): FloatArray =
            floatArrayOf(
                diagonal[0] * m[0], diagonal[1] * m[1], diagonal[2] * m[2],
                diagonal[0] * m[3], diagonal[1] * m[4], diagonal[2] * m[5],
                diagonal[0] * m[6], diagonal[1] * m[7], diagonal[2] * m[8]
            )

        // Product a*b in column-major layout: entry (r, c) sums a[k*3+r]*b[c*3+k] over k. Applied
        // to a vector, the result applies b first and then a, so argument order matters.
        @JvmStatic
        fun multiplyMatrices3x3(a: FloatArray, b: FloatArray): FloatArray =
            floatArrayOf(
                a[0] * b[0] + a[3] * b[1] + a[6] * b[2], a[1] * b[0] + a[4] * b[1] + a[7] * b[2], a[2] * b[0] + a[5] * b[1] + a[8] * b[2],
                a[0] * b[3] + a[3] * b[4] + a[6] * b[5], a[1] * b[3] + a[4] * b[4] + a[7] * b[5], a[2] * b[3] + a[5] * b[4] + a[8] * b[5],
                a[0] * b[6] + a[3] * b[7] + a[6] * b[8], a[1] * b[6] + a[4] * b[7] + a[7] * b[8], a[2] * b[6] + a[5] * b[7] + a[8] * b[8]
            )

        // Replaces vector with matrix*vector in place. x, y and z are saved first because
        // vector[0] is overwritten before the other rows need the original values. Example: the
        // identity with m[3]=1 turns (1, 2, 3) into (3, 2, 3).
        @JvmStatic
        fun transformVector3(matrix: FloatArray, vector: FloatArray) {
            val x = vector[0]
            val y = vector[1]
            val z = vector[2]
            vector[0] = (matrix[0] * x) + (matrix[3] * y) + (matrix[6] * z)
            vector[1] = (matrix[1] * x) + (matrix[4] * y) + (matrix[7] * z)
            vector[2] = (x * matrix[2]) + (y * matrix[5]) + (z * matrix[8])
        }

        // Returns the input unchanged when it is not RGB, or when its white point already matches
        // D50 within isSameWhitePoint's tolerance. Otherwise it returns a new Rgb that keeps the
        // name, primaries, transfer functions, range and parameters, with white point D50 and the
        // Bradford adaptation applied after the original transform.
        @JvmStatic
        fun chromaticAdapt(colorSpace: ColorSpace): ColorSpace {
            val d50 = Illuminant.D50
            val bradford = Adaptation.Bradford
            if (!ColorModel.areEqual(colorSpace.model, ColorModel.RGB)) {
                return colorSpace
            }
            // Relies on the model check above; a space that reports RGB but is not an Rgb would
            // throw ClassCastException here.
            val rgb = colorSpace as Rgb
            if (isSameWhitePoint(rgb.whitePoint, d50)) {
                return colorSpace
            }
            // computeAdaptationMatrix overwrites both of these arrays.
            val targetXyz = d50.toXyz()
            val sourceXyz = rgb.whitePoint.toXyz()

            val m = computeAdaptationMatrix(bradford.transform, sourceXyz, targetXyz)
            return Rgb(rgb.name, rgb.primaries, d50, multiplyMatrices3x3(m, rgb.transform), rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1)
        }

        // Identical references get an IdentityConnector, a pair of RGB spaces gets an
        // RgbConnector, and every other pair gets the general Connector. The identity test uses
        // ===, so equal but distinct objects fall through to the later branches.
        @JvmStatic
        fun createColorTransform(source: ColorSpace, destination: ColorSpace, mask: Int): Connector {
            var target = destination
            // Bit 0 of the mask selects the default destination
            if ((mask and 1) != 0) {
                target = ColorSpaces.Srgb
            }
            return if (source === target) {
                IdentityConnector(source)
            }
            else if (ColorModel.areEqual(source.model, ColorModel.RGB) && ColorModel.areEqual(target.model, ColorModel.RGB)) {
                Connector.RgbConnector(source as Rgb, target as Rgb, 0)
            } else {
                Connector(source, target, 0)
            }
        }

        // Allows a difference below 0.001 in each chromaticity coordinate. Example: x values
        // 0.3127 and 0.3135 differ by 0.0008 and match if y matches too; 0.3127 and 0.3140 differ
        // by 0.0013 and do not.
        @JvmStatic
        fun isSameWhitePoint(first: WhitePoint, second: WhitePoint): Boolean {
            if (first === second) {
                return true
            }
            return abs(first.x - second.x) < 0.001f && abs(first.y - second.y) < 0.001f
        }

        // On API 33 and above, asks the app's permission checker whether a permission is held;
        // earlier versions count as granted. When granted, onPermissionGranted runs at once on the
        // calling thread. Otherwise PermissionHelper gets request code 561 and an ActionCallback
        // built from both lambdas.
        @JvmStatic
        fun requestNotificationPermission(activity: Activity, onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
            val callback = ActionCallback(4, onPermissionGranted, onPermissionDenied)
            val isReady = if (Build.VERSION.SDK_INT >= 33) {
                val checker = AppServices.instance.permissionChecker
                val seed = TextCipher.key()
                val permission = TextCipher.decode(4, 44, if (seed * 2 % seed != 0) TextDecoder.decode(95, "") else "")
                (checker as SettingsBridge).hasPermission(permission)
            } else {
                true
            }

            if (isReady) {
                onPermissionGranted()
            } else {
                val checker = AppServices.instance.permissionChecker
                val permissions = arrayOfNulls<String>(1)
                val seed = TextDecoder.key()
                permissions[0] = TextDecoder.decode(2, if (seed * 2 % seed != 0) StringDecoder.decode(46, "") else "")
                checker as SettingsBridge
                PermissionHelper.request(activity, callback, 561, permissions)
            }
        }

        // Maps mask bits to arguments: 2 gives Modifier, 4 sets enabled (clear means disabled), 8
        // supplies a remembered MutableInteractionSource, 0x20 the theme's small shape, 0x80
        // text-button colors that replace the colors argument, and 0x100 text-button padding.
        // Unset bits pass null, so colors must be non-null unless 0x80 is set. Elevation is always
        // null, and defaultMask 0 means ThemedSurface applies none of its own defaults.
        @JvmStatic
        fun ClickableSurface(onClick: () -> Unit, colors: DefaultButtonColors?, content: ComposableLambda, composer: Composer, mask: Int) {
            // Paired with endReplaceableGroup at the end; the method has no early return, so the
            // pair stays balanced.
            composer.startReplaceableGroup(288797557)
            val modifier: Modifier.Companion? = if ((mask and 2) != 0) Modifier.Companion else null
            val enabled = (mask and 4) != 0
            val source: MutableInteractionSource?
            if ((mask and 8) != 0) {
                // On first composition the slot holds Composer.Empty, so a new source is stored
                // once and reused on later recompositions.
                composer.startReplaceableGroup(-492369756)
                var value = composer.rememberedValue()
                if (value === Composer.Empty) {
                    value = MutableInteractionSourceImpl()
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                source = value as MutableInteractionSource
            } else {
                source = null
            }

            // changed 805306368 equals 0x30000000, the bits ThemedSurface sets itself for a
            // defaulted content, so it skips comparing content. Every other slot is zero and gets
            // compared.
            ThemedSurface(
                onClick,
                modifier,
                enabled,
                source,
                null,
                if ((mask and 0x20) != 0) (composer.consume(ShapeLocals.LocalShapes) as Shapes).small else null,
                if ((mask and 0x80) != 0) ButtonDefaults.textButtonColors(0L, composer, 7) else colors,
                if ((mask and 0x100) != 0) ButtonDefaults.TextButtonContentPadding else null,
                content,
                composer,
                805306368,
                0
            )
            composer.endReplaceableGroup()
        }

        // Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1: onClick 0xe,
        // modifier 0x70, enabled 0x380, source 0x1c00, elevation 0xe000, shape 0x70000, a slot no
        // parameter feeds at 0x380000, colors 0x1c00000, padding 0xe000000 and content 0x70000000.
        // defaultMask bits 1 through 0x200 mark parameters to replace with defaults. The body
        // either skips or resolves defaults and draws, then registers a restart block.
        @JvmStatic
        fun ThemedSurface(
            onClick: () -> Unit,
            modifier: Modifier?,
            enabled: Boolean,
            interactionSource: MutableInteractionSource?,
            indication: ButtonElevation?,
            shape: Shape?,
            colors: ButtonColors?,
            tonalElevation: PaddingValues?,
            content: Function3<*, *, *, *>,
            parentComposer: Composer,
            changed: Int,
            defaultMask: Int
        ) {
            // Paired with endRestartGroup below, which every path reaches.
            val composer = parentComposer.startRestartGroup(-2116133464)
            // Accumulate the per-parameter change bits
            var dirty: Int
            // A slot value that the caller set in changed is kept. If the slot is zero,
            // composer.changed decides: a change writes 4 (slot value 2) and no change writes 2
            // (slot value 1). A defaulted onClick writes 6 (slot value 3) without comparing.
            if ((defaultMask and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }

            val modifierDefault = defaultMask and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }

            val enabledDefault = defaultMask and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            }

            val sourceDefault = defaultMask and 8
            var resolvedSource = interactionSource
            if (sourceDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(interactionSource)) 2048 else 1024)
            }

            var resolvedElevation = indication
            // For a defaulted elevation, && skips composer.changed and writes slot value 1 rather
            // than 3; shape and colors follow the same pattern.
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaultMask and 0x10) == 0 && composer.changed(indication)) 16384 else 8192)
            }

            var resolvedShape = shape
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaultMask and 0x20) == 0 && composer.changed(shape)) 131072 else 65536)
            }

            if ((defaultMask and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((changed and 0x380000) == 0) {
                // No parameter feeds this slot, so it always compares a constant null.
                dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
            }

            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaultMask and 0x80) == 0 && composer.changed(colors)) 8388608 else 4194304)
            }

            val paddingDefault = defaultMask and 0x100
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(tonalElevation)) 67108864 else 33554432)
            }

            if ((defaultMask and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(content)) 536870912 else 268435456)
            }

            var isEnabled = enabled
            val resolvedModifier: Modifier?
            val resolvedColors: ButtonColors?
            val resolvedPadding: PaddingValues?
            if ((0x5b6db6db and dirty) == 306783378 && composer.isSkipping()) {
                // Reached only if the mask test passes: it checks the low and high bit of every
                // slot plus bit 0, and needs each low bit set and each high bit clear. Slot values
                // 1 and 3 pass and 2 fails, so any changed parameter forces a full run. On a skip
                // the unresolved arguments are kept for the restart block.
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedColors = colors
                resolvedPadding = tonalElevation
            } else {
                // If bit 0 of changed is set and the stored defaults are still valid, the
                // arguments pass through as given; otherwise each defaulted parameter is computed
                // below.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaultMask and 0x10) != 0) {
                        // A slot cleared to zero records an unknown change state, because the
                        // value passed on is not the one that was compared.
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaultMask and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaultMask and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    resolvedModifier = modifier
                    resolvedPadding = tonalElevation
                    resolvedColors = colors
                } else {
                    resolvedModifier = if (modifierDefault != 0) Modifier.Companion else modifier
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (sourceDefault != 0) {
                        // Same remember pattern as in ClickableSurface, through nextSlot and
                        // updateValue.
                        composer.startReplaceableGroup(-492369756)
                        var value = composer.nextSlot()
                        if (value === Composer.Empty) {
                            value = MutableInteractionSourceImpl()
                            composer.updateValue(value)
                        }
                        composer.end(false)
                        resolvedSource = value as MutableInteractionSource
                    }
                    // The default elevation takes 2 dp, 8 dp and 0 dp, and the 4 dp
                    // hoveredElevation fills both of the last two positions.
                    if ((defaultMask and 0x10) != 0) {
                        ButtonDefaults.ContentPadding
                        composer.startReplaceableGroup(-737170518)
                        val defaultElevation = 2f
                        val pressedElevation = 8f
                        val disabledElevation = 0f
                        val hoveredElevation = 4f
                        val keys = arrayOf<Any>(Dp(defaultElevation), Dp(pressedElevation), Dp(disabledElevation), Dp(hoveredElevation), Dp(hoveredElevation))
                        composer.startReplaceableGroup(-568225417)
                        var invalid = false
                        // All five Dp keys are compared, so the stored DefaultButtonElevation is
                        // rebuilt if any key differs; because the keys are constants, the first
                        // object built is reused.
                        for (index in 0 until 5) {
                            invalid = invalid or composer.changed(keys[index])
                        }
                        var value = composer.nextSlot()
                        if (invalid || value === Composer.Empty) {
                            value = DefaultButtonElevation(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, hoveredElevation)
                            composer.updateValue(value)
                        }
                        composer.end(false)
                        resolvedElevation = value as DefaultButtonElevation
                        composer.end(false)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaultMask and 0x20) != 0) {
                        val small = (composer.consume(ShapeLocals.LocalShapes) as Shapes).small
                        dirty = dirty and 0x70000.inv()
                        resolvedShape = small
                    }
                    // Default colors pass primary, contentColorFor(primary), onSurface at 12%
                    // alpha composited over surface, and onSurface at 38% alpha, in that order, to
                    // DefaultButtonColors.
                    if ((defaultMask and 0x80) != 0) {
                        ButtonDefaults.ContentPadding
                        composer.startReplaceableGroup(1870371134)
                        val localColors = ColorLocals.LocalColors
                        val primary = (composer.consume(localColors) as Colors).primary()
                        val onPrimary = ColorLocals.contentColorFor(primary, composer)
                        val disabledBackground = ColorMath.compositeOver(
                            Color.copy((composer.consume(localColors) as Colors).onSurface(), 0.12F),
                            (composer.consume(localColors) as Colors).surface()
                        )
                        val onSurface = (composer.consume(localColors) as Colors).onSurface()
                        composer.startReplaceableGroup(621183615)
                        composer.startReplaceableGroup(-1528360391)
                        val localContentColor = (composer.consume(ContentColorLocals.LocalContentColor) as Color).value
                        (composer.consume(localColors) as Colors).isLight()
                        ColorMath.luminance(localContentColor)
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        val disabledContent = Color.copy(onSurface, 0.38F)
                        resolvedColors = DefaultButtonColors(primary, onPrimary, disabledBackground, disabledContent)
                        composer.end(false)
                        dirty = dirty and 0x1c00000.inv()
                    } else {
                        resolvedColors = colors
                    }
                    resolvedPadding = if (paddingDefault != 0) ButtonDefaults.ContentPadding else tonalElevation
                }
                composer.endDefaults()
                // Shifting right by 6 moves the enabled slot (bits 7-9) to bits 1-3, source
                // (10-12) to 4-6 and elevation (13-15) to 7-9; these are the three slots
                // elevation() receives.
                val shifted = dirty shr 6
                val enabledBits = shifted and 0xe
                // !! needs colors to be non-null at this point, either passed in or built through
                // bit 0x80; otherwise it throws NullPointerException.
                val contentColor = resolvedColors!!.contentColor(isEnabled, composer)
                val background = (resolvedColors.backgroundColor(isEnabled, composer).value as Color).value
                // The content color is forced to full alpha before it reaches the surface.
                val opaqueContent = Color.copy((contentColor.value as Color).value, 1.0F)
                // Without an elevation object the surface gets 0 dp.
                val elevationState: AnimatedState? = if (resolvedElevation == null) {
                    null
                } else {
                    resolvedElevation.elevation(isEnabled, resolvedSource, composer, enabledBits or (shifted and 0x70) or (shifted and 0x380))
                }
                // The surface flags are rebuilt from dirty. onClick, modifier and enabled stay at
                // bits 1-9. Shape moves from bits 16-18 to 10-12 through shifted, and the unfed
                // slot stays at 19-21. Source moves from 10-12 to 25-27 through shl 15. 0x30000000
                // gives content slot value 3, so the surface skips comparing its content lambda.
                Surfaces.surface(
                    onClick,
                    resolvedModifier,
                    isEnabled,
                    resolvedShape,
                    background,
                    opaqueContent,
                    if (elevationState != null) (elevationState.value as Dp).value else 0f,
                    resolvedSource,
                    LambdaFactory.composableLambda(composer, 7524271, ButtonContent(contentColor, resolvedPadding, content, dirty)),
                    composer,
                    (shifted and 0x1c00) or ((dirty and 0xe) or 0x30000000 or (dirty and 0x70) or (dirty and 0x380)) or (dirty and 0x380000) or
                        ((dirty shl 15) and 0xe000000),
                    0
                )
            }
            // Only a non-null scope gets a restart block. The block passes the resolved values
            // with the caller's original changed and defaultMask, so defaults are judged again on
            // restart.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRestart(
                    onClick, resolvedModifier, isEnabled, resolvedSource, resolvedElevation, resolvedShape,
                    resolvedColors, resolvedPadding, content, changed, defaultMask
                )
            }
        }

        // Looks at a copy of at most the first 64 bytes and reads at most 16 code points. Returns
        // false at the first ISO control character that is not whitespace, so tab and newline pass
        // but code point 0 fails. An empty buffer gives true, and an EOFException while reading
        // gives false.
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer()
                buffer.copyTo(prefix, 0L, buffer.size.coerceAtMost(64L))
                for (index in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }

        @JvmStatic
        fun buildFile(parent: String, child: String): File {
            return File(parent + "" + child)
        }

        // Returns a NamedElement's name when it is non-empty, otherwise the runtime class's simple
        // name; null input gives null.
        @JvmStatic
        fun getDisplayName(o: Any?): String? {
            val named = o as? NamedElement
            if (named != null && !TextUtils.isEmpty(named.name())) {
                return named.name()
            }
            return o?.javaClass?.simpleName
        }

        @JvmStatic
        fun lastSegment(value: String?): String? {
            // Null or empty input is returned as it is.
            if (TextUtils.isEmpty(value)) {
                return value
            }
            var result: String = value!!
            var lastIndexOf = result.lastIndexOf("")
            if (lastIndexOf > 0) {
                lastIndexOf++
                result = result.substring(lastIndexOf)
            }
            return result
        }

        // XOR with a running key that starts at seed - 15, keeps only the bits in 0x5f, and grows
        // by 11 per character. Example: seed 20 gives 5, 16 and 27 for the first three characters.
        // Running it twice with the same seed restores the input.
        @JvmStatic
        fun xorDecode(value: String, seed: Int): String {
            var key = seed - 15
            val chars = value.toCharArray()
            val length = chars.size
            for (index in 0 until length) {
                val decoded = chars[index].code xor (key and 0x5f)
                key += 11
                chars[index] = decoded.toChar()
            }
            return String(chars, 0, length)
        }

        // Links a Completer and a SafeFuture in both directions, then registers a
        // CompletionListener holding the completer and the deferred. tag holds ActionCallback's
        // class during registration and is reset afterwards. If registration throws, the future
        // fails with that exception and tag keeps the class.
        @JvmStatic
        fun toFuture(deferred: Deferred<*>): SafeFuture<Any?> {
            val completer = Completer<Any?>()
            val future = SafeFuture(completer)
            completer.future = future
            completer.tag = ActionCallback::class.java
            try {
                deferred.invokeOnCompletion(CompletionListener(completer, deferred))
                completer.tag = ""
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        // Divides by 1,048,576 bytes per mebibyte and truncates toward zero: 3,145,728 gives 3 and
        // 1,048,575 gives 0. Zero, negative and NaN input take the second branch, which formats 0.
        @JvmStatic
        fun formatMegabytes(bytes: Double): String {
            val format: NumberFormat = DecimalFormat("")
            if (bytes > 0.0) {
                return String.format(Locale.US, "", format.format(if (bytes == 0.0) 0L else (bytes / 1.048576E06).toLong()))
            }
            return String.format(Locale.US, "", 0)
        }

        // Null, empty or unparsable text gives 0.0F; toFloatOrNull returns null instead of
        // throwing.
        @JvmStatic
        fun parseFloatOrZero(value: String?): Float {
            if (value == null || value.length == 0) {
                return 0.0F
            }
            return value.replace("", "").toFloatOrNull() ?: 0.0F
        }

        // Copies into vector.newVector() element by element. The copy's size bounds the loop, so
        // the source must have at least that many elements.
        @JvmStatic
        fun copyVector(vector: AnimationVector): AnimationVector {
            val copy = vector.newVector()
            val size = copy.size()
            for (index in 0 until size) {
                copy.set(vector.get(index), index)
            }
            return copy
        }

        // Ten values (34, 39, 92 and 7 through 13) map to fixed replacements, other values from 32
        // to 126 are kept, and every other value becomes a backslash plus three octal digits.
        // Example: 200 gives \310 and 0 gives \000.
        @JvmStatic
        fun escapeBytes(bytes: h_2): String {
            // The initial capacity is the input length; escapes can grow the output past it.
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                var value = bytes.c(index).toInt()
                val escaped: String = when (value) {
                    34 -> ""
                    39 -> ""
                    92 -> ""
                    7 -> ""
                    8 -> ""
                    9 -> ""
                    10 -> ""
                    11 -> ""
                    12 -> ""
                    13 -> ""
                    else -> {
                        // Non-printable bytes are written as octal escapes
                        if (value < 32 || value > 126) {
                            builder.append('\\')
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            value = (value and 7) + 48
                        }
                        builder.append(value.toChar())
                        // Skips the shared append below, because this branch has already written
                        // its output.
                        continue
                    }
                }
                builder.append(escaped)
            }
            return builder.toString()
        }

        // Reads the two positions that PairField names. An item that is neither a String nor null
        // throws ClassCastException, and a list that is too short throws
        // IndexOutOfBoundsException.
        @JvmStatic
        fun toStringPair(list: ArrayList<*>): StringPair {
            return StringPair(list[PairField.FIRST.index] as String?, list[PairField.SECOND.index] as String?)
        }

        // Runs a view's load effect at most once. Views that are not ComponentProps, views already
        // marked, and null or empty effects are ignored. The flag is set only after
        // EffectRunner.run returns, so if the run throws, the effect runs again on the next call.
        @JvmStatic
        fun runOnLoadEffect(view: View) {
            if (view !is ComponentProps) {
                return
            }
            if (view.isOnLoadEffectExecuted()) {
                return
            }
            if (view.onLoadEffect == null) {
                return
            }
            val onLoadEffect: String = view.onLoadEffect
            if (onLoadEffect.length == 0) {
                return
            }
            EffectRunner.run(view, view.onLoadEffect)
            view.setOnLoadEffectExecuted(true)
        }

        // Copies INSTANCES under LOCK, then scans the copy outside the lock, so changes made
        // during the scan do not affect it. ensureActive runs on each app examined up to the
        // match. A null appId matches an app whose appId is null, and no match gives null.
        @JvmStatic
        fun findApp(context: Context, appId: String?): AppInstance? {
            val list = synchronized(AppInstance.LOCK) {
                ArrayList<AppInstance>(AppInstance.INSTANCES.values)
            }
            for (app in list) {
                app.ensureActive()
                if (appId == app.options.appId) {
                    return app
                }
            }
            return null
        }

        // Looks up classes and methods by names from NameCodec.decode. It builds a key object from
        // key and a decoded string, gets an engine from a static factory that takes a string,
        // passes the key to a Key-taking method, then applies a byte-array method to data.
        // IllegalArgumentException and reflective failures, including exceptions thrown inside an
        // invoked method, are logged and give null; other exceptions propagate.
        @JvmStatic
        fun transformWithKey(key: ByteArray?, data: ByteArray?): ByteArray? {
            val byteArrayClass = ByteArray::class.java
            try {
                val seed1 = NameCodec.key()
                val constructor: Constructor<*> = Class.forName(
                    NameCodec.decode(12, 5, if (seed1 * 5 % seed1 == 0) "" else `ButterKnife$1`.b(38, ""))
                ).getConstructor(byteArrayClass, String::class.java)
                val keyArgs = arrayOfNulls<Any>(2)
                keyArgs[0] = key
                val seed2 = NameCodec.key()
                keyArgs[1] = NameCodec.decode(112, 5, if (seed2 * 3 % seed2 == 0) "" else `ViewCollections$1`.b(81, 10, ""))
                val keyObject = constructor.newInstance(*keyArgs)
                val seed3 = NameCodec.key()
                val engineClass = Class.forName(
                    NameCodec.decode(48, 3, if (seed3 * 5 % seed3 != 0) `ButterKnife$1`.b(20, "") else "")
                )
                val seed4 = NameCodec.key()
                val factory: Method = engineClass.getMethod(
                    NameCodec.decode(96, 5, if (seed4 * 5 % seed4 != 0) `ButterKnife$1`.b(111, "") else ""),
                    String::class.java
                )
                val factoryArgs = arrayOfNulls<Any>(1)
                val seed5 = NameCodec.key()
                factoryArgs[0] = NameCodec.decode(6, 5, if (seed5 * 4 % seed5 == 0) "" else `ViewCollections$1`.b(73, 75, ""))
                val engine = factory.invoke(null, *factoryArgs)
                val seed6 = NameCodec.key()
                engine.javaClass.getMethod(
                    NameCodec.decode(4, 2, if (seed6 * 2 % seed6 != 0) o_2.B(107, 11, "") else ""),
                    Key::class.java
                ).invoke(engine, keyObject)
                val seed7 = NameCodec.key()
                return engine.javaClass.getDeclaredMethod(
                    NameCodec.decode(64, 3, if (seed7 * 4 % seed7 == 0) "" else ColorMath.decode(98, "")),
                    byteArrayClass
                ).invoke(engine, data) as ByteArray?
            } catch (e: IllegalArgumentException) {
                Logger.INSTANCE.log(e, LogLevel.ERROR)
                return null
            } catch (e: ReflectiveOperationException) {
                Logger.INSTANCE.log(e, LogLevel.ERROR)
                return null
            }
        }

        // Wraps each interface in a NetworkInterfaceInfo, in enumeration order; a SocketException
        // from the enumeration reaches the caller.
        @JvmStatic
        @Throws(SocketException::class)
        fun listNetworkInterfaces(): LinkedList<NetworkInterfaceInfo> {
            val list = LinkedList<NetworkInterfaceInfo>()
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = networkInterfaces.nextElement()
                list.add(NetworkInterfaceInfo(networkInterface))
            }
            return list
        }
    }

    /**
     * Reads one map value under a decoded key (null if absent) and pairs it with a decoded
     * constant.
     */
    override fun parseAction(map: Map<String, String>): ParsedAction =
        ParsedAction(
            map[ColorMath.decode(5, ColorMath.key().let { if (it * 3 % it != 0) CharCipher.decode(113, 30, "") else "" })],
            ColorMath.decode(2, ColorMath.key().let { if (it * 2 % it != 0) o_2.B(51, 108, "") else "" })
        )

    /**
     * The first and third values come from the map under decoded keys. map[] gives null for a
     * missing key, but getValue throws NoSuchElementException, so the third key must be present.
     */
    override fun parseSetting(map: Map<String, String>): ParsedSetting =
        ParsedSetting(
            map[StringDecoder.decode(3, StringDecoder.key().let { if (it * 3 % it != 0) StringDecoder.decode(119, "") else "" })],
            StringDecoder.decode(5, StringDecoder.key().let { if (it * 4 % it == 0) "" else ColorMath.decode(24, "") }),
            map.getValue(StringDecoder.decode(1, StringDecoder.key().let { if (it * 2 % it == 0) "" else r0_2.A(64, 82, "") }))
        )

    /**
     * Accepts only a ResponseBody; any other value, null included, fails the cast.
     */
    override fun parseBody(o: Any?): Any =
        (o as ResponseBody).string()

    /**
     * ConfigKeys.allSettings is read first and its value is discarded before the returned value is
     * fetched.
     */
    override fun get(): Any {
        ConfigKeys.allSettings
        return (ib_2.b.e() as hb_2).zzb()
    }

    /**
     * Keeps no cookies: those from responses are dropped, and requests always get an empty list.
     */
    override fun saveFromResponse(url: HttpUrl, list: List<Any?>) {}

    override fun loadForRequest(url: HttpUrl): List<Any?> =
        emptyList()

}
