/*
 * A custom ViewGroup that stacks a DeterminateBar and a progress content view at the same origin
 * and drives both from a coroutine flow of integer progress values. Setters record the mode,
 * direction, intervals, format and follow-up event, and bind then creates the content view and
 * restarts. restart builds a ProgressConfig or ReadingSource from the current settings and starts
 * collecting only when startProgressWhenRender is true. Each emitted value goes through
 * setProgress2 to both views. finish jumps to the end value and posts nextEvent, while reset,
 * detach and any new start cancel the running job.
 */
package app.accessibility

import accessibility.DeterminateBar
import action.ActionView
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.animation.ContentMode
import app.animation.ProgressFormat
import app.animation.ProgressIndicator
import app.context2.ContextHolder
import app.events.postOnUiThread
import app.permission2.Registry
import app.polynomial.Polynomial
import app.view2.ViewResolver
import determinate.DeterminateContentView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import listener.ListenerSlot
import model.ModelFactory
import model.ViewModel
import progress.ProgressConfig
import progress.ReadingSource
import request.FetchRequest
import unnamed.MessageUtils
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class ProgressView (
    private val eventSink: FetchRequest,
    private val containerActivity: Activity,
    context: Activity,
    private val session: ViewResolver,
    private val viewModels: ContextHolder,
    holder: ListenerSlot

) : ViewGroup(context), ResponseCallback, ActionView {

    /**
     * The presenter receives this view and the session and is driven from init, reset and
     * dispatchEvent.
     */
    private val presenter = Polynomial(this, session)

    private var determinate = false
    private var backward = false
    private var determinateIntervalMillis = 0L
    private lateinit var bar: DeterminateBar
    private lateinit var contentView: View
    /**
     * A fresh Job is active, so the first cancelJob call cancels this placeholder before any real
     * job exists.
     */
    private var job: Job = Job()
    private var indeterminateIntervalSeconds = 0L
    private lateinit var format: ProgressFormat
    private lateinit var determinateSource: ProgressConfig
    private lateinit var indeterminateSource: ReadingSource
    private lateinit var startEvent: String
    private var nextEvent: String? = null
    private var startProgressWhenRender: Boolean? = null

    /**
     * Time per progress step. For example, 5000 ms over a maximum of 100 gives 50 ms. Unlike
     * computeStepInterval, a maximum of zero is not replaced here.
     */
    private val determinateIntervalInMillis: Long
        get() = determinateIntervalMillis / (contentView as ProgressIndicator).maxProgressValue

    /**
     * A value of 3 seconds gives 3000 ms.
     */
    private val indeterminateIntervalInMillis : Long
        get() = indeterminateIntervalSeconds * 1000

    init {
        // The determinate mode is the default until setIndeterminate switches it off.
        determinate = true
        presenter.applyFormat()
        presenter.dispatchRequest()
        presenter.dispatch()
        // The slot gets only a weak reference to the callback, so it does not keep this view
        // alive.
        holder.callbackRef = Callback(this).let(::WeakReference)

        val secret = StringDecoder.seed()

        // The session checks a decoded value. If it is rejected, the bar is excluded from
        // accessibility services. This needs bar to be initialized by this point.
        if (!session.isValid(
                StringDecoder.decode(4, if (secret * 4 % secret != 0) MessageUtils.decode(8, "") else "")   )
        ) {
            bar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun initialize(holder: ViewResolver) {
        // format is lateinit, so setFormat must run before this or DeterminateBar construction
        // throws.
        bar = context.let {
            val registry = Registry(
                viewModels.primary as ViewModel,
                viewModels.secondary as ModelFactory
            )
            DeterminateBar(it, holder, registry, format)
        }
        bar.addOnLayoutChangeListener(AccessibilityLayoutListener(this))
        addView(bar)
        // Sets the bar's start position from the current backward flag.
        resetProgressBar()
    }

    /**
     * startEvent is read only when the indeterminate source is created, so this must precede
     * restart in that mode.
     */
    override fun setIndeterminate(intervalSeconds: Long, event: String) {
        indeterminateIntervalSeconds = intervalSeconds
        determinate = false
        startEvent = event
    }

    override fun bind(holder: ViewResolver, mode: ContentMode) {
        // contentView is replaced, and the previous one stays a child unless reset removed it.
        createContentView(holder, mode)
        if (::contentView.isInitialized) {
            addView(contentView)
            restart()
        }
    }

    /**
     * The previous job is cancelled first, so at most one collection runs at a time. flowOn moves
     * the upstream to Dispatchers.Default, while emit, and so the view updates, stays on Main.
     */
    override fun startFlow() {
        cancelJob()
        if (determinate) {
            job = CoroutineScope(Dispatchers.Main).launch {
                determinateSource.intFlow().flowOn(Dispatchers.Default).collect(DeterminateCollector(this@ProgressView)
                )
            }
        } else if (!determinate) {
            job = CoroutineScope(Dispatchers.Main).launch {
                indeterminateSource.intFlow(0).flowOn(Dispatchers.Default).collect(IndeterminateCollector(this@ProgressView)
                )
            }
        }
    }

    override fun finish() {
        cancelJob()
        // The end value is 0 when counting backward and the content's maximum otherwise.
        val intMax = if (backward) 0 else (contentView as ProgressIndicator).maxProgressValue
        setProgress2(intMax)
        // Posts the follow-up event, which may still be null if setOnNextEvent was never called.
        postOnUiThread(containerActivity, eventSink, nextEvent)
    }

    /**
     * Both collectors only forward each value to setProgress2.
     */
    private class IndeterminateCollector(
        private val progressView: ProgressView
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            progressView.setProgress2(value)
        }
    }

    private class DeterminateCollector(
        private val progressView: ProgressView
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            progressView.setProgress2(value)
        }
    }

    fun cancelJob() {
        if (job.isActive) {
            job.cancel()
        }
    }

    /**
     * Animation step for each value. For a maximum of 0, 100 is used, so 5000 ms gives 50 ms. An
     * interval under 1 ms gives 1 ms. The indeterminate mode always uses 900 ms.
     */
    fun computeStepInterval(): Long = when {
        determinate -> {
            val maxProgressValue = (contentView as ProgressIndicator).maxProgressValue
            // Неположительный максимум заменяется на 100
            val base = if (maxProgressValue > 0) maxProgressValue else 100
            if (determinateIntervalMillis < 1L) 1L
            else determinateIntervalMillis / base
        }
        else -> 900L
    }

    private fun createContentView(holder: ViewResolver, mode: ContentMode) {
        contentView = when (mode) {
            ContentMode.Determinate -> DeterminateContentView(
                context, holder, viewModels.secondary as ModelFactory
            )
            // A different class with the same simple name. Both branches are later cast to
            // ProgressIndicator.
            ContentMode.Indeterminate -> progress2.ProgressView(
                context, holder, viewModels.secondary as ModelFactory
            )
        }
    }

    private val hasProgressBar: Boolean
        get() = ::bar.isInitialized && isNotGone(bar)

    /**
     * Removes the bar and the content, then repeats the presenter steps from init.
     */
    override fun reset() {
        cancelJob()
        removeAllViews()
        presenter.applyFormat()
        presenter.dispatchRequest()
        presenter.dispatch()
    }

    override fun dispatchEvent(command: String): Boolean {
        return presenter.handleCommand(command)
    }

    /**
     * The bar fills from the top-left corner at its measured size. The content is placed the same
     * way over it.
     */
    fun layoutProgressBar() {
        if (!hasProgressBar) return
        val width = bar.measuredWidth
        bar.layout(
            0, 0, width,
            bar.measuredHeight
        )
    }

    fun layoutContent() {
        if (!isNotGone(contentView)) return
        val width = contentView.measuredWidth
        contentView.layout(
            0, 0,
            width, contentView.measuredHeight
        )
    }

    /**
     * The content is forced to exactly the size this view measured.
     */
    fun measureContent(width: Int, height: Int) {
        if (!isNotGone(contentView)) return
        val widthMeasure = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightMeasure = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        contentView.measure(widthMeasure, heightMeasure)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The coroutine scope is not tied to the view, so cancelling here stops emissions after
        // detach.
        cancelJob()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        layoutProgressBar()
        layoutContent()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Only GONE collapses to zero size. INVISIBLE still measures normally.
        if (!isNotGone(this)) {
            setMeasuredDimension(
                ZERO,
                ZERO
            )
            return
        }
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Given an unspecified zero height, a large fixed height is used instead of zero.
        if (heightMode == MeasureSpec.UNSPECIFIED && parentHeight == 0) {
            parentHeight = 16777215
        }
        if (hasProgressBar) {
            val widthMeasure = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
            val heightMeasure = MeasureSpec.makeMeasureSpec(parentHeight,  MeasureSpec.EXACTLY)
            bar.measure(widthMeasure, heightMeasure)
        }
        measureContent(parentWidth, parentHeight)
        setMeasuredDimension(parentWidth, parentHeight)
    }

    fun setProgress2(value: Int) {
        // Each target is guarded, so values emitted before initialize or bind skip the missing
        // view.
        if (::bar.isInitialized) {
            bar.progress = value
        }
        if (::contentView.isInitialized) {
            (contentView as ProgressIndicator).animateProgress(value, computeStepInterval())
        }
    }

    /**
     * The source copies the interval, direction and next event now, so setters must run before
     * bind or restart to take effect.
     */
    fun restart() {
        resetContent()
        if (determinate) {
            determinateSource = ProgressConfig(
                eventSink,
                containerActivity,
                determinateIntervalInMillis,
                backward,
                nextEvent
            )
        } else if (!determinate) {
            createIndeterminateSource()
        }
        // A null or false flag builds the source without starting. startFlow must then be called
        // separately.
        if (startProgressWhenRender == true) startFlow()
    }

    fun resetProgressBar() {
        when {
            // Backward progress starts full and counts down to 0, and forward progress starts at
            // 0.
            backward -> bar.progress = bar.maxProgressValue
            !backward -> bar.progress = ZERO
        }
    }

    fun resetContent() {
        when {
            backward -> (contentView as ProgressIndicator).progress =
                (contentView as ProgressIndicator).maxProgressValue
            !backward -> (contentView as ProgressIndicator).progress = ZERO
        }
    }

    fun createIndeterminateSource() {
        indeterminateSource = ReadingSource(
            eventSink, containerActivity, session, indeterminateIntervalInMillis,
            startEvent, nextEvent)
    }

    companion object {
        private const val ZERO = 0

        // Видимым считается всё, что не GONE (INVISIBLE тоже)
        @JvmStatic
        fun isNotGone(view: View?): Boolean = view != null && view.visibility != View.GONE
    }

    override fun setBackward(backward: Boolean) {
        this.backward = backward
    }

    override fun setDeterminate(seconds: Long) {
        // A value of zero or less keeps the previous interval but still switches to the
        // determinate mode.
        if (seconds > 0) determinateIntervalMillis = seconds * 1000
        determinate = true
    }

    override fun setFormat(format: ProgressFormat) {
        this.format = format
    }

    override fun setOnNextEvent(event: String) {
        nextEvent = event
    }

    override fun setStartProgressWhenRender(start: Boolean) {
        startProgressWhenRender = start
    }
}
