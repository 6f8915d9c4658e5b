/*
 * Keeps a disk cache of downloaded images and decodes two-dimensional grid codes with error
 * correction, using one wrapped target object for whichever collaborator each method needs. Images
 * are written with saveStream under a temporary file name and then moved by renameFile to the
 * final name. openStream reads only final names, trying the STANDARD scale first and then
 * ALTERNATE. saveBitmap hands a bitmap to BitmapLoader's disk cache and refreshes its memory
 * cache. decode corrects each codeword block and joins their data into one payload. buildFileName
 * derives every cache file name, so the writing, renaming and reading steps always agree on which
 * file they mean.
 */
package app.imagecache

import android.app.Activity
import android.graphics.Bitmap
import android.util.Pair
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.barcodecommon.BitGrid
import app.barcodecommon.DecodeOutcome
import app.display.BitmapLoader
import app.cachecontext.ContextCacheDirProvider
import app.binding.ConnectionHandler
import app.connectiontask.ConnectionTaskHandler
import app.controls.AppContext
import app.core.ConfigurationProcessor
import app.errorcorrection.CorrectionException
import app.errorcorrection.GaloisField
import app.gridcode.CodewordBlock
import app.gridcode.GridReader
import app.gridcode.PayloadParser
import app.gridcode.SymbolVersion
import app.imageprefs.ImageConfig
import app.logging.DebugLog
import app.messaging.MessageSender
import app.messagingtask.MessageSenderHandler
import app.model.WrappedValue
import app.registry.Constants
import app.rotation.RotationSource
import app.rotationtask.RotationHandler
import app.integration.ErrorCorrector
import app.scanerrors.ChecksumError
import app.scanerrors.FormatError
import app.serviceimpl.DefaultImageStore
import app.serviceimpl.ServiceRegistryImpl
import app.services.ImageStore
import app.template.StringTable
import app.textcodec.TextCodec
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import unnamed.MessageUtils
import unnamed.NameResolver
import unnamed.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.TimeZone

/**
 * Each method casts target to the one role it uses (ErrorCorrector, Activity, ImageStore or
 * CacheDirProvider), so calling a method that does not match the wrapped object throws
 * ClassCastException.
 */
class DiskImageCache(val target: Any?) {

    /**
     * Any mode except 6 wraps an ErrorCorrector over GaloisField.FIELD_256, which is the role
     * decode needs; mode 6 wraps a nested DiskImageCache that holds a TextCodec.
     */
    constructor(mode: Int)
            : this(if (mode != 6) ErrorCorrector(GaloisField.FIELD_256, 2) else DiskImageCache(TextCodec()))

    constructor(targetActivity: Activity)
            : this(targetActivity as Any?)

    constructor(timeZone: TimeZone)
            : this(timeZone as Any?)

    constructor(value: WrappedValue)
            : this(value as Any?)

    constructor(imageStore: ImageStore)
            : this(imageStore as Any?)

    /**
     * Moves the temporary file written by saveStream to its final name, so openStream can see it;
     * both methods build the temporary name with the same buildFileName(urlStr, scale, true) call.
     */
    fun renameFile(urlStr: String, scale: BorderAttributesHolder) {
        val fileName =
            buildFileName(urlStr, scale, true)

        val cacheFolder = getCacheDirectory()
        val tempFile = File(cacheFolder, fileName)
        val markerKey = `ButterKnife$1`.a()
        // The final path is the temporary absolute path with the text from the same b(3, …) call
        // that buildFileName appends as the temporary marker removed; replace removes every
        // occurrence anywhere in the path, not only the one near the end.
        val finalFile = File(
            tempFile.absolutePath.replace(
                `ButterKnife$1`.b(3, if (markerKey * 3 % markerKey == 0) "" else StringDecoder.decode(2, "")),
                ""
            )
        )

        val renamed = tempFile.renameTo(finalFile)
        val traceKey = `ButterKnife$1`.a()
        `ButterKnife$1`.b(3, if (traceKey * 5 % traceKey == 0) "" else `ViewCollections$1`.b(59, 68, ""))
        finalFile.toString()
        DebugLog.trace()

        // A failed rename is only logged as a warning and is not reported to the caller, so the
        // temporary file stays where it is.
        if (!renamed) {
            val fromKey = `ButterKnife$1`.a()
            val fromText = `ButterKnife$1`.b(3, if (fromKey * 3 % fromKey != 0) o_2.B(86, 44, "") else "")
            val toKey = `ButterKnife$1`.a()
            val toText = `ButterKnife$1`.b(3, if (toKey * 4 % toKey != 0) o_2.B(52, 86, "") else "")
            DebugLog.warn(
                fromText +
                        tempFile.absolutePath +
                        toText +
                        finalFile.absolutePath + ""
            )
        }
    }

