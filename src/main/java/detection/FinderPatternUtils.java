/*
 * Static helpers that test and adjust small run-length count arrays, plus per-instance scratch
 * arrays: three of four slots, an eight-slot pattern array, and two arrays sized to half of it
 * (four each).
 */
package detection;

import lazy.DatabaseHelper;

import scanning.ActivityListener;

public abstract class FinderPatternUtils extends ActivityListener {

  public final int[] startCounts;
  public final int[] patternCounts;
  public final float[] scores;
  public final float[] distances;
  public final int[] leftCounts;
  public final int[] rightCounts;

  public FinderPatternUtils() {
    this.startCounts = new int[4];
    this.patternCounts = new int[8];
    this.scores = new float[4];
    this.distances = new float[4];
    this.leftCounts = new int[patternCounts.length / 2];
    this.rightCounts = new int[patternCounts.length / 2];
  }

  /**
   * Finds the first index of the smallest score among the first values.length entries of array and
   * decrements that count; array must be at least as long as values.
   */
  public static void decrementMin(float[] array, int[] values) {
    float min = array[0];
    int minIndex = 0;
    for (int i = 1; i < values.length; i++) {
      if (array[i] < min) {
        min = array[i];
        minIndex = i;
      }
    }
    values[minIndex]--;
  }

  public static void incrementMax(float[] array, int[] values) {
    float max = array[0];
    int maxIndex = 0;
    for (int i = 1; i < values.length; i++) {
      if (array[i] > max) {
        max = array[i];
        maxIndex = i;
      }
    }
    values[maxIndex]++;
  }

  /**
   * Accepts four counts when the first two make up 0.7916667 to 0.89285713 of the total and the
   * largest count is under ten times the smallest. For example, 4,4,1,1 gives 8/10 = 0.8 and 4 <
   * 10, so it returns true. A zero count makes min * 10 zero and fails, and an all-zero total
   * gives NaN, which fails the range test.
   */
  public static boolean isFinderRatio(int[] values) {
    int width = values[0] + values[1];
    float ratio = (float) width / (width + values[2] + values[3]);
    if (!(ratio >= 0.7916667F && ratio <= 0.89285713F)) {
      return false;
    }

    int min = Integer.MAX_VALUE;
    int max = Integer.MIN_VALUE;

    for (int value : values) {
      if (value > max) {
        max = value;
      }
      if (value < min) {
        min = value;
      }
    }

    return max < min * 10;
  }

  /**
   * Returns the first index whose distance, computed with a 0.45 limit, is under 0.2, not
   * necessarily the closest; throws notFound when none qualifies.
   */
  public static int findBestPattern(int[] patternMatches, int[][] sequences) throws DatabaseHelper {
    for (int i = 0; i < sequences.length; i++) {
      int[] pattern = sequences[i];
      float score = ActivityListener.computeDistance(patternMatches, pattern, 0.45F);
      if (score < 0.2F) {
        return i;
      }
    }

    throw DatabaseHelper.notFound();
  }

}
