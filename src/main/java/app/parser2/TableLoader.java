/*
 * Parses a fixed-width response made of a format-check number, a list of coded blocks and a list
 * of two-dimensional string tables, then runs them against the task. The constructor reads each
 * field in wire order into blocks and tables, then calls readEntries. process runs image blocks
 * into the bitmap storage and sends other blocks to ScriptRunner as actions, stores every table,
 * and finally reports the format-check value as the task's pending code. Parsing stops at the
 * first NumberFormatException, leaving any fields not yet reached unset.
 */
package app.parser2;

import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ResourceStrings;

import app.template.StringTable;

import app.core.ConfigurationProcessor;
import app.core.CommonUtils;

import app.configuration.session.ConfigurationSession;

import app.config.sync.BorderAttributesHolder;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;

import app.security.codec.Base64Codec;
import app.display.BitmapLoader;

import app.transport.UpdateManager;

import butterknife.TextLookup;
import butterknife.TextResources;

import app.controls.AppContext;

import unnamed.MessageUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class TableLoader extends ResponseParser {

    public final ConfigurationSession context;
    /**
     * Holds the six-digit format-check value, which process copies into the task's pendingCode.
     */
    public int flags2;
    public BlockEntry[] blocks;
    public TableEntry[] tables;

    /**
     * One parsed table: values keeps one count per depth row, and names holds width × depth
     * strings in width-major order.
     */
    public final class TableEntry {
        public final int index;
        public final int width;
        public final int depth;
        public final int[] values;
        public final String[] names;

        public TableEntry(int index, int width, int depth) {
            this.index = index;
            this.width = width;
            this.depth = depth;
            this.values = new int[depth];
            this.names = new String[depth * width];
        }
    }

    /**
     * One parsed block: the code decides how process handles it, and the payload is the raw text
     * read for it.
     */
    public final class BlockEntry {
        public final int code;
        public final String payload;

        public BlockEntry(int code, String payload) {
            this.code = code;
            this.payload = payload;
        }
    }

    /**
     * Sizes and counts go through here so that a negative number, e.g. "-00001", throws
     * NumberFormatException before it reaches an array allocation or a read length.
     */
    private static int parseSize(String text) {
        int value = Integer.parseInt(text);
        if (value < 0) {
            throw new NumberFormatException(text);
        }
        return value;
    }

    public TableLoader(ConfigurationSession context) {

        this.context = context;

        try {
            int count;
            int seed;

            // [FORMAT CHECK]の取得 (6byte)
            seed = MessageUtils.seed();
            MessageUtils.decode(3, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decode(108, 116, ""));
            // This value is parsed with plain parseInt, so unlike counts and sizes a negative
            // value is accepted.
            count = Integer.parseInt(reader.read(6));
            flags2 = count;

            // [BLOCK COUNT] の読み込み (6byte)
            seed = MessageUtils.seed();
            MessageUtils.decode(2, seed * 3 % seed == 0 ? "" : StringTable.decode(92, ""));
            count = parseSize(reader.read(6));
            blocks = new BlockEntry[count];

            // [BLOCK DATA] の読み込み
            for (int i = 0; i < count; i++) {

                // - [BLOCK CODE]の読み込み (6byte)
                seed = MessageUtils.seed();
                MessageUtils.decode(5, seed * 3 % seed != 0 ? StringTable.decode(46, "") : "");
                // Block codes may be negative, since they are not sizes and skip parseSize.
                int blockCode = Integer.parseInt(reader.read(6));

                // - [BLOCK SIZE]の読み込み (8byte)
                seed = MessageUtils.seed();
                MessageUtils.decode(5, seed * 2 % seed == 0 ? "" : TextLookup.decode(110, 84, ""));
                // The eight-digit size gives the exact length of the payload read next, so a wrong
                // size shifts every later field.
                int dataSize = parseSize(reader.read(8));

                // - [BLOCK] の読み込み
                seed = MessageUtils.seed();
                MessageUtils.decode(4, seed * 3 % seed != 0 ? AttributeLookup.decode(72, 76, "") : "");
                String data = reader.read(dataSize);

                // blockの保存
                blocks[i] = new BlockEntry(blockCode, data);
            }

            // [ARRAY COUNT] の読み込み (6byte)
            seed = MessageUtils.seed();
            MessageUtils.decode(2, seed * 4 % seed == 0 ? "" : StringTable.decode(17, ""));
            count = parseSize(reader.read(6));
            tables = new TableEntry[count];

            // ArrayData
            for (int i = 0; i < count; i++) {
                // Array Index
                seed = MessageUtils.seed();
                MessageUtils.decode(3, seed * 5 % seed == 0 ? "" : TextResources.decode(1, ""));
                int index = Integer.parseInt(reader.read(6));
                // 配列の幅
                seed = MessageUtils.seed();
                MessageUtils.decode(3, seed * 2 % seed == 0 ? "" : ResourceStrings.decode(93, 34, ""));
                int width = parseSize(reader.read(6));
                // 配列の深さ
                seed = MessageUtils.seed();
                MessageUtils.decode(4, seed * 4 % seed != 0 ? TextLookup.decode(120, 1, "") : "");
                int depth = parseSize(reader.read(6));
                // The product is taken in long so that an overflowing size is rejected before the
                // names array is allocated, e.g. width 70000 × depth 70000 = 4,900,000,000 exceeds
                // Integer.MAX_VALUE.
                if ((long) width * depth > Integer.MAX_VALUE) {
                    throw new NumberFormatException();
                }

                TableEntry em = new TableEntry(index, width, depth);

                // 各深さの要素数
                for (int j = 0; j < depth; j++) {
                    //  配列の要素数
                    seed = MessageUtils.seed();
                    MessageUtils.decode(5, seed * 2 % seed == 0 ? "" : AttributeLookup.decode(120, 18, ""));
                    // These per-row counts are stored as given and are not checked against width.
                    int length = Integer.parseInt(reader.read(6));
                    // 要素数
                    em.values[j] = length;
                }

                // j2 walks names as m × depth + n, e.g. width 2 and depth 3 fill index 0–2 for m =
                // 0 and 3–5 for m = 1, ending exactly at the array length.
                int j2 = 0;
                // 文字列配列
                for (int m = 0; m < width; m++) {
                    for (int n = 0; n < depth; n++) {

                        // 要素のサイズ
                        seed = MessageUtils.seed();
                        MessageUtils.decode(4, seed * 2 % seed == 0 ? "" : TextResources.decode(4, ""));
                        int length = parseSize(reader.read(8));
                        // 要素
                        seed = MessageUtils.seed();
                        MessageUtils.decode(5, seed * 3 % seed != 0 ? TextLookup.decode(52, 125, "") : "");
                        String data = reader.read(length);

                        // 要素の保存
                        em.names[j2++] = data;

                    }
                }

                // tablesに追加
                tables[i] = em;
            }

            // エントリの読み込み
            readEntries();
        } catch (NumberFormatException ex) {
            // NOP
        }
    }


    /**
     * ブロックのアクションを実行し、配列を保存する
     *
     * @param task タスク
     * @return true（固定値）
     */
    @Override
    public final boolean process(UpdateManager task) {

        // Busy状態にする
        task.busy = true;

        // ブロックの処理
        for (BlockEntry nv : blocks) {
            int key = nv.code;

            // The range is inclusive, so codes 800000 through 819999 are image blocks and every
            // other code is dispatched as an action.
            if (key >= 800000 && key <= 819999) {
                // イメージブロックの処理
                // イメージキャッシュに書き込む
                BorderAttributesHolder s = ServiceRegistry.getSettings();

                String shortKey = String.valueOf(nv.code);
                String b64data = nv.payload;

                ByteArrayOutputStream os = new ByteArrayOutputStream();
                try {
                    // The payload is Base64-decoded into memory; a decoding IOException becomes an
                    // unchecked RuntimeException that ends process without the cause.
                    Base64Codec.decode(b64data, os);
                } catch (IOException e) {
                    throw new RuntimeException();
                }
                byte[] data = os.toByteArray();
                try {
                    os.close();
                } catch (IOException e) {
                    // NOP
                }

                ByteArrayInputStream is = new ByteArrayInputStream(data);

                // 配置場所の取得
                BitmapLoader bitmapLoader = ((AppContext) s).getLoader();
                int seed = TextResources.seed();
                String dir = TextResources.decode(2, seed * 5 % seed != 0 ? CommonUtils.decode(121, 86, "") : "");
                // 保存
                BitmapLoader.storage.store(shortKey, is, dir);

                // ヒープメモリー上に読み込んであった場合は削除
                BitmapLoader.cache.remove(shortKey);

                // 取得したイメージに入れ替え
                BitmapLoader.refresh(shortKey);

            } else {

                // アクションを実施する
                ScriptRunner.getInstance().sendAction(key, nv.payload, this.context);
            }
        }

        // 配列を保存する
        for (TableEntry nv : tables) {

            // 変数に保持
            ConfigurationSession context = this.context;

            int index = nv.index;
            int width = nv.width;
            int depth = nv.depth;
            int[] values = nv.values;
            String[] names = nv.names;

            // 配列のストア
            ScriptRunner.getInstance().storeArray(context, String.valueOf(index), width, depth, values, names);
        }

        // 受信ステータスを保存
        task.pendingCode = flags2;

        return true;
    }

}