    @Throws(IOException::class)
    fun saveStream(
        urlStr: String,
        source: InputStream,
        scale: BorderAttributesHolder
    ): File {
        // The file gets the temporary name (includeTemp true), so openStream cannot find it until
        // renameFile has run.
        val cacheFile =
            File(getCacheDirectory(), buildFileName(urlStr, scale, true))

        // The nested use blocks close both the output file and the caller's source stream, even
        // when reading or writing throws.
        source.use { input ->
            FileOutputStream(cacheFile).use { output ->
                val buffer = ByteArray(1024)
                var count: Int
                // read returns -1 only at end of stream, so each chunk of up to 1024 bytes is
                // written before the next read.
                while (input.read(buffer).also { count = it } != -1) {
                    output.write(buffer, 0, count)
                }
                output.flush()
            }
        }

        return cacheFile
    }

    /**
     * Returns the scale together with an open stream to the caller, who must close it; returns
     * null when no final file exists for either scale.
     */
    fun openStream(urlStr: String): Pair<BorderAttributesHolder, FileInputStream>? {
        val defaultScale = BorderAttributesHolder.STANDARD
        var file: File?
        var scale = defaultScale

        try {
            // includeTemp is false here, so files still under their temporary name are never
            // returned.
            file = File(getCacheDirectory(), buildFileName(urlStr, scale, false))
            if (!file.exists()) {

                scale = BorderAttributesHolder.ALTERNATE
                file = File(getCacheDirectory(), buildFileName(urlStr, scale, false))

                if (!file.exists()) {
                    file = null
                }
            }

            file?.let {
                val stream = FileInputStream(it)

                val suffixKey = MessageUtils.key()
                // The scale is read again from the file's path suffix, so it matches the file that
                // was actually found.
                scale =
                    if (it.absolutePath.endsWith(
                            MessageUtils.decode(
                                3,
                                if (suffixKey * 5 % suffixKey == 0) "" else o_2.B(14, 110, "")
                            )
                        )
                    )
                        BorderAttributesHolder.ALTERNATE
                    else
                        defaultScale

                val firstKey = MessageUtils.key()
                MessageUtils.decode(4, if (firstKey * 5 % firstKey == 0) "" else r0_2.A(107, 91, ""))
                val secondKey = MessageUtils.key()
                MessageUtils.decode(5, if (secondKey * 2 % secondKey != 0) StringDecoder.decode(31, "") else "")
                it.absolutePath
                DebugLog.trace()
                return Pair(scale, stream)
            }
        } catch (e: FileNotFoundException) {
        }
        return null
    }

    /**
     * Saves the bitmap as JPEG at the quality from prefs, then drops the memory-cached entry so
     * that the next load reads the new file.
     */
    fun saveBitmap(bitmap: Bitmap, urlStr: String, prefs: ImageConfig) {

        val checkKey = MessageUtils.key()
        NameResolver.checkArg(
            4,
            if (checkKey * 2 % checkKey != 0) o_2.B(60, 8, "") else "",
            urlStr
        )

        val imageStore = target as ImageStore
        // The key is lowercased with the default locale, so URLs that differ only in case share
        // one cache entry.
        val url = urlStr.lowercase(Locale.getDefault())

        val quality = prefs.jpegQuality()
        val compressionKey = MessageUtils.key()
        val compression = MessageUtils.decode(
            1,
            if (compressionKey * 4 % compressionKey != 0) o_2.B(84, 56, "") else ""
        )

        // This cast keeps no result; it throws ClassCastException when target is any other
        // ImageStore.
        imageStore as DefaultImageStore
        AppContext.getInstance().getImageLoader()
        BitmapLoader.diskCache.save(
            url,
            bitmap,
            compression,
            Bitmap.CompressFormat.JPEG,
            quality
        )
        // Invalidation has to come after the disk save, or a reload could bring back the old
        // image.
        val cache = BitmapLoader.memoryCache
        cache.invalidate(url)
        BitmapLoader.notifyUpdated(url)
    }

