/*
 * Manages keys of type ApiResponse whose value must be exactly 64 bytes, and turns each key into
 * an Aead by building a ScanHost from its key value. New keys come from a Callbacks format:
 * validateKeyFormat checks the requested size, then createKey fills a fresh key with that many
 * random bytes. Stored keys are parsed with parseKey and checked by validateKey, which applies the
 * version check and the 64-byte length check. Both paths report failures as checked exceptions.
 */
package app.crypto.keys;

import androidx.appcompat.widget.o_2;

import app.core.CommonUtils;
import app.core.TextFormatter;
import app.crypto.core.Aead;
import app.crypto.core.KeyTypeManager;
import app.crypto.proto.ApiResponse;
import app.crypto.proto.Callbacks;
import app.crypto.proto.RetryConfig;
import app.crypto.util.ActivityListener;
import app.crypto.util.RandomBytes;
import app.crypto.util.ScanHost;
import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import unnamed.MessageUtils;

public final class SymmetricKeyManager extends KeyTypeManager {
    public SymmetricKeyManager() {
        super(ApiResponse.class, new KeyTypeManager.PrimitiveFactory(Aead.class) {
            @Override
            public final Object getPrimitive(Object key) {
                return new ScanHost(((ApiResponse)key).getKeyValue().C());
            }
        });
    }

    /**
     * Lets checkKeySize throw checked exceptions although it declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The version check runs first, so a key that validateVersion rejects fails before its size is
     * read. Example: a 32-byte key value fails with a message that includes 32.
     */
    public static void checkKeySize(ApiResponse key) {
        try {
            ActivityListener.validateVersion(key.getVersion());
            if(key.getKeyValue().size() != 64) {
                StringBuilder message = new StringBuilder();
                int seed = StringTable.seed();
                message.append(StringTable.decode(5, seed * 3 % seed != 0 ? ButterKnife$1.b(95, "") : ""));
                message.append(key.getKeyValue().size());
                int suffixSeed = StringTable.seed();
                throw new InvalidKeyException(TextFormatter.appendDecoded(5, suffixSeed * 3 % suffixSeed != 0 ? MessageUtils.decode(81, "") : "", message));
            }
        }
        catch(Throwable thrown) {
            throw SymmetricKeyManager.sneakyThrow(thrown);
        }
    }

    @Override
    public final String getKeyType() {
        int seed = ButterKnife$1.a();
        return ButterKnife$1.b(1, seed * 4 % seed != 0 ? o_2.B(100, 86, "") : "");
    }

    @Override
    public final KeyTypeManager.KeyFactory<Callbacks, ApiResponse> keyFormats() {
        return new KeyTypeManager.KeyFactory(Callbacks.class) {
            // Rejects any format whose requested size is not 64, the same length that checkKeySize
            // demands of stored keys. The error message carries the requested size.
            public static void validateFormat(Callbacks format) throws InvalidAlgorithmParameterException {
                if(format.getKeySize() != 64) {
                    StringBuilder message = new StringBuilder();
                    int seed = CommonUtils.getSeedValue();
                    message.append(CommonUtils.transformChars(3, 72, seed * 2 % seed != 0 ? CommonUtils.transformChars(60, 63, "") : ""));
                    message.append(format.getKeySize());
                    int suffixSeed = CommonUtils.getSeedValue();
                    throw new InvalidAlgorithmParameterException(android.support.v4.media.c_2.c(3, 85, suffixSeed * 5 % suffixSeed != 0 ? ViewCollections$1.b(55, 36, "") : "", message));
                }
            }

            @Override
            public final Object newKey(p0_2 format) {
                return this.createKey(((Callbacks)format));
            }

            @Override
            public final p0_2 parseKeyFormat(h_2 bytes) {
                return Callbacks.parseFrom(bytes, com.google.crypto.tink.shaded.protobuf.o_2.a());
            }

            @Override
            public final void validateKeyFormat(p0_2 format) throws InvalidAlgorithmParameterException {
                validateFormat(((Callbacks)format));
            }

            // Draws exactly format.getKeySize() random bytes. A format of 64 yields a 64-byte key
            // that passes checkKeySize, while any other size produces a key that validateKey would
            // reject.
            public final ApiResponse createKey(Callbacks format) {
                w_2.a_2 builder = ApiResponse.newBuilder();
                byte[] keyBytes = RandomBytes.generate(format.getKeySize());
                h_2.f_2 keyValue = h_2.f(0, keyBytes.length, keyBytes);
                builder.k();
                ApiResponse.setKeyValue(((ApiResponse)builder.b), keyValue);
                SymmetricKeyManager.this.getClass();
                builder.k();
                // The version is cleared on the new key before it is built.
                ApiResponse.clearVersion(((ApiResponse)builder.b));
                return (ApiResponse)builder.h();
            }
        };
    }

    @Override
    public final RetryConfig.KeyMaterialType keyMaterialType() {
        return RetryConfig.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final p0_2 parseKey(h_2 bytes) {
        return ApiResponse.parseFrom(bytes, com.google.crypto.tink.shaded.protobuf.o_2.a());
    }

    @Override
    public final void validateKey(p0_2 key) {
        SymmetricKeyManager.checkKeySize(((ApiResponse)key));
    }
}
