/*
 * Parses a fixed-width response holding a name, a five-digit length and a data section of that
 * length, which is skipped. When processed, it saves the inherited flags value into the task's
 * store and passes it on as the receive status. Any exception while parsing is swallowed, so the
 * name can stay null.
 */
package app.parser2;

import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ResourceStrings;

import app.core.CommonUtils;

import app.cache2.DataManager;

import app.transport.UpdateManager;

import unnamed.StringDecoder;

public final class ConfigReader extends ResponseParser {

    public String name;

    public ConfigReader() {
        try {
            int seed;

            seed = ResourceStrings.seed();
            ResourceStrings.decode(103, 5, seed * 5 % seed != 0 ? CommonUtils.decode(5, 54, "") : "");
            // The name field is six wide and is trimmed, so padding spaces around it are dropped.
            name = reader.read(6).trim();

            // データの長さ (5byte)
            seed = ResourceStrings.seed();
            ResourceStrings.decode(87, 4, seed * 4 % seed == 0 ? "" : StringDecoder.decode(94, ""));
            // A non-numeric length throws NumberFormatException, which the catch below absorbs, so
            // the skip step is never reached.
            int dataSize = Integer.parseInt(reader.read(5));
            // データの読み飛ばし
            seed = ResourceStrings.seed();
            ResourceStrings.decode(87, 3, seed * 5 % seed != 0 ? AttributeLookup.decode(11, 115, "") : "");
            // The data is read only to move the reader past it; the result is discarded.
            reader.read(dataSize);

        } catch (Exception ex) {
            // NOP
        }
    }

    /**
     * 取得データと受信ステータスを保存する
     *
     * @param task タスク
     * @return true（固定値）
     */
    @Override
    public final boolean process(UpdateManager task) {

        // 取得データを保存
        int flags1 = flags;
        // Settings key 1 receives the flags as text, e.g. flags 3 is stored as "3", before the
        // same value is recorded through storeAttempts.
        DataManager m = task.store;
        m.settings.setValue(1, flags1 + "");

        // 受信ステータスを保存
        task.storeAttempts(flags);

        return true;
    }
}