    /**
     * Throws ChecksumError when any block cannot be corrected, and FormatError is declared for
     * errors in reading the grid.
     */
    @Throws(ChecksumError::class, FormatError::class)
    fun decode(bits: BitGrid): DecodeOutcome {
        val parsed =
            GridReader(bits)

        val mode =
            parsed.version as SymbolVersion

        val rawData =
            CodewordBlock.split(parsed.readCodewords(), mode)

        // The merged buffer is sized to the data codewords alone. For example, two blocks of 26
        // codewords with 16 data codewords each give 32 bytes.
        var totalData = 0
        for (block in rawData) totalData += block.dataCount
        val merged = ByteArray(totalData)
        var resultOffset = 0

        var errFixed = 0
        val interleaveLen = rawData.size

        for (b in 0 until interleaveLen) {
            val entry = rawData[b]

            val al = entry.codewords
            val dataChunk = entry.dataCount

            val ints = IntArray(al.size)
            for (idx in ints.indices) {
                // Masking with 255 turns signed bytes into values from 0 to 255, as the field
                // arithmetic needs.
                ints[idx] = al[idx].toInt() and 255
            }

            try {
                // The number of error-correction codewords is the block length minus its data
                // count, for example 26 − 16 = 10. The corrector fixes ints in place and returns
                // how many errors it fixed.
                errFixed +=
                    (target as ErrorCorrector)
                        .correct(al.size - dataChunk, ints)
            } catch (e: CorrectionException) {
                // One block that cannot be corrected fails the whole decode.
                throw ChecksumError.getInstance()
            }

            // Only the corrected data part is copied back; the error-correction codewords are
            // dropped.
            for (x in 0 until dataChunk) {
                al[x] = ints[x].toByte()
            }

            // Each block's data codewords follow those of the block before it.
            for (s in 0 until dataChunk) {
                merged[resultOffset++] = al[s]
            }
        }

        // The error counts from all blocks are added together and stored on the parsed result.
        val finalData = PayloadParser.parse(merged)
        finalData.errorsCorrected = errFixed
        return finalData
    }

    /**
     * Needs an Activity target. It makes the message-sender handler the registry's main handler
     * and adds the rotation and connection handlers, each built around the same activity.
     */
    fun registerListeners() {
        (target as Activity).let { acts ->
            (Constants.shared.registry as ServiceRegistryImpl).setMainHandler(MessageSenderHandler(MessageSender(acts)))
            (Constants.shared.registry as ServiceRegistryImpl).addHandler(RotationHandler(RotationSource(acts)))
            (Constants.shared.registry as ServiceRegistryImpl).addHandler(ConnectionTaskHandler(ConnectionHandler(acts)))
        }
    }

    /**
     * Returns a named subdirectory of the context cache directory, creating it when needed; this
     * needs a target that is a ContextCacheDirProvider.
     */
    fun getCacheDirectory(): File {
        val provider = (target as CacheDirProvider) as ContextCacheDirProvider
        val dirKey = `ViewCollections$1`.a()
        val dir = File(
            provider.context.cacheDir,
            `ViewCollections$1`.b(5, 45, if (dirKey * 2 % dirKey != 0) StringTable.decode(47, 51, "") else "")
        )
        // A plain file with the directory's name would block mkdirs, so it is deleted first.
        if (dir.isFile) dir.delete()
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    companion object {
        /**
         * Builds the name as prefix, then the URL with every regex match removed, then an optional
         * temporary marker, then the scale suffix. The same URL and scale always give the same
         * name.
         */
        @JvmStatic
        fun buildFileName(
            fileUrl: String,
            scale: BorderAttributesHolder,
            includeTemp: Boolean
        ): String {
            val prefixKey = StringTable.key()
            val prefix = StringTable.decode(
                124,
                3,
                if (prefixKey * 3 % prefixKey == 0) "" else ConfigurationProcessor.decode(3, "")
            )

            val patternKey = StringTable.key()
            val safeName =
                fileUrl.replace(
                    Regex(
                        StringTable.decode(
                            30,
                            3,
                            if (patternKey * 4 % patternKey == 0) "" else StringDecoder.decode(66, "")
                        )
                    ),
                    ""
                )

            // With includeTemp the marker goes before the scale suffix, which is why renameFile
            // can remove it and leave the suffix that openStream checks.
            val finalSuffix =
                if (includeTemp) {
                    val tempKey = `ButterKnife$1`.a()
                    `ButterKnife$1`.b(3, if (tempKey * 4 % tempKey == 0) "" else TextCodec.decode(98, 17, "")) +
                            scale.suffix
                } else scale.suffix

            return prefix + safeName + finalSuffix
        }
    }
}
