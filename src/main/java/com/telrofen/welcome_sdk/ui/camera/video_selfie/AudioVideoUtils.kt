/*
 * Deletes a fixed set of files from the repository's images directory, copies audio bytes into a
 * file, and builds a video selfie by merging video tracks from the temp path with audio tracks
 * from five numbered paths under the images directory. concatVideos defers the build through an
 * Observable. buildVideoSelfie collects tracks through tracksWithDuration, which loads each movie
 * with retries and sums the track durations. It then spreads the gap between video and audio time
 * across the audio tracks before writeToMp4 writes the result. Path pieces, handler names and the
 * file mode come from decryptCharsOf and decryptStringOf, which pass chars through methods looked
 * up by reflection and cached in ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import en.k_2 as ApiCall
import io.reactivex.Observable
import com.cipher.state.CharCursor
import com.cipher.state.DecodeCursor
import com.telrofen.welcome_sdk.FilePathHelper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import logging.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.Method
import media.ConsentLog
import media.CountReading
import mediatracks.Callback
import mediatracks.ResponseCallback
import muxer.ScanHost
import reflect.ReflectionCache
import unnamed.TextUtils2

object AudioVideoUtils {

    /**
     * Builds a fixed list of names with decryptCharsOf and decryptStringOf, then hands each one to
     * clearFile in list order. Names with no matching file in the images directory are skipped, so
     * a second call finds nothing to delete.
     */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        val fileNames = listOf(
            decryptCharsOf(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                View.resolveSizeAndState(0, 0, 0) + 251,
                false,
                KeyEvent.getDeadChar(0, 0) + 5
            ),
            decryptStringOf(27 - Color.argb(0, 0, 0, 0)),
            decryptStringOf(View.resolveSizeAndState(0, 0, 0) + 5),
            decryptCharsOf(
                4 - android.os.Process.getGidForName(""),
                230 - Color.red(0),
                false,
                2 - TextUtils.lastIndexOf("", '0', 0)
            ),
            decryptStringOf((android.os.Process.myTid() shr 22) + 5),
            decryptStringOf(KeyEvent.keyCodeFromString("") + 5),
            decryptCharsOf(
                5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 230,
                false,
                -TextUtils.indexOf("", '0', 0, 0)
            ),
            decryptCharsOf(
                TextUtils.getTrimmedLength("") + 10,
                246 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                false,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 7
            ),
            decryptCharsOf(
                SystemClock.uptimeMillis().compareTo(0L) + 9,
                KeyEvent.normalizeMetaState(0) + 246,
                true,
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 3
            ),
            decryptCharsOf(
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 9,
                247 - (ViewConfiguration.getScrollBarSize() shr 8),
                true,
                7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ),
            decryptCharsOf(
                10 - TextUtils.lastIndexOf("", '0', 0),
                View.MeasureSpec.getSize(0) + 264,
                false,
                5 - SystemClock.uptimeMillis().compareTo(0L)
            ),
            decryptStringOf(ExpandableListView.getPackedPositionGroup(0L) + 10),
            decryptStringOf((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11),
            decryptCharsOf(
                9 - KeyEvent.normalizeMetaState(0),
                TextUtils.indexOf("", '0', 0, 0) + 264,
                false,
                3 - View.combineMeasuredStates(0, 0)
            ),
            decryptStringOf(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 8)
        )
        for (fileName in fileNames) {
            clearFile(repository, fileName)
        }
    }

    /**
     * Resolves filename against the images directory path. The !! throws NullPointerException if
     * getImagesDirectory() returns null, before any existence check runs.
     */
    @JvmStatic
    fun clearFile(repository: IncodeWelcomeRepository, filename: String) {
        val file = File("${repository.getImagesDirectory()!!.path}/$filename")
        // A missing file is left alone rather than treated as an error.
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Copies the whole of file into directory/fileName, replacing any content already there.
     * readBytes loads the full source into memory first. use closes the stream on success or
     * failure, and any exception is logged as a warning instead of reaching the caller.
     */
    @JvmStatic
    fun saveAudioToFile(file: File, directory: File, fileName: String) {
        val outputFile = File(directory, fileName)
        try {
            FileOutputStream(outputFile).use { fos ->
                fos.write(file.readBytes())
                fos.flush()
            }
        } catch (e: Exception) {
            Logger2.warn(e, decryptStringOf(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 27))
        }
    }

    /**
     * Returns at once: Observable.fromCallable runs buildVideoSelfie only when the stream is
     * subscribed, on the subscriber's scheduler, and an exception thrown inside it reaches the
     * subscriber as an error.
     */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): ApiCall<File> {
        return ApiCall.wrap(Observable.fromCallable { buildVideoSelfie(repository) })
    }

    /**
     * Video is added before audio, and audio is added only when at least one sound track was
     * found. The returned File points at getVideoSelfiePath() whether or not writeToMp4 succeeded,
     * because that method logs errors instead of throwing.
     */
    private fun buildVideoSelfie(welcomePref: IncodeWelcomeRepository): File {
        val (videoTrackList, videoDuration) = videoTracksWithTotalDuration(
            welcomePref.getVideoSelfieTempPath()
        )

        val (audioTrackList, audioDuration) = audioTracksWithTotalDuration(
            welcomePref.getImagesDirectory()!!.path
        )

        val mp4Builder = CountReading()
        mp4Builder.addTracks(videoTrackList)

        if (audioTrackList.isNotEmpty()) {
            val soundOffset = offsetFor(videoDuration, audioDuration, audioTrackList)
            mp4Builder.addTracks(withOffsets(audioTrackList, soundOffset))
        }

        writeToMp4(welcomePref.getVideoSelfiePath(), mp4Builder)
        return File(welcomePref.getVideoSelfiePath())
    }

    /**
     * For a positive offset, each track is followed by a Callback built from that track and the
     * offset, so [a, b] becomes [a, Callback(a, off), b, Callback(b, off)] and the list doubles in
     * size. A zero or negative offset returns the input list itself.
     */
    private fun withOffsets(trackList: List<ConsentLog>,
                            soundOffset : Long,
    ) : List<ConsentLog> {
        if (soundOffset > 0L) {
            val newTrackList = mutableListOf<ConsentLog>()
            trackList.forEach {
                newTrackList.add(it)
                newTrackList.add(
                    Callback(
                        it,
                        soundOffset
                    )
                )
            }
            return newTrackList.toList()
        }
        return trackList
    }

    /**
     * Spreads the gap between video and audio durations across the spaces between audio tracks, in
     * milliseconds. Example: video 12.0 s, audio 10.5 s and four tracks give 1.5 * 1000 / 3 = 500.
     * One track would make the divisor zero, so 0 is returned. toLong truncates toward zero, and
     * audio longer than video gives a negative value that withOffsets ignores.
     */
    private fun offsetFor(videoDuration: Double, audioDuration: Double, trackList: List<ConsentLog>): Long {
        val offsetSeconds = videoDuration - audioDuration

        return if (trackList.size - 1 > 0) {
            (offsetSeconds * 1000 / (trackList.size - 1)).toLong()
        }  else {
            0L
        }
    }

    /**
     * Adds all the given tracks as one ResponseCallback entry, spread as varargs. An empty list
     * adds nothing, which lets buildVideoSelfie call this for video without its own check.
     */
    @JvmStatic
    fun CountReading.addTracks(tracks: List<ConsentLog>) {
        if (tracks.isNotEmpty()) {
            add(ResponseCallback(*tracks.toTypedArray()))
        }
    }

    /**
     * The file mode given to RandomAccessFile comes from decryptCharsOf, and use closes the
     * channel after ScanHost writes movie into it. Any exception, including a failure to open the
     * path, is logged with Logger2.error and swallowed.
     */
    @JvmStatic
    fun writeToMp4(filePath: String, movie: CountReading) {
        try {
            val mode = decryptCharsOf(
                50 - AndroidCharacter.getMirror('0').code,
                273 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                false,
                1 - (android.os.Process.myPid() shr 22)
            )
            RandomAccessFile(filePath, mode).channel.use { rand ->
                ScanHost().attach(movie).write(rand)
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * Returns the tracks that pass trackFilter, together with the sum of their durations in
     * seconds. A missing file, a blank path or a movie that never loads each give an empty list
     * and 0.0. Example: matching tracks of 3.0 s and 2.5 s give a total of 5.5.
     */
    private fun tracksWithDuration(path: String, trackFilter: (ConsentLog) -> Boolean): Pair<List<ConsentLog>, Double> {
        val file = File(path)
        if (!file.exists() || path.isBlank())
            return Pair(listOf(), 0.0)

        val movie = loadMovie(file, path)
        if (movie != null) {
            val filteredTracks = movie.tracks.filter(trackFilter)
            val totalDuration = filteredTracks.fold(0.0) { acc, track ->
                acc + track.durationSeconds()
            }
            return Pair(filteredTracks, totalDuration)
        }
        return Pair(listOf(), 0.0)
    }

    // Tries to read the movie several times, waiting longer after each failure.
    private fun loadMovie(file: File, path: String): CountReading? {
        // retry counts only attempts that threw. It indexes retrySleepMs, so the loop ends after
        // the seventh thrown failure with movie still null.
        var retry = 0
        var movie: CountReading? = null
        if (file.exists()) {
            // At worst the sleeps add up to 50 + 100 + 300 + 1000 + 2500 + 5000 + 10000 = 18950
            // ms, all spent on the calling thread. A sleep also follows the last failure.
            val retrySleepMs = intArrayOf(50, 100, 300, 1000, 2500, 5000, 10000)
            while (movie == null && retry < retrySleepMs.size) {
                try {
                    Logger2.info(decryptStringOf(View.MeasureSpec.getMode(0) + 17))
                    movie = reader.Callback.load(path)
                    Logger2.debug(decryptStringOf(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 13))
                } catch (e: Exception) {
                    Logger2.warn(e, decryptStringOf(41 - android.os.Process.getElapsedCpuTime().compareTo(0L)), retry)
                    retry++
                    try {
                        // retry was incremented just above, so retry - 1 picks the delay for the
                        // failure just counted, and the first failure waits 50 ms. An interrupt
                        // cuts the wait short but is swallowed, so the retries continue.
                        Thread.sleep(retrySleepMs[retry - 1].toLong())
                    } catch (ignore: InterruptedException) {
                    }
                }
            }
        }
        return movie
    }

    /**
     * Reads one movie, whose path FilePathHelper.concat builds from a decryptCharsOf piece and
     * path, and keeps only the tracks that isVideo accepts.
     */
    private fun videoTracksWithTotalDuration(path: String) =
        tracksWithDuration(
            FilePathHelper.concat(
                decryptCharsOf(
                    TextUtils.lastIndexOf("", '0') + 5,
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 235,
                    false,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
                ),
                TextUtils2.builderOf(path)
            ),
            ::isVideo
        )

    /**
     * Checks five paths, path plus a slash and 0 through 4, each combined with a decryptCharsOf
     * piece by FilePathHelper.concat. A missing one adds an empty list and 0.0.
     */
    private fun audioTracksWithTotalDuration(path: String): Pair<List<ConsentLog>, Double> {
        val tracks = mutableListOf<Pair<List<ConsentLog>, Double>>()

        for (i in 0..4) {
            tracks.add(
                tracksWithDuration(
                    FilePathHelper.concat(
                        decryptCharsOf(
                            4 - (KeyEvent.getMaxKeyCode() shr 16),
                            235 - TextUtils.indexOf("", '0', 0, 0),
                            false,
                            (android.os.Process.myTid() shr 22) + 4
                        ),
                        StringBuilder().append(path).append('/').append(i)
                    ),
                    ::isSound
                )
            )
        }

        // Concatenates the lists in index order and adds up the durations. If only 0 and 2 exist,
        // with 2.0 s and 3.0 s of sound, the result holds their tracks in that order and a total
        // of 5.0.
        return tracks.fold(Pair(listOf(), 0.0)) { totalTracksWithDuration, trackWithDuration ->
            Pair(totalTracksWithDuration.first + trackWithDuration.first,
                totalTracksWithDuration.second + trackWithDuration.second)
        }
    }

    /**
     * A track counts as video only when its handler equals the decryptStringOf result exactly.
     * isSound works the same way against another decryptStringOf call.
     */
    private fun isVideo(track: ConsentLog): Boolean {
        return track.handler == decryptStringOf(Drawable.resolveOpacity(0, 0) + 4)
    }

    private fun isSound(track: ConsentLog): Boolean {
        return track.handler == decryptStringOf((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4)
    }

    /**
     * Turns the track's duration in timescale units into seconds. Converting to Double first keeps
     * the fraction, so 45000 units at a timeScale of 30000 give 1.5. A zero timeScale gives
     * Infinity or NaN rather than an exception.
     */
    private fun ConsentLog.durationSeconds(): Double {
        return duration.toDouble() / metaData().timeScale
    }

/**
 * Passed with every char to the first reflected helper in decryptChars.
 */
private val intKey: Int = 2002405048

/**
 * charKeyA and charKeyB are the last argument to the reflected four-int helper in decryptString.
 * charKeyC and charKeyD are XORed with a long constant and cut to a char to form the additive term
 * in each round.
 */
private val charKeyA: Char = '\udbe8'
private val charKeyB: Char = '\u2f4f'
private val charKeyC: Char = '\u95ca'
private val charKeyD: Char = '\u9229'

/**
 * Read by decryptBytes, which subtracts its entries in sequence to make each next output byte.
 */
private val dataBytes: ByteArray = byteArrayOf()

private val dataMask: Int = 165

// Decodes an obfuscated string: shifts each char, maps it through a reflected helper,
// then optionally rotates and reverses the result.
private fun decryptChars(i: Int, i1: Int, s: String, z: Boolean, i2: Int): String {
    // Only the first i chars of s are read, so s must hold at least i chars. Each char has i1
    // added to its code, wrapping into the 16-bit char range, before it goes to the reflected
    // helper along with intKey.
    val cArr: CharArray = s.toCharArray()
    val cursor = CharCursor()
    val cArr2 = CharArray(i)
    cursor.index = 0
    // Nothing in the loop body changes cursor.index directly. The loop relies on the second
    // reflected call, given cursor as both arguments, to move it forward.
    while (cursor.index < i) {
        val index = cursor.index
        cursor.current = cArr[index]
        cArr2[index] = (i1 + cursor.current.code).toChar()
        val charValue: Char
        try {
            // The Method is looked up once and cached under a fixed key in
            // ReflectionCache.methodCache, so later calls skip loadClass and getMethod.
            var method = ReflectionCache.methodCache[708296591]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                    View.MeasureSpec.getSize(0) + 629,
                    (android.os.Process.myTid() shr 22) + 41
                ) as Class<*>
                method = owner.getMethod(
                    decryptBytes(-1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache[708296591] = method
            }
            charValue = (method as Method).invoke(null, cArr2[index].code, intKey) as Char
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in InvocationTargetException. Rethrowing
            // its cause lets callers see the original exception.
            throw e.cause ?: e
        }
        cArr2[index] = charValue
        try {
            var method = ReflectionCache.methodCache[463980894]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (54374 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                    404 - (android.os.Process.myPid() shr 22),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 44
                ) as Class<*>
                method = owner.getMethod(decryptBytes(-1, 0, 7), Any::class.java, Any::class.java)
                ReflectionCache.methodCache[463980894] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by i2: with i = 5 and i2 = 2, abcde becomes cdeab. An i2 larger than i would
    // make the arraycopy calls throw.
    if (i2 > 0) {
        cursor.shift = i2
        val cArr3 = CharArray(i)
        System.arraycopy(cArr2, 0, cArr3, 0, i)
        System.arraycopy(cArr3, 0, cArr2, i - cursor.shift, cursor.shift)
        System.arraycopy(cArr3, cursor.shift, cArr2, 0, i - cursor.shift)
    }
    // When z is true the chars are reversed, so cdeab becomes baedc. cursor.index is reset because
    // the first loop left it at the end.
    if (z) {
        val cArr4 = CharArray(i)
        cursor.index = 0
        while (cursor.index < i) {
            cArr4[cursor.index] = cArr2[(i - cursor.index) - 1]
            try {
                // Uses the same cache key, 463980894, as the first loop. Whichever call runs first
                // stores the Method, and the other call's loadClass arguments then go unused.
                var method = ReflectionCache.methodCache[463980894]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (KeyEvent.normalizeMetaState(0) + 54373).toChar(),
                        404 - (ViewConfiguration.getEdgeSlop() shr 16),
                        45 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    ) as Class<*>
                    method = owner.getMethod(decryptBytes(-1, 0, 7), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[463980894] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(cArr4)
    }
    return String(cArr2)
}

// Decodes an obfuscated string two chars at a time over 16 rounds, each step done by a reflected helper.
private fun decryptString(s: String, i: Int): String {
    // Reads chars in pairs, so s must have an even length. Only the first i chars of the result
    // are returned, so i cannot exceed the length of s.
    val cArr: CharArray = s.toCharArray()
    val decodeCursor = DecodeCursor()
    val result = CharArray(cArr.size)
    decodeCursor.index = 0
    val pair = CharArray(2)
    while (decodeCursor.index < cArr.size) {
        pair[0] = cArr[decodeCursor.index]
        pair[1] = cArr[decodeCursor.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds, with Int
        // wrap-around. Each round first recomputes pair[1] from pair[0], then pair[0] from the new
        // pair[1].
        var sum = 58224
        var round = 0
        while (round < 16) {
            val c = pair[1]
            val c1 = pair[0]
            // The key term comes from charKeyD XORed with a long constant and truncated to Int and
            // then to a char, so only its low 16 bits count.
            val i5 = (c1.code + sum) xor
                ((c1.code shl 4) + (charKeyD.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
            val i6 = c1.code ushr 5
            val charValue: Char
            try {
                var method = ReflectionCache.methodCache[-1039995665]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        1506 - TextUtils.indexOf("", ""),
                        TextUtils.indexOf("", '0', 0, 0) + 38
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod("", intType, intType, intType, intType)
                    ReflectionCache.methodCache[-1039995665] = method
                }
                charValue = (method as Method).invoke(null, c.code, i5, i6, charKeyB.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[1] = charValue
            val c3 = pair[0]
            val i7 = (charValue.code + sum) xor
                ((charValue.code shl 4) + (charKeyC.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
            val i8 = charValue.code ushr 5
            val charValue1: Char
            try {
                var method = ReflectionCache.methodCache[-1039995665]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1506,
                        android.os.Process.getGidForName("") + 38
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod("", intType, intType, intType, intType)
                    ReflectionCache.methodCache[-1039995665] = method
                }
                charValue1 = (method as Method).invoke(null, c3.code, i7, i8, charKeyA.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = charValue1
            sum -= 40503
            round++
        }
        // After the rounds, the pair is stored back at the two positions it was read from. The
        // reflected call that follows, given decodeCursor twice, is the only step that can move
        // decodeCursor.index on.
        result[decodeCursor.index] = pair[0]
        result[decodeCursor.index + 1] = pair[1]
        try {
            var method = ReflectionCache.methodCache[1505494523]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    591 - ExpandableListView.getPackedPositionChild(0L),
                    (KeyEvent.getMaxKeyCode() shr 16) + 18
                ) as Class<*>
                method = owner.getMethod(decryptBytes(-1, 0, 0x39), Any::class.java, Any::class.java)
                ReflectionCache.methodCache[1505494523] = method
            }
            (method as Method).invoke(null, decodeCursor, decodeCursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(result, 0, i)
}

/**
 * intern() makes equal results share one instance across calls. decryptCharsOf does the same for
 * decryptChars, passing i, i1, z and i2 through in order.
 */
private fun decryptStringOf(i: Int): String {
    return decryptString("", i).intern()
}

private fun decryptCharsOf(i: Int, i1: Int, z: Boolean, i2: Int): String {
    return decryptChars(i, i1, "", z, i2).intern()
}

/**
 * Produces s1 * 3 + 1 chars. The first byte is b + 65, and each later byte is the previous one
 * minus the next entry of dataBytes, starting at index s + 5 because i2 is incremented before each
 * read. toByte keeps only the low 8 bits, and each byte maps to a char by its unsigned value, 0 to
 * 255. Example: s1 = 2 gives 7 chars.
 */
private fun decryptBytes(s: Short, s1: Short, b: Byte): String {
    val i = (s1 * 3) + 1
    val bArr: ByteArray = dataBytes
    var b2: Int = b + 65
    var i2: Int = s + 4
    val byteArray = ByteArray(i)
    var i3 = 0
    while (true) {
        byteArray[i3] = b2.toByte()
        i3++
        if (i3 == i) {
            return String(byteArray.map { (it.toInt() and 0xFF).toChar() }.toCharArray())
        }
        i2 += 1
        b2 += -bArr[i2]
    }
}
}
