/*
 * Reads every barcode symbol from a bitmap by trying it in up to four rotations. decodeAll
 * resolves the image once, rotates it by each angle from FallbackSource.patternC, and collects
 * finder point groups from FallbackSource. The first rotation that yields any group wins: each
 * group is decoded by ScanningDecoder, wrapped in a Result with metadata, and the loop stops. The
 * single-result Reader methods take the first entry and throw NotFoundException when nothing was
 * decoded.
 */
package app.barcode2;

import app.core.CommonUtils;
import app.render.FallbackSource;
import app.template.StringTable;
import app.lazy.BarcodeFormat;
import app.lazy.ChecksumException;
import app.lazy.DecodeHint;
import app.lazy.FormatException;
import app.lazy.LazyValue;
import app.lazy.NotFoundException;
import app.lazy.Reader;
import app.lazy.Result;
import app.lazy.ResultMetadataType;
import app.lazy.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

import app.parse.ParseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import scan.ScanningDecoder;

/**
 * Tries the image in several rotations and decodes every symbol found in the first rotation
 * that yields any.
 */
public final class RotatingBarcodeReader implements Reader {

    /**
     * Passed to toArray, so an empty result list returns this shared zero-length array itself.
     */
    public static final Result[] EMPTY_RESULTS = new Result[0];

    @Override
    public Result b(LazyValue image) throws ChecksumException, FormatException, NotFoundException {
        // Delegates with null hints, which the two-argument form ignores anyway.
        return a(image, null);
    }

    @Override
    public Result a(LazyValue image, Map<DecodeHint, ?> hints)
            throws ChecksumException, FormatException, NotFoundException {
        Result[] results = decodeAll(image);
        // Any decode failure inside decodeAll propagates before this check; the check covers the
        // case where no rotation produced finder points.
        if (results.length == 0 || results[0] == null) {
            throw NotFoundException.a();
        }
        return results[0];
    }

    @Override
    public void reset() {
        // nothing needed to reset
    }

    /**
     * Decodes all symbols of the image.
     *
     * @param image The binary bitmap
     * @return all decode results, possibly none
     */
    public static Result[] decodeAll(LazyValue image) throws ChecksumException,
            FormatException, NotFoundException {
        List<Result> results = new ArrayList<Result>();
        // Resolved once and reused for every rotation.
        BitMatrix matrix = image.resolve();

        for (int index = 0; index < 4; index++) {
            // The loop reads entries 0 to 3, so patternC must hold at least four angles.
            int degree = FallbackSource.patternC[index];
            BitMatrix matrix1 = FallbackSource.rotate(matrix, degree);
            ArrayList<ResultPoint[]> chunks = FallbackSource.collectFinders(matrix1);
            if (!chunks.isEmpty()) {
                ParseResult parseResult = new ParseResult(matrix1, chunks, degree);
                for (ResultPoint[] chunk : parseResult.chunks) {
                    // Each point group must hold at least eight entries: points 4 to 7 go to the
                    // decoder, and all eight feed the distance bounds.
                    DecoderResult decodedBarcodesInRow = ScanningDecoder.decode(parseResult.source, chunk[4], chunk[5], chunk[6], chunk[7], minDistance(chunk), maxDistance(chunk));
                    Result result = new Result(decodedBarcodesInRow.b, null, chunk, BarcodeFormat.k);

                    result.b(ResultMetadataType.d, decodedBarcodesInRow.d);
                    result.b(ResultMetadataType.e, decodedBarcodesInRow.e);
                    result.b(ResultMetadataType.f, decodedBarcodesInRow.f);
                    // The decoder's extra object must be a ResultInfo or null, or this cast throws
                    // ClassCastException.
                    ResultInfo DecodedBitResult = (ResultInfo) decodedBarcodesInRow.g;
                    if (DecodedBitResult != null) {
                        result.b(ResultMetadataType.k, DecodedBitResult);
                    }
                    // Every result from this rotation carries the same group count from
                    // ParseResult.
                    result.b(ResultMetadataType.b, parseResult.count);
                    int seed = StringTable.getSeed();
                    result.b(ResultMetadataType.n, StringTable.decode(2,
                            seed * 5 % seed != 0 ? CommonUtils.transformChars(117, 72, "") : "") + 0);
                    results.add(result);
                }
                // Later rotations are skipped once one rotation produced groups, even if they
                // would find other symbols.
                break;
            }
        }
        return results.toArray(EMPTY_RESULTS);
    }

    // Distance between two points, 0 if either is missing
    public static int pairDistance(ResultPoint p1, ResultPoint p2) {
        if (p1 == null || p2 == null) {
            return 0;
        }
        // Only field a of the two points is compared, and the absolute difference is truncated to
        // int.
        return (int) Math.abs(p1.a - p2.a);
    }

    /**
     * Largest of four pair distances, where pairs (6,2) and (7,3) are scaled by 17/18 with integer
     * division. Example: if pair (0,4) is 100 apart, (6,2) is 90, and the rest are missing, the
     * result is max(100, 90*17/18=85, 0, 0) = 100.
     */
    public static int maxDistance(ResultPoint[] points) {
        return Math.max(
                Math.max(pairDistance(points[0], points[4]), pairDistance(points[6], points[2]) * 17 / 18),
                Math.max(pairDistance(points[1], points[5]), pairDistance(points[7], points[3]) * 17 / 18));
    }

    // Distance between two points, Integer.MAX_VALUE if either is missing
    public static int pairDistanceOrMax(ResultPoint p1, ResultPoint p2) {
        // Unlike pairDistance, a missing point yields the largest int instead of 0.
        if (p1 == null || p2 == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(p1.a - p2.a);
    }

    /**
     * Smallest of the same four pair distances and the same 17/18 scaling. Example: (0,4)=100,
     * (6,2)=90, (1,5)=120, (7,3)=108 gives min(100, 85, 120, 102) = 85.
     */
    public static int minDistance(ResultPoint[] points) {
        return Math.min(
                Math.min(pairDistanceOrMax(points[0], points[4]), pairDistanceOrMax(points[6], points[2]) * 17 / 18),
                Math.min(pairDistanceOrMax(points[1], points[5]), pairDistanceOrMax(points[7], points[3]) * 17 / 18));
    }
}
