/*
 * Lets the user choose between an ID card and a passport, then passes the capture settings it was
 * started with on to the next screen. onCreate inflates the view binding, injects the presenter
 * through Dagger and copies each setting from the launching Intent into fields, failing at once
 * when the category or module extra is absent. The extra keys and error texts come from
 * decodeChars and decodeBytes in the companion. A button click records the choice through the
 * presenter, starts either a screen built by buildIntent (ID module) or an NFC screen found by
 * class name (NFC_SCAN module), and finishes this activity. The companion's init fills the
 * decoders' data when the class loads, before any decode call, and the decoders call helper
 * methods found by reflection and kept in MethodCache.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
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

import com.cipher.state.CipherState
import com.cipher.state.IndexHolder
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.c.IdTypeChooserBinding
import com.telrofen.welcome_sdk.commons.AutocaptureDefaults
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import reflection.MethodCache

import java.lang.reflect.Method
import javax.inject.Inject

class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    /**
     * Filled by the Dagger component built in onCreate; reading it before that injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter
    override fun getScreenName(): ScreenName {
        return ScreenName.ID_TYPE_CHOOSER
    }

    /**
     * Validation screen to open after the tutorial; it stays ValidationActivity unless the Intent
     * supplies a class. In the NFC flow it travels on as an extra, otherwise buildIntent makes it
     * the Intent's own target.
     */
    private var targetActivity: Class<out BaseValidationActivity> = ValidationActivity::class.java
    /**
     * Like isNfcFlow, glareFlag and useFallback, this is read as a boolean extra in onCreate with
     * false as the default; commonConfig, glareFlag and useFallback are only copied into the next
     * Intent, while isNfcFlow picks that Intent's target.
     */
    private var commonConfig = false
    private var isNfcFlow = false
    private var glareFlag = false
    /**
     * Returns the module set in onCreate; selectDriverLicense and selectPassport branch on it.
     */
    override fun getModule(): Modules {
        return module
    }

    fun setModule(module: Modules) {
        this.module = module
    }

    /**
     * Defaults to ID, but onCreate either replaces it from the Intent or throws, so the default is
     * seen only before onCreate runs.
     */
    private var module = Modules.ID
    /**
     * Null when the extra is missing or is not an IdScan.ScanStep, because onCreate reads it with
     * a safe cast; buildIntent forwards it as it is.
     */
    private var scanStep: IdScan.ScanStep? = null
    /**
     * Set in onCreate only after the null check passes, so any read before that throws.
     */
    private lateinit var idCategory: IdCategory
    /**
     * Taken from a Parcelable extra, unlike the other object extras, and falls back to
     * AutocaptureDefaults.uxMode when absent.
     */
    private lateinit var autocaptureUxMode: IdScan.AutocaptureUXMode
    private var useFallback = false

    /**
     * Contract callback: closes the screen without reporting any result.
     */
    override fun goBack() {
        finish()
    }

    /**
     * Back goes through handleExit with a listener that calls o, so a cancelled result is
     * submitted only if that listener fires.
     */
    override fun onBackPressed() {
        handleExit(DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            o(this, dialog, which)
        })
    }

    /**
     * Assigned in onCreate before any other member reads it; the click listeners, the posted width
     * runnable and handleClick all depend on it.
     */
    private lateinit var binding: IdTypeChooserBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IdTypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to happen before any presenter call; the click listeners that use
        // mPresenter are only attached at the end of onCreate.
        DaggerIDTypeChooserComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this))
            .build().inject(this)
        // Posted so equalizeButtonsWidth runs on a later turn of the message loop, once layout has
        // given both buttons their widths.
        binding.btnID.post { equalizeButtonsWidth() }
        // Each setting is read the same way: a one-slot array receives a decoded key, which is
        // interned and used as the extra name.
        val targetKey = arrayOfNulls<Any>(1)
        // The numeric arguments mix constants with platform calls; here
        // TypedValue.complexToFloat(0) is 0f, so compareTo gives 0 and the shift is 18.
        decodeChars(18 - TypedValue.complexToFloat(0).compareTo(0.0f),
            223 - (ViewConfiguration.getTapTimeout() shr 16), false, "",
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20, targetKey)
        // The generic bound is not checked at runtime, so a Class of any type passes this cast; a
        // missing extra falls back to ValidationActivity.
        @Suppress("UNCHECKED_CAST")
        targetActivity = intent.getSerializableExtra((targetKey[0] as String).intern()) as Class<out BaseValidationActivity>?
            ?: ValidationActivity::class.java
        val categoryKey = arrayOfNulls<Any>(1)
        decodeBytes(null, null, SystemClock.uptimeMillis().compareTo(0L) + 126, "", categoryKey)
        val category = getIntent().getSerializableExtra((categoryKey[0] as String).intern())
        // The category is mandatory: a null extra throws NullPointerException with a decoded
        // message before idCategory is set.
        if (category == null) {
            val message = arrayOfNulls<Any>(1)
            decodeBytes(null, null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127, "", message)
            throw NullPointerException((message[0] as String).intern())
        }
        // A non-null extra of another type throws ClassCastException here.
        idCategory = category as IdCategory
        val nfcKey = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", '0', 0, 0) + 3, View.MeasureSpec.getSize(0) + 226, false, "",
            18 - ExpandableListView.getPackedPositionType(0L), nfcKey)
        // A missing NFC flag means false, which makes buildIntent target the validation class
        // directly.
        isNfcFlow = getIntent().getBooleanExtra((nfcKey[0] as String).intern(), false)
        val moduleKey = arrayOfNulls<Any>(1)
        decodeBytes(null, null, 127 - View.resolveSizeAndState(0, 0, 0), "", moduleKey)
        val moduleExtra = getIntent().getSerializableExtra((moduleKey[0] as String).intern())
        // The module is mandatory as well; a value of another type throws ClassCastException at
        // the cast.
        if (moduleExtra != null) {
            setModule(moduleExtra as Modules)
        } else {
            val message = arrayOfNulls<Any>(1)
            decodeBytes(null, null, 127 - TextUtils.indexOf("", ""), "", message)
            throw NullPointerException((message[0] as String).intern())
        }
        val fallbackKey = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the shift is -16777216 +
        // 16777228 = 12; Color.green(0) is 0, leaving an offset of 219.
        decodeChars(Color.rgb(0, 0, 0) + 16777228, 219 - Color.green(0), false, "",
            KeyEvent.keyCodeFromString("") + 32, fallbackKey)
        useFallback = getIntent().getBooleanExtra((fallbackKey[0] as String).intern(), false)
        val glareKey = arrayOfNulls<Any>(1)
        decodeChars(27 - KeyEvent.getDeadChar(0, 0), 219 - (Process.myPid() shr 22), false, "",
            32 - View.combineMeasuredStates(0, 0), glareKey)
        glareFlag = getIntent().getBooleanExtra((glareKey[0] as String).intern(), false)
        val commonConfigKey = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", '0', 0, 0) + 7, (ViewConfiguration.getWindowTouchSlop() shr 8) + 223, false, "",
            (Process.myTid() shr 22) + 13, commonConfigKey)
        commonConfig = getIntent().getBooleanExtra((commonConfigKey[0] as String).intern(), false)
        val uxModeKey = arrayOfNulls<Any>(1)
        decodeChars(Process.getElapsedCpuTime().compareTo(0L) + 12, 220 - TextUtils.indexOf("", ""), true, "",
            22 - KeyEvent.normalizeMetaState(0), uxModeKey)
        autocaptureUxMode = getIntent().getParcelableExtra<IdScan.AutocaptureUXMode>((uxModeKey[0] as String).intern())
            ?: AutocaptureDefaults.uxMode
        val scanStepKey = arrayOfNulls<Any>(1)
        decodeChars(14 - SystemClock.uptimeMillis().compareTo(0L),
            223 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), true, "",
            AudioTrack.getMinVolume().compareTo(0.0f) + 13, scanStepKey)
        scanStep = getIntent().getSerializableExtra((scanStepKey[0] as String).intern()) as? IdScan.ScanStep
        // Each button blocks repeated taps before acting, since both handlers start an activity
        // and finish this one.
        binding.btnID.setOnClickListener {
            binding.btnID.preventDoubleClick()
            selectDriverLicense()
        }
        binding.btnPassport.setOnClickListener {
            binding.btnPassport.preventDoubleClick()
            selectPassport()
        }
    }

    /**
     * Delegates to LayoutUtils with both buttons; it is only called from the posted runnable, so
     * measured widths exist.
     */
    private fun equalizeButtonsWidth() {
        LayoutUtils.equalizeWidths(binding.btnID, binding.btnPassport)
    }

    /**
     * ID module: stores the ID type with its category and opens the front tutorial, or the
     * validation screen, as buildIntent decides. NFC_SCAN: stores only the type and opens the NFC
     * screen. finish() then runs after the when unless an exception escapes it, removing the
     * chooser from the back stack.
     */
    private fun selectDriverLicense() {
        when (getModule()) {
            Modules.ID -> {
                mPresenter.persistIdType(IdScan.IdType.ID, idCategory)
                startActivity(buildIntent(TutorialFrontActivity::class.java))
            }
            Modules.NFC_SCAN -> {
                mPresenter.persistNfcIdType(IdScan.IdType.ID)
                launchNfcOrFallback()
            }
            else -> {
                val message = arrayOfNulls<Any>(1)
                decodeBytes(null, null, 127 - Color.green(0), "", message)
                RuntimeException((message[0] as String).intern())
            }
        }
        finish()
    }

    /**
     * Mirrors selectDriverLicense for passports; the ID branch also adds
     * ValidationPhase.SCAN_PASSPORT under a decoded key, and that phase is sent even when
     * buildIntent targets the validation class directly.
     */
    private fun selectPassport() {
        when (getModule()) {
            Modules.ID -> {
                mPresenter.persistIdType(IdScan.IdType.PASSPORT, idCategory)
                val startIntent = buildIntent(TutorialPassportActivity::class.java)
                val phaseKey = arrayOfNulls<Any>(1)
                decodeBytes(null, null, 127 - (ViewConfiguration.getEdgeSlop() shr 16), "", phaseKey)
                startIntent.putExtra((phaseKey[0] as String).intern(), ValidationPhase.SCAN_PASSPORT)
                startActivity(startIntent)
            }
            Modules.NFC_SCAN -> {
                mPresenter.persistNfcIdType(IdScan.IdType.PASSPORT)
                launchNfcOrFallback()
            }
            else -> {
                val message = arrayOfNulls<Any>(1)
                decodeBytes(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "", message)
                RuntimeException((message[0] as String).intern())
            }
        }
        finish()
    }

    // Starts the NFC screen by class name, trying a second class when the first one is missing.
    private fun launchNfcOrFallback() {
        // Class.forName serves only as an existence probe; its result is discarded and the
        // activity is started by name. Any exception, not only ClassNotFoundException, moves on to
        // the second candidate.
        val activityName: String = try {
            val className = arrayOfNulls<Any>(1)
            decodeBytes(null, null, MotionEvent.axisFromString("") + 128, "", className)
            Class.forName((className[0] as String).intern())
            val name = arrayOfNulls<Any>(1)
            decodeBytes(null, null, 127 - Color.red(0), "", name)
            (name[0] as String).intern()
        } catch (e: Exception) {
            try {
                val className = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getJumpTapTimeout() shr 16) + 8,
                    SystemClock.elapsedRealtime().compareTo(0L) + 218, true, "",
                    KeyEvent.keyCodeFromString("") + 68, className)
                Class.forName((className[0] as String).intern())
                val name = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.indexOf("", '0') + 9, 219 - (ViewConfiguration.getKeyRepeatDelay() shr 16), true, "",
                    SystemClock.elapsedRealtime().compareTo(0L) + 67, name)
                (name[0] as String).intern()
            } catch (e1: Exception) {
                // When neither class loads, this RuntimeException leaves the click handler, so the
                // caller's finish() is never reached.
                val message = arrayOfNulls<Any>(1)
                decodeBytes(null, null, View.resolveSize(0, 0) + 127, "", message)
                throw RuntimeException((message[0] as String).intern())
            }
        }
        // setClassName with this context uses the app's own package name, so the named activity
        // has to be declared in the app's manifest to start.
        startActivity(Intent().setClassName(this, activityName))
    }

    /**
     * With isNfcFlow the Intent opens clazz and carries targetActivity as an extra; without it
     * clazz is ignored and the Intent opens targetActivity. For example, ID module with isNfcFlow
     * false: TutorialFrontActivity is skipped and ValidationActivity opens.
     */
    private fun buildIntent(clazz: Class<*>): Intent {
        val intent: Intent
        if (isNfcFlow) {
            intent = Intent(this, clazz)
            val targetKey = arrayOfNulls<Any>(1)
            decodeChars(18 - KeyEvent.normalizeMetaState(0), 223 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), false, "",
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20, targetKey)
            intent.putExtra((targetKey[0] as String).intern(), targetActivity)
        } else {
            intent = Intent(this, targetActivity)
        }
        // Every setting read in onCreate is copied, so the next screen gets the same
        // configuration; scanStep may be put as null.
        val categoryKey = arrayOfNulls<Any>(1)
        decodeBytes(null, null, TextUtils.indexOf("", "") + 127, "", categoryKey)
        intent.putExtra((categoryKey[0] as String).intern(), idCategory)
        val fallbackKey = arrayOfNulls<Any>(1)
        decodeChars(13 - AudioTrack.getMaxVolume().compareTo(0.0f), AndroidCharacter.getMirror('0').code + 171, false, "",
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 32, fallbackKey)
        intent.putExtra((fallbackKey[0] as String).intern(), useFallback)
        val glareKey = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", "") + 27, 219 - (Process.myPid() shr 22), false, "",
            31 - TextUtils.indexOf("", '0', 0), glareKey)
        intent.putExtra((glareKey[0] as String).intern(), glareFlag)
        val uxModeKey = arrayOfNulls<Any>(1)
        decodeChars(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 13, TextUtils.getOffsetAfter("", 0) + 220, true, "",
            23 - SystemClock.currentThreadTimeMillis().compareTo(-1L), uxModeKey)
        intent.putExtra((uxModeKey[0] as String).intern(), autocaptureUxMode)
        val scanStepKey = arrayOfNulls<Any>(1)
        decodeChars(13 - Drawable.resolveOpacity(0, 0), 222 - TextUtils.getOffsetAfter("", 0), true, "",
            ((Process.getThreadPriority(0) + 20) shr 6) + 13, scanStepKey)
        intent.putExtra((scanStepKey[0] as String).intern(), scanStep)
        val commonConfigKey = arrayOfNulls<Any>(1)
        decodeChars(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 5, AudioTrack.getMaxVolume().compareTo(0.0f) + 222, false, "",
            14 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), commonConfigKey)
        intent.putExtra((commonConfigKey[0] as String).intern(), commonConfig)
        return intent
    }

    /**
     * Static helpers: entry points that take the activity as an argument, plus the decoders and
     * their state, which init sets up once.
     */
    companion object {
        /** The exit dialog's confirmation: onBackPressed's listener and ui2.ActivityClickHandler kind 2. */
        @JvmStatic
        fun o(activity: IDTypeChooserActivity, dialog: DialogInterface?, which: Int) {
            activity.mPresenter.submitCancelledResult()
        }

        /** ClickDispatcher's kind for this screen: one handler for both buttons, told apart by the
         *  clicked view (the passport button picks a passport, the other one an ID). */
        @JvmStatic
        fun handleClick(activity: IDTypeChooserActivity, view: View) {
            if (view.id == activity.binding.btnPassport.id) activity.selectPassport() else activity.selectDriverLicense()
        }

        /**
         * Filled by initMethodNameData; decodeMethodName reads it only when it builds names longer
         * than one byte.
         */
        @JvmField
        var methodNameData: ByteArray? = null

        @JvmField
        var methodNameBase = 0

        /**
         * Together with useByteInput, picks the decodeBytes branch: useByteInput is checked first,
         * then useCharInput chooses text input over the int array.
         */
        private var useCharInput = false
        /**
         * Second argument to the per-character helper in decodeChars.
         */
        private var charKey = 0
        private var useByteInput = false
        /**
         * Passed to a reflected helper in decodeBytes, whose result is subtracted from every
         * looked-up code.
         */
        private var tableKey = 0
        /**
         * Source table for decodeBytes; each call maps a copy through a helper and leaves this
         * array as it is.
         */
        private var charTable: CharArray? = null

        /**
         * Runs once when the class is initialized, before any instance exists, so the decoders
         * called in onCreate find their data ready.
         */
        init {
            initMethodNameData()
            initCipherTable()
        }

        /**
         * Sets both input flags to true, so decodeBytes takes the byte branch; nothing in this
         * class resets them.
         */
        @JvmStatic
        fun initCipherTable() {
            charKey = 2002404946
            useCharInput = true
            useByteInput = true
            tableKey = -281996639
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameBase = 64
        }

        // Decodes a string from shifted characters, then rotates and optionally reverses the result.
        @JvmStatic
        private fun decodeChars(shift: Int, offset: Int, reverse: Boolean, data: String?, length: Int, out: Array<Any?>) {
            val chars = data?.toCharArray()
            // holder carries the index and current char so the reflected helpers can read and move
            // them; the loop body never increments the index itself.
            val holder = IndexHolder()
            var result = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                holder.current = chars!![index]
                // Step one adds offset to the input code; converting to Char keeps the low 16
                // bits.
                result[index] = (offset + holder.current.code).toChar()
                val c = result[index]
                val charValue: Char
                try {
                    // The helper Method is looked up once and cached in MethodCache under a fixed
                    // id; later calls reuse it.
                    var method = MethodCache.methods[708296591]
                    if (method == null) {
                        val cls = MethodCache.loadClass((TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 629,
                            40 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[708296591] = method
                    }
                    // Step two: the helper maps the shifted char with charKey, and its boxed
                    // result replaces the slot.
                    charValue = (method as Method).invoke(null, c.code, charKey) as Char
                } catch (t: Throwable) {
                    // invoke wraps the helper's exception in InvocationTargetException; rethrowing
                    // the cause gives callers the original error.
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                result[index] = charValue
                // This helper receives holder twice and is the only place the index can move, so
                // the while loop ends only through it.
                try {
                    var method = MethodCache.methods[463980894]
                    if (method == null) {
                        val cls = MethodCache.loadClass((Color.red(0) + 54373).toChar(),
                            View.MeasureSpec.getMode(0) + 404,
                            44 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 7, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[463980894] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
            }
            // Left rotation by shift: with length 5, shift 2 and "abcde", the first copy puts "ab"
            // at the end and the second moves "cde" to the front, giving "cdeab". A shift above
            // length makes arraycopy throw; zero or less skips rotation.
            if (shift > 0) {
                holder.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - holder.shift, holder.shift)
                System.arraycopy(copy, holder.shift, result, 0, length - holder.shift)
            }
            // Reversal reads result from the end; the index again moves only through the same
            // helper as above.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val index = holder.index
                    reversed[index] = result[length - index - 1]
                    try {
                        var method = MethodCache.methods[463980894]
                        if (method == null) {
                            val cls = MethodCache.loadClass(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54373).toChar(),
                                TextUtils.indexOf("", '0') + 405,
                                44 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 7, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods[463980894] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                }
                result = reversed
            }
            // The one-slot array hands the string back to the caller.
            out[0] = String(result)
        }

        // Decodes a string by mapping reversed input codes through the character table.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        private fun decodeBytes(text: String?, codes: IntArray?, offset: Int, data: String?, out: Array<Any?>) {
            // data is converted to its bytes; the byte branch dereferences bytes with !!, so it
            // needs non-null data.
            var bytesSource: Any? = data
            if (data != null) {
                bytesSource = (data as java.lang.String).getBytes("")
            }
            val bytes = bytesSource as ByteArray?
            val chars = text?.toCharArray()
            val state = CipherState()
            // Works on a local copy: each table char goes through a one-argument helper, and the
            // mapped array replaces table for this call only.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val charValue: Char
                    try {
                        var method = MethodCache.methods[-356544116]
                        if (method == null) {
                            val cls = MethodCache.loadClass((64635 - TextUtils.getTrimmedLength("")).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 873,
                                KeyEvent.normalizeMetaState(0) + 17) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x26, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[-356544116] = method
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    decoded[i] = charValue
                    i++
                }
                table = decoded
            }
            // intValue is derived from tableKey through another cached helper and is subtracted
            // from every looked-up code below.
            val intValue: Int
            try {
                var method = MethodCache.methods[-958951840]
                if (method == null) {
                    val cls = MethodCache.loadClass(TextUtils.getOffsetBefore("", 0).toChar(),
                        1252 - SystemClock.elapsedRealtime().compareTo(0L),
                        ExpandableListView.getPackedPositionGroup(0L) + 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0x2a, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[-958951840] = method
                }
                intValue = (method as Method).invoke(null, tableKey) as Int
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            // Byte branch: input is read back to front, the byte plus offset indexes the table,
            // and intValue is subtracted. For example, with length 3 and offset 127, slot 0 uses
            // bytes[2] + 127 and slot 2 uses bytes[0] + 127.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    result[index] = (table!![bytes[state.length - 1 - index] + offset].code - intValue).toChar()
                    // As in decodeChars, this loop advances only through the reflected call on
                    // state.
                    try {
                        var method = MethodCache.methods[1349624526]
                        if (method == null) {
                            val cls = MethodCache.loadClass(Gravity.getAbsoluteGravity(0, 0).toChar(),
                                522 - ((Process.getThreadPriority(0) + 20) shr 6),
                                17 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x2b, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods[1349624526] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                }
                out[0] = String(result)
                return
            }
            // Int-array branch, used only when both flags are false; it subtracts offset instead
            // of adding it and counts with i, copying it into state.index.
            if (!useCharInput) {
                state.length = codes!!.size
                val result = CharArray(state.length)
                var i = 0
                while (true) {
                    state.index = i
                    val length = state.length
                    if (i >= length) {
                        break
                    }
                    result[i] = (table!![codes[length - 1 - i] - offset].code - intValue).toChar()
                    i++
                }
                out[0] = String(result)
                return
            }
            // Text branch, used when useByteInput is false and useCharInput is true: each char
            // code minus offset indexes the table, again read back to front.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val index = state.index
                result[index] = (table!![chars[state.length - 1 - index].code - offset].code - intValue).toChar()
                try {
                    var method = MethodCache.methods[1349624526]
                    if (method == null) {
                        val cls = MethodCache.loadClass(TextUtils.indexOf("", "").toChar(),
                            Color.rgb(0, 0, 0) + 16777738,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 18) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0x2b, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[1349624526] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called helper method from the method name data.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        @JvmStatic
        private fun decodeMethodName(start: Short, base: Short, skip: Int, out: Array<Any?>) {
            // With start 0, size is 1, so the loop stores a single byte derived from base and
            // returns before reading data; a negative start gives longer names read from
            // methodNameData, beginning at index 4 - 2 * skip.
            var index = 4 - skip * 2
            var value = base + 65
            val data = methodNameData
            val size = 1 - start * 4
            val bytes = ByteArray(size)
            var pos: Int
            // A null data lowers value by size and moves index forward by one; with size 1 it is
            // never dereferenced.
            if (data == null) {
                index++
                pos = 0
                value = -size + value
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == size) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte to a char with the same low eight bits and a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = data!![index]
                index++
                pos = next
                // Each following byte is the previous value minus the next data entry, so the
                // entries store differences between neighbouring bytes.
                value = -b + value
            }
        }
    }
}
