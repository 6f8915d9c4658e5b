/*
 * Drives a photo-editing screen. It looks up keys through stringResolver and parses the resolved
 * text into action, page and display-mode values for the view. It runs image processing on an IO
 * coroutine, then either shows the result or saves, records and shares it. pendingResult is the
 * shared state: startProcessing fills it, shareResult and saveImage read it, and one handleAction
 * command clears it. busy is set in handleAction and cleared only at the end of startProcessing's
 * main-thread step.
 */
package app.auth3

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import codec.StringCodec
import com.google.android.gms.internal.vision.m3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import parsing.Parsers
import strings.KeyDecoder
import strings.NameDecoder
import unnamed.SeedUtils
import unnamed.StringDecoder
import unnamed.TextDecoder
import us.ActionType
import us.Category
import us.ImageMode
import us.PageId
import vs.ImageConfig
import vs.ImageResult

class PhotoEditorPresenter(deps: ScreenDependencies) {

    val view = deps.navigator
    val activity = deps.activity

    /**
     * stringResolver offers resolve(key) for single lookups and combine(a, b) for two-part
     * lookups. Each screen value below is read through it, so changing a key changes what the view
     * receives.
     */
    val stringResolver = deps.tracker
    val previewHolder = deps.storage
    val imageProcessor = deps.client
    val sharer = deps.config
    val prefsStore = deps.settings
    val messenger = deps.listener

    /**
     * Written from an IO coroutine in startProcessing and read on the main thread, so readers take
     * a local copy or use safe calls rather than assuming it stays set.
     */
    var pendingResult: ImageResult? = null

    /**
     * While true, handleAction rejects the busy command by returning false; it is reset after each
     * processing run, whether or not a bitmap came back.
     */
    var busy = false

    /**
     * Builds two decoded keys, resolves them together via combine and parses the result as an
     * ActionType for the view.
     */
    fun showFirstPage() {

        val seed = r0_2.z()
        // For a nonzero seed whose product does not overflow, seed * 3 % seed is 0. For example, 7
        // * 3 = 21 and 21 % 7 = 0, so the empty-string argument is the one passed.
        val payloadKey = r0_2.A(68, 2, if (seed * 3 % seed != 0) r0_2.A(38, 4, "") else "")
        val resultSeed = r0_2.z()
        val resultKey = r0_2.A(54, 3, if (resultSeed * 5 % resultSeed == 0) "" else KeyDecoder.decode(47, 99, ""))

        val id = stringResolver.combine(payloadKey, resultKey)
        val action = Parsers.parseActionType(id)
        view.showAction(action)
    }

    fun showSecondPage() {

        val seed = r0_2.z()
        val payloadKey = r0_2.A(95, 4, if (seed * 2 % seed == 0) "" else o_2.B(117, 74, ""))

        // Only one decoded key is supplied here; the second part is an empty string.
        val id = stringResolver.combine(payloadKey, "")
        val pid = Parsers.parsePageId(id)

        view.showSource(pid)
    }

    fun refreshAll() {
        // Inside with(view), an unqualified call goes to the view's member when it has one with
        // that name, otherwise to this presenter's.
        with(view) {
            reset()
            showFirstPage()
        }
        // Order of the refresh: reset, action, page, display mode, then action again.
        showSecondPage()
        updatePage()
        showFirstPage()
    }

    /**
     * Same two-key lookup pattern as showFirstPage, but parsed as a display mode.
     */
    fun updatePage() {
        val seed = KeyDecoder.seed()
        val payloadKey = KeyDecoder.decode(95, 6, if (seed * 2 % seed != 0) r0_2.A(104, 21, "") else "")
        val resultSeed = KeyDecoder.seed()
        val resultKey = KeyDecoder.decode(113, 5, if (resultSeed * 4 % resultSeed != 0) StringDecoder.decode(124, "") else "")
        val id = stringResolver.combine(payloadKey, resultKey)
        val mode = Parsers.parseDisplayMode(id)
        view.showDisplayMode(mode)
    }

