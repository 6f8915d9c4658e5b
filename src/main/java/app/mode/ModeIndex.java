/*
 * Keeps a two-way mapping between the Mode constants FIRST, SECOND and THIRD and the indexes 0, 1
 * and 2. The static block fills indexByMode and then builds modeByIndex from its entries, so both
 * maps hold the same pairs.
 */
package app.mode;

import android.util.SparseArray;

import androidx.biometric.u0_2;

import butterknife.ButterKnife$1;

import java.util.HashMap;

import app.model.Mode;

import unnamed.MessageUtils;

import app.template.StringTable;

public final class ModeIndex {

  public static final SparseArray<Mode> modeByIndex = new SparseArray<>();
  public static final HashMap<Mode, Integer> indexByMode = new HashMap<>();

  static {
    indexByMode.put(Mode.FIRST, 0);
    indexByMode.put(Mode.SECOND, 1);
    indexByMode.put(Mode.THIRD, 2);
    for (Mode mode : indexByMode.keySet()) {
      // HashMap iteration order is unspecified, but SparseArray.append still keeps keys sorted
      // when a smaller key comes later.
      modeByIndex.append(indexByMode.get(mode), mode);
    }
  }

  /** Returns the index of a {@link Mode}. */
  public static int indexOf(Mode mode) {
    Integer index = indexByMode.get(mode);
    // A mode with no entry ends up here, including null: indexOf(null) throws
    // IllegalStateException.
    if (index == null) {
      int seed;
      throw new IllegalStateException(
          MessageUtils.decode(
                  5,
                  (seed = MessageUtils.getDefaultSeed()) * 3 % seed != 0
                      ? StringTable.decode(46, "")
                      : "")
              + mode);
    } else {
      return index;
    }
  }

  /** Returns the {@link Mode} corresponding to its index. */
  public static Mode modeOf(int index) {
    Mode mode = modeByIndex.get(index);
    // SparseArray.get returns null for an unknown key, so modeOf(3) or modeOf(-1) throws
    // IllegalArgumentException.
    if (mode == null) {
      StringBuilder builder = new StringBuilder();
      int seed = StringTable.seed();
      String message =
          u0_2.e(3, seed * 4 % seed != 0 ? ButterKnife$1.b(36, "") : "", builder, index);
      throw new IllegalArgumentException(message);
    } else {
      return mode;
    }
  }
}
