/*
 * Hosts the camera preview as a full-size TextureView inside this vertical layout and forwards
 * events to a PhotoEditorPresenter. The constructor registers the view as its own camera handler,
 * then builds the presenter from the activity, the resolver and the services' lifecycle, vision
 * client, cache, preferences and sync, and starts it. Opening, closing, reopening and capturing go
 * to the base class. Image results, category choices and actions go to the presenter, so those
 * calls do nothing once the presenter is cleared.
 */
package app.auth3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import capture.CameraCallback
import capture.CaptureListener
import capture.Category
import capture.Mode
import capture.SourceType
import ui.listeners.ClickHandler
import handler.CameraHandler
import image.ImageResult
import app.view2.ViewResolver
import orientation.RotationLiveData
import app.startup2.AppServices
import strings.Strings2
import unnamed.StringDecoder
import views.ActionView

/**
 * 相机预览
 */
@SuppressLint("ViewConstructor")
class CameraPreviewView(val activity: Activity, services: AppServices, resolver: ViewResolver) :
    BaseCameraView(activity), ActionView, DisplayReading, CameraHandler {
    var presenter: PhotoEditorPresenter? = null

    /**
     * The handler delegate is set first, before the presenter that receives this view is built and
     * started.
     */
    init {
        setCameraHandlerDelegate(this)
        val dependencies =
            ScreenDependencies(activity, this, resolver, services.lifecycle, services.visionClient, services.cacheStore, services.preferences, services.sync)
        presenter = PhotoEditorPresenter(dependencies)
        // 监听点击事件
        setOnClickListener(ClickHandler(this, 1))
        // 启动
        presenter?.start()
    }


    /**
     * Clearing the presenter turns handleImage, selectCategory, restart and handleAction into
     * no-ops, and handleAction then returns false.
     */
    public override fun onConfigurationChanged(configuration: Configuration?) {
        // 设备设置信息发生变化，例如旋转屏幕方向（横屏模式 -> 竖屏模式）
        presenter = null
    }
    //region 配置
    override fun setupViews() {
        // -1 is MATCH_PARENT, so this view and the TextureView below both fill their parent.
        layoutParams = LinearLayout.LayoutParams(-1, -1)
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.TRANSPARENT)
        // 相机服务
        val seed = Strings2.seed()
        val serviceName = Strings2.decode(33, 4, if (seed * 3 % seed == 0) "" else StringDecoder.decode(40, ""))
        val host = hostActivity
        // The service is looked up on the host activity by a name decoded at run time, and is
        // assigned before configureCamera runs.
        cameraManager = host.getSystemService(serviceName) as CameraManager?
        configureCamera()
        // 相机预览
        textureView = TextureView(context)
        textureView.layoutParams = (FrameLayout.LayoutParams(-1, -1))
        addView(textureView)
        // 横竖屏感知
        rotationLiveData = RotationLiveData(host)
    }

    override fun handleImage(image: ImageResult, mode: Mode, source: SourceType) {
        presenter?.handleImage(image, mode, source)
    }

    override fun stopPreview() {
        closeCamera()
    }

    override fun selectCategory(category: Category) {
        presenter?.selectCategory(category)
    }

    override fun resumePreview() {
        reopenCamera()
    }

    override fun bindCaptureListener(listener: CaptureListener) {
        captureListener = listener
    }

    override fun switchSource(source: SourceType) {
        openCamera(source)
    }

    override fun bindCameraCallback(callback: CameraCallback) {
        cameraCallback = callback
    }

    override fun showBitmap(bitmap: Bitmap) {
        val imageView = ImageView(activity)
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // Each call stacks a new ImageView on top of the preview. The bitmap is scaled to fit this
        // view's current size and kept out of Glide's memory and disk caches.
        Glide.with(activity).load(bitmap)
            .override(width, height).centerInside()
            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
        addView(imageView)
    }

    /**
     * Ordinal 0 switches to SECONDARY and 1 switches to PRIMARY; any other current source returns
     * without reopening the camera.
     */
    override fun toggleSource() {
        // 在两个来源之间切换
        val source = when (currentSource.ordinal) {
            0 -> SourceType.SECONDARY
            1 -> SourceType.PRIMARY
            else -> return
        }
        openCamera(source)
    }

    override fun restart() {
        presenter?.start()
    }

    override fun handleAction(s: String?): Boolean {
        // With no presenter, the action is reported as not handled.
        return presenter?.handleAction(s) ?: false
    }

    override fun capture() {
        takePicture()
    }
    //endregion
}