    fun shareResult() {

        // With no result there is nothing to save, record or preview, so the whole share flow is
        // skipped.
        if (pendingResult == null) return

        saveImage()

        val seed = Parsers.seed()
        val key = Parsers.decode(3, if (seed * 3 % seed != 0) r0_2.A(1, 85, "") else "")
        val rawHistoryKey = stringResolver.resolve(key)
        // A single space is stored first and then overwritten by the title when a result is still
        // present.
        prefsStore.store(rawHistoryKey, " ")
        pendingResult?.let {
            prefsStore.store(rawHistoryKey, it.title)
        }

        // Re-reads pendingResult on the IO thread, so a result cleared in the meantime skips the
        // preview. The message below is dispatched without waiting for this coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            val bitmap = pendingResult?.bitmap
            val options = createOptions()
            if (bitmap != null) {
                previewHolder.apply {
                    image = bitmap
                    this.options = options
                    navigateToPreview()
                }
            }
        }

        val shareSeed = r0_2.z()
        val sharegb = stringResolver.resolve(
            r0_2.A(4, 5, if (shareSeed * 4 % shareSeed == 0) "" else StringDecoder.decode(22, ""))
        )

        messenger.dispatch(
            sharegb
        )
    }

    /**
     * Resolves a target file key and saves the current bitmap with freshly built options; it does
     * nothing when there is no result.
     */
    fun saveImage() {
        val seed = StringDecoder.seed()
        val fileKey = StringDecoder.decode(4, if (seed * 3 % seed == 0) "" else StringCodec.decode(95, 117, ""))

        val bgFile = stringResolver.resolve(fileKey)

        pendingResult?.let {

            val config = createOptions()
            sharer.saveBitmap(it.bitmap, bgFile, config)
        }
    }

    fun startProcessing(image: ImageResult, ListClass: ImageMode, page: PageId) {

        GlobalScope.launch(Dispatchers.IO) {

            // The returned value replaces pendingResult, including with null.
            val nap = m3_2.z(
                activity,
                image,
                createOptions(),
                ListClass,
                page
            )
            pendingResult = nap
            launch(Dispatchers.Main) {
                val result = pendingResult
                // Only a result that carries a bitmap reaches the view or the share flow.
                if (result != null && result.bitmap != null) {
                    // Show the result directly, or share it right away
                    if (isLoaded(this@PhotoEditorPresenter)) {
                        view.showSecondPage()
                        view.showResult(pendingResult!!.bitmap)
                    } else {
                        shareResult()
                    }
                }
                // Runs after every processing attempt, so a failed or empty run still releases the
                // busy guard.
                busy = false
            }
        }
    }

    /**
     * Rebuilt on each call from two decoded keys, so every save, preview and processing run reads
     * the current resolved value.
     */
    fun createOptions(): ImageConfig {
        val seed = StringDecoder.seed()
        val widthKey = StringDecoder.decode(1, if (seed * 2 % seed != 0) TextDecoder.decode(77, "") else "")
        val heightSeed = StringDecoder.seed()
        val heightKey = StringDecoder.decode(5, if (heightSeed * 3 % heightSeed == 0) "" else TextDecoder.decode(26, ""))
        val widthRaw = stringResolver.combine(widthKey, heightKey)
        return ImageConfig.fromString(widthRaw)

    }

    /**
     * Compares s case-insensitively against decoded command strings in order, and the first match
     * wins. It returns true when a command was handled and false for an unknown command or a busy
     * rejection. Some branches return early; the rest fall through to the final return true.
     */
    fun handleAction(s: String) :Boolean {

        with(view) {
            if (s.equals(StringCodec.decode(119, 3, StringCodec.seed().let { v -> if (v * 3 % v == 0) "" else `ViewCollections$1`.b(28, 119, "") }), true)) {
                showFirstPage()

            }

            else if (s.equals(StringCodec.decode(2, 3, StringCodec.seed().let { v -> if (v * 3 % v != 0) NameDecoder.decode(13, 71, "") else "" }), true)) {
                showSecondPage()

            } else if (s.equals(StringCodec.decode(19, 3, StringCodec.seed().let { v -> if (v * 3 % v == 0) "" else o_2.B(113, 113, "") }), true)) {
                // A second request while processing is running is reported as not handled.
                if (busy)
                    return false

                busy = true
                showBusy()


            } else if (s.equals(StringCodec.decode(99, 4, StringCodec.seed().let { v -> if (v * 3 % v != 0) KeyDecoder.decode(48, 8, "") else "" }), true)) {

                showSource(PageId.FirstPage)

            } else if (s.equals(StringCodec.decode(22, 5, StringCodec.seed().let { v -> if (v * 3 % v != 0) `ButterKnife$1`.b(12, "") else "" }), true)) {

                showSource(PageId.ResultPage)

            } else if (s.equals(StringCodec.decode(47, 2, StringCodec.seed().let { v -> if (v * 4 % v != 0) Parsers.decode(70, "") else "" }), true)) {
                clear()

                return true

            } else if (s.equals(StringCodec.decode(126, 3, StringCodec.seed().let { v -> if (v * 3 % v == 0) "" else StringDecoder.decode(5, "") }), true)) {

                shareResult()


                return true


            } else if (s.equals(StringCodec.decode(119, 2, StringCodec.seed().let { v -> if (v * 4 % v == 0) "" else `ViewCollections$1`.b(59, 70, "") }), true)) {
                // Clearing when nothing is pending still counts as handled, without refreshing the
                // action.
                if (pendingResult == null)
                    return true
                pendingResult = null
                showFirstPage()

                return true

            }
            else if (s.equals(StringCodec.decode(33, 2, StringCodec.seed().let { v -> if (v * 2 % v == 0) "" else TextDecoder.decode(51, "") }), true)) {
                showAction(ActionType.FIRST)

            }
            else if (s.equals(StringCodec.decode(112, 2, StringCodec.seed().let { v -> if (v * 5 % v == 0) "" else `ViewCollections$1`.b(69, 106, "") }), true)) {
                showAction(ActionType.SECOND)

            }
            else if (s.equals(StringCodec.decode(11, 1, StringCodec.seed().let { v -> if (v * 4 % v == 0) "" else o_2.B(56, 27, "") }), true)) {
                showAction(ActionType.THIRD)

            }
            else {
                return false

            }

            return true


        }
    }

    /**
     * For any category other than DEFAULT a resolved message is dispatched first. The category
     * name is stored in every case.
     */
    fun applyAction(
        Listclass: Category
    ) {

        if(Listclass != Category.DEFAULT){
            val seed = KeyDecoder.seed()
            val msgName = stringResolver.resolve(
                KeyDecoder.decode(69, 3, if (seed * 2 % seed == 0) "" else r0_2.A(87, 34, ""))
            )
            messenger.dispatch(
                msgName
            )

        }
        val itemSeed = KeyDecoder.seed()
        val item = stringResolver.resolve(
            KeyDecoder.decode(17, 5, if (itemSeed * 4 % itemSeed == 0) "" else o_2.B(26, 32, ""))
        )
        // The enum constant's name is stored, for example "DEFAULT" for Category.DEFAULT.
        val characterName = Listclass.name
        prefsStore.store(item, characterName)

    }

    companion object {

        // Compares the resolved setting with the expected value.
        @JvmStatic
        fun isLoaded(context: PhotoEditorPresenter): Boolean {
            // The first key is resolved through the presenter's stringResolver. check only selects
            // which argument builds the expected text, and the final comparison ignores case.
            val seed = o_2.A()
            val photoEditorKey = o_2.B(3, 14, if (seed * 4 % seed == 0) "" else NameDecoder.decode(116, 10, ""))
            val actionKey = context.stringResolver.resolve(photoEditorKey)
            val checkSeed = r0_2.z()
            val check = SeedUtils.seed(
                119, 2,
                if (checkSeed * 2 % checkSeed == 0) "" else StringCodec.decode(39, 107, ""),
                actionKey
            )
            return actionKey.equals(
                r0_2.A(65, 3, if (check * 5 % check != 0) `ViewCollections$1`.b(24, 95, "") else ""),
                true
            )
        }
    }
}
