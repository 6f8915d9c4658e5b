/*
 * Assembles the SDK's HTTP stack: interceptors, OkHttp clients and Retrofit instances. A progress
 * subject from providesDownloadProgressBus feeds the download progress interceptor through
 * reportDownloadProgress. getDefaultOkHttpBuilder combines that interceptor with the logging,
 * connectivity and authentication interceptors, an optional custom SSL setup and fixed timeouts.
 * providesOkHttpClient then adds the pinning-error interceptor and SSL pinning for
 * Environment.baseUrl, while the unsecured variant builds the same stack without those two steps.
 * createRetrofit wraps either client with a Gson converter. Nearly every method also updates the
 * companion counters stateIndex and stateSeed, and the subject must exist before the interceptor,
 * the interceptors before the client, and the client before Retrofit.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Environment
import com.telrofen.welcome_sdk.commons.interceptors.AuthenticationInterceptor
import com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor
import com.telrofen.welcome_sdk.commons.network.SSLPinningInterceptor as SSLPinningErrorInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.data.remote.DownloadProgress as DownloadProgressEvent
import com.strings.decoder.CharDecoderState
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.subjects.PublishSubject as EventSubject
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient as HttpClient
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import reflect.ReflectionCache as ClassRegistry
import retrofit2.Retrofit as RestClient

/**
 * Both constructor values are internal vars, so they can be changed after construction;
 * enableLogging is read each time getDefaultOkHttpBuilder runs, and mSSLConfig is returned as it
 * stands when providesSSLConfig is called.
 */
class NetworkModule(internal var mSSLConfig: IncodeWelcome.SSLConfig?, internal var enableLogging: Boolean) {


    /**
     * The result may be null; passed on to getDefaultOkHttpBuilder, null leaves OkHttp's default
     * socket factory, trust manager and connection specs in place.
     */
    fun providesSSLConfig(): IncodeWelcome.SSLConfig? {
        val current = stateIndex
        stateSeed = (current + 41) % 128
        val sslConfig = mSSLConfig
        stateSeed = (current + 125) % 128
        return sslConfig
    }

    /**
     * Each call creates a new interceptor bound to the given Application, so holding one shared
     * instance is up to the caller.
     */
    fun providesConnectivityInterceptor(application: Application): ConnectivityInterceptor {
        val interceptor = ConnectivityInterceptor(application)
        stateIndex = (stateSeed + 57) % 128
        return interceptor
    }

    /**
     * Level BODY makes OkHttp's logging interceptor write request and response headers and bodies;
     * it only reaches a client when enableLogging is true at build time.
     */
    fun providesLoggingInterceptor(): LoggingInterceptor {
        val logging = LoggingInterceptor()
        logging.setLevel(LoggingInterceptor.Level.BODY)
        val next = stateSeed + 23
        stateIndex = next % 128
        if (next % 2 == 0) {
            return logging
        }
        throw NullPointerException()
    }

    /**
     * Built with no arguments, so all of its configuration must come from inside
     * AuthenticationInterceptor itself.
     */
    fun providesAuthenticationInterceptor(): AuthenticationInterceptor {
        val interceptor = AuthenticationInterceptor()
        stateSeed = (stateIndex + 43) % 128
        return interceptor
    }

    fun providesSSLPinningErrorInterceptor(): SSLPinningErrorInterceptor {
        val interceptor = SSLPinningErrorInterceptor()
        val next = stateIndex + 59
        stateSeed = next % 128
        if (next % 2 != 0) {
            return interceptor
        }
        val trap = 80 / 0
        return interceptor
    }

    /**
     * A PublishSubject does not replay, so subscribers only see progress emitted after they
     * subscribe; the same instance must be handed to providesDownloadProgressInterceptor and to
     * whoever observes progress, or events go nowhere.
     */
    fun providesDownloadProgressBus(): EventSubject<DownloadProgressEvent> {
        stateIndex = (stateSeed + 115) % 128
        val progressBus = EventSubject.create<DownloadProgressEvent>()
        stateIndex = (stateSeed + 19) % 128
        return progressBus
    }

    /**
     * The lambda forwards each callback to reportDownloadProgress; the done flag is passed along,
     * but reportDownloadProgress does not read it.
     */
    fun providesDownloadProgressInterceptor(progressBus: EventSubject<DownloadProgressEvent>): DownloadProgressInterceptor {
        val interceptor = DownloadProgressInterceptor { id, bytesRead, contentLength, done ->
            reportDownloadProgress(progressBus, id, bytesRead, contentLength, done)
        }
        stateIndex = (stateSeed + 41) % 128
        return interceptor
    }

    /**
     * Retrofit's builder requires a base URL, and Retrofit rejects one whose path does not end in
     * a slash, so Environment.baseUrl must meet that rule; the Gson converter handles request and
     * response bodies for every service created from this instance.
     */
    private fun createRetrofit(okHttpClient: HttpClient, baseUrl: String): RestClient {
        val retrofitBuilder = RestClient.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.client(okHttpClient)
        val restClient = retrofitBuilder.build()
        val next = stateSeed + 61
        stateIndex = next % 128
        if (next % 2 != 0) {
            val trap = 97 / 0
            return restClient
        }
        return restClient
    }

    /**
     * Both branches build from the same client and Environment.baseUrl, so the only difference
     * from providesRetrofitApiUnsecured is the client the caller passes in.
     */
    fun providesRetrofitApi(okHttpClient: HttpClient): RestClient {
        val next = stateSeed + 55
        stateIndex = next % 128
        val restClient: RestClient
        if (next % 2 != 0) {
            restClient = createRetrofit(okHttpClient, Environment.baseUrl)
            val trap = 39 / 0
        } else {
            restClient = createRetrofit(okHttpClient, Environment.baseUrl)
        }
        return restClient
    }

    /**
     * The base URL and converter match providesRetrofitApi; whether pinning applies depends
     * entirely on the client passed in.
     */
    fun providesRetrofitApiUnsecured(okHttpClient: HttpClient): RestClient {
        val next = stateIndex + 67
        stateSeed = next % 128
        val restClient: RestClient
        if (next % 2 == 0) {
            restClient = createRetrofit(okHttpClient, Environment.baseUrl)
            val trap = 6 / 0
        } else {
            restClient = createRetrofit(okHttpClient, Environment.baseUrl)
        }
        return restClient
    }

    /**
     * The parameter named cacheInterceptor receives the download progress interceptor. OkHttp runs
     * application interceptors in the order they are added. The logging interceptor, when present,
     * therefore sees each request before the connectivity, authentication and progress
     * interceptors run, and sees each response after they have run.
     */
    fun getDefaultOkHttpBuilder(
        cacheInterceptor: DownloadProgressInterceptor,
        loggingInterceptor: LoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
        sslConfig: IncodeWelcome.SSLConfig?
    ): HttpClient.Builder {
        val builder = HttpClient.Builder()
        if (enableLogging) {
            val next = stateSeed + 55
            stateIndex = next % 128
            val trapped = next % 2 != 0
            builder.addInterceptor(loggingInterceptor)
            if (trapped) {
                val trap = 40 / 0
            }
        }
        // With a config, the socket factory and trust manager are set together through OkHttp's
        // two-argument overload, and its connection specs replace OkHttp's default list; without
        // one, those defaults stay.
        if (sslConfig != null) {
            stateIndex = (stateSeed + 63) % 128
            val firstOutput = arrayOfNulls<Any>(1)
            decodeString(13 - Color.blue(0), 121 - KeyEvent.normalizeMetaState(0), "", true, View.MeasureSpec.getMode(0) + 5, firstOutput)
            (firstOutput[0] as String).intern()
            val secondOutput = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getEdgeSlop() shr 16) + 31,
                KeyEvent.keyCodeFromString("") + 115,
                "",
                false,
                4 - Color.green(0),
                secondOutput
            )
            (secondOutput[0] as String).intern()

            val sslSocketFactory: SSLSocketFactory = sslConfig.sslSocketFactory
            val x509TrustManager: X509TrustManager = sslConfig.trustManager
            // a changed socket factory, trust manager or connection specs invalidate the cached routes
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager)

            val connectionSpecSet: List<ConnectionSpec> = sslConfig.connectionSpecs
            builder.connectionSpecs(connectionSpecSet)
        } else {
            val firstOutput = arrayOfNulls<Any>(1)
            decodeString(Color.alpha(0) + 13, Drawable.resolveOpacity(0, 0) + 121, "", true, MotionEvent.axisFromString("") + 6, firstOutput)
            (firstOutput[0] as String).intern()
            val secondOutput = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35,
                MotionEvent.axisFromString("") + 114,
                "",
                true,
                18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                secondOutput
            )
            (secondOutput[0] as String).intern()
        }
        // These three are added after the logging interceptor, and providesOkHttpClient adds the
        // pinning-error interceptor after them, so that one runs last, closest to the network.
        builder.addInterceptor(connectivityInterceptor)
        builder.addInterceptor(authenticationInterceptor)
        builder.addInterceptor(cacheInterceptor)
        // These are OkHttp's per-operation limits of 30 seconds each for connecting, each read and
        // each write, not a limit on the whole call.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    /**
     * The pinning-error interceptor is added after the default builder's interceptors.
     * NetworkUtils.enableSSLPinning is given the builder and Environment.baseUrl before build, so
     * whatever it configures on the builder is part of the returned client.
     */
    fun providesOkHttpClient(
        cacheInterceptor: DownloadProgressInterceptor,
        loggingInterceptor: LoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
        sslConfig: IncodeWelcome.SSLConfig?,
        sslPinningErrorInterceptor: SSLPinningErrorInterceptor
    ): HttpClient {
        stateIndex = (stateSeed + 63) % 128
        val builder = getDefaultOkHttpBuilder(
            cacheInterceptor,
            loggingInterceptor,
            authenticationInterceptor,
            connectivityInterceptor,
            sslConfig
        )
        builder.addInterceptor(sslPinningErrorInterceptor)
        NetworkUtils.enableSSLPinning(builder, Environment.baseUrl)
        val client = builder.build()
        stateSeed = (stateIndex + 121) % 128
        return client
    }

    /**
     * Builds the same stack as providesOkHttpClient, including any custom SSL config, but adds no
     * pinning-error interceptor and never calls NetworkUtils.enableSSLPinning.
     */
    fun providesOkHttpClientUnsecured(
        cacheInterceptor: DownloadProgressInterceptor,
        loggingInterceptor: LoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        connectivityInterceptor: ConnectivityInterceptor,
        sslConfig: IncodeWelcome.SSLConfig?
    ): HttpClient {
        stateIndex = (stateSeed + 63) % 128
        val client = getDefaultOkHttpBuilder(cacheInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig).build()
        val next = stateIndex + 115
        stateSeed = next % 128
        if (next % 2 != 0) {
            return client
        }
        val trap = 77 / 0
        return client
    }

    companion object {
        /**
         * The byte source that decodeBytes walks; initDecoderData sets it.
         */
        var encodedData: ByteArray? = null
        var stringKey: Int = 0
        /**
         * Passed as the second argument to the reflected per-char method in decodeString.
         */
        private var magicKey: Int = 0
        private var stateSeed: Int = 0
        private var sequenceCounter: Int = 0
        private var stateIndex: Int = 0

        private var sequenceModulus: Int = 0
        /**
         * Runs once, when the companion object is first initialised: the decoder data is set
         * first, then the counters get their starting values.
         */
        init {
            initDecoderData()
            sequenceCounter = 0
            sequenceModulus = 1
            stateIndex = 0
            stateSeed = 1
            magicKey = 2002404916
        }
        /**
         * With this empty array, decodeBytes called with lengthSeed 0 still works, because its
         * single output byte is written before the source would be indexed.
         */
        fun initDecoderData() {
            encodedData = byteArrayOf()
            stringKey = 169
        }

        /**
         * contentLength is used as a float divisor, so 512 of 2048 bytes gives round(25.0) = 25. A
         * length of 0 gives Infinity, which Math.round turns into Int.MAX_VALUE, or NaN when
         * bytesRead is also 0, which rounds to 0. A length of -1 gives a negative percent.
         */
        private fun reportDownloadProgress(
            progressBus: EventSubject<DownloadProgressEvent>,
            id: Int,
            bytesRead: Long,
            contentLength: Long,
            done: Boolean
        ) {
            stateIndex = (stateSeed + 123) % 128
            // only publish while someone is subscribed
            if (progressBus.hasObservers()) {
                val percent = Math.round(bytesRead * 100.0f / contentLength)
                progressBus.onNext(DownloadProgressEvent(id, percent))
            }
            val next = stateIndex + 21
            stateSeed = next % 128
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * rawData must be non-null and hold at least offset chars, and offset sets the output
         * length. Each char gets length added to its code, then passes through a static method
         * found by reflection. The loop itself never increments position; the reflected step
         * method must advance iterator.position, or the loop does not end. Both methods are looked
         * up once and kept in ClassRegistry.methodCache under fixed keys. The finished string goes
         * into output[0].
         */
        private fun decodeString(offset: Int, length: Int, rawData: String?, calculateAscending: Boolean, calculateDescending: Int, output: Array<Any?>) {
            val rawDataChars: CharArray? = rawData?.toCharArray()

            val iterator = CharDecoderState()

            val buffer = CharArray(offset)

            // each char is shifted, mapped by a runtime-loaded method, and the loaded step method advances the position
            iterator.position = 0
            while (iterator.position < offset) {
                val index = iterator.position
                iterator.currentChar = rawDataChars!![index]
                val calculatedChar = (length + iterator.currentChar.code).toChar()
                buffer[index] = calculatedChar

                val methodCache = ClassRegistry.methodCache
                val decodedChar = try {
                    var transform: Any? = methodCache.get(708296591)
                    if (transform == null) {
                        val ownerClass = ClassRegistry.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            628 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41
                        ) as Class<*>
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, nameOutput)
                        transform = ownerClass.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(708296591, transform)
                    }
                    (transform as Method).invoke(null, calculatedChar.code, magicKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception, while any error without a cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[index] = decodedChar

                try {
                    var step: Any? = methodCache.get(463980894)
                    if (step == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                        val ownerClass = ClassRegistry.loadClass(
                            (packedSign + 54374).toChar(),
                            404 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            44 - fractionSign
                        ) as Class<*>
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameOutput)
                        step = ownerClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(463980894, step)
                    }
                    (step as Method).invoke(null, iterator, iterator)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }


            if (calculateDescending > 0) {
                // rotate the buffer by the given shift
                iterator.shift = calculateDescending
                // The copy is needed because both arraycopy calls read from the pre-rotation
                // contents. With offset 5, shift 2 and "abcde", the first call puts "ab" at 3..4
                // and the second puts "cde" at 0..2, giving "cdeab". A shift above offset makes
                // arraycopy throw.
                val buffer1 = buffer.clone()
                System.arraycopy(buffer1, 0, buffer, offset - iterator.shift, iterator.shift)
                System.arraycopy(buffer1, iterator.shift, buffer, 0, offset - iterator.shift)
                sequenceModulus = (sequenceCounter + 95) % 128
            }

            if (calculateAscending) {
                // reverse the buffer
                val buffer2 = buffer.clone()
                iterator.position = 0
                sequenceModulus = (sequenceCounter + 59) % 128

                while (iterator.position < offset) {
                    // Position i takes the char at offset - i - 1 of the copy, so with offset 5,
                    // "cdeab" becomes "baedc"; position again advances only through the reflected
                    // step method.
                    buffer[iterator.position] = buffer2[(offset - iterator.position) - 1]
                    try {
                        val methodCache = ClassRegistry.methodCache
                        var step: Any? = methodCache.get(463980894)
                        if (step == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cpuTimeSign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                            val ownerClass = ClassRegistry.loadClass(
                                (54373 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                404 - (ViewConfiguration.getScrollBarSize() shr 8),
                                cpuTimeSign + 43
                            ) as Class<*>
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, nameOutput)
                            step = ownerClass.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(463980894, step)
                        }
                        (step as Method).invoke(null, iterator, iterator)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            output[0] = String(buffer)
        }


        /**
         * The output has lengthSeed * 3 + 1 bytes, and reading of the source starts at index * 4 +
         * 4. Each byte after the first is the previous value minus the next source byte, truncated
         * to a byte. When the source is null, the start offset moves up by one and the first value
         * becomes arrayLength minus its original value.
         */
        private fun decodeBytes(index: Int, lengthSeed: Byte, valueSeed: Int, output: Array<Any?>) {

            var currentValue = 72 - valueSeed * 7
            var offset = index * 4 + 4
            val source = encodedData
            val arrayLength = lengthSeed * 3 + 1
            val resultArray = ByteArray(arrayLength)
            var counter: Int
            if (source == null) {
                counter = 0
                offset++
                currentValue = arrayLength + -currentValue
            } else {
                counter = 0
            }
            while (true) {
                // The byte is written before the length check, so a one-byte result returns
                // without ever reading the source.
                resultArray[counter] = currentValue.toByte()
                if (++counter == arrayLength) {
                    // each byte becomes one char with a zero high byte
                    output[0] = String(CharArray(arrayLength) { (resultArray[it].toInt() and 0xff).toChar() })
                    return
                }
                val currentByte = source!![offset]
                offset++
                currentValue += -currentByte
            }
        }
    }
}
